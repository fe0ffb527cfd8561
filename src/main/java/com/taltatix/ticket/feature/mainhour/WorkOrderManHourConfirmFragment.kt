/*
 * Shows work-order records for man-hour confirmation and confirms them singly, from a row's
 * operate button, or in a batch, from a selection mode entered by long-pressing a row. loadData
 * copies the type filter and the host activity's search keyword into the view model's shared
 * request body, then asks for the current page. A confirm dialog hands its weight and remark to
 * the view model. Success comes back through the confirmed LiveData, which posts a bus event. The
 * event handler leaves selection mode and reloads page 1. initData registers these observers
 * before the base class starts loading.
 */
package com.taltatix.ticket.feature.mainhour

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.taltatix.ticket.R
import com.taltatix.ticket.entity.request.TicketManHourConfirmBody
import com.taltatix.ticket.entity.response.WorkOrderRecordBean
import com.taltatix.ticket.feature.mainhour.dialog.ManHourDialog
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import app.base.fragment.BaseListFragment
import app.eventbus.LiveEventBusUtils
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class WorkOrderManHourConfirmFragment :
    BaseListFragment<WorkOrderRecordBean>(),
    OnItemLongClickListener, OnItemChildClickListener {

    /**
     * Stays null when no "type" argument was given, so no confirm filter is sent; "1" gives true
     * and any other non-empty type gives false.
     */
    private var confirmFilter: Boolean? = null

    private lateinit var adapter: ManHourConfirmAdapter
    private lateinit var operatorLayout: View
    private var confirmDialog: ManHourDialog? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun setOperatorVisibility(isVisible: Boolean) {
        adapter.setSelectMode(isVisible)
        adapter.notifyDataSetChanged()

        operatorLayout.visibility = if (isVisible) View.VISIBLE else View.GONE

    }

    private fun showMutConfirmDialog() {

        // Passes 0 and true where the single-record dialog passes the record's man hour and false.
        confirmDialog = ManHourDialog(
            0, true, object : ManHourDialog.OnManHourConfirmListener {
                override fun onConfirm(changeWeight: Float, remark: String) {
                    // Only records the user ticked are sent. With none ticked, no request is made
                    // and the dialog stays open.
                    val selectItems = adapter.data.filter { it.isSelect }
                    if (selectItems.isEmpty()) {
                        return
                    }
                    viewModel.confirmTicketManHourMut(
                        TicketManHourConfirmBody().apply {
                            this.changeWeight = changeWeight.toString()
                            this.remark = remark
                            // Records without an order id are sent as empty strings, so the id
                            // list has the same length as the selection.
                            this.confirmOrderIds = selectItems.map { it.orderId.orEmpty() }.toMutableList()
                        }
                    )
                }

            }
        )
        confirmDialog?.show(childFragmentManager)
    }


    private fun subscribe() {
        viewModel.confirmed.observe(this) {
            // Allows state loss because the network result can arrive after the fragment's state
            // has been saved.
            confirmDialog?.dismissAllowingStateLoss()
            ToastUtils2.showInfo("提交成功")
            // Reloading goes through the bus rather than a direct call. Each instance of this
            // fragment observes the same channel, so all of them refresh.
            LiveEventBusUtils.post("channel_ticket_man_hour_confirm_success")
        }

        // Leave selection mode and reload from the first page after any confirmation
        LiveEventBusUtils.observe(
            this, "channel_ticket_man_hour_confirm_success", Any::class.java
        ) {
            setOperatorVisibility(false)
            pageIndex = 1
            loadData()
        }
    }

    private fun showSingleConfirmDialog(item: WorkOrderRecordBean) {
        // A missing man hour falls back to 0 and a missing weight to "0" before the dialog is
        // built.
        val originManHour = item.manHour ?: 0
        val weight = item.weight ?: "0"
        confirmDialog = ManHourDialog(
            originManHour, false, object : ManHourDialog.OnManHourConfirmListener {
                override fun onConfirm(changeWeight: Float, remark: String) {
                    viewModel.confirmTicketManHour(
                        item.orderId.orEmpty(), TicketManHourConfirmBody().apply {
                            this.remark = remark
                            this.changeWeight = changeWeight.toString()
                        }
                    )
                }
            }, weight.toDouble()
        )
        confirmDialog?.show(childFragmentManager)
    }

    override fun initData() {
        subscribe()
        super.initData()
    }

    override fun getViewModel() = viewModel
    /**
     * The JVM getter is renamed because a property named viewModel would otherwise generate
     * getViewModel(), which clashes with the override above.
     */
    @get:JvmName("vm") private val viewModel: WorkOrderManHourConfirmViewModel by viewModel()

    override fun initView() {
        super.initView()
        arguments?.apply {
            val type = getString("type")
            if (!TextUtils.isEmpty(type)) {
                confirmFilter = TextUtils.equals(type, "1")
            }
        }
        mRootView?.let {
            operatorLayout = it.findViewById(R.id.mLLOperator)
            val submitTv = it.findViewById<TextView>(R.id.mTvMutConfirm)
            val drawable = GradientDrawable()
            drawable.setColor(ContextCompat.getColor(requireContext(), R.color.confirm_button_bg))
            // An 8dp corner radius is converted to pixels for the rounded submit background.
            drawable.cornerRadius = SizeUtils.dp2px(8f).toFloat()
            submitTv.background = drawable
            submitTv.setOnClickListener {
                showMutConfirmDialog()
            }
            val concernTv: TextView = it.findViewById(R.id.mTvCancel)
            concernTv.setOnClickListener {
                setOperatorVisibility(false)
            }
        }
    }

    override fun getLayoutRes(): Int = R.layout.fragment_work_order_man_hour_confirm

    override fun createAdapter(): BaseQuickAdapter<WorkOrderRecordBean, *> {
        adapter = ManHourConfirmAdapter()
        adapter.setOnItemLongClickListener(this)
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    override fun loadData() {
        // The fragment must be hosted by WorkOrderMainHourConfirmActivity, which supplies the
        // search keyword.
        val keyword = (activity as WorkOrderMainHourConfirmActivity).getSearchKeyword()
        // These writes mutate the shared request body in place, so they take effect before getData
        // reads it.
        viewModel.requestBody.value?.confirm = confirmFilter
        viewModel.requestBody.value?.keyWords = keyword
        viewModel.getData(pageIndex)
    }

    companion object {
        fun newInstance(type: String? = null) =
            WorkOrderManHourConfirmFragment().apply {
                arguments = Bundle().apply {
                    type?.let { putString("type", it) }
                }
            }
    }

    fun refreshData() {
        // Clears the pending-refresh flag and restarts from the first page with the current
        // keyword.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // A long press only enters selection mode and consumes the event. Once already selecting,
        // it returns false.
        if (!this.adapter.isSelectMode()) {
            setOperatorVisibility(true)
            return true
        }
        return false
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = this.adapter.data[position]
        if (this.adapter.isSelectMode()) {
            // Records that are already confirmed cannot be ticked.
            if (!item.hasConfirm()) {
                item.isSelect = !item.isSelect
                // The "1" payload lets the adapter do a partial rebind of just this row.
                this.adapter.notifyItemChanged(position, "1")
            } else {
                ToastUtils2.showInfo("不能选择已确认数据")
            }
        } else {
            Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(
                requireContext(), item.orderId.orEmpty()
            )
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mTvOperate) {
            showSingleConfirmDialog(this.adapter.data[position])
        }
    }
}
