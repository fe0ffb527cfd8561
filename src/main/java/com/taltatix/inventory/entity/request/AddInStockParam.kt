/*
 * Collects the form fields of an in-stock request: material details, amounts, people, departments,
 * dates and pictures. Two validators check required fields in a fixed order and return the first
 * missing one with its prompt, or (true, "") when all are set. checkNextStepParam also requires
 * the date, supplier, buyer and buying department, while checkOtherNextStepParam requires
 * instockName instead. departmentTypeName maps the department type code to its label.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils
import com.taltatix.inventory.entity.response.InStockAssertBean

class AddInStockParam {

    var createdStaffName: String? = null

    var createdDeptName: String? = null

    //入库名称(其它入库需要)
    var instockName: String? = null

    //入库计划数量
    var instockCount: String? = null

    //材料类型id
    var materialType: String? = null

    var buyerStaffId: String? = null

    var checkerStaffId: String? = null

    var createdStaffId: String? = null

    //供应商
    var supplierId: String? = null

    //单位 集团: 0 战区及下辖: 1
    var departmentType: String? = null

    //材料明细
    var materials: List<InStockAssertBean>? = null

    //总金额
    var totalAmount: String? = null

    //是否有工费 false 否  true  是
    var labor: Boolean? = null

    //工费金额
    var laborCost: String? = null

    //采购人
    var buyer: String? = null

    //验收人
    var checker: String? = null

    //上传文件路径
    var fileUrls: List<String>? = null

    //制单部门
    var createdDeptId: String? = null

    //仓库
    var warehouseId: String? = null

    //采购部门
    var buyDeptId: String? = null

    //验收部门
    var checkDeptId: String? = null

    var remark: String? = null

    //入库日期
    var instockAt: String? = null

    //本地存储的图片路径
    var localPicList: List<String>? = null

    /**
     * Stops at the first empty field, so only one prompt shows at a time. For example, with
     * departmentType and instockAt set but supplierId null, it returns (false, "请选择供应商名称").
     * TextUtils.isEmpty treats null and "" alike.
     */
    fun checkNextStepParam():Pair<Boolean,String>{
        if(TextUtils.isEmpty(departmentType))return Pair(false,"请选择部门类型")
        if(TextUtils.isEmpty(instockAt))return Pair(false,"请选择入库日期")
        if(TextUtils.isEmpty(supplierId))return Pair(false,"请选择供应商名称")
        if(TextUtils.isEmpty(createdDeptId))return Pair(false,"请选择制单部门")
        if(TextUtils.isEmpty(buyer))return Pair(false,"请选择采购人")
        if(TextUtils.isEmpty(buyDeptId))return Pair(false,"请选择采购部门")
        if(TextUtils.isEmpty(checker))return Pair(false,"请选择验收人")
        if(TextUtils.isEmpty(checkDeptId))return Pair(false,"请选择验收部门")
        if(TextUtils.isEmpty(warehouseId))return Pair(false,"请选择仓库")
        if(TextUtils.isEmpty(remark))return Pair(false,"请输入备注信息")
        // Checks localPicList, not fileUrls, so a local picture must be chosen even before
        // anything is uploaded.
        if(localPicList.isNullOrEmpty())return Pair(false,"请上传图片")
        return Pair(true,"")
    }
    /**
     * Unlike checkNextStepParam, it skips instockAt, supplierId, buyer and buyDeptId, and asks for
     * instockName second.
     */
    fun checkOtherNextStepParam():Pair<Boolean,String>{
        if(TextUtils.isEmpty(departmentType))return Pair(false,"请选择部门类型")
        if(TextUtils.isEmpty(instockName))return Pair(false,"请输入入库单名称")
        if(TextUtils.isEmpty(warehouseId))return Pair(false,"请选择仓库")
        if(TextUtils.isEmpty(createdDeptId))return Pair(false,"请选择制单部门")
        if(TextUtils.isEmpty(checker))return Pair(false,"请选择验收人")
        if(TextUtils.isEmpty(checkDeptId))return Pair(false,"请选择验收部门")
        if(TextUtils.isEmpty(remark))return Pair(false,"请输入备注信息")
        if(localPicList.isNullOrEmpty())return Pair(false,"请上传图片")
        return Pair(true,"")
    }

    /**
     * "0" gives 集团 and "1" gives 战区及下辖. Null or any other value gives "".
     */
    fun departmentTypeName():String{
        return if(TextUtils.equals(departmentType,"0")){
            "集团"
        }else if(TextUtils.equals(departmentType,"1")){
            "战区及下辖"
        }else{
            ""
        }
    }
}
