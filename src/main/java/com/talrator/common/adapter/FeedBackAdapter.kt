package com.talrator.common.adapter

import com.android.base.R
import com.android.base.databinding.ItemFeedbackLayoutBinding
import com.bumptech.glide.Glide
import com.talrator.common.base.BaseAdapter

/**
 * The feedback photos: local image paths, and "" for the cell that adds photos.
 */
class FeedBackAdapter : BaseAdapter<String, ItemFeedbackLayoutBinding>() {

    override fun bindData(holder: VBViewHolder<ItemFeedbackLayoutBinding>, item: String?, position: Int) {
        if (item.isNullOrEmpty()) {
            holder.binding.iv.setImageResource(R.mipmap.icon_upload_photo_bg)
        } else {
            Glide.with(holder.binding.iv).load(item).centerCrop().into(holder.binding.iv)
        }
    }
}
