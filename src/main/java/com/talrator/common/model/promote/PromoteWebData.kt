package com.talrator.common.model.promote

/**
 * The promotion web page and the pages (activity simple names) that show it.
 */
data class PromoteWebData(
    val url: String? = null,
    val promoteActionList: List<String>? = null
)
