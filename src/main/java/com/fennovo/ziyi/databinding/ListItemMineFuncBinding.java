/*
 * Binds list_item_mine_func to four typed views under a LinearLayout root. inflate passes the
 * inflated root to bind, which checks the four ids in turn and builds the binding only once all of
 * them are found. The first missing id ends in a NullPointerException that names it.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

/**
 * Binds one row of list_item_mine_func: icon, name, and either the arrow or the teenager-mode
 * switch.
 */
public final class ListItemMineFuncBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivFuncIcon;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final TextView tvFuncName;

  /**
   * Private, and bind is its only caller, so every argument has already been checked for null.
   */
  private ListItemMineFuncBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivArrow,
      @NonNull ImageView ivFuncIcon, @NonNull ImageView ivSwitch, @NonNull TextView tvFuncName) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivFuncIcon = ivFuncIcon;
    this.ivSwitch = ivSwitch;
    this.tvFuncName = tvFuncName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemMineFuncBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemMineFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. When attachToParent is true the row is added by
    // addView, so the parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_mine_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemMineFuncBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The three ImageViews share one type, so a swapped id here would still compile and bind the
      // wrong image. The checks below test only that each view is present, not which view is
      // which.
      id = R.id.ivArrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivFuncIcon;
      ImageView ivFuncIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFuncIcon == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = ViewBindings.findChildViewById(rootView, id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.tvFuncName;
      TextView tvFuncName = ViewBindings.findChildViewById(rootView, id);
      if (tvFuncName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the row's root is not a LinearLayout.
      return new ListItemMineFuncBinding((LinearLayout) rootView, ivArrow, ivFuncIcon, ivSwitch,
          tvFuncName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
