/*
 * Shows the detail screen for one house, with status badges and a tabbed pager that holds only the
 * sections the user is permitted to see. initView sets the permission flags and houseCode, and
 * setupViewPager and initData both depend on them. initData observes houseInfoLiveData to toggle
 * the sale, delivery, mortgage and foreclosure badges, then requests the house info. Taps in the
 * settings popup and in the layout go through onClick, which opens the edit log, member manager or
 * house edit screen for the same houseCode.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import app.ui.setClickListener
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderListFragment
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.ActHouseDetailBinding
import com.pelmeza.housekeeper.main.communication.contacts.house.log.HouseInfoEditLogActivity
import app.common.util.AuthMenuTree
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.xiaojinzi.component.anno.RouterAnno
import lib.ui.popup.AnchorPopup
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(host = "main", path = "HouseInfoDetailActivity")
class HouseInfoDetailActivity :
    BindingActivity<ActHouseDetailBinding>(),
    View.OnClickListener {

    /**
     * Stays empty when the launching intent has no "houseCode" extra; in that case initData skips
     * the detail request and child screens receive an empty code.
     */
    private var houseCode: String = ""


    private val detailViewModel: HouseDetailViewModel by viewModel()

    private val memberListViewModel by viewModels<HouseMemberListViewModel>()

    /**
     * Every flag defaults to true, so when AuthMenuTree.getInstance() returns null, every tab and
     * the member manager entry are shown.
     */
    private var updatePermission = true
    private var memberEditPermission = true
    private var memberPermission = true
    private var unpaidFeePermission = true
    private var paidFeePermission = true
    private var ticketPermission = true

    override fun getViewModel(): BaseViewModel {
        return detailViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_house_detail
    }

    override fun initView() {
        // The flags are overwritten only when an AuthMenuTree instance exists.
        AuthMenuTree.getInstance()?.let {
            updatePermission = it.hasAuthCode("MD_HOUSE_UPDATE")
            memberEditPermission = it.hasAuthCode("MD_HOUSE_MEMBER_EDIT")
            memberPermission = it.hasAuthCode("MD_HOUSE_MEMBER")
            unpaidFeePermission = it.hasAuthCode("MD_HOUSE_FEE_N")
            paidFeePermission = it.hasAuthCode("MD_HOUSE_FEE_Y")
            ticketPermission = it.hasAuthCode("MD_HOUSE_TICKET")
        }
        houseCode = intent.getStringExtra("houseCode") ?: ""
        mDataBind.titleLayout.setRightClickListener { showSettingPopup() }
        // Sets the starting state for page 0; the page listener in setupViewPager updates it after
        // that.
        mDataBind.memberManager.visibility = if (memberEditPermission && memberPermission) View.VISIBLE else View.GONE
        mDataBind.houseDetail = detailViewModel

        // Must run after the permission flags and houseCode are set, because it uses both to
        // choose and build the tabs.
        setupViewPager()
        //埋点：查看住户详细页面
        EventTracker.onEvent("house_detail_visit", hashMapOf("house_id" to houseCode))
    }

    private fun setupViewPager() {
        val tabList = mutableListOf<Fragment>()
        val tabTitleList = mutableListOf<String>()

        // Tabs and titles are appended in step, in the fixed order members, unpaid, paid, tickets,
        // so index i of each list refers to the same page. For example, without member and ticket
        // permission, the pages are 未缴 at 0 and 已缴 at 1, and the member manager entry stays hidden
        // because memberPermission is false.
        if (memberPermission) {
            tabList.add(HouseMemberListFragment.newInstance(houseCode))
            tabTitleList.add("成员")
        }

        if (unpaidFeePermission) {
            tabList.add(HouseBillFragment.newInstance(houseCode))

            tabTitleList.add("未缴")
        }

        if (paidFeePermission) {
            tabList.add(PropertyFeeOrderListFragment.newInstance("1"))
            tabTitleList.add("已缴")
        }

        if (ticketPermission) {
            tabList.add(HouseWorkOrderFragment.newInstance(houseCode))
            tabTitleList.add("工单")
        }

        // With no permitted tab, the pager gets no adapter and the tab layout is never bound.
        if (tabList.isEmpty()) return
        // Keeps every other page in memory, so switching tabs does not rebuild fragments. For
        // example, 4 tabs give a limit of 3.
        findViewById<ViewPager>(com.pelmeza.housekeeper.R.id.viewPager).offscreenPageLimit = tabList.size - 1
        val viewPagerAdapter = TabPagerAdapter(
            supportFragmentManager,
            tabList,
            tabTitleList.toTypedArray()
        )
        val viewPager = findViewById<ViewPager>(com.pelmeza.housekeeper.R.id.viewPager)
        viewPager.adapter = viewPagerAdapter
        // The listener is added after the adapter is set, so the starting visibility comes from
        // initView rather than from this callback.
        viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                // The member manager entry is visible only while the first page is selected and
                // the member and edit permissions are held.
                mDataBind.memberManager.visibility = if (memberEditPermission && memberPermission && position == 0) View.VISIBLE else View.GONE
            }
        })

        val tabLayout = findViewById<TabLayout>(com.pelmeza.housekeeper.R.id.tabLayout)

        // Builds the tabs from the pager's adapter, so this call must come after the adapter is
        // assigned.
        tabLayout.setupWithViewPager(viewPager)
    }

    //显示右上角设置弹窗
    private fun showSettingPopup() {
        // The popup is anchored to the title bar's right icon. Its log entry dismisses the popup
        // and then forwards the tapped view to onClick, which matches it by the R.id.mTvLog id.
        object :
            AnchorPopup(mDataBind.titleLayout.getIvRight(), R.layout.popup_house_detatil_setting) {
            override fun initViews(contentView: View) {
                val mTvLog = contentView.findViewById<View>(R.id.mTvLog)
                mTvLog.setClickListener {
                    dismiss()
                    this@HouseInfoDetailActivity.onClick(it)
                }
            }
        }.setPopupWidth(272)
            .setHorizontalOffset(-15)
            .setDimBackground(false)
            .setDismissOnOutsideTouch(true)
            .show()
    }


    companion object {

        /**
         * Stores the code under the same "houseCode" key that initView reads.
         */
        fun start(act: Activity, houseCode: String) {
            val intent = Intent(act, HouseInfoDetailActivity::class.java)
            intent.putExtra("houseCode", houseCode)
            act.startActivity(intent)
        }
    }

    override fun initData() {
        // The delivery badge shows only for a house that is sold but not yet delivered; the other
        // badges each depend on a single check.
        detailViewModel.houseInfoLiveData.observe(this, Observer { bean ->
            mDataBind.saleStatus.visibility = if (bean.isUnSale()) View.VISIBLE else View.GONE
            mDataBind.deliveryStatus.visibility =
                if (bean.isSale() && bean.isUnDelivery()) View.VISIBLE else View.GONE
            mDataBind.mortgageStatus.visibility = if (bean.isMortgage()) View.VISIBLE else View.GONE
            mDataBind.foreclosureStatus.visibility =
                if (bean.isForeclosure()) View.VISIBLE else View.GONE
        })
        // With an empty houseCode, no request is made, so the badges keep their layout defaults.
        if (!TextUtils.isEmpty(houseCode)) {
            detailViewModel.getHouseInfo(houseCode)
        }
    }

    /**
     * Views whose ids match none of these branches are ignored. Each screen opened here receives
     * houseCode under the "houseCode" key.
     */
    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvLog -> HouseInfoEditLogActivity.start(this@HouseInfoDetailActivity, houseCode)
            R.id.mTvMemberManager -> {
                Intent(this, HouseMemberManagerActivity::class.java).apply {
                    putExtra("houseCode", houseCode)
                    startActivity(this)
                }
            }
            R.id.mClBaseInfo -> {
                Intent(this, EditHouseInfoActivity::class.java).apply {
                    putExtra("houseCode", houseCode)
                    startActivity(this)
                }
            }
        }
    }

}
