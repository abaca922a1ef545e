package com.talrator.common.util

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.talrator.common.ext.getDp2px

fun ImageView.loadImage(url: String?) {
    Glide.with(this).load(url).into(this)
}

/** Centre-cropped with corners of [radius] dp. */
fun ImageView.loadRoundImage(url: String?, radius: Int = 8) {
    Glide.with(this).load(url).transform(CenterCrop(), RoundedCorners(getDp2px(radius).coerceAtLeast(1))).into(this)
}

/** A URL or a drawable resource id, cropped to a circle. */
fun ImageView.loadCircleImage(model: Any?) {
    Glide.with(this).load(model).circleCrop().into(this)
}
