/*
 * Shared string codes for meter-reading task status, meter type and sync status, which the list
 * adapter and fragment compare against the server's string fields.
 */
package com.pelmeza.housekeeper.main.service.meter.constant

/**
 * 描述：抄表模块常量
 */
object MeterReadingConstants {

    /** 任务状态：未开始 */
    const val STATUS_NOT_STARTED = "1"
    /** 任务状态：进行中 */
    const val STATUS_IN_PROGRESS = "2"
    /** 任务状态：已完成 */
    const val STATUS_DONE = "3"

    /** 抄表类型：电表 */
    const val MEASURE_TYPE_ELECTRIC = "1"
    /** 抄表类型：水表 */
    const val MEASURE_TYPE_WATER = "2"
    /**
     * The task-list adapter checks only for the electric code, so this value gets the water icon
     * there.
     */
    const val MEASURE_TYPE_NONE = "0"

    /**
     * The sync codes reuse the strings "1" to "3" that the task statuses also use, so a value must
     * be compared against the right group.
     */
    const val SYNC_STATUS_PENDING = "1"
    const val SYNC_STATUS_RUNNING = "2"
    const val SYNC_STATUS_DONE = "3"
}
