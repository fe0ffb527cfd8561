package com.pelmeza.housekeeper.entity.datasource

/**
 * One picture of a rental house: its group title, the group index (pos), the image url and
 * whether its group tab is selected.
 */
class PictureBean {
    var checked: Boolean = false
    var title: String? = null
    var pos: Int = 0
    var url: String? = null
}
