/*
 * About screen: initView fills the version and company text and loads a native ad into layoutAtAd.
 * It keeps the returned NativeAdUtil so onDestroy can release it before the base teardown.
 */
package com.fennovo.ziyi.ui.about

import com.blankj.utilcode.util.AppUtils
import com.talrator.common.ad.util.NativeAdUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.ActivityAboutUsBinding

class AboutAty : BaseActivity<ActivityAboutUsBinding, BaseViewModel>() {

    /**
     * Stays null until the showNativeAd callback runs, so onDestroy releases nothing if the
     * callback never ran.
     */
    private var nativeAdUtil: NativeAdUtil? = null
    override fun initView() {
        super.initView()
        binding.tvAppVersionName.text = "版本号：V${AppUtils.getAppVersionName()} ${getString(R.string.record_number)}"
        binding.tvCompanyName.text = getString(R.string.company_name)
        showNativeAd(binding.layoutAtAd) { util, _ ->
            nativeAdUtil = util
        }
    }

    override fun initObserver() {
    }
    override fun onDestroy() {
        nativeAdUtil?.destroyAd()
        super.onDestroy()
    }
}
