/*
 * Hosts a tabbed list of elevator tasks for one task type, with five TaskListFragment pages keyed
 * by status code. Tab titles carry counts from ElevatorManageViewModel, and a banner shows how
 * many locally cached tasks are still unsubmitted, taken from ElevatorTaskCacheViewModel. A scan
 * entry forwards a parsed equipment id to one of the pages. initData builds the tabs before it
 * requests counts, so the count observer finds tabs at indices 0 to 4. Counts reload when the
 * refresh-count event fires, and cached tasks reload on onResume and on the turn-over-success
 * event. startScan stores a target that onActivityResult later reads to choose the page.
 */
package com.taltatix.elevator.task.list

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import app.eventbus.LiveEventBusUtils
import app.common.util.ScanHelper
import app.list.base.BindingActivity
import app.ui.ToastUtils2
import app.constants.TaskCodes.TaskStatusEnum
import elevator.task.viewmodel.ElevatorManageViewModel
import app.device.DeviceIdParser
import com.google.android.material.tabs.TabLayout
import com.taltatix.elevator.task.cachelist.ElevatorManageCacheTaskListActivity
import com.taltatix.elevator.task.cachelist.ElevatorTaskCacheViewModel
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.UnSubmitTaskListBinding
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Description:电梯任务列表页面，按任务状态分标签页展示。
 *
 */
@RouterAnno(path = "ElevatorTaskListActivity")
class ElevatorTaskListActivity : BindingActivity<UnSubmitTaskListBinding>(), View.OnClickListener {
    private val taskListViewModel by viewModel<ElevatorManageViewModel>()
    private val cacheTaskViewModel by viewModel<ElevatorTaskCacheViewModel>()
    val pageFragments = arrayListOf<TaskListFragment>()
    private var scanTarget: String? = null
    /**
     * Gives the extra when it is a String and "2" otherwise, so the value is never null despite
     * its type, and the let and run blocks below always execute.
     */
    private val taskTypeArg: String? by lazy {
        val type = intent?.extras?.get("type")
        if (type is String) type else "2"
    }

    companion object {
        /**
         * Writes the "type" extra that taskTypeArg reads.
         */
        fun start(act: Activity, taskType: String) {
            val intent = Intent(act, ElevatorTaskListActivity::class.java)
            intent.putExtra("type", taskType)
            act.startActivity(intent)
        }
    }

    override fun getViewModel(): ElevatorManageViewModel {
        return taskListViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.un_submit_task_list
    }

    override fun initData() {
        super.initData()
        // Tabs must exist before initLayoutViews starts the count load, because the count observer
        // writes titles by tab index.
        setupTabs()

        initLayoutViews()
        cacheTaskViewModel.getLocalTaskStatus()
        //任务转交成功后，刷新未提交任务
        LiveEventBusUtils.observe(
            this,
            "channel_elevator_task_turn_other_success",
            Any::class.java
        ) {
            // Same request as in onResume, passed as a named argument.
            cacheTaskViewModel.getUnSubmitTaskList(planCategory = taskTypeArg)
        }
    }

    override fun initView() {
        mDataBind.mClUnSubmitTask.setOnClickListener(this)
        mDataBind.mCommTitleLayout.apply {
            setRightImageRes(R.drawable.scan_plus_icon)
            // A title-bar scan passes a null target, so its result always goes to the first page.
            setRightClickListener { startScan(null) }
        }
    }

