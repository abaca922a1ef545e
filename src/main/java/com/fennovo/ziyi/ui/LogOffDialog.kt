/*
 * Title, content and back are read in initData, so they must be set before that runs; title and
 * content default to empty text.
 */
package com.fennovo.ziyi.ui

import com.android.base.databinding.DialogFragmentLogopinBinding
import com.talrator.common.base.dialog.BaseDialogFragment

/**
 * Confirms an account action: confirm runs back, cancel only closes.
 */
class LogOffDialog : BaseDialogFragment<DialogFragmentLogopinBinding>() {

    var title = ""
    var content = ""
    var back: (() -> Unit)? = null

    override fun initData() {
        binding.tvTitle.text = title
        binding.tvContent.text = content
        binding.tvCancel.setOnClickListener { dismissSafe() }
        binding.tvConfirm.setOnClickListener {
            // The dialog is dismissed before back runs; a null back only closes it.
            dismissSafe()
            back?.invoke()
        }
    }
}
