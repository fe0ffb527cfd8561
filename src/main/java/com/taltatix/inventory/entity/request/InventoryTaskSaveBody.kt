/*
 * Holds one counted stock entry to submit, and is Serializable so it can be passed whole.
 * filterSubmit checks it before submission and returns a flag with a message that is empty when
 * the entry passes.
 */
package com.taltatix.inventory.entity.request

import android.text.TextUtils
import java.io.Serializable

class InventoryTaskSaveBody : Serializable {
    var location //资产位置或批次
            : String? = null
    var taskStockId //盘点列表项id
            : String? = null

    var priceAfter //盘后金额
            : String? = null
    var realStockAfter //盘后实际库存
            : String? = null
    var localImgs: List<String>? = null
    var imageUrls: List<String>? = null
    var stockId //库存id
            : String? = null
    var staffId //盘点员工id
            : String? = null
    var staffName //盘点员工名称
            : String? = null
    var departmentId //部门id
            : String? = null
    var departmentName //部门名称
            : String? = null


    //检查提交数据是否完整，是否有误
    fun filterSubmit(): Pair<Boolean, String> {
        //实际数量为0时，不需要拍图片
        return if (TextUtils.equals(realStockAfter, "0")) {
            // Only the exact text "0" skips the photo check, so "0.0" or "00" still require at
            // least one entry in localImgs.
            Pair(true, "")
        } else if (localImgs == null || localImgs!!.isEmpty()) {
            Pair(false, "请拍摄资产图片")
        } else {

            Pair(true, "")
        }
    }
}
