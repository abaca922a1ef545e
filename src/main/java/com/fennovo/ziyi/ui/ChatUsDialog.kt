/*
 * Fills the dialog's texts from the contact_number string in initData; cancel only closes, while
 * confirm opens the dialer and then closes.
 */
package com.fennovo.ziyi.ui

import android.content.Intent
import android.net.Uri
import com.android.base.R
import com.android.base.databinding.DialogFragmentLogopinBinding
import com.talrator.common.base.dialog.BaseDialogFragment

/**
 * Contact us: the service phone number, which confirm dials.
 */
class ChatUsDialog : BaseDialogFragment<DialogFragmentLogopinBinding>() {

    override fun initData() {
        val number = getString(R.string.contact_number)
        binding.tvTitle.text = "联系我们"
        binding.tvContent.text = "客服电话：$number"
        binding.tvConfirm.text = "拨打"
        binding.tvCancel.setOnClickListener { dismissSafe() }
        binding.tvConfirm.setOnClickListener {
            // ACTION_DIAL only puts the number into the dialer; the user still places the call.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$number")))
            dismissSafe()
        }
    }
}
