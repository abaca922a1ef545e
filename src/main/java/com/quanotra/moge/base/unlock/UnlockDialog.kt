package com.quanotra.moge.base.unlock

import androidx.lifecycle.lifecycleScope
import com.quanotra.moge.base.databinding.DialogUnlockBinding
import com.quanotra.moge.base.tool.VipUtil
import com.talrator.common.base.dialog.BaseDialogFragment
import com.talrator.common.ext.onClick
import kotlinx.coroutines.launch

/**
 * 解锁弹窗，提供两种解锁方式：
 * 1. 观看激励广告解锁
 * 2. 开通会员解锁
 */
class UnlockDialog : BaseDialogFragment<DialogUnlockBinding>() {

    var nextAction: (() -> Unit)? = null

    override fun initData() {
        binding.ivUnlock.onClick {
            // A granted rewarded ad runs nextAction and then dismisses the dialog; closing the ad
            // without the reward opens the VIP page and then dismisses.
            showRewardAd({
                nextAction?.invoke()
                dismissSafe()
            }) {
                VipUtil.toVipAty(requireContext())
                dismissSafe()
            }
        }
        binding.ivMember.onClick {
            VipUtil.toVipAty(requireContext())
        }
        binding.ivClose.onClick { dismissSafe() }
    }

    /**
     * 展示激励广告的方法，封装了观看广告的主要逻辑
     *
     * @param rewarded 奖励方法
     * @param toVip 跳转会员操作
     */
    private fun showRewardAd(rewarded: () -> Unit, toVip: () -> Unit) {
        // lifecycleScope cancels the ad flow when the dialog's lifecycle is destroyed.
        lifecycleScope.launch {
            showRewardAdCoroutine(rewarded, close = toVip)
        }
    }
}
