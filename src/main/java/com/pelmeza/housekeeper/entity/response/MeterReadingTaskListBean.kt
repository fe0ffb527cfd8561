/*
 * One row of the meter-reading task list, Serializable so it can go through Java serialization.
 * Identity fields have private setters and cannot be set from outside, while the time windows,
 * progress and isCache remain writable.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import java.io.Serializable

class MeterReadingTaskListBean: Serializable {
    var taskId: String? = null
        private set
    var projectId: String? = null
        private set
    var readMeterBeginTime: String? = null
    var readMeterEndTime: String? = null
    var taskPersonId: String? = null
        private set
    var taskPersonName: String? = null
        private set
    var taskName: String? = null
        private set
    var measureType: String? = null
        private set
    var taskCycleBeginTime: String? = null
    var taskCycleEndTime: String? = null
    var progress: Double? = null
    var taskStatus: String? = null
        private set
    var isCache = false

    /**
     * Maps measureType "1" to "电" and "2" to "水"; any other value, including null, gives an empty
     * string.
     */
    val typeName: String
    get() {
        if (TextUtils.equals(measureType, "1")) return "电"
        else if (TextUtils.equals(measureType, "2")) return "水"
        return ""
    }
    fun progressShow(): String {
        // Truncates toward zero, so 87.9 shows as "87%" and a null progress as "0%".
        return "${(progress ?: 0.toDouble()).toInt()}%"
    }
}
