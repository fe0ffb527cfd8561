/*
 * Binds one ElevatorTicketRecordVo per timeline row of a ticket's processing history, using the
 * data-bound TicketRecordItemBinding. convert first styles the row by its position: the top row is
 * blue, the others gray, and the connector lines are trimmed at both ends. It then resets the
 * optional views, fills pictures and location from the record's operate entries and audit extras,
 * and picks the handler, remark, state and reject text by the numeric order status. Because rows
 * are recycled, each bind resets whatever an earlier bind may have changed before the status
 * branches turn views back on. Phone numbers in the text open PhoneCallDialog when tapped, and
 * linked order ids open ElevatorTicketDetailActivity through openDetail.
 */
package com.taltatix.elevator_ticket.detail

import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.elevator_ticket.R2
import com.taltatix.elevator_ticket.databinding.TicketRecordItemBinding
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.taltatix.elevator_ticket.entity.response.ElevatorTicketRecordVo
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.FileUtil
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.common.util.SpanBuilder
import app.common.util.StringHelper

/**
 * 工单记录
 */
class ElevatorTicketRecordAdapter(
    val act: FragmentActivity,
    val list: MutableList<ElevatorTicketRecordVo>? = null
) :
    BaseQuickAdapter<ElevatorTicketRecordVo, BaseDataBindingHolder<TicketRecordItemBinding>>(
        R2.layout.ticket_record_item,
        list
    ) {

    /** Whether the rows may be edited; set by the detail screen from its editability check. */
    var canEdit = false

    /**
     * Runs on every row bind, and the order of its steps matters. Resets come before fills, the
     * default dealPerson text comes before the status branches that overwrite it, and the
     * line-spacing reset comes before the status switch that may change it.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<TicketRecordItemBinding>, item: ElevatorTicketRecordVo) {
        // If the holder has no binding, nothing is bound and the row keeps whatever an earlier
        // bind left in it.
        holder.dataBinding?.run {
            // record feeds the layout's own binding expressions; the code below sets the remaining
            // views by hand.
            record = item

            // The location icon is loaded and tinted gray on each bind, then placed at the start
            // of picLocation.
            var drawable = ContextCompat.getDrawable(act, R2.mipmap.ic_location)
            drawable?.setColorFilter(ContextCompat.getColor(context, R2.color.gray_60), PorterDuff.Mode.SRC_ATOP)
            picLocation.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

            // Position 0 is the top row: it alone gets the blue dot and blue node, date and time,
            // with dealPerson in black_50. Every other row uses gray for all five.
            val layoutPosition = holder.layoutPosition
            if (layoutPosition == 0) {
                node.setTextColor(ContextCompat.getColor(context, R2.color.blue01))
                dealPerson.setTextColor(ContextCompat.getColor(context, R2.color.black_50))
                dot.setBackgroundResource(R2.drawable.work_order_record_blue_dot)
                date.setTextColor(ContextCompat.getColor(context, R2.color.blue01))
                time.setTextColor(ContextCompat.getColor(context, R2.color.blue01))
            } else {
                node.setTextColor(ContextCompat.getColor(context, R2.color.gray_40))
                dealPerson.setTextColor(ContextCompat.getColor(context, R2.color.gray_40))
                dot.setBackgroundResource(R2.drawable.work_order_record_gray_dot)
                date.setTextColor(ContextCompat.getColor(context, R2.color.gray_40))
                time.setTextColor(ContextCompat.getColor(context, R2.color.gray_40))
            }

            // The top row hides its top line and the last row hides its bottom line. Example with
            // three rows: row 0 shows only its bottom line, row 1 shows both, row 2 shows only its
            // top line.
            topLine.visibility = if (layoutPosition == 0) View.GONE else View.VISIBLE
            bottomLine.visibility = if (layoutPosition == data.size - 1) View.GONE else View.VISIBLE

            // A single row is both first and last, so both of its lines are hidden.
            if (data.size == 1) {
                topLine.visibility = View.GONE
                bottomLine.visibility = View.GONE
            }

            // A new empty picture adapter is created on each bind, so a recycled row never shows
            // images left from another record. It stays empty unless a type-6 entry fills it
            // below.
            val workOrderPicAdapter = WorkOrderPicAdapter(act, ArrayList(), 3, 0, false, 44, 44)
            picList.run {
                layoutManager = LinearLayoutManager(act, LinearLayoutManager.HORIZONTAL, false)
                // picList is reused along with the row, so the spacer decoration is added only
                // when none exists yet; adding it on every bind would stack the spacing.
                if (itemDecorationCount == 0) act.dividerBuilder().size(10, 1).asSpace().build().addTo(this)
                adapter = workOrderPicAdapter
            }

            // Hidden first so a recycled row drops the link. It is shown again only when
            // newOrderId is non-empty, and a tap opens that order's detail.
            newOrderInfo.visibility = View.GONE
            val newOrderId = item.newOrderId
            if (!TextUtils.isEmpty(newOrderId)) {
                newOrderInfo.visibility = View.VISIBLE
                newOrderInfo.setOnClickListener {
                    newOrderId?.run {
                        openDetail(this)
                    }
                }
            }

            // Every optional view starts hidden. The blocks below only turn views on, and
            // currentState is shown only by the audit branches.
            dealReason.visibility = View.GONE
            picList.visibility = View.GONE
            picLocation.visibility = View.GONE
            currentState.visibility = View.GONE// 当前状态
            rejectReason.visibility = View.GONE

            // Operate entries are handled in list order: type 6 holds comma-separated media paths
            // and type 7 holds location text. With several type-6 entries, each setList replaces
            // the previous list, so only the last entry's media show; likewise the last type-7
            // value wins.
            item.operateVos?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach { vo ->
                        when (vo.operateType) {
                            6 -> {//照片
                                if (!TextUtils.isEmpty(vo.operateValue)) {
                                    // split keeps empty parts: "a.jpg,,b.mp4" yields three
                                    // entries, the middle one an empty path. Each entry's video
                                    // flag comes from FileUtil.isVideoUrl.
                                    val pathList = vo.operateValue.split(",")
                                    if (pathList.isNotEmpty()) {
                                        picList.visibility = View.VISIBLE
                                        val picList = pathList.map {
                                            WorkOrderPicVideoData(
                                                it ?: "",
                                                FileUtil.isVideoUrl(it)
                                            )
                                        }
                                        workOrderPicAdapter.setList(picList)
                                    }
                                }
                            }

                            7 -> {//位置
                                if (!TextUtils.isEmpty(vo.operateValue)) {
                                    picLocation.visibility = View.VISIBLE
                                    picLocation.text = vo.operateValue
                                }
                            }
                        }
                    }
                }
            }

            // The audit extras follow the same rules but run after the operate entries, so their
            // media list and location text replace any set above.
            item.auditDetail?.extraList?.let { list ->
                if (list.isNotEmpty()) {
                    list.forEach {
                        when (it.operateType) {
                            6 -> {//照片
                                if (!TextUtils.isEmpty(it.operateValue)) {
                                    // operateValue is nullable here, hence the safe call and the
                                    // null-or-empty check.
                                    val pathList = it.operateValue?.split(",")
                                    if (!pathList.isNullOrEmpty()) {
                                        picList.visibility = View.VISIBLE
                                        val picList =
                                            pathList.map { path ->
                                                WorkOrderPicVideoData(
                                                    path ?: "",
                                                    FileUtil.isVideoUrl(path)
                                                )
                                            }
                                        workOrderPicAdapter.setList(picList)
                                    }
                                }
                            }

                            7 -> {
                                if (!TextUtils.isEmpty(it.operateValue)) {
                                    picLocation.visibility = View.VISIBLE
                                    picLocation.text = it.operateValue
                                }
                            }
                        }
                    }
                }
            }

            // 处理人
            node.text = item.nodeTitle
            // This is the default handler line and needs a status. Several status branches below
            // overwrite dealPerson with their own layout.
            item.orderStatus?.apply {
                // Default handler line, "title：name phone", with the phone part clickable. It is
                // skipped when orderStatus is null. The TURN_AUDIT, PENDING_AUDIT, PENDING,
                // DELAY_AUDIT, DELAY, ADD_PEOPLE_AUDIT and CLOSED branches replace it.
                dealPerson.text = SpanBuilder
                    .init(context)
                    .text("${item.getOperateTitleShow()}：${item.operateName ?: ""} ")
                    .text(item.operatePhone ?: "")
                    .clickable(dealPerson, {
                        // Reads phone numbers from the click callback's text and dials the first
                        // one through PhoneCallDialog; when none is found, the tap does nothing.
                        val phones: List<String> = StringHelper.extractAllPhones(it)
                        if (phones.isNotEmpty()) {
                            PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                        }
                    }, false)
                    .foregroundColor(R2.color.blue01)
                    .build()
            }
            // 审批人
            currentState.text = SpanBuilder
                .init(context)
                .text("当前状态：")
                .foregroundColor(R2.color.gray_60)
                .text(item.auditStateShow)
                .foregroundColor(R2.color.blue01)
                .text("\n")
                .text("审批人：${item.auditDetail?.auditResult?.participantName ?: ""} ")
                .foregroundColor(R2.color.black_70)
                .text("${item.auditDetail?.auditResult?.participantPhone ?: ""}")
                .clickable(currentState, {
                    // Same dial behavior for the approver's phone. This text is always built,
                    // though currentState stays hidden unless a status branch shows it.
                    val phones: List<String> = StringHelper.extractAllPhones(it)
                    if (phones.isNotEmpty()) {
                        PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                    }
                }, false)
                .foregroundColor(R2.color.blue01)
                .build()

            // Resets extra line spacing to zero on each bind because the add-people branch sets
            // 5dp. Without this reset, a recycled row would keep the wider spacing under another
            // status.
            dealReason.setLineSpacing(SizeUtils.dp2px(0f).toFloat(), 1.0F)
            item.orderStatus?.apply {
                // value must be a decimal integer string; otherwise parseInt throws
                // NumberFormatException, which propagates out of convert. The code is then
                // compared against each ElevatorTicketStatusEnum code in turn, and at most one
                // branch runs.
                val code = Integer.parseInt(value)

                if (code == ElevatorTicketStatusEnum.CREATE.code) {//creatOrder

                    // A missing node title falls back to the create label. Other statuses keep
                    // whatever nodeTitle holds, even when it is empty.
                    if (TextUtils.isEmpty(item.nodeTitle)) {
                        node.text = "创建"
                    }

                    dealReason.visibility = View.VISIBLE
                    // The remark is shown in gray. When an originalOrderId is present, a second
                    // line is appended whose tap opens that original order through openDetail.
                    val builder = SpanBuilder
                        .init(context)
                        .text(item.operatorRemarkInfo())
                        .foregroundColor(R2.color.gray_60)

                    val originalOrderId = item.originalOrderId
                    if (!TextUtils.isEmpty(originalOrderId)) {
                        builder.text("\n查看\"未解决\"的工单>")
                        builder.foregroundColor(R2.color.blue01)
                        builder.clickable(dealReason, {
                            originalOrderId?.let {
                                openDetail(it)
                            }
                        }, false)
                    }
                    dealReason.text = builder.build()
                } else if (code == ElevatorTicketStatusEnum.ACCEPT.code) {
                    // Accepted and completed rows show only the operator remark.
                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()
                } else if (code == ElevatorTicketStatusEnum.COMPLETED.code) {
                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()
                } else if (code == ElevatorTicketStatusEnum.TURN_AUDIT.code) {// 转派单

                    // Two lines: the submitter's name and phone, then the title with the redeploy
                    // target's name and phone from specialData. Both phones are clickable and dial
                    // the same way.
                    dealPerson.text = with(SpanBuilder.init(context)) {
                        text("提交人：${item.operateName ?: ""} ")
                        text(item.operatePhone ?: "")
                        clickable(dealPerson, {
                            val phones: List<String> = StringHelper.extractAllPhones(it)
                            if (phones.isNotEmpty()) {
                                PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                            }
                        }, false)
                        foregroundColor(R2.color.blue01)
                        text("\n")
                        text("${item.getOperateTitleShow()}：${item.auditDetail?.specialData?.getRedeployUserName() ?: ""} ")
                        foregroundColor(R2.color.gray_40)
                        text("${item.auditDetail?.specialData?.getRedeployUserPhone() ?: ""}")
                        clickable(dealPerson, {
                            val phones: List<String> = StringHelper.extractAllPhones(it)
                            if (phones.isNotEmpty()) {
                                PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                            }
                        }, false)
                        foregroundColor(R2.color.blue01)
                    }.build()

                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()

                    // currentState follows item.audit here, not forAudit(). rejectReason shows
                    // only when the audit result's handle-result text is non-empty, and stays
                    // hidden when that text is null.
                    currentState.visibility = if (item.audit) View.VISIBLE else View.GONE
                    val handleResultInfo = item.auditDetail?.auditResult?.showHandleResultInfo()
                    rejectReason.visibility = if (!TextUtils.isEmpty(handleResultInfo)) View.VISIBLE else View.GONE
                    rejectReason.text = handleResultInfo
                } else if (code == ElevatorTicketStatusEnum.PENDING_AUDIT.code) {// 待审核
                    dealPerson.text =
                        SpanBuilder
                            .init(context)
                            .text("${item.getOperateTitleShow()}：${item.operateName ?: ""} ")
                            .text(item.operatePhone ?: "")
                            .clickable(dealPerson, {
                                val phones: List<String> = StringHelper.extractAllPhones(it)
                                if (phones.isNotEmpty()) {
                                    PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                                }
                            }, false)
                            .foregroundColor(R2.color.blue01)
                            .build()

                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()

                    // The state line appears only on the top row, and only when forAudit() is
                    // true.
                    currentState.visibility =
                        if (item.forAudit() && layoutPosition == 0) View.VISIBLE else View.GONE
                } else if (code == ElevatorTicketStatusEnum.PENDING.code) {// 待审批
                    // The line names the approver from the audit result rather than the operator.
                    // The remark comes from auditRemarkInfo behind the feedback prefix.
                    dealPerson.text =
                        SpanBuilder
                            .init(context)
                            .text("审批人：${item.auditDetail?.auditResult?.participantName ?: ""} ")
                            .text("${item.auditDetail?.auditResult?.participantPhone ?: ""}")
                            .clickable(dealPerson, {
                                val phones: List<String> = StringHelper.extractAllPhones(it)
                                if (phones.isNotEmpty()) {
                                    PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                                }
                            }, false)
                            .foregroundColor(R2.color.blue01)
                            .build()

                    dealReason.visibility = View.VISIBLE
                    dealReason.text = "审批反馈：${item.auditRemarkInfo()}"
                } else if (code == ElevatorTicketStatusEnum.DELAY_AUDIT.code) {// 申请延期
                    dealPerson.text =
                        SpanBuilder
                            .init(context)
                            .text("${item.getOperateTitleShow()}：${item.operateName ?: ""} ")
                            .text(item.operatePhone ?: "")
                            .clickable(dealPerson, {
                                val phones: List<String> = StringHelper.extractAllPhones(it)
                                if (phones.isNotEmpty()) {
                                    PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                                }
                            }, false)
                            .foregroundColor(R2.color.blue01)
                            .build()

                    dealReason.visibility = View.VISIBLE
                    // Cleared first because the appends below would otherwise extend text left
                    // from this view's previous bind. With a delay pair (a, b), the result is a+b,
                    // a newline, then the remark; without a pair, the text starts with the
                    // newline.
                    dealReason.text = ""
                    item.auditDetail?.specialData?.getDelayShow()?.run {
                        dealReason.text = "${this.first}${this.second}"
                    }
                    dealReason.append("\n")
                    dealReason.append(item.operatorRemarkInfo())

                    // As with pending audit, the state line appears only when forAudit() is true
                    // and the row is on top.
                    currentState.visibility =
                        if (item.forAudit() && layoutPosition == 0) View.VISIBLE else View.GONE
                } else if (code == ElevatorTicketStatusEnum.DELAY.code) {// 待延期审批
                    // Same approver layout as the pending-approval branch.
                    dealPerson.text =
                        SpanBuilder
                            .init(context)
                            .text("审批人：${item.auditDetail?.auditResult?.participantName ?: ""} ")
                            .text("${item.auditDetail?.auditResult?.participantPhone ?: ""}")
                            .clickable(dealPerson, {
                                val phones: List<String> = StringHelper.extractAllPhones(it)
                                if (phones.isNotEmpty()) {
                                    PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                                }
                            }, false)
                            .foregroundColor(R2.color.blue01)
                            .build()

                    dealReason.visibility = View.VISIBLE
                    dealReason.text = "审批反馈：${item.auditRemarkInfo()}"
                } else if (code == ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.code) {// 待追加审核
                    // Extra 5dp spacing separates the assistant lines; the reset before the status
                    // switch undoes it on the next bind.
                    dealReason.setLineSpacing(SizeUtils.dp2px(5f).toFloat(), 1.0F)
                    dealReason.visibility = View.VISIBLE
                    // Shows the handler line, then a gray "协助人：" label followed by each
                    // assistant's name and clickable phone. Example with assistants A and B:
                    // "协助人：A pA", then a new line indented by spaces holding "B pB".
                    dealPerson.text = with(SpanBuilder.init(context)) {
                        text("${item.getOperateTitleShow()}：${item.operateName ?: ""} ")
                        text(item.operatePhone ?: "")
                        clickable(dealPerson, {
                            val phones: List<String> = StringHelper.extractAllPhones(it)
                            if (phones.isNotEmpty()) {
                                PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                            }
                        }, false)
                        foregroundColor(R2.color.blue01)
                        text("\n")
                        text("协助人：")
                        foregroundColor(R2.color.gray_40)
                        // A null or empty assistant list leaves only the label.
                        item.auditDetail?.specialData?.assistantList?.run {
                            if (isNotEmpty()) {
                                forEachIndexed { index, workOrderHandle ->
                                    if (index != 0) {
                                        // From the second assistant on, a line break plus spaces
                                        // indents each entry under the first assistant's name.
                                        text("\n               ")
                                    }
                                    text("${workOrderHandle.staffName} ")
                                    foregroundColor(R2.color.gray_60)
                                    text(workOrderHandle.starffPhone)
                                    clickable(dealPerson, {
                                        val phones: List<String> = StringHelper.extractAllPhones(it)
                                        if (phones.isNotEmpty()) {
                                            PhoneCallDialog.newInstance(phones[0])
                                                .show(act.supportFragmentManager, "CallPhoneDialog")
                                        }
                                    }, false)
                                    foregroundColor(R2.color.blue01)
                                }
                            }
                        }
                        build()
                    }

                    dealReason.text = item.operatorRemarkInfo()

                    // As in the transfer branch, the state line follows item.audit, and
                    // rejectReason shows only for a non-empty handle-result text.
                    currentState.visibility = if (item.audit) View.VISIBLE else View.GONE
                    val handleResultInfo = item.auditDetail?.auditResult?.showHandleResultInfo()
                    rejectReason.visibility = if (!TextUtils.isEmpty(handleResultInfo)) View.VISIBLE else View.GONE
                    rejectReason.text = handleResultInfo
                } else if (code == ElevatorTicketStatusEnum.CONFIRM.code) {// 待确认
                    // Rows awaiting confirmation show only the operator remark.
                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()
                } else if (code == ElevatorTicketStatusEnum.CLOSE_AUDIT.code) {// 关闭审核
                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()

                    // Shows the remark, plus the state line on the top row when forAudit() holds.
                    currentState.visibility =
                        if (item.forAudit() && layoutPosition == 0) View.VISIBLE else View.GONE
                } else if (code == ElevatorTicketStatusEnum.CLOSED.code) {// 待关闭审批
                    // Reuses the approver layout and feedback prefix of the other approval
                    // branches.
                    dealPerson.text =
                        SpanBuilder
                            .init(context)
                            .text("审批人：${item.auditDetail?.auditResult?.participantName ?: ""} ")
                            .text("${item.auditDetail?.auditResult?.participantPhone ?: ""}")
                            .clickable(dealPerson, {
                                val phones: List<String> = StringHelper.extractAllPhones(it)
                                if (phones.isNotEmpty()) {
                                    PhoneCallDialog.newInstance(phones[0]).show(act.supportFragmentManager, "CallPhoneDialog")
                                }
                            }, false)
                            .foregroundColor(R2.color.blue01)
                            .build()

                    dealReason.visibility = View.VISIBLE
                    dealReason.text = "审批反馈：${item.auditRemarkInfo()}"
                } else if (code == ElevatorTicketStatusEnum.DONE.code) {// 已关闭
                    // Closed rows show only the operator remark. A code that matches no branch
                    // leaves the default handler line and keeps dealReason, currentState and
                    // rejectReason hidden.
                    dealReason.visibility = View.VISIBLE
                    dealReason.text = item.operatorRemarkInfo()

                }
            }
        }
    }

    /**
     * Opens the detail screen for the given order id. Called from the new-order link and from the
     * original-order link in create rows.
     */
    private fun openDetail(orderId: String) {
        ElevatorTicketDetailActivity.start(
            act,
            orderId
        )
    }
}
