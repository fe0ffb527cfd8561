/*
 * Holds the fields for adding one quality point. checkParam validates the two required values and
 * reports the first one missing as a success flag plus message.
 */
package com.taltatix.quality.entity.request

import android.text.TextUtils

class AddQualityPointParam {
    override fun toString(): String {
        return "AddQualityPointParam(address=$address, buildingId=$buildingId, enabled=$enabled, extra=$extra, floorId=$floorId, formatId=$formatId, pointName=$pointName, remark=$remark, unitId=$unitId)"
    }
    var address: String? = null

    var buildingId: String? = null

    var enabled: Boolean? = null

    var extra:String? = null

    var floorId:String? = null;

    var formatId: String? = null

    var mPointId: String? = null

    var pointName:String? = null

    var remark: String? = null

    var unitId: String? = null

    /**
     * Checks pointName before address, so when both are empty only the name prompt comes back. A
     * passing check returns true with an empty message.
     */
    fun checkParam(): Pair<Boolean, String> {
        // 检查是否为空
        if (TextUtils.isEmpty(pointName)) {
            return Pair(false, "请填写点位名称")
        }
        if (TextUtils.isEmpty(address)) {
            return Pair(false, "请选择点位地址")
        }
        return Pair(true, "")
    }
}
