/*
 * Shows a fee-collection task's house info above its called history, for the task passed in by the
 * launcher. initView first displays the bean from the intent. When that bean's levelName is empty,
 * it asks FeeCollectionTaskDetailViewModel for the full detail. The observer set in subscribe then
 * copies the response into a fresh house-info bean and redisplays it. The history list itself is a
 * TaskDetailFragments instance placed in mFrameLayout.
 */
package com.pelmeza.housekeeper.main.service.feecollection.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.utils.BeanCopyUtils
import com.pelmeza.housekeeper.entity.local.FeeCollectionTaskHouseInfoBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskDetailBean
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.history.CalledTaskViewModel
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.history.TaskDetailFragments
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.CalledHistoryBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskCalledHistoryActivity: BaseVmActivity<CalledHistoryBinding>() {

    //房源信息、任务 Id 相关的 bean
    private var houseInfo: FeeCollectionTaskHouseInfoBean? = null

    private val taskDetailViewModel: CalledTaskViewModel by viewModel()
    private val historyViewModel: FeeCollectionTaskDetailViewModel by viewModel()

    companion object CalledHistoryLauncher {
        fun start(act: Activity, taskBean: FeeCollectionTaskHouseInfoBean) {
            act.startActivity(
                Intent(act, FeeCollectionTaskCalledHistoryActivity::class.java).apply {
                    // initView reads "key_bean" back with getSerializableExtra, so the bean
                    // travels as a Serializable.
                    putExtra("key_bean", taskBean)
                }
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_fee_collection_task_called_history
    }

    override fun getViewModel(): CalledTaskViewModel {
        return taskDetailViewModel
    }

    override fun subscribe() {
        super.subscribe()
        historyViewModel.detailBeanLiveData.observe(this) {
            onHistoryLoaded(it)
        }
    }

    private fun onHistoryLoaded(bean: FeeCollectionTaskDetailBean) {
        // houseInfo is replaced by a new bean filled from the response, not merged into the bean
        // from the intent.
        FeeCollectionTaskHouseInfoBean().also { local ->
            BeanCopyUtils.copy(bean, local)
            houseInfo = local
        }
        houseInfo?.let {
            mDataBind.mHouseInfoView.setDataInfo(it)
        }
    }


    @SuppressLint("SetTextI18n")
    override fun initView() {
        houseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        houseInfo?.let {
            mDataBind.mHouseInfoView.setDataInfo(it)
            // An empty levelName is taken to mean the bean lacks detail. A null taskId is sent as
            // "".
            if (TextUtils.isEmpty(it.levelName)) {
                historyViewModel.requestTaskDetail(it.taskId ?: "")
            }
        }

        // The fragment is added even when no bean arrived, and then gets an empty task id.
        supportFragmentManager.beginTransaction().replace(
            R.id.mFrameLayout, TaskDetailFragments.factory.create(houseInfo?.taskId ?: "")
        ).commit()
    }
}
