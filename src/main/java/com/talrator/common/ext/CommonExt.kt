package com.talrator.common.ext

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import com.talrator.common.base.BaseApplication

private const val TAG = "talrator"

/**
 * Toasts through the application context on the main thread, so it works from any caller,
 * including a dialog that is already dismissed.
 */
fun showToast(msg: String?) {
    if (msg.isNullOrEmpty()) return
    val show = { Toast.makeText(BaseApplication.context, msg, Toast.LENGTH_SHORT).show() }
    if (Looper.myLooper() == Looper.getMainLooper()) show() else Handler(Looper.getMainLooper()).post(show)
}

fun logD(msg: String) {
    Log.d(TAG, msg)
}

/** Logs the string: `"text".d`. */
val String.d: Unit get() = logD(this)
