/*
 * Shows meter-reading tasks on four status pages, with a row of status chips kept in step with a
 * ViewPager, a search box and a project switcher. The project list is fetched 300 ms after start;
 * when it arrives, the default project is applied. Applying a project writes its id into the
 * shared task request and refreshes the pages, and a search does the same with the task name. Chip
 * taps and page swipes both go through selectState, so chip indexes and page indexes must match
 * one to one.
 */
package com.pelmeza.housekeeper.main.service.meter

import android.annotation.SuppressLint
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.adapter.IdleHousePatrolStateAdapter
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.taltatix.kq_ocr.OcrModelVersionDownloadWorker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.KQNameCountHStateBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.statusBar
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.widget.OnPageSelectedListener
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.MeterReadingTaskListBinding
import com.pelmeza.housekeeper.main.service.meter.tasklist.MeterReadingTaskListFragment
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.list.base.PreBindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class MeterReadingTaskListActivity : PreBindingActivity<MeterReadingTaskListBinding>(),
    View.OnClickListener {

    override fun getViewModel(): MeterReadingViewModel = taskViewModel

    private val taskViewModel: MeterReadingViewModel by viewModel()
    private val commonViewModel: CommonViewModel by viewModel()

    private lateinit var stateAdapter: IdleHousePatrolStateAdapter
    /**
     * Order is status "2", "1", "3", "" and matches the chip list in initView; selectState uses
     * one position for both lists.
     */
    private val taskFragments : MutableList<MeterReadingTaskListFragment> = mutableListOf()
    private var projectId: String? = null
    /**
     * Set when the switch is tapped before any list has loaded, so the next list emission opens
     * the picker instead of applying the default project.
     */
    private var pendingProjectPicker: Boolean = false

    override fun getLayoutId(): Int {
        return com.taltatix.guanjia.R.layout.activity_meter_reading_task_list
    }

    override fun initStatusBar() {
        statusBar(R.color.transparent, findViewById<View>(R.id.viewTopBar)).init()
    }

    override fun initData() {
        super.initData()
        Handler().postDelayed({ commonViewModel.getProjectList() }, 300)
        OcrModelVersionDownloadWorker.enqueue()
    }

    override fun initView() {
        initViewModelLoading(commonViewModel)
        
        // The listener returns true for every action, so it consumes all IME actions. If
        // taskRequest holds no value, the search text is dropped but the pages still refresh.
        mDataBind.searchEt.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH){
                val searchKey = mDataBind.searchEt.textOf()
                taskViewModel.taskRequest.value?.taskName = searchKey
                refreshPages()
            }
            true
        }

        // Four columns keep the four chips on one row.
        mDataBind.stateRv.layoutManager = GridLayoutManager(this, 4)
        this.dividerBuilder()
            .size(10, 1).asSpace().build().addTo(mDataBind.stateRv)
        // The second argument is the same status code given to the matching fragment in initPager,
        // and "" is used for the unfiltered page. Only the first chip starts chosen, which matches
        // the pager's initial page 0.
        val stateList = listOf(
            KQNameCountHStateBean("进行中", "2").apply {
                isChoose = true
                bgRes = R.drawable.bg_meter_reading_state_operator
            },
            KQNameCountHStateBean("未开始", "1").apply { bgRes = R.drawable.bg_meter_reading_state_operator },
            KQNameCountHStateBean("已完成", "3").apply { bgRes = R.drawable.bg_meter_reading_state_operator },
            KQNameCountHStateBean("全部", "").apply { bgRes = R.drawable.bg_meter_reading_state_operator },
        )
        stateAdapter = IdleHousePatrolStateAdapter(stateList.toMutableList())
        stateAdapter.setOnItemClickListener { _, _, position ->
            selectState(position)
        }
        mDataBind.stateRv.adapter = stateAdapter
        initPager()
    }

    override fun subscribe() {
        super.subscribe()
        // A load triggered by the switch button opens the picker; otherwise the default project is applied
        commonViewModel.projectList.observe(this) { list ->
            if (pendingProjectPicker) {
                // The flag is cleared before showing the picker, so any later emission applies the
                // default project instead.
                pendingProjectPicker = false
                showProjectPicker()
            } else if (!list.isNullOrEmpty()) {
                applyProject(ProjectResultBean.getDefaultItemBean(list))
            }
        }
    }

    private fun initPager(){
        taskFragments.clear()
        taskFragments.add(MeterReadingTaskListFragment.newInstance("2"))
        taskFragments.add(MeterReadingTaskListFragment.newInstance("1"))
        taskFragments.add(MeterReadingTaskListFragment.newInstance("3"))
        taskFragments.add(MeterReadingTaskListFragment.newInstance(""))

        mDataBind.viewPager.adapter = TabPagerAdapter(
            supportFragmentManager,
            taskFragments,
            arrayOf("", "", "", "")
        )
        // With four pages, a limit of 3 keeps every fragment alive, so refreshPages reaches
        // instances that are still attached.
        mDataBind.viewPager.offscreenPageLimit = taskFragments.size - 1
        mDataBind.viewPager.addOnPageChangeListener(object : OnPageSelectedListener{
            override fun onPageSelected(position: Int) {
                // selectState sets currentItem to the page that is already selected, and ViewPager
                // does not fire onPageSelected for an unchanged item, so the call does not loop.
                selectState(position)
            }
        })
    }

    /**
     * Clears every flag and then marks one chip, so exactly one chip is chosen. The position must
     * be 0 to 3.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun selectState(position: Int) {
        stateAdapter.data.forEach { it.isChoose = false }
        stateAdapter.data[position].isChoose = true
        stateAdapter.notifyDataSetChanged()
        mDataBind.viewPager.currentItem = position
    }

    /**
     * Every fragment is marked stale, but only the visible one reloads now; the others are
     * expected to reload once shown.
     */
    private fun refreshPages(){
        taskFragments.forEachIndexed { index, meterReadingTaskListFragment ->
            meterReadingTaskListFragment.setPageNeedRefresh()
            if (index == mDataBind.viewPager.currentItem){
                meterReadingTaskListFragment.refresh()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSwitchProject -> {
                // A null value means no list has loaded yet. An empty list is non-null, so it goes
                // to showProjectPicker, which returns without showing anything.
                if (commonViewModel.projectList.value == null) {
                    pendingProjectPicker = true
                    commonViewModel.getProjectList()
                } else {
                    showProjectPicker()
                }
            }
        }
    }

    private fun showProjectPicker() {
        val items = commonViewModel.projectList.value ?: return
        if (items.isEmpty()) return
        val choosedIds = arrayListOf<String>()
        // Pre-checks the project currently applied, if there is one.
        if (!TextUtils.isEmpty(projectId)) choosedIds.add(projectId ?: "")
        val projectNameAndValues = ProjectResultBean.map2NameAndValueList(items, choosedIds)
        val searchSelectDialog = SearchSelectDialog(
            list = projectNameAndValues,
            singleChoice = true,
            hint = "请输入项目名称",
            dismissListener = object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    // If no entry is checked when the dialog closes, nothing changes. Otherwise
                    // the entry's value is matched against projectId to find the full bean, and
                    // the choice is stored as the last chosen project.
                    val current = projectNameAndValues.firstOrNull { it.checkState } ?: return
                    mDataBind.projectNameTv.text = current.name
                    val cur = items.firstOrNull { it.projectId == current.value } ?: return
                    applyProject(cur)
                    Settings.Account.appCacheLastChooseProjectId = cur.projectId
                }
            }
        )
        searchSelectDialog.show(supportFragmentManager)
    }

    private fun applyProject(projectResultBean: ProjectResultBean?) {
        // A null bean does nothing. Inside run, projectId refers to the bean's field, so the this@
        // qualifier is needed to update the activity's own field.
        projectResultBean?.run {
            mDataBind.projectNameTv.text = showName()
            val request = taskViewModel.taskRequest.value
            // If taskRequest is empty the request is not updated, yet the activity's field and the
            // pages still are.
            request?.projectId = projectId
            this@MeterReadingTaskListActivity.projectId = projectId
            refreshPages()
        }
    }
}
