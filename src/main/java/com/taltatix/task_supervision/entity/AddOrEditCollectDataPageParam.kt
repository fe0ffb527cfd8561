/*
 * Serializable holder of IDs, mode flags and existing collect records for a collect-data add or
 * edit page.
 */
package com.taltatix.task_supervision.entity

import com.taltatix.task_supervision.entity.response.TaskSupervisionCollectDateBean
import java.io.Serializable

class AddOrEditCollectDataPageParam : Serializable{

    /**
     * Defaults describe add mode: isAdd is true and isEdit is false.
     */
    var isAdd: Boolean = true

    var isEdit: Boolean = false

    var taskId :String? = null

    var templateId: String? = null

    var recordId: String? = null

    var canEdit:Boolean = false

    var canMultiple:Boolean = false

    var recordList :List<TaskSupervisionCollectDateBean>? = null
}
