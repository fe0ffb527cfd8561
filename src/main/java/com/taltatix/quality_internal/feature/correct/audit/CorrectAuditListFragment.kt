/*
 * Shows one status tab of the correction-audit list, with the status passed in as a fragment
 * argument. loadData takes the filter held in the activity-shared CorrectTaskViewModel, stamps
 * this tab's status onto a separate copy and asks its own view model for either a page or a full
 * list. A refresh resets paging and reloads. It runs when a message arrives on the audit-list
 * refresh channel, or on resume if needRefresh is set. Row taps open the detail screen, and taps
 * on the phone icons open a call dialog.
 */
package com.taltatix.quality_internal.feature.correct.audit

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.entity.request.QualityInternalCorrectTaskParam
import com.taltatix.quality_internal.entity.response.QualityInternalCorrectAuditListBean
import com.taltatix.quality_internal.feature.correct.CorrectTaskViewModel
import com.taltatix.quality_internal.feature.correct.detail.QualityInternalCorrectAuditDetailActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel
import com.taltatix.quality_internal.constants.QualityInternalRefreshChannels

class CorrectAuditListFragment : BaseListFragment<QualityInternalCorrectAuditListBean>(),
    OnItemChildClickListener {

    /**
     * Scoped to the activity, so every tab reads the same filter. The list data itself comes from
     * the per-fragment auditViewModel.
     */
    private val correctViewModel: CorrectTaskViewModel by activityViewModels()

    private val auditViewModel: CorrectAuditListViewModel by viewModel()

    private lateinit var mAdapter: CorrectAuditListAdapter

    /**
     * 状态值，作为查询参数 taskStatus
     */
    private var state: String ?= null

    companion object {
        /**
         * With a null state, no "key_state" entry is written, so initView later reads null and the
         * query goes out without a status.
         */
        fun newInstance(state: String? = null): CorrectAuditListFragment {
            val fragment = CorrectAuditListFragment()
            val bundle = Bundle()
            state?.let {
                bundle.putString("key_state", it)
            }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onRefreshEvent(o: Any) {
        refresh()
    }

    override fun loadData() {
        // If the shared filter has not been set yet, nothing is requested. The status is written
        // on the new param object, so the shared filter stays untouched and other tabs can keep
        // using it.
        correctViewModel.taskParamLiveData.value?.let {
            val param = QualityInternalCorrectTaskParam()
            BeanCopyUtil.copyProperties(it, param)
            param.taskStatus = state
            // Audit mode loads page by page using pageIndex. In the other mode, load-more is
            // switched off and the whole list arrives in one call.
            if(param.localIsAudit){
                auditViewModel.loadTaskPage(param, pageIndex)
            }else{
                refreshLayout?.setEnableLoadMore(false)
                auditViewModel.loadTaskList(param)
            }
        }
    }

    override fun getViewModel(): CorrectAuditListViewModel {
        return auditViewModel
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows without a taskFormId ignore the tap.
        this.mAdapter.data[position].taskFormId?.let {
            QualityInternalCorrectAuditDetailActivity.start(requireActivity(), it)
        }
    }

    override fun initData() {
        super.initData()
        // Observing with this fragment as lifecycle owner ties the subscription to the fragment's
        // lifecycle.
        LiveEventBus.get(
            QualityInternalRefreshChannels.CHANNEL_REFRESH_AUDIT_LIST,
            Any::class.java
        ).observe(this, Observer { this.onRefreshEvent(it) })
    }

    override fun initView() {
        super.initView()
        // Read here so it is in place when loadData builds its query.
        state = arguments?.getString("key_state")
        recyclerView?.apply {
            setBackgroundColor(ContextCompat.getColor(requireContext(), AppResources.ColorIds.listBackgroundColor))
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.mAdapter.data[position]
        view.apply {
            when (id) {
                AppResources.Ids.mStaffPhoneCall -> {
                    // An empty or null phone number shows no dialog.
                    if (!TextUtils.isEmpty(bean.staffPhone)) {
                        PhoneCallDialog.newInstance(bean.staffPhone ?: "").show(
                            childFragmentManager,
                            "CallPhoneDialog"
                        )
                    }
                }
                AppResources.Ids.mCorrectPhoneCall -> {
                    if (!TextUtils.isEmpty(bean.correctPhone)) {
                        PhoneCallDialog.newInstance(bean.correctPhone ?: "").show(
                            childFragmentManager,
                            "CallPhoneDialog"
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads on resume only if needRefresh was set while the fragment was away.
        if (needRefresh) {
            refresh()
        }
    }

    fun refresh() {
        // Going back to page 1 makes a paged load start over. Clearing the flag stops the next
        // onResume from loading again.
        pageIndex = 1
        needRefresh = false
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<QualityInternalCorrectAuditListBean, *> {
        // mAdapter is assigned only here, and the click handlers above index its data, so they
        // rely on this call having happened first.
        mAdapter = CorrectAuditListAdapter(false)
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }
}
