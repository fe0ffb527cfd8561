/*
 * Body for addTrend with the bulletin id, a remark, a type string and a read-only list of files.
 */
package com.taltatix.bulletin.entity.request

import com.pelmeza.basecore.entity.FileUrlAndSortBody

class InformationBulletinAddTrendBody {

    var bulletinId: String? = null

    var remark: String? = null

    var type: String? = null

    var files: List<FileUrlAndSortBody>? = null
}
