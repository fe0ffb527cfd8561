/*
 * Shows the task details behind one report entry. It takes a QualityTaskDoneInfoLocalPageParam
 * from its launching Intent and shows the inspector line from it. It then asks TaskDoneViewModel
 * to load details for the param's task ids and feeds the resulting taskDetailList into a
 * QualityTaskInfoAdapter list. initView must run before initData and subscribe, since it sets
 * pageParam and creates mAdapter, which those two use.
 */
package com.pelmeza.housekeeper.main.service.quality.report.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityQualityTaskDoneInfoTaskDetailListBinding
import com.pelmeza.housekeeper.entity.local.QualityTaskDoneInfoLocalPageParam
import com.pelmeza.housekeeper.main.service.quality.adapter.QualityTaskInfoAdapter
import com.pelmeza.housekeeper.main.service.quality.report.TaskDoneViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityTaskDoneInfoTaskDetailListActivity :
    BaseVmActivity<ActivityQualityTaskDoneInfoTaskDetailListBinding>() {

    private val taskDoneViewModel by viewModel<TaskDoneViewModel>()
    private var pageParam: QualityTaskDoneInfoLocalPageParam? = null
    private lateinit var mAdapter: QualityTaskInfoAdapter

    companion object {
        fun start(act: Activity, param: QualityTaskDoneInfoLocalPageParam) {
            val intent = Intent(act, QualityTaskDoneInfoTaskDetailListActivity::class.java)
            // initView reads this back with getSerializableExtra under the same key, so both the
            // key and the Serializable form must match.
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    override fun getViewModel() = taskDoneViewModel

    override fun getLayoutId() = R.layout.activity_quality_task_done_info_task_detail_list

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        pageParam?.let {
            binding.tvInspector.text = "巡检人：${pageParam?.staffName} ${pageParam?.staffPhone ?: ""}"
            // Null or empty taskIds skip the load, leaving the list empty.
            if (pageParam?.taskIds.isNullOrEmpty().not()) {
                taskDoneViewModel.loadTaskDetails(pageParam?.taskIds ?: ArrayList())
            }
        }
    }

    override fun initView() {
        // A missing extra leaves pageParam null, and initData then shows no inspector text and
        // loads nothing.
        pageParam = intent?.getSerializableExtra("key_bean") as QualityTaskDoneInfoLocalPageParam?
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@QualityTaskDoneInfoTaskDetailListActivity)
            // mAdapter is lateinit, so it must be created here before the observer in subscribe
            // touches it.
            mAdapter = QualityTaskInfoAdapter(false)
        }
        binding.recyclerView.adapter = mAdapter
    }

    override fun subscribe() {
        super.subscribe()
        taskDoneViewModel.taskDetailList.observe(this) {
            mAdapter.t1(it)
        }
    }
}
