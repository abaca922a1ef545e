package com.talrator.common.util

import com.talrator.common.base.BaseApplication

/**
 * Holds the running Application for the library's start-up steps.
 */
class CommonUtils private constructor() {
    companion object {
        private val instance = CommonUtils()
        fun getInstance() = instance
    }

    var application: BaseApplication? = null
}
