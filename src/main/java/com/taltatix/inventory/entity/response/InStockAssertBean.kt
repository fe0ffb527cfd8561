/*
 * Holds one in-stock material line as nullable strings, plus helpers that read those strings for
 * display and checks. Money fields default to "0" when empty and feed a BigDecimal total. Coded
 * fields such as property, nature and tax rate map to labels, and any unmatched code gives an
 * empty string. Two checks test the fields in a fixed order and report only the first gap,
 * numbering rows from 1.
 */
package com.taltatix.inventory.entity.response

import android.text.TextUtils
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.entity.YMDHMSBean
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Serializable, so each field, including the YMDHMSBean in selectExpirateDate, must stay
 * serializable for the object to serialize.
 */
class InStockAssertBean : Serializable {

    var applyCode: String? = null  //申请单号
    var applyId: String? = null  //申请单id
    var applyName: String? = null  //申请人
    var brand: String? = null  //品牌
    var buyer: String? = null  //采购员
    var categoryId: String? = null
    var categoryName: String? = null  //所属类别
    var checkStatus: Boolean = false
    var checker: String? = null //核验人
    var code: String? = null
    var count: String? = null //入库数量
    var countDesc: String? = null    //业务用 页面展示内容
    var createdStaffName: String? = null  //创建人名称
    var deliveryId: String? = null//送货单id
    var detailId: String? = null  //详情id
    var erpInstanceId: String? = null
    var expirationAt: String? = null  //到期日期
    var fourthCategoryId: String? = null
    var freightAmount: String? = null
    var id: String? = null
    var imgUrlList: List<String>? = null    //线上图片
    var instockAt: String? = null//入库日期
    var instockCategory: String? = null
    var instockCode: String? = null
    var instockId: String? = null //入库id
    var labor: String? = null
    var laborCost: String? = null
    var localPicList: List<String>? = null //本地一张图片 或 线上一张图片
    var materialCode: String? = null    //编码
    var materialId: String? = null
    var materialName: String? = null //物资名称
    var materialProperty: String? = null  //物资属性
    var model: String? = null
    var nature: String? = null  //物资性质 1物料 2固定资产
    var orderCode: String? = null    //采购订单编码
    var orderId: String? = null  //采购订单id
    var price: String? = null   //参考价格
    var priceDesc: String? = null  //单价业务用 页面展示内容
    var priceIndicationGroup: String? = null
    var projectManager: String? = null
    var projectName: String? = null
    var remark: String? = null
    var specification: String? = null
    var subjectId: String? = null
    var subjectName: String? = null
    var subtotal: String? = null
    var subtotalDesc: String? = null
    var supplierId: String? = null
    var supplierName: String? = null
    var taxRate: String? = null    //税率
    var type: String? = null
    var unit: String? = null

    //业务用
    var selectExpirateDate: YMDHMSBean? = null
    var maxCount: String = "0"

    /**
     * Null and "" both give "0", so BigDecimal in getTotalPrice always gets text; any other value
     * is returned as it is.
     */
    fun countValue(): String {
        return if (TextUtils.isEmpty(count)) {
            "0"
        } else {
            count ?: "0"
        }
    }

    /**
     * Same fallback as countValue: a missing price counts as zero in the total.
     */
    fun priceValue(): String {
        return if (TextUtils.isEmpty(price)) {
            "0"
        } else {
            price ?: "0"
        }
    }

    /**
     * An absent freight adds zero to the total, not an error.
     */
    fun freightAmountValue(): String {
        return if (TextUtils.isEmpty(freightAmount)) {
            "0"
        } else {
            freightAmount ?: "0"
        }
    }

