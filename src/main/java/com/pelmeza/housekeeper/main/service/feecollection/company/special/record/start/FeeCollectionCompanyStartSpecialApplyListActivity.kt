/*
 * Shows three approval-state buttons above a three-page pager and keeps the two in step. initView
 * lays the buttons out and then calls initViewPager, which builds one page per state code in the
 * same order as the buttons. A button tap and a page swipe both go through selectState, so button
 * index and page index must always refer to the same state.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.special.record.start

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.StatusBarUtils
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionCompanyStartSpecialApplyListBinding
import d.h.a.i_2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 已发起的特殊申请列表，按审批状态切换
 */
class FeeCollectionCompanyStartSpecialApplyListActivity : BaseVmActivity<ActivityFeeCollectionCompanyStartSpecialApplyListBinding>() {

    override fun getLayoutId() = R.layout.activity_fee_collection_company_start_special_apply_list
    private val mViewModel by viewModel<FeeCollectionStartSpecialApplyViewModel>()

    /**
     * Assigned in initView before initViewPager runs, so selectState, reached from either
     * listener, always finds it set.
     */
    private lateinit var mStateAdapter: IdlePatrolStateAdapter

    override fun getViewModel() = mViewModel

    override fun initView() {
        with(mDataBinding.rvApplyStatus) {
            // With three columns, the three state buttons fill exactly one row.
            layoutManager = GridLayoutManager(
                this@FeeCollectionCompanyStartSpecialApplyListActivity,
                3
            )
            // 状态按钮之间的分隔装饰
            val recyclerDivider = i_2.b(this@FeeCollectionCompanyStartSpecialApplyListActivity)
                .t(10, 1)
                .a()
                .b()
            recyclerDivider.a(this)
            val idleHousePatrolStateBean = IdleHousePatrolStateBean("待审批", "0")
            // Only the first state starts chosen, matching page 0, which the pager shows first.
            idleHousePatrolStateBean.choose = true
            idleHousePatrolStateBean.bgRes = R.drawable.selector_fee_collection_reserve_record_status
            val idleHousePatrolStateBean2 = IdleHousePatrolStateBean("审批通过", "1")
            idleHousePatrolStateBean2.bgRes = R.drawable.selector_fee_collection_reserve_record_status
            val idleHousePatrolStateBean3 = IdleHousePatrolStateBean("审批驳回", "2")
            idleHousePatrolStateBean3.bgRes = R.drawable.selector_fee_collection_reserve_record_status
            // The list order fixes positions 0 to 2, which selectState also uses as page indexes.
            mStateAdapter = IdlePatrolStateAdapter(
                listOf(
                    idleHousePatrolStateBean,
                    idleHousePatrolStateBean2,
                    idleHousePatrolStateBean3
                ),
                false
            )
            // 点击状态时切换到对应页面
            mStateAdapter.C1 { _, _, position ->
                selectState(position)
            }
            adapter = mStateAdapter
        }

        initViewPager()

    }

    private val applyStatuses = mutableListOf<ApplyStatus>()

    private fun initViewPager() {
        applyStatuses.clear()
        // Creation order must match the button order; for example, position 1 is both "审批通过" and
        // the page built from "1".
        applyStatuses.add(ApplyStatus.factory.create("0"))
        applyStatuses.add(ApplyStatus.factory.create("1"))
        applyStatuses.add(ApplyStatus.factory.create("2"))


        // The title array holds one empty entry per page, so its length matches the three pages.
        val tabPagerAdapter = TabPagerAdapter(
            supportFragmentManager,
            applyStatuses, arrayOf(
                "",
                "",
                ""
            )
        )
        mDataBinding.viewPager.adapter = tabPagerAdapter
        // With 3 pages, the limit is 2, so all pages stay alive and switching states does not
        // rebuild them.
        mDataBinding.viewPager.offscreenPageLimit = applyStatuses.size - 1
        mDataBinding.viewPager.q(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                // A swipe updates the buttons; selectState then sets currentItem to the page
                // already shown.
                selectState(position)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(position: Int) {

        // Clearing every flag before setting one leaves exactly one chosen state; position must be
        // 0 to 2, or the index lookup throws.
        mStateAdapter.data.forEach { bean ->
            bean.choose = false
        }
        mStateAdapter.data[position].choose = true
        // Refreshes the whole list because both the old and the new chosen rows change.
        mStateAdapter.notifyDataSetChanged()

        mDataBinding.viewPager.currentItem = position
    }

    override fun initStatusBar() {
        // The lookup may return null; in that case, status bar setup is skipped.
        val view: View? = findViewById(R.id.viewTopBar)
        if (view != null) {
            StatusBarUtils.setupStatusBar(this, R.color.transparent, null, view).P0()
        }
    }
}
