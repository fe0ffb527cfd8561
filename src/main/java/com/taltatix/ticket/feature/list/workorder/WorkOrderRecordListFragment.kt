/*
 * Shows a paged list of work order records for one house, built on BaseListFragment, which drives
 * createAdapter, loadData and onItemClick. newInstance stores the house id and the type as
 * arguments. initView reads them before the base setup runs. loadData passes them, together with
 * the base pageIndex, to HouseWorkOrderViewModel.getList. Tapping a row opens the order detail
 * page through the router.
 */
package com.taltatix.ticket.feature.list.workorder

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import com.taltatix.ticket.feature.viewmodel.HouseWorkOrderViewModel
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.list.WorkOrderRecordAdapter
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderRecordListFragment : BaseListFragment<WorkOrderRecordBean>() {
    private val houseWorkOrderViewModel: HouseWorkOrderViewModel by viewModel()

    companion object {
        fun newInstance(houseId: String, type: String): WorkOrderRecordListFragment {
            return WorkOrderRecordListFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", houseId)
                    putString("type", type)
                }
            }
        }
    }

    private lateinit var mAdapter: WorkOrderRecordAdapter
    private var keyId: String? = null
    private var type: String? = null

    override fun initView() {
        keyId = arguments?.getString("key_id")
        // The fields are read before super.initView, so they are already set if the base setup
        // starts loading.
        type = arguments?.getString("type")
        super.initView()
    }

    override fun getViewModel(): HouseWorkOrderViewModel {
        return houseWorkOrderViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<WorkOrderRecordBean, *> {
        mAdapter = WorkOrderRecordAdapter()
        return mAdapter
    }

    override fun loadData() {
        // Nothing is requested while either argument is missing.
        type?.let {
            keyId?.let { houseId -> houseWorkOrderViewModel.getList(pageIndex, houseId, it) }
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Rows without an orderId are ignored.
        val workOrderId = mAdapter.data[position].orderId
        workOrderId?.let { Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), it) }
    }


}
