package com.fennovo.ziyi.ui

import com.talrator.common.dialog.LoginDialog

/**
 * Phone number login (the Huawei channel's login), the common login dialog.
 */
class LoginPhoneDialog : LoginDialog()
