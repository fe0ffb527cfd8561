/*
 * Shows one page-by-page list of apply audit records, filtered by the status passed to
 * newInstance. Search criteria come from a view model shared with the host activity. loadData
 * copies those criteria into a fresh request, adds this fragment's status and asks the fragment's
 * own Koin view model for the page at pageIndex. refresh restarts from page 1 and runs on a bus
 * event or on resume when needRefresh is set. Tapping a row opens the record's detail screen by
 * its applyId.
 */
package com.taltatix.quality_internal.feature.form.apply.audit

import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer

import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.entity.request.QualityInternalFormApplyAuditListParam
import com.taltatix.quality_internal.entity.response.QualityInternalFormApplyAuditListBean
import com.taltatix.quality_internal.feature.form.apply.QualityInternalFormApplyViewModel
import com.taltatix.quality_internal.feature.form.apply.detail.QualityInternalFormApplyRecordDetailActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import app.base.fragment.BaseListFragment
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 类描述：质量巡检表单申请记录列表
 *
 */
class AuditListFragment : BaseListFragment<QualityInternalFormApplyAuditListBean>() {
    companion object {
        private const val KEY_STATE = "key_state"

        /**
         * With a null state the key is never put, so initView reads null and the request carries a
         * null applyStatus.
         */
        fun newInstance(state: String? = null) =
            AuditListFragment().apply {
                arguments = Bundle().apply {
                    state?.let {
                        putString(KEY_STATE, state)
                    }
                }
            }
    }

    private lateinit var mAdapter: AuditListAdapter
    /**
     * These are two instances of the same class: the activity-scoped one holds search criteria for
     * every tab, and the Koin one loads this fragment's pages.
     */
    private val sharedViewModel: QualityInternalFormApplyViewModel by activityViewModels()
    private val koinViewModel: QualityInternalFormApplyViewModel by viewModel()
    private var state: String? = null

    private fun onRefreshEvent(any: Any?) {
        refresh()
    }

    override fun getViewModel() = koinViewModel

    override fun loadData() {
        // Nothing is requested until the shared criteria have a value.
        val searchCondition = sharedViewModel.auditListParam.value
        searchCondition?.let {

            val param = QualityInternalFormApplyAuditListParam()
            // The copied fields are filled first; then applyStatus is replaced by this tab's
            // state, and a null searchStr is sent as an empty string.
            BeanCopyUtil.copyProperties(it, param)
            param.applyStatus = state
            param.searchStr = it.searchStr.orEmpty()
            koinViewModel.loadQueryPage(param, pageIndex)
        }
    }

    override fun initView() {
        super.initView()
        // loadData reads state, so it stays null until this line runs.
        state = arguments?.getString(KEY_STATE)
        recyclerView?.setBackgroundColor(
            ContextCompat.getColor(
                requireContext(),
                AppResources.ColorIds.list_background
            )
        )
    }

    override fun createAdapter(): BaseQuickAdapter<QualityInternalFormApplyAuditListBean, *> {
        // The adapter is kept so onItemClick can read its data by position.
        mAdapter = AuditListAdapter()
        return mAdapter
    }

    override fun initData() {
        super.initData()
        // Any post on this channel triggers a refresh whatever its payload; the observer is tied
        // to this fragment's lifecycle.
        LiveEventBus.get("channel_quality_refresh_audit_list_data", Any::class.java)
            .observe(this, Observer { any ->
                onRefreshEvent(any)
            })
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // A record with no applyId is ignored on tap.
        val item = mAdapter.data[position]
        item.applyId?.let {
            QualityInternalFormApplyRecordDetailActivity.Launcher.start(
                requireActivity(),
                it
            )
        }
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            refresh()
        }
    }

    fun refresh() {
        // Resetting to page 1 and clearing the flag before loading means onResume will not reload
        // again until needRefresh is set once more.
        pageIndex = 1
        needRefresh = false
        loadData()
    }

}
