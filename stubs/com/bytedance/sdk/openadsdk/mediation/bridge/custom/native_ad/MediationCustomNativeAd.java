// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: base of a custom network's native ad.
// Every method is concrete; setters keep their values in the public map values, and each call*
// is logged and kept in the public list calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom.native_ad;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationNativeAdAppInfo;
import com.bytedance.sdk.openadsdk.mediation.ad.MediationViewBinder;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediationCustomNativeAd {
    public final List<String> calls = new CopyOnWriteArrayList<>();
    public final Map<String, Object> values = Collections.synchronizedMap(new LinkedHashMap<>());

    private void record(String call) {
        Log.i("MediationCustomNativeAd", getClass().getSimpleName() + " " + call);
        calls.add(call);
    }

    public boolean isClientBidding() {
        return false;
    }

    public void registerView(Activity activity, ViewGroup container, List<View> clickViews, List<View> creativeViews,
                             List<View> directDownloadViews, MediationViewBinder viewBinder) {
    }

    public boolean isUseCustomVideo() {
        return false;
    }

    public String getVideoUrl() {
        return null;
    }

    public TTFeedAd.CustomizeVideo getNativeCustomVideoReporter() {
        return null;
    }

    public boolean hasDislike() {
        return false;
    }

    public void onPause() {
    }

    public void onResume() {
    }

    public void onDestroy() {
    }

    public void render() {
    }

    public View getExpressView() {
        return null;
    }

    /**
     * The call* methods only log and append to calls; in the real SDK they report the event to the
     * mediation host.
     */
    public void callAdClick() {
        record("callAdClick()");
    }

    public void callAdShow() {
        record("callAdShow()");
    }

    public void callRenderSuccess(float width, float height) {
        record("callRenderSuccess(" + width + ", " + height + ")");
    }

    /**
     * Setters only store into values under their own name; the real SDK passes them on to the
     * host's native ad.
     */
    public void setBiddingPrice(double price) {
        values.put("biddingPrice", price);
    }

    public void setActionText(String actionText) {
        values.put("actionText", actionText);
    }

    public void setDescription(String description) {
        values.put("description", description);
    }

    public void setTitle(String title) {
        values.put("title", title);
    }

    public void setIconUrl(String iconUrl) {
        values.put("iconUrl", iconUrl);
    }

    public void setSource(String source) {
        values.put("source", source);
    }

    public void setNativeAdAppInfo(MediationNativeAdAppInfo appInfo) {
        values.put("nativeAdAppInfo", appInfo);
    }

    public void setExpressAd(boolean expressAd) {
        values.put("expressAd", expressAd);
    }

    public void setAdImageMode(int imageMode) {
        values.put("adImageMode", imageMode);
    }

    public void setImageUrl(String imageUrl) {
        values.put("imageUrl", imageUrl);
    }

    public void setImageHeight(int imageHeight) {
        values.put("imageHeight", imageHeight);
    }

    public void setImageWidth(int imageWidth) {
        values.put("imageWidth", imageWidth);
    }
}
