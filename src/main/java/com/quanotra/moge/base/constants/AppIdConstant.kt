/*
 * Holds compile-time string constants named per app feature; as const val they are inlined at each
 * use site.
 */
package com.quanotra.moge.base.constants

object AppIdConstant {

    const val BEAUTY = "YOUR_BEAUTY_APP_ID"
    const val BANNER = "YOUR_BANNER_APP_ID"
    const val AVATAR = "YOUR_AVATAR_APP_ID"
    const val SCENERY = "YOUR_SCENERY_APP_ID"
    const val SELECT = "YOUR_SELECT_APP_ID"
    const val HOT = "YOUR_HOT_APP_ID"
    const val HOT_VIDEO = "YOUR_HOT_VIDEO_APP_ID"
    const val FRIEND = "YOUR_FRIEND_APP_ID"
    const val CARTOON = "YOUR_CARTOON_APP_ID"
}
