/*
 * Keeps one top-aligned notice dialog at a time, which the caller closes when the permission
 * answer arrives.
 */
package com.talrator.common.util

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Gravity
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import com.android.base.R

/**
 * A notice at the top of the screen that says why a permission is asked, while the system asks.
 */
class TopDialogUtil private constructor() {

    companion object {
        private val instance = TopDialogUtil()
        fun getInstance() = instance
    }

    /**
     * The dialog holds its activity until dimissTopDialog clears it.
     */
    private var dialog: Dialog? = null

    fun showTopDialog(content: String, activity: Activity) {
        // Closes any earlier notice, so a second call replaces it rather than stacking.
        dimissTopDialog()
        dialog = Dialog(activity).apply {
            setContentView(R.layout.top_notice_layout)
            findViewById<TextView>(R.id.tv_content).text = content
            window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                // The transparent window sits at the top at full width, leaving the middle of the
                // screen clear for the system prompt.
                setGravity(Gravity.TOP)
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                // Without dimming, the screen behind stays readable.
                clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            show()
        }
    }

    fun dimissTopDialog() {
        dialog?.dismiss()
        dialog = null
    }
}
