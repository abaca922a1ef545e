/*
 * Offers where to apply a wallpaper and reports the choice through the listener given to
 * setOnItemClick. Each option button calls its callback and then dismisses, while cancel only
 * dismisses.
 */
package com.fennovo.ziyi.aicreate.wallpaper.dialog

import com.quanotra.moge.aicreate.databinding.DialogWallpaperSetupBinding
import com.talrator.common.base.dialog.BaseDialogFragment
import com.talrator.common.ext.onClick

class WallpaperSetupDialog: BaseDialogFragment<DialogWallpaperSetupBinding>() {
    private var onItemClick: OnItemClickListener? = null
    fun setOnItemClick(listener: OnItemClickListener){
        this.onItemClick = listener
    }

    override fun initData() {
        setConfig(isBottom = true, widthRate = 80)

        binding.tvSetupDeskWallpaper.onClick {
            // With no listener set, this call does nothing and the tap only closes the dialog.
            onItemClick?.onSetupDesk()
            dismissSafe()
        }

        binding.tvSetupLockWallpaper.onClick {
            onItemClick?.onSetupLock()
            dismissSafe()
        }

        binding.tvSetupAll.onClick {
            onItemClick?.onSetupAll()
            dismissSafe()
        }

        binding.tvCancel.onClick {
            dismissSafe()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference here stops the dialog from holding on to the caller after it is
        // destroyed.
        onItemClick = null
    }
}
