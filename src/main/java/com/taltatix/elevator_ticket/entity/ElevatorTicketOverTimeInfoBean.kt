/*
 * Holds a ticket's deadline state for display. getInfoByTime compares a deadline with the current
 * clock, records whether it has passed along with a matching description, and stores the gap as
 * hours and minutes. showHour and showMinute pad those values to two digits.
 */
package com.taltatix.elevator_ticket.entity

import kotlin.math.abs

/**
 * 工单时间info
 *
 */
class ElevatorTicketOverTimeInfoBean {
    var isShow = false
    var desc = ""
    var isOvertime = false
    var hour = 0
    var minute = 0
    fun showHour(): String {
        return if (hour < 10) "0$hour" else hour.toString()
    }

    fun showMinute(): String {
        return if (minute < 10) "0$minute" else minute.toString()
    }

    override fun toString(): String {
        return "WorkOrderOverTimeInfoBean(isShow=$isShow, desc='$desc', isOvertime=$isOvertime, hour=$hour, minute=$minute)"
    }

    companion object {
        /**
         * 根据时间来确定
         *
         * @param time       时间
         * @param remainDesc 剩余时间描述
         * @return bean
         */
        fun getInfoByTime(time: Long, remainDesc: String): ElevatorTicketOverTimeInfoBean {
            val bean = ElevatorTicketOverTimeInfoBean()
            // A deadline of zero or less leaves every field at its default.
            if (time > 0) {
                val curTime = System.currentTimeMillis()
                val leftTime = curTime - time
                if (leftTime >= 0) {
                    bean.isOvertime = true
                    bean.desc = remainDesc + "已超时"
                } else {
                    bean.isOvertime = false
                    bean.desc = remainDesc + "即将超时，剩余"
                }
                // Example: a deadline passed 5,430,000 ms ago gives 5430 s, so hour is 1 and
                // minute is 30.
                val absLeftSec = abs(leftTime) / 1000
                bean.hour = (absLeftSec / (60 * 60)).toInt()
                bean.minute = ((absLeftSec - bean.hour * 3600) / 60).toInt()
            }
            return bean
        }
    }
}
