/*
 * Binds the list_item_homeimg layout: a LinearLayoutCompat root with three required children,
 * llMore, recyleView and tvStyle. inflate creates the tree from that layout and hands it to bind.
 * bind searches the children in that order and returns a holder once all three are found, or
 * throws a NullPointerException with the resource name of the first one that is absent.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;

public final class ListItemHomeimgBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final AppCompatTextView tvStyle;

  private ListItemHomeimgBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull LinearLayoutCompat llMore, @NonNull RecyclerView recyleView,
      @NonNull AppCompatTextView tvStyle) {
    this.rootView = rootView;
    this.llMore = llMore;
    this.recyleView = recyleView;
    this.tvStyle = tvStyle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ListItemHomeimgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListItemHomeimgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the layout's own root because it never attaches; addView below attaches
    // only when attachToParent is set.
    View root = inflater.inflate(R.layout.list_item_homeimg, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListItemHomeimgBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id first, so after a break id names the view that was missing. For
    // example, an absent llMore stops the search at once, and the message names llMore.
    missingId: {
      id = R.id.llMore;
      LinearLayoutCompat llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.recyleView;
      RecyclerView recyleView = ViewBindings.findChildViewById(rootView, id);
      if (recyleView == null) {
        break missingId;
      }

      id = R.id.tvStyle;
      AppCompatTextView tvStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvStyle == null) {
        break missingId;
      }

      // The root must be a LinearLayoutCompat, or this cast throws ClassCastException.
      return new ListItemHomeimgBinding((LinearLayoutCompat) rootView, llMore, recyleView, tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
