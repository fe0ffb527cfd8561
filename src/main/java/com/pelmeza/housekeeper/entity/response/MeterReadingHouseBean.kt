/*
 * Represents one house's meter-reading record as received from the server, plus local fields for
 * an unsubmitted reading, an OCR result and the UI selection. Server values win over local ones
 * when choosing the displayed reading and picture. Usage is the displayed reading minus the last
 * reading, and statusType lays a local unsubmitted state over the server status.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.KQOcrRecResultListBean
import java.io.Serializable
import java.math.BigDecimal
import java.math.RoundingMode

class MeterReadingHouseBean(
    val barMeasureNo: String?, //条码
    val barMeasureType: String?,
    val buildingId: String?, //楼宇Id
    val buildingName: String?, //楼宇名称
    val communityId: String?, //社区id
    val communityName: String?, //社区名称
    val createUserId: String?, //创建人id
    val createUserName: String?, //创建人名称
    /***
     * 当前数据读取日期，用于展示服务器最新数据
     * currentReadDate
     */
    var currentReadDate: String?,
    /***
     * 当前数据读取的值，用于展示服务器最新数据
     * currentReadValue
     */
    var currentReadValue: String?,
    val flooerId: String?, //楼层id
    val flooerName: String?, //楼层名称
    val unitId: String?, //楼栋id
    val unitName: String?, //单元名称
    val houseId: String?, //房屋id
    val houseName: String?, //房屋名称
    /***
     * 上传图片的URL,用于展示服务器最新的上传的图片
     */
    var imageUrl: String?,
    /***
     * 上次读数日期
     */
    val lastReadDate: String?, //上次读数日期
    /***
     * 上次读数
     */
    val lastReadValue: String?, //上次读数
    val lastUseAmount: String?, //上次用量
    val measureAdd: String?,
    val measureName: String?, //户号名称
    var status: String? //1、未抄录 2、已抄录
) : Serializable {
    /***
     * 本地图片路径
     */
    var localPicUrl: String? = null //本地图片路径

    var localOcrPicUrl: String? = null //本地OCR图片路径

    /**
     * When true, statusType reports "3" instead of the server status, provided status is
     * non-empty.
     */
    var cacheUnSubmit //是否未提交缓冲状态
            = false
    var mLocalOrcFilePath: String? = null //本地OCR文件路径
    var mLocalOrcResultBean: KQOcrRecResultListBean? = null
    /**
     * Serves as the current reading only while currentReadValue from the server is empty.
     */
    var localInputCount //本地输入用量
            : String? = null
    var localSelectedStatus //本地UI状态
            = true

    fun getCurrentCount(): String {
        //本次数据抄录值-上次抄录值
        return if (!TextUtils.isEmpty(lastReadValue) && !TextUtils.isEmpty(currentValue)) {
            try {
                var mCurrentTotalValue = currentValue
                if (TextUtils.isEmpty(mCurrentTotalValue)) {
                    mCurrentTotalValue = "0.0"
                }
                // BigDecimal avoids floating-point error, so current "125.5" minus last "100"
                // gives "25.50" after rounding half-up to two places. A non-numeric value throws
                // NumberFormatException, which is caught here and turns into an empty string.
                BigDecimal(mCurrentTotalValue).subtract(
                    BigDecimal(lastReadValue ?: "0.0")
                ).setScale(2, RoundingMode.HALF_UP).toString()
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
                ""
            }
        } else {
            ""
        }
    }

    /**
     * Returns null when both the server URL and the local path are unset.
     */
    fun getPicUrl(): String? {
        //判断 优先展示服务器的图片
        return if (!TextUtils.isEmpty(imageUrl)) {
            imageUrl
        } else localPicUrl
    }

    /**
     * Missing parts become empty while every separator stays, so a null community and unit with
     * building "B1" and house "101" give "-B1--101".
     */
    fun getFullName(): String {
        //全称
        return "" + (communityName ?: "") + '-' + (buildingName ?: "") + '-' + (unitName ?: "") + '-' + (houseName ?: "")
    }

    val currentValue: String
        get() = //展示本次读数
            if (!TextUtils.isEmpty(currentReadValue)) {
                currentReadValue ?: ""
            } else {
                localInputCount ?: ""
            }

    val statusType: String get() {
        // An empty or null status gives "" even when cacheUnSubmit is set. Otherwise the local
        // flag replaces the server's 1/2 code with "3".
        return if (TextUtils.isEmpty(status)) {
            ""
        } else {
            if (cacheUnSubmit) {
                "3"
            } else status ?: "1"

        }
    }
}
