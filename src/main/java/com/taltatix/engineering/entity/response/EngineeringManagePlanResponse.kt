/*
 * Holds one engineering plan returned by the server and derives display strings from it. These are
 * handler names split into main and assistant, a plan type label taken from planCategory, and a
 * joined list of equipment names. Names are joined with "、", and no separator comes before the
 * first name.
 */
package com.taltatix.engineering.entity.response

import android.text.TextUtils
import com.taltatix.engineering.entity.EngineerManageEquipmentBean
import java.io.Serializable

/**
 * 工程管理计划
 * */
class EngineeringManagePlanResponse(
    val planId: String,                                 //	计划ID
    val projectId: String?,                             //	项目ID
    val projectName: String?,                           //	项目名称
    val communityId: String?,                           //	小区ID
    val communityName: String?,                         //	小区名称
    val templateId: String?,                            //	模板ID
    val planName: String?,                              //	计划名称
    val templateName: String?,                          //	模板名称
    val standardName: String?,                          //	标准名称
    val planNo: String?,                                //	计划编号
    val planCategory: String?,                   //	计划类型 "1": 巡检计划，其他: 维保计划
    val planStartAt: String?,                           //	计划开始时间
    val enabled: Boolean?,                              //	状态 false 停用，true 启用
    val remark: String?,                                //	备注
    val createdName: String?,                           //	创建人姓名
    val updatedAt: String?,                             //	更新时间
    val equipmentCategoryIds: List<String>?,            //	设备类型ID
    val equipmentCategoryNames: String?,                //	设备类型名称
    val frequencyDesc: String?,                         //	频率描述内容
    val equipmentList: List<EngineerManageEquipmentBean>?,    //	设备列表
    val planHandlerList: List<InspectionHandlerBean>?, //处理人
    val editStatus: Boolean?,                            //	编辑状态 true: 编辑, false: 禁止编辑
    val editStartAtStatus: Boolean?,                     //	时间是否编辑 true: 可编辑, false: 禁止编辑
) : Serializable {
    //协同人员
    fun assistantUserName() : String? {
        // Returns null when there are no handlers or no non-main handlers. Otherwise it returns
        // the assistants' staffName values in list order; for example, handlers A (main), B and C
        // give "B、C".
        var resultStr:String? = null
        if(!planHandlerList.isNullOrEmpty()) {
            val assistantUserList = planHandlerList.filter { !it.isMainHandler() }
            resultStr = ""
            assistantUserList.forEachIndexed { index, item ->
                resultStr += if (index == 0) {
                    item.staffName
                } else "、" + item.staffName
            }
            if(TextUtils.isEmpty(resultStr)){
                resultStr = null
            }
        }
        return resultStr
    }


    //主要处理人员的名字
    fun mainDealUserName():String?{
        // Unlike assistantUserName, an empty result is not turned into null. With handlers present
        // but none marked main this returns "", and it returns null only when planHandlerList is
        // null or empty.
        var resultStr:String? = null
        if(!planHandlerList.isNullOrEmpty()) {
            val assistantUserList = planHandlerList.filter { it.isMainHandler() }
            resultStr = ""
            assistantUserList.forEachIndexed { index, item ->
                resultStr += if (index == 0) {
                    item.staffName
                } else "、" + item.staffName
            }
        }
        return resultStr
    }

    // True only when planCategory is exactly "1"; a null or empty planCategory gives false.
    val isInspectionPlan:Boolean
        get()= TextUtils.equals(planCategory,"1")

    fun planTypeText( ): String{
        // A null or empty planCategory and "1" both map to the inspection label, so an empty
        // category is shown as inspection while isInspectionPlan is false.
        return if (TextUtils.isEmpty(planCategory)) "巡检计划" else if(TextUtils.equals(planCategory,"1")) "巡检计划" else "维保计划"
    }

    //设备名字的字符串
    fun equipmentListNameStr( ): String{
        // Returns "" when equipmentList is null or empty. Otherwise it returns the names in list
        // order; for example, two items X and Y give "X、Y".
        var equipmentNameStr = ""
        if(!equipmentList.isNullOrEmpty()){
            equipmentList.forEachIndexed{index,item->
                equipmentNameStr += if(index == 0) item.equipmentName else "、" +  item.equipmentName
            }
        }
        return equipmentNameStr
    }

}
