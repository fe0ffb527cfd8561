/*
 * Shows a house's work orders in two tabs under a house-info header. start passes the house bean
 * and a tab selector as extras. initView reads them and builds the pager, then initData fills the
 * header and may switch tabs. initData therefore needs initView to have run first.
 */
package com.taltatix.feecollection.feature.ticket

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import app.list.base.PreBindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeTabBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.ticket.feature.list.workorder.WorkOrderRecordListFragment
import com.taltatix.ticket.feature.viewmodel.HouseWorkOrderViewModel
import com.pelmeza.basecore.widget.TabPagerAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionHouseTicketListActivity:PreBindingActivity<FeeTabBinding>() {
    companion object {
        fun start(act: Activity,infoBean: FeeCollectionTaskHouseInfoBean,selectType:String) {
            val intent = Intent(act, FeeCollectionHouseTicketListActivity::class.java)
            // The bean travels as a Serializable and is read back with getSerializableExtra in
            // initView.
            intent.putExtra("key_bean", infoBean)
            intent.putExtra("type",selectType)
            act.startActivity(intent)
        }
    }
    private var houseInfo:FeeCollectionTaskHouseInfoBean?=null
    private var selectType:String?=null
    private val tabLayoutVM: HouseWorkOrderViewModel by viewModel()

    override fun getViewModel(): HouseWorkOrderViewModel = tabLayoutVM

    override fun getLayoutId(): Int = R.layout.fee_tab

    override fun initData() {
        super.initData()
        houseInfo?.let {
            mDataBind.houseInfo.setDataInfo(it)
        }
        // Type "1" opens the second page, the 投诉 tab. Null or any other value stays on the first
        // page.
        if (TextUtils.equals(selectType,"1")){
            mDataBind.tabAndViewPager.viewPager.currentItem=1
        }
    }

    override fun initView() {
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean
        selectType = intent?.getStringExtra("type")
        setupPager()
    }

    fun getFragments(): List<Fragment> {
        val fragmentList = ArrayList<Fragment>()
        // The fragment order must match getTabTitles. A missing house ID is passed as "".
        fragmentList.add(WorkOrderRecordListFragment.newInstance(houseInfo?.houseId ?: "", "2"))
        fragmentList.add(WorkOrderRecordListFragment.newInstance(houseInfo?.houseId ?: "", "1"))
        return fragmentList
    }

    fun setupPager() {
        val viewPager = mDataBind.tabAndViewPager.viewPager
        val fragmentList = getFragments()
        if (fragmentList.isNotEmpty()) {
            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager, fragmentList,
                getTabTitles()
            )
            // The limit is the page count minus one, so with 2 pages it is 1 and both pages stay
            // loaded.
            viewPager.offscreenPageLimit = fragmentList.size - 1
            mDataBind.tabAndViewPager.tabLayout.setupWithViewPager(viewPager)
        }
    }

    fun getTabTitles(): Array<String> {
        // These titles pair with getFragments by index.
        return arrayOf("报事报修", "投诉")
    }
}
