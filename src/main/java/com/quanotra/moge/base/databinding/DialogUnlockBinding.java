/*
 * Gives typed access to the close, member and unlock controls of dialog_unlock. Both inflate
 * overloads inflate detached, optionally attach the root to the parent, and pass it to bind. bind
 * resolves the three children by id in field order. It either builds the binding around the
 * LinearLayout root or throws NullPointerException naming the first id it could not find.
 */
package com.quanotra.moge.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.base.R;

/**
 * Binds dialog_unlock. ivUnlock and ivMember are TextView buttons despite their names; only clicks
 * are set on them.
 */
public final class DialogUnlockBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind finds all three control fields beneath it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView ivMember;

  @NonNull
  public final TextView ivUnlock;

  private DialogUnlockBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView ivMember, @NonNull TextView ivUnlock) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivMember = ivMember;
    this.ivUnlock = ivUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUnlockBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookup order is ivClose, ivMember, ivUnlock; if only ivUnlock is missing, the first two
      // succeed and id ends as R.id.ivUnlock.
      id = R.id.ivClose;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivMember;
      TextView ivMember = ViewBindings.findChildViewById(rootView, id);
      if (ivMember == null) {
        break missingId;
      }

      id = R.id.ivUnlock;
      TextView ivUnlock = ViewBindings.findChildViewById(rootView, id);
      if (ivUnlock == null) {
        break missingId;
      }

      // The root is cast without a check, so a layout whose root is not a LinearLayout throws
      // ClassCastException instead of the missing-view error.
      return new DialogUnlockBinding((LinearLayout) rootView, ivClose, ivMember, ivUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
