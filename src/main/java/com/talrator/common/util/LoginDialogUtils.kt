/*
 * Shows at most one login dialog per activity, tagged "LoginDialog".
 */
package com.talrator.common.util

import com.talrator.common.base.BaseActivity
import com.talrator.common.dialog.LoginDialog

/**
 * Opens the login dialog; callBack runs after a login.
 */
class LoginDialogUtils private constructor() {

    companion object {
        private val instance = LoginDialogUtils()
        fun getInstance() = instance
    }

    fun showLoginDialog(activity: BaseActivity<*, *>, callBack: (() -> Unit)? = null) {
        val fm = activity.supportFragmentManager
        // Showing after the state is saved would throw, so it is skipped. A dialog already found
        // under the tag also blocks a second copy.
        if (fm.isStateSaved || fm.findFragmentByTag("LoginDialog") != null) return
        LoginDialog().apply { onLogin = callBack }.show(fm, "LoginDialog")
    }
}
