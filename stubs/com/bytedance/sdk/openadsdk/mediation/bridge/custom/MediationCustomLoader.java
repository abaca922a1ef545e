// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here: what the bases of
// a custom network's loaders share. Every method is concrete; each call* is logged and kept in the public
// list calls.
package com.bytedance.sdk.openadsdk.mediation.bridge.custom;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.mediation.custom.MediationCustomServiceConfig;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public abstract class MediationCustomLoader {
    public final List<String> calls = new CopyOnWriteArrayList<>();
    private int biddingType;

    protected void record(String call) {
        Log.i("MediationCustomLoader", getClass().getSimpleName() + " " + call);
        calls.add(call);
    }

    public void load(Context context, AdSlot adSlot, MediationCustomServiceConfig config) {
    }

    public void receiveBidResult(boolean win, double winnerPrice, int loseReason, Map<String, Object> extra) {
        record("receiveBidResult(" + win + ", " + winnerPrice + ", " + loseReason + ")");
    }

    /** 1: bidding (the eCPM comes with callLoadSuccess); 0 otherwise. Set by the host. */
    public int getBiddingType() {
        return biddingType;
    }

    public void setBiddingType(int biddingType) {
        this.biddingType = biddingType;
    }

    public void callLoadFail(int code, String message) {
        record("callLoadFail(" + code + ", " + message + ")");
    }

    public void callLoadSuccess(double ecpm) {
        record("callLoadSuccess(" + ecpm + ")");
    }

    public void callLoadSuccess() {
        record("callLoadSuccess()");
    }
}
