/*
 * Binds the activity_feedback layout to a fixed set of typed view fields. Both inflate overloads
 * inflate the layout and pass its root to bind. bind looks up eight views by id in a fixed order
 * and calls the private constructor only after that, so an instance exists only when every view
 * was found. A layout that lacks one of these ids fails in bind with a NullPointerException naming
 * that id, so no binding is returned with a null field.
 */
package com.android.base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.base.R;
import com.talrator.common.widget.TitleBar;

/**
 * Typed handles to the views of activity_feedback. The ids are snake_case and the fields camelCase;
 * every field is checked in bind, so none is null.
 */
public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Holds the layout root as inflated or as passed to bind; callers reach it only through getRoot,
   * which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtFeedbackConstract;

  @NonNull
  public final EditText edtFeedbackContent;

  @NonNull
  public final EditText edtFeedbackTitle;

  @NonNull
  public final FrameLayout layoutRcBg;

  @NonNull
  public final TitleBar layoutTitle;

  @NonNull
  public final FrameLayout nativeAdView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvSubmitFeedback;

  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtFeedbackConstract, @NonNull EditText edtFeedbackContent,
      @NonNull EditText edtFeedbackTitle, @NonNull FrameLayout layoutRcBg,
      @NonNull TitleBar layoutTitle, @NonNull FrameLayout nativeAdView,
      @NonNull RecyclerView rvList, @NonNull TextView tvSubmitFeedback) {
    this.rootView = rootView;
    this.edtFeedbackConstract = edtFeedbackConstract;
    this.edtFeedbackContent = edtFeedbackContent;
    this.edtFeedbackTitle = edtFeedbackTitle;
    this.layoutRcBg = layoutRcBg;
    this.layoutTitle = layoutTitle;
    this.nativeAdView = nativeAdView;
    this.rvList = rvList;
    this.tvSubmitFeedback = tvSubmitFeedback;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflater builds no layout params for the root, so the root's layout_
    // width and height attributes in the XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root from it, and
    // attaching happens separately below. When attachToParent is true the parent must therefore be
    // non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so the views after it are never searched and only that one
      // id is reported even when several are missing.
      id = R.id.edt_feedback_constract;
      // findChildViewById searches below the root rather than matching the root itself, and it
      // returns null instead of throwing when nothing matches.
      EditText edtFeedbackConstract = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackConstract == null) {
        break missingId;
      }

      id = R.id.edt_feedback_content;
      EditText edtFeedbackContent = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackContent == null) {
        break missingId;
      }

      id = R.id.edt_feedback_title;
      EditText edtFeedbackTitle = ViewBindings.findChildViewById(rootView, id);
      if (edtFeedbackTitle == null) {
        break missingId;
      }

      id = R.id.layout_rc_bg;
      FrameLayout layoutRcBg = ViewBindings.findChildViewById(rootView, id);
      if (layoutRcBg == null) {
        break missingId;
      }

      id = R.id.layout_title;
      TitleBar layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }

      id = R.id.native_ad_view;
      FrameLayout nativeAdView = ViewBindings.findChildViewById(rootView, id);
      if (nativeAdView == null) {
        break missingId;
      }

      id = R.id.rv_list;
      // The id is rv_list, not rvList.
      RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_submit_feedback;
      TextView tvSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitFeedback == null) {
        break missingId;
      }

      // Arguments are positional and three of them are EditTexts, so this list must stay in step
      // with the constructor. The cast throws ClassCastException if the root is not a LinearLayout.
      return new ActivityFeedbackBinding((LinearLayout) rootView, edtFeedbackConstract,
          edtFeedbackContent, edtFeedbackTitle, layoutRcBg, layoutTitle, nativeAdView, rvList,
          tvSubmitFeedback);
    }
    // Reached only through a break. For example, a layout without edt_feedback_content gives the
    // message Missing required view with ID: <package>:id/edt_feedback_content, because
    // getResourceName returns the package, type and entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
