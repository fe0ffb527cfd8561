/*
 * Converts between the picture selector's LocalMedia and a plain bean holding its paths, id, mime
 * type and video fields. The two companion functions are the only bridge between them. One copies
 * a LocalMedia into the bean, choosing a usable display path and deriving isVideo. The other
 * builds a fresh LocalMedia back from the bean.
 */
package com.pelmeza.basecore.bean

import com.luck.picture.lib.config.PictureMimeType
import com.luck.picture.lib.entity.LocalMedia

class KQLocalPicBean(
    // localPicPath默认是LocalMedia的availablePath字段，
    // 如果availablePath包含content://，就换成realPath字段
    var localPicPath: String
) {
    // 按照PictureMimeType.isHasVideo(LocalMedia.getMimeType())判断
    var isVideo: Boolean = false

    var id: Long = 0
    var path: String? = ""
    var realPath: String? = ""
    var originalPath: String? = ""
    var compressPath: String? = ""
    var sandboxPath: String? = ""
    // LocalMedia.getMimeType()
    var mimeType: String? = ""
    var videoDuration: Long = 0
    var videoThumbnailPath: String? = ""

    companion object {

        fun transLocalMediaToKQLocalPic(localMedia: LocalMedia): KQLocalPicBean {

            // Null paths become empty strings here and below, so every String? field is non-null
            // after conversion.
            return KQLocalPicBean(localMedia.availablePath ?: "").apply {

                if (this.localPicPath.contains("content://")) {
                    this.localPicPath = localMedia.realPath ?: ""
                }


                this.id = localMedia.id
                this.path = localMedia.path ?: ""
                this.realPath = localMedia.realPath ?: ""
                this.originalPath = localMedia.originalPath ?: ""
                this.compressPath = localMedia.compressPath ?: ""
                this.sandboxPath = localMedia.sandboxPath ?: ""
                this.videoDuration = localMedia.duration
                this.videoThumbnailPath = localMedia.videoThumbnailPath ?: ""
                this.mimeType = localMedia.mimeType ?: ""
                this.isVideo = PictureMimeType.isHasVideo(localMedia.mimeType)
            }
        }


        fun transToLocalMedia(kqLocalPicBean: KQLocalPicBean): LocalMedia {
            return LocalMedia().apply {
                this.id = kqLocalPicBean.id
                // LocalMedia.path receives localPicPath, not the bean's own path field, so the
                // chosen display path is what goes back. isVideo is not copied because it is
                // derived from mimeType.
                this.path = kqLocalPicBean.localPicPath
                this.realPath = kqLocalPicBean.realPath
                this.originalPath = kqLocalPicBean.originalPath
                this.compressPath = kqLocalPicBean.compressPath
                this.sandboxPath = kqLocalPicBean.sandboxPath
                this.duration = kqLocalPicBean.videoDuration
                this.videoThumbnailPath = kqLocalPicBean.videoThumbnailPath
                this.mimeType = kqLocalPicBean.mimeType
            }
        }
    }

    override fun toString(): String {
        return "KQLocalPicBean(localPicPath='$localPicPath', isVideo=$isVideo, id=$id, path=$path, realPath=$realPath, " +
                "originalPath=$originalPath, compressPath=$compressPath, sandboxPath=$sandboxPath, mimeType=$mimeType, " +
                "videoDuration=$videoDuration, videoThumbnailPath=$videoThumbnailPath)"
    }
}
