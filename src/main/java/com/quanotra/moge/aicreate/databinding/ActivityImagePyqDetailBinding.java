/*
 * Binds the activity_image_pyq_detail layout: inflate builds the view tree and forwards its root
 * to bind, or bind can be called directly on a tree inflated elsewhere. bind finds the bottom bar,
 * image, VIP logo, title bar, two image buttons and the ad WebView by id, and constructs the
 * holder only once every one exists. The holder keeps the root and the seven children as final
 * references, and getRoot returns the root the caller should attach or set as content.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.quanotra.moge.aicreate.R;
import com.talrator.common.widget.TitleBar;

/**
 * Field types match the layout's views; bind's assignments cast each found view to these types.
 */
public final class ActivityImagePyqDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clBottom;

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

    private ActivityImagePyqDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivImage,
            @NonNull AppCompatImageView ivVipLogo, @NonNull TitleBar titleBar,
            @NonNull AppCompatImageView tvDownload, @NonNull AppCompatImageView tvSetup,
            @NonNull WebView webAdContainer) {
        // The constructor only stores references; all checking happens in bind before it is
        // called.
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
    public static ActivityImagePyqDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Passing null as the parent gives a root with no container layout params, and it is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImagePyqDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here; when asked, the root is added to parent afterwards,
        // and parent must not be null in that case because addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_image_pyq_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImagePyqDetailBinding bind(@NonNull View rootView) {
        // Each step writes its id here before searching, so when a search returns null the id of
        // that first missing view survives the break for the error message.
        int id;
        missingId: {
            id = R.id.clBottom;
            ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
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

            id = R.id.web_ad_container;
            WebView webAdContainer = ViewBindings.findChildViewById(rootView, id);
            if (webAdContainer == null) {
                break missingId;
            }

            // Reached only after every lookup returned non-null; the root of the passed tree must
            // be a ConstraintLayout, or the cast throws.
            return new ActivityImagePyqDetailBinding((ConstraintLayout) rootView, clBottom, ivImage,
                    ivVipLogo, titleBar, tvDownload, tvSetup, webAdContainer);
        }
        // The message carries the full resource name, for example naming tvSetup if it is the
        // first view absent from the tree.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
