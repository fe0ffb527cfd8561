/*
 * Marks why a company owes fees on a task. start() packs the task bean under "key_bean", and
 * initView reads it back and builds two three-column choice grids and a character counter.
 * initData fills the task header and asks the view model to load data, and subscribe routes
 * category and reason lists into the grids. The param object in markParamLiveData is the shared
 * state: picking a category writes its id there, and submitMark adds the task, reasons and text,
 * validates them and commits. On the success callback it posts a task-change event and closes.
 */
package com.pelmeza.housekeeper.main.service.feecollection.company.mark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getInputText
import com.pelmeza.housekeeper.base.activity.BaseVmActivity
import com.pelmeza.housekeeper.databinding.MarkReasonBinding
import com.pelmeza.housekeeper.entity.response.FeeCollectionCompanyTaskDetailBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonCategoryBean
import com.pelmeza.housekeeper.entity.response.FeeCollectionTaskReasonListItemBean
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.setBgAndRadius
import com.pelmeza.housekeeper.ext.showToast
import com.pelmeza.housekeeper.main.service.feecollection.company.follow.FollowViewModel
import com.pelmeza.housekeeper.main.service.feecollection.company.report.adapter.FeeChoiceAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 标记欠款原因
 */
class FeeCollectionCompanyMarkReasonActivity : BaseVmActivity<MarkReasonBinding>(),
    View.OnClickListener {

    companion object Launcher {
        /**
         * The key must match the one initView reads with getSerializableExtra, or taskDetail ends
         * up null.
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyMarkReasonActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_company_mark_reason

    private val followViewModel: FollowViewModel by viewModel()

    override fun getViewModel(): FollowViewModel = followViewModel

    private lateinit var mFeeTypeAdapter: FeeChoiceAdapter
    private lateinit var mFeeReasonAdapter: FeeChoiceAdapter

    /**
     * Stays null if the extra is missing. The header then stays blank and the submitted taskId is
     * null.
     */
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        taskDetail = intent?.getSerializableExtra(
            "key_bean"
        ) as FeeCollectionCompanyTaskDetailBean?

        mDataBind.mRvFeeType.apply {
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyMarkReasonActivity, 3)

            mFeeTypeAdapter = FeeChoiceAdapter()

            // Category taps go through onFeeTypeClick, which allows only one choice at a time.
            mFeeTypeAdapter.setOnItemClickListener { adapter, _, position ->
                onFeeTypeClick(adapter, position)
            }

            adapter = mFeeTypeAdapter
        }

        mDataBind.mRvFeeReason.apply {
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyMarkReasonActivity, 3)

            mFeeReasonAdapter = FeeChoiceAdapter()

            // Reason taps toggle each item on its own, so several reasons can be chosen.
            mFeeReasonAdapter.setOnItemClickListener { adapter, view, position ->
                onFeeReasonClick(adapter, position)
            }

            adapter = mFeeReasonAdapter
        }

        mDataBind.mEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Shows the current length against 500. Twelve typed characters show "12/500".
                // This listener only displays the count and blocks nothing.
                mDataBind.mTvWordNumber.text = "${s.toString().length}/500"
            }

        })
    }

    override fun initData() {
        super.initData()

        // 根据taskDetail设置taskLevel背景颜色
        taskDetail?.let {
            val colorString = it.getTaskLevelBgColor(this)

            mDataBind.mTaskLevelInfo.mLLTaskStatusRootView.setBgAndRadius(colorString, 4f)

            mDataBind.mTaskLevelInfo.mTvTaskName.text = it.taskName
            mDataBind.mTaskLevelInfo.mTvTaskLevel.text = it.levelName
        }

        followViewModel.loadData()
    }

    private fun onFeeTypeClick(adapter: BaseQuickAdapter<*, *>, position: Int) {

        // 先判断该项是否已选中，不可重复多次点击
        val feeTypeBean = adapter.data[position] as NameAndValueBean

        // Tapping the chosen category again returns here, so its reasons are not reloaded and any
        // ticked reasons survive.
        if (feeTypeBean.checkState) {
            return
        }

        // Clears every item and then sets one, which keeps the choice single.
        adapter.data.forEach {
            (it as NameAndValueBean).checkState = false
        }

        (adapter.data[position] as NameAndValueBean).checkState = true

        adapter.notifyDataSetChanged()

        // 根据选中的feeType加载下方原因
        followViewModel.markParamLiveData().value?.reasonCategoryId = feeTypeBean.value

        // The new reason list replaces the old one through setList, so reasons ticked under the
        // previous category are lost.
        followViewModel.selectCategory(feeTypeBean.value)
    }

    private fun onFeeReasonClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        val feeReasonBean = adapter.data[position] as NameAndValueBean

        // Only this row is redrawn, unlike the full refresh that category taps need.
        feeReasonBean.checkState = !feeReasonBean.checkState

        adapter.notifyItemChanged(position)
    }

    override fun subscribe() {
        super.subscribe()

        followViewModel.categoryLiveData().observe(this, {
            bindFeeCategories(it)
        })

        followViewModel.reasonLiveData().observe(this, {
            bindFeeReasons(it)
        })
    }

    private fun bindFeeCategories(categories: List<FeeCollectionTaskReasonCategoryBean>?) {
        val categoryList = categories?.map {
            // A null list clears the grid. A missing categoryId becomes "", and picking that item
            // makes submitMark stop at "请选择欠款类型".
            NameAndValueBean(it.categoryName, it.categoryId ?: "")
        }

        mFeeTypeAdapter.setList(categoryList)
    }

    private fun bindFeeReasons(reasons: List<FeeCollectionTaskReasonListItemBean>?) {
        val reasonList = reasons?.map {
            // A missing reasonId becomes "", yet it still counts as selected, because submitMark
            // filters only on checkState.
            NameAndValueBean(it.reasonName, it.reasonId ?: "")
        }

        mFeeReasonAdapter.setList(reasonList)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSave -> {
                submitMark()
            }
        }
    }

    private fun submitMark() {
        followViewModel.markParamLiveData().value?.run {
            // These fields are written before validation, so they stay in the param even when a
            // check fails.
            this.taskId = taskDetail?.taskId

            this.reasonDescribe = mDataBind.mEtInput.getInputText()

            // With reasons A, B and C where B and C are ticked, reasonIds becomes [B.value,
            // C.value].
            val selectedReasons = mFeeReasonAdapter.data.filter {
                (it as NameAndValueBean).checkState
            }

            this.reasonIds = selectedReasons.map { it.value }

            // Checks run in order: category, then reasons, then description. Only the first
            // failing check shows its toast.
            if (TextUtils.isEmpty(this.reasonCategoryId)) {
                showToast("请选择欠款类型")
                return
            }

            if (this.reasonIds.isNullOrEmpty()) {
                showToast("请选择欠款原因")
                return
            }

            if (TextUtils.isEmpty(this.reasonDescribe)) {
                showToast("请填写具体欠款原因")
                return
            }

            // The lambda shows "提交成功", so commitMark calls it when the commit succeeds.
            followViewModel.commitMark(this) {
                showToast("提交成功")
                // 更新任务列表
                LiveEventBus.get("channel_fee_collection_company_task_change", String::class.java).post("")

                finish()
            }
        }
    }
}
