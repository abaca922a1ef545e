/*
 * Holds typed references to the root of the activity_main layout and to seven of its descendants,
 * including a WebView and a ViewPager2. inflate builds the layout from a LayoutInflater and passes
 * the root to bind, and bind also accepts a root inflated elsewhere. bind looks up each child by
 * id in the order shown and throws on the first one absent, so callers never receive a partly
 * filled instance.
 */
package com.fennovo.ziyi.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.fennovo.ziyi.R;

public final class ActivityMainBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayoutCompat llNavi;

  /**
   * Same object as rootView, because bind assigns it from the cast root rather than from a lookup.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final AppCompatTextView tvAvatar;

  @NonNull
  public final AppCompatTextView tvHome;

  @NonNull
  public final AppCompatTextView tvMine;

  @NonNull
  public final AppCompatTextView tvWallpaper;

  @NonNull
  public final ViewPager2 viewPager;

  @NonNull
  public final WebView webAdContainer;

  private ActivityMainBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayoutCompat llNavi, @NonNull ConstraintLayout main,
      @NonNull AppCompatTextView tvAvatar, @NonNull AppCompatTextView tvHome,
      @NonNull AppCompatTextView tvMine, @NonNull AppCompatTextView tvWallpaper,
      @NonNull ViewPager2 viewPager, @NonNull WebView webAdContainer) {
    this.rootView = rootView;
    this.llNavi = llNavi;
    this.main = main;
    this.tvAvatar = tvAvatar;
    this.tvHome = tvHome;
    this.tvMine = tvMine;
    this.tvWallpaper = tvWallpaper;
    this.viewPager = viewPager;
    this.webAdContainer = webAdContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to derive the root's layout
    // params, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. When it is true, the root is added to parent
    // by hand, so parent must be non-null.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMainBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // If several views are absent, only the first in this order is reported, since id is
    // overwritten just before each lookup and the block is left at the first null.
    missingId: {
      id = R.id.llNavi;
      LinearLayoutCompat llNavi = ViewBindings.findChildViewById(rootView, id);
      if (llNavi == null) {
        break missingId;
      }

      // There is no null check here, because the root was given as non-null. The cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      ConstraintLayout main = (ConstraintLayout) rootView;

      id = R.id.tvAvatar;
      AppCompatTextView tvAvatar = ViewBindings.findChildViewById(rootView, id);
      if (tvAvatar == null) {
        break missingId;
      }

      id = R.id.tvHome;
      AppCompatTextView tvHome = ViewBindings.findChildViewById(rootView, id);
      if (tvHome == null) {
        break missingId;
      }

      id = R.id.tvMine;
      AppCompatTextView tvMine = ViewBindings.findChildViewById(rootView, id);
      if (tvMine == null) {
        break missingId;
      }

      id = R.id.tvWallpaper;
      AppCompatTextView tvWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvWallpaper == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      id = R.id.web_ad_container;
      WebView webAdContainer = ViewBindings.findChildViewById(rootView, id);
      if (webAdContainer == null) {
        break missingId;
      }

      // The four AppCompatTextView arguments share a type, so their order must follow the
      // constructor's parameters. A swap compiles and silently binds the wrong views.
      return new ActivityMainBinding((ConstraintLayout) rootView, llNavi, main, tvAvatar, tvHome,
          tvMine, tvWallpaper, viewPager, webAdContainer);
    }
    // getResourceName gives the id's full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
