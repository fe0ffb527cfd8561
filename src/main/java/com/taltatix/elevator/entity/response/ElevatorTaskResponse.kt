/*
 * Carries an elevator inspection task from JSON and derives its display state, replacement-task
 * flag and patrol progress from the raw fields. Status checks compare taskStatus against fixed
 * code strings, and progress uses the patrolled and total equipment counts.
 */
package com.taltatix.elevator.entity.response

import android.text.TextUtils
import com.taltatix.elevator.entity.ElevatorManageEquipmentBean
import elevator.manage.ElevatorFormatter

class ElevatorTaskResponse {
    var taskId :String? = null
    var type : String? = null
    var taskStatus: String? = null
    var createdAt: String? = null
    var confirmStatus: String? = null
    var projectName: String? = null
    var number: String? = null
    var startDate: String? = null
    var endDate: String? = null
    var staffName: String? = null
    var staffPhone: String? = null
    var remark: String? = null
    var relationTaskId: String? = null
    var relationTaskTips:String? = null
    var communityName:String? = null
    var templateName:String? = null
    var taskEquipmentTotal:Int? = null
    var patrolEquipmentCount:Int?=null
    var planId:String? = null
    var planName:String? = null
    var notToDoTask:Boolean? = null
    var taskCategory:String?= null
    var finishTime:String?=null
    var finished:Boolean?=null
    var equipmentList: List<ElevatorManageEquipmentBean>? = null

    fun isTaskDone():Boolean{
        return TextUtils.equals(taskStatus,"2")
    }

    fun isTaskInt():Boolean{
        return TextUtils.equals(taskStatus,"1")
    }

    fun getTaskStateTextShow(showTaskType:Boolean = false):String{
        // A null or empty status returns 未知 before the formatter is called, so the !! below cannot
        // throw.
        if(TextUtils.isEmpty(taskStatus)){
            return "未知"
        }
        var stateText = ElevatorFormatter.getStateText(taskStatus!!)
        return stateText
    }

    //是"补巡检"并且有源任务ID才展示源任务ID
    fun isReplaceTask():Boolean{
        // This also requires notToDoTask to be exactly true; null counts as false.
        return TextUtils.equals(type,"1") && !TextUtils.isEmpty(relationTaskId)
                && notToDoTask == true
    }

    /*进度百分比*/
    fun progressCount():Int{
        // For example, 3 of 8 patrolled gives 3 / 8 * 100 = 37.5, which truncates to 37. A null
        // patrolled count gives 0, and a null total divides by 1.
        return ((patrolEquipmentCount?.toFloat() ?: 0F) / (taskEquipmentTotal ?: 1) * 100).toInt()
    }

    fun progressTextShow():String{
        // Null counts print as 0, so this text can read 0/0 while progressCount divides by 1.
        return (patrolEquipmentCount ?: 0).toString() + "/" + (taskEquipmentTotal ?: 0).toString()
    }


}
