/*
 * Holds typed references to the ConstraintLayout root of the activity_splash layout and to five of
 * its descendants, including a RoundCornerProgressBar. inflate builds the layout and passes its
 * root to bind, which resolves each child by id in a fixed order and throws on the first one
 * absent, naming its resource.
 */
package com.fennovo.ziyi.databinding;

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

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.fennovo.ziyi.R;

public final class ActivitySplashBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class under that id.
   */
  @NonNull
  public final View bottomView;

  @NonNull
  public final AppCompatImageView ivAppIcon;

  @NonNull
  public final ConstraintLayout layoutBottom;

  @NonNull
  public final RoundCornerProgressBar progressBar;

  @NonNull
  public final AppCompatTextView tvAppName;

  private ActivitySplashBinding(@NonNull ConstraintLayout rootView, @NonNull View bottomView,
      @NonNull AppCompatImageView ivAppIcon, @NonNull ConstraintLayout layoutBottom,
      @NonNull RoundCornerProgressBar progressBar, @NonNull AppCompatTextView tvAppName) {
    this.rootView = rootView;
    this.bottomView = bottomView;
    this.ivAppIcon = ivAppIcon;
    this.layoutBottom = layoutBottom;
    this.progressBar = progressBar;
    this.tvAppName = tvAppName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, no layout params are generated for the root, and it is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params. Attaching happens by hand below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_splash, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id is reassigned before every lookup, so after a break it holds the id of the lookup that
      // returned null. If both bottomView and progressBar are absent, only bottomView is reported.
      id = R.id.bottomView;
      View bottomView = ViewBindings.findChildViewById(rootView, id);
      if (bottomView == null) {
        break missingId;
      }

      id = R.id.ivAppIcon;
      AppCompatImageView ivAppIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAppIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      // Found as a descendant of the root, so it is a different view from the root even though
      // both are ConstraintLayouts.
      ConstraintLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.progressBar;
      RoundCornerProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tvAppName;
      AppCompatTextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a ConstraintLayout.
      return new ActivitySplashBinding((ConstraintLayout) rootView, bottomView, ivAppIcon,
          layoutBottom, progressBar, tvAppName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
