/*
 * Shows ResCommonModel images in a RecyclerView in one of three layouts, chosen by the
 * constructor's type, and swaps some rows for native ad slots. The init block registers a creator
 * and a binder for each view type. Then onItemViewType decides, for each position, whether the row
 * shows the image layout or an ad. Image binders load a rounded thumbnail from documentUrl. The ad
 * binder ignores the item and fills the row's frame with a native ad.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.quanotra.moge.aicreate.databinding.ListItemImageAdBinding
import com.quanotra.moge.aicreate.databinding.ListItemImageAvatarBinding
import com.quanotra.moge.aicreate.databinding.ListItemImagePyqBinding
import com.quanotra.moge.aicreate.databinding.ListItemImageWallpaperBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.ad.util.NativeAdUtil
import com.talrator.common.base.BaseActivity
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.loadRoundImage

/**
 * View-type ids used by this file and WallpaperAdapter; ITEM_TYPE_AD is never picked from the
 * constructor type, only by the position rule in onItemViewType.
 */
const val ITEM_TYPE_WALLPAPER = 0
const val ITEM_TYPE_AVATAR = 1
const val ITEM_TYPE_PYQ = 2
const val ITEM_TYPE_AD = 3

/**
 * type 0, 1 and 2 select the wallpaper, avatar and pyq layouts; any other value falls back to the
 * wallpaper layout.
 */
class ImageResListAdapter(val type: Int) :
    BaseMultiItemAdapter<ResCommonModel>() {

    init {
        addItemType(ITEM_TYPE_WALLPAPER, WallpaperVH::class.java, object :
            OnMultiItemAdapterListener<ResCommonModel, WallpaperVH> {
            override fun onBind(
                holder: WallpaperVH,
                position: Int,
                item: ResCommonModel?
            ) {
                // Wallpaper rows request a 200 by 400 thumbnail; a null item or documentUrl passes
                // null to loadRoundImage.
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(200,400), radius = 10)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WallpaperVH {
                val binding = ListItemImageWallpaperBinding.inflate(LayoutInflater.from(context), parent, false)
                return WallpaperVH(binding)
            }

        }).addItemType(ITEM_TYPE_AVATAR, AvatarVH::class.java, object :
            OnMultiItemAdapterListener<ResCommonModel, AvatarVH> {
            override fun onBind(
                holder: AvatarVH,
                position: Int,
                item: ResCommonModel?
            ) {
                // Avatar rows request a square 200 by 200 thumbnail.
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(200,200), radius = 10)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AvatarVH {
                val binding = ListItemImageAvatarBinding.inflate(LayoutInflater.from(context), parent, false)
                return AvatarVH(binding)
            }

        }).addItemType(ITEM_TYPE_PYQ, PyqVH::class.java, object :
            OnMultiItemAdapterListener<ResCommonModel, PyqVH> {
            override fun onBind(
                holder: PyqVH,
                position: Int,
                item: ResCommonModel?
            ) {
                // Pyq rows request a 170 by 227 thumbnail.
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(170,227), radius = 10)
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PyqVH {
                val binding = ListItemImagePyqBinding.inflate(LayoutInflater.from(context), parent, false)
                return PyqVH(binding)
            }

        }).addItemType(ITEM_TYPE_AD, AdItemVH::class.java, object :
            OnMultiItemAdapterListener<ResCommonModel, AdItemVH> {
            override fun onBind(
                holder: AdItemVH,
                position: Int,
                item: ResCommonModel?
            ) {
                // The ad switch is checked again at bind time, so a slot created while ads were on
                // but bound after they turn off keeps its frame empty.
                if (AdManager.getInstance().isShowAd("\u539f\u751f")) {
                    // Needs the top activity to be a BaseActivity, or the cast throws.
                    NativeAdUtil.getInstance().loadNativeAd((ActivityManager.getInstance().topActivity as BaseActivity<*, *>), "\u539f\u751f", holder.binding.frameAd)
                }
            }

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AdItemVH {
                val binding = ListItemImageAdBinding.inflate(LayoutInflater.from(context), parent, false)
                return AdItemVH(binding)
            }

        }).onItemViewType {position, list ->
            val itemType = when(type) {
                0 -> ITEM_TYPE_WALLPAPER
                1 -> ITEM_TYPE_AVATAR
                2 -> ITEM_TYPE_PYQ
                else -> ITEM_TYPE_WALLPAPER
            }
            // When ads are enabled, every fifth item becomes a native ad slot
            if (AdManager.getInstance().isShowAd("\u539f\u751f") && !SniperTargetAppUtils.isNature() && !AdUtils.getInstance().adManager.aliyunDeviceStatus && position != 0 && ((position+1) % 5 == 0) ) {
                // With every ad condition met, positions 4, 9, 14 and so on become ads, since
                // (4+1) % 5 == 0; the list item at that position is not shown as an image.
                ITEM_TYPE_AD
            }else {
                itemType
            }
        }
    }

    /**
     * Each holder only exposes its view binding so the binders above can reach ivImage or frameAd.
     */
    inner class WallpaperVH(val binding: ListItemImageWallpaperBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AvatarVH(val binding: ListItemImageAvatarBinding) : RecyclerView.ViewHolder(binding.root)
    inner class PyqVH(val binding: ListItemImagePyqBinding) : RecyclerView.ViewHolder(binding.root)
    inner class AdItemVH(val binding: ListItemImageAdBinding) : RecyclerView.ViewHolder(binding.root)
}
