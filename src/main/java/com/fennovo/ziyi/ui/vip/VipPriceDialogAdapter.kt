/*
 * Binds each VIP plan cell and keeps a single checked plan across the list. bindData styles the
 * cell from item.isCheck and shows a badge only on the first two positions. initClick moves the
 * check to the tapped row and refreshes the old and new rows so bindData restyles them. The dialog
 * later reads the checked item back through items when paying.
 */
package com.fennovo.ziyi.ui.vip

import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import com.talrator.common.base.BaseAdapter
import com.talrator.common.ext.onClick
import com.talrator.common.model.VipData
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.ListItemVipPriceDialogBinding

class VipPriceDialogAdapter : BaseAdapter<VipData, ListItemVipPriceDialogBinding>() {
    override fun bindData(holder: VBViewHolder<ListItemVipPriceDialogBinding>, item: VipData?, position: Int) {
        item ?: return
        // The badge depends on the position, not on the plan. Positions 0 and 1 get different
        // labels on the same background, and every later row hides it.
        when (position) {
            0 -> {
                holder.binding.ivLogo.text = "限时特惠"
                holder.binding.ivLogo.visibility = View.VISIBLE
                holder.binding.ivLogo.background = ContextCompat.getDrawable(holder.binding.ivLogo.context,
                    R.drawable.db_vip_yhxr_bg)
            }

            1 -> {
                holder.binding.ivLogo.text = "新人福利"
                holder.binding.ivLogo.visibility = View.VISIBLE
                holder.binding.ivLogo.background = ContextCompat.getDrawable(holder.binding.ivLogo.context,
                    R.drawable.db_vip_yhxr_bg)
            }

            else -> {
                holder.binding.ivLogo.visibility = View.GONE
            }
        }
        // The selected state of ivLogo here, and of llContent below, mirrors isCheck.
        holder.binding.ivLogo.setSelected(item.isCheck)

        holder.binding.tvOldPrice.text = "原价：" + item.originalPrice
        holder.binding.tvNewPrice.text = item.price.toString()

        holder.binding.tvDesc.text = item.tips
        // A checked item shows white text on db_vip_price_count, and an unchecked one shows
        // #575757 text on db_viphy_uncheck_bg.
        holder.binding.tvDesc.setTextColor(if (item.isCheck) Color.WHITE else Color.parseColor("#575757"))
        holder.binding.tvDesc.setBackgroundResource(
            if (item.isCheck) R.drawable.db_vip_price_count else R.drawable.db_viphy_uncheck_bg
        )

        holder.binding.llContent.setSelected(item.isCheck)
    }

    /**
     * A tap unchecks the first checked item, if there is one, and then checks this row. Tapping
     * the row that is already checked unchecks it and checks it again, so it stays selected. Both
     * rows get notifyItemChanged so their styling updates.
     */
    override fun initClick(holder: VBViewHolder<ListItemVipPriceDialogBinding>, item: VipData?, position: Int) {
        holder.itemView.onClick {
            items.indexOfFirst { it?.isCheck == true }.apply {
                if (this != -1) {
                    items[this]?.isCheck = false
                    notifyItemChanged(this)
                }
            }
            items[position]?.isCheck = true
            notifyItemChanged(position)
        }
    }

}
