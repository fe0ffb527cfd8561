/*
 * Shows the call history of one fee collection task. The house info from the launching intent is
 * drawn into a header widget, and a history fragment for that task id fills the frame. If the
 * passed bean has no level name, the activity asks the detail view model to load the full task. It
 * redraws the header when that result arrives through the view model's live data. The base
 * activity receives the history view model from getViewModel.
 */
package com.taltatix.feecollection.feature.task.detail

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.list.base.BindingActivity
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.HouseInfoTitleBinding
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.feature.task.detail.fragment.FeeCollectionTaskCalledHistoryFragment
import com.taltatix.feecollection.feature.task.detail.fragment.FeeCollectionTaskCalledHistoryViewModel
import com.pelmeza.basecore.util.BeanCopyUtil
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.getViewModel

@RouterAnno(path = "FeeCollectionTaskCalledHistoryActivity")
class FeeCollectionTaskCalledHistoryActivity : BindingActivity<HouseInfoTitleBinding>() {
    private var taskHouseInfo: FeeCollectionTaskHouseInfoBean? = null
    /**
     * Both view models are created on first use without any locking, so they must only be read
     * from one thread.
     */
    private val taskViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeeCollectionTaskCalledHistoryViewModel>()
    }

    private val detailViewModelLazy = lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeeCollectionTaskDetailViewModel>()
    }

    private val tabLayout by detailViewModelLazy
    private val viewPager by taskViewModelLazy

    companion object {
        /**
         * The bean is sent as a serializable extra under the same key that initView reads back.
         */
        fun start(act: Activity, taskBean: FeeCollectionTaskHouseInfoBean) {
            act.startActivity(Intent(act, FeeCollectionTaskCalledHistoryActivity::class.java).apply {
                putExtra("key_bean", taskBean)
            })
        }
    }

    override fun getLayoutId() = R2.LayoutIds.activityTaskCalledHistory

    @SuppressLint("SetTextI18n")
    override fun initView() {
        // If the extra is missing, taskHouseInfo stays null, and both the header drawing and the
        // detail load are skipped.
        taskHouseInfo = intent?.getSerializableExtra("key_bean") as FeeCollectionTaskHouseInfoBean?
        taskHouseInfo?.apply {
            mDataBind.houseInfoWidget.setDataInfo(this)
            // The passed bean lacks the level name, so load the full task detail
            if (TextUtils.isEmpty(this.levelName)) {
                tabLayout.getTaskDetail(this.taskId ?: "")
            }
        }

        // The fragment is added even when there is no bean, and it then receives an empty string
        // as its task id.
        supportFragmentManager.beginTransaction().replace(mDataBind.frameLayout.id, FeeCollectionTaskCalledHistoryFragment.newInstance(taskHouseInfo?.taskId ?: "")).commit()
    }

    override fun getViewModel() = viewPager

    override fun subscribe() {
        super.subscribe()
        tabLayout.taskDetailLiveData.observe(this) { info ->
            val entity = FeeCollectionTaskHouseInfoBean().apply {
                // Properties are copied by matching name, turning the detail response into a house
                // info bean that replaces the one from the intent.
                BeanCopyUtil.copyProperties(info, this)
            }
            taskHouseInfo = entity
            taskHouseInfo?.apply {
                mDataBind.houseInfoWidget.setDataInfo(this)
            }
        }
    }

}
