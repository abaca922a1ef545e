/*
 * Shows one image category. The launching intent's "type" extra picks a title from tabs and an id
 * from idList, and initView adds an ImageResListFragment built from that id to the fl container.
 */
package com.fennovo.ziyi.aicreate.wallpaper.activity

import com.quanotra.moge.aicreate.R
import com.quanotra.moge.aicreate.databinding.ActivityHomeListBinding
import com.talrator.common.base.BaseActivity
import com.talrator.common.base.BaseViewModel
import com.talrator.common.widget.TitleBar
import com.fennovo.ziyi.aicreate.wallpaper.fragment.ImageResListFragment

class HomeImgListDetailAty : BaseActivity<ActivityHomeListBinding, BaseViewModel>(){

    private val TAG = "HomeImgListDetailAty"
    /**
     * Read once on first use. It falls back to 0 when the intent or extra is missing, and must
     * stay within 0 to 4 because it indexes both lists.
     */
    private val type: Int by lazy { intent?.getIntExtra("type", 0) ?: 0 }
    val tabs = listOf(
        "精选壁纸", "美女车模", "风景建筑", "超清精选", "卡通动漫"
    )
    /**
     * Must keep the same order as tabs: the id at each position belongs to the title at that
     * position.
     */
    var idList =  listOf(
        "9b53517703c94ccfb4125159fa26c675", "54804cca223b4ae2ba40d956cce9c1da",
        "60f96e38f7074a21a8a47f021c48fe16","9db9e04c798a4f65a3a5c56254d014fc","e143c7d7ab394cfaa076ae07cb183f88")
    override fun initView() {
        super.initView()
        binding.titleBar.setTitle(tabs[type])
        var fragment =
            ImageResListFragment.newInstance(idList[type])
        supportFragmentManager.beginTransaction()
            .add(R.id.fl, fragment)
            .commit()
    }
}
