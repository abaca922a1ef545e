/*
 * Wraps the dialog_wallpaper_setup layout in typed fields, so callers reach its cancel TextView
 * and its three set-wallpaper TextViews without doing their own lookups. Both inflate overloads
 * end in bind, which resolves each child by id once and keeps the results in final fields. A
 * caller can also skip inflation and hand bind a view inflated elsewhere. A layout that lacks any
 * of the ids fails at bind time rather than on first use.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;

/**
 * Binds dialog_wallpaper_setup: the three wallpaper targets and cancel, all TextViews.
 */
public final class DialogWallpaperSetupBinding implements ViewBinding {
  /**
   * Returned by getRoot, and it is the ancestor under which bind found every TextView field.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvSetupAll;

  @NonNull
  public final TextView tvSetupDeskWallpaper;

  @NonNull
  public final TextView tvSetupLockWallpaper;

  private DialogWallpaperSetupBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
      @NonNull TextView tvSetupAll, @NonNull TextView tvSetupDeskWallpaper,
      @NonNull TextView tvSetupLockWallpaper) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvSetupAll = tvSetupAll;
    this.tvSetupDeskWallpaper = tvSetupDeskWallpaper;
    this.tvSetupLockWallpaper = tvSetupLockWallpaper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogWallpaperSetupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWallpaperSetupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout root rather than the parent,
    // which is what bind needs; the parent still supplies the root's LayoutParams.
    View root = inflater.inflate(R.layout.dialog_wallpaper_setup, parent, false);
    // Passing true with a null parent ends in a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWallpaperSetupBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    // Example: with tvSetupAll and tvSetupLockWallpaper both absent, the second lookup breaks out,
    // so id is R.id.tvSetupAll and the later lookups never run.
    missingId: {
      id = R.id.tvCancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tvSetupAll;
      TextView tvSetupAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupAll == null) {
        break missingId;
      }

      id = R.id.tvSetupDeskWallpaper;
      TextView tvSetupDeskWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupDeskWallpaper == null) {
        break missingId;
      }

      id = R.id.tvSetupLockWallpaper;
      TextView tvSetupLockWallpaper = ViewBindings.findChildViewById(rootView, id);
      if (tvSetupLockWallpaper == null) {
        break missingId;
      }

      // The four TextViews are positional, so this list must stay in step with the constructor. The
      // cast throws ClassCastException if the root is not a LinearLayout.
      return new DialogWallpaperSetupBinding((LinearLayout) rootView, tvCancel, tvSetupAll,
          tvSetupDeskWallpaper, tvSetupLockWallpaper);
    }
    // Reached only through a break, with id left at the failed lookup; getResourceName renders it
    // as package:type/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
