// Stand-in for the Pangle mediation SDK (com.bytedance.sdk.openadsdk), not served here.
package com.bytedance.sdk.openadsdk.mediation.custom;

import java.util.Map;

public interface MediationRewardItem {
    String getRewardName();

    float getAmount();

    Map<String, Object> getCustomData();

    boolean rewardVerify();
}
