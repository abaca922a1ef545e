/*
 * Binds fragment_mine to typed view fields under a LinearLayout root. Both inflate overloads
 * inflate the layout and hand its root to bind. bind resolves each view by id in a fixed order and
 * calls the private constructor only when all of them were found. The first id that cannot be
 * found ends bind with a NullPointerException naming it, so no partly filled binding is ever
 * returned. The fields are final, so a binding always refers to the views it was made from, and a
 * fresh inflation needs a new call to bind.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

/**
 * Typed handles to the views of fragment_mine. bind checks all fourteen views before construction,
 * so no field is ever null.
 */
public final class FragmentMineBinding implements ViewBinding {
  /**
   * Private; getRoot returns it with the narrower LinearLayout type.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clLogin;

  @NonNull
  public final ConstraintLayout clVIP;

  @NonNull
  public final FrameLayout frameBottomAd;

  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final ImageView ivBindQq;

  @NonNull
  public final ImageView ivBindWx;

  @NonNull
  public final LinearLayout llBinding;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvBinding;

  @NonNull
  public final TextView tvTobeVip;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final TextView tvUsername;

  @NonNull
  public final TextView tvVipTips;

  @NonNull
  public final View viewTopLine;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private FragmentMineBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clLogin,
      @NonNull ConstraintLayout clVIP, @NonNull FrameLayout frameBottomAd,
      @NonNull ImageView ivAvatar, @NonNull ImageView ivBindQq, @NonNull ImageView ivBindWx,
      @NonNull LinearLayout llBinding, @NonNull RecyclerView rvList, @NonNull TextView tvBinding,
      @NonNull TextView tvTobeVip, @NonNull TextView tvUserId, @NonNull TextView tvUsername,
      @NonNull TextView tvVipTips, @NonNull View viewTopLine) {
    this.rootView = rootView;
    this.clLogin = clLogin;
    this.clVIP = clVIP;
    this.frameBottomAd = frameBottomAd;
    this.ivAvatar = ivAvatar;
    this.ivBindQq = ivBindQq;
    this.ivBindWx = ivBindWx;
    this.llBinding = llBinding;
    this.rvList = rvList;
    this.tvBinding = tvBinding;
    this.tvTobeVip = tvTobeVip;
    this.tvUserId = tvUserId;
    this.tvUsername = tvUsername;
    this.tvVipTips = tvVipTips;
    this.viewTopLine = viewTopLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a parent. Its layout_ attributes are
    // applied only when it is inflated through the three-argument form with a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true the root is added by addView
    // instead, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMineBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step writes id before its lookup, so at a break id still holds the id that failed.
      // For example, if clVIP is missing, id is R.id.clVIP and the views from frameBottomAd onward
      // are not searched.
      id = R.id.clLogin;
      ConstraintLayout clLogin = ViewBindings.findChildViewById(rootView, id);
      if (clLogin == null) {
        break missingId;
      }

      id = R.id.clVIP;
      ConstraintLayout clVIP = ViewBindings.findChildViewById(rootView, id);
      if (clVIP == null) {
        break missingId;
      }

      id = R.id.frameBottomAd;
      FrameLayout frameBottomAd = ViewBindings.findChildViewById(rootView, id);
      if (frameBottomAd == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.ivBindQq;
      // The two bind icons sit inside llBinding but are looked up from the root like every other
      // view.
      ImageView ivBindQq = ViewBindings.findChildViewById(rootView, id);
      if (ivBindQq == null) {
        break missingId;
      }

      id = R.id.ivBindWx;
      ImageView ivBindWx = ViewBindings.findChildViewById(rootView, id);
      if (ivBindWx == null) {
        break missingId;
      }

      id = R.id.llBinding;
      // Lookup order affects only which id is reported when several are missing, never the result
      // when all of them are present.
      LinearLayout llBinding = ViewBindings.findChildViewById(rootView, id);
      if (llBinding == null) {
        break missingId;
      }

      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tvBinding;
      TextView tvBinding = ViewBindings.findChildViewById(rootView, id);
      if (tvBinding == null) {
        break missingId;
      }

      id = R.id.tvTobeVip;
      TextView tvTobeVip = ViewBindings.findChildViewById(rootView, id);
      if (tvTobeVip == null) {
        break missingId;
      }

      id = R.id.tvUserId;
      TextView tvUserId = ViewBindings.findChildViewById(rootView, id);
      if (tvUserId == null) {
        break missingId;
      }

      id = R.id.tvUsername;
      TextView tvUsername = ViewBindings.findChildViewById(rootView, id);
      if (tvUsername == null) {
        break missingId;
      }

      id = R.id.tvVipTips;
      TextView tvVipTips = ViewBindings.findChildViewById(rootView, id);
      if (tvVipTips == null) {
        break missingId;
      }

      id = R.id.viewTopLine;
      // Typed as plain View: only its height is set, to the status bar height.
      View viewTopLine = ViewBindings.findChildViewById(rootView, id);
      if (viewTopLine == null) {
        break missingId;
      }

      // Arguments are positional and five of them are TextViews, so this list must stay in step
      // with the constructor. The cast throws ClassCastException if the root is not a LinearLayout.
      return new FragmentMineBinding((LinearLayout) rootView, clLogin, clVIP, frameBottomAd,
          ivAvatar, ivBindQq, ivBindWx, llBinding, rvList, tvBinding, tvTobeVip, tvUserId,
          tvUsername, tvVipTips, viewTopLine);
    }
    // Reached only by a break. getResourceName turns the numeric id into package:id/entry form, so
    // a missing tvUsername is reported as Missing required view with ID: <package>:id/tvUsername.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
