/*
 * Carries a work-order push message: its jump type, the raw JSON jumpParam, and title and content.
 * getJumpParamBean turns the JSON into a JumpParam through GsonUtils, giving an all-null one for
 * null or empty input. JumpParam holds the order identifiers plus an optional OtherParam whose
 * integer flags count as true only when equal to 1.
 */
package com.pelmeza.basecore.entity

import android.text.TextUtils
import com.blankj.utilcode.util.GsonUtils

class WorkOrderPushExtraData(val jumpType: String, val jumpParam: String) {
    //标题
    var title: String? = ""

    //内容
    var content: String? = ""

    //跳转url
    var jumpUrl: String? = null
        /**
         * Only code inside this class can assign jumpUrl.
         */
        private set

    companion object {
        fun getJumpParamBean(json: String): JumpParam {
            if (TextUtils.isEmpty(json)) {
                //如果json为空，给一对空的数据
                return JumpParam(null, null, null)
            }

            // Fields absent from the JSON keep their default; malformed JSON makes Gson throw
            // instead of returning.
            return GsonUtils.fromJson(json, JumpParam::class.java)
        }
    }

    /**
     * 工单推送的详细消息，json字段
     */
    class JumpParam(
        /**
         * app跳转类型
         */
        val orderType: String?,
        /**
         * app工单Id
         */
        val dataId: String?,
        /**
         * 工单内容描述  ----- orderContent
         */
        val orderContent: String?
    ) {

        var lineValue: String? = null

        //工单类型 type：不同类型工单传不同值。
        var type: String? = null
            /**
             * Outside this class type can only be read.
             */
            private set

        //状态
        var status: Int? = null

        var houseId: String? = null

        //个性化消息参数
        var otherParam: OtherParam? = null

        //自定义实体，透传类型的解析
        class OtherParam(
            private val isFirstTime: Int?,
            val receiveType: Int?
        ) {

            /**
             * isFirstTime is a private constructor property, so this explicit method is the only
             * way to read it.
             */
            fun isFirstTime(): Int? {
                return isFirstTime
            }

            var lineValue: String? = null
        }


        //是否是首次消息推送，1首次
        fun isFirstInformationBulletin(): Boolean {
            // A missing otherParam or flag gives false; 1 gives true and any other value, such as
            // 0 or 2, gives false.
            return otherParam?.isFirstTime()?.let {
                it == 1
            } ?: false
        }

        //是否为接收消息的人员
        fun isReceiveMessage(): Boolean {
            // Same rule as above: only receiveType 1 counts, and null otherParam gives false.
            return otherParam?.receiveType?.let {
                it == 1
            } ?: false
        }

        override fun toString(): String {
            // Only the three constructor fields are printed.
            return "JumpParam(orderType='$orderType', dataId='$dataId', orderContent='$orderContent')"
        }
    }

    override fun toString(): String {
        return "WorkOrderPushExtraData(jumpType='$jumpType', jumpParam='$jumpParam', title=$title, content=$content)"
    }
}
