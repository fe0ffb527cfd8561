/*
 * Holds one home menu entry as mutable fields, all nullable and starting as null.
 */
package com.pelmeza.housekeeper.entity.response

class HomeMenuBean {
    var code: String? = null
    var name: String? = null
    var sort: Int? = null
    var systemMenuId: String? = null
}
