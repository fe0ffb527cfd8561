/*
 * Shows approval records split by status, with three status chips ("0", "1", "2") in a grid above
 * a ViewPager holding three tabs built for the same codes. Tapping a chip or swiping to a page
 * both go through selectState, which keeps the chip highlight and the pager page in step by index.
 * initView builds mStateAdapter before setupViewPager adds the page listener, because selectState
 * reads that adapter.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.StatusBarUtils
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.activity.BaseBindingActivity
import com.pelmeza.housekeeper.databinding.ActivityIdlePatrolSpecialApplyAuditListBinding
import com.pelmeza.housekeeper.entity.local.IdleHousePatrolStateBean
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.IdlePatrolStateAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.patrol.apply.fragment.IdlePatrolApplyTab
import org.koin.androidx.viewmodel.ext.android.viewModel

//闲房巡查的审批
class IdlePatrolSpecialApplyListActivity :
    BaseBindingActivity<ActivityIdlePatrolSpecialApplyAuditListBinding>() {

    private val mViewModel by viewModel<IdlePatrolApplyViewModel>()

    private lateinit var mStateAdapter: IdlePatrolStateAdapter

    private val tabItems = mutableListOf<IdlePatrolApplyTab>()

    override fun getViewModel(): IdlePatrolApplyViewModel = mViewModel

    override fun initStatusBar() {
        StatusBarUtils.initImmersionBar(
            this,
            R.color.transparent,
            viewHasFitsSystemWindows = findViewById<View>(R.id.viewTopBar)
        )
            .init()
    }

    override fun getLayoutId(): Int = R.layout.activity_idle_patrol_special_apply_audit_list

    override fun initView() {
        mDataBind.mStateView.apply {
            // Three columns put the three status chips in one row.
            layoutManager = GridLayoutManager(this@IdlePatrolSpecialApplyListActivity, 3)
            this@IdlePatrolSpecialApplyListActivity.dividerBuilder()
                .size(10, 1)
                .asSpace()
                .build()
                .addTo(this)
            // Chip order must match the tab order in setupViewPager, because selectState uses one
            // index for both; the first chip starts chosen to match the pager's starting page 0.
            mStateAdapter =
                IdlePatrolStateAdapter(
                    listOf(
                        IdleHousePatrolStateBean("待审批", "0").apply { isChoose = true },
                        IdleHousePatrolStateBean("审批通过", "1"),
                        IdleHousePatrolStateBean("审批驳回", "2")
                    ),
                    false
                )
            mStateAdapter.setOnItemClickListener { _, _, position ->
                selectState(position)
            }
            adapter = mStateAdapter
        }
        setupViewPager()
    }

    /**
     * 设置viewPager
     */
    private fun setupViewPager() {
        with(mDataBind.mViewpager) {
            tabItems.clear()
            tabItems.add(IdlePatrolApplyTab.newInstance("0"))
            tabItems.add(IdlePatrolApplyTab.newInstance("1"))
            tabItems.add(IdlePatrolApplyTab.newInstance("2"))
            adapter = TabPagerAdapter(supportFragmentManager, tabItems, arrayOf("", "", ""))
            // With three tabs the limit is 2, so every tab stays loaded whichever page is shown.
            offscreenPageLimit = tabItems.size - 1
            // Swiping updates the chip highlight the same way a chip tap does.
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    selectState(position)
                }
            })
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(i: Int) {
        // Every flag is cleared before one is set, so only index i stays chosen; i must be 0 to 2,
        // the chip count, or data[i] throws.
        mStateAdapter.data.forEach { it.isChoose = false }
        mStateAdapter.data[i].isChoose = true
        // The whole list is refreshed because both the old and the new chip change.
        mStateAdapter.notifyDataSetChanged()
        mDataBind.mViewpager.currentItem = i
    }

}
