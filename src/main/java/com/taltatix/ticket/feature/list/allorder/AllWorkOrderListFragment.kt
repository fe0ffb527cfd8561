/*
 * Shows a paged list of work-order records for one order type and lets the user act on each row.
 * newInstance stores the type and status in the arguments, and initView reads them back. loadData
 * fetches the page in pageIndex through AllWorkOrderListViewModel, using the filter body shared by
 * the host activity and its search text, but only after setNeedRefresh2(true) has enabled loading.
 * Row buttons open the assign screen, an input dialog that calls detailViewModel, or the man-hour
 * dialog. subscribe watches the results of those actions and several LiveEventBus channels, and
 * most handlers reset to page 1 and reload.
 */
package com.taltatix.ticket.feature.list.allorder

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.request.TicketManHourConfirmBody
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.assign.AssignWorkOrderActivity
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.taltatix.ticket.feature.list.allorder.filter.AllOrderViewModel
import com.taltatix.ticket.feature.mainhour.WorkOrderManHourConfirmViewModel
import com.taltatix.ticket.feature.mainhour.dialog.ManHourDialog
import com.taltatix.ticket.workorder.dialog.InputDialog
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 所有的工单列表界面
 *
 */
class AllWorkOrderListFragment : BaseListFragment<WorkOrderRecordBean>() {

    /**
     * Set in createAdapter and read by both click handlers to find the row at a position, so it
     * must not be touched before createAdapter runs.
     */
    private lateinit var mWorkOrderPoolAdapter: WorkOrderListAdapter

    private var orderStatus: String? = null

    /**
     * Stays null if the fragment was not built through newInstance, and loadData then sends "" as
     * the type.
     */
    var orderType: String? = null

    companion object {
        /**
         * The bundle keys written here must match the ones initView reads, and orderStatus
         * defaults to "".
         */
        fun newInstance(orderType: String, orderStatus: String = ""): AllWorkOrderListFragment {
            val fragment = AllWorkOrderListFragment()
            with(Bundle()) {
                putString("type", orderType)
                putString("key_state", orderStatus)
                fragment.arguments = this
            }
            return fragment
        }
    }

    private val detailViewModel: WorkOrderDetailViewModel by viewModel()
    private val mViewModel: AllWorkOrderListViewModel by viewModel()
    override fun getViewModel(): AllWorkOrderListViewModel = mViewModel
    /**
     * Scoped to the host activity, so every list fragment in that activity reads the same filter
     * body.
     */
    private val filterViewModel by activityViewModels<AllOrderViewModel>()

    // 任务标记
    private var loadEnabled = false

