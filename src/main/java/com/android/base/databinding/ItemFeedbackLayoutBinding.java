/*
 * Wraps item_feedback_layout, a FrameLayout whose only bound child is the ImageView iv. inflate
 * creates the view tree from the layout and passes its root to bind. bind finds iv by id and
 * builds the binding, or throws NullPointerException naming the id when iv is absent.
 */
package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.base.R;

/**
 * Binds item_feedback_layout: a FrameLayout cell holding the picture view iv.
 */
public final class ItemFeedbackLayoutBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView iv;

  private ItemFeedbackLayoutBinding(@NonNull FrameLayout rootView, @NonNull ImageView iv) {
    this.rootView = rootView;
    this.iv = iv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFeedbackLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.item_feedback_layout, parent, false);
    if (attachToParent) {
      // Inflating with attach false and adding here means bind receives the item root itself;
      // LayoutInflater returns the parent instead when it attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFeedbackLayoutBinding bind(@NonNull View rootView) {
    // id is assigned before the lookup so that the code after the block can name the view that was
    // missing.
    int id;
    missingId: {
      id = R.id.iv;
      ImageView iv = ViewBindings.findChildViewById(rootView, id);
      if (iv == null) {
        break missingId;
      }

      // iv is known to be non-null here. The cast throws ClassCastException if the root is not a
      // FrameLayout.
      return new ItemFeedbackLayoutBinding((FrameLayout) rootView, iv);
    }
    // Reached only when iv is absent; the message names that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
