/*
 * Binds the dialog_vip_price layout to seven typed view fields under a LinearLayout root. inflate
 * inflates the layout and passes the root to bind. bind finds the views one after another by id
 * and builds the binding through the private constructor only after all of them were found. A
 * missing id ends in a NullPointerException that names it, and a root of another type ends in a
 * ClassCastException at the final cast.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

/**
 * Typed handles to the views of dialog_vip_price. Every field is checked in bind before
 * construction, so none is null.
 */
public final class DialogVipPriceBinding implements ViewBinding {
  /**
   * Kept private; callers reach the root through getRoot, which returns it typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RecyclerView rvVipPrice;

  @NonNull
  public final TextView tvPayNow;

  @NonNull
  public final TextView tvPrivacy;

  private DialogVipPriceBinding(@NonNull LinearLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull ImageView ivClose, @NonNull RadioButton rbWechat, @NonNull RadioButton rbZfb,
      @NonNull RecyclerView rvVipPrice, @NonNull TextView tvPayNow, @NonNull TextView tvPrivacy) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.ivClose = ivClose;
    this.rbWechat = rbWechat;
    this.rbZfb = rbZfb;
    this.rvVipPrice = rvVipPrice;
    this.tvPayNow = tvPayNow;
    this.tvPrivacy = tvPrivacy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false, so it supplies layout params only.
    // attachToParent then decides whether addView is called, and that call needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.dialog_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Views are looked up in field order and the search stops at the first null, so a missing
      // cbPrivacy is the one reported even if other ids are missing too.
      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      // Both radio buttons share one RadioGroup, which has no id and no field; each button is
      // looked up from the root by its own id.
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      id = R.id.rbZfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.rvVipPrice;
      RecyclerView rvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrice == null) {
        break missingId;
      }

      id = R.id.tvPayNow;
      TextView tvPayNow = ViewBindings.findChildViewById(rootView, id);
      if (tvPayNow == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      TextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // Argument order must follow the constructor. The two RadioButtons share a type and so do
      // the two TextViews, so swapping rbWechat and rbZfb, or tvPayNow and tvPrivacy, would still
      // compile but bind the wrong views.
      return new DialogVipPriceBinding((LinearLayout) rootView, cbPrivacy, ivClose, rbWechat, rbZfb,
          rvVipPrice, tvPayNow, tvPrivacy);
    }
    // Example: a layout lacking tvPayNow leaves id at R.id.tvPayNow, so the message ends with
    // <package>:id/tvPayNow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
