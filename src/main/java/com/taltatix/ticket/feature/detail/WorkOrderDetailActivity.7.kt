package com.taltatix.ticket.feature.detail

import android.view.View
import app.list.base.BindingActivity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.OrderDetailBinding
import com.taltatix.ticket.entity.WorkOrderDealRoleEnum
import com.taltatix.ticket.entity.WorkOrderStatusEnum
import com.taltatix.ticket.workorder.dialog.MaintenanceUnitChooseDialog
import com.taltatix.ticket.workorder.dialog.WorkOrderCompleteDialog2
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(
  path = "WorkOrderDetailActivity"
)
class WorkOrderDetailActivity : BindingActivity<OrderDetailBinding>(), View.OnClickListener {

    private var actionDialog: WorkOrderCompleteDialog2?=null
    private var assignDialog: MaintenanceUnitChooseDialog?=null

    /**
     * Picks the operation entries or bottom bar from the status code and the role flags on the
     * loaded order. The order of the checks matters: the PENDING and DELAY permission checks run
     * before the handler check, and CREATE and SEND return early, so the later status branches
     * only see what remains.
     */
    private fun refreshOperatorLayout(statusCode:Int){
        // Both layouts start hidden on every call, so a layout shown for an earlier status never
        // carries over; each branch below only turns on what it needs.
        mDataBind?.mOperatorLayout?.visibility = View.GONE
        mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
        //没有对应权限时继续按下面的状态判断
        if(statusCode == WorkOrderStatusEnum.PENDING.code){
            // Holders of TICKET_UNPENDING get only the unpending entry, even when they are not the
            // handler; the return keeps the later PENDING branch from replacing it.
            if(hasPermission("TICKET_UNPENDING")){
                mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_unpending),),true)
                return
            }
        }else if(statusCode == WorkOrderStatusEnum.DELAY.code){
            // Same rule for DELAY with TICKET_UNDELAY: that entry alone, and the later DELAY
            // branch is skipped.
            if(hasPermission("TICKET_UNDELAY")){
                mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_delay),),true)
                return
            }
        }
        //只有处理人才能看见操作按钮
        val orderVo = getWorkOrderViewModel().workOrderDetail.value?.orderVo
        // A null orderVo, as before the detail has loaded, does not return here. The later
        // branches then mostly do nothing because they run inside orderVo?.let, but CREATE and
        // SEND still act on permission alone.
        if(orderVo != null && !orderVo.isCurrentUserHandlePerson ){
            return
        }

        // With TICKET_SEND the user gets the accept and send entries; without it the bottom bar is
        // shown instead. The return means no later branch runs for these two statuses.
        if(statusCode == WorkOrderStatusEnum.CREATE.code || statusCode == WorkOrderStatusEnum.SEND.code){
            if(hasPermission("TICKET_SEND")){
                mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
                mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                val items = arrayListOf<String>()
                items.add(getString(R.string.ticket_work_order_operate_accept_immediate))
                items.add(getString(R.string.ticket_work_order_operate_send))
                setOperatorItems(items)
            }else{
                mDataBind?.mClBottomOperatorLayout?.visibility = View.VISIBLE
            }

            return
        }

        if(statusCode == WorkOrderStatusEnum.ARRIVE.code){
            // Made visible before the role checks; a none-deal user hides it again just below.
            mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
            val orderVo2 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo2?.let {
                // isNoneDealUser is tested first, so it wins over the complain-order and principal
                // flags.
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){
                    val items = arrayListOf<String>()
                    if (it.elevator==true){
                        // The report entry only stays until feedback is done; after that an empty
                        // list is passed.
                        if( !it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            addOperateOptions(items)
                            addNotifyMaintenanceOption(items)
                        }
                    }else{
                        if( !it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            addOperateOptions(items)
                        }
                    }

                    setOperatorItems(items,false)
                }else{
                    val items = arrayListOf<String>()
                    // For the principal both elevator branches add the same items: cancel or apply
                    // delay depending on isDelayApply, hang-up only for non-complaint orders, and
                    // turn-other last.
                    if( it.isComplainPrincipal){
                        if(it.elevator==true){
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }

                        }else{
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }

                        }
                        items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                    }else{
                        // Other handlers get the report entry only on complaint orders, and
                        // elevator orders also get the maintenance notify option.
                        if(it.elevator==true){
                            if( it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            addOperateOptions(items)
                            addNotifyMaintenanceOption(items)
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }else{
                            addOperateOptions(items)

                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }
                    }

                    setOperatorItems(items)
                }
            }
        } else if(statusCode == WorkOrderStatusEnum.COMPLETED.code){
            //判断当前用户身份显示不用操作
            mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){
                    val items = arrayListOf<String>()
                    // The done-feedback entry needs an existing report, and the report entry stays
                    // until feedback is done. Example: report present and no feedback gives
                    // done-feedback then report; once feedback is done the list is empty.
                    if(!it.hasDoneFeedBack() ){
                        if(it.hasReport()){
                            items.add(getString(R.string.ticket_work_order_operate_done_feedback))
                        }
                        items.add(getString(R.string.ticket_work_order_operate_report))
                    }
                    setOperatorItems(items,false)
                }else{
                    val items = arrayListOf<String>()
                    if( it.isComplainPrincipal ){
                        // The principal can mark the order done only after feedback exists.
                        // Elevator orders then add hang-up for non-complaint orders only, while
                        // other orders also get delay, add-person and force-close.
                        if( it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_done))
                        }
                        if(it.elevator == true){

                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                        }else{
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_add_person))
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_force_close))
                        }
                        items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                    }else{
                        if(it.elevator == true){
                            // A complaint order can be marked done only once it has a report;
                            // other orders always offer done.
                            if( it.isComplaintOrder ){
                                if(it.hasReport()){
                                    items.add(getString(R.string.ticket_work_order_operate_done))
                                }
                            }else{
                                items.add(getString(R.string.ticket_work_order_operate_done))
                            }

                            if( it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            setOperatorItems(items)
                        }else{

                            if(it.isComplaintOrder){
                                if(it.hasReport()){
                                    items.add(getString(R.string.ticket_work_order_operate_done))
                                }
                            }else{
                                items.add(getString(R.string.ticket_work_order_operate_done))
                            }

                            if( it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_add_person))
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_force_close))

                        }
                    }
                    setOperatorItems(items)
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.TURN_AUDIT.code){
            // In this status and the audit statuses below, complain-order deal users get nothing:
            // the operator layout stays hidden from the reset at the top.
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }

            }
        }else if(statusCode == WorkOrderStatusEnum.PENDING_AUDIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.PENDING.code){
            // Reached only by the handler without TICKET_UNPENDING. The bottom button is disabled
            // and shows a fixed status label instead of an action.
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mClBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已挂起"
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.DELAY_AUDIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode  == WorkOrderStatusEnum.DELAY.code){
            // Reached only by the handler without TICKET_UNDELAY; same disabled button with its
            // own label.
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mClBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已延期"
                }
            }
        }else if(statusCode  == WorkOrderStatusEnum.ADD_PEOPLE_AUDIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.MAN_HOUR_AUDIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    // This audit offers cancelling the work-time application rather than the
                    // generic cancel entry.
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply_work_time)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CONFIRM.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    // Both confirm and visit statuses, like UNSOLVED and DONE below, offer only
                    // the work-time application.
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.TO_VISIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CLOSE_AUDIT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_cancel_apply)))
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.CLOSED.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    // Closed orders show the bottom button disabled with a fixed label.
                    mDataBind?.mClBottomOperatorLayout?.visibility = View.VISIBLE
                    mDataBind?.tvTakeOrderImmediate?.isEnabled = false
                    mDataBind?.tvTakeOrderImmediate?.text = "已关闭"
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.UNSOLVED.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.STAFF_ARRIVE.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                }else if(it.elevator==true){
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    if( it.isComplainOrderDealUser){
                        val items = arrayListOf<String>()
                        if(!it.hasDoneFeedBack() ){
                            items.add(getString(R.string.ticket_work_order_operate_report))
                            // The arrival-notice entry depends on hasNoticeMaintenance and is
                            // added before the notify option.
                            if(it.hasNoticeMaintenance()){
                                items.add(getString(R.string.ticket_work_order_operate_notice_maintenance_unit_arrive))
                            }
                            addNotifyMaintenanceOption(items)
                        }

                        setOperatorItems(items)
                    }else{
                        val items = arrayListOf<String>()
                        // The principal gets hang-up only for non-complaint orders, then cancel or
                        // apply delay, then turn-other.
                        if( it.isComplainPrincipal){
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                        }else{
                            // Other handlers get report only on complaint orders, then the arrival
                            // notice and notify options, then hang-up, delay and turn-other.
                            if( it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_report))
                            }
                            if(it.hasNoticeMaintenance()){
                                items.add(getString(R.string.ticket_work_order_operate_notice_maintenance_unit_arrive))
                            }
                            addNotifyMaintenanceOption(items)
                            if( !it.isComplaintOrder ){
                                items.add(getString(R.string.ticket_work_order_operate_apply_hang_up))
                            }
                            if(it.isDelayApply){//延期申请
                                items.add(getString(R.string.ticket_work_order_operate_cancel_delay_apply))
                            } else {
                                items.add(getString(R.string.ticket_work_order_operate_apply_delay))
                            }
                            items.add(getString(R.string.ticket_work_order_operate_apply_turn_other))
                        }

                        setOperatorItems(items)
                    }
                }
            }
        }else if(statusCode ==WorkOrderStatusEnum.DONE.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                if( it.isNoneDealUser ){
                    mDataBind?.mOperatorLayout?.visibility = View.GONE
                } else if( it.isComplainOrderDealUser){

                }else{
                    mDataBind?.mClBottomOperatorLayout?.visibility = View.GONE
                    mDataBind?.mOperatorLayout?.visibility = View.VISIBLE
                    setOperatorItems(listOf(getString(R.string.ticket_work_order_operate_apply_work_time)),false)
                }
            }
        }else if(statusCode == WorkOrderStatusEnum.ACCEPT.code){
            val orderVo1 = getWorkOrderViewModel().workOrderDetail.value?.orderVo
            orderVo1?.let{
                // The bottom bar is shown only for the HANDLER or PRINCIPAL_HANDLER roles; users
                // who are not the handle person already returned at the handler check above.
                mDataBind?.mClBottomOperatorLayout?.visibility =
                    if(it.dealUserRole==WorkOrderDealRoleEnum.HANDLER || it.dealUserRole==WorkOrderDealRoleEnum.PRINCIPAL_HANDLER)
                        View.VISIBLE
                    else
                        View.GONE

            }

        }
    }
  
}
