/*
 * Shows a tabbed list of inspection or maintenance tasks, chosen by the "type" extra, and lets the
 * user scan a code to look up one piece of equipment's tasks. initData builds four tab pages, asks
 * the view model for tasks of the current type and loads locally cached tasks. subscribe routes
 * each LiveData result back to the screen: counts relabel the tabs, task lists open one task or a
 * chooser, messages open a dialog, and cached tasks drive the unsubmitted banner. A bus event and
 * every resume trigger reloads, so the counts and banner follow changes made on other screens.
 */
package com.pelmeza.housekeeper.main.service.engineering.inspection.list

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.AnalyticsHelper
import com.pelmeza.basecore.config.Constant
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityInspectionTaskListBinding
import com.pelmeza.housekeeper.entity.response.InspectionTaskResponse
import com.pelmeza.housekeeper.entity.response.PatrolTaskCountResponse
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.engineering.cachelist.CacheTaskViewModel
import com.pelmeza.housekeeper.main.service.engineering.cachelist.EngineerManageCacheTaskListActivity
import com.pelmeza.housekeeper.main.service.inspection.dialog.InspectionTaskChooseDialog
import com.pelmeza.housekeeper.main.service.inspection.dialog.MessageDialog
import com.pelmeza.housekeeper.main.service.inspection.util.EquipmentIdParser
import com.pelmeza.housekeeper.main.service.inspection.viewmodel.InspectionTaskViewModel
import com.pelmeza.housekeeper.utils.ImageUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class InspectionTaskListActivity : BaseVmActivity<ActivityInspectionTaskListBinding>(), View.OnClickListener {

    private val taskViewModel by viewModel<InspectionTaskViewModel>()//界面ViewModel
    private val cacheViewModel by viewModel<CacheTaskViewModel>()//缓存任务ViewModel

    /**
     * Any missing or non-String "type" extra falls back to "1", so the getter never yields null in
     * practice; for example start(act, "2") makes this "2".
     */
    private val taskType: String? by lazy {
        when (val type = intent?.extras?.get("type")) {
            is String -> type
            else -> "1"
        }
    }

    override fun initView() {
        mDataBind.apply {
            //隐藏搜索栏和悬浮按钮
            mLayoutContent.searchLayout.isVisible = false
            mLayoutContent.floatingBtn.isVisible = false
            mLayoutContent.titleLayout.setRightText("")
            // Only exactly "1" gives the inspection title and the "巡检" analytics tag; every other
            // value, such as "2", takes the maintenance branch.
            if (TextUtils.equals(taskType, "1")) {
                mLayoutContent.titleLayout.setTitle(getString(R.string.inspection_task))

                //统计巡检任务列表进入事件
                AnalyticsHelper.track(
                    "patrol_task_list_visit",
                    mapOf("task_type" to "巡检")
                )
            } else {
                mLayoutContent.titleLayout.setTitle(getString(R.string.maintenance_task))

                //统计维保任务列表进入事件
                AnalyticsHelper.track(
                    "patrol_task_list_visit",
                    mapOf("task_type" to "维保")
                )
            }
            mLayoutContent.titleLayout.setRightImageRes(R.mipmap.ic_home_scan)
            // The scan result does not come back here; it arrives through onActivityResult.
            mLayoutContent.titleLayout.setRightClickListener { view ->
                onScanClick(view)
            }
        }
    }

    override fun initData() {
        super.initData()
        // The pager is set up before loading so the four tabs already exist when counts arrive;
        // otherwise getTabAt in updateTabTitles would return null and the labels would be skipped.
        setupViewPager()
        loadTasks()
        cacheViewModel.loadLocalCacheTaskList()
    }

    override fun subscribe() {
        // Observers are tied to this activity's lifecycle, so results are only delivered while it
        // is active and are removed on destroy.
        super.subscribe()

        //已加载到缓存任务列表
        cacheViewModel.uploadMutableTask.observe(this, Observer {
            updateUnSubmitCount(it)
        })

        //已加载到任务列表
        taskViewModel.taskList.observe(this, Observer {
            handleTaskList(it)
        })

        //已加载到错误提示
        taskViewModel.inspectionMessage.observe(this, Observer {
            showInspectionDialog(it)
        })

        //已加载到任务数量
        taskViewModel.taskCount.observe(this, Observer {
            updateTabTitles(it)
        })

        //添加工程管家刷新事件
        LiveEventBus.get("channel_engineer_manage_refresh_task_count", Any::class.java).observe(this, Observer {
            onRefreshTaskCount(it)
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_inspection_task_list
    }

    override fun getViewModel(): InspectionTaskViewModel {
        return taskViewModel
    }

    /**
     * 更新未提交任务数量
     *
     * @param uploadMutableTask
     */
    private fun updateUnSubmitCount(uploadMutableTask: List<InspectionTaskResponse>?) {
        // Null and empty lists are treated alike and hide the banner; otherwise the count is the
        // list size, so three cached tasks show "3".
        if (uploadMutableTask.isNullOrEmpty()) {
            mDataBind.mClUnSubmitTask.isVisible = false
            mDataBind.tvUnSubmitTaskCount.text = "0"
        } else {
            mDataBind.mClUnSubmitTask.isVisible = true
            mDataBind.tvUnSubmitTaskCount.text = uploadMutableTask.size.toString()
        }
    }

    /**
     * 处理加载到的任务信息
     *
     * @param taskList 任务列表
     */
    private fun handleTaskList(taskList: List<InspectionTaskResponse>?) {
        // Branches on list size: none gives a toast, exactly one skips the chooser, and two or
        // more open the chooser dialog.
        if (taskList.isNullOrEmpty()) {
            ToastUtils.showShort("暂无数据")
        } else if (taskList.size == 1) {
            //只有一个任务，直接进入任务内容界面
            InspectionTaskChooseDialog.gotoInspectionOrMaintain(this, taskList[0], taskViewModel.equipmentIdLiveData.value)
        } else {
            //多个任务，弹出选择弹窗选择任务
            InspectionTaskChooseDialog(
                this,
                taskViewModel.equipmentIdLiveData.value,
                taskList
            ).show(supportFragmentManager)
        }
    }

    /**
     * 显示错误提示信息
     *
     * @param inspectionMessage
     */
    private fun showInspectionDialog(inspectionMessage: String?) {
        // A null or empty message shows nothing, so clearing the message never pops up an empty
        // dialog.
        if (inspectionMessage.isNullOrEmpty() || TextUtils.isEmpty(inspectionMessage)) {
            return
        } else {
            MessageDialog(inspectionMessage).show(supportFragmentManager)
        }
    }

    /**
     * 更新任务个数
     *
     * @param patrolTaskCountResponse 任务数量
     */
    private fun updateTabTitles(patrolTaskCountResponse: PatrolTaskCountResponse?) {
        patrolTaskCountResponse?.let {
            // 更新Title
            mDataBind.mLayoutContent.layoutTaskContent.tbLayout.getTabAt(0)?.text = "待完成(${it.todoCount ?: 0})"
            mDataBind.mLayoutContent.layoutTaskContent.tbLayout.getTabAt(1)?.text = "已完成(${it.doneCount ?: 0})"
            mDataBind.mLayoutContent.layoutTaskContent.tbLayout.getTabAt(2)?.text = "全部(${it.total ?: 0})"
            mDataBind.mLayoutContent.layoutTaskContent.tbLayout.getTabAt(3)?.text = "漏检(${it.missedCount ?: 0})"
        }
    }

    /**
     * 接收到刷新任务数量事件
     *
     * @param any
     */
    private fun onRefreshTaskCount(any: Any?) {
        // Reloads with the same taskType used at startup; the event object itself carries nothing
        // that is used.
        loadTasks()
    }

    /**
     * 加载任务数据
     *
     */
    private fun loadTasks() {
        // The view model is asked with the page type, for example "1" for inspection.
        taskType?.let {
            taskViewModel.loadTaskList(it)
        }
    }

    /**
     * 创建并配置ViewPager
     *
     */
    private fun setupViewPager() {
        //创建Fragment列表
        val titles = mutableListOf<String>()
        val fragments = mutableListOf<InspectionTaskFragment>()

        val type = taskType

        // The titles and fragments lists are filled in the same order, so title i labels page i.
        if (type != null) {
            //初始化标题
            titles.add("待完成")
            titles.add("已完成")
            titles.add("全部")
            titles.add("漏检")
            //初始化Fragment
            fragments.add(InspectionTaskFragment.factory.create(type, "1"))
            fragments.add(InspectionTaskFragment.factory.create(type, "2"))
            fragments.add(InspectionTaskFragment.factory.create(type, Constant.EngineeringConstant.TaskStatus.TYPE_ALL))
            fragments.add(InspectionTaskFragment.factory.create(type, "4"))
        }

        //添加适配器
        mDataBind.mLayoutContent.layoutTaskContent.vpPager.adapter =
            TabPagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        // With four pages the limit is 3, so every page stays alive while swiping instead of being
        // rebuilt.
        mDataBind.mLayoutContent.layoutTaskContent.vpPager.offscreenPageLimit = fragments.size - 1
        // setupWithViewPager creates the tabs from the adapter titles; updateTabTitles later
        // overwrites their text with the counts.
        mDataBind.mLayoutContent.layoutTaskContent.tbLayout.setupWithViewPager(mDataBind.mLayoutContent.layoutTaskContent.vpPager)
        mDataBind.mLayoutContent.layoutTaskContent.tbLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabSelected(tab: TabLayout.Tab?) {
                tab?.let {
                    if (it.position < 0 || it.position > fragments.size) {
                        return
                    }
                    // Only sets the flag on the fragment for the selected page; reselecting an
                    // already selected tab does nothing.
                    fragments[it.position].needRefresh = true
                }
            }

        })
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Opens the cached-task list filtered by the same task type as this screen.
            R.id.mClUnSubmitTask -> {
                EngineerManageCacheTaskListActivity.launch(this, taskType ?: "")
            }
        }
    }

    /**
     * 扫码巡检
     *
     * @param view view
     */
    private fun onScanClick(view: View) {
        // The result returns to onActivityResult with request code 100.
        ImageUtils.startScan(this)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed scans are ignored without any toast.
        if (resultCode == RESULT_OK) {
            when (requestCode) {
                100 -> {
                    //返回结果也是扫码
                    val equipmentId = EquipmentIdParser.parseEquipmentId(ImageUtils.getScanResult(data))
                    if (!TextUtils.isEmpty(equipmentId)) {
                        equipmentId?.let {
                            // Asks the view model for this equipment's tasks; handleTaskList reads
                            // the equipment id back from equipmentIdLiveData when opening a task.
                            taskViewModel.loadEquipmentTasks(it)
                        }
                    } else {
                        ToastUtils.showShort("未扫描到有效信息")
                    }
                }
                else -> {
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first one right after initData, so the unsubmitted
        // banner is refreshed after returning from other screens.
        cacheViewModel.localCacheTask(taskType)
    }

    companion object {

        /**
         * The task type is stored under "type", which is the key the taskType property reads back.
         */
        fun start(act: Activity, taskType: String) {
            val intent = Intent(act, InspectionTaskListActivity::class.java)
            intent.putExtra("type", taskType)
            act.startActivity(intent)
        }
    }
}
