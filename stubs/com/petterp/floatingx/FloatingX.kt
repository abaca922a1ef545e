// Stand-in for FloatingX (com.petterp.floatingx): the library is not served here.
// Shows one view over the current activity's content frame and, with APP scope, moves it to each
// resumed activity that is not blacklisted.
package com.petterp.floatingx

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.petterp.floatingx.assist.FxScopeType
import com.petterp.floatingx.assist.helper.FxAppHelper
import com.petterp.floatingx.listener.control.IFxAppControl

object FloatingX {
    fun install(obj: FxAppHelper.Builder.() -> Unit): IFxAppControl =
        FxAppControl(FxAppHelper.Builder().apply(obj).build())
}

private class FxAppControl(private val helper: FxAppHelper) : IFxAppControl,
    Application.ActivityLifecycleCallbacks {
    private var registered = false

    override fun show() {
        val view = helper.view ?: return
        view.setOnClickListener(helper.clickListener)
        if (helper.scope == FxScopeType.APP && !registered) {
            (helper.ctx?.applicationContext as? Application)?.let {
                it.registerActivityLifecycleCallbacks(this)
                registered = true
            }
        }
        (helper.ctx as? Activity)?.let { if (isBlack(it)) detach(it) else attach(it) }
    }

    private fun isBlack(activity: Activity) = helper.blackList.contains(activity.javaClass)

    private fun content(activity: Activity): FrameLayout? =
        activity.findViewById(android.R.id.content)

    private fun attach(activity: Activity) {
        val view = helper.view ?: return
        val content = content(activity) ?: return
        if (view.parent === content) return
        (view.parent as? ViewGroup)?.removeView(view)
        // Keep a size the caller set earlier; start with WRAP_CONTENT otherwise.
        val old = view.layoutParams
        val lp = FrameLayout.LayoutParams(
            old?.width ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            old?.height ?: ViewGroup.LayoutParams.WRAP_CONTENT,
            helper.fxGravity.value
        )
        // Offsets push the view away from the END edge (x) and down from the center (y).
        lp.rightMargin = helper.offsetX
        lp.marginEnd = helper.offsetX
        lp.topMargin = helper.offsetY
        content.addView(view, lp)
    }

    private fun detach(activity: Activity) {
        val view = helper.view ?: return
        val content = content(activity) ?: return
        if (view.parent === content) content.removeView(view)
    }

    override fun onActivityResumed(activity: Activity) {
        if (isBlack(activity)) detach(activity) else attach(activity)
    }

    override fun onActivityDestroyed(activity: Activity) = detach(activity)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
}
