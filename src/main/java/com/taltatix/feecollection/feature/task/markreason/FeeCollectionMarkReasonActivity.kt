/*
 * Lets a user record why a fee-collection task is in arrears. It reads the task, house and
 * optional level ids from the intent, embeds a house-user fragment, and loads reason categories,
 * which are shown as a tag flow. Checking a category asks the view model for that category's
 * reasons, filtered by level id. The selections are kept as checkState on the beans held in the
 * view model's LiveData. Saving validates the input and then submits it. On success the screen
 * posts two refresh events and finishes.
 */
package com.taltatix.feecollection.feature.task.markreason

import app.ui.ToastUtils2
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.R
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeRemarkBinding3
import com.taltatix.feecollection.entity.request.FeeCollectionMarkReasonBody
import com.taltatix.feecollection.feature.house.user.HouseUserFragment
import com.taltatix.feecollection.feature.task.markreason.adapter.ReasonTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getTextString
import app.list.base.BindingActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionMarkReasonActivity : BindingActivity<FeeRemarkBinding3>(), View.OnClickListener {

    companion object {
        const val KEY_HOUSE_ID = "key_house_id"
        const val KEY_LEVEL_ID = "key_level_id"

        /**
         * Opens the screen for a task; the level id is only passed on when it is not empty.
         */
        fun start(act: Activity, taskId: String, houseId: String, levelId: String) {
            val intent = Intent(act, FeeCollectionMarkReasonActivity::class.java)
            // The task id uses a literal key, and initView reads it back with the same string.
            intent.putExtra("key_id", taskId)
            intent.putExtra(KEY_HOUSE_ID, houseId)
            if (!TextUtils.isEmpty(levelId)) intent.putExtra(KEY_LEVEL_ID, levelId)
            act.startActivity(intent)
        }
    }

    private var taskId: String? = null
    private var houseId: String? = null
    private var levelId: String? = null

    /**
     * Assigned in initView and read by submitMarkReason, so any save before initView runs would
     * throw.
     */
    private lateinit var mHouseUserInfoFragment: HouseUserFragment

    private val mViewModel by viewModel<FeeCollectionMarkReasonViewModel>()

    override fun getViewModel(): FeeCollectionMarkReasonViewModel = mViewModel

    override fun getLayoutId(): Int {
        return R2.LayoutIds.G2
    }

    override fun initData() {
        super.initData()
        // Categories are fetched once here, and the result arrives through the reasonCategories
        // observer in subscribe.
        mViewModel.getFeeCollectionTaskReasonCategoryList()
    }

    override fun initView() {
        // A missing extra leaves the field null. submitMarkReason checks taskId again, and houseId
        // falls back to an empty string below.
        taskId = intent?.getStringExtra("key_id")
        houseId = intent?.getStringExtra(KEY_HOUSE_ID)
        levelId = intent?.getStringExtra(KEY_LEVEL_ID)

        mHouseUserInfoFragment = HouseUserFragment.newInstance(houseId ?: "")
        supportFragmentManager.beginTransaction()
            .replace(R.id.mFrameLayout, mHouseUserInfoFragment)
            .commit()
    }

    /**
     * Only the save view triggers submission; clicks with any other id are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.mTvSave) {
            submitMarkReason()
        }
    }

    override fun subscribe() {
        super.subscribe()

        // A null or empty list only shows a toast and leaves the existing category tags as they
        // are.
        mViewModel.reasonCategories.observe(this) { feeTypes ->
            if (feeTypes.isNullOrEmpty()) {
                ToastUtils2.showInfo("未配置欠费原因分类，请联系管理员")
            } else {
                bindFeeTypeTags(feeTypes)
            }
        }

        // A null reason list is bound as empty, which clears the reason tags.
        mViewModel.reasons.observe(this) { reasons ->
            bindReasonTags(reasons ?: ArrayList())
        }

        // Only true is acted on. Empty-string events on the task and call-history refresh channels
        // act as signals, and then the screen closes.
        mViewModel.markReasonSuccess.observe(this) { success ->
            if (success == true) {
                ToastUtils2.showInfo("提交成功")
                LiveEventBus.get("channel_fee_collection_refresh_task", String::class.java)
                    .post("")
                LiveEventBus.get("channel_fee_collection_refresh_call_history", String::class.java)
                    .post("")
                finish()
            }
        }
    }

    /**
     * The adapter reports selection by index into list, so names must be mapped in the same order;
     * a null name shows as an empty tag.
     */
    private fun bindFeeTypeTags(list: List<NameAndValueBean>) {
        mDataBind.reasonTypeTagFlow.setAdapter(
            ReasonTagAdapter(
                list.map { it.name ?: "" },
                layoutInflater,
                object : ReasonTagAdapter.ReasonSelectListener {
                    override fun onSelectChanged(index: Int, checked: Boolean) {
                        // This writes to the same bean objects held by reasonCategories, which
                        // submitMarkReason later scans. No new LiveData value is posted.
                        list[index].checkState = checked
                        // A checked type loads its reasons, an unchecked one clears the reason tags
                        if (checked) {
                            mViewModel.getFeeCollectionTaskReasonListV2(list[index].value, levelId)
                        } else {
                            // Resetting the old reasons first matters because submit filters
                            // reasons.value by checkState and would otherwise send stale
                            // selections.
                            mViewModel.reasons.value?.forEach { it.checkState = false }
                            bindReasonTags(ArrayList())
                        }
                    }
                }
            )
        )
    }

    private fun bindReasonTags(list: List<NameAndValueBean>) {
        mDataBind.reasonTagFlow.setAdapter(
            ReasonTagAdapter(
                list.map { it.name ?: "" },
                layoutInflater,
                object : ReasonTagAdapter.ReasonSelectListener {
                    override fun onSelectChanged(index: Int, checked: Boolean) {
                        list[index].checkState = checked
                    }
                }
            )
        )
    }

    /**
     * Checks run in this order: house users, category, reasons, remark, then task id. The first
     * failure shows a toast and returns without calling the view model.
     */
    private fun submitMarkReason() {
        if (mHouseUserInfoFragment.hasUsersInHouse().not()) {
            ToastUtils2.showInfo("请先维护房产业户信息")
            return
        }

        // If more than one category is checked, only the first in list order is sent, while every
        // checked reason is kept.
        val typeId = mViewModel.reasonCategories.value?.firstOrNull { it.checkState }
        val reasonId = mViewModel.reasons.value?.filter { it.checkState }

        if (typeId == null) {
            ToastUtils2.showInfo("请选择欠费类型")
            return
        }

        if (reasonId.isNullOrEmpty()) {
            ToastUtils2.showInfo("请选择欠费原因")
            return
        }

        val remark = mDataBind.etRemark.getTextString()
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("请填写具体欠费原因")
            return
        }

        if (TextUtils.isEmpty(taskId)) {
            ToastUtils2.showInfo("参数错误，任务id为空")
            return
        }

        // Any exception while building or submitting the body is printed and swallowed, with no
        // toast.
        try {
            // For example, category value c1 with reasons r1 and r3 checked gives reasonCategoryId
            // c1 and reasonIds [r1, r3].
            val requestBody = FeeCollectionMarkReasonBody().apply {
                this.taskId = this@FeeCollectionMarkReasonActivity.taskId
                this.reasonDescribe = remark
                reasonCategoryId = typeId.value
                reasonIds = reasonId.map { it.value }
            }
            mViewModel.feeCollectionTaskAddMarkReason(requestBody)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
