/*
 * Holds one correction-track entry of a task form and builds its display text from title and
 * remark. The companion constants name the operate-action codes as strings, the same type as
 * operateAction.
 */
package com.taltatix.quality_internal.entity.response

import android.text.TextUtils

class QualityInternalTaskCorrectTrackListBean(

        /**
         * id : 1
         * operateAction : 1
         * operatedBy : 1
         * operatedName : 派单人
         * orderId : 1
         * remark : 备注
         * taskFormId : 1
         * title : 标题
         */

        val createdAt: String?,
        val id: String?,
        val operateAction: String?,
        val operatedBy: String?,
        val operatedName: String?,
        val operatedPhone: String?,
        val orderId: String?,
        val remark: String?,
        val taskFormId: String?,
        val title: String?
){
        companion object{
                const val ACTION_TYPE_CREATE = "1"
                const val ACTION_TYPE_PASS = "2"
                const val ACTION_TYPE_REJECT = "3"
                const val ACTION_TYPE_CLOSE = "4"
                const val ACTION_TYPE_DONE = "5"
        }

        /**
         * An empty or null remark gives just the title, or "" if the title is null. Otherwise the
         * two are joined: title "T" with remark "R" gives "T: R", and a null title with remark "R"
         * gives ": R".
         */
        fun remarkShow(position: Int): String {
                return if (TextUtils.isEmpty(remark)){
                        ""+(title?:"")
                }else{
                        ""+("${title?:""}: ${remark?:""}")
                }
        }
}
