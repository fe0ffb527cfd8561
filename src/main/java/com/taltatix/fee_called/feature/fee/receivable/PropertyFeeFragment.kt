/*
 * Lists a house's bills grouped by year, taken from the activity-shared FeeViewModel, and passes
 * check changes on to a host-supplied listener. The observer uses mAdapter and loadBills uses
 * params, and initView sets both, so initView must run before initData. Totals, contract numbers
 * and payment items are worked out again from the adapter's checked bills on every read.
 */
package com.taltatix.fee_called.feature.fee.receivable

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.fee_called.R
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.fee.adapter.PayCallBillYearAdapter
import com.taltatix.fee_called.feature.fee.adapter.PayCallBillYearAdapter.ItemActionListener
import com.pelmeza.basecore.entity.NameAndValueBean
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class PropertyFeeFragment : BaseFeeFragment(),ItemActionListener {

    companion object {

        /**
         * The params travel in the arguments as a Serializable, so a re-created fragment gets them
         * back in initView.
         */
        fun newInstance(params: PayHouseUserInfoParams): PropertyFeeFragment {
            val fragment = PropertyFeeFragment()
            fragment.arguments = Bundle().apply {
                putSerializable("key_bean", params)
            }
            return fragment
        }
    }

    /**
     * Scoping the view model to the activity lets the host and sibling fragments see the same
     * loaded bills.
     */
    private val mViewModel: FeeViewModel by activityViewModels()
    override fun getViewModel(): FeeViewModel {
        return mViewModel
    }

    private var params: PayHouseUserInfoParams? = null

    private lateinit var mAdapter: PayCallBillYearAdapter

    /**
     * The host sets this listener, and while it is null, check changes are not passed on.
     */
    private var listener: ItemActionListener? = null

    override fun getLayoutRes() = R.layout.fragment_property_fee

    override fun initData() {
        super.initData()
        subscribe()
        loadBills()
    }

    private fun loadBills() {
        params?.let {
            // Without params, nothing is loaded.
            mViewModel.loadBillDetail(it.houseId, it.getPeriodShow())
        }
    }

    private fun subscribe() {
        mViewModel.getYearBills().observe(this) {
            if (it != null && it.isNotEmpty()) {
                mAdapter.setList(it)
                // After a new list arrives, a change is reported at position 0 so the host can
                // recompute its totals.
                listener?.onItemCheckChanged(0)
            } else {
                // A null or empty result clears the adapter and shows the empty layout.
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(R.layout.layout_empty_view)
            }
        }
    }

    override fun initView() {
        val bundle = arguments
        if (bundle != null && bundle.containsKey("key_bean")) {
            params = bundle.getSerializable("key_bean") as PayHouseUserInfoParams
        }

        val refreshLayout = mRootView?.findViewById<SmartRefreshLayout>(R.id.srl_overdue)
        refreshLayout?.setEnableRefresh(true)
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setOnRefreshListener {
            // The refresh indicator closes at once rather than when loading ends, and the new list
            // comes in through the observer.
            it.finishRefresh()
            loadBills()
        }

        val recyclerView = mRootView?.findViewById<RecyclerView>(R.id.rv_bills)
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            mAdapter = PayCallBillYearAdapter(this)
            recyclerView.adapter = mAdapter
        }
    }

    override fun onItemCheckChanged(position: Int) {
        // Passing payload 1 lets the adapter rebind only part of the row rather than redraw all of
        // it.
        mAdapter.notifyItemChanged(position,1)

        listener?.onItemCheckChanged(position)
    }

    override fun onPositionChanged(position: Int) {
        listener?.onPositionChanged(position)
    }

    override fun getAmountText(withDiscount: Boolean): String {
        return mAdapter.sumAmount(withDiscount)
    }

    override val contractNos: MutableList<String> get() {
        // A missing contract number becomes an empty string, which keeps one entry for each
        // checked bill.
        return mAdapter.checkedBills.map { it.contractNo?:"" }.toMutableList()
    }

    override val paymentItems: MutableList<NameAndValueBean> get() {
        // Each checked bill becomes a name and its real amount, with the charge item ID stored in
        // args1.
        return mAdapter.checkedBills.map { NameAndValueBean(it.chargeItemName,it.realAmount()).apply {
            args1 = it.chargeItemID
        } }.toMutableList()
    }

    override val billAmount: String get() {
        return mAdapter.getTotalPaidAmount()
    }

    override val paidAmount: String get() {
        return mAdapter.getTotalDiscountAmount()
    }

    override val orderDiscountSwitch: Pair<Boolean, Any> get() {
        // The order discount can be switched only when the adapter reports a complete charge
        // group, and the second value is always an empty string.
        val hasCompleteGroup = mAdapter.hasCompleteChargeGroup()
        return Pair(hasCompleteGroup,"")
    }

    fun getListener(): ItemActionListener? {
        return listener
    }

    /**
     * The host registers here to receive the check and position changes.
     */
    fun setListener(listener: ItemActionListener?) {
        this.listener = listener
    }
}
