/*
 * Binds the list_home_item_test layout, a LinearLayoutCompat root that must contain llMore,
 * recyleView and tvStyle, the same three ids that ListHomeHomehotBinding reads from its own
 * layout. inflate creates the tree and passes it to bind. bind looks the children up one by one
 * and either returns the holder or throws naming the first id it could not find.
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

public final class ListHomeItemTestBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final AppCompatTextView tvStyle;

  private ListHomeItemTestBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ListHomeItemTestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeItemTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent serves only for layout attributes during inflation; adding to it is done
    // separately below, so bind still gets the inflated root.
    View root = inflater.inflate(R.layout.list_home_item_test, parent, false);
    // Setting attachToParent with no parent throws NullPointerException when addView is called.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeItemTestBinding bind(@NonNull View rootView) {
    int id;
    // The search order is llMore, recyleView, then tvStyle; a break on the first null skips the
    // rest. If only tvStyle is missing, the first two lookups succeed and the message names
    // tvStyle.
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

      // A root that is not a LinearLayoutCompat throws ClassCastException here despite every child
      // being present.
      return new ListHomeItemTestBinding((LinearLayoutCompat) rootView, llMore, recyleView,
          tvStyle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
