/*
 * Shows one resource set as a two-column image grid, with full-width ad rows mixed in when ads are
 * enabled. newInstance stores the app id, initView builds the grid and its spacing, initData asks
 * HomeVM to fetch resources for that id, and the LiveData observer filters, shuffles and submits
 * them. listOri keeps the ad-free list so onResume can drop the ad slots if ads stop showing after
 * the view was built. Taps open a detail screen chosen by image type and mark which items need
 * VIP.
 */
package com.fennovo.ziyi.aicreate.wallpaper.fragment

import android.content.Intent
import android.graphics.Rect
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.quanotra.moge.aicreate.databinding.FragmentImageResListBinding
import com.quanotra.moge.base.network.model.ResCommonModel
import com.talrator.common.base.BaseFragment
import com.talrator.common.ext.getDp2px
import com.talrator.common.manager.ActivityManager
import com.talrator.common.manager.AdManager
import com.talrator.common.util.AdUtils
import com.talrator.common.util.SniperTargetAppUtils
import com.talrator.common.util.UserUtil
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageAvatarDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImageHomeDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.activity.ImagePyqDetailAty
import com.fennovo.ziyi.aicreate.wallpaper.adapter.ITEM_TYPE_AD
import com.fennovo.ziyi.aicreate.wallpaper.adapter.ITEM_TYPE_AVATAR
import com.fennovo.ziyi.aicreate.wallpaper.adapter.ITEM_TYPE_PYQ
import com.fennovo.ziyi.aicreate.wallpaper.adapter.ITEM_TYPE_WALLPAPER
import com.fennovo.ziyi.aicreate.wallpaper.adapter.ImageResListAdapter
import com.fennovo.ziyi.aicreate.wallpaper.vm.HomeVM

class ImageResListFragment : BaseFragment<FragmentImageResListBinding, HomeVM>() {

    companion object {
        /**
         * The id goes into the arguments bundle, which survives fragment re-creation, so appId is
         * read back lazily from it rather than kept in a constructor.
         */
        fun newInstance(appId: String): ImageResListFragment {
            return ImageResListFragment().apply {
                arguments = bundleOf("appId" to appId)
            }
        }
    }

    private val appId by lazy {
        arguments?.getString("appId") ?: ""
    }
    private lateinit var resAdapter: ImageResListAdapter
    /**
     * listOri holds the filtered, shuffled images without ad slots; isAd records whether ads were
     * on when the view was built.
     */
    var listOri:MutableList<ResCommonModel> = mutableListOf();var isAd = false


