/*
 * Shows a paged list of bills for one fee item of one house. newInstance stores the house and fee
 * item IDs in the arguments, initView copies them into fields, and loadData passes them with the
 * base class's current page index to the view model, which then requests the bills for that page.
 */
package com.taltatix.charge.house.bill

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.taltatix.charge.entity.response.ChargeFeeItemBillListBean
import com.taltatix.charge.house.bill.adapter.BillListAdapter
import com.chad.library.adapter.base.BaseQuickAdapter

class ChargeFeeItemBillListFragment : BaseListFragment<ChargeFeeItemBillListBean>() {

    companion object {
        private const val EXTRA_HOUSE_ID = "KEY_HOUSE_ID"
        private const val EXTRA_FEE_ITEM_ID = "KEY_FEE_ITEM_ID"

        /**
         * Both IDs go into the arguments bundle so they are kept when the fragment is re-created.
         * initView reads them back under the same keys.
         */
        fun newInstance(houseId: String, feeItemId: String): ChargeFeeItemBillListFragment {
            val fragment = ChargeFeeItemBillListFragment()
            val bundle = Bundle()
            bundle.putString(EXTRA_HOUSE_ID, houseId)
            bundle.putString(EXTRA_FEE_ITEM_ID, feeItemId)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Shared with the hosting activity's view model store
    @get:JvmName("viewModelValue") private val viewModel: ChargeFeeItemHistoryListViewModel by activityViewModels()

    private var houseId: String? = null
    private var feeItemId: String? = null
    private lateinit var mAdapter: BillListAdapter

    override fun getViewModel(): ChargeFeeItemHistoryListViewModel = viewModel

    /**
     * If either ID is missing from the arguments, no request is made and the list gets no data.
     */
    override fun loadData() {
        val id = houseId ?: return
        val feeItem = feeItemId ?: return
        viewModel.getChargeHouseBillFeeItemDetail(id, feeItem, pageIndex)
    }

    override fun initView() {
        super.initView()
        houseId = arguments?.getString(EXTRA_HOUSE_ID)
        feeItemId = arguments?.getString(EXTRA_FEE_ITEM_ID)
        // Overrides the page size inherited from BaseListFragment for this list only.
        pageSize = 1

    }

    /**
     * The adapter is kept in mAdapter as well as being handed to the base class.
     */
    override fun createAdapter(): BaseQuickAdapter<ChargeFeeItemBillListBean, *> {
        mAdapter = BillListAdapter()
        return mAdapter
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
