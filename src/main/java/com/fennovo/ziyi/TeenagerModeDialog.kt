/*
 * Shows a confirm dialog whose texts depend on the stored teenager-mode flag. Confirming writes
 * the inverted flag to the default MMKV store, dismisses the dialog, then invokes onConfirm.
 */
package com.fennovo.ziyi

import com.android.base.databinding.DialogFragmentLogopinBinding
import com.talrator.common.base.dialog.BaseDialogFragment
import com.tencent.mmkv.MMKV

/**
 * Turns teenager mode on or off ("teenagerModeSwitch"), then calls onConfirm.
 */
class TeenagerModeDialog : BaseDialogFragment<DialogFragmentLogopinBinding>() {

    /**
     * Set by the caller. When it is null, confirming only toggles the flag and dismisses.
     */
    var onConfirm: (() -> Unit)? = null

    override fun initData() {
        val on = MMKV.defaultMMKV().decodeBool("teenagerModeSwitch", false)
        binding.tvTitle.text = "青少年模式"
        binding.tvContent.text = if (on) {
            "青少年模式已开启，关闭后将恢复全部内容。"
        } else {
            "开启青少年模式后，将为未成年人提供适合的内容，并限制使用时长。"
        }
        binding.tvConfirm.text = if (on) "关闭青少年模式" else "开启青少年模式"
        binding.tvCancel.setOnClickListener { dismissSafe() }
        binding.tvConfirm.setOnClickListener {
            // Writes the inverse of the value read when initData ran, not a fresh read.
            MMKV.defaultMMKV().encode("teenagerModeSwitch", !on)
            dismissSafe()
            onConfirm?.invoke()
        }
    }
}
