/*
 * Builds a plain Dialog on the top activity and wires its two links and two buttons. Nothing is
 * shown when no activity is tracked. The answer is not stored here; what follows agreement is left
 * to onAgree.
 */
package com.talrator.common.dialog

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.android.base.R
import com.talrator.common.activity.WebAty
import com.talrator.common.manager.ActivityManager
import com.talrator.common.util.AppConfig
import com.talrator.common.util.textRegularFilter

/**
 * First-launch consent, on the top activity: agreeing runs onAgree; disagreeing leaves the app.
 */
class PrivacyDialog {

    /** [cancelable]: whether the back key may close the dialog without an answer. */
    fun showPrivacyDialog(cancelable: Boolean, onAgree: () -> Unit) {
        val activity = ActivityManager.getInstance().topActivity ?: return
        val dialog = Dialog(activity)
        dialog.setContentView(R.layout.dialog_privacy_layout)
        // With false, neither back nor a touch outside closes the dialog, so only the two buttons
        // end it.
        dialog.setCancelable(cancelable)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        val open = { url: String, title: String ->
            activity.startActivity(Intent(activity, WebAty::class.java).putExtra("url", url).putExtra("title", title))
        }
        dialog.findViewById<TextView>(R.id.tv_dialog_content).apply {
            textRegularFilter(Regex("《用户协议》"), 14f, R.color.main_color) { open(AppConfig.URL_USER_AGREEMENT, "用户协议") }
            textRegularFilter(Regex("《隐私政策》"), 14f, R.color.main_color) { open(AppConfig.URL_PRIVACY, "隐私政策") }
        }
        dialog.findViewById<TextView>(R.id.tv_dialog_cancle).setOnClickListener {
            dialog.dismiss()
            // Finishes every activity ActivityManager tracks, not only the one hosting the dialog.
            ActivityManager.getInstance().finishAll()
        }
        dialog.findViewById<TextView>(R.id.tv_dialog_enter).setOnClickListener {
            // The dialog is closed before onAgree runs, so an exception in onAgree cannot leave it
            // on screen.
            dialog.dismiss()
            onAgree()
        }
        dialog.show()
    }
}
