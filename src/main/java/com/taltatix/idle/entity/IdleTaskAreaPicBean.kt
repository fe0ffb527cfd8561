/*
 * Serializable picture of an area, keeping the local path and the uploaded url side by side.
 */
package com.taltatix.idle.entity

import java.io.Serializable

class IdleTaskAreaPicBean : Serializable {
    var mLocalUrl: String? = null
    var url: String? = null
    var areaId: String? = null
    var areaName: String? = null
}
