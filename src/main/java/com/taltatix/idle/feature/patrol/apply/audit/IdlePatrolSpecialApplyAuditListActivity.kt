/*
 * Shows special patrol applications in three audit states: a three-column row of state tabs sits
 * above a ViewPager holding one SpecialApplyDetailFragment per state. initView sets the header
 * padding from the status bar insets, lays out the tabs, then builds the pages. Tab index i and
 * page index i both stand for state code "i" ("0", "1", "2"). A tab tap and a page swipe both go
 * through selectTab, which moves the single chosen flag and the current page together.
 */
package com.taltatix.idle.feature.patrol.apply.audit

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.binding.TabPagerBinding
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import com.taltatix.idle.feature.patrol.apply.audit.fragment.SpecialApplyDetailFragment
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.ext.setupImmersionBar
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.PreBindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdlePatrolSpecialApplyAuditListActivity")
class IdlePatrolSpecialApplyAuditListActivity :
    PreBindingActivity<TabPagerBinding>() {
    override fun getViewModel(): IdlePatrolSpecialApplyViewModel {
        return mViewModel
    }

    /**
     * Filled in the same order as the tabs, so list position equals tab position and state code.
     */
    private val fragments = mutableListOf<SpecialApplyDetailFragment>()

    private lateinit var mStateAdapter: IdleHousePatrolStateAdapter

    private val mViewModel: IdlePatrolSpecialApplyViewModel by viewModel()

    override fun getLayoutId(): Int = IdleResIds.Layout2.activity_idle_patrol_special_apply_audit_list

    override fun initStatusBar() {
        val toolbar: View = findViewById(IdleResIds.Id.view_status_bar)
        this.setupImmersionBar(
            toolbar = toolbar,
            topStatusBarColor = IdleResIds.ColorRes.color_status_bar
        ).init()
    }

    override fun initView() {
        getViewPager()
        // Three columns, so the three state tabs share one row.
        mDataBind.rvState.layoutManager = GridLayoutManager(this, 3)
        this.dividerBuilder()
            .size(10, 1)
            .asSpace()
            .showSideDividers()
            .build().addTo(mDataBind.rvState)
        mStateAdapter =
            IdleHousePatrolStateAdapter(
                mutableListOf(
                    KQNameCountHStateBean("待审批", "0").apply {
                        isChoose = true
                    },
                    KQNameCountHStateBean("审批通过", "1"),
                    KQNameCountHStateBean("审批驳回", "2")
                    ), false
            )
        mStateAdapter.setOnItemClickListener { adapter, view, position ->
            selectTab(position)
        }

        mDataBind.rvState.adapter = mStateAdapter

        isTextChangeSearchEnabled()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun selectTab(position: Int) {
        // Every flag is cleared before one is set, so exactly one tab is chosen. The position must
        // be 0 to 2, or the list index throws.
        mStateAdapter.data.forEach {
            it.isChoose = false
        }
        mStateAdapter.data[position].isChoose = true
        // The whole list is redrawn because both the old and the new chosen tab change.
        mStateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = position
    }

    private fun isTextChangeSearchEnabled() {
        // Cleared first, so a repeat call does not add a second set of three pages.
        fragments.clear()
        fragments.add(SpecialApplyDetailFragment.newInstance("0"))
        fragments.add(SpecialApplyDetailFragment.newInstance("1"))
        fragments.add(SpecialApplyDetailFragment.newInstance("2"))
        mDataBind.viewPager.adapter =
            TabPagerAdapter(supportFragmentManager, fragments, arrayOf("", "", ""))
        // With three pages, a limit of 2 keeps every page within range of the current one, so none
        // is torn down when switching tabs.
        mDataBind.viewPager.offscreenPageLimit = fragments.size - 1
        // Keep the state tabs in sync with the swiped page
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener {
            override fun onPageSelected(position: Int) {
                selectTab(position)
            }
        })
    }

    private fun getViewPager() {
        // Replaces the top padding of llTop with the status bar height and sets its bottom padding
        // to zero, keeping the side padding. For example, a 24px status bar inset gives top 24 and
        // bottom 0.
        ViewCompat.setOnApplyWindowInsetsListener(mDataBind.llTop) { v: View, insets: WindowInsetsCompat ->
            val statusBarInsets = insets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(
                v.paddingLeft,
                statusBarInsets.top,
                v.paddingRight,
                0
            )
            // Returned unconsumed, so child views still receive the insets.
            insets
        }
    }
}
