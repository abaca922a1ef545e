/*
 * Binds list_item_vip_price_dialog to five typed views under a FrameLayout root. The field shape
 * matches the list_item_vip_price binding, except that tvDesc takes the place of tvVipLevel and
 * ivLogo that of ivFlashSale. inflate passes the inflated root to bind, which resolves the ids in
 * order and constructs the binding only after all five were found. A missing id ends in a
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
 * Binds one plan cell of list_item_vip_price_dialog. ivLogo is a TextView despite its name: the
 * adapter sets its text and background.
 */
public final class ListItemVipPriceDialogBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView ivLogo;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvNewPrice;

  @NonNull
  public final TextView tvOldPrice;

  /**
   * Private, so no binding exists with a null view. Four of the five view arguments are TextViews
   * and are told apart only by their position.
   */
  private ListItemVipPriceDialogBinding(@NonNull FrameLayout rootView, @NonNull TextView ivLogo,
      @NonNull LinearLayout llContent, @NonNull TextView tvDesc, @NonNull TextView tvNewPrice,
      @NonNull TextView tvOldPrice) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.llContent = llContent;
    this.tvDesc = tvDesc;
    this.tvNewPrice = tvNewPrice;
    this.tvOldPrice = tvOldPrice;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemVipPriceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemVipPriceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the parent only supplies layout params. When attachToParent is
    // true the root is added by addView, and parent must not be null.
    View root = inflater.inflate(R.layout.list_item_vip_price_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemVipPriceDialogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivLogo;
      // If the view with this id is not a TextView, the assignment throws ClassCastException
      // before the null check is reached.
      TextView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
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

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new ListItemVipPriceDialogBinding((FrameLayout) rootView, ivLogo, llContent, tvDesc,
          tvNewPrice, tvOldPrice);
    }
    // For example, a layout without tvOldPrice reaches this line with id equal to R.id.tvOldPrice,
    // and getResourceName gives the <package>:id/tvOldPrice text used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
