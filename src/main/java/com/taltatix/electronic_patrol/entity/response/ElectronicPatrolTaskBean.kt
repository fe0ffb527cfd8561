/*
 * Represents one patrol task as a serializable record of nullable fields, and works out from its
 * status code and staff id whether the task is pending, in progress or editable. canEdit joins the
 * in-progress check with a match between staffId and the signed-in account's staffId.
 */
package com.taltatix.electronic_patrol.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.config.Settings
import java.io.Serializable

data class ElectronicPatrolTaskBean(
    val taskId:String?=null,
    val taskNo:String?=null,
    val planId:String?=null,
    val planName:String?=null,
    val routeId:String?=null,
    val routeName:String?=null,
    val deptL2Id:String?=null,
    val deptL2Name:String?=null,
    val deptL3Id:String?=null,
    val deptL3Name:String?=null,
    val projectId:String?=null,
    val projectName:String?=null,
    val strict:Boolean?=null,
    val staffId:String?=null,
    val staffName:String?=null,
    val staffPhone:String?=null,
    val pointTotalCount:Int?=null,
    val pointFinishCount:Int?=null,
    val startAt:String?=null,
    val endAt:String?=null,
    val finishAt:String?=null,
    val taskStatus:String?=null,
    val createdAt:String?=null,

    val pointVoList:List<ElectronicPatrolTaskPointBean>?=null
): Serializable {
    /**
     * Needs status "2" and the owning staff, so even the task's owner cannot edit a not-started
     * task with status "1".
     */
    fun canEdit()=isIng() && isCurrentUser()

    /**
     * 是否是当前用户的
     */
    fun isCurrentUser():Boolean{
        // TextUtils.equals returns true when both values are null, so a task without a staffId
        // matches an account whose staffId is also null.
        return TextUtils.equals(staffId, Settings.Account.staffId)
    }

    /**
     * Status "1" or "2" counts as awaiting handling, while any other value, including null, does
     * not.
     */
    fun isForDeal()=isNotStart()||isIng()


    fun isIng()= TextUtils.equals(taskStatus, "2")

    fun isNotStart()= TextUtils.equals(taskStatus, "1")
}
