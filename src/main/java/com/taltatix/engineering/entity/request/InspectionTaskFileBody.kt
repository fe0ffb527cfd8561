/*
 * Describes one file attached to a maintenance record. newFileBody sets mediaType to "2" when
 * FileUtils.isVideo(url) is true and to "1" otherwise, so it never produces the document type "3".
 */
package com.taltatix.engineering.entity.request

import com.pelmeza.basecore.util.FileUtils

/** 	文件列表 MaintenanceTaskFileDto */
class InspectionTaskFileBody {
    companion object {

        fun newFileBody(url: String, index: Int, type: String): InspectionTaskFileBody {
            val fileBody = InspectionTaskFileBody()
            // 文件类型(1图片 2视频 3文档)
            fileBody.mediaType = if (FileUtils.isVideo(url)) "2" else "1"
            // 文件顺序
            fileBody.sortNo = index
            // 文件类型(1保养前 2保养后)
            fileBody.type = type
            // 文件路径
            fileBody.url = url
            return fileBody
        }

    }

    /** 文件类型(1图片 2视频 3文档) */
    var mediaType: String? = null
    /**
     * Position in the file list, taken from the index passed to newFileBody.
     */
    var sortNo: Int? = null
    var type: String? = null
    /** 	文件路径 */
    var url: String? = null

    override fun toString(): String {
        return "InspectionTaskFileBody(mediaType=$mediaType, sortNo=$sortNo, type=$type, url=$url)"
    }


}