    private fun initLayoutViews() {
        taskTypeArg?.let {
            taskListViewModel.loadElevatorTaskCount(it)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result with request code 100 is handled. Anything else passes through
        // untouched.
        if (resultCode == RESULT_OK && requestCode == 100) { // 解析结果
            val scanResult = ScanHelper.getScanResult(data)
            val parseCode = DeviceIdParser.resolveEquipmentId(scanResult)
            // An empty or null parsed id shows a toast and stops here, so no page receives it.
            if (TextUtils.isEmpty(parseCode)) {
                ToastUtils2.showInfo("未扫描到有效信息")
                return
            }
            if (parseCode != null && pageFragments.size > 0) {
                // A non-empty target set by startScan routes the id to the page currently shown.
                // Otherwise it goes to index 0, the "1" status page.
                if (!TextUtils.isEmpty(scanTarget)) {
                    //按照当前tab页面的跳转到对应的位置
                    pageFragments[mDataBind.layoutTabAndViewPager.viewPager.currentItem].jumpToEquipment(
                        parseCode,
                        scanTarget
                    )
                } else {
                    //扫描行为跳转到首个fragment
                    pageFragments[0].jumpToEquipment(parseCode, scanTarget)
                }
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClUnSubmitTask -> ElevatorManageCacheTaskListActivity.start(this)
            else -> {
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the cached-task list refreshes the banner
        // count.
        cacheTaskViewModel.getUnSubmitTaskList(taskTypeArg)
    }

    private fun setupTabs() {
        mDataBind.layoutTabAndViewPager.run {
            val viewPager = this.viewPager
            val titles = arrayListOf<String>()
            // Clearing first keeps a repeated call from doubling the pages.
            pageFragments.clear()

            //按任务状态创建各个标签页
            taskTypeArg?.run {
                titles.add("待完成")
                titles.add("待开始")
                titles.add("已完成")
                titles.add("全部")
                titles.add("漏检")

                pageFragments.add(TaskListFragment.newInstance("1"))
                pageFragments.add(TaskListFragment.newInstance("0"))
                pageFragments.add(TaskListFragment.newInstance("2"))
                pageFragments.add(TaskListFragment.newInstance(TaskStatusEnum.ALL.code))
                pageFragments.add(TaskListFragment.newInstance("3"))
            }

            viewPager.adapter = TabPagerAdapter(
                supportFragmentManager,
                pageFragments,
                titles.toTypedArray()
            )
            // With five pages the limit is 4, so every page stays alive once it is created instead
            // of being rebuilt on swipes.
            viewPager.offscreenPageLimit = pageFragments.size - 1
            tabLayout.setupWithViewPager(viewPager)
            tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (tab.position in 0..pageFragments.size) {
                            // Selecting a tab sets needRefresh on the fragment at the same index.
                            pageFragments[it.position].needRefresh = true
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab?) {
                }

                override fun onTabReselected(tab: TabLayout.Tab?) {
                }
            })
        }
    }

    fun startScan(target: String?) {
        // The target has to be stored before the scanner opens, because the result arrives later
        // in onActivityResult.
        scanTarget = target
        ScanHelper.startScan(this)
    }

    override fun subscribe() {
        super.subscribe()
        cacheTaskViewModel.taskListLiveData.observe(this, {
            //有未提交的任务时展示入口并设置数量，否则隐藏
            when {
                it.isNullOrEmpty() -> {
                    mDataBind.mClUnSubmitTask.visibility = View.GONE
                    // The count text resets to "0" while the banner is hidden.
                    mDataBind.mUnSubmitTaskCount.text = "0"
                }
                else -> {
                    mDataBind.mClUnSubmitTask.visibility = View.VISIBLE
                    mDataBind.mUnSubmitTaskCount.text = it.size.toString()
                }
            }
        })

        // 任务列表监听
        taskListViewModel.taskList.observe(this) {
        }
        taskListViewModel.message.observe(this) {
        }

        //任务数量监听
        taskListViewModel.taskCount.observe(this) {
            it?.run {
                mDataBind.layoutTabAndViewPager.tabLayout.getTabAt(0)?.text = "待完成(${todoCount ?: 0})"
                mDataBind.layoutTabAndViewPager.tabLayout.getTabAt(1)?.text = "待开始(${nonStartCount ?: 0})"
                mDataBind.layoutTabAndViewPager.tabLayout.getTabAt(2)?.text = "已完成(${doneCount ?: 0})"
                mDataBind.layoutTabAndViewPager.tabLayout.getTabAt(3)?.text = "全部(${total ?: 0})"
                mDataBind.layoutTabAndViewPager.tabLayout.getTabAt(4)?.text = "漏检(${missedCount ?: 0})"
            }
        }

        LiveEventBusUtils.observe(
            this,
            "channel_elevator_manage_refresh_task_count",
            Any::class.java
        ) {
            // Reloads only the tab counts for the current type; it leaves the cached-task banner
            // alone.
            initLayoutViews()
        }
    }
}
