/*
 * Shows the quality tasks behind one inspector's finished-task statistic. launch passes a page
 * parameter, and initView reads it back and sets up the list. initData fills the inspector header
 * and asks the view model for the tasks, and subscribe routes the view model's taskList into the
 * adapter, so rows appear only once taskList is published.
 */
package com.taltatix.quality.feature.report.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.quality.R
import com.taltatix.quality.databinding.StaffListBinding
import com.taltatix.quality.entity.QualityTaskDoneInfoLocalPageParam
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.feature.report.QualityTaskDoneInfoViewModel
import com.taltatix.quality.feature.tasklist.QualityTaskListAdapter
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityTaskDoneInfoTaskDetailListActivity : BindingActivity<StaffListBinding>() {

    companion object {
        fun launch(act: Activity, param: QualityTaskDoneInfoLocalPageParam) {
            val intent = Intent(act, QualityTaskDoneInfoTaskDetailListActivity::class.java)
            // The param travels as a Serializable extra under "key_bean", and initView must read
            // the same key.
            intent.putExtra("key_bean", param)
            act.startActivity(intent)
        }
    }

    private val mViewModel: QualityTaskDoneInfoViewModel by viewModel()
    private lateinit var mAdapter: QualityTaskListAdapter
    private var localPageParam: QualityTaskDoneInfoLocalPageParam? = null

    override fun getLayoutId() = R.layout.staff_list

    override fun initView() {
        // A missing extra gives null, and initData then leaves both the header and the list
        // untouched.
        localPageParam = intent?.getSerializableExtra("key_bean") as QualityTaskDoneInfoLocalPageParam?
        mDataBind.rvList.layoutManager = LinearLayoutManager(this)
        mAdapter = QualityTaskListAdapter(detail = false)
        mDataBind.rvList.adapter = mAdapter
    }

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        localPageParam?.apply {
           mDataBind.tvStaffName.text = "巡检人：${staffName} ${staffPhone ?: ""}"
           // No request is made for a null or empty id list, so the list stays empty in that case.
           if (taskIds?.isNotEmpty() == true) {
               mViewModel.getQualityTaskFinishedStatisticList(taskIds ?: ArrayList())
           }
        }

    }

    override fun getViewModel() = mViewModel

    override fun subscribe() {
        super.subscribe()
        mViewModel.taskList.observe(this, ::applyList)
    }

    private fun applyList(list: List<QualityTaskListBean>?) {
    // Relies on initView having already created mAdapter, and a null list is handed straight to
    // setList.
    mAdapter.setList(list)
    }


}
