/*
 * Holds filters for a message list query; isEmpty and reset cover only the module and send-time
 * fields.
 */
package com.pelmeza.housekeeper.entity.request

import android.text.TextUtils

class MessageListRequest {
    var moduleValue : String? = null
    var sendStartTime : String? = null
    var sendEndTime : String? = null
    var siteMessageType: String? = null
    var read: Boolean? = null
    var title: String? = null

    /**
     * TextUtils.isEmpty counts both null and "" as empty; siteMessageType, read and title are
     * ignored.
     */
    fun isEmpty() : Boolean{
        return TextUtils.isEmpty(moduleValue) && TextUtils.isEmpty(sendEndTime) && TextUtils.isEmpty(sendStartTime)
    }

    /**
     * Leaves siteMessageType, read and title untouched, yet isEmpty returns true afterwards.
     */
    fun reset(){
        moduleValue = null
        sendStartTime = null
        sendEndTime = null
    }
}
