/*
 * Holds typed references to the four text views of dialog_fragment_logopin and to its LinearLayout
 * root. inflate builds the view tree and hands the root to bind. bind looks up each view by id in
 * a fixed order, then either constructs the binding or throws for the first id it cannot find.
 * Callers reach the views through the public final fields and the root through getRoot.
 */
package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.base.R;

/**
 * Binds dialog_fragment_logopin: a LinearLayout with the title, content, cancel and confirm texts.
 */
public final class DialogFragmentLogopinBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private DialogFragmentLogopinBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFragmentLogopinBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach gives a root that has no container layout params, and it keeps
    // addView from being called on a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFragmentLogopinBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_fragment_logopin, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than in LayoutInflater.inflate, so a null parent with
      // attachToParent true throws NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFragmentLogopinBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // All four arguments are TextViews matched by position, so reordering them would silently
      // bind the wrong views. The cast throws ClassCastException if the root is not a
      // LinearLayout.
      return new DialogFragmentLogopinBinding((LinearLayout) rootView, tvCancel, tvConfirm,
          tvContent, tvTitle);
    }
    // Reached only through a break. getResourceName turns the last assigned id into its full
    // resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
