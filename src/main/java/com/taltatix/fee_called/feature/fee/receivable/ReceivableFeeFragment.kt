/*
 * Shows receivable fee bills as a three-level list (top item, group, child fee item) and works out
 * payment data from the items the user has checked. The arguments carry the house parameters.
 * initView builds the refresh layout and the adapter. initData then observes the receivables of
 * the view model shared with the host activity and requests a load, so the results arrive through
 * onListChanged. Selection callbacks redraw the touched row and pass its position to the external
 * callback. The payment getters walk the adapter's current data each time they are read.
 */
package com.taltatix.fee_called.feature.fee.receivable

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.entity.local.PayHouseUserInfoParams
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.taltatix.fee_called.feature.FeeViewModel
import com.taltatix.fee_called.feature.fee.adapter.PayCallBillYearAdapter
import com.taltatix.fee_called.feature.fee.adapter2.PropertyFeeReceivableAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout

class ReceivableFeeFragment : BaseFeeFragment(), PropertyFeeReceivableAdapter.OnFeeSelectListener {

    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the overridden
     * getViewModel() function.
     */
    @get:JvmName("vm") private val viewModel: FeeViewModel by activityViewModels()

    private lateinit var mAdapter: PropertyFeeReceivableAdapter
    private var params: PayHouseUserInfoParams? = null
    /**
     * Set by the host, which is told the top-level position whenever the selection or the list
     * changes.
     */
    var callback: PayCallBillYearAdapter.ItemActionListener? = null

    companion object Factory {
        fun newInstance(params: PayHouseUserInfoParams) = ReceivableFeeFragment().apply {
            arguments = Bundle().apply {
                putSerializable("key_bean", params)
            }
        }
    }

    override fun getLayoutRes(): Int {
        return ResourceIds.LayoutIds.fragmentReceivableFee
    }

    override fun initView() {
        // When the key is absent, params stays null and loadData does nothing.
        if (arguments?.containsKey("key_bean") == true) {
            params = arguments?.getSerializable("key_bean") as PayHouseUserInfoParams
        }

        val smartRefresh = mRootView?.findViewById<SmartRefreshLayout>(ResourceIds.ViewIds.refreshLayout)
        smartRefresh?.setEnableRefresh(true)
        smartRefresh?.setEnableLoadMore(false)
        smartRefresh?.setOnRefreshListener {
            onRefresh(it)
        }

        val recyclerView = mRootView?.findViewById<RecyclerView>(ResourceIds.ViewIds.recyclerView)
        // mAdapter is only initialised here, so the layout must contain this view before any list
        // update or payment getter touches the adapter.
        if (recyclerView != null) {
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            mAdapter = PropertyFeeReceivableAdapter(this)
            recyclerView.adapter = mAdapter
        }
    }

    override fun initData() {
        super.initData()
        // Observation starts before the load is requested, so the loaded list reaches
        // onListChanged.
        subscribe()
        loadData()
    }

    private fun subscribe() {
        viewModel.getReceivables().observe(this) { onListChanged(it) }
    }

    private fun loadData() {
        params?.run { viewModel.loadBillDetailByType(houseId, getPeriodShow()) }
    }

    private fun onRefresh(it: RefreshLayout) {
        // The spinner is closed at once, and the reloaded data arrives later through the observer.
        it.finishRefresh()
        loadData()
    }

    private fun onListChanged(beans: List<PropertyFeeReceivableBean>?) {
        // Null or empty clears the rows and shows the empty layout. A non-empty list replaces all
        // rows and reports position 0 to the callback.
        if (beans.isNullOrEmpty()) {
            mAdapter.setNewInstance(null)
            mAdapter.setEmptyView(ResourceIds.LayoutIds.layoutEmpty)
        } else {
            mAdapter.setList(beans)
            callback?.onItemCheckChanged(0)
        }
    }

    override fun onGroupChecked(topLayoutPosition: Int, groupLayoutPosition: Int, isSelect: Boolean) {
        callback?.onItemCheckChanged(topLayoutPosition)
        // payload 1 refreshes only the selection state of the item
        mAdapter.notifyItemChanged(topLayoutPosition, 1)
    }

    override fun onChildChecked(topLayoutPosition: Int, groupLayoutPosition: Int, childLayoutPosition: Int, isSelect: Boolean) {
        mAdapter.data[topLayoutPosition]
        mAdapter.notifyItemChanged(topLayoutPosition, 1)
        callback?.onItemCheckChanged(topLayoutPosition)
    }

    override fun onHeaderChecked(topLayoutPosition: Int, isSelect: Boolean) {
        callback?.onItemCheckChanged(topLayoutPosition)
    }

    /**
     * Flattens all three levels, keeping only chosen leaf items. Each one maps to a pair of name
     * and real amount, with chargeItemID stored in args1.
     */
    override val paymentItems: List<NameAndValueBean> get() {
        val list = ArrayList<PropertyFeeItemBean>()
        mAdapter.data.forEach {
            it.getChildList()?.forEach {
                it.childList?.forEach {
                    if (it.isChoose) {
                        list.add(it)
                    }
                }
            }
        }
        return list.map { NameAndValueBean(it.chargeItemName, it.realAmount()).apply {
            args1 = it.chargeItemID
        } }
    }

    override val billAmount: String get() {
        return mAdapter.getPaidAmount()
    }

    override val paidAmount: String get() {
        return mAdapter.getDiscountAmount()
    }

    /**
     * Each top item's leaves, chosen or not, are checked on their own, so leaves from different
     * items are never mixed. The first item that BillChooseHelper flags returns true, and the
     * second value is always an empty string.
     */
    override val orderDiscountSwitch: Pair<Boolean, Any> get() {
        for (it in mAdapter.data) {
            val list = ArrayList<PropertyFeeItemBean>()
            it.getChildList()?.forEach { header ->
                header.childList?.forEach {
                    list.add(it)
                }
            }
            if (BillChooseHelper.hasNonContiguousChoice(list)) {
                return true to ""
            }
        }
        return false to ""
    }

    override fun getAmountText(checked: Boolean): String {
        return mAdapter.getTotalAmount(checked)
    }

    /**
     * Uses the same traversal and filter as paymentItems, so the order and count match it. A null
     * contractNo becomes an empty string rather than being dropped.
     */
    override val contractNos: List<String> get() {
        val list = ArrayList<PropertyFeeItemBean>()
        mAdapter.data.forEach {
            it.getChildList()?.forEach {
                it.childList?.forEach{
                    if (it.isChoose) {
                        list.add(it)
                    }
                }
            }
        }
        return list.map { it.contractNo.orEmpty() }
    }
}
