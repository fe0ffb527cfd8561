/*
 * Shows a ticket's description in a centered popup, with a close button and a button that opens
 * the ticket detail screen through the router. Its lifecycle is tracked in companion fields shared
 * by all instances. show sets state 0, onStart sets 1, and every dismiss path resets it to 2.
 * bindView sets viewBound, and onDismiss clears it. isReady reads these fields to decide whether a
 * new popup may be shown. setOrderInfo reuses a started popup by rebinding it with the new text
 * and id.
 */
package com.taltatix.elevator_ticket.dialog

import android.content.DialogInterface
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentManager
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBindingBottomDialog
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.databinding.WorkOrderBinding
import com.pelmeza.router.RouterUtils

/**
 * 工单详情弹窗
 */
class TicketDetailDialog(
    private var orderDesc: String,
    var orderId: String,
    val listener: OnDescChangeListener? = null,
    val dismissListener: DialogInterface.OnDismissListener? = null
) : BaseBindingBottomDialog<WorkOrderBinding>() {

    /**
     * Leaves orderId empty, so bindView dismisses such an instance at once.
     */
    constructor() : this("", "", null, null)

    interface OnDescChangeListener{
        fun onResult(value: String)
    }

    companion object{
        /**
         * Static, so it reflects the last bound instance of any TicketDetailDialog.
         */
        var viewBound = false
        const val STATE_STARTED = 1; // onStart()
        // 0: show() called, 1: started, 2: dismissed
        var state = 2
    }

    // true only when the view is not bound and the dialog is neither being shown nor started
    fun isReady(): Boolean {
        // For example, right after show() the state is 0, giving false. After dismiss() the state
        // is 2, but viewBound stays true until onDismiss runs, so the result is still false.
        return when {
            viewBound -> {
                false
            }
            state == 0 -> {
                false
            }
            state == STATE_STARTED -> {
                false
            }
            else -> {
                true
            }
        }
    }

    fun setOrderInfo(orderDesc:String,orderId:String){
        this.orderDesc = orderDesc
        this.orderId = orderId
        // When not started, the new values are only stored and used by the next bindView. Any
        // exception while rebinding is printed and swallowed.
        if (state == TicketDetailDialog.STATE_STARTED){
            // view has started
            try {
                bindView(mViewBinding.root)
            }catch (e: java.lang.Exception){
                e.printStackTrace()
            }
        }
    }

    override fun bindView(v: View) {
        if (TextUtils.isEmpty(orderId)){
            dismissAllowingStateLoss()
            return
        }
        // Set only after the empty-id check, so a popup that dismisses itself during bind never
        // marks the view as bound.
        viewBound = true
        isCancelable = true
        mViewBinding.closeImage.setOnClickListener { v1 -> onCancelClicked(v1)}
        mViewBinding.workOrderDescText.text = orderDesc
        mViewBinding.takeOrderText.setOnClickListener { v1 -> onDetailClicked(v1) }
    }

    override fun dismiss() {
        super.dismiss()
        state = 2
    }

    override fun dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss()
        state = 2
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    // This binding (WorkOrderBinding) is built for n1; no binding claims work_order.
    override fun getLayoutRes(): Int {
        return R.layout.n1
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }
    /**
     * Eighty percent of the screen width, truncated; for example, 1080 px gives 864 px.
     */
    override fun getWidth() = (ScreenUtils.screenWidth * 0.8).toInt()

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Clears both shared flags before forwarding the dismissal to the caller's listener.
        viewBound = false
        state = 2
        dismissListener?.onDismiss(dialog)
    }

    override fun onStart() {
        super.onStart()
        state = STATE_STARTED
    }

    override fun show(fragmentManager: FragmentManager) {
        super.show(fragmentManager)
        state = 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun onCancelClicked(v: View){
        dismissAllowingStateLoss()
    }

    private fun onDetailClicked(v: View){
        // Passes the ticket id under "key_id" and then closes the popup.
        RouterUtils.navigate(requireContext(), "ElevatorTicketDetailActivity", "elevator_ticket", mapOf("key_id" to orderId))
        dismissAllowingStateLoss()
    }

}
