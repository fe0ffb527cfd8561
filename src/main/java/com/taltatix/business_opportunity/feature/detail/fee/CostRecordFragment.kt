/*
 * Shows a paged list of one business opportunity's cost records and lets the reporting person
 * delete rows after confirming. initView reads the opportunity id from the arguments, and loadData
 * passes that id and pageIndex to the fee view model. A confirmed delete stores the row's costId
 * under its position before sending the request. When the view model later emits that position,
 * the row is looked up again by costId. The activity-scoped detail view model's listBean decides
 * whether delete buttons show, and an add-success event reloads the list from page 1.
 */
package com.taltatix.business_opportunity.feature.detail.fee

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.widget.dialog.ConfirmDialog2
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityCostRecordBean
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import app.eventbus.LiveEventBusUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 商机费用记录
 */
class CostRecordFragment : BaseListFragment<BusinessOpportunityCostRecordBean>() {
    /**
     * Scoped to the host activity, so listBean is the opportunity the activity holds rather than a
     * copy owned by this fragment.
     */
    private val detailViewModel by activityViewModels<BusinessOpportunityListViewModel>()
    private val feeViewModel by viewModel<BusinessOpportunityDetailFeeListViewModel>()

    //商机id
    private var businessOpportunityId: String? = null
    /**
     * Assigned only inside createAdapter; as a lateinit, any read before that assignment throws.
     */
    private lateinit var mAdapter: BusinessOpportunityDetailFeeListAdapter

    // costId of each pending delete, keyed by the position sent with the request
    private val pendingDelCostIds = mutableMapOf<Int, Any>()
    fun onItemChildClicked(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }

    override fun getEmptyView(): Int = R.layout.layout_empty

    override fun getLayoutRes(): Int = R.layout.bus_op_fragment_detail_fee

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        // A successful add posts on this channel, and resetting pageIndex to 1 makes loadData
        // fetch the first page again.
        LiveEventBusUtils.get<Any>("channel_add_business_opportunity_detail_cost_success")
            .observe(this) {
                pageIndex = 1
                loadData()
            }

        feeViewModel.position.observe(this) {
            // For example, with pending {3 to "c9"}, an emitted 3 removes that entry and searches
            // the current data for "c9". If an earlier delete moved the row from 3 to 2, it still
            // removes index 2. An unknown position or costId yields -1 and removes nothing.
            it?.let { delPosition ->
                val index = pendingDelCostIds.remove(delPosition)?.let { costId ->
                    mAdapter.data.indexOfFirst { row -> row.costId == costId }
                } ?: -1
                if (index >= 0) mAdapter.removeAt(index)
                // Removing the last row switches the list to its empty look and sets the empty
                // layout.
                if (mAdapter.data.isEmpty()) {
                    onEmptyStateChanged(true)
                    mAdapter.setEmptyView(getEmptyView())
                }
                ToastUtils2?.showInfo(getString(R.string.string_del_success))
                // The toast and this event fire on every emitted position, even when no row was
                // found.
                LiveEventBusUtils.post("channel_business_opportunity_dynamic_change", "")
            }

        }

        // Every row's delete button depends on this flag, so the whole list is redrawn when
        // listBean changes.
        detailViewModel.listBean.observe(this) {
            if (null != it) {
                mAdapter.isDeleteVisible = it.canEdit()
                mAdapter.notifyDataSetChanged()
            }

        }
    }

    override fun loadData() {
        businessOpportunityId?.let {
            // Nothing loads while the id is null.
            feeViewModel?.getList(it, pageIndex)
        }
    }

    /**
     * Empty lists get a flat colour and non-empty lists get the list drawable.
     */
    override fun onEmptyStateChanged(isEmpty: Boolean) {
        if (isEmpty) recyclerView?.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.bg_empty))
        else recyclerView?.setBackgroundResource(R.drawable.bg_list_content)
    }

    override fun initView() {
        // The id is set before the base class's initView runs.
        businessOpportunityId = arguments?.getString("key_id")
        super.initView()
    }

    override fun getViewModel() = viewModel
    /**
     * On the JVM this property's getter would also be named getViewModel, so JvmName renames it to
     * avoid clashing with the override above.
     */
    @get:JvmName("vm") private val viewModel: BusinessOpportunityDetailFeeListViewModel
        get() = feeViewModel

    override fun createAdapter(): BaseQuickAdapter<BusinessOpportunityCostRecordBean, *> {
        return BusinessOpportunityDetailFeeListAdapter().also {
            mAdapter = it
            // Starts hidden when listBean has no value yet; the listBean observer updates it
            // later.
            it?.isDeleteVisible = detailViewModel.listBean.value?.canEdit() ?: false
            it?.setOnItemChildClickListener { _, view, position ->
                val bean = mAdapter.data[position]
                if (view?.id == R.id.tvDel) {
                    val value = detailViewModel.listBean.value
                    // Only the reporting person may delete, so anyone else gets a toast and no
                    // dialog.
                    if (value?.isReportPerson() != true) {
                        ToastUtils2.showInfo("仅报备人可操作")
                        return@setOnItemChildClickListener
                    }
                    val dialog = ConfirmDialog2(
                        title = "删除费用记录",
                        content = "是否删除商机费用记录?",
                        confirmText = getString(R.string.string_del),
                        onClickListener = View.OnClickListener {
                            // A row without a costId does nothing when confirmed.
                            val outLayerCustomerId = bean?.costId
                            outLayerCustomerId?.let {
                                // The clicked row's position travels with the request; the
                                // position observer looks up the row by its costId once the
                                // delete succeeds.
                                pendingDelCostIds[position] = it
                                feeViewModel.delProjectLifeBusinessOpportunityCost(it, position)
                            }
                        },
                    )
                    dialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun immersionBarEnabled(): Boolean {
        return false
    }

    companion object {
        /**
         * Stores the id under "key_id", the key initView reads back.
         */
        fun newInstance(id: String) = CostRecordFragment().apply {
            arguments = Bundle().apply { putString("key_id", id) }
        }
    }

    /**
     * Does nothing until initView has read an id.
     */
    fun openAddFeeRecord() {
        businessOpportunityId?.let {
            AddBusinessOpportunityFeeRecordActivity.start(requireActivity(), it)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
