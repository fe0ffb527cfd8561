/*
 * Lists the special applications of one audit state, read from the "key_state" argument that
 * newInstance stores. loadData asks the ViewModel for that state's list at the base class's
 * current pageIndex. Tapping a row opens its bpmnUrl in AgentWebActivity, or shows a message if
 * the URL is empty.
 */
package com.taltatix.idle.feature.patrol.apply.audit.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.entity.response.IdleSpecialApplyDetailBean
import com.taltatix.idle.feature.patrol.apply.IdlePatrolSpecialApplyViewModel
import app.base.fragment.BaseListFragment
import app.ui.showInfo
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 单个状态列表
 * 状态：0-待审批 1-审批通过 2-审批驳回
 *
 */
class SpecialApplyDetailFragment : BaseListFragment<IdleSpecialApplyDetailBean>() {
    override fun getViewModel(): IdlePatrolSpecialApplyViewModel = mViewModel
    private var state: String? = null

    companion object {
        fun newInstance(status: String): SpecialApplyDetailFragment {
            val fragment = SpecialApplyDetailFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mAdapter: SpecialApplyDetailAdapter

    /**
     * Koin's fragment viewModel() gives this fragment its own instance, separate from the
     * activity's and from the other state pages.
     */
    private val mViewModel: IdlePatrolSpecialApplyViewModel by viewModel()

    /**
     * Left empty so the page sets up no status bar of its own; the activity handles that.
     */
    override fun initImmersionBar() {
    }

    override fun initView() {
        // Read before super.initView, so state is already set if the base setup calls loadData.
        state = arguments?.getString("key_state")
        super.initView()
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = mAdapter.data[position]
        if (TextUtils.isEmpty(bean.bpmnUrl)) {
            showInfo("数据错误，审批链接为空")
            return
        }
        AgentWebActivity.goAgentWebActivity(
            requireActivity(),
            bean.bpmnUrl ?: "",
            getString(IdleResIds.StringRes.idle_audit_web_title),
            showTitle = true
        )
    }

    override fun createAdapter(): BaseQuickAdapter<IdleSpecialApplyDetailBean, *> {
        mAdapter = SpecialApplyDetailAdapter()
        return mAdapter
    }

    override fun loadData() {
        // A fragment created without the argument has a null state and requests nothing.
        state?.let {
            mViewModel.getAuditList(
                it,
                pageIndex
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
