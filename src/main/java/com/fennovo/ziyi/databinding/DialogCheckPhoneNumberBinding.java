/*
 * Holds typed references to the phone EditText and the confirm TextView of
 * dialog_check_phone_number under its LinearLayout root. inflate builds the view tree and passes
 * the root to bind, which checks etPhone and then tvConfirm by id. The first one absent is named
 * in a NullPointerException; otherwise the binding is built.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

/**
 * Binds dialog_check_phone_number: the phone number input and the confirm text.
 */
public final class DialogCheckPhoneNumberBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final TextView tvConfirm;

  private DialogCheckPhoneNumberBinding(@NonNull LinearLayout rootView, @NonNull EditText etPhone,
      @NonNull TextView tvConfirm) {
    this.rootView = rootView;
    this.etPhone = etPhone;
    this.tvConfirm = tvConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with no attach means the inflated root has no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCheckPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params unless attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_check_phone_number, parent, false);
    if (attachToParent) {
      // addView runs after inflating with attach false, so the root handed to bind is the layout's
      // own root, not the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCheckPhoneNumberBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.etPhone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogCheckPhoneNumberBinding((LinearLayout) rootView, etPhone, tvConfirm);
    }
    // Reached only via a break. id then holds etPhone or tvConfirm, whichever was found missing
    // first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
