/*
 * Holds typed references to the views of the fragment_wallpaper_video layout, so callers reach
 * them without their own lookups. Both inflate methods build the view tree from that layout and
 * pass its root to bind. bind finds each required child by id and either returns the holder or
 * throws with the name of the first child it could not find. The root is kept apart from the
 * public child fields and is handed out by getRoot. Every field is final and set once in the
 * private constructor, so a holder keeps pointing at the tree it was bound to.
 */
package com.quanotra.moge.aicreate.databinding;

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

import com.quanotra.moge.aicreate.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class FragmentWallpaperVideoBinding implements ViewBinding {
  /**
   * Root of the bound tree; bind casts the view it receives to ConstraintLayout, so any other root
   * type cannot produce a holder.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final AppCompatTextView ivSetup;

  @NonNull
  public final AppCompatImageView ivVipLogo;

  @NonNull
  public final AppCompatTextView tvDownloadWallpaper;

  @NonNull
  public final AppCompatTextView tvKeyword;

  @NonNull
  public final VideoView videoView;

  private FragmentWallpaperVideoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clInput, @NonNull AppCompatTextView ivSetup,
      @NonNull AppCompatImageView ivVipLogo, @NonNull AppCompatTextView tvDownloadWallpaper,
      @NonNull AppCompatTextView tvKeyword, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.clInput = clInput;
    this.ivSetup = ivSetup;
    this.ivVipLogo = ivVipLogo;
    this.tvDownloadWallpaper = tvDownloadWallpaper;
    this.tvKeyword = tvKeyword;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentWallpaperVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to resolve the root element's layout
    // attributes against, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentWallpaperVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, and attaching is done by hand below, so bind receives the
    // layout's own root instead of the parent that an attaching inflate would return.
    View root = inflater.inflate(R.layout.fragment_wallpaper_video, parent, false);
    // A true attachToParent with a null parent throws NullPointerException on addView, so that
    // combination needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentWallpaperVideoBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the one that is missing
    int id;
    // The lookups run in the order written and leave the block at the first null. For example, if
    // ivSetup is absent, id is left as R.id.ivSetup and the four later views are never searched.
    missingId: {
      id = R.id.clInput;
      ConstraintLayout clInput = ViewBindings.findChildViewById(rootView, id);
      if (clInput == null) {
        break missingId;
      }

      id = R.id.ivSetup;
      AppCompatTextView ivSetup = ViewBindings.findChildViewById(rootView, id);
      if (ivSetup == null) {
        break missingId;
      }

      id = R.id.ivVipLogo;
      AppCompatImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivVipLogo == null) {
        break missingId;
      }

      id = R.id.tvDownloadWallpaper;
      AppCompatTextView tvDownloadWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadWallpaper == null) {
        break missingId;
      }

      id = R.id.tvKeyword;
      AppCompatTextView tvKeyword = ViewBindings.findChildViewById(rootView, id);
      if (tvKeyword == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast needs the supplied root to be a ConstraintLayout; a different root type throws
      // ClassCastException even when all six children were found.
      return new FragmentWallpaperVideoBinding((ConstraintLayout) rootView, clInput, ivSetup,
          ivVipLogo, tvDownloadWallpaper, tvKeyword, videoView);
    }
    // This point is reached only through a break, and getResourceName turns the numeric id into a
    // readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name, for example
    // "com.quanotra.moge.aicreate:id/videoView".
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