    /**
     * Holds only the most recently opened input dialog, so the success handlers can dismiss it;
     * opening another one replaces this reference.
     */
    private var inputDialog: InputDialog? = null

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        orderStatus = arguments?.getString("key_state")
        orderType = arguments?.getString("type")
        super.initView()
    }

    override fun loadData() {
        // While loadEnabled is false, refresh events and reloadList fetch nothing.
        if (loadEnabled) {
            // The host must be AllWorkOrderListActivity; any other host makes this cast throw
            // ClassCastException.
            val searchHint = (activity as AllWorkOrderListActivity).getSearchHint()
            val workOrderRequestBody = filterViewModel.requestBody.value
            // If the filter body has not been set yet, no request is made; otherwise the shared
            // body object itself is handed over and fetchList mutates it.
            workOrderRequestBody?.apply {
                mViewModel.fetchList(
                    orderType ?: "",
                    this,
                    searchHint,
                    pageIndex
                )
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<WorkOrderRecordBean, *> {
        // Permission flags are read once, when the adapter is created, so later permission changes
        // do not reach the rows.
        val canSend = detailViewModel.isIdAllowed("TICKET_SEND")
        val canUndelay = detailViewModel.isIdAllowed("TICKET_UNDELAY")
        val canUnpending = detailViewModel.isIdAllowed("TICKET_UNPENDING")
        val canConfirm = detailViewModel.isIdAllowed("TICKET_CONFIRM")
        return WorkOrderListAdapter(canSend,canUndelay,canUnpending,canConfirm).apply {
            setOnItemChildClickListener { _, view, position ->
                val workOrderRecordBean = mWorkOrderPoolAdapter.data[position]
                if (view.id == R.id.mTvOperator1) {
                    // Rows without an orderId do nothing when the assign button is tapped.
                    workOrderRecordBean.orderId?.apply {
                        AssignWorkOrderActivity.start(requireActivity(), this)
                    }
                } else if (view.id == R.id.mTvOperator2) {
                    if (view is TextView) {
                        val text = view.textValue()
                        // mTvOperator2 serves two actions, chosen by its displayed text. Text matching
                        // neither string does nothing.
                        if (text == getString(R.string.ticket_un_delay)) {
                            // Cancel-delay path: confirming sends the order id and the typed text
                            // to detailViewModel.addRemark, and onDelayCancelled later dismisses
                            // this dialog.
                            inputDialog = InputDialog(
                                "\u53d6\u6d88\u5ef6\u671f\u8bf4\u660e",
                                "\u8bf7\u586b\u5199\u53d6\u6d88\u5ef6\u671f\u8bf4\u660e",
                                object : InputDialog.OnInputConfirmListener {
                                    override fun onConfirm(inputString: String) {
                                        workOrderRecordBean.orderId?.apply {
                                            detailViewModel.addRemark(this, inputString)
                                        }
                                    }
                                })
                            inputDialog?.show(childFragmentManager)
                        } else if (text == getString(R.string.ticket_un_pending)) {
                            // Un-pending path: confirming sends the text through updateRemark
                            // instead, and onUnhangSuccess dismisses this dialog.
                            inputDialog = InputDialog(
                                "\u89e3\u6302\u8bf4\u660e",
                                "\u8bf7\u586b\u5199\u89e3\u6302\u8bf4\u660e",
                                object : InputDialog.OnInputConfirmListener {
                                    override fun onConfirm(inputString: String) {
                                        workOrderRecordBean.orderId?.apply {
                                            detailViewModel.updateRemark(this, inputString)
                                        }
                                    }
                                })
                            inputDialog?.show(childFragmentManager)
                        }
                    }
                } else if (view.id == R.id.mTvOperator4) {
                    showManHourDialog(workOrderRecordBean)
                }
            }
            // The field is assigned inside apply, and the listener only runs on later clicks, so
            // it can safely read the field then.
            mWorkOrderPoolAdapter = this
        }
    }

    private var manHourDialog:ManHourDialog? = null
    private fun showManHourDialog(workOrderRecordBean: WorkOrderRecordBean) {
        val manHour = workOrderRecordBean.manHour ?: 0
        val weight = workOrderRecordBean.weight ?: "0"
        manHourDialog = ManHourDialog(manHour, false, object : ManHourDialog.OnManHourConfirmListener {
            override fun onConfirm(changeWeight: Float, remark: String) {
                // A row without an orderId is confirmed with an empty ticket id.
                val ticketId = workOrderRecordBean.orderId ?: ""
                TicketManHourConfirmBody().apply {
                    this.remark = remark
                    // The float is sent as text, for example 1.5f is sent as "1.5".
                    this.changeWeight = changeWeight.toString()
                    manHourViewModel.confirmTicketManHour(ticketId, this)
                }
            }
        }, weight.toDouble())

        manHourDialog?.show(childFragmentManager)
    }


    /**
     * A lazy delegate, so it is resolved on first use in the confirm callback or in subscribe,
     * even though it is declared below showManHourDialog.
     */
    private val manHourViewModel:WorkOrderManHourConfirmViewModel by viewModel<WorkOrderManHourConfirmViewModel>()

    /**
     * Lets the host read whether loading is enabled.
     */
    fun isNeedRefreshFlag(): Boolean {
        return loadEnabled
    }

    /**
     * Turns loading on or off, because loadData does nothing while the flag is false.
     */
    fun setNeedRefresh2(need: Boolean) {
        loadEnabled = need
    }

    private fun subscribe() {
        // The observers are bound to the fragment's own lifecycle, not to its view's lifecycle.
        detailViewModel.acceptedOrderId.observe(this) { onDelayApplySuccess(it) }

        // 注册事件
        LiveEventBus.get("work_order_state_change", String::class.java)
            .observe(this) { onStateChanged(it) }
        // The payload of these channels is ignored; each event only resets to page 1 and reloads.
        LiveEventBus.get("channel_send_work_order_success", String::class.java)
            .observe(this) { onSendSuccess(it) }
        LiveEventBus.get("channel_work_order_reserve_success", String::class.java)
            .observe(this) { onReserveSuccess(it) }

        detailViewModel.redeployedOrderId.observe(this) {
            // 取消延期成功
            onDelayCancelled(it)
        }
        detailViewModel.pendingOrderId.observe(this) { onUnhangSuccess(it) }

        // A successful confirm posts on the man-hour channel, and the observer below then reloads
        // this list.
        manHourViewModel.confirmed.observe(this) { onManHourConfirmSuccess(it) }

        // It listens on the same key that onManHourConfirmSuccess posts to, so a confirm made here
        // also refreshes this fragment.
        LiveEventBus.get("channel_ticket_man_hour_confirm_success", Any::class.java)
            .observe(this) { onManHourChannelEvent(it) }

    }

    /*
    * 监听工时确认完成通道消息，刷新界面
    *
    * */
    private fun onManHourChannelEvent(it: Any?) {
        pageIndex = 1
        loadData()
    }

    private fun onStateChanged(it: String) {
        // 工单状态发生变化，重新请求刷新界面
        pageIndex = 1
        loadData()
    }

    private fun onSendSuccess(it: String) {
        pageIndex = 1
        loadData()
    }

    private fun onReserveSuccess(it: String) {
        pageIndex = 1
        loadData()

    }

    /**
     * Reached through acceptedOrderId: it reloads page 1 and then opens the detail page for the
     * emitted id, passing true.
     */
    private fun onDelayApplySuccess(it: String) {
        pageIndex = 1
        loadData()
        //打开工单详情界面
        Router.withApi(RouterApi::class.java)
            .goTicketOrderDetailPage(requireContext(), it, true)

    }

    private fun onDelayCancelled(it: String) {
        // dismissAllowingStateLoss does not throw if the state has already been saved, and the
        // call does nothing when no dialog was opened.
        ToastUtils2.showInfo("\u5df2\u53d6\u6d88\u5ef6\u671f")
        inputDialog?.dismissAllowingStateLoss()
        pageIndex = 1
        loadData()
    }

    private fun onUnhangSuccess(it: String) {
        ToastUtils2.showInfo("\u5df2\u89e3\u6302")
        inputDialog?.dismissAllowingStateLoss()
        pageIndex = 1
        loadData()
    }

    private fun onManHourConfirmSuccess(it: Boolean) {
        // The dialog is closed first, then a success toast is shown, then every listener on the
        // channel is told to refresh.
        manHourDialog?.dismissAllowingStateLoss()
        ToastUtils2.showInfo("\u63d0\u4ea4\u6210\u529f")
        LiveEventBus.get("channel_ticket_man_hour_confirm_success",String::class.java)
            .post("")
    }


    override fun onResume() {
        super.onResume()
        // needRefresh comes from the base class; reloadList clears it, so the list reloads only
        // once per request.
        if (needRefresh) {
            reloadList()
        }
    }

    /**
     * 列表子项点击事件
     */
    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Tapping a row opens its detail page; rows without an orderId do nothing.
        val workOrderRecordBean = mWorkOrderPoolAdapter.data[position]
        val orderId = workOrderRecordBean.orderId
        orderId?.apply {
            Router.withApi(RouterApi::class.java)
                .goTicketOrderDetailPage(requireContext(), orderId)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    fun reloadList() {
        // The flag is cleared first so that onResume does not reload a second time; the fetch
        // still depends on loadEnabled.
        needRefresh = false
        pageIndex = 1
        loadData()
    }
}
