/*
 * Binds the activity_image_home_detail layout to typed references for its title bar, image, VIP
 * logo, two image buttons, bottom bar and ad WebView. Callers either inflate the layout through
 * inflate, which hands the new root to bind, or call bind directly on an existing tree. bind
 * checks the required children one by one and constructs the holder only when all are present. The
 * fields are final and are never refreshed, so they stay bound to the tree that bind received.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;
import com.talrator.common.widget.TitleBar;

/**
 * Unlike the avatar and pyq detail bindings, the bottom bar here is a LinearLayoutCompat rather
 * than a ConstraintLayout, so the same id has a different view type in each layout.
 */
public final class ActivityImageHomeDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LinearLayoutCompat clBottom;

    @NonNull
    public final AppCompatImageView ivImage;

    @NonNull
    public final AppCompatImageView ivVipLogo;

    @NonNull
    public final TitleBar titleBar;

    @NonNull
    public final AppCompatImageView tvDownload;

    @NonNull
    public final AppCompatImageView tvSetup;

    @NonNull
    public final WebView webAdContainer;

    private ActivityImageHomeDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LinearLayoutCompat clBottom, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivVipLogo, @NonNull TitleBar titleBar,
            @NonNull AppCompatImageView tvDownload, @NonNull AppCompatImageView tvSetup,
            @NonNull WebView webAdContainer) {
        this.rootView = rootView;
        this.clBottom = clBottom;
        this.ivImage = ivImage;
        this.ivVipLogo = ivVipLogo;
        this.titleBar = titleBar;
        this.tvDownload = tvDownload;
        this.tvSetup = tvSetup;
        this.webAdContainer = webAdContainer;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityImageHomeDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, giving a detached root without container
        // layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageHomeDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so it can supply layout params for the root; attaching is left
        // to the branch below, which calls addView on parent and so needs it non-null whenever
        // attachToParent is true.
        View root = inflater.inflate(R.layout.activity_image_home_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageHomeDetailBinding bind(@NonNull View rootView) {
        // Lookups run in field order and each stores its id here first, so on a null result the
        // error reports the first view absent from the tree.
        int id;
        missingId: {
            id = R.id.clBottom;
            // The generic result is cast to the declared type at assignment, so a view with this
            // id but of another class throws ClassCastException instead of breaking out.
            LinearLayoutCompat clBottom = ViewBindings.findChildViewById(rootView, id);
            if (clBottom == null) {
                break missingId;
            }

            id = R.id.ivImage;
            AppCompatImageView ivImage = ViewBindings.findChildViewById(rootView, id);
            if (ivImage == null) {
                break missingId;
            }

            id = R.id.ivVipLogo;
            AppCompatImageView ivVipLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivVipLogo == null) {
                break missingId;
            }

            id = R.id.titleBar;
            TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
            if (titleBar == null) {
                break missingId;
            }

            id = R.id.tvDownload;
            AppCompatImageView tvDownload = ViewBindings.findChildViewById(rootView, id);
            if (tvDownload == null) {
                break missingId;
            }

            id = R.id.tvSetup;
            AppCompatImageView tvSetup = ViewBindings.findChildViewById(rootView, id);
            if (tvSetup == null) {
                break missingId;
            }

            // The layout id web_ad_container maps to the field webAdContainer.
            id = R.id.web_ad_container;
            WebView webAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (webAdContainer == null) {
                break missingId;
            }

            // Only reached once all seven views were found; the root must itself be a
            // ConstraintLayout or the cast throws.
            return new ActivityImageHomeDetailBinding((ConstraintLayout) rootView, clBottom,
                    ivImage, ivVipLogo, titleBar, tvDownload, tvSetup, webAdContainer);
        }
        // Converts the stored id to its resource name, then reports the absence as a
        // NullPointerException rather than returning a partly filled binding.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
