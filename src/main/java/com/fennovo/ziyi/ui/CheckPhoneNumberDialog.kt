/*
 * Keeps the dialog open until a number passes the check, then stores only a true flag under
 * input_phone_number and closes.
 */
package com.fennovo.ziyi.ui

import com.fennovo.ziyi.databinding.DialogCheckPhoneNumberBinding
import com.quanotra.moge.base.tool.MMKVUtils
import com.talrator.common.base.dialog.BaseDialogFragment
import com.talrator.common.ext.showToast

/**
 * Asks for the user's phone number until a valid one is entered.
 */
class CheckPhoneNumberDialog : BaseDialogFragment<DialogCheckPhoneNumberBinding>() {

    override fun initData() {
        isCancelable = false
        binding.tvConfirm.setOnClickListener {
            val number = binding.etPhone.text.toString().trim()
            // matches tests the whole text: 11 digits starting with 1, so 13812345678 passes and
            // 1381234567 fails.
            if (!Regex("1\\d{10}").matches(number)) {
                showToast("请输入正确的手机号")
                return@setOnClickListener
            }
            MMKVUtils.putBoolean("input_phone_number", true)
            dismissSafe()
        }
    }
}
