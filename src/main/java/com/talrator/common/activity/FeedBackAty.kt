/*
 * Collects a feedback title, contact, content and up to nine screenshots, then passes them to the
 * view model for upload, and closes the screen when the view model's feedback LiveData emits. The
 * image grid keeps an empty string as the last item to serve as the add slot. Tapping that slot
 * shows a notice dialog whose callback calls requestPermissions. If the permissions are already
 * held, the picker runs at once. Otherwise the picker is stored in permissionBlock, a top dialog
 * is shown and the system request is launched, and the launcher callback runs the stored block
 * only when every requested permission is granted.
 */
package com.talrator.common.activity

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.android.base.R
import com.android.base.databinding.ActivityFeedbackBinding
import com.talrator.common.adapter.FeedBackAdapter
import com.talrator.common.base.BaseActivity
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.showToast
import com.talrator.common.util.ImageSelectUtils
import com.talrator.common.util.LogOpinion
import com.talrator.common.util.TopDialogUtil
import com.talrator.common.util.drawableShape
import com.talrator.common.vm.FeedBackVM

class FeedBackAty : BaseActivity<ActivityFeedbackBinding, FeedBackVM>(),View.OnClickListener {


    /**
     * The adapter starts with a single empty item, the add slot; tapping an item with a path does
     * nothing here.
     */
    private val mAdapter: FeedBackAdapter by lazy {
        FeedBackAdapter().apply {
            add("")
            setOnItemClickListener { adapter, view, position ->
                val item = getItem(position)
                if (item.isNullOrEmpty()) {
                    LogOpinion().apply {
                        setTitle("温馨提示")
                        setContent("需要授予相册、相机权限:相册选取本地图片、相机现场拍照,均仅用于反馈页面上传问题截图")
                        setBack {
                            requestPermissions {
                                // The picker limit counts only real images: items ["a","b",""]
                                // give 9 - (3 - 1) = 7; a list without the placeholder gives 9 -
                                // size.
                                ImageSelectUtils.getInstance().select(maxSelectNum = 9 - (if (items.contains("")) (items.size - 1) else items.size)){
                                    // The placeholder is removed before the new paths are
                                    // appended, so it ends up last again. It is re-added only
                                    // while fewer than nine items remain: 8 images get a slot, 9
                                    // do not.
                                    if (items.contains("")){
                                        adapter.remove("")
                                    }
                                    it?.forEach {
                                        // A result without a realPath is appended as an empty
                                        // string.
                                        adapter.add(it?.realPath ?: "")
                                    }
                                    if (items.size < 9){
                                        adapter.add("")
                                    }
                                }
                            }
                        }
                    }.showSafe()
                }
            }
        }
    }

    override fun initObserver() {
        // Any emission closes the screen, whatever its value.
        viewModel.feedbackLiveData.observe(this) {
            finish()
        }
    }

    override fun initView() {
        super.initView()
        binding.edtFeedbackTitle.drawableShape()
        binding.edtFeedbackConstract.drawableShape()
        binding.edtFeedbackContent.drawableShape()
        binding.layoutRcBg.drawableShape()
        binding.layoutTitle.setTitle("意见反馈")
        binding.tvSubmitFeedback.drawableShape(radius = 180F, color = R.color.`_F7B815`)
        // Three-column grid.
        binding.rvList.bindGridManagerAdapter(3, adapter = mAdapter)
        binding.tvSubmitFeedback.setOnClickListener(this)
        showNativeAd(binding.nativeAdView)
        showInsertAd()
    }

