/*
 * Holds one file URL with its sort value for a patrol point.
 */
package com.taltatix.electronic_patrol.entity.response

import java.io.Serializable

class ElectronicPatrolTaskPointFileBean : Serializable {

    //  排序
    var sort: Int? = null

    //  文件地址
    var url: String? = null
}
