/*
 * Shows one card for each entry, where an entry is a list of ResCommonModel and only its first
 * element is displayed. The card shows a 200x200 rounded thumbnail and a title looked up from that
 * element's appId. Only view type 0 is registered, in init. Tapping a card sends that appId to
 * onCardClick, which the owner of the adapter sets.
 */
package com.fennovo.ziyi.aicreate.wallpaper.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.chad.library.adapter.base.BaseMultiItemAdapter
import com.quanotra.moge.aicreate.databinding.ListItemCategoryCardBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.util.loadRoundImage
import androidx.recyclerview.widget.RecyclerView

class CategoryCardAdapter : BaseMultiItemAdapter<List<ResCommonModel>>() {

    /**
     * While this is null, taps are ignored. It receives the appId of the tapped card, which may be
     * null.
     */
    var onCardClick: ((String?) -> Unit)? = null  // <-- Click Callback

    init {
        addItemType(0, CardVH::class.java, object :
            OnMultiItemAdapterListener<List<ResCommonModel>, CardVH> {

            override fun onCreate(context: Context, parent: ViewGroup, viewType: Int): CardVH {
                return CardVH(
                    ListItemCategoryCardBinding.inflate(
                        LayoutInflater.from(context),
                        parent,
                        false
                    )
                )
            }

            override fun onBind(
                holder: CardVH,
                position: Int,
                item: List<ResCommonModel>?
            ) {
                // For a null or empty entry, nothing is bound to the holder.
                val resource = item?.firstOrNull() ?: return

                holder.binding.ivImage.loadRoundImage(
                    resource.documentUrl?.toSmallPic(200, 200),
                    radius = 12
                )

                holder.binding.tvTitle.text = getCategoryTitle(resource.appId)

                // Click listener for the whole card
                holder.itemView.setOnClickListener {
                    onCardClick?.invoke(resource.appId)
                }
            }
        })
    }

    /**
     * Maps four known appId strings to fixed titles. Any other value, including null, falls
     * through to "未知".
     */
    private fun getCategoryTitle(appId: String?): String {
        return when (appId) {
            "9db9e04c798a4f65a3a5c56254d014fc" -> "超清精选"
            "e143c7d7ab394cfaa076ae07cb183f88" -> "卡通动漫"
            "54804cca223b4ae2ba40d956cce9c1da" -> "美女车模"
            "60f96e38f7074a21a8a47f021c48fe16" -> "风景建筑"
            else -> "未知"
        }
    }

    inner class CardVH(val binding: ListItemCategoryCardBinding) :
        RecyclerView.ViewHolder(binding.root)
}
