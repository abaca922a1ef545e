package com.talrator.common.ad.myinterface

/**
 * Rewarded video events: loaded or failed, then the reward verdict, then the close.
 */
interface RewardVideoExListener {
    fun onRewardFailed(msg: String?)
    fun onRewardedVideoAdLoaded()
    fun onReward(isRewardValid: Boolean)
    fun onClose()
}
