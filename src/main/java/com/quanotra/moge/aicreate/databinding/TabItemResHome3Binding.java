/*
 * Binds the tab_item_res_home3 layout: a ConstraintLayout root holding an indicator image and a
 * tab name text view. inflate builds the tree and passes it to bind. bind finds ivIndicator,
 * reuses the root itself for the root field, and then finds tvTabName. It returns the holder, or
 * throws a NullPointerException naming the id that was not found.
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

public final class TabItemResHome3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivIndicator;

  /**
   * The same object as rootView and the value that getRoot returns, exposed as a public field.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final AppCompatTextView tvTabName;

  private TabItemResHome3Binding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivIndicator, @NonNull ConstraintLayout root,
      @NonNull AppCompatTextView tvTabName) {
    this.rootView = rootView;
    this.ivIndicator = ivIndicator;
    this.root = root;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemResHome3Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemResHome3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // This local root is the inflated View and is distinct from the root field; it is attached by
    // hand below so that bind receives the layout's own root.
    View root = inflater.inflate(R.layout.tab_item_res_home3, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemResHome3Binding bind(@NonNull View rootView) {
    int id;
    // Search order is ivIndicator and then tvTabName; an absent ivIndicator stops bind before the
    // root cast or the second lookup runs.
    missingId: {
      id = R.id.ivIndicator;
      AppCompatImageView ivIndicator = ViewBindings.findChildViewById(rootView, id);
      if (ivIndicator == null) {
        break missingId;
      }

      // No lookup happens here, so id keeps R.id.ivIndicator until the next assignment; a failure
      // can only name ivIndicator or tvTabName.
      ConstraintLayout root = (ConstraintLayout) rootView;

      id = R.id.tvTabName;
      AppCompatTextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      return new TabItemResHome3Binding((ConstraintLayout) rootView, ivIndicator, root, tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
