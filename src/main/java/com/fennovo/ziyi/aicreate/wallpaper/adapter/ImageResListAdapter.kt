package com.fennovo.ziyi.aicreate.wallpaper.adapter

/**
 * Shared view type ids. Each must be distinct for BaseMultiItemAdapter to route holders.
 */
const val ITEM_TYPE_WALLPAPER = 0
const val ITEM_TYPE_AVATAR = 1
const val ITEM_TYPE_PYQ = 2
const val ITEM_TYPE_AD = 3
