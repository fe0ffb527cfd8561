/*
 * Decides which actions the work-order detail screen offers, from the order's status code and the
 * current user's role flags on the loaded detail. refreshOperatorLayout starts by hiding both the
 * operator list (mOperatorLayout) and the bottom button bar (mClBottomOperatorLayout). It then
 * turns one of them back on, either with a list of action labels passed to showOperatorList, or as
 * the butFinished bar whose label becomes a status text or is restored to defaultFinishedText.
 * Inputs come from the current value of detailViewModel.workOrderDetail and from permission codes
 * checked through verifyCode. Because every call begins from the all-hidden state, each call
 * rebuilds the area instead of adding to the previous one.
 */
package com.pelmeza.housekeeper.main.service.workorder.detail

import android.view.View
import androidx.core.view.isVisible
import com.pelmeza.housekeeper.entity.datasource.WorkOrderDealRoleEnum
import com.pelmeza.housekeeper.entity.datasource.WorkOrderStatusEnum
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.WorkOrderDetailBinding

/**
 * 工单详情
 */
class WorkOrderDetailActivity : BaseVmActivity<WorkOrderDetailBinding>(), View.OnClickListener {

    // Label of butFinished as first laid out, before any status label replaces it.
    private var defaultFinishedText: CharSequence? = null

    /**
     * Rebuilds the action area for one status code. The code can leave in several ways: early
     * returns after the permission-based single-action lists; a return when the user is explicitly
     * not the handler; and per-status returns when the detail is missing, when the user is
     * unrelated, or when the user is a complaint deal user. A status code that matches no branch
     * of the when leaves both layouts hidden.
     */
    private fun refreshOperatorLayout(statusCode: Int) {
        mDataBind.apply {
            // Captures butFinished's label only on the first call, before any branch below
            // overwrites it with a status text such as "已挂起". The ACCEPT branch restores this
            // value, so capturing it after a relabel would make that restore show a stale status
            // text.
            if (defaultFinishedText == null) defaultFinishedText = butFinished.text
            // Both layouts start hidden on every call so controls from a previous status never
            // linger. Each branch below switches on only what it needs, and a path that returns
            // before setting visibility leaves both hidden.
            mOperatorLayout.isVisible = false
            mClBottomOperatorLayout.isVisible = false
            // Pending and delayed orders are checked before the handler test that follows. A user
            // holding TICKET_UNPENDING or TICKET_UNDELAY therefore sees the single reversal action
            // even when not the handler. Without that permission, control falls through to the
            // PENDING or DELAY branch of the when below.
            if (statusCode == WorkOrderStatusEnum.PENDING.code) {
                if (verifyCode("TICKET_UNPENDING")) {
                    mClBottomOperatorLayout.isVisible = false
                    mOperatorLayout.isVisible = true
                    // Shows one action with true as the second argument. The return right after it
                    // keeps the when below from also running its PENDING branch, which would show
                    // the disabled "已挂起" bar instead.
                    showOperatorList(
                        mutableListOf(
                            getString(com.taltatix.guanjia.R.string.work_order_operate_un_hangup)
                        ), true
                    )
                    return
                }
            } else if (statusCode == WorkOrderStatusEnum.DELAY.code) {
                if (verifyCode("TICKET_UNDELAY")) {
                    mClBottomOperatorLayout.isVisible = false
                    mOperatorLayout.isVisible = true
                    // Same shape as the pending case: one cancel-delay action with true, then
                    // return, so the DELAY branch below with its disabled "已延期" bar is skipped.
                    showOperatorList(
                        mutableListOf(
                            getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay)
                        ), true
                    )
                    return
                }
            }

            // orderVo is null until the detail has loaded. Because the test compares with false,
            // only an explicit false stops here. A null detail, a null orderVo or true all
            // continue into the when, where most branches then return on a missing detail
            // themselves.
            val orderVo = detailViewModel.workOrderDetail.value?.orderVo
            if (orderVo?.isCurrentUserHandlePerson == false) return
            // Each branch handles one status independently. The PENDING and DELAY branches here
            // are reached only when the matching permission check above returned false.
            when (statusCode) {
                WorkOrderStatusEnum.CREATE.code, WorkOrderStatusEnum.SEND.code -> {
                    // 待发出/待接收
                    if (verifyCode("TICKET_SEND")) {
                        mClBottomOperatorLayout.isVisible = false
                        mOperatorLayout.isVisible = true
                        // Builds the list in display order: accept immediately first, then hand
                        // over to someone else. It uses the default form of showOperatorList.
                        val dataList = mutableListOf<String>().apply {
                            add(getString(com.taltatix.guanjia.R.string.work_order_operate_accept_immediate))//立即接收
                            add(getString(com.taltatix.guanjia.R.string.work_order_operate_send))//转交他人
                        }
                        showOperatorList(dataList)
                    } else {
                        // Without TICKET_SEND, no list is built and only the bottom bar is
                        // offered.
                        mClBottomOperatorLayout.isVisible = true
                    }
                }

                WorkOrderStatusEnum.ARRIVE.code -> {
                    // Turns the list on before the detail checks. Unrelated users switch it off
                    // again just below, so only they lose it in this status.
                    mOperatorLayout.isVisible = true
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    // isNoneDealUser ends the ARRIVE handling with no actions at all.
                    if (bean.isNoneDealUser) { //无关
                        mOperatorLayout.isVisible = false
                        return
                    }
                    // Complaint deal users get a list that depends only on feedback state. Once
                    // hasDoneFeedBack is true, nothing is added, but the empty list is still
                    // passed with false. The elevator flag only decides whether
                    // addContinueMustOperate's entries follow addMustOperate's.
                    if (bean.isComplainOrderDealUser){//是投诉工单处理
                        val dataList = mutableListOf<String>()

                        // elevator is compared with true, so a null value takes the no-elevator
                        // path, the same as false.
                        if(bean.elevator==true){//有电梯
                            if(!bean.hasDoneFeedBack()) {
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_report))//反馈投诉人
                                addMustOperate(dataList)
                                addContinueMustOperate(dataList)
                            }
                        }else{//无电梯
                            if(!bean.hasDoneFeedBack()) {
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_report))//反馈投诉人
                                addMustOperate(dataList)
                            }
                        }

