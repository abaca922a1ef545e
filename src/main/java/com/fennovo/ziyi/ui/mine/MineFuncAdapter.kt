/*
 * Binds each (icon resource, label) row into a ListItemMineFuncBinding. The row labelled "青少年模式"
 * shows a switch image instead of the arrow. That image is open or closed according to the MMKV
 * boolean "teenagerModeSwitch", which is read at bind time.
 */
package com.fennovo.ziyi.ui.mine

import androidx.core.view.isVisible
import com.talrator.common.base.BaseAdapter
import com.tencent.mmkv.MMKV
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.ListItemMineFuncBinding

class MineFuncAdapter : BaseAdapter<Pair<Int, String>, ListItemMineFuncBinding>() {

    override fun bindData(
        holder: VBViewHolder<ListItemMineFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
        // A null item binds nothing.
        item?.let {
            holder.binding.ivFuncIcon.setImageResource(it.first)
            holder.binding.tvFuncName.text = it.second
            holder.binding.ivArrow.isVisible = it.second != "青少年模式"
            holder.binding.ivSwitch.isVisible = it.second == "青少年模式"
            // The icon is set on every row, even where the switch stays hidden.
            val switchIcon = if (teenagerModeSwitch) {
                R.mipmap.ic_teenager_mode_switch_open
            } else {
                R.mipmap.ic_teenager_mode_switch_close
            }
            holder.binding.ivSwitch.setImageResource(switchIcon)
        }
    }

    /**
     * Left empty. Row clicks reach the Activity through setOnItemClickListener.
     */
    override fun initClick(
        holder: VBViewHolder<ListItemMineFuncBinding>,
        item: Pair<Int, String>?,
        position: Int
    ) {
    }

    /**
     * Not cached, so it reads storage on each access and returns false when the key is missing.
     */
    val teenagerModeSwitch: Boolean get() = MMKV.defaultMMKV().decodeBool("teenagerModeSwitch", false)
}
