/*
 * Turns a fixed list of images into a carousel that seems to have no end. getItemCount reports
 * Int.MAX_VALUE, and onBindViewHolder maps each adapter position back into the list with a modulo,
 * so the same images repeat as the user scrolls. Each bind loads a rounded thumbnail and undoes
 * any leftover scale and alpha. A tap opens ImageHomeDetailAty from the current top activity and
 * passes the item along with a flag.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.RecyclerView
import com.quanotra.moge.aicreate.R
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.ext.onClick
import com.talrator.common.manager.ActivityManager
import com.talrator.common.util.loadRoundImage
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageHomeDetailAty

class CarouselAdapter(
    private val context: Context?,
    private val imageUrls: MutableList<ResCommonModel>
) : RecyclerView.Adapter<CarouselAdapter.ViewHolder>() {
    /**
     * The size is read once, at construction. Items added to or removed from imageUrls later do
     * not change the modulo base.
     */
    private val realItemCount = imageUrls.size // 原始数据大小
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_layout, parent, false)
        return ViewHolder(view)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // This stops a divide-by-zero in the modulo when the list is empty. In that case the
        // holder is left unbound.
        if (realItemCount == 0) return

        // 计算实际数据中的位置（关键逻辑）
        val actualPosition = position % realItemCount
        val bean=imageUrls[actualPosition]
        holder.imageView.loadRoundImage(bean.documentUrl?.toSmallPic(300,500))
        // 重置可能因快速滑动导致的样式残留
        holder.itemView.scaleX = 1.0f
        holder.itemView.scaleY = 1.0f
        holder.itemView.alpha = 1.0f

        // 点击事件
        holder.imageView.onClick{
            // If there is no top activity, the tap does nothing.
            val activity=ActivityManager.instance.topActivity
            if(activity!=null) {
                val intent = Intent(activity, ImageHomeDetailAty::class.java)
                intent.putExtras(
                    bundleOf(
                        "model" to bean,
                        "isVipRes" to (actualPosition>1)
                    )
                )
                activity.startActivity(intent)
            }
        }
    }

    /**
     * Positions past the list size only work because onBindViewHolder folds them back with the
     * modulo.
     */
    override fun getItemCount(): Int = Int.MAX_VALUE // 返回极大值实现无限滚动

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }
}
