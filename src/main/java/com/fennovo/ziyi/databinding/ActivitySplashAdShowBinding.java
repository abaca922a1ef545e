/*
 * Holds typed references to the RelativeLayout root of the activity_splash_ad_show layout and to
 * six of its descendants. inflate builds the layout and forwards the root to bind, which can also
 * be called on a root inflated elsewhere. bind resolves each view by id in order and throws naming
 * the first id it cannot find, so a returned instance always has all six.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fennovo.ziyi.R;

public final class ActivitySplashAdShowBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the root to it, so a layout whose root has another
   * type fails with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView appLogo;

  @NonNull
  public final FrameLayout flContent;

  @NonNull
  public final ImageView imgSplashLoad;

  @NonNull
  public final LinearLayout logoArea;

  @NonNull
  public final FrameLayout splashAdContainer;

  @NonNull
  public final TextView splashAdSkip;

  private ActivitySplashAdShowBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView appLogo, @NonNull FrameLayout flContent,
      @NonNull ImageView imgSplashLoad, @NonNull LinearLayout logoArea,
      @NonNull FrameLayout splashAdContainer, @NonNull TextView splashAdSkip) {
    this.rootView = rootView;
    this.appLogo = appLogo;
    this.flContent = flContent;
    this.imgSplashLoad = imgSplashLoad;
    this.logoArea = logoArea;
    this.splashAdContainer = splashAdContainer;
    this.splashAdSkip = splashAdSkip;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySplashAdShowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySplashAdShowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; a non-null parent only supplies the root's layout
    // params here. When attachToParent is true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.activity_splash_ad_show, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySplashAdShowBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Worked case: if app_logo and fl_content are found but img_splash_load is not, the block
      // exits with id equal to R.id.img_splash_load and the later lookups never run.
      id = R.id.app_logo;
      ImageView appLogo = ViewBindings.findChildViewById(rootView, id);
      if (appLogo == null) {
        break missingId;
      }

      id = R.id.fl_content;
      FrameLayout flContent = ViewBindings.findChildViewById(rootView, id);
      if (flContent == null) {
        break missingId;
      }

      id = R.id.img_splash_load;
      ImageView imgSplashLoad = ViewBindings.findChildViewById(rootView, id);
      if (imgSplashLoad == null) {
        break missingId;
      }

      id = R.id.logo_area;
      LinearLayout logoArea = ViewBindings.findChildViewById(rootView, id);
      if (logoArea == null) {
        break missingId;
      }

      id = R.id.splash_ad_container;
      FrameLayout splashAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (splashAdContainer == null) {
        break missingId;
      }

      id = R.id.splash_ad_skip;
      TextView splashAdSkip = ViewBindings.findChildViewById(rootView, id);
      if (splashAdSkip == null) {
        break missingId;
      }

      // appLogo and imgSplashLoad share the ImageView type, and flContent and splashAdContainer
      // share FrameLayout. Swapping either pair here would compile yet bind the wrong views.
      return new ActivitySplashAdShowBinding((RelativeLayout) rootView, appLogo, flContent,
          imgSplashLoad, logoArea, splashAdContainer, splashAdSkip);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