                        showOperatorList(dataList, false)
                        return
                    }

                    //负责人
                    //非负责人
                    val dataList = mutableListOf<String>()
                    // For principals, both elevator paths add the same entries in the same order:
                    // the delay toggle, then hang-up unless it is a complaint order, and transfer
                    // always last. Example: not a complaint order with isDelayApply true gives
                    // [cancel delay apply, apply hang up, apply turn other].
                    if (bean.isComplainPrincipal) {//是负责人
                        if(bean.elevator==true){//有电梯
                            // isDelayApply chooses between the two delay labels, so exactly one
                            // delay entry is always present and a pending request can be withdrawn
                            // rather than filed twice.
                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            if(!bean.isComplaintOrder){
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                            }
                        }else{//非电梯
                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            if(!bean.isComplaintOrder){
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                            }
                        }
                        dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                    } else {//非负责人
                        // A non-principal with elevator gets, in order: report (complaint orders
                        // only), addMustOperate's entries, addContinueMustOperate's entries, the
                        // delay toggle, transfer, then hang-up (non-complaint orders only).
                        // Example: a complaint order with isDelayApply false gives report, both
                        // helpers' entries, apply delay and apply turn other, with no hang-up.
                        if(bean.elevator==true){//具备电梯权限
                            if(bean.isComplaintOrder){
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_report))//反馈投诉人
                            }

                            addMustOperate(dataList)
                            addContinueMustOperate(dataList)

                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                            if(!bean.isComplaintOrder){
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                            }
                        }else{
                            // Without elevator, the report entry and addContinueMustOperate are
                            // both left out. addMustOperate's entries lead, followed by the delay
                            // toggle, transfer, and hang-up for non-complaint orders.
                            addMustOperate(dataList)
                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                            if(!bean.isComplaintOrder){
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                            }
                        }

                    }
                    showOperatorList(dataList)
                }



                // 已完工
                WorkOrderStatusEnum.COMPLETED.code -> {
                    // COMPLETED follows the ARRIVE pattern: the list is turned on, then the code
                    // returns on a missing detail and hides the list again for unrelated users.
                    mOperatorLayout.isVisible = true
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    }

                    // A complaint deal user gets entries only while hasDoneFeedBack is false. The
                    // done-feedback entry is added first only when hasReport is true, and the
                    // report entry follows. Example: no feedback yet and hasReport true gives
                    // [done feedback, report]. After feedback, an empty list is shown with false.
                    if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        val list: MutableList<String> = java.util.ArrayList()
                        if (!bean.hasDoneFeedBack()){//未反馈过投诉人
                            if(bean.hasReport()){//已反馈单位
                                list.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_done_feedback)
                                )//已反馈投诉人
                            }
                            list.add(
                                getString(com.taltatix.guanjia.R.string.work_order_operate_report)
                            )//反馈投诉人
                        }

                        showOperatorList(list, false)
                    } else {
                        val list: MutableList<String> = java.util.ArrayList()
                        // For principals, the "done" entry appears only after feedback has been
                        // given. With elevator, only hang-up for non-complaint orders is added.
                        // Without elevator, the order is delay toggle, add handler, hang-up for
                        // non-complaint orders, then force close. Transfer is appended last on
                        // both paths. Example: elevator, complaint order, no feedback gives only
                        // [apply turn other].
                        if(bean.isComplainPrincipal){//是负责人
                            if(bean.hasDoneFeedBack()){
                                list.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_done)//代完成
                                )
                            }
                            if(bean.elevator==true){//有电梯
                                if(!bean.isComplaintOrder){
                                    list.add(
                                        getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up)//申请挂起
                                    )
                                }
                            }else{
                                if(bean.isDelayApply) {
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                                }else{
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                                }
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_add_person))//申请增加处理角色
                                if(!bean.isComplaintOrder){
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                                }
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_force_close))//申请强制关闭
                            }
                            list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                        }else{
                            // A non-principal with elevator gets "done" on a complaint order only
                            // once hasReport is true, and always on other orders. Then come report
                            // for complaint orders, transfer, and hang-up for non-complaint
                            // orders. There is no delay, add-handler or force-close entry here.
                            if(bean.elevator==true){//具备电梯权限
                                if(bean.isComplaintOrder) {
                                    if (bean.hasReport()) {
                                        list.add(
                                            getString(com.taltatix.guanjia.R.string.work_order_operate_done)//代完成
                                        )
                                    }
                                }else{
                                    list.add(
                                        getString(com.taltatix.guanjia.R.string.work_order_operate_done)//代完成
                                    )
                                }
                                if(bean.isComplaintOrder){
                                    list.add(
                                        getString(com.taltatix.guanjia.R.string.work_order_operate_report)//反馈投诉人
                                    )
                                }
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                                if(!bean.isComplaintOrder){
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                                }
                                showOperatorList(list)
                            }else{//不具备电梯权限
                                // A non-principal without elevator gets the longest list. Example:
                                // not a complaint order with isDelayApply true gives done, cancel
                                // delay apply, add handler, turn other, hang up, force close,
                                // which is six entries. A complaint order without hasReport starts
                                // at report instead.
                                if(bean.isComplaintOrder) {
                                    if (bean.hasReport()) {
                                        list.add(
                                            getString(com.taltatix.guanjia.R.string.work_order_operate_done)//代完成
                                        )
                                    }
                                }else{
                                    list.add(
                                        getString(com.taltatix.guanjia.R.string.work_order_operate_done)//代完成
                                    )
                                }

                                if(bean.isComplaintOrder){
                                    list.add(
                                        getString(com.taltatix.guanjia.R.string.work_order_operate_report)//反馈投诉人
                                    )
                                }
                                if(bean.isDelayApply) {
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                                }else{
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                                }
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_add_person))//申请增加处理角色
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                                if(!bean.isComplaintOrder){
                                    list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                                }
                                list.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_force_close))//申请强制关闭
                            }
                        }

                        // This call shows the list built on the principal paths and on the
                        // non-principal path without elevator, with the default second argument.
                        showOperatorList(list)
                    }
                }

                // 已转交待审核
                WorkOrderStatusEnum.TURN_AUDIT.code -> {
                    // This is the guard used by most remaining statuses. A missing detail returns
                    // with both layouts hidden. An unrelated user hides the list, which is already
                    // hidden. A complaint deal user returns with nothing shown. Only the other
                    // users reach the single action below.
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply)))
                }

                // 待审核
                WorkOrderStatusEnum.PENDING_AUDIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    // Pending-audit offers the same single cancel-apply action as the
                    // handed-over-awaiting-audit case. DELAY_AUDIT, ADD_PEOPLE_AUDIT and
                    // CLOSE_AUDIT repeat it.
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply)))
                }

                // 挂起
                WorkOrderStatusEnum.PENDING.code -> {
                    // This branch is reached only when the user lacks TICKET_UNPENDING. It shows a
                    // status bar instead of actions.
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mClBottomOperatorLayout.isVisible = true
                    // Disabling the button turns it into a read-only label reading "已挂起". The
                    // label stays changed until the ACCEPT branch restores defaultFinishedText.
                    butFinished.isEnabled = false
                    butFinished.text = "已挂起"
                }

                // 延期待审核
                WorkOrderStatusEnum.DELAY_AUDIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply)))
                }

                // 延期
                WorkOrderStatusEnum.DELAY.code -> {
                    // This branch is reached only when the user lacks TICKET_UNDELAY. It mirrors
                    // the pending case with the disabled label "已延期".
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mClBottomOperatorLayout.isVisible = true
                    butFinished.isEnabled = false
                    butFinished.text = "已延期"
                }

                // 增加处理人权限待审核
                WorkOrderStatusEnum.ADD_PEOPLE_AUDIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply)))
                }

                // 工时待审核
                WorkOrderStatusEnum.MAN_HOUR_AUDIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    // Work-time audit is the one audit status whose single action is cancelling
                    // the work-time request rather than the general cancel-apply.
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply_work_time)))
                }

                // 已确认
                WorkOrderStatusEnum.CONFIRM.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    // CONFIRM offers a single apply-work-time action with false as the second
                    // argument. TO_VISIT, UNSOLVED and DONE offer the same action with the same
                    // argument, after the same guards.
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_work_time)), false)
                }

                WorkOrderStatusEnum.TO_VISIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_work_time)), false)
                }

                // 关闭待审核
                WorkOrderStatusEnum.CLOSE_AUDIT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mOperatorLayout.isVisible = true
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_apply)))
                }

                // 已关闭
                WorkOrderStatusEnum.CLOSED.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }

                    // A closed order ends in the disabled "已关闭" bar, with no actions for any user.
                    mClBottomOperatorLayout.isVisible = true
                    butFinished.isEnabled = false
                    butFinished.text = "已关闭"
                }

                // 无法解决
                WorkOrderStatusEnum.UNSOLVED.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mClBottomOperatorLayout.isVisible = false
                    mOperatorLayout.isVisible = true
                    // An unsolved order still lets the user apply for work time, using the same
                    // call as CONFIRM.
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_work_time)), false)
                }

                // 员工已到达
                WorkOrderStatusEnum.STAFF_ARRIVE.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    }
                    // Everything in STAFF_ARRIVE depends on elevator being exactly true. When it
                    // is false or null, both layouts stay hidden from the start of the call, so
                    // non-elevator handlers get no actions in this status.
                    if(bean.elevator==true){ //处理角色有电梯权限
                        mOperatorLayout.isVisible = true
                        // A complaint deal user gets entries only while feedback is outstanding:
                        // report, maintenance-unit-arrive when hasNoticeMaintenance is true, then
                        // addContinueMustOperate's entries. Unlike the ARRIVE complaint path, the
                        // list is passed with the default second argument, and an empty list is
                        // still shown once feedback exists.
                        if (bean.isComplainOrderDealUser){//是投诉工单处理人
                            val dataList = mutableListOf<String>()
                            if(!bean.hasDoneFeedBack()) {
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_report)
                                )//反馈投诉人
                                if (bean.hasNoticeMaintenance()) {
                                    dataList.add(
                                        getString(
                                            com.taltatix.guanjia.R.string.work_order_operate_maintenance_unit_arrive
                                        )
                                    )//通知维保单位
                                }

                                addContinueMustOperate(dataList)
                            }

                            showOperatorList(dataList)
                            return
                        }

                        val dataList = mutableListOf<String>()
                        // For principals, the order is hang-up for non-complaint orders, then the
                        // delay toggle, then transfer. Example: a complaint order with
                        // isDelayApply false gives [apply delay, apply turn other].
                        if (bean.isComplainPrincipal){//是负责人
                            if(!bean.isComplaintOrder) {
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up)
                                )//申请挂起
                            }
                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            dataList.add(
                                getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other)
                            )//申请转交他人
                        }else {//非负责人
                            // For non-principals, the order is report for complaint orders,
                            // maintenance-unit-arrive, addContinueMustOperate's entries, hang-up,
                            // the delay toggle, then transfer. Example: not a complaint order,
                            // hasNoticeMaintenance true and isDelayApply false gives maintenance
                            // arrive, the helper's entries, apply hang up, apply delay, apply turn
                            // other.
                            if(bean.isComplaintOrder){
                                dataList.add(
                                    getString(com.taltatix.guanjia.R.string.work_order_operate_report)
                                )//反馈投诉人
                            }
                            if (bean.hasNoticeMaintenance()) {
                                dataList.add(
                                    getString(
                                        com.taltatix.guanjia.R.string.work_order_operate_maintenance_unit_arrive
                                    )
                                )//通知维保单位
                            }
                            addContinueMustOperate(dataList)
                            if(!bean.isComplaintOrder) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_hang_up))//申请挂起
                            }
                            if(bean.isDelayApply) {
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_cancel_delay_apply))//取消延期申请
                            }else{
                                dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_delay))//申请延期
                            }
                            dataList.add(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_turn_other))//申请转交他人
                        }
                        showOperatorList(dataList)
                    }
                }

                WorkOrderStatusEnum.DONE.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    if (bean.isNoneDealUser) { //无关
                        mDataBind.mOperatorLayout.isVisible = false
                        return
                    } else if (bean.isComplainOrderDealUser) { //投诉工单处理人
                        return
                    }
                    mClBottomOperatorLayout.isVisible = false
                    mOperatorLayout.isVisible = true
                    // DONE ends like CONFIRM, with one apply-work-time entry shown with false.
                    showOperatorList(mutableListOf(getString(com.taltatix.guanjia.R.string.work_order_operate_apply_work_time)), false)
                }

                // 已受理
                WorkOrderStatusEnum.ACCEPT.code -> {
                    val workOrderDetailBean = detailViewModel.workOrderDetail.value
                    if (workOrderDetailBean == null || workOrderDetailBean.orderVo == null) return
                    val bean = workOrderDetailBean.orderVo
                    // ACCEPT skips the unrelated-user and complaint-deal-user guards and uses the
                    // role enum instead. Only HANDLER or PRINCIPAL_HANDLER shows the bottom bar,
                    // and every other role, including null, leaves it hidden.
                    val dealUserRole = bean.dealUserRole
                    val hasAuthority =
                        dealUserRole == WorkOrderDealRoleEnum.HANDLER || dealUserRole == WorkOrderDealRoleEnum.PRINCIPAL_HANDLER
                    mClBottomOperatorLayout.isVisible = hasAuthority
                    // Re-enabling the button and restoring the label captured on the first call
                    // undoes a "已挂起", "已延期" or "已关闭" label left by an earlier refresh of the same
                    // view.
                    butFinished.isEnabled = true
                    butFinished.text = defaultFinishedText
                }
            }
        }
    }

}
