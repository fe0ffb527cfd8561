/*
 * Describes one stock item inside an inventory task, keeping each counted value twice, as recorded
 * before counting and after it. The finished flag, read through hasInventory, decides which of
 * each pair stockCount and inPrice return, so the same call switches from the before figure to the
 * after figure once the item is counted. materialType picks which of two permission flags governs
 * price editing. canEdit and localCacheData sit outside the constructor, are mutable and start as
 * false and null, so callers set them after the bean is built.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils
import com.taltatix.inventory.entity.request.InventoryTaskSaveBody
import com.pelmeza.basecore.entity.response.FileBean
import java.io.Serializable

/**
 * 盘点任务 资料信息
 */
class InventoryTaskStockBean(

        val amountAfter:String?,
        val amountBefore:String?,
        /**
         * 附件列表
         */
        val attachments:List<FileBean>?,

        /**
         *  审核状态：0:未开始,1:审核中 2:审核通过,3:审核不通过
         */
        val auditStatus:String?,

        val brand:String?,
        /**
         * 分类ID
         */
        val categoryId:String?,

        /**
         * 盘点部门ID
         */
        val departmentId:String?,
        val departmentName:String?,

        val differenceAmount:String?,
        val differenceCount:String?,
        /**
         * 差异原因
         */
        val differenceReason:String?,
        /**
         * 是否已完成盘点
         */
        val finished:Boolean?,
        val firstCategoryId:String?,
        val flows:List<InventoryFlowBean>?,
        /**
         *  流程：0 进场、1 使用、2 维修、3 转场、4 报废、5 折旧、6 转换固定资产、7 退场
         */
        val flowsDesc:String?,

        val imgUrlList:List<String>?,
        /**
         *  盘点时间
         */
        val inventoryTime:String?,
        val materialCode:String?,//采购物资编码
        val assetsCode:String?,//固定资产编码

        val categoryName:String?,
        val materialId:String?,
        val materialName:String?,

        /**
         * 物资属性
         */
        val materialProperty:String?,
        val model:String?,

        val number:String?,

        /**
         * 项目部门ID
         */
        val organizationId:String?,
        val priceAfter:String?,
        val priceBefore:String?,
        val profitLossStatusDesc:String?,

        /**
         * 项目ID
         */
        val projectId:String?,
        val projectName:String?,
        /**
         *  盘点后实际库存信息
         */
        var realStockAfter:String?,
        val realStockBefore:String?,
        val secondCategoryId:String?,
        val specification:String?,
        /**
         * 盘点人id
         */
        val staffId:String?,
        val staffName:String?,

        val stockId:String?,
        val subjectId:String?,
        val subjectName:String?,
        val taskId:String?,
        val taskStockId:String?,
        val thirdCategoryId:String?,
        /**
         *  资料类型：1 采购物资 2 固定资产
         */
        val type:String?,

        val unit:String?,
        val warehouseId:String?,
        val warehouseName:String?,
        val createdAt:String?,

        /**
         * 资产使用人部门ID
         */
        val stockDepartmentId:String?,
        val stockDepartmentName:String?,

        /**
         * 资产使用人ID
         */
        val stockStaffId:String?,
        val stockStaffName:String?,

        /**
         * 位置信息
         */
        val location:String?,
        /**
         *  备注
         */
        val remark:String?,

        /**
         *  普通员工是否有权限调整盘点价格
         */
        val amountModifyNormal:Boolean?,
        /**
         * 非普通员工是否有权限调整盘点价格
         */
        val amountModifyOther:Boolean?,


        val materialType:String?//资料类型: 0:采购 1:固资
): Serializable{

    /**
     *  本地缓存而已
     */
    var localCacheData: InventoryTaskSaveBody? = null

    /**
     *  是否能修改盘点结果
     */
    var canEdit:Boolean = false

    /**
     * 是否支持修改价格
     */
    fun isSupportEditPrice():Boolean{
        // The lambda is built and called at once; it returns amountModifyNormal when materialType
        // is "1" and amountModifyOther for any other value, null included, and a null flag counts
        // as false.
        val func = {
            if (TextUtils.equals(materialType,"1")){
                //固定资产
                amountModifyNormal ?: false
            }else{
                //其他资料
                amountModifyOther ?: false
            }
        }
        return func()
    }

    fun  hasInventory():Boolean{
        // Only finished == true counts as counted; null and false both give false.
        return finished == true
    }

    /**
     * 获取资料物资属性描述
     * 属性：1:甲方赠与 0:采购物资 2:物业赠与 3:业主所有 4:其他
     */
    fun materialPropertyDesc():String{
        // A null or empty property, or a code outside 0 to 4, gives an empty label.
        if (TextUtils.isEmpty(materialProperty)){
            return ""
        }

        return when(materialProperty){
            "1" -> "甲方赠与"
            "0" -> "采购物资"
            "2" -> "物业赠与"
            "3" -> "业主所有"
            "4" -> "其他"
            else -> ""
        }
    }

    fun stockCount():String{
        // Example: once finished is true with realStockAfter null, the result is "0" even if
        // realStockBefore holds a number, because the before value is never a fallback for the
        // after value.
        val func = {
            val defStr = "0"
            if (hasInventory()){
                realStockAfter ?: defStr
            }else{
                realStockBefore ?: defStr
            }
        }
        return func()
    }

    fun inPrice():String{
        // Unlike stockCount, a missing price defaults to an empty string rather than "0", so
        // callers get no number to show when the chosen price is null.
        val func = {
            val defStr = ""
            if (hasInventory()){
                priceAfter ?: defStr
            }else{
                priceBefore ?: defStr
            }
        }
        return func()
    }
}
