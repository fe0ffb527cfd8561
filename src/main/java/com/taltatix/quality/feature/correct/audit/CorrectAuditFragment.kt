/*
 * Shows a paged list of correction-audit tasks and offers batch actions that accept the AI's audit
 * verdicts. Each load takes the filter held by the activity-shared view model, writes this
 * fragment's state into it and asks the audit view model for a page. When the page is the first
 * one, it also fetches AI audit counts, which show, hide and label the batch pass and reject
 * buttons. A confirmed batch action, a true batch result or any event on the refresh channel calls
 * refresh, which reloads from page one.
 */
package com.taltatix.quality.feature.correct.audit

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality.AppResources
import com.taltatix.quality.entity.request.QualityCorrectTaskParam
import com.taltatix.quality.entity.response.QualityCorrectAuditListBean
import com.taltatix.quality.feature.correct.QualityCorrectTaskViewModel
import com.taltatix.quality.feature.correct.detail.QualityCorrectAuditDetailActivity
import app.base.fragment.BaseListFragment
import app.ui.DialogUtils
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

class CorrectAuditFragment : BaseListFragment<QualityCorrectAuditListBean>(), View.OnClickListener {

    /**
     * Assigned only in createAdapter, so onItemClick depends on the base class having created the
     * adapter first.
     */
    private lateinit var mAdapter: CorrectAuditListAdapter

    private val auditViewModel: QualityCorrectAuditListViewModel by viewModel()

    private val sharedViewModel: QualityCorrectTaskViewModel by activityViewModels()

    /**
     * Taken from the "key_state" argument; null means this fragment lists tasks without a state
     * filter.
     */
    private var taskState: String? = null

    /**
     * Each lazy lookup caches its first result, including null, so these buttons should be read
     * only after mRootView exists.
     */
    private val aiButtonLayout by lazy {
        mRootView?.findViewById<LinearLayout>(AppResources.id.ll_batch_ai_audit)
    }

    private val passButton by lazy {
        mRootView?.findViewById<TextView>(AppResources.id.tv_batch_ai_pass)
    }

    private val rejectButton by lazy {
        mRootView?.findViewById<TextView>(AppResources.id.tv_batch_ai_reject)
    }

    override fun getLayoutRes(): Int = AppResources.layout.quality_fragment_correct_audit_list

    @SuppressLint("SetTextI18n")
    override fun initData() {
        super.initData()
        // Any event on this channel, whatever its payload, reloads the list from page one while
        // this fragment's lifecycle is active.
        LiveEventBus.get("channel_quality_refresh_audit_list_data", Any::class.java).observe(this, Observer {
            refresh()
        })
        auditViewModel.aiAuditCount.observe(this) { count ->
            count?.let {
                // Missing counts count as zero.
                val passCount = it.passCount ?: 0
                val rejectCount = it.rejectCount ?: 0
                // The bar is hidden only when both counts are zero or less; for example, passCount
                // 3 and rejectCount 0 shows the bar with only the pass button.
                aiButtonLayout?.visibility = if (passCount <= 0 && rejectCount <= 0) View.GONE else View.VISIBLE
                passButton?.visibility = if (passCount <= 0) View.GONE else View.VISIBLE
                passButton?.text = "批量采纳AI通过($passCount)"
                rejectButton?.visibility = if (rejectCount <= 0) View.GONE else View.VISIBLE
                rejectButton?.text = "批量采纳AI驳回($rejectCount)"
            }
        }
        // Only a true result reloads; a false one leaves the list as it is.
        auditViewModel.batchPassResult.observe(this) {
            if (it) {
                refresh()
            }
        }
        auditViewModel.batchRejectResult.observe(this) {
            if (it) {
                refresh()
            }
        }
    }

    override fun initView() {
        super.initView()
        taskState = arguments?.getString("key_state")
        recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.colorRes.page_background))
        passButton?.setClickListener(this)
        rejectButton?.setClickListener(this)
    }

    override fun getViewModel(): QualityCorrectAuditListViewModel = auditViewModel

    override fun loadData() {
        // If the shared filter has not been set yet, nothing loads.
        val param = sharedViewModel.taskParamData.value
        param?.run {
            // Overwrites the task status on the shared param before every request, so this
            // fragment's state filter always applies.
            taskStatus = taskState
            auditViewModel.loadTaskList(this, pageIndex)
            // Counts are fetched once per refresh, not on every later page.
            if (pageIndex == 1) {
                fetchTasks(param)
            }
        }
    }

    override fun onClick(v: View) {
        if (v.id == AppResources.id.tv_batch_ai_reject) {
            DialogUtils.showSingleButtonDialog(requireContext(), "确定要批量采纳AI驳回？") {
                // The id lists are read when the dialog is confirmed, from the latest counts; a
                // null or empty list sends no request.
                auditViewModel.aiAuditCount.value?.let {
                    if (!it.rejectTaskItemIds.isNullOrEmpty()) {
                        auditViewModel.batchAiAuditReject(it.rejectTaskItemIds!!)
                    }
                }
            }
        } else if (v.id == AppResources.id.tv_batch_ai_pass) {
            DialogUtils.showSingleButtonDialog(requireContext(), "确定要批量采纳AI通过？") {
                auditViewModel.aiAuditCount.value?.let {
                    if (!it.passTaskItemIds.isNullOrEmpty()) {
                        auditViewModel.batchAiAuditPass(it.passTaskItemIds!!)
                    }
                }
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<QualityCorrectAuditListBean, *> {
        mAdapter = CorrectAuditListAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // A null taskItemId is passed to the detail screen as an empty string.
        QualityCorrectAuditDetailActivity.start(requireActivity(), item.taskItemId.orEmpty())
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag through refresh, so each set flag causes one reload.
        if (needRefresh) {
            refresh()
        }
    }

    fun refresh() {
        // The page index must be reset before loadData so that its page-one branch also refetches
        // the AI counts.
        pageIndex = 1
        needRefresh = false
        loadData()
    }

    // AI audit counts are only requested for the unfiltered list and state "2"
    private fun fetchTasks(it: QualityCorrectTaskParam) {
        // isEmpty treats both a null state (no key given) and an empty string as unfiltered.
        if (TextUtils.isEmpty(taskState) || TextUtils.equals("2", taskState)) {
            auditViewModel.fetchAiAuditCount(it)
        }
    }

    companion object Factory {
        /**
         * With no key, no "key_state" is stored, and taskState stays null.
         */
        fun newInstance(key: String? = null): CorrectAuditFragment {
            val fragment = CorrectAuditFragment()
            val args = Bundle()
            key?.let {
                args.putString("key_state", key)
            }
            fragment.arguments = args
            return fragment
        }
    }
}
