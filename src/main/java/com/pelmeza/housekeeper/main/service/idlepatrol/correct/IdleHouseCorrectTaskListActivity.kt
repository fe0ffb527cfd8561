/*
 * Shows a two-tab list of correction tasks, with a tab bar of beans above a pager of two
 * CorrectTaskTab pages keyed "0" and "1", both built with the task id from the launching intent.
 * Tapping a tab and changing the page both go through updateTabSelection, so the bar and the pager
 * stay on the same position. Counts for each tab arrive over LiveEventBus and are written into the
 * matching bean. mTabAdapter is lateinit and set in initView, so onTaskCountChanged and
 * bindListeners need initView to have run first.
 */
package com.pelmeza.housekeeper.main.service.idlepatrol.correct

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.recyclerview.widget.GridLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.utils.immersionBar
import com.pelmeza.basecore.widget.OnPageChangeListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.entity.datasource.PropertyFeeAskPayTabBean
import com.pelmeza.housekeeper.main.service.bulletin.list.TabListAdapter
import com.pelmeza.housekeeper.main.service.idlepatrol.correct.fragment.CorrectTaskTab
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.IdleHouseCorrectTaskListBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "IdleHouseCorrectTaskListActivity")
class IdleHouseCorrectTaskListActivity : BaseVmActivity<IdleHouseCorrectTaskListBinding>() {

    /**
     * Resolved lazily through Koin's viewModel delegate and handed to the base class through
     * getViewModel.
     */
    private val correctTaskViewModel: CorrectTaskViewModel by viewModel()

    override fun getViewModel(): CorrectTaskViewModel = correctTaskViewModel

    override fun getLayoutId(): Int = R.layout.activity_idle_house_correct_task_list
    override fun initStatusBar() {
        immersionBar(
            R.color.transparent,
            topView = findViewById(R.id.viewTopBar)
        )
            .P0()
    }

    /**
     * Stays null when the activity is started without the "key_id" extra, and both pages are then
     * built with null.
     */
    private var taskId: String? = null

    /**
     * Page order must match the tab bean order, because the same position index is used for the
     * adapter and the pager.
     */
    private val tabItems: MutableList<CorrectTaskTab> = mutableListOf()
    private lateinit var mTabAdapter: TabListAdapter


    override fun initView() {
        taskId = intent?.getStringExtra("key_id")
        // The first bean starts selected to match the pager's initial item 0, and both counts
        // start at 0 until an event arrives.
        val mDataList = mutableListOf(
            PropertyFeeAskPayTabBean("进行中", 0).apply {
                isSelect = true
            },
            PropertyFeeAskPayTabBean("已完成", 0)
        )
        binding.srv.apply {
            adapter = TabListAdapter().also { mTabAdapter = it }
            // A span count of 2 puts the two tabs side by side in one row.
            layoutManager = GridLayoutManager(this@IdleHouseCorrectTaskListActivity, 2)

        }
        mTabAdapter.t1(mDataList)

        setupPager()
        AnalyticsHelper.onEventNoParam("idle_patrol_correct_task_list_visit")

    }


    override fun subscribe() {
        super.subscribe()
        // Payload: tab key ("0" or "1") and the task count for that tab
        LiveEventBus.get("channel_idle_correct_task_count", Pair::class.java)
            .observe(this, {
                onTaskCountChanged(it as Pair<String, Int>)
            })
    }

    /**
     * Keys other than "0" and "1" are ignored. For example, Pair("1", 5) sets the second bean's
     * count to 5 and notifies only position 1, passing 1 as the change payload.
     */
    private fun onTaskCountChanged(pair: Pair<String, Int>) {
        if (TextUtils.equals(pair.first, "0")) {
            mTabAdapter.data[0].apply {
                count = pair.second
                mTabAdapter.notifyItemChanged(0, 1)
            }
        } else if (TextUtils.equals(pair.first, "1")) {
            mTabAdapter.data[1].apply {
                count = pair.second
                mTabAdapter.notifyItemChanged(1, 1)
            }
        }
    }

    /**
     * Clears every bean and then marks one, so exactly one tab is selected. selectPosition must be
     * 0 or 1, or the index lookup throws.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun updateTabSelection(selectPosition: Int) {
        mTabAdapter.data.forEach {
            it.apply {
                isSelect = false
            }

        }
        mTabAdapter.data[selectPosition].apply {
            isSelect = true
        }
        mTabAdapter.notifyDataSetChanged()
    }

    private fun setupPager() {
        tabItems.add(CorrectTaskTab.build("0", taskId))
        tabItems.add(CorrectTaskTab.build("1", taskId))
        // With two pages, a limit of 1 keeps the other page alive while it is offscreen.
        binding.fvp.offscreenPageLimit = 1
        val tabTitles = arrayOf("", "")
        val adapter = TabPagerAdapter(supportFragmentManager, tabItems, tabTitles)
        binding.fvp.adapter = adapter

        bindListeners()
        binding.fvp.currentItem = 0

    }

    private fun bindListeners() {
        mTabAdapter.C1 { _, _, position ->
            updateTabSelection(position)
            binding.fvp.currentItem = position
        }
        binding.fvp.q(object : OnPageChangeListener {
            override fun onPageSelected(position: Int) {
                updateTabSelection(position)
            }
        })
    }


    companion object Launcher {
        /**
         * A null or empty id leaves the extra unset, so taskId reads null in initView.
         */
        fun start(act: Activity, id: String? = null) {
            val intent = Intent(act, IdleHouseCorrectTaskListActivity::class.java)
            if (!TextUtils.isEmpty(id)) {
                intent.putExtra("key_id", id)
            }
            act.startActivity(intent)
        }
    }
}
