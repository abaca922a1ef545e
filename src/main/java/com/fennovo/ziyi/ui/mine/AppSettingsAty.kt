/*
 * Settings screen that shows five rows, each an icon plus a label, for the legal and information
 * pages. Tapping a row opens WebAty with the matching URL from AppConfig and a page title.
 * getMineFuncList builds the rows, and updateUI submits them in initView and again on every
 * onResume. Clicks are matched on the label text, so the strings in getMineFuncList and in the
 * when branches must stay identical. A label with no match does nothing.
 */
package com.fennovo.ziyi.ui.mine

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.talrator.common.activity.WebAty
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.ext.bindLinearManagerAdapter
import com.talrator.common.util.AppConfig
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.AppSettingsBinding

class AppSettingsAty : BaseActivity<AppSettingsBinding, BaseViewModel>() {
    /**
     * One adapter instance is shared by initView, which attaches it, and initClick, which sets its
     * listener.
     */
    private val mineFuncAdapter: MineFuncAdapter = MineFuncAdapter()
    override fun initView() {
        super.initView()
        binding.layoutTitle.setTitle("应用设置")
        binding.rvList.bindLinearManagerAdapter(RecyclerView.VERTICAL, mineFuncAdapter)
        updateUI()
    }

    override fun initClick() {
        super.initClick()
        // A null item gives a null label here, and that falls through to the empty else branch.
        mineFuncAdapter.setOnItemClickListener { adapter, view, position ->
            when (adapter.getItem(position)?.second) {
                "用户协议" -> {
                    // WebAty reads the "url" and "title" extras. Every branch sets both keys.
                    val intent = Intent(this, WebAty::class.java)
                    intent.putExtra("url", AppConfig.URL_USER_AGREEMENT)
                    intent.putExtra("title", "用户协议")
                    startActivity(intent)
                }

                "隐私政策" -> {
                    val intent = Intent(this, WebAty::class.java)
                    intent.putExtra("url", AppConfig.URL_PRIVACY)
                    intent.putExtra("title", "隐私政策")
                    startActivity(intent)
                }

                "第三方SDK清单" -> {
                    val intent = Intent(this, WebAty::class.java)
                    intent.putExtra("url", AppConfig.third_Party_Sdk)
                    intent.putExtra("title", "第三方SDK清单")
                    startActivity(intent)
                }

                "个人信息收集清单" -> {
                    val intent = Intent(this, WebAty::class.java)
                    intent.putExtra("url", AppConfig.personal_Info_Collection)
                    intent.putExtra("title", "个人信息收集清单")
                    startActivity(intent)
                }

                "权限列表" -> {
                    val intent = Intent(this, WebAty::class.java)
                    intent.putExtra("url", AppConfig.permission_List)
                    intent.putExtra("title", "权限列表")
                    startActivity(intent)
                }

                else -> {}
            }
        }

    }

    override fun onResume() {
        super.onResume()
        // The list is rebuilt and submitted again each time the screen comes back to the
        // foreground.
        updateUI()
    }

    private fun updateUI() {
        mineFuncAdapter.submitList(getMineFuncList())
    }

    /**
     * Returns a fresh list on each call. Each Pair holds a drawable resource id and a label, and
     * the label also serves as the click key.
     */
    fun getMineFuncList(): List<Pair<Int, String>> = mutableListOf(
        R.mipmap.ic_user_agreement to "用户协议",
        R.mipmap.ic_privicy to "隐私政策",
        R.mipmap.ic_sdk to "第三方SDK清单",
        R.mipmap.ic_info to "个人信息收集清单",
        R.mipmap.ic_perlist to "权限列表"
    )
}
