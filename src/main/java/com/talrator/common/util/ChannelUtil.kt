package com.talrator.common.util

/**
 * Channel rules: an information-flow (bought traffic) package has a channel name ending in "_xxl"
 * (信息流), e.g. "csj_xxl".
 */
object ChannelUtil {

    fun isInformationFlow(): Boolean = AppConfig.channel.endsWith("_xxl")
}
