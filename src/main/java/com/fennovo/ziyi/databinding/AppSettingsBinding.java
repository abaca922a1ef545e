/*
 * Holds typed references to the LinearLayout root of the app_settings layout, its TitleBar and its
 * RecyclerView. inflate builds the layout and hands the root to bind, which looks up both children
 * by id and throws with the resource name of the first one missing.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.common.widget.TitleBar;
import com.fennovo.ziyi.R;

public final class AppSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final RecyclerView rvList;

  private AppSettingsBinding(@NonNull LinearLayout rootView, @NonNull TitleBar layoutTitle,
      @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When attachToParent is true, parent must be non-null for the
    // addView below, and when given it also supplies the root's layout params.
    View root = inflater.inflate(R.layout.app_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppSettingsBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new AppSettingsBinding((LinearLayout) rootView, layoutTitle, rvList);
    }
    // Reached only after a break, with id holding R.id.layout_title or R.id.rvList, whichever
    // lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
