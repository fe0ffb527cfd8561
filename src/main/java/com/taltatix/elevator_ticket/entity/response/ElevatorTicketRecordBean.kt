/*
 * Holds one elevator ticket record from a response and derives display values from it: masked
 * contact text, a status color resource, an overtime countdown bean, and man-hour and weight
 * strings. The numeric value of orderStatus drives both the color choice and the overtime logic.
 * getOvertimeShowInfo picks a deadline field by status, parses it with DateHelper, passes it to
 * ElevatorTicketOverTimeInfoBean.getInfoByTime, and then fills in the bean's desc and isShow. A
 * mutable selection flag sits beside the constructor values and changes only through setSelect.
 */
package com.taltatix.elevator_ticket.entity.response

import android.content.Context
import android.text.TextUtils
import com.taltatix.elevator_ticket.R
import com.taltatix.elevator_ticket.entity.ElevatorTicketOverTimeInfoBean
import com.taltatix.elevator_ticket.entity.ElevatorTicketStatusEnum
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ui.format.DurationFormatter
import com.pelmeza.basecore.util.DateHelper
import app.ui.StringUtils

class ElevatorTicketRecordBean(
    val owner: Boolean?,                    //是否自己的电梯小票
    val orderId: String?,                   //工单id
    val orderNo: String?,                   //单号
    val orderTypeName: String?,             //工单类型name
    val orderTypeValue: String?,            //工单类型value
    val informant: String?,                 //客户姓名
    val phone: String?,                     //客户电话
    val ownerOrderTypeName: String?,
    val ownerOrderTypeValue: String?,
    val remark: String?,                    //维修描述
    val orderStatus: NameAndValueBean?,     //工单状态
    val solutionStatus: Boolean?,           //是否有方案
    val createdAt: String?,                 //创建时间
    val address: String?,                   //客户地址
    val equipmentAddress: String?,          //设备地址(例：住宅)
    val communityName: String?,             //小区
    val houseId: String?,                   //房屋id
    val planArriveAt: String?,              //维修签到，超时
    val planCompleteAt: String?,            //维修完工，超时
    val planConfirmAt: String?,             //未验收超时
    val planAcceptAt: String?,              //预计受理时间
    val confirm: Boolean?,                  //是否已验收  已验收true, 其他false
    val confirmAt: String?,                 //验收时间
    val confirmRemark: String?,             //验收备注
    val confirmUserName: String?,           //验收号主
    val confirmWeight: String?,             //验收权重
    val manHour: Int?,                    //维修工时
    val weight: String?,                    //初始权重
    val projectName: String?,               //项目
    val informantSubject: String?,         //客户主体  1企业用户
) {
    // Joins the masked name and masked phone with one space; a null phone is passed on as an empty
    // string.
    fun getNameAndPhone(): String {
        return StringUtils.maskName(informant) + " " + StringUtils.maskMobileNumber(phone
            ?: "")
    }

    // Returns the same text as getOrderStateTextShow: the status name, or an empty string when
    // orderStatus is null.
    fun getAllOrderStateTextShow(): String {
        return orderStatus?.name ?: ""
    }

    fun getOrderStateTextShow(): String {
        return orderStatus?.name ?: ""
    }

    //验证ticket状态，对应颜色
    fun getOrderStateTextColor(): Int {
        // With no status there is no code to compare, so the default color is returned.
        if (orderStatus == null) {
            return R.color.color_ticket_state_default
        }

        val status = orderStatus.value.toInt()
        // Create, completed, confirm, done and accept codes share the processing color.
        return if (status == ElevatorTicketStatusEnum.CREATE.code || status == ElevatorTicketStatusEnum.COMPLETED.code ||
            status == ElevatorTicketStatusEnum.CONFIRM.code || status == ElevatorTicketStatusEnum.DONE.code ||
            status == ElevatorTicketStatusEnum.ACCEPT.code
        ) {
            R.color.color_ticket_state_processing
        } else if (status == ElevatorTicketStatusEnum.CLOSED.code || status == ElevatorTicketStatusEnum.PENDING.code ||
            status == ElevatorTicketStatusEnum.DELAY.code
        ) {
            // Closed, pending and delay codes share the closed color.
            R.color.color_ticket_state_closed
        } else if (status == ElevatorTicketStatusEnum.TURN_AUDIT.code || status == ElevatorTicketStatusEnum.PENDING_AUDIT.code ||
            status == ElevatorTicketStatusEnum.ADD_PEOPLE_AUDIT.code || status == ElevatorTicketStatusEnum.DELAY_AUDIT.code ||
            status == ElevatorTicketStatusEnum.CLOSE_AUDIT.code
        ) {
            // The audit codes get the default color, and so does any code not listed in the
            // branches above.
            R.color.color_ticket_state_default
        } else {
            R.color.color_ticket_state_default
        }
    }

    //计算显示 超时信息bean
    fun getOvertimeShowInfo(context: Context): ElevatorTicketOverTimeInfoBean {
        // This empty bean is returned whenever a deadline cannot be determined.
        val showWeightInfo = ElevatorTicketOverTimeInfoBean()

        orderStatus ?: return showWeightInfo

        // Only the ACCEPT, COMPLETED and CONFIRM states have a deadline field; any other state
        // yields null here and returns the empty bean below.
        val overtimeTimestamp: Long? = when (orderStatus.value.toInt()) {
            ElevatorTicketStatusEnum.ACCEPT.code -> {
                if (TextUtils.isEmpty(planAcceptAt)) {
                    return showWeightInfo
                }
                // If the text does not parse, timeDate is null, so the timestamp is null and the
                // empty bean is returned.
                val timeDate = DateHelper.parseWithPattern(planAcceptAt, DateHelper.dateTimePattern)
                timeDate?.time
            }
            ElevatorTicketStatusEnum.COMPLETED.code -> {
                if (TextUtils.isEmpty(planCompleteAt)) {
                    return showWeightInfo
                }
                val timeDate =
                    DateHelper.parseWithPattern(planCompleteAt, DateHelper.dateTimePattern)
                timeDate?.time
            }
            ElevatorTicketStatusEnum.CONFIRM.code -> {
                if (TextUtils.isEmpty(planConfirmAt)) {
                    return showWeightInfo
                }
                val timeDate =
                    DateHelper.parseWithPattern(planConfirmAt, DateHelper.dateTimePattern)
                timeDate?.time
            }
            else -> null
        }
        // A non-positive timestamp is treated the same as a missing one.
        if (overtimeTimestamp == null || overtimeTimestamp <= 0) {
            return showWeightInfo
        }

        // This label is passed to getInfoByTime together with the deadline.
        val typeStr = when (orderStatus.value.toInt()) {
            ElevatorTicketStatusEnum.ACCEPT.code -> {
                "受理"
            }
            ElevatorTicketStatusEnum.COMPLETED.code -> {
                "维修完工"
            }
            ElevatorTicketStatusEnum.CONFIRM.code -> {
                "验收"
            }
            else -> ""
        }

        //超时倒计时
        val bean = ElevatorTicketOverTimeInfoBean.getInfoByTime(overtimeTimestamp, typeStr)
        //判断超时时间
        when (orderStatus.value.toInt()) {
            ElevatorTicketStatusEnum.ACCEPT.code -> {
                // For acceptance, a countdown shows only in the last few minutes: 0h3m is shown,
                // but 0h4m and 1h0m are not.
                if (!bean.isOvertime) {
                    bean.desc = context.getString(R.string.elevator_ticket_overtime_tip1)
                    bean.isShow = bean.hour == 0 && bean.minute < 4
                } else {
                    bean.desc = context.getString(R.string.elevator_ticket_overtime_tip2)
                    // Once a deadline has passed, the tip is always shown.
                    bean.isShow = true
                }
            }
            ElevatorTicketStatusEnum.COMPLETED.code -> {
                if (!bean.isOvertime) {
                    bean.desc = context.getString(R.string.elevator_ticket_overtime_tip5)
                    // A completion countdown shows once fewer than 8 hours remain, so hour 7 is
                    // shown and hour 8 is not.
                    bean.isShow = bean.hour < 8
                } else {
                    bean.desc = context.getString(R.string.elevator_ticket_overtime_tip6)
                    bean.isShow = true
                }
            }
            ElevatorTicketStatusEnum.CONFIRM.code -> {
                if (!bean.isOvertime) {
                    bean.desc = "即将超时，请尽快验收"
                    // An acceptance-check countdown shows under 72 hours; hour 71 is shown and
                    // hour 72 is not.
                    bean.isShow = bean.hour < 72
                } else {
                    bean.desc = "已超时，请尽快验收"
                    bean.isShow = true
                }
            }
        }

        return bean
    }

    // A null confirm counts as not confirmed.
    fun hasConfirm(): Boolean {
        //是否已验收  已验收true, 其他false
        return this.confirm == true
    }

    //是否为客户主体  1企业用户
    fun isCustomTicket():Boolean{
        // A null informantSubject does not equal "1", so it gives false.
        return TextUtils.equals(informantSubject, "1")
    }

    //格式化工时显示
    fun manHourShow(): String {
        // A null manHour is formatted as 0 minutes.
        return DurationFormatter.formatMinutes(this.manHour ?: 0)
    }

    //根据有无权重值，展示有效权重值
    fun manHourWeightShow(): String {
        // The confirmed weight wins when it is non-empty: confirmWeight "1.2" with weight "1.0"
        // gives "1.2", while an empty confirmWeight gives "1.0".
        val result = !TextUtils.isEmpty(this.confirmWeight)
        if (result) {
            return confirmWeight ?: ""
        }
        return weight ?: ""
    }

    // Returns an empty string in place of null.
    fun projectName(): String {
        return projectName ?: ""
    }

    // The selection flag defaults to false and is not a constructor value, so each new instance
    // starts unselected.
    private var isSelect = false
    fun setSelect(selected: Boolean) {
        isSelect = selected
    }

    fun isSelect(): Boolean {
        return isSelect
    }
}
