/*
 * Shows one paged list of special-approval applications for a single status code given at
 * creation, and opens a tapped application's approval page in a web view. newInstance stores the
 * code in the arguments, initView reads it back, and loadData passes it with pageIndex to the view
 * model's getList. ReceiveSpecialApplyAdapter draws the rows.
 */
package com.taltatix.feecollection.feature.company.special.record.receive

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.FeeCollectionCompanySpecialApplyResponse
import org.koin.androidx.viewmodel.ext.android.viewModel

class ApplyListFragment : BaseListFragment<FeeCollectionCompanySpecialApplyResponse>() {

    companion object {
        fun newInstance(status: String) = ApplyListFragment().also {
            it.arguments = Bundle().apply {
                putString("key_state", status)
            }
        }
    }

    private val viewModelLazy: FeeCollectionCompanyReceiveSpecialApplyListViewModel by viewModel()

    override fun getViewModel(): FeeCollectionCompanyReceiveSpecialApplyListViewModel {
        return viewModelLazy
    }

    /**状态*/
    private var status: String? = null

    private lateinit var mAdapter: ReceiveSpecialApplyAdapter

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionCompanySpecialApplyResponse, *> {
        mAdapter = ReceiveSpecialApplyAdapter()
        return mAdapter
    }

    /**
     * Left empty, so the fragment does no status bar setup of its own.
     */
    override fun initImmersionBar() {

    }

    override fun initView() {
        // Reads back the code that newInstance stored. A fragment built any other way gets null
        // here, and loadData then requests nothing.
        status = arguments?.getString("key_state")
        super.initView()
    }

    override fun loadData() {
        status?.let {
            viewModelLazy.getList(
                pageIndex,
                it,
            )
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes mAdapter.data directly, so it must be a valid row of the adapter's
        // current list.
        val clickData = this.mAdapter.data[position]
        // TextUtils.isEmpty is true for both null and empty, so a missing link only shows the
        // "data error, approval link is empty" toast. The ?: "" is there only to satisfy the
        // non-null parameter.
        if (TextUtils.isEmpty(clickData.bpmnUrl)) ToastUtils2.showInfo("数据错误，审批链接为空") else AgentWebActivity.goAgentWebActivity(requireActivity(), clickData.bpmnUrl ?: "", getString(R.string.approval_detail), true, needAuthCode = true)
    }


}
