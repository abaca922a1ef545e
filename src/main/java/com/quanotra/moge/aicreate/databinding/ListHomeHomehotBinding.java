/*
 * Binds the list_home_homehot layout: a LinearLayoutCompat root holding three required children,
 * llMore, recyleView and tvStyle. inflate builds the tree and passes it to bind, which finds the
 * children in that order. bind stops at the first child that is absent and throws a
 * NullPointerException carrying that child's resource name; otherwise it returns a holder whose
 * getRoot gives back the root view.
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

public final class ListHomeHomehotBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final LinearLayoutCompat llMore;

  @NonNull
  public final RecyclerView recyleView;

  @NonNull
  public final AppCompatTextView tvStyle;

  private ListHomeHomehotBinding(@NonNull LinearLayoutCompat rootView,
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
  public static ListHomeHomehotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ListHomeHomehotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the layout's own root
    // as the object that bind receives.
    View root = inflater.inflate(R.layout.list_home_homehot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ListHomeHomehotBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id of the view being looked up, so a failure names exactly one child.
    // For example, if llMore and tvStyle exist but recyleView does not, the message names
    // recyleView and tvStyle is not searched.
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

      // The cast assumes a LinearLayoutCompat root; another root type throws ClassCastException
      // after all lookups succeed.
      return new ListHomeHomehotBinding((LinearLayoutCompat) rootView, llMore, recyleView, tvStyle);
    }
    // Only a break reaches this point, and the message comes from the resource name rather than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
