/*
 * Shows ResCommonModel thumbnails in a single wallpaper view type, using ITEM_TYPE_WALLPAPER from
 * ImageResListAdapter's file. Each bind loads a 160 by 160 rounded thumbnail. When the adapter is
 * not in grid mode, the bind also forces the row to a fixed width, so rows line up in a strip.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.quanotra.moge.aicreate.databinding.ListItemImageWallpaperBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.util.loadRoundImage

/**
 * isGrid false makes every row a fixed width; true keeps the width from the item layout.
 */
class WallpaperAdapter(private val isGrid: Boolean = false) : BaseMultiItemAdapter<ResCommonModel>() {

    init {
        addItemType(ITEM_TYPE_WALLPAPER, WallpaperVH::class.java, object :
            OnMultiItemAdapterListener<ResCommonModel, WallpaperVH> {
            override fun onBind(
                holder: WallpaperVH,
                position: Int,
                item: ResCommonModel?
            ) {
                // A null item skips the image load, but the width rule below still applies.
                item?.let {
                    holder.binding.ivImage.loadRoundImage(it.documentUrl?.toSmallPic(160,160), radius = 10)
                }
                if (!isGrid) {
                    val scale = holder.itemView.resources.displayMetrics.density

                    holder.itemView.apply {
                        val layoutParams = holder.itemView.layoutParams
                        // Integer math gives 81 * 4 / 3 = 108 dp, times density; at density 2.0
                        // the row is 216 px wide.
                        layoutParams.width = (81 * 4 / 3 * scale).toInt()
                        // Assigning layoutParams back makes the view request a new layout with the
                        // changed width.
                        this.layoutParams = layoutParams
                    }
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WallpaperVH {
                val binding = ListItemImageWallpaperBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
                return WallpaperVH(binding)
            }

        })
    }

    inner class WallpaperVH(val binding: ListItemImageWallpaperBinding) : RecyclerView.ViewHolder(binding.root)
}
