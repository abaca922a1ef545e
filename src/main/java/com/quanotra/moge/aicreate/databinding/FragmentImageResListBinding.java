/*
 * Gives typed access to the RecyclerView of fragment_image_res_list. Inflation always goes through
 * bind, which finds rvList by id beneath the root. It then stores rvList and the root in final
 * fields, or throws an exception naming the id when rvList is absent.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;

/**
 * Binds fragment_image_res_list. The root FrameLayout only wraps rvList.
 */
public final class FragmentImageResListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RecyclerView rvList;

  private FragmentImageResListBinding(@NonNull FrameLayout rootView, @NonNull RecyclerView rvList) {
    this.rootView = rootView;
    this.rvList = rvList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImageResListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImageResListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached, so the returned view is the FrameLayout root itself; the parent, if
    // any, only shapes its LayoutParams.
    View root = inflater.inflate(R.layout.fragment_image_res_list, parent, false);
    // With attachToParent true the parent must be non-null; addView then attaches the root once,
    // after inflation.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImageResListBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.rvList;
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentImageResListBinding((FrameLayout) rootView, rvList);
    }
    // Only a break reaches here, so id is R.id.rvList, which is converted to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
