/*
 * Holds the car port list filters; reset clears project and community but keeps keyWord.
 */
package com.pelmeza.housekeeper.entity.car.request

import android.text.TextUtils

class CarPortListRequest {
    var projectId: String? = null
    var communityId: String? = null
    var keyWord: String? = null
    fun reset() {
        projectId = null
        communityId = null
    }

    /**
     * keyWord is ignored here.
     */
    fun isEmpty(): Boolean {
        return TextUtils.isEmpty(projectId) && TextUtils.isEmpty(communityId)
    }
}
