/*
 * A grid adapter for ResCommonModel items whose cell layout depends on the constructor's type: 0
 * is wallpaper, 1 is avatar, 2 is pyq, and any other value falls back to wallpaper. The rule in
 * onItemViewType also turns every seventh position into a native ad cell. That happens only when
 * the "原生" ad switch is on, SniperTargetAppUtils.isNature() is false and aliyunDeviceStatus is
 * false. Image cells load a rounded webp thumbnail through toSmallPic. Ad cells load a native ad
 * into their frame and ignore the data item at that position, so that item is not drawn as an
 * image.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.content.Context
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

// 网格状适配器
class ImageHomeListAdapter(val type:Int) : BaseMultiItemAdapter<ResCommonModel>() {
    init {
        // 图片项
        addItemType(ITEM_TYPE_WALLPAPER, WallpaperVH::class.java, object : OnMultiItemAdapterListener<ResCommonModel, WallpaperVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): WallpaperVH {
                return WallpaperVH(ListItemImageWallpaperBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            // Asks for 200x400, which toSmallPic doubles to 400x800. If the item or its URL is
            // null, null is passed to loadRoundImage.
            override fun onBind(holder: WallpaperVH, position: Int, item: ResCommonModel?) {
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(200,400), radius = 10)
            }
        })

        // 图片项
        addItemType(ITEM_TYPE_AVATAR, AvatarVH::class.java, object : OnMultiItemAdapterListener<ResCommonModel, AvatarVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AvatarVH {
                return AvatarVH(ListItemImageAvatarBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: AvatarVH, position: Int, item: ResCommonModel?) {
                // This is a square 200x200 request, doubled to 400x400 in the URL.
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(200,200), radius = 10)
            }
        })

        // 图片项
        addItemType(ITEM_TYPE_PYQ, PyqVH::class.java, object : OnMultiItemAdapterListener<ResCommonModel, PyqVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): PyqVH {
                return PyqVH(ListItemImagePyqBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: PyqVH, position: Int, item: ResCommonModel?) {
                // This asks for 170x227, doubled to 340x454 in the URL.
                holder.binding.ivImage.loadRoundImage(item?.documentUrl?.toSmallPic(170,227), radius = 10)
            }
        })

        // 广告项
        addItemType(ITEM_TYPE_AD, AdItemVH::class.java, object : OnMultiItemAdapterListener<ResCommonModel, AdItemVH> {
            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): AdItemVH {
                return AdItemVH(ListItemImageAdBinding.inflate(LayoutInflater.from(context), parent, false))
            }

            override fun onBind(holder: AdItemVH, position: Int, item: ResCommonModel?) {
                // The ad switch is checked again at bind time. If it has been turned off since the
                // view type was chosen, the ad frame stays empty.
                if(AdManager.instance.isShowAd("原生")) {
                    // The top activity must be a non-null BaseActivity, because the "as" cast is
                    // not null-safe.
                    NativeAdUtil.getInstance().loadNativeAd(ActivityManager.instance.topActivity as BaseActivity<*, *>, "原生", holder.binding.frameAd)
                }
            }
        })

        // Ad slots fall where (position + 1) % 7 == 0, which gives positions 6, 13, 20 and so on.
        // The ad slot is used only when all four conditions on the next line hold; otherwise the
        // layout is chosen by type.
        onItemViewType { position, _ ->
            val isAdPosition = position != 0 && (position + 1) % 7 == 0
            if (AdManager.instance.isShowAd("原生") && !SniperTargetAppUtils.isNature()&& !AdUtils.instance.adManager.aliyunDeviceStatus && isAdPosition) ITEM_TYPE_AD else {
                when (type) {
                    0 -> {
                        ITEM_TYPE_WALLPAPER
                    }
                    1 -> {
                        ITEM_TYPE_AVATAR
                    }
                    2 -> {
                        ITEM_TYPE_PYQ
                    }
                    else -> {
                        ITEM_TYPE_WALLPAPER
                    }
                }
            }
        }
    }

    // 图片ViewHolder
    inner class WallpaperVH(val binding: ListItemImageWallpaperBinding) : RecyclerView.ViewHolder(binding.root)

    // 图片ViewHolder
    inner class AvatarVH(val binding: ListItemImageAvatarBinding) : RecyclerView.ViewHolder(binding.root)

    // 图片ViewHolder
    inner class PyqVH(val binding: ListItemImagePyqBinding) : RecyclerView.ViewHolder(binding.root)

    // 广告ViewHolder
    inner class AdItemVH(val binding: ListItemImageAdBinding) : RecyclerView.ViewHolder(binding.root)
}
