/*
 * Binds list_item_vip_price to five typed views under a FrameLayout root. inflate hands the
 * inflated root to bind, which looks up each id in order. bind builds the binding through the
 * private constructor only once all five views were found. The first missing id ends bind with a
 * NullPointerException that names it.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

/**
 * Binds one plan cell of list_item_vip_price. ivFlashSale is a TextView badge despite its name.
 */
public final class ListItemVipPriceBinding implements ViewBinding {
  /**
   * Typed FrameLayout, unlike the LinearLayout roots of the other bindings here, and getRoot
   * returns this type.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as TextView. If the view with this id is of another type, the assignment in bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivFlashSale;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  @NonNull
  public final TextView tvVipLevel;

  private ListItemVipPriceBinding(@NonNull FrameLayout rootView, @NonNull TextView ivFlashSale,
      @NonNull LinearLayout llContent, @NonNull TextView tvNewPrice, @NonNull TextView tvOldPrice,
      @NonNull TextView tvVipLevel) {
    this.rootView = rootView;
    this.ivFlashSale = ivFlashSale;
    this.llContent = llContent;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
    this.tvVipLevel = tvVipLevel;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with the parent but not attached, so the parent can supply layout
    // params. It is added only when attachToParent is true, and the parent must then be non-null.
    View root = inflater.inflate(R.layout.list_item_vip_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipPriceBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // At a break, id still holds the id that failed. For example, if llContent is missing, the
      // message ends in <package>:id/llContent and the price views are never searched.
      id = R.id.ivFlashSale;
      TextView ivFlashSale = ViewBindings.findChildViewById(rootView, id);
      if (ivFlashSale == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvNewPrice;
      TextView tvNewPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvNewPrice == null) {
        break missingId;
      }

      id = R.id.tvOldPrice;
      TextView tvOldPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOldPrice == null) {
        break missingId;
      }

      id = R.id.tvVipLevel;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ListItemVipPriceBinding((FrameLayout) rootView, ivFlashSale, llContent, tvNewPrice,
          tvOldPrice, tvVipLevel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
