/*
 * Fills a large-picture list item with a feed ad's texts and hands the item to the SDK for show
 * and click tracking. A given convertView is reused; otherwise the item is inflated without a
 * parent.
 */
package com.talrator.common.ad.util;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.base.R;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTNativeAd;

import java.util.Collections;
import java.util.List;

/**
 * Builds the view of a self-rendered feed ad: title, description, source and call-to-action over
 * its large picture, and registers it for the ad's show and click events.
 */
public class FeedAdUtils {

    public static View getFeedAdFromFeedInfo(TTFeedAd ad, Activity activity, View convertView,
                                             TTNativeAd.AdInteractionListener listener) {
        View view = convertView != null ? convertView
                : LayoutInflater.from(activity).inflate(R.layout.mediation_listitem_ad_large_pic, null, false);
        ((TextView) view.findViewById(R.id.tv_listitem_ad_title)).setText(ad.getTitle());
        ((TextView) view.findViewById(R.id.tv_listitem_ad_desc)).setText(ad.getDescription());
        ((TextView) view.findViewById(R.id.tv_listitem_ad_source)).setText(ad.getSource());
        TextView creative = view.findViewById(R.id.btn_listitem_creative);
        creative.setText(ad.getButtonText());
        // The whole item is a click area, while the button is registered separately as the
        // creative (call-to-action) view.
        List<View> clickViews = Collections.singletonList(view);
        List<View> creativeViews = Collections.singletonList(creative);
        // The cast throws unless the item layout's root is a ViewGroup; registering wires the
        // listener to the ad's events.
        ad.registerViewForInteraction((ViewGroup) view, clickViews, creativeViews, listener);
        return view;
    }
}
