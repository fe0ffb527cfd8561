/*
 * Describes one request attachment; the factory fills it from a URL, its position and a
 * caller-chosen type.
 */
package com.taltatix.elevator.entity.request

import com.pelmeza.basecore.util.FileUtils

class ElevatorTaskFileBody {
    var mediaType: String? = null
    var sortNo: Int? = null
    var type: String? = null
    var url: String? = null

    override fun toString(): String {
        return "InspectionTaskFileBody(mediaType=$mediaType, sortNo=$sortNo, type=$type, url=$url)"
    }

    companion object {

        fun newFileBody(url: String, index: Int, type: String) = ElevatorTaskFileBody().apply {
            // Media type is "2" when FileUtils treats the URL as a video, else "1".
            mediaType = if (FileUtils.isVideo(url)) "2" else "1"
            sortNo = index
            this.type = type
            this.url = url
        }

    }
}
