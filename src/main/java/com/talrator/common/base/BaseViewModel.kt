package com.talrator.common.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Base of every ViewModel. Requests show the loading indicator of the screen that observes
 * loadingLiveData while enableLoading is on.
 */
open class BaseViewModel : ViewModel() {

    open var enableLoading: Boolean = true

    /** Number of loadings in progress; the host shows its indicator while it is above 0. */
    val loadingLiveData = MutableLiveData(0)

    val loadingHost: LoadingHost = object : LoadingHost {
        override fun showLoading() = change(1)
        override fun hideLoading() = change(-1)

        // May be called off the main thread, e.g. from a download callback.
        private fun change(step: Int) = synchronized(loadingLiveData) {
            pending = maxOf(0, pending + step)
            loadingLiveData.postValue(pending)
        }

        private var pending = 0
    }
}

interface LoadingHost {
    fun showLoading()
    fun hideLoading()
}
