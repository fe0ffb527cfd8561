package com.pelmeza.basecore.entity.response

import com.pelmeza.basecore.bean.KQLocalPicBean
import java.io.Serializable

/**
 * One picture or video cell of a work-order style picture grid: a remote url ("http...") or a
 * local path, and whether it is a video. The url "default" marks the add-placeholder cell.
 */
data class WorkOrderPicVideoData(var url: String, var isVideo: Boolean = false) : Serializable {

    companion object {
        /** A local cell as the picker's portable bean; the path is the cell's url. */
        @JvmStatic
        fun transWorkOrderPic2LocalPic(data: WorkOrderPicVideoData): KQLocalPicBean =
            KQLocalPicBean(data.url).apply {
                isVideo = data.isVideo
                path = data.url
                realPath = data.url
            }

        @JvmStatic
        fun transLocalPic2WorkOrderPic(bean: KQLocalPicBean): WorkOrderPicVideoData =
            WorkOrderPicVideoData(bean.localPicPath, bean.isVideo)
    }
}
