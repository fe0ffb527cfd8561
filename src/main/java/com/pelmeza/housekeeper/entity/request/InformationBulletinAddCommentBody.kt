/*
 * Comment body for a bulletin, with optional parent and target ids and a list of files.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.entity.FileUrlAndSortBody

class InformationBulletinAddCommentBody {
    var bulletinId: String? = null
    var remark: String? = null
    var files: List<FileUrlAndSortBody>? = null
    var parentId: String? = null
    var targetId: String? = null
}