    override fun initView() {
        super.initView()
        val rv = binding.rvList
        // The image type comes from appId and decides both how the adapter draws rows and which
        // detail screen a tap opens.
        resAdapter = ImageResListAdapter(getImageType())

        val layoutManager = GridLayoutManager(requireContext(), 2)
        // View type 3 spans the whole row, all others take one column
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return when (rv.adapter?.getItemViewType(position)) {
                    ITEM_TYPE_WALLPAPER -> 1
                    ITEM_TYPE_AVATAR -> 1
                    ITEM_TYPE_PYQ -> 1
                    // An ad slot takes both columns, so it sits alone on its row.
                    ITEM_TYPE_AD -> 2
                    else -> 1
                }
            }
        }

        rv.isNestedScrollingEnabled = true
        rv.setHasFixedSize(true)
        layoutManager.initialPrefetchItemCount = 4
        rv.layoutManager = layoutManager
        rv.adapter = resAdapter

        addItemDecoration()
        // Snapshot taken once here; onResume compares it with the current ad state.
        isAd = isAdShow()
    }

    override fun onResume() {
        super.onResume()
        // If ads were on at build time but are now off, for example after the user becomes VIP,
        // the ad-free listOri replaces the list so the null ad slots disappear.
        if(isAd&&!isAdShow()){
            resAdapter.submitList(listOf())
            resAdapter.submitList(listOri)
        }
    }

    private fun addItemDecoration() {
        // Clearing first keeps a second initView call from stacking another spacing decoration on
        // top of the first.
        while (binding.rvList.itemDecorationCount > 0) {
            binding.rvList.removeItemDecorationAt(0)
        }

        binding.rvList.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                val position = parent.getChildAdapterPosition(view)
                val viewType = resAdapter.getItemViewType(position)

                val itemSpacing = 10.getDp2px()

                when (viewType) {
                    ITEM_TYPE_AD -> {
                        outRect.bottom = itemSpacing
                    }

                    else -> {
                        // With ads every fifth slot is a full-width ad row
                        if(isAdShow()){
                            // Positions 0 to 3 are images and 4 is an ad, so position 5 gives 0
                            // and gets right spacing as a left-column item, 6 gives 1 and gets
                            // left spacing, and so on up to the next ad at 9.
                            if((position % 5) % 2 == 0){
                                outRect.right = itemSpacing / 2
                            }else{
                                outRect.left = itemSpacing / 2
                            }
                        }else{
                            // Without ads even positions are the left column and odd ones the
                            // right.
                            if (position % 2 == 0) {
                                outRect.right = itemSpacing / 2
                            } else {
                                outRect.left = itemSpacing / 2
                            }
                        }
                        outRect.bottom = itemSpacing
                    }
                }
            }
        })
    }

    private fun getImageType(): Int {
        // Three known ids map to types 0, 1 and 2; any other id, including a missing one, gives 3.
        return when (appId) {
            "3cb7b368d0264da4a040ac2783a7f048" -> 2
            "9b53517703c94ccfb4125159fa26c675" -> 0
            "87fdbad24aeb416889b15c597b998876" -> 1
            else -> 3
        }
    }

    override fun initData() {
        super.initData()
        viewModel.fetchCompanyRes(appId)
    }

    private fun isAdShow():Boolean{
       // Ads show only when the ad manager allows this placement, the nature flag is off, the user
       // is not VIP and the device status flag is false; it is re-checked on every call, so the
       // result can change while the fragment lives.
       return AdManager.getInstance().isShowAd("原生") && !SniperTargetAppUtils.isNature() && (!UserUtil.isVip()&&!AdUtils.getInstance().adManager.aliyunDeviceStatus)
    }

    override fun initObserver() {
        super.initObserver()
        viewModel.companyResLiveData.observe(this) { it ->
            val imageList = it
                .filter { model ->
                    val url = model.documentUrl ?: ""
                    // Only .png and .jpg URLs are kept; a null URL becomes empty and is dropped.
                    url.endsWith(".png") || url.endsWith(".jpg")
                }
                .shuffled()

            listOri.clear()
            listOri.addAll(imageList)

            var dataList: List<ResCommonModel?>?=imageList
            if(isAdShow()){
                var indexN = 0
                dataList = mutableListOf<ResCommonModel?>().apply {
                    imageList.forEach { item ->
                        add(item)
                        indexN += 1
                        // A null ad slot follows every fourth image, so 9 images give 11 entries
                        // with nulls at indexes 4 and 9, and 8 images end on an ad slot at index
                        // 9.
                        if (indexN > 0 && indexN % 4 == 0) {
                            add(null) // 插入广告
                        }
                    }
                }
            }
            // The adapter's rows take the null ad slots as items.
            @Suppress("UNCHECKED_CAST")
            resAdapter.submitList(dataList as List<ResCommonModel>?)
        }
    }

    override fun initClick() {
        super.initClick()

        resAdapter.setOnItemClickListener { adapter,view,pos->
            val imageType = getImageType()

            // The detail screen is started from the current top activity; if there is none, the
            // tap does nothing.
            val topActivity = ActivityManager.getInstance().topActivity
            if (topActivity != null) {
                val (targetActivity, vipRes) = when (imageType) {
                    // pos is the adapter position, so only the first two rows open as free and
                    // later ones carry the VIP flag; type 3 always carries it.
                    0 -> (ImageHomeDetailAty::class.java to (pos>1))
                    1 -> (ImageAvatarDetailAty::class.java to (pos>1))
                    2 -> (ImagePyqDetailAty::class.java to (pos>1))
                    else -> (ImageHomeDetailAty::class.java to true)
                }

                val intent = Intent(topActivity, targetActivity)
                intent.putExtras(bundleOf(
                    "isVipRes" to vipRes,
                    "model" to adapter.getItem(pos)
                ))

                topActivity.startActivity(intent)
            }
        }
    }
}
