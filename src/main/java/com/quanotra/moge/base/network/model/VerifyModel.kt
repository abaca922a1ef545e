package com.quanotra.moge.base.network.model

/**
 * Result of the sensitive-words check: pass, or the words found.
 */
data class VerifyModel(
    val pass: Boolean = false,
    val words: List<String>? = null
)
