/*
 * Turns a deadline timestamp in milliseconds into an overdue or time-left label plus whole hours
 * and minutes, which showHour and showMinute pad to two digits.
 */
package com.pelmeza.housekeeper.entity

class WorkOrderOverTimeInfoBean {
    /**
     * 是否显示
     */
    var isShow: Boolean = false


    var desc: String = ""
    var isOvertime = false //true已超时 false即将超时

    var hour: Int = 0
    var minute = 0

    /**
     * Pads values below 10 with a leading zero: 7 gives 07, 12 gives 12.
     */
    fun showHour(): String {
        return if (hour < 10) {
            "0$hour"
        } else {
            "$hour"
        }
    }

    fun showMinute(): String {
        return if (minute < 10) {
            "0$minute"
        } else {
            "$minute"
        }
    }

    override fun toString(): String {
        return "WorkOrderOverTimeInfoBean(isShow=$isShow, desc='$desc', isOvertime=$isOvertime, hour=$hour, minute=$minute)"
    }


    companion object {
        //时间戳单位是毫秒
        fun getInfoByTime(time: Long, remainDesc: String): WorkOrderOverTimeInfoBean {
            val info = WorkOrderOverTimeInfoBean()
            // A time of zero or less keeps the defaults: empty desc, not overdue, 0 hours and 0
            // minutes.
            if (time > 0) {
                // Now minus deadline, so zero or more means the deadline has passed.
                val remainTime = System.currentTimeMillis() - time
                if (remainTime >= 0) { //表示已经超时
                    info.isOvertime = true
                    info.desc = remainDesc + "已超时"
                } else {
                    info.isOvertime = false
                    info.desc = remainDesc + "即将超时，剩余"
                }

                // Uses the absolute gap in whole seconds: 5,430,000 ms gives 5430 s, hour 1, 1830
                // s left, minute 30; spare seconds are dropped.
                val remainSecord = Math.abs(remainTime) / 1000
                info.hour = (remainSecord / 3600).toInt()
                val leftSecord = remainSecord - info.hour * 3600

                info.minute = (leftSecord / 60).toInt()

            }
            return info
        }

    }
}
