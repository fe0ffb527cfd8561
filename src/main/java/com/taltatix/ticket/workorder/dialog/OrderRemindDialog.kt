/*
 * Shows a centered reminder dialog, 80% of the screen wide, for one work order, with its type, its
 * description and an action button whose label depends on reminderType. Every open or close
 * updates companion flags that all instances share: show sets the state to 0, onStart sets it to
 * 1, and each dismiss path sets it to 2. canShowDialog reads those flags so that only one reminder
 * is shown at a time. Both the action button and the view model's acceptedOrderId open the order
 * detail page through the router and then dismiss the dialog.
 */
package com.taltatix.ticket.workorder.dialog

import android.content.DialogInterface
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderTypeBinding
import com.taltatix.ticket.feature.detail.WorkOrderDetailViewModel
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import org.koin.androidx.viewmodel.ext.android.viewModel

class OrderRemindDialog(
    var orderType:String,
    private var orderDesc:String,
    var orderId:String,
    private var reminderType:Int = 1,
    val listener: OnActionListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) : BaseBindingBottomDialog<WorkOrderTypeBinding>() {

    /**
     * With this no-argument form the orderId is empty, so bindView dismisses the dialog at once
     * instead of showing a blank reminder.
     */
    constructor() : this("", "", "", 1, null, null)

    private val viewModel: WorkOrderDetailViewModel by viewModel()

    companion object {
        const val TYPE_1 = 1
        const val TYPE_2 = 2
        const val TYPE_3 = 3
        const val TYPE_4 = 4

        // Set true only in bindView and false only in onDismiss; it is separate from sState, which
        // changes at show, start and dismiss.
        private var sShowing = false
        // 0: 已调用show, 1: 已显示, 2: 已关闭
        private var sState = 2

        fun getState(): Int {
            return sState
        }

        fun setState(state: Int) {
            sState = state
        }

        fun isShowing() = sShowing

        fun setShowing(showing: Boolean) {
            sShowing = showing
        }
    }

    /**
     * Stores the new order in place. The views are rebound only while the state is 1, after
     * onStart; in any other state the fields are simply kept for the next bindView. An exception
     * thrown while reaching the binding is printed and swallowed.
     */
    fun updateOrder(orderType: String, orderDesc: String, orderId: String, reminderType: Int = 1){
        this.orderType = orderType
        this.orderDesc = orderDesc
        this.orderId = orderId
        this.reminderType = reminderType
        if (sState == 1){
            try {
                val root = mViewBinding.root
                bindView(root)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Returns true only when no instance is flagged as showing and the last state is 2. A state of
     * 0, from a pending show, or 1, from a started dialog, blocks a second reminder.
     */
    fun canShowDialog(): Boolean {
        if (sShowing) return false
        if (sState == 0) {
            return false
        }
        if (sState == 1) {
            return false
        }

        return true
    }

    override fun getLayoutRes(): Int {
        return R.layout.work_order_type
    }

    override fun getWidth(): Int {
        // For a 1080 px wide screen, 1080 * 0.80 = 864 px.
        return (ScreenUtils.screenWidth * 0.80).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        // An empty orderId closes the dialog before any flag or view is set.
        if (android.text.TextUtils.isEmpty(orderId)) {
            dismissAllowingStateLoss()
            return
        }
        sShowing = true
        isCancelable = true
        mViewBinding.ivClose.setOnClickListener { onCloseClick(it) }

        if (!android.text.TextUtils.isEmpty(orderType)) {
            mViewBinding.tvType.text = orderType
        }
        mViewBinding.tvNewWorkTip.text = "新任务提醒"
        // TYPE_2 and TYPE_3 get the same label. TYPE_4 also replaces the heading set just above.
        // Any other value keeps the button's layout text.
        when (reminderType) {
            TYPE_1 -> {
                mViewBinding.tvTakeOrder.text = getString(R.string.take_order)
            }
            TYPE_2 -> {
                mViewBinding.tvTakeOrder.text = "立即处理"
            }
            TYPE_3 -> {
                mViewBinding.tvTakeOrder.text = "立即处理"
            }
            TYPE_4 -> {
                mViewBinding.tvTakeOrder.text = "立即查看"
                mViewBinding.tvNewWorkTip.text = "即将超时提醒"
            }
        }
        mViewBinding.tvWorkOrderDesc.text = orderDesc
        mViewBinding.tvTakeOrder.setOnClickListener { onActionClick(it) }
    }

    override fun initDialogData() {
        subscribe()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears both shared flags so that canShowDialog allows the next reminder, then passes the
        // event on.
        sShowing = false
        sState = 2
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        sState = 1
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        // The state is set after super.show, so until onStart moves it to 1, canShowDialog reports
        // a pending dialog.
        sState = 0
    }

    override fun dismiss() {
        super.dismiss()
        sState = 2
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        sState = 2
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    private fun subscribe() {
        viewModel.apply {
            // Observes with the dialog as lifecycle owner. A non-null id opens its detail page
            // with the extra flag set to true, and the dialog closes even when the value is null.
            acceptedOrderId.observe(this@OrderRemindDialog){
                if (it != null) {
                    Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(),it,true)
                }
                dismissAllowingStateLoss()
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    private fun onActionClick(view: View) {
        // All branches open the detail page for orderId and then dismiss.
        when (reminderType) {
            TYPE_1 -> {
                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), orderId)
                dismissAllowingStateLoss()
            }
            TYPE_3 -> {
                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), orderId)
                dismissAllowingStateLoss()
            }
            else -> {
                Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(requireContext(), orderId)
                dismissAllowingStateLoss()
            }
        }
    }

    interface OnActionListener {
        fun onAction(orderId: String)
    }
}
