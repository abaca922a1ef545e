/*
 * Binds activity_home_list to two typed views under a LinearLayout root. inflate hands the
 * inflated root to bind, which finds both ids in turn. The binding is constructed only when both
 * views exist; otherwise bind throws a NullPointerException that names the first missing id.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;
import com.talrator.common.widget.TitleBar;

/**
 * Binds activity_home_list: a title bar over the FrameLayout fl that the activity adds its list
 * fragment to.
 */
public final class ActivityHomeListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout fl;

  @NonNull
  public final TitleBar titleBar;

  private ActivityHomeListBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout fl,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.fl = fl;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, addView attaches the
    // root and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // If both views are missing only fl is reported, because the block is left at the first
      // null.
      id = R.id.fl;
      FrameLayout fl = ViewBindings.findChildViewById(rootView, id);
      if (fl == null) {
        break missingId;
      }

      id = R.id.titleBar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new ActivityHomeListBinding((LinearLayout) rootView, fl, titleBar);
    }
    // Turns the failing id into its package:id/entry name, for example <package>:id/titleBar when
    // only titleBar is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
