package com.quanotra.moge.base.network.model

/**
 * Result of the sensitive-words check (AppApi.verifyTextOrImage, which nothing calls).
 */
class VerifyModel
