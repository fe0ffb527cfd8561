/*
 * Models one rectification task with its location, requirement, problem and proof images, linked
 * work order, executor and audit details. Its methods turn the status codes into flags and a
 * display label: correctStatus "1" means done, auditStatus "1" means passed, and "2" means audited
 * but not passed.
 */
package com.taltatix.idle.entity.response

import android.text.TextUtils
import com.taltatix.idle.entity.IdleTaskPicBean
import com.pelmeza.basecore.entity.NameAndValueBean

/**
 * @description 整改任务
 */
class IdleCorrectTaskBean(
    val taskItemId:String?,
    val correctTaskNo: String?, //任务编号

    val projectId: String?,
    val projectName: String?, //项目名称
    val communityId: String?,
    val communityName: String?, //服务号
    val houseId: String?,
    val houseName: String?, //服务地址

    // 整改要求
    val correctRequired:String?,


    // 问题点文件（仅图片）
    val files: MutableList<IdleTaskPicBean>?,

    val correctStatus: String?, //任务状态（完成/进行中）
    val auditStatus: String?, //审核状态（通过/未通过）

    val correctStaffId: String?, //执行人id
    val correctStaffName: String?, //执行人

    val completeRemark: String?, //完成备注


    // 整改证明文件（仅图片）
    val orderFiles: MutableList<IdleTaskPicBean>?,
    // 工单id
    val orderId: String?,
    // 工单状态
    val orderStatus:NameAndValueBean?,
    //下发日期
    val createdAt: String?,
    //完成时间
    val finishAt: String?,

    val standardName: String?, // 房屋状态
    val standardContent: String?, // 整改标准

    val userId: String?,
    val userName: String?,
    val userPhone: String?,

    //整改审核意见
    val auditRemark:String?,
    //审核人
    val auditBy:String?,

    val audit: Boolean?,

){
    
    /**
     * A null correctStatus, or any code other than "1", shows as in progress.
     */
    fun correctStateShow():String{
        return if (TextUtils.equals(correctStatus,"1")) "已完成" else "进行中"
    }

    
    /**
     * TextUtils.equals matches null only to null, so a null auditStatus reads as not audited.
     */
    fun hasAudit():Boolean{
        return TextUtils.equals(auditStatus,"1") || TextUtils.equals(auditStatus,"2")
    }

    /**
     * This is stricter than hasAudit: "2" counts as audited but not passed.
     */
    fun hasAuditPass():Boolean{
        return TextUtils.equals(auditStatus,"1")
    }

    fun hasDone():Boolean{
        return TextUtils.equals(correctStatus,"1")
    }

}
