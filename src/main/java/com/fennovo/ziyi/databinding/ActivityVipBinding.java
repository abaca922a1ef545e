/*
 * Holds typed references to the ConstraintLayout root of the activity_vip layout and to twenty of
 * its descendants. These are layout containers, images, a check box, a radio group with two radio
 * buttons, a RecyclerView, a TitleBar and text views. inflate builds the layout and passes its
 * root to bind, which also accepts a root inflated elsewhere. bind resolves the twenty views one
 * by one in a fixed order and throws on the first missing one, so an instance is only ever built
 * with all twenty present.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.talrator.common.widget.TitleBar;
import com.fennovo.ziyi.R;

public final class ActivityVipBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout through the cast in bind. The four ConstraintLayout fields below are
   * separate descendants, not the root.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbPrivacy;

  @NonNull
  public final ConstraintLayout clPay;

  @NonNull
  public final ConstraintLayout clRemain;

  @NonNull
  public final ConstraintLayout clTopContainer;

  @NonNull
  public final ConstraintLayout clUser;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivBg;

  @NonNull
  public final AppCompatImageView ivVipQy;

  @NonNull
  public final LinearLayoutCompat llProto;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbZfb;

  @NonNull
  public final RadioGroup rgPay;

  @NonNull
  public final RecyclerView rvVipPrice;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final AppCompatTextView tvDesc;

  @NonNull
  public final AppCompatTextView tvNickname;

  @NonNull
  public final AppCompatTextView tvPayPrice;

  @NonNull
  public final AppCompatTextView tvPayVipLevel;

  @NonNull
  public final AppCompatTextView tvPrivacy;

  @NonNull
  public final AppCompatTextView tvToPay;

  /**
   * Private and fed only by bind, so every argument has passed a null check. Many parameters share
   * a type, so callers of this constructor must keep the argument order exactly.
   */
  private ActivityVipBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox cbPrivacy,
      @NonNull ConstraintLayout clPay, @NonNull ConstraintLayout clRemain,
      @NonNull ConstraintLayout clTopContainer, @NonNull ConstraintLayout clUser,
      @NonNull AppCompatImageView ivAvatar, @NonNull AppCompatImageView ivBg,
      @NonNull AppCompatImageView ivVipQy, @NonNull LinearLayoutCompat llProto,
      @NonNull RadioButton rbWechat, @NonNull RadioButton rbZfb, @NonNull RadioGroup rgPay,
      @NonNull RecyclerView rvVipPrice, @NonNull TitleBar titleBar, @NonNull AppCompatTextView tvDesc,
      @NonNull AppCompatTextView tvNickname, @NonNull AppCompatTextView tvPayPrice,
      @NonNull AppCompatTextView tvPayVipLevel, @NonNull AppCompatTextView tvPrivacy,
      @NonNull AppCompatTextView tvToPay) {
    this.rootView = rootView;
    this.cbPrivacy = cbPrivacy;
    this.clPay = clPay;
    this.clRemain = clRemain;
    this.clTopContainer = clTopContainer;
    this.clUser = clUser;
    this.ivAvatar = ivAvatar;
    this.ivBg = ivBg;
    this.ivVipQy = ivVipQy;
    this.llProto = llProto;
    this.rbWechat = rbWechat;
    this.rbZfb = rbZfb;
    this.rgPay = rgPay;
    this.rvVipPrice = rvVipPrice;
    this.titleBar = titleBar;
    this.tvDesc = tvDesc;
    this.tvNickname = tvNickname;
    this.tvPayPrice = tvPayPrice;
    this.tvPayVipLevel = tvPayVipLevel;
    this.tvPrivacy = tvPrivacy;
    this.tvToPay = tvToPay;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. When given, parent only supplies the root's layout params, and
    // with attachToParent true it must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null. id is always set just before each
      // lookup, so it names the view that failed.
      id = R.id.cbPrivacy;
      CheckBox cbPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (cbPrivacy == null) {
        break missingId;
      }

      id = R.id.clPay;
      ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
      if (clPay == null) {
        break missingId;
      }

      id = R.id.clRemain;
      ConstraintLayout clRemain = ViewBindings.findChildViewById(rootView, id);
      if (clRemain == null) {
        break missingId;
      }

      id = R.id.clTopContainer;
      ConstraintLayout clTopContainer = ViewBindings.findChildViewById(rootView, id);
      if (clTopContainer == null) {
        break missingId;
      }

      id = R.id.clUser;
      ConstraintLayout clUser = ViewBindings.findChildViewById(rootView, id);
      if (clUser == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBg;
      AppCompatImageView ivBg = ViewBindings.findChildViewById(rootView, id);
      if (ivBg == null) {
        break missingId;
      }

      id = R.id.ivVipQy;
      AppCompatImageView ivVipQy = ViewBindings.findChildViewById(rootView, id);
      if (ivVipQy == null) {
        break missingId;
      }

      id = R.id.llProto;
      LinearLayoutCompat llProto = ViewBindings.findChildViewById(rootView, id);
      if (llProto == null) {
        break missingId;
      }

      id = R.id.rbWechat;
      RadioButton rbWechat = ViewBindings.findChildViewById(rootView, id);
      if (rbWechat == null) {
        break missingId;
      }

      // Worked case: if rbWechat is found but rbZfb is absent, the block exits here with id set to
      // R.id.rbZfb, and rgPay through tvToPay are never looked up.
      id = R.id.rbZfb;
      RadioButton rbZfb = ViewBindings.findChildViewById(rootView, id);
      if (rbZfb == null) {
        break missingId;
      }

      id = R.id.rgPay;
      RadioGroup rgPay = ViewBindings.findChildViewById(rootView, id);
      if (rgPay == null) {
        break missingId;
      }

      id = R.id.rvVipPrice;
      RecyclerView rvVipPrice = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrice == null) {
        break missingId;
      }

      id = R.id.titleBar;
      // The lookup returns whatever view carries this id, cast to the declared type. A view of
      // another class here would fail at this assignment with ClassCastException rather than with
      // the missing-view message.
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      AppCompatTextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvNickname;
      AppCompatTextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tvPayPrice;
      AppCompatTextView tvPayPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPayPrice == null) {
        break missingId;
      }

      id = R.id.tvPayVipLevel;
      AppCompatTextView tvPayVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvPayVipLevel == null) {
        break missingId;
      }

      id = R.id.tvPrivacy;
      AppCompatTextView tvPrivacy = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivacy == null) {
        break missingId;
      }

      // This is the last lookup, so reaching the return below means none of the twenty lookups
      // returned null.
      id = R.id.tvToPay;
      AppCompatTextView tvToPay = ViewBindings.findChildViewById(rootView, id);
      if (tvToPay == null) {
        break missingId;
      }

      // Four ConstraintLayout, three AppCompatImageView, two RadioButton and six AppCompatTextView
      // arguments share types, so a swap within any group compiles and binds the wrong views. The
      // root cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivityVipBinding((ConstraintLayout) rootView, cbPrivacy, clPay, clRemain,
          clTopContainer, clUser, ivAvatar, ivBg, ivVipQy, llProto, rbWechat, rbZfb, rgPay,
          rvVipPrice, titleBar, tvDesc, tvNickname, tvPayPrice, tvPayVipLevel, tvPrivacy, tvToPay);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
