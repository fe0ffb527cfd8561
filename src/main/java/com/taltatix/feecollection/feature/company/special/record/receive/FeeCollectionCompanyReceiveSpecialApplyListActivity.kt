/*
 * Approval-record screen built from a one-row grid of three status chips (pending, approved,
 * rejected) above a view pager of three ApplyListFragment pages for codes "0", "1" and "2". Chips
 * and pages share positions: tapping a chip and swiping a page both call selectState. selectState
 * marks exactly one chip as chosen and moves the pager to it. The chip list, the fragment list and
 * the codes must stay in the same order, because one position indexes all of them.
 */
package com.taltatix.feecollection.feature.company.special.record.receive

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.StatePagerBinding
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 收款特批申请
 */
@RouterAnno(path = "FeeCollectionCompanyReceiveSpecialApplyListActivity")
class FeeCollectionCompanyReceiveSpecialApplyListActivity : BindingActivity<StatePagerBinding>() {

    private val viewModelLazy: FeeCollectionCompanyReceiveSpecialApplyListViewModel by viewModel()

    /**
     * Index i here must match chip i in the state list.
     */
    private val tabFragments = mutableListOf<ApplyListFragment>()

    private lateinit var mStateAdapter: IdleHousePatrolStateAdapter

    override fun getViewModel(): FeeCollectionCompanyReceiveSpecialApplyListViewModel = viewModelLazy

    override fun getLayoutId(): Int {
        return com.taltatix.feecollection.R2.LayoutIds.statePager
    }


    override fun initStatusBar() {
        this.findViewById<View>(R.id.topLayout)?.let {
            immersionStatusBar(R.color.color_status_bar, view = it).init()
        }
    }

    override fun initView() {
        // The title reads "approval records".
        mDataBind.commTitleLayout.setTitle("审批记录")
        //状态列表
        mDataBind.rvState.apply {
            //状态列表
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyReceiveSpecialApplyListActivity, 3)
            // Adds empty space between chips rather than a drawn divider.
            this@FeeCollectionCompanyReceiveSpecialApplyListActivity.dividerBuilder()
                .size(10, 1)
                .asSpace()
                .build()
                .addTo(this)
            //创建数据
            val statesData = mutableListOf(
                KQNameCountHStateBean("待审批", "0").apply {
                    bgRes = R.drawable.c_checked_w
                    // Only the first chip starts chosen, to match the pager's initial page 0.
                    isChoose = true
                },
                KQNameCountHStateBean("审批通过", "1").apply {
                    bgRes = R.drawable.c_checked_w
                },
                KQNameCountHStateBean("审批驳回", "2").apply {
                    bgRes = R.drawable.c_checked_w
                },
            )
            //创建适配器
            mStateAdapter = IdleHousePatrolStateAdapter(statesData, false).apply {
                // Chip taps go through the same selectState path as page swipes.
                setOnItemClickListener { adapter, view, position ->
                    selectState(position)
                }
            }
            adapter = mStateAdapter
        }

        initLayoutViews()
    }

    private fun initLayoutViews() {
        // Clearing first stops repeated calls from adding duplicate pages.
        tabFragments.clear()
        // These codes match the adapter's auditStatus cases and the chips' order: 0 pending, 1
        // approved, 2 rejected.
        tabFragments.add(ApplyListFragment.newInstance("0"))
        tabFragments.add(ApplyListFragment.newInstance("1"))
        tabFragments.add(ApplyListFragment.newInstance("2"))
        // There is one empty title per fragment, because the chip row serves as the tab strip.
        val titles: Array<String> = arrayOf("", "", "")
        mDataBind.viewPager.also { viewPager ->
            //设置适配器
            viewPager.adapter = TabPagerAdapter(this@FeeCollectionCompanyReceiveSpecialApplyListActivity.supportFragmentManager, tabFragments, titles)
            // With 3 fragments the limit is 2, so every page stays inside the retained range of
            // whichever page is showing.
            viewPager.offscreenPageLimit = tabFragments.size - 1
            //选中事件
            viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
                override fun onPageSelected(position: Int) {
                    // Setting currentItem to the page already showing does not fire onPageSelected
                    // again, so this path does not loop.
                    selectState(position)
                }
            })
        }
    }





    /**
     * notifyDataSetChanged is used on purpose, because every chip's chosen flag may change at
     * once.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(position: Int) {
        // All chips are cleared before the single chosen one is set. position must be 0 to 2, or
        // the index below throws.
        for (data in mStateAdapter.data) {
            data.isChoose = false
        }
        mStateAdapter.data[position].isChoose = true
        mStateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = position
    }


}
