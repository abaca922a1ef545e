/*
 * Callbacks for applying a wallpaper to desktop, lock screen or both.
 */
package com.fennovo.ziyi.aicreate.wallpaper.dialog

interface OnItemClickListener {
    fun onSetupDesk()
    fun onSetupLock()
    fun onSetupAll()
}
