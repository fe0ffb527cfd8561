/*
 * Shows the payment plan list for one fee-collection task. The launcher puts the task bean into
 * the intent under "key_bean". initView reads it back into FeeCollectionPlanViewModel, derives the
 * task id from it, and places a PaymentPlanListFragment in mFrameLayout. initData then fills the
 * task-level header from the same bean, so it depends on setTaskBean having already run in
 * initView.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.plan

import android.app.Activity
import android.content.Intent
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.FeeCollectionTaskLevelBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.ext.ViewAcele
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionCompanyTaskPaymentPlanListActivity : BaseVmActivity<FeeCollectionTaskLevelBinding>() {

    companion object Launcher {

        /**
         * The bean is passed as a Serializable extra, so the receiving side must read it with
         * getSerializableExtra under the same key.
         */
        fun start(
            act: Activity,
            taskBean: FeeCollectionCompanyTaskDetailBean
        ) {
            val intent = Intent(act, FeeCollectionCompanyTaskPaymentPlanListActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }


    private val mViewModel: FeeCollectionPlanViewModel by viewModel()

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_company_title_task_level_fragment
    }


    override fun initView() {
        // The nullable cast gives null when the extra is missing, and the chained taskId then
        // becomes null as well; a bean of another type would throw ClassCastException.
        mViewModel.setTaskBean(intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?)
        mViewModel.setTaskId(mViewModel.getTaskBean()?.taskId)


        //设置标题
        mDataBind.mTitleBar.title = "回款计划"

        //任务列表
        val listPaymentPlanFragment = PaymentPlanListFragment()
        // After recreation the fragment manager restores the earlier fragment into mFrameLayout,
        // and this check stops a second copy being stacked on top of it.
        if (supportFragmentManager.findFragmentById(R.id.mFrameLayout) == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.mFrameLayout, listPaymentPlanFragment)
                .commitAllowingStateLoss()
        }
    }


    override fun initData() {
        super.initData()
        // With no bean, the header is left at its layout defaults.
        mViewModel.getTaskBean()?.let {
            mDataBind.mTaskLevelInfo.mLLTaskStatusRootView.ViewAcele(it.getTaskLevelBgColor(this), 4f)
            mDataBind.mTaskLevelInfo.mTaskTitleTv.text = it.taskName
            mDataBind.mTaskLevelInfo.mResourceLevelNameTv.text = it.levelName
        }
    }

    override fun getViewModel(): FeeCollectionPlanViewModel {
        return mViewModel
    }


}
