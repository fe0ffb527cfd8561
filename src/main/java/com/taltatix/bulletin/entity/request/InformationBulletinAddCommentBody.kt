/*
 * Body for addComment: the bulletin id, comment text, attached files, and the targetId and
 * parentId.
 */
package com.taltatix.bulletin.entity.request

import com.pelmeza.basecore.entity.FileUrlAndSortBody

class InformationBulletinAddCommentBody {

    var bulletinId: String? = null

    var remark: String? = null

    var files: MutableList<FileUrlAndSortBody>? = null
    var targetId: String? = null
    var parentId: String? = null

}
