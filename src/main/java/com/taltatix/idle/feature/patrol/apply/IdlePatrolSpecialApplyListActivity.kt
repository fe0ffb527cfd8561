/*
 * Shows a row of four status chips above a ViewPager that holds one ApplyListFragment for each
 * status code from "0" to "3". The chips and the pages stay in step both ways, because tapping a
 * chip and swiping a page both go through selectTab. selectTab marks a single chip as chosen and
 * moves the pager to the same index. initView creates stateAdapter before textChangeListener
 * attaches the page listener, and selectTab needs that adapter. The top bar takes the status bar
 * height as padding.
 */
package com.taltatix.idle.feature.patrol.apply

import android.annotation.SuppressLint
import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.recyclerview.widget.GridLayoutManager
import app.list.base.PreBindingActivity
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.idle.R
import com.taltatix.idle.binding.TabPagerBinding
import com.taltatix.idle.feature.patrol.apply.list.ApplyListFragment
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.ext.immersionBar
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdlePatrolSpecialApplyListActivity")
class IdlePatrolSpecialApplyListActivity : PreBindingActivity<TabPagerBinding>() {

    private val viewModelLazy = viewModel<IdlePatrolSpecialApplyViewModel>()
    private lateinit var stateAdapter: IdleHousePatrolStateAdapter
    private var tabs = ArrayList<ApplyListFragment>()




    @SuppressLint("NotifyDataSetChanged")

    private fun selectTab(i: Int) {
        stateAdapter.data.forEach {
            it.isChoose = false
        }
        stateAdapter.data[i].isChoose = true
        // A full refresh redraws both the chip that was cleared and the chip that was just chosen.
        stateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = i
    }

    private fun getViewPager() {

        // Pads llTop by the status bar inset and forces bottom padding to 0. It returns the insets
        // unconsumed, so other views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(mDataBind.llTop) { v, windowInsets ->
            val insets = windowInsets.getInsets(WindowInsetsCompat.Type.statusBars())
            v.setPadding(v.paddingLeft, insets.top, v.paddingRight, 0)
            windowInsets
        }

    }

    override fun getLayoutId() = R.layout.idle_activity_patrol_special_apply_list

    override fun getViewModel(): IdlePatrolSpecialApplyViewModel = setupViewModel()

    private fun setupViewModel() = viewModelLazy.value


    override fun initStatusBar() {
        val titleView = findViewById<View>(R.id.ll_top)
        this.immersionBar(R.color.status_bar_bg, titleBar = titleView).init()
    }

    override fun initView() {
        getViewPager()
        mDataBind.commTitleLayout.setTitle("申请记录")

        mDataBind.rvState.let {
            // Four spans put the four status chips in one row.
            it.layoutManager = GridLayoutManager(this, 4)
            this.dividerBuilder()
                .size(6, 1)
                .asSpace()
                .build()
                .addTo(it)
            // The first chip starts as chosen to match the pager's initial page 0.
            stateAdapter = IdleHousePatrolStateAdapter(
                mutableListOf(
                    KQNameCountHStateBean("待审批", "0").apply {
                        this.isChoose = true;
                    },
                    KQNameCountHStateBean("审批通过", "1"),
                    KQNameCountHStateBean("审批驳回", "2"),
                    KQNameCountHStateBean(getString(R.string.idle_patrol_special_apply_status_revoked), "3"),
                ),
                false
            )
            stateAdapter.setOnItemClickListener { adapter, view, position ->
                selectTab(position)
            }
            it.adapter = stateAdapter
        }

        textChangeListener()

    }

    /**
     * 设置各审批状态的列表分页
     *
     */
    private fun textChangeListener() {

        // Clearing first means that running this again does not leave duplicate fragments.
        tabs.clear()
        tabs.add(ApplyListFragment.newInstance("0"))
        tabs.add(ApplyListFragment.newInstance("1"))
        tabs.add(ApplyListFragment.newInstance("2"))
        tabs.add(ApplyListFragment.newInstance("3"))


        mDataBind.viewPager.let { vp ->
            vp.adapter = TabPagerAdapter(
                supportFragmentManager,
                tabs,
                arrayOf("",
                        "",
                        "",
                        "")
            )
            // With four tabs this is 3, so every page stays alive and switching does not rebuild a
            // list.
            vp.offscreenPageLimit = tabs.size - 1
            vp.addOnPageChangeListener(object : OnPageSelectedListener {
                override fun onPageSelected(position: Int) {
                    selectTab(position)
                }
            })

        }
    }

}
