/*
 * Binds the activity_image_avatar_detail layout to typed view references so callers need no
 * findViewById calls of their own. inflate builds the view tree from the layout resource and
 * passes its root to bind. bind finds each required child by id and only then builds the immutable
 * holder, and it can also be called alone on a tree inflated elsewhere. Callers read the public
 * final fields and getRoot; nothing is looked up again later, so the references stay tied to the
 * tree passed to bind.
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
 * Every field is set once in the private constructor, so an instance exists only after all seven
 * lookups in bind have succeeded.
 */
public final class ActivityImageAvatarDetailBinding implements ViewBinding {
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

    private ActivityImageAvatarDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clBottom, @NonNull AppCompatImageView ivImage,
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
    public static ActivityImageAvatarDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the inflated root gets no layout params from a container and is left
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityImageAvatarDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params for
        // the root, while attaching is done separately below; attachToParent true therefore needs
        // a non-null parent, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_image_avatar_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityImageAvatarDetailBinding bind(@NonNull View rootView) {
        // id always holds the id being looked up, so a break leaves it naming the first missing
        // view; for example, with clBottom present and ivImage absent, the message names ivImage.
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

            // Reached only when every lookup found a view; the cast requires the root of the
            // passed tree to be a ConstraintLayout, and any other type throws ClassCastException.
            return new ActivityImageAvatarDetailBinding((ConstraintLayout) rootView, clBottom,
                    ivImage, ivVipLogo, titleBar, tvDownload, tvSetup, webAdContainer);
        }
        // getResourceName turns the numeric id into its full package:type/entry name for the
        // message, so a missing view fails loudly instead of yielding a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
