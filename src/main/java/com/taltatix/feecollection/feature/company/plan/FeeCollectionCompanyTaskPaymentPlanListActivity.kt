/*
 * Shows the payment plans of one task. The launcher passes the task bean as an extra. initView
 * copies it into the view model and hosts a PlanListFragment. initData then fills the task header
 * from the same bean. The fragment gets this same view model instance through activityViewModels,
 * so it reads the taskId and taskBean that were stored here.
 */
package com.taltatix.feecollection.feature.company.plan

import android.app.Activity
import android.content.Intent
import app.list.base.BindingActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.TaskLevelBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.basecore.ext.setRoundBackground
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 任务-回款计划列表
 */
class FeeCollectionCompanyTaskPaymentPlanListActivity :
	BindingActivity<TaskLevelBinding>() {

	companion object Launcher {
		fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
			Intent(act, FeeCollectionCompanyTaskPaymentPlanListActivity::class.java).apply {
				// initView reads this same "key_bean" key back with getSerializableExtra.
				putExtra("key_bean", taskBean)
			}.also {
				act.startActivity(it)
			}
		}
	}

	private val viewModelLazy: FeeCollectionCompanyTaskPaymentPlanListViewModel by viewModel()
	override fun getViewModel(): FeeCollectionCompanyTaskPaymentPlanListViewModel = viewModelLazy

	override fun getLayoutId(): Int = R.layout.task_level

	override fun initView() {
		// The cast is to a nullable type, so a missing extra gives null; taskId then stays null
		// and the fragment's loadData sends no request.
		viewModelLazy.taskBean = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?
		viewModelLazy.taskId = viewModelLazy.taskBean?.taskId
		mDataBind.titleLayout.setTitle("回款计划")
		val fragment = PlanListFragment()
		// replace leaves fmContainer holding only this one fragment.
		supportFragmentManager
			.beginTransaction()
			.replace(R.id.fmContainer, fragment)
			.commit()
	}

	override fun initData() {
		super.initData()
		// With no bean, the header keeps its layout defaults.
		viewModelLazy.taskBean?.let { bean ->
			mDataBind.taskLevelInfo.mLLTaskStatusRootView.setRoundBackground(bean.getTaskLevelBgColor(this@FeeCollectionCompanyTaskPaymentPlanListActivity), 4f)
			mDataBind.taskLevelInfo.tvTaskName.text = bean.taskName
			mDataBind.taskLevelInfo.tvLevelName.text = bean.levelName
		}
	}
}
