/*
 * Binds the list_item_category_card layout: a CardView root with an image, a title text and an
 * overlay view. inflate builds the tree and hands its root to bind, which finds ivImage, tvTitle
 * and vOverlay in that order. It then returns a holder, or throws a NullPointerException that
 * names the first absent id.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;

public final class ListItemCategoryCardBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView ivImage;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Typed as a plain View, so bind accepts any widget carrying the vOverlay id.
   */
  @NonNull
  public final View vOverlay;

  private ListItemCategoryCardBinding(@NonNull CardView rootView,
      @NonNull AppCompatImageView ivImage, @NonNull AppCompatTextView tvTitle,
      @NonNull View vOverlay) {
    this.rootView = rootView;
    this.ivImage = ivImage;
    this.tvTitle = tvTitle;
    this.vOverlay = vOverlay;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemCategoryCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left out of the inflate call and done by addView below, so the returned root is
    // the card itself, which bind casts.
    View root = inflater.inflate(R.layout.list_item_category_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemCategoryCardBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching. A break therefore leaves id on the failed child;
    // for example, a missing tvTitle gives a message naming tvTitle, and vOverlay is not searched.
    missingId: {
      id = R.id.ivImage;
      AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.vOverlay;
      // Because the lookup is typed View, the only way this step fails is when no view with the id
      // exists.
      View vOverlay = ViewBindings.findChildViewById(rootView, id);
      if (vOverlay == null) {
        break missingId;
      }

      // The supplied root must be a CardView, or the cast throws ClassCastException.
      return new ListItemCategoryCardBinding((CardView) rootView, ivImage, tvTitle, vOverlay);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
