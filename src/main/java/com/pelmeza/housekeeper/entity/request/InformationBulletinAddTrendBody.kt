/*
 * Body for a bulletin entry holding a remark, files and a type string.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.entity.FileUrlAndSortBody

class InformationBulletinAddTrendBody {

    var bulletinId: String? = null
    var remark: String? = null
    var files: List<FileUrlAndSortBody>? = null
    var type: String? = null
}
