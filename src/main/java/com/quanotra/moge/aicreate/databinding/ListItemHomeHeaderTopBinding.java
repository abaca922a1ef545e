/*
 * Binds the list_item_home_header_top layout, a ConstraintLayout root holding a logo image and a
 * text view. inflate builds the tree and passes its root to bind. bind reuses the root as clTop
 * without a search, then finds ivLogo and tvVip, and either returns the holder or throws naming
 * the absent id.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;

public final class ListItemHomeHeaderTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView and getRoot, so changes made through either one act on a
   * single layout.
   */
  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final AppCompatImageView ivLogo;

  @NonNull
  public final AppCompatTextView tvVip;

  private ListItemHomeHeaderTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTop, @NonNull AppCompatImageView ivLogo,
      @NonNull AppCompatTextView tvVip) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.ivLogo = ivLogo;
    this.tvVip = tvVip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeHeaderTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind receives this layout's root, which it needs to cast and
    // reuse as clTop.
    View root = inflater.inflate(R.layout.list_item_home_header_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeHeaderTopBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned only for the two lookups, so a failure can name ivLogo or tvVip but never
    // clTop.
    missingId: {
      // clTop is the root layout itself
      ConstraintLayout clTop = (ConstraintLayout) rootView;

      id = R.id.ivLogo;
      AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.tvVip;
      AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
      if (tvVip == null) {
        break missingId;
      }

      // rootView and clTop are passed as two arguments but are the same view; a
      // non-ConstraintLayout root already fails at the clTop cast.
      return new ListItemHomeHeaderTopBinding((ConstraintLayout) rootView, clTop, ivLogo, tvVip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
