/*
 * Shows VIP purchase plans and starts orders through VipVM. The product list from the view model
 * is split: the first three plans fill a three-column grid, and the rest wait for VipPriceDialog,
 * which opens on the first back press. Picking a plan or switching the payment option recalculates
 * the shown price and the Alipay label from the checked plan, and a discount price is used only
 * under the Alipay option. Each purchase sets toPayType before createOrder. When the page resumes,
 * onResume reads toPayType and finishes with RESULT_OK once UserUtil reports VIP, or else
 * refreshes the name and expiry text.
 */
package com.fennovo.ziyi.ui.vip

import android.content.Intent
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.util.Log
import com.talrator.common.activity.WebAty
import com.talrator.common.base.BaseActivity
import com.talrator.common.ext.bindGridManagerAdapter
import com.talrator.common.ext.isShow
import com.talrator.common.ext.observeEvent
import com.talrator.common.ext.onClick
import com.talrator.common.ext.showToast
import com.talrator.common.model.VipData
import com.talrator.common.util.AdUtils
import com.talrator.common.util.AppConfig
import com.talrator.common.util.loadCircleImage
import com.talrator.common.util.textRegularFilter
import com.talrator.common.util.UserUtil
import com.fennovo.ziyi.R
import com.fennovo.ziyi.databinding.ActivityVipBinding

class VipActivity : BaseActivity<ActivityVipBinding, VipVM>() {
    /**
     * Holds the plans after the first three of the product list. It is null until the list
     * arrives, and a null or empty value makes back press leave directly.
     */
    private var dialogDataList: List<VipData>? = null
    private val vipPriceAdapter = VipPriceAdapter().apply {
        // The arguments are ignored because the adapter has already moved isCheck to the tapped
        // row, so both helpers find that row themselves.
        onItemClick = { _, position ->
            updatePayPrice()//更新支付金额

            updateZfbDiscountLabel()//更新支付宝标识
        }
    }

    override fun initView() {
        binding.titleBar.setTitle("开通会员")
        binding.ivAvatar.loadCircleImage(R.mipmap.ic_launcher)
        binding.rvVipPrice.bindGridManagerAdapter(3, adapter = vipPriceAdapter)
        if (UserUtil.isLogin) {
            UserUtil.userInfo?.let { binding.tvNickname.text = it.user.nickName }
        }
        binding.tvPrivacy.textRegularFilter(
            Regex("《会员服务协议》"), 12f, com.android.base.R.color.main_color_light, false, true
        ) {
            startActivity(Intent(this, WebAty::class.java).apply {
                putExtra("url", AppConfig.URL_VIP_SERVICE)
                putExtra("title", "会员服务协议")
            })
        }

        // Both payment options are visible only when both WeChat config values are non-empty.
        binding.rbZfb.isShow(AppConfig.WECHAT_APP_ID.isNotEmpty() && AppConfig.WECHAT_APP_SECRET.isNotEmpty())
        binding.rbWechat.isShow(AppConfig.WECHAT_APP_ID.isNotEmpty() && AppConfig.WECHAT_APP_SECRET.isNotEmpty())
        // 初始化支付宝标签
        updateZfbDiscountLabel()
    }

    override fun initObserver() {
        observeEvent<String>("BUY_VIP_SUCCESS") {
            setResult(RESULT_OK)
            finish()
        }
        observeEvent<String>("LOGIN_SUCCESS") {
            if (UserUtil.isLogin) {
                UserUtil.userInfo?.let { binding.tvNickname.text = it.user.nickName }
            }
        }
        viewModel.product.observe(this) {
            // With five products, rows 0 to 2 go to the grid and rows 3 and 4 go to the dialog.
            // With three or fewer products the dialog list is empty.
            val list = it.take(3)
            // 使用 drop(3) 跳过前三个
            dialogDataList = it.drop(3)
            // The discount flag is set before submitList so the first bind already shows the right
            // price.
            vipPriceAdapter.showDiscount = binding.rbZfb.isChecked
            vipPriceAdapter.submitList(list)
            // Passing the checked row from the new list means neither helper depends on the
            // adapter's current items.
            updatePayPrice(list.find { it.isCheck })
            updateZfbDiscountLabel(list.find { it.isCheck })
        }
    }

    override fun initClick() {
        binding.rgPay.setOnCheckedChangeListener { _, id ->
            vipPriceAdapter.showDiscount = id == R.id.rbZfb
            vipPriceAdapter.notifyDataSetChanged()
            updateZfbDiscountLabel()
            updatePayPrice()
        }
        binding.tvToPay.onClick {
            if (!binding.cbPrivacy.isChecked) {
                showToast("请勾选会员服务协议~")
                return@onClick
            }
            // Marks a purchase from the grid so that onResume checks VIP status when the page
            // returns.
            toPayType = 1
            val payType = if (binding.rbWechat.isChecked) {
                0
            } else {
                1
            }
            // The second argument of createOrder is the discount flag (named isDiscount in the
            // dialog's order). It is true only for Alipay while adManager.aliyunDeviceStatus is
            // false.
            val payClose = payType == 1 && !AdUtils.instance.adManager.aliyunDeviceStatus
            // If no row is checked, the goods id sent is an empty string.
            viewModel.createOrder(payType, payClose, vipPriceAdapter.items.find { it?.isCheck == true }?.id ?: "")
        }
    }

