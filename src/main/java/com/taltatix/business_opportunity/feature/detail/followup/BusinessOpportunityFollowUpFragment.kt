/*
 * Shows the follow-up records of one business opportunity as a paged list, whose id comes from the
 * arguments set by newInstance. The follow-up view model loads pages and handles deletes. The
 * activity-scoped detail view model supplies the opportunity bean, which controls whether rows
 * show delete controls and who may delete. A confirmed delete goes to the follow-up view model,
 * which sends the row position back; the fragment then removes the row, updates the empty state
 * and posts a change event. An add-success event resets to page one and reloads.
 */
package com.taltatix.business_opportunity.feature.detail.followup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.main.service.businessopportunity.detail.followup.AddBusinessOpportunityFollowUpRecordActivity
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDetailProgressListBean
import com.taltatix.business_opportunity.feature.detail.followup.progress.ProgressDetailAdapter
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class BusinessOpportunityFollowUpFragment : BaseListFragment<BusinessOpportunityDetailProgressListBean>() {
    companion object {

        /**
         * The id is stored under "key_id", the same key initView reads back.
         */
        fun newInstance(id: String): BusinessOpportunityFollowUpFragment {
            val fragment = BusinessOpportunityFollowUpFragment()
            val args = Bundle()
            args.putString("key_id", id)
            fragment.arguments = args
            return fragment
        }

    }

    // 商机id
    private var recordId: String ? = null

    private val detailViewModel by activityViewModels<BusinessOpportunityListViewModel>()

    // 跟进记录
    private val followUpViewModel by viewModel<BusinessDetailFollowUpRecordsListViewModel>()

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    override fun getViewModel(): BusinessDetailFollowUpRecordsListViewModel {
        return followUpViewModel
    }

    private lateinit var adapter: ProgressDetailAdapter

    override fun initView() {
        // The id is read before super.initView so it is already set if loading starts during base
        // setup; loadData does nothing while it is null.
        recordId = arguments?.getString("key_id")
        super.initView()
    }

    override fun initData() {
        super.initData()
        // Both subscribe and the observer below use the lateinit adapter, so createAdapter must
        // have run before any of these observers fires.
        subscribe()

        // The emitted value is the adapter position passed to the delete call in createAdapter;
        // null emissions are ignored.
        followUpViewModel.position.observe(this) {
            if (it != null) {
                adapter.removeAt(it)
                ToastUtils2.showInfo(getString(R.string.string_del_success))
                // Removing the last row switches the list to its empty background and empty
                // layout, since no reload happens here.
                if (adapter.data.isEmpty()) {
                    onEmptyStateChanged(true)
                    adapter.setEmptyView(getEmptyView())
                }
                // The empty payload only signals that this opportunity's records changed.
                LiveEventBus.get("channel_business_opportunity_dynamic_change", String::class.java).post("")
            }
        }
    }

    override fun getEmptyView(): Int {
        return R.layout.layout_empty
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onEmptyStateChanged(empty: Boolean) {
        if (empty) {
            recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(),R.color.empty_background))
        } else {
            recyclerView?.setBackgroundResource(R.drawable.list_background)
        }
    }

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityDetailProgressListBean, *> {
        adapter = ProgressDetailAdapter(requireActivity())
        // Before the bean has loaded this falls back to false; subscribe updates the flag once the
        // bean arrives.
        adapter.deleteMode = detailViewModel.listBean.value?.canEdit() ?: false
        adapter.setOnItemChildClickListener { adapter, view, position ->
            val item = adapter.data[position] as BusinessOpportunityDetailProgressListBean
            if (view.getId() == R.id.delete) {
                // 删除
                val bean = detailViewModel.listBean.value
                // A missing bean counts as not allowed, so a delete tapped before the detail loads
                // only shows the refusal toast.
                if (bean == null || !bean.isReportPerson()) {
                    ToastUtils2.showInfo("仅报备人可操作")
                    return@setOnItemChildClickListener
                }
                ConfirmDialog2(
                    title = "删除跟进记录",
                    content = "是否删除商机跟进记录?",
                    confirmText = getString(R.string.string_del),
                    onClickListener = {
                        item.progressId?.let {
                            // The position is captured at click time and returns through the
                            // position LiveData, so later list changes before the response could
                            // shift which row is removed.
                            followUpViewModel.delProjectLifeBusinessOpportunityProgress(it, position)
                        }
                    }
                ).show(childFragmentManager)
            }
        }
        return adapter
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_follow_up_record
    }

    override fun loadData() {
        recordId?.let {
            followUpViewModel.getList(it, pageIndex)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        detailViewModel.listBean.observe(this) { bean ->
            if (bean != null) {
                // Rows are redrawn in full because the flag affects every visible item.
                adapter.deleteMode = bean.canEdit()
                adapter.notifyDataSetChanged()
            }
        }
        LiveEventBus.get("channel_add_business_opportunity_detail_follow_success", Any::class.java).observe(this@BusinessOpportunityFollowUpFragment) {
            // Paging restarts at the first page so the newly added record shows in a fresh list.
            pageIndex = 1
            loadData()
        }
    }

    fun openAddRecord() {
        recordId?.let {
            // The add-record screen is the older in-app copy, mended to this module's classes.
            AddBusinessOpportunityFollowUpRecordActivity.start(requireActivity(),it)
        }
    }



}
