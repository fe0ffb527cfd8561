/*
 * Shows the patrol or maintenance task list for the type passed in the "type" extra, as four tab
 * pages of InspectionTaskListFragment whose titles carry counts. initData builds the pager and
 * requests counts, and onResume reloads the unsubmitted cached tasks. subscribe routes each
 * LiveData result to the screen: counts go to tab titles, cached tasks to the unsubmitted banner
 * and errors to a ConfirmDialog. After a scan, the parsed equipment id drives a task lookup whose
 * result opens TaskSelectDialog. A bus event re-requests the counts.
 */
package com.taltatix.engineering.feature.inspection.list

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.Observer
import com.google.android.material.tabs.TabLayout
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.UnSubmitTaskBinding
import com.taltatix.engineering.constants.CodeConstants
import com.taltatix.engineering.entity.response.InspectionTaskResponse
import com.taltatix.engineering.entity.response.PatrolTaskCountResponse
import com.taltatix.engineering.feature.cachelist.EngineerManageCacheTaskListActivity
import com.taltatix.engineering.feature.cachelist.EngineerTaskCacheViewModel
import com.taltatix.engineering.feature.inspection.batchtransfer.InspectionBatchTransferActivity
import com.taltatix.engineering.inspection.dialog.ConfirmDialog
import com.taltatix.engineering.inspection.dialog.TaskSelectDialog
import com.taltatix.engineering.viewmodel.EngineerManageViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.ui.format.DeviceIdParser
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.common.util.ScanHelper
import app.ui.ToastUtils2
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "InspectionTaskListActivity")
class InspectionTaskListActivity : BindingActivity<UnSubmitTaskBinding>(), View.OnClickListener {

    private val mViewModel: EngineerManageViewModel by viewModel()

    private val cacheTaskViewModel: EngineerTaskCacheViewModel by viewModel()

    /**
     * Read once from the "type" extra; a missing or non-String extra falls back to "1", which
     * initView treats as patrol and any other value as maintenance.
     */
    private val taskType: String? by lazy {
        intent?.extras?.get("type") as? String ?: "1"
    }

    override fun getLayoutId(): Int {
        return R.layout.un_submit_task
    }

    override fun subscribe() {
        super.subscribe()
        cacheTaskViewModel.taskList.observe(this) { list ->
            updateUnsubmitCount(list)
        }

        mViewModel.taskList
            .observe(this) {
                handleTaskList(it)
            }

        mViewModel.errorMessage
            .observe(this) { errorMsg ->
                showInfoDialog(errorMsg)
            }
        mViewModel.taskCount.observe(this) { taskCount ->
            updateTabCounts(taskCount)
        }
        // Any value posted on this channel, whatever its type, triggers a fresh count request; the
        // fragments themselves are not rebuilt.
        LiveEventBus.get<Any>("channel_engineer_manage_refresh_task_count").observe(this, Observer<Any> {
                setupViewPager()
            })
    }

    override fun initData() {
        super.initData()
        // The pager has to exist before counts arrive, because updateTabCounts writes into tabs 0
        // to 3, which setupWithViewPager creates.
        initViewPager()
        setupViewPager()
        cacheTaskViewModel.getLocalTaskStatus()
    }

    override fun initView() {
        mDataBind.apply {
            mLayoutContent.apply {
                searchLayout.isVisible = false
                floatingBtn.isVisible = false

                // Both branches log the same event name and differ only in the task_type value and
                // the title string.
                if (TextUtils.equals(taskType, "1")) {
                    tvTitle.text = getString(R.string.patrol_task_list_title)
                    EventTracker.onEventObject(
                        "patrol_task_list_visit",
                        mapOf("task_type" to "巡检")
                    )
                } else {
                    tvTitle.text = getString(R.string.maintenance_task_list_title)

                    EventTracker.onEventObject(
                        "patrol_task_list_visit",
                        mapOf("task_type" to "维保")
                    )
                }

                ivBack.setOnClickListener { onBackClicked(it) }
                tvTransfer.setOnClickListener(this@InspectionTaskListActivity)
                ivScan.setOnClickListener(this@InspectionTaskListActivity)
                mClUnSubmitTask.setOnClickListener(this@InspectionTaskListActivity)
            }
        }
    }

    /**
     * 更新未提交任务数量显示
     */
    private fun updateUnsubmitCount(list: List<*>?) {
        mDataBind.apply {
            // A null or empty list hides the banner and resets the count to "0"; three cached
            // tasks would show the banner with "3".
            if (list.isNullOrEmpty()) {
                mDataBind.mClUnSubmitTask.isVisible = false
                unSubmitTaskCount.text = "0"
            } else {
                mDataBind.mClUnSubmitTask.isVisible = true
                unSubmitTaskCount.text = "${list.size}"
            }
        }
    }

