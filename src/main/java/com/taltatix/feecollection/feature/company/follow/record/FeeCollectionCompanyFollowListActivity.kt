/*
 * Hosts the follow-up record list for one fee-collection company task. initView takes the task
 * bean from the intent, stores its taskId in FeeCollectionCompanyFollowViewModel, and then places
 * FollowRecordFragment in mFlContainer. The fragment reads that id from an activity-scoped view
 * model of the same type when it loads. initData draws the task header from the same bean.
 */
package com.taltatix.feecollection.feature.company.follow.record

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskLevelBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyFollowViewModel
import com.pelmeza.basecore.ext.setRoundBgColor
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyFollowListActivity : BindingActivity<TaskLevelBinding>() {

    // 使用KoinViewModel委托创建ViewModel
    private val tabLayout by viewModel<FeeCollectionCompanyFollowViewModel>()

    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null

    override fun getLayoutId(): Int {
        return R.layout.task_level
    }

    override fun initData() {
        super.initData()
        taskDetail?.apply {
            // The background color comes from the bean's own getTaskLevelBgColor and is drawn with
            // 4f rounded corners.
            mDataBind.taskLevelInfo.mLLTaskStatusRootView.setRoundBgColor(getTaskLevelBgColor(this@FeeCollectionCompanyFollowListActivity), 4f)
            mDataBind.taskLevelInfo.tvTaskName.text = taskName
            mDataBind.taskLevelInfo.tvLevelName.text = levelName
        }
    }

    override fun initView() {
        // Null when no bean was passed; the header then stays empty and the fragment finds no task
        // id, so it loads nothing.
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
        tabLayout.setSelectedTaskId(taskDetail?.taskId)
        mDataBind.titleLayout.setTitle("跟进记录")
        // The task id is set before this fragment is committed, so it is already available when
        // the fragment's loadData runs.
        val fragment = FollowRecordFragment()
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFlContainer, fragment)
            .commit()
    }

    override fun getViewModel(): FeeCollectionCompanyFollowViewModel = tabLayout

    companion object {
        fun start(
            act: Activity,
            taskBean: FeeCollectionCompanyTaskDetailBean,
        ) {
            // Uses the same "key_bean" key that initView reads.
            act.startActivity(
                Intent(
                    act,
                    FeeCollectionCompanyFollowListActivity::class.java
                ).apply {
                    putExtra("key_bean", taskBean)
                }
            )
        }
    }
}