    /**
     * This private extension takes no arguments, so the calls without arguments in initView
     * resolve to it. The call inside it, and the call with radius and color, go to the imported
     * drawableShape, with the other parameters left at their defaults.
     */
    private fun View.drawableShape(){
        drawableShape(block = { })
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.tv_submit_feedback -> {
                viewModel.feedBackTitle = binding.edtFeedbackTitle.text.toString()
                viewModel.feedBackConstract = binding.edtFeedbackConstract.text.toString()
                viewModel.feedBackContent = binding.edtFeedbackContent.text.toString()
                // The three texts are stored on the view model before this check. Only the content
                // is required; title and contact may be empty.
                if (viewModel.feedBackContent.isEmpty()) {
                    showToast("内容不能为空")
                    return
                }
                // Passes every adapter item, including the empty placeholder when present, with a
                // start index of 0 and an empty result list.
                viewModel.uploadImage(0,mAdapter.items.toMutableList(), mutableListOf())
            }
        }
    }

    override fun isShowWebView(): Boolean = false


    /**
     * Set by requestPermissions just before launching and invoked by the launcher callback on a
     * full grant; it is not cleared afterwards.
     */
    var permissionBlock:(()->Unit)?=null
    /**
     * Registered as a field initializer, so it happens before the activity starts, as
     * registerForActivityResult requires.
     */
    private val requestPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { permissions: Map<String, Boolean> ->
        var allPermissionsGranted = true
        // Stops at the first denial; an empty result map leaves allPermissionsGranted true, so the
        // stored block runs.
        for (isGranted in permissions.values) {
            if (!isGranted) {
                allPermissionsGranted = false
                break
            }
        }
        // The top dialog is dismissed whether or not the grant succeeded.
        TopDialogUtil.getInstance().dimissTopDialog()
        if (allPermissionsGranted) {
            permissionBlock?.invoke()
        }else{
            showToast("请允许相册权限以上传图片")
        }
    }


    // 检查是否拥有读取外部存储的权限
    fun checkStoragePermissions(): Boolean {
        // From Android 13 (TIRAMISU), READ_MEDIA_IMAGES and CAMERA must both be granted; below
        // that, read and write external storage plus CAMERA must all be granted.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上使用新的权限模型
            val imagesPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_MEDIA_IMAGES
                )
            val cameraPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            imagesPermission == PackageManager.PERMISSION_GRANTED && cameraPermission == PackageManager.PERMISSION_GRANTED
        } else {
            // Android 12 及以下的权限检查
            val readPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            val writePermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                )
            val cameraPermission =
                ContextCompat.checkSelfPermission(
                    this,
                    Manifest.permission.CAMERA
                )
            readPermission == PackageManager.PERMISSION_GRANTED &&
                    writePermission == PackageManager.PERMISSION_GRANTED &&
                    cameraPermission == PackageManager.PERMISSION_GRANTED
        }
    }

    // 请求读取外部存储的权限
    fun requestStoragePermissions(permissionLauncher: ActivityResultLauncher<Array<String>>) {
        // Requests the same set that checkStoragePermissions tests, so a full grant makes the next
        // check pass.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Android 13 及以上使用新的权限模型
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.CAMERA
                )
            )
        } else {
            // Android 12 及以下的权限请求
            permissionLauncher.launch(
                arrayOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA
                )
            )
        }
    }

    //获取读取权限
    fun requestPermissions(block: (() -> Unit) = {}) {
        if (!checkStoragePermissions()) {
            // 检查是否需要显示权限请求理由
            val permissionsToCheck: MutableList<String> = mutableListOf()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                permissionsToCheck.add(android.Manifest.permission.READ_MEDIA_IMAGES)
            } else {
                permissionsToCheck.add(android.Manifest.permission.READ_EXTERNAL_STORAGE)
                permissionsToCheck.add(android.Manifest.permission.WRITE_EXTERNAL_STORAGE)
            }
            permissionsToCheck.add(android.Manifest.permission.CAMERA)
            // True when any permission was denied before in a way that still allows asking again.
            val shouldShowRationale = permissionsToCheck.any { permission ->
                ActivityCompat.shouldShowRequestPermissionRationale(this, permission)
            }
            // When a rationale is due, a toast tells why before the request is launched again.
            if (shouldShowRationale) {
                showToast("请允许相册权限以上传图片")
            }
            // Stored before launching because the grant result arrives later in the launcher
            // callback.
            permissionBlock = block
            TopDialogUtil.getInstance().showTopDialog("当前上传图片，权限用于读取相册照片、拍照获取图片、应用用户意见反馈，仅服务意见反馈功能",this)
            requestStoragePermissions(requestPermissionLauncher)
        } else {
            // When permissions are already held, the block runs immediately, with no dialog and no
            // request.
            block.invoke()
        }
    }

}
