/*
 * Computes how far the current time is from a deadline and stores it as an overtime flag, a
 * description and an hour/minute split. The companion factory getInfoByTime fills these fields in,
 * and showHour and showMinute format them for display.
 */
package com.taltatix.ticket.entity

class WorkOrderOverTimeInfoBean {
    var isShow = false
    var desc = ""
    var isOvertime = false
    var hour = 0
    var minute = 0
    /**
     * Zero-pads values below 10 to two digits, so 7 becomes "07".
     */
    fun showHour(): String {
        return if (hour < 10) "0$hour" else "$hour"
    }

    fun showMinute(): String {
        return if (minute < 10) "0$minute" else "$minute"
    }

    override fun toString(): String {
        return "WorkOrderOverTimeInfoBean(isShow=$isShow, desc='$desc', isOvertime=$isOvertime, hour=$hour, minute=$minute)"
    }

    companion object {
        fun getInfoByTime(time: Long, remainDesc: String): WorkOrderOverTimeInfoBean {
            val bean = WorkOrderOverTimeInfoBean()
            // A time of zero or below returns the defaults: not overtime, empty desc, 0 hours, 0
            // minutes.
            if (time > 0) {
                val currentTime = System.currentTimeMillis()
                val difTime = currentTime - time
                if (difTime >= 0) {
                    bean.isOvertime = true
                    bean.desc = "${remainDesc}已超时"
                } else {
                    bean.isOvertime = false
                    bean.desc = "${remainDesc}即将超时，剩余"
                }
                // Example: a deadline 5,400,000 ms ago gives 5400 s, so hour is 1 and minute is
                // 30; leftover seconds are dropped.
                val realDifTime = Math.abs(difTime) / 1000
                bean.hour = (realDifTime / (60 * 60)).toInt()
                bean.minute = ((realDifTime - bean.hour * (60 * 60)) / 60).toInt()
            }
            return bean
        }
    }
}
