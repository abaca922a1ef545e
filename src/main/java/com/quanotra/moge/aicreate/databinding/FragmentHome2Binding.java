/*
 * Binds the fragment_home2 layout to typed references for a top bar holding a logo and a VIP text
 * view, followed by a TabLayout and a ViewPager2. inflate builds the tree and hands its root to
 * bind, while bind can also run alone on a tree inflated elsewhere. bind requires all five
 * children and a LinearLayout root, and the holder's final fields stay tied to that tree.
 */
package com.quanotra.moge.aicreate.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.quanotra.moge.aicreate.R;

public final class FragmentHome2Binding implements ViewBinding {
    /**
     * The root is a LinearLayout here, unlike the other bindings in this package, so getRoot
     * returns that type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final AppCompatImageView ivLogo;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final AppCompatTextView tvVip;

    @NonNull
    public final ViewPager2 viewPager;

    private FragmentHome2Binding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull AppCompatImageView ivLogo, @NonNull TabLayout tabLayout,
            @NonNull AppCompatTextView tvVip, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.ivLogo = ivLogo;
        this.tabLayout = tabLayout;
        this.tvVip = tvVip;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the returned root has no container layout params and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentHome2Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false still lets a non-null parent supply layout params; the
        // branch below attaches the root, so attachToParent true requires a non-null parent.
        View root = inflater.inflate(R.layout.fragment_home2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentHome2Binding bind(@NonNull View rootView) {
        // Holds the id being looked up, so the first null result leaves the missing view's id here
        // for the error; with clTop and ivLogo found but no tabLayout, the message names
        // tabLayout.
        int id;
        missingId: {
            id = R.id.clTop;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.ivLogo;
            AppCompatImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
            if (ivLogo == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tvVip;
            // The result is cast to AppCompatTextView at assignment, so a view of another class
            // under this id throws ClassCastException rather than breaking out.
            AppCompatTextView tvVip = ViewBindings.findChildViewById(rootView, id);
            if (tvVip == null) {
                break missingId;
            }

            id = R.id.viewPager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the cast throws if the root of the
            // passed tree is not a LinearLayout.
            return new FragmentHome2Binding((LinearLayout) rootView, clTop, ivLogo, tabLayout,
                    tvVip, viewPager);
        }
        // getResourceName gives the full package:type/entry name of the missing id, and the
        // exception stops bind from ever returning a binding with a null field.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
