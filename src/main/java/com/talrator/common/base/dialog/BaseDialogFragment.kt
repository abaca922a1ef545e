package com.talrator.common.base.dialog

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.viewbinding.ViewBinding
import com.talrator.common.ad.myinterface.RewardVideoExListener
import com.talrator.common.ad.util.RewardVideoAdUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.inflateBinding
import com.talrator.common.base.typeArgument
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * Base of the app's dialogs: the binding of type argument 0, initData once the view exists, and
 * show/dismiss calls that are safe at any point of the host's life.
 */
abstract class BaseDialogFragment<VB : ViewBinding> : DialogFragment() {

    lateinit var binding: VB
    private var isBottom = false
    private var widthRate = 80

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = inflateBinding(typeArgument(javaClass, BaseDialogFragment::class.java, 0), inflater, container)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initData()
    }

    abstract fun initData()

    /** Bottom dialogs sit on the bottom edge; the width is widthRate percent of the screen. */
    fun setConfig(isBottom: Boolean = false, widthRate: Int = 80) {
        this.isBottom = isBottom
        this.widthRate = widthRate
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(resources.displayMetrics.widthPixels * widthRate / 100, ViewGroup.LayoutParams.WRAP_CONTENT)
            if (isBottom) setGravity(Gravity.BOTTOM)
        }
    }

    /** Shows unless already shown or the host's state is saved; without a manager, on the top activity. */
    fun showSafe(manager: FragmentManager? = null, tag: String? = null) {
        val fm = manager ?: (ActivityManager.getInstance().topActivity as? FragmentActivity)?.supportFragmentManager ?: return
        if (isAdded || fm.isStateSaved) return
        try {
            show(fm, tag ?: javaClass.simpleName)
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    fun dismissSafe() {
        if (isAdded) dismissAllowingStateLoss()
    }

    /**
     * Plays a rewarded video and waits for its end: [rewarded] after a valid reward, [close] when
     * it closes without one or cannot play (no ads, risk device, load failure).
     */
    suspend fun showRewardAdCoroutine(rewarded: () -> Unit, close: () -> Unit) {
        val activity = activity as? BaseActivity<*, *>
        if (activity == null || AdManager.getInstance().aliyunDeviceStatus || !AdManager.getInstance().isShowAd("激励视频")) {
            close()
            return
        }
        val gotReward = suspendCancellableCoroutine { continuation ->
            var reward = false
            RewardVideoAdUtil.getInstance().loadAd("激励视频", activity, object : RewardVideoExListener {
                override fun onRewardFailed(msg: String?) {
                    if (continuation.isActive) continuation.resume(false)
                }

                override fun onRewardedVideoAdLoaded() {
                    RewardVideoAdUtil.getInstance().showAd(activity)
                }

                override fun onReward(isRewardValid: Boolean) {
                    reward = isRewardValid
                }

                override fun onClose() {
                    if (continuation.isActive) continuation.resume(reward)
                }
            })
        }
        if (gotReward) rewarded() else close()
    }
}
