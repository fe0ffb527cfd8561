/*
 * Shows the tickets of one house from a fee-collection task as two tabs, report-and-repair and
 * complaints, each a HouseTicketFragment for the same house id. Callers open it through
 * Launcher.start, which puts the house bean and the selected type into the intent. initView reads
 * those extras back and builds the pager. initData fills the house header and, for type "1", jumps
 * to the complaints tab, which relies on the two-page adapter already being set.
 */
package com.pelmeza.housekeeper.main.service.workorder.list.house

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.taltatix.guanjia.R
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionHouseTicketListBinding
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.main.communication.contacts.house.FeeCollectionHouseTicketListViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 房屋收费任务下的工单列表（报事报修、投诉）
 */

class FeeCollectionHouseTicketListActivity :
    BaseBindingActivity<ActivityFeeCollectionHouseTicketListBinding>() {

    private val viewModelDelegate by viewModel<FeeCollectionHouseTicketListViewModel>()

    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null

    private var ticketType: String? = null


    companion object Launcher {
        /**
         * selectType decides which tab opens first: "1" selects the complaints page and any other
         * value leaves the first page.
         */
        fun start(act: Activity, infoBean: FeeCollectionTaskHouseInfoBean, selectType: String) {
            val intent = Intent(act, FeeCollectionHouseTicketListActivity::class.java)
            intent.putExtra("key_bean", infoBean)
            intent.putExtra("type", selectType)
            act.startActivity(intent)
        }
    }

    override fun initView() {
        // The cast expects the extra to be present, which start always supplies.
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean
        ticketType = intent?.getStringExtra("type")
        setupViewPager()
    }

    fun setupViewPager() {
        val viewPager = mBinding.cTabLayout.viewPager
        val fragments: List<Fragment> = createFragments()
        // With an empty list no adapter is set and the tab layout stays unbound.
        if (fragments.isNotEmpty()) {
            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager,
                fragments,
                getTabTitles()
            )

            // For the two fragments this gives a limit of 1, so both pages stay alive when
            // switching tabs.
            viewPager.offscreenPageLimit = fragments.size - 1
            mBinding.cTabLayout.tabLayout.setupWithViewPager(viewPager)
        }
    }

    fun createFragments(): List<Fragment> {
        val houseId = houseInfo?.houseId.orEmpty()
        // The list order must match getTabTitles and the index used in initData: page 0 is type
        // "2" (report and repair) and page 1 is type "1" (complaints).
        val fragments = listOf<Fragment>(
            HouseTicketFragment.newInstance(houseId, "2"),
            HouseTicketFragment.newInstance(houseId, "1")
        )
        return fragments

    }

    fun getTabTitles(): Array<String?> {
        return arrayOf("报事报修", "投诉")
    }

    override fun initData() {
        super.initData()
        houseInfo?.let {
            mBinding.layoutFeeTask.setDataInfo(it)
        }

        // 类型为投诉时默认显示第二页
        if (TextUtils.equals(ticketType,"1")){
            mBinding.cTabLayout.viewPager.currentItem=1
        }


    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_house_ticket_list
    }

    override fun getViewModel(): FeeCollectionHouseTicketListViewModel {
        return viewModelDelegate
    }
}
