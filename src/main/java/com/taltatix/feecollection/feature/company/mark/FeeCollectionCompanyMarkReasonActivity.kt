/*
 * Records why a company fee-collection task is in arrears. A task detail arrives in the intent,
 * the view model first loads debt categories, and picking one category loads its reasons. The user
 * ticks reasons and types a description. On submit, the shared markReasonParam object is filled
 * in, checked, and sent. Success is broadcast on an event channel.
 */
package com.taltatix.feecollection.feature.company.mark

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeReasonInputBinding
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonCategoryBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonListItemBean
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyFollowViewModel
import com.taltatix.feecollection.feature.company.report.adapter.SelectionAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.ext.textOf
import app.list.base.BindingActivity
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.getViewModel

class FeeCollectionCompanyMarkReasonActivity : BindingActivity<FeeReasonInputBinding>(),
    View.OnClickListener {

    /**
     * Created once and returned by getViewModel, so this activity and its base class use the same
     * view model instance.
     */
    private val viewModelLazy by lazy(LazyThreadSafetyMode.NONE) {
        getViewModel<FeeCollectionCompanyFollowViewModel>()
    }

    /**
     * Assigned only in initView from the "key_bean" extra, so initData shows the header only if
     * initView has already run.
     */
    private var taskDetail: FeeCollectionCompanyTaskDetailBean? = null

    companion object {
        /**
         * The bean goes into the intent as a Serializable, which is how initView reads it back.
         */
        fun start(act: Activity, taskBean: FeeCollectionCompanyTaskDetailBean) {
            val intent = Intent(act, FeeCollectionCompanyMarkReasonActivity::class.java)
            intent.putExtra("key_bean", taskBean)
            act.startActivity(intent)
        }
    }

    private lateinit var mFeeTypeAdapter: SelectionAdapter

    private lateinit var mFeeReasonAdapter: SelectionAdapter

    override fun getLayoutId(): Int {
        return R.layout.t2
    }

    override fun initData() {
        super.initData()
        taskDetail?.let {

            mDataBind.taskLevelInfo.mLLTaskStatusRootView.apply {
                setRoundBackground(it.getTaskLevelBgColor(this@FeeCollectionCompanyMarkReasonActivity), 4f)
            }
            mDataBind.taskLevelInfo.tvTaskName.text = it.taskName
            mDataBind.taskLevelInfo.tvLevelName.text = it.levelName
        }
        // Loads only the categories; reasons are requested later, per category, in
        // onFeeTypeClicked.
        viewModelLazy.getReasonCategoryList()
    }


    @SuppressLint("NotifyDataSetChanged", "SetTextI18n")
    override fun initView() {
        taskDetail = intent?.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean?

        mDataBind.feeTypeList.apply {
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyMarkReasonActivity, 3)
            mFeeTypeAdapter = SelectionAdapter()
            // Category choice is single-select: clicking a row makes it the only checked one.
            mFeeTypeAdapter.setOnItemClickListener { adapter, view, position ->
                onFeeTypeClicked(adapter, view, position)
            }
            adapter = mFeeTypeAdapter
        }

        mDataBind.feeReasonList.apply {
            layoutManager = GridLayoutManager(this@FeeCollectionCompanyMarkReasonActivity, 3)
            mFeeReasonAdapter = SelectionAdapter()
            // Reason choice is multi-select: each click flips that row's check state on its own.
            mFeeReasonAdapter.setOnItemClickListener { adapter, view, position ->
                onFeeReasonClicked(adapter, view, position)
            }
            adapter = mFeeReasonAdapter
        }

        mDataBind.etInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Only displays the count and does not cap the length; for example, 12 characters
                // shows "12/500".
                mDataBind.inputCountText.text = "${s.toString().length}/500"
            }
        })
    }

    private fun updateReasonAdapter(list: List<FeeCollectionTaskReasonListItemBean>?) {
        mFeeReasonAdapter.setList(list?.map {
            // A null reasonId becomes an empty string, so that row still shows and keeps an empty
            // value.
            NameAndValueBean(it.reasonName, it.reasonId ?: "")
        })
    }

    private fun updateFeeTypeAdapter(list: List<FeeCollectionTaskReasonCategoryBean>?) {
        mFeeTypeAdapter.setList(list?.map {
            NameAndValueBean(it.categoryName, it.categoryId ?: "")
        })
    }

    private fun onFeeTypeClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val item = mFeeTypeAdapter.data[position]
        // Clicking the category that is already checked returns early, so the same reason list is
        // not fetched again.
        if (item.checkState) return
        mFeeTypeAdapter.data.forEach { any ->
            any.checkState = false
        }
        mFeeTypeAdapter.data[position].checkState = true
        // A full refresh is needed because the row that was checked before can be anywhere in the
        // list.
        mFeeTypeAdapter.notifyDataSetChanged()
        // If markReasonParam holds no value, the category id is not stored and submit later does
        // nothing.
        viewModelLazy.markReasonParam.value?.reasonCategoryId = item.value
        viewModelLazy.getReasonList(item.value)
    }

    private fun onFeeReasonClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Only this row changes, so notifyItemChanged redraws just this position.
        mFeeReasonAdapter.data[position].checkState =
            !mFeeReasonAdapter.data[position].checkState
        mFeeReasonAdapter.notifyItemChanged(position)
    }

    private fun submit() {
        // Everything below runs only when the view model holds a param object; otherwise the tap
        // has no effect.
        viewModelLazy.markReasonParam.value?.let { param ->
            param.taskId = taskDetail?.taskId
            param.reasonDescribe = mDataBind.etInput.textOf()
            // Only the values of checked rows are sent; with no rows ticked the list is empty, and
            // that fails the check below.
            param.reasonIds = mFeeReasonAdapter.data
                .filter { it.checkState }
                .map { it.value }

            // Checks run in this order: category, then reasons, then description. The first one
            // missing shows its message and stops the submit.
            if (TextUtils.isEmpty(param.reasonCategoryId)) {
                ToastUtils2.showInfo("请选择欠款类型")
                return
            } else if (param.reasonIds.isNullOrEmpty()) {
                ToastUtils2.showInfo("请选择欠款原因")
                return
            } else if (TextUtils.isEmpty(param.reasonDescribe)) {
                ToastUtils2.showInfo("请填写具体欠款原因")
                return
            }

            // The callback runs only when the request succeeds; on failure the screen stays open
            // with what was entered.
            viewModelLazy.markReason(param) {
                ToastUtils2.showInfo("提交成功")
                // Other screens that listen on this channel learn that the task changed before
                // this screen closes.
                LiveEventBusUtils.post("channel_fee_collection_company_task_change")
                finish()
            }
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            // 提交
            R.id.button_confirm -> {
                submit()
            }
        }
    }

    override fun getViewModel(): FeeCollectionCompanyFollowViewModel {
        return viewModelLazy
    }

    override fun subscribe() {
        super.subscribe()
        // Each result replaces the whole list in its adapter, so checks from an earlier list are
        // not kept.
        viewModelLazy.reasonCategoryListData.observe(this) {
            updateFeeTypeAdapter(it)
        }
        viewModelLazy.reasonList.observe(this) {
            updateReasonAdapter(it)
        }
    }
}
