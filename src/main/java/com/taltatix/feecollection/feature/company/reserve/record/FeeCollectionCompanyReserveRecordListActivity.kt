/*
 * Shows reservation records as three pages in a ViewPager ("全部", "未过时" and "已过时"), with a row of
 * matching state tabs above it in a grid. Tapping a tab and swiping the pager both go through
 * selectTab, which marks one tab as chosen and moves the pager, so the two stay in sync. Positions
 * are shared between the tab list built in initView and the fragment list built in
 * initLayoutViews, so both must keep the same order.
 */
package com.taltatix.feecollection.feature.company.reserve.record

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.BindingActivity
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.StatePagerBinding
import com.taltatix.feecollection.feature.company.reserve.CompanyReserveViewModel
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.ext.setupImmersionBar
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "FeeCollectionCompanyReserveRecordListActivity")
class FeeCollectionCompanyReserveRecordListActivity : BindingActivity<StatePagerBinding>() {

    private val mViewModel by viewModel<CompanyReserveViewModel>()
    /**
     * Index 0, 1 and 2 hold the all, unexpired and expired pages, matching the tab positions.
     */
    private var fragments: MutableList<ReserveRecordFragment> = mutableListOf()
    private lateinit var mStateAdapter : IdleHousePatrolStateAdapter

    override fun getLayoutId(): Int {
        return R2.LayoutIds.statePager
    }

    override fun initStatusBar() {
        findViewById<View>(R2.id.status_bar_view)?.let {
            setupImmersionBar(R2.color.color_status_bar, view = it).init()
        }
    }

    override fun initView() {
        mDataBind.commTitleLayout.setTitle("预约记录")

        val rvState = mDataBind.rvState
        // Three columns fit the three state tabs on a single row.
        rvState.layoutManager = GridLayoutManager(this, 3)
        // Adds blank space between the tabs rather than drawn divider lines.
        val decoration: BaseDividerItemDecoration = this.dividerBuilder()
            .size(10, (1)).asSpace().build()
        decoration.addTo(rvState)

        // Only the first tab starts chosen, because the pager also opens on page 0.
        val reserveStateBeanList = ArrayList<KQNameCountHStateBean>().apply {
            add(KQNameCountHStateBean("全部", "").apply {
                isChoose = true
                bgRes = R2.drawable.bg_reserve_state_tab
            })
            add(KQNameCountHStateBean("未过时", "").apply {
                bgRes = R2.drawable.bg_reserve_state_tab
            })
            add(KQNameCountHStateBean("已过时", "").apply {
                bgRes = R2.drawable.bg_reserve_state_tab
            })
        }


        mStateAdapter = IdleHousePatrolStateAdapter(reserveStateBeanList, false)

        // The clicked tab's position is used directly as the pager page index.
        mStateAdapter.setOnItemClickListener { adapter, _, position ->
            selectTab(position)
        }

        rvState.adapter = mStateAdapter

        // This must run after mStateAdapter is assigned, because the page listener added here
        // calls selectTab, and selectTab reads the lateinit adapter.
        initLayoutViews()
    }

    override fun getViewModel(): CompanyReserveViewModel {
        return mViewModel
    }

    private fun initLayoutViews() {
        fragments.clear()

        fragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_ALL))
        fragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_UNEXPIRED))
        fragments.add(ReserveRecordFragment.newInstance(ReserveRecordFragment.STATE_EXPIRED))

        // The page titles are left empty because the state tabs above the pager act as the labels.
        mDataBind.viewPager.adapter =TabPagerAdapter(getSupportFragmentManager(), fragments, arrayOf("", "", ""))

        // With fragments.size - 1 = 2, the pager keeps all three fragments alive, so switching
        // between them does not recreate them.
        mDataBind.viewPager.setOffscreenPageLimit(fragments.size - 1)
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position: Int) {
        // Clears every tab before choosing one, so exactly one tab is chosen; position must be
        // between 0 and 2 or the indexing below throws.
        for(data in mStateAdapter.data){
            data.isChoose = false
        }

        mStateAdapter.data[position].isChoose = true
        // Two items change (the old tab and the new one), so the whole list is redrawn.
        mStateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = position
    }

}
