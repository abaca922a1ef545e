package com.talrator.common.base

import android.app.Dialog
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.os.SystemClock
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewbinding.ViewBinding
import com.talrator.common.ad.myinterface.IntersititialAdListener
import com.talrator.common.ad.util.InterstitialAdUtil
import com.talrator.common.ad.util.NativeAdUtil
import com.talrator.common.ext.showToast
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil

/**
 * Base of the app's screens: the binding (type argument 0) is inflated and set as content, the
 * ViewModel (type argument 1) comes from the activity's ViewModelProvider, then the hooks run in
 * the order initView, initData, initClick, initObserver.
 */
abstract class BaseActivity<VB : ViewBinding, VM : BaseViewModel> : AppCompatActivity() {

    lateinit var binding: VB
    lateinit var viewModel: VM
    private var loadingDialog: Dialog? = null
    private var lastBackTime = 0L

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = inflateBinding(typeArgument(javaClass, BaseActivity::class.java, 0), layoutInflater, null)
        setContentView(binding.root)
        @Suppress("UNCHECKED_CAST")
        viewModel = ViewModelProvider(this)[typeArgument(javaClass, BaseActivity::class.java, 1) as Class<VM>]
        viewModel.loadingLiveData.observe(this) { showLoading(it > 0) }
        initView()
        initData()
        initClick()
        initObserver()
        showWebAd()
    }

    open fun initView() {}
    open fun initData() {}
    open fun initClick() {}
    open fun initObserver() {}

    /** Whether the screen's web ad container (a WebView with id web_ad_container) shows the promotion page. */
    open fun isShowWebView(): Boolean = true

    /**
     * The promotion page shows on the screens the backend lists; elsewhere the container is hidden.
     */
    private fun showWebAd() {
        val id = resources.getIdentifier("web_ad_container", "id", packageName)
        val webView = (if (id == 0) null else findViewById<View>(id)) as? WebView ?: return
        val url = AdManager.getInstance().promoteWebData?.url
        if (isShowWebView() && !url.isNullOrEmpty() && javaClass.simpleName in AdManager.getInstance().promoteActionLists) {
            webView.visibility = View.VISIBLE
            webView.loadUrl(url)
        } else {
            webView.visibility = View.GONE
        }
    }

    private fun showLoading(show: Boolean) {
        if (show && loadingDialog == null) {
            loadingDialog = Dialog(this).apply {
                setContentView(ProgressBar(context))
                setCancelable(false)
                window?.setBackgroundDrawableResource(android.R.color.transparent)
                show()
            }
        } else if (!show) {
            loadingDialog?.dismiss()
            loadingDialog = null
        }
    }

    /** The first back press asks for a second one; a second within [time] ms leaves the app. */
    fun exitWithTips(time: Long) {
        val now = SystemClock.elapsedRealtime()
        if (lastBackTime != 0L && now - lastBackTime <= time) {
            ActivityManager.getInstance().finishAll()
        } else {
            lastBackTime = now
            showToast("再按一次退出应用")
        }
    }

    /**
     * Loads a native ad into [container] for users who see ads; otherwise hides the container. The
     * callback gets the ad util, for releasing the ad later, and the container.
     */
    fun showNativeAd(container: FrameLayout, callback: ((NativeAdUtil, FrameLayout) -> Unit)? = null) {
        if (AdManager.getInstance().isShowAd("原生") && !SniperTargetAppUtils.isNature()
            && !AdManager.getInstance().aliyunDeviceStatus && !UserUtil.isVip
        ) {
            NativeAdUtil.getInstance().loadNativeAd(this, "原生", container)
            callback?.invoke(NativeAdUtil.getInstance(), container)
        } else {
            container.visibility = View.GONE
        }
    }

    /** Shows an interstitial ad as soon as it loads, for users who see ads. */
    fun showInsertAd() {
        if (!AdManager.getInstance().isShowAd("插屏") || SniperTargetAppUtils.isNature()) return
        InterstitialAdUtil.getInstance().loadAd(this, "插屏", true, object : IntersititialAdListener {
            override fun adLoaded() {}
            override fun adClose() {}
            override fun adLoadFail() {}
        })
    }

    /** A debuggable (test) build tells the tester it is a test version; a release build shows nothing. */
    fun showTipsTestDialog() {
        if (applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE == 0) return
        AlertDialog.Builder(this)
            .setTitle("提示")
            .setMessage("当前为测试版本，数据仅供测试使用")
            .setPositiveButton("知道了", null)
            .show()
    }
}
