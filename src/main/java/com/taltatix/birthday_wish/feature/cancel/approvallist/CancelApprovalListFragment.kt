/*
 * One tab of the cancel-approval list. It reads its approval status from the arguments and asks
 * its view model for the current page through the base list fragment's loadData. A tapped row
 * opens the task's process page in a web view when the task has a URL.
 */
package com.taltatix.birthday_wish.feature.cancel.approvallist

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.birthday_wish.AppResources
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean
import org.koin.androidx.viewmodel.ext.android.viewModel

class CancelApprovalListFragment : BaseListFragment<BirthdayWishTaskBean>() {

    /**
     * Koin scopes this to the fragment, so each tab has its own view model and its own list data.
     */
    private val mViewModel by viewModel<BirthdayWishCancelApprovalListViewModel>()
    private lateinit var mAdapter: CancelApprovalAdapter
    private var approveStatus: String? = null

    companion object {
        fun newInstance(approveStatus: String): CancelApprovalListFragment {
            return CancelApprovalListFragment().apply {
                // The status is read back from the same "key_state" key in initView.
                arguments = Bundle().apply { putString("key_state", approveStatus) }
            }
        }
    }

    override fun loadData() {
        // pageIndex comes from the base list fragment, so it decides which page is requested.
        mViewModel.loadList(approveStatus, pageIndex)
    }

    override fun getViewModel(): BirthdayWishCancelApprovalListViewModel = mViewModel

    override fun createAdapter(): BaseQuickAdapter<BirthdayWishTaskBean, *> {
        mAdapter = CancelApprovalAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data, which holds the rows already loaded.
        val task = mAdapter.data[position]
        // Rows with a null or empty bpmnUrl do nothing when tapped.
        if (!TextUtils.isEmpty(task.bpmnUrl)) {
            AgentWebActivity.goAgentWebActivity(
                requireActivity(),
                task.bpmnUrl.orEmpty(), getString(AppResources.Strings.bpmnTitle), true, null, null, null, true
            )
        }
    }

    override fun isInitImmersionBar(): Boolean = false

    override fun initView() {
        // The status is set before super.initView, so any base setup that runs afterwards already
        // sees it.
        approveStatus = arguments?.getString("key_state")
        super.initView()
    }
}
