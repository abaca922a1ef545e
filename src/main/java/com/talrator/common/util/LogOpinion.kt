/*
 * Shows a two-button confirm dialog whose texts and action are set before it is shown.
 */
package com.talrator.common.util

import com.android.base.databinding.DialogFragmentLogopinBinding
import com.talrator.common.base.dialog.BaseDialogFragment

/**
 * A confirm dialog: title, content, cancel, and confirm, which runs the back action.
 */
class LogOpinion : BaseDialogFragment<DialogFragmentLogopinBinding>() {

    /**
     * initData reads these three once, so set them before show. A setter called after the dialog
     * is built changes nothing on screen.
     */
    private var titleText = ""
    private var contentText = ""
    private var back: (() -> Unit)? = null

    fun setTitle(title: String) {
        titleText = title
    }

    fun setContent(content: String) {
        contentText = content
    }

    fun setBack(block: () -> Unit) {
        back = block
    }

    override fun initData() {
        binding.tvTitle.text = titleText
        binding.tvContent.text = contentText
        binding.tvCancel.setOnClickListener { dismissSafe() }
        // Confirm closes the dialog first and then runs back, while cancel only closes it. If no
        // back was set, confirm just closes.
        binding.tvConfirm.setOnClickListener {
            dismissSafe()
            back?.invoke()
        }
    }
}