    /**
     * 处理任务列表显示
     */
    private fun handleTaskList(list: List<InspectionTaskResponse>?) {
        // This observer receives the result of the equipment lookup started after a scan; a null
        // or empty result only shows a toast.
        if (list.isNullOrEmpty()) {
            ToastUtils2.showInfo("暂无数据")
            return
        }
        // A single match is passed straight to TaskSelectDialog.start, while several matches open
        // a TaskSelectDialog holding the whole list.
        if (list.count() == 1) {
            TaskSelectDialog.start(this, list[0], mViewModel.equipmentId.value)
        } else {
            val dialog = TaskSelectDialog(this, mViewModel.equipmentId.value, list)
            dialog.show(supportFragmentManager)
        }

    }

    private fun showInfoDialog(errorMsg: String?) {
        // Null or empty messages are ignored, which is what lets the non-null assertion below
        // hold.
        if (!TextUtils.isEmpty(errorMsg)) {
            val dialog = ConfirmDialog(errorMsg!!)
            dialog.show(supportFragmentManager)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the first, so the unsubmitted banner is refreshed after
        // returning from screens such as the cache list.
        cacheTaskViewModel.getUnSubmitTaskList(taskType)
    }

    private fun updateTabCounts(taskCount: PatrolTaskCountResponse?) {
        if (taskCount == null) return

        // 使用TabLayout的getTabAt方法获取每个Tab并更新标题
        mDataBind.mLayoutContent.layoutTabAndViewPager.tabLayout.apply {
            getTabAt(0)?.text = "待完成(${taskCount.todoCount ?: 0})"
            getTabAt(1)?.text = "已完成(${taskCount.doneCount ?: 0})"
            getTabAt(2)?.text = "全部(${taskCount.total ?: 0})"
            getTabAt(3)?.text = "漏检(${taskCount.missedCount ?: 0})"
        }
    }

    private fun setupViewPager() {
        // Despite its name this only requests the tab counts, which arrive through the taskCount
        // observer; when taskType is null nothing is requested.
        taskType?.let { mViewModel.getInspectionTaskCount(it) }
    }

    private fun initViewPager() {
        val layout = mDataBind.mLayoutContent.layoutTabAndViewPager
        val viewPager = layout.viewPager
        val titles = ArrayList<String>()
        val fragments = ArrayList<InspectionTaskListFragment>()
        taskType?.let {
            titles.add("待完成")
            titles.add("已完成")
            titles.add("全部")
            titles.add("漏检")
            fragments.add(InspectionTaskListFragment.newInstance(it, "1"))
            fragments.add(InspectionTaskListFragment.newInstance(it, "2"))
            // Fragment order fixes what each tab means: pending, done, all, missed, each built
            // from taskType plus a state code.
            fragments.add(InspectionTaskListFragment.newInstance(it, CodeConstants.StateCodes.STATE_THREE))
            fragments.add(InspectionTaskListFragment.newInstance(it, "4"))
        }
        viewPager.adapter = TabPagerAdapter(supportFragmentManager, fragments, titles.toTypedArray())
        // With four pages the limit is 3, so every page's fragment stays alive off-screen.
        viewPager.offscreenPageLimit = fragments.size - 1
        with(layout.tabLayout) {
            setupWithViewPager(viewPager)
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab?.let {
                        if (it.position in 0..fragments.size) {
                            // Selecting a tab sets needRefresh on the matching fragment; that
                            // fragment decides what to do with the flag.
                            fragments[it.position].needRefresh = true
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

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 扫码返回
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            // An empty parsed id stops with a toast. Otherwise the lookup result comes back
            // through the taskList observer into handleTaskList.
            val equipId = DeviceIdParser.parseEquipId(ScanHelper.getScanResult(data))
            if (TextUtils.isEmpty(equipId)) {
                ToastUtils2.showInfo("未扫描到有效信息")
                return
            }
            equipId?.let {
                mViewModel.getInspectionTaskListByEquipment(it)
            }
        }
    }

    override fun onClick(view: View) {
        // The cache-list branch falls back to an empty type, while batch transfer falls back to
        // "1".
        when (view.id) {
            R.id.mClUnSubmitTask -> {
                EngineerManageCacheTaskListActivity.start(this, taskType ?: "")
            }

            R.id.mIvEnd -> {
                ScanHelper.startScan(this)
            }

            R.id.mTvEnd -> {
                InspectionBatchTransferActivity.start(this, taskType ?: "1")
            }
        }
    }

    override fun getViewModel(): EngineerManageViewModel {
        return mViewModel
    }

    companion object {
        /**
         * The taskType given here becomes the "type" extra that the lazy taskType property reads.
         */
        fun start(
            act: Activity,
            taskType: String,
        ) {
            val intent = Intent(act, InspectionTaskListActivity::class.java)
            intent.putExtra("type", taskType)
            act.startActivity(intent)
        }
    }
}
