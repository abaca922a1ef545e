/*
 * Binds VIP plan rows and keeps a single selection across them. A row shows the discount price
 * only while showDiscount is set, the plan's discountPrice is above zero and
 * adManager.aliyunDeviceStatus is false, and the struck-through original price appears beside it.
 * A tap clears isCheck on the previously checked row and sets it on the tapped one. It then
 * redraws both rows and calls onItemClick.
 */
package com.fennovo.ziyi.ui.vip

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.view.View
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.model.VipData
import com.talrator.common.util.AdUtils
import com.fennovo.ziyi.databinding.ListItemVipPriceBinding

class VipPriceAdapter : BaseAdapter<VipData, ListItemVipPriceBinding>() {
    var onItemClick: ((VipData?, Int) -> Unit)? = null
    /**
     * Set by the activity, and rows pick up a change only when they are rebound.
     */
    var showDiscount : Boolean = false
    override fun bindData(holder: VBViewHolder<ListItemVipPriceBinding>, item: VipData?, position: Int) {
        item?.let {
            holder.binding.apply {
                tvVipLevel.text = it.name.toString()
                tvNewPrice.text = "${if(showDiscount && it.discountPrice > 0&& !AdUtils.instance.adManager.aliyunDeviceStatus){
                    it.discountPrice
                } else{
                    it.price
                }}"
                // Checked rows are red and the rest are black.
                tvNewPrice.setTextColor(if (it.isCheck) Color.RED else Color.BLACK)
                tvVipLevel.setTypeface(null,if (it.isCheck) Typeface.BOLD else Typeface.NORMAL )
                // The strike flag is combined with OR, so rebinding a recycled view leaves the
                // flags unchanged.
                tvOldPrice.apply {
                    text = "￥${it.price}"
                    //给旧价格加删除线
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }

                llContent.isSelected = it.isCheck
                ivFlashSale.visibility = if (it.isCheck) View.VISIBLE else View.GONE
            }
        }

    }

    override fun initClick(holder: VBViewHolder<ListItemVipPriceBinding>, item: VipData?, position: Int) {
        holder.itemView.onClick {
            // 1. 取消之前选中的项目
            val oldIndex = items.indexOfFirst { it?.isCheck == true }
            // Tapping the checked row again finds that row here and clears it, then sets it back
            // below, so it stays selected.
            if (oldIndex != -1) {
                // 安全地设置isCheck属性（使用let函数确保非空访问）
                items[oldIndex]?.let { it.isCheck = false }
                notifyItemChanged(oldIndex)
            }

            // 2. 选中当前项目
            items[position]?.let { it.isCheck = true }
            notifyItemChanged(position)

            onItemClick?.invoke(item, position)
        }
    }
}