    private var payStyle = 0
    private var otherDialog: VipPriceDialog? = null

    /** Leaving without VIP offers the plans kept for the dialog, once. */
    override fun onBackPressed() {
        val plans = dialogDataList
        // A second back press, a VIP user or no extra plans all fall through to the normal back
        // behaviour.
        if (otherDialog != null || UserUtil.isVip || plans.isNullOrEmpty()) return super.onBackPressed()
        otherDialog = VipPriceDialog().apply {
            setList(plans)
            // Dialog orders never use the discount, and toPayType 2 makes onResume dismiss the
            // dialog.
            onPay = { payType, id ->
                toPayType = 2
                viewModel.createOrder(payType, isDiscount = false, goodsId = id)
            }
        }
        otherDialog?.showSafe(supportFragmentManager, "VipPriceDialog")
    }

    /**
     * 动态更新支付金额（优先 discountPrice，取消折扣则用 price）
     * @param selectedItem 外部传入的选中项（避免重复查找，可选）
     */
    private fun updatePayPrice(selectedItem: VipData? = null) {
        // 优先用外部传入的选中项，无则内部匹配
        val targetItem =
            selectedItem ?: vipPriceAdapter.items.firstOrNull { it?.isCheck == true } ?: return
        // 确定最终折扣价格  取消折扣则用原价
        val finalPrice = if (binding.rbZfb.isChecked && targetItem.discountPrice > 0 && !AdUtils.instance.adManager.aliyunDeviceStatus) {
            // For example, with Alipay checked, price 20 and discountPrice 15, the shown price is
            // 15. If discountPrice is 0 or WeChat is checked, it is 20.
            targetItem.discountPrice
        } else {
            targetItem.price
        }

        // 更新 UI
        Log.d("qrs", "updatePayPrice: "+finalPrice)
        // When no row is checked the function has already returned, so these views keep their
        // previous text.
        binding.tvPayPrice.text = "${finalPrice}"
        binding.tvPayVipLevel.text = "/${targetItem.name}"
    }

    /**
     * 判断支付宝标识
     * @param selectedItem 可选参数，避免重复查找
     */
    private fun updateZfbDiscountLabel(selectedItem: VipData? = null) {
        // 优先用外部传入的 选中项，无则内部匹配
        val targetItem = selectedItem ?: vipPriceAdapter.items.firstOrNull { it?.isCheck == true }
        // 判断选中项是否为月度
        val isMonthly = targetItem?.name?.contains("月度")?:false
        // 立减文案在 支付宝选中 且 是月度 时显示，否则只显示"支付宝"
        if (binding.rbZfb.isChecked && isMonthly && !AdUtils.instance.adManager.aliyunDeviceStatus) {
            // 判空 targetItem
            targetItem?.let { vip ->
                if (!AdUtils.instance.adManager.aliyunDeviceStatus) {
                    // 立减金额 = 原价 - 折扣价
                    val discountPrice = vip.price - vip.discountPrice
                    // 拼接文本
                    val content = "支付宝 立减${discountPrice}元"
                    // With price 20 and discountPrice 15 the text becomes "支付宝 立减5元", and the span
                    // colours everything after the space.
                    val discountText = SpannableString(content)
                    // 给 文本从第4个字符到 最后 设置红色
                    discountText.setSpan(
                        ForegroundColorSpan(Color.RED), // 红色
                        4, // 起始位置（"支付宝 " 占 4 个字符：0支 1付 2宝 3空格）
                        discountText.length, // 结束位置（文本末尾）
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE // 不包含边界
                    )
                    binding.rbZfb.text = discountText
                }
            }
        } else {
            // Resetting the text makes a change of plan or payment option clear any earlier
            // discount label.
            binding.rbZfb.text = "支付宝"
        }
    }
    /**
     * 0 means no order has been made yet, 1 an order from the grid and 2 an order from the dialog.
     */
    private var toPayType = 0
    override fun onResume() {
        super.onResume()
        // Nothing is refreshed for a logged-out user.
        if (UserUtil.isLogin){
            when (toPayType) {
                1 -> {
                    if (UserUtil.isVip){
                        setResult(RESULT_OK)
                        finish()
                        return
                    } else {
                        Log.d("Robin",UserUtil.userInfo.toString())
                        UserUtil.userInfo?.let { binding.tvNickname.text = it.user.nickName }
                    }
                }
                2 -> {
                    // The dialog is closed whatever the VIP result, so the page underneath is
                    // visible again.
                    otherDialog?.dismissSafe()
                    if (UserUtil.isVip){
                        setResult(RESULT_OK)
                        finish()
                        return
                    } else {
                        UserUtil.userInfo?.let { binding.tvNickname.text = it.user.nickName }
                    }
                }
                else -> {

                }
            }
            // Runs on every logged-in resume that did not finish above, and a null result is shown
            // as non-VIP.
            UserUtil.getVipData(viewModel){
                if (it != null){
                    //是否为会员,是会员显示到期时间,不是会员显示开通会员
                    if (it.isVip){
                        binding.tvDesc.text = "${it.endTime}到期"
                    } else {
                        binding.tvDesc.text = "开通会员，享更多权益"
                    }
                } else {
                    binding.tvDesc.text = "开通会员，享更多权益"
                }
            }
        }
    }
}