    /**
     * Computes price × count + freight, then rounds to 4 places half-up before formatting. For
     * example, price "2.5", count "3" and freight "1.005" give 7.5 + 1.005 = 8.505, then "8.5050".
     * Text that is not a decimal number makes the BigDecimal constructor throw
     * NumberFormatException.
     */
    fun getTotalPrice(): String {
        return MoneyUtils.formatMoney(
            BigDecimal(priceValue()).multiply(BigDecimal(countValue())).add(BigDecimal(freightAmountValue())).setScale(4, RoundingMode.HALF_UP).toString(),
            false
        )
    }


    /**
     * Codes "0" to "4" map to labels; any other code, or an empty one, gives "".
     */
    fun materialPropertyStr(): String {
        if (TextUtils.isEmpty(materialProperty))
            return ""
        return when (materialProperty) {
            "0" -> "采购物资"
            "1" -> "甲方赠与"
            "2" -> "物业赠与"
            "3" -> "业主所有"
            "4" -> "其他"
            else -> ""
        }
    }

    /**
     * Only "1" and "2" have labels; null or any other value gives "".
     */
    fun natureStr(): String {
        return if (TextUtils.equals(nature, "1"))
            "物料"
        else
            if (TextUtils.equals(nature, "2"))
                "固定资产"
            else ""
    }

    /**
     * Only the listed rates 0, 1, 3, 6, 9 and 13 map to a percent label. A code such as "5" gives
     * "".
     */
    fun taxRateStr(): String {
        if (TextUtils.isEmpty(taxRate))
            return ""
        return when (taxRate) {
            "0" -> "0%"
            "1" -> "1%"
            "3" -> "3%"
            "6" -> "6%"
            "9" -> "9%"
            "13" -> "13%"
            else -> ""
        }
    }

    //检测采购物资结构是够符合条件
    fun checkPurchaseMaterialResult(index: Int): Pair<Boolean, String> {
        if (TextUtils.isEmpty(price)) {
            return Pair(false, "请输入第${index + 1}条数据 单价")
        }
        // Elvis binds tighter than <=, so this reads (count?.toFloat() ?: 0F) <= 0F. Thus "0" and
        // "-2" fail like an empty count, and non-numeric text makes toFloat throw.
        if (TextUtils.isEmpty(count) || count?.toFloat() ?: 0F <= 0F) {
            return Pair(false, "请输入第${index + 1}条数据 入库数量")
        }
        return Pair(true, "")
    }

    //检测核验和补充物资数据是够完善
    fun checkAddOtherInStockMaterialResult(index: Int): Pair<Boolean, String> {
        // index is zero-based, so index 0 is reported as row 1. The first missing field wins,
        // starting with the picture list.
        if (localPicList.isNullOrEmpty()) {
            return Pair(false, "请上传第${index + 1}条数据 物资图片")
        }
        if (TextUtils.isEmpty(materialName)) {
            return Pair(false, "请输入第${index + 1}条数据 物资名称")
        }
        if (TextUtils.isEmpty(materialProperty)) {
            return Pair(false, "请选择第${index + 1}条数据 物资产权")
        }
        if (TextUtils.isEmpty(categoryName)) {
            return Pair(false, "请选择第${index + 1}条数据 所属类别")
        }
        if (TextUtils.isEmpty(specification)) {
            return Pair(false, "请输入第${index + 1}条数据 规格")
        }
        if (TextUtils.isEmpty(unit)) {
            return Pair(false, "请输入第${index + 1}条数据 单位")
        }
        if (TextUtils.isEmpty(price)) {
            return Pair(false, "请输入第${index + 1}条数据 参考价格")
        }
        // Here count is checked only for emptiness, so "0" passes, while
        // checkPurchaseMaterialResult rejects it.
        if (TextUtils.isEmpty(count)) {
            return Pair(false, "请输入第${index + 1}条数据 入库数量")
        }
        if (TextUtils.isEmpty(remark)) {
            // A remark is required, so a row with every other field filled still fails without it.
            return Pair(false, "请输入第${index + 1}条数据 入库说明")
        }
        return Pair(true, "")
    }

}
