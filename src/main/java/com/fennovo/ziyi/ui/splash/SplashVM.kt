package com.fennovo.ziyi.ui.splash

import androidx.lifecycle.MutableLiveData
import com.talrator.common.base.BaseSplashVM

class SplashVM : BaseSplashVM() {

    /** Becomes true once, when the start-up chain is done and the main page is due. */
    val toMain = MutableLiveData(false)

    override fun nextPage() {
        if (toMain.value != true) toMain.value = true
    }
}
