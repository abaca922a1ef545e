/*
 * Gives Activity, Fragment and ViewModel a toLog extension with an empty body, so every message is
 * discarded.
 */
package com.quanotra.moge.base.ext

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel

const val TAG = "Jack"

// 日志输出已关闭，以下方法均为空实现
fun Activity.toLog(msg: String) {
}

fun Fragment.toLog(msg: String) {
}

fun ViewModel.toLog(msg: String) {
}
