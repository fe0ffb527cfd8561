/*
 * Video content that, given a non-empty path, takes its duration and thumbnail bytes from
 * ImageSizes.extractVideoParam at construction. It then builds a thumbnail bitmap lazily, and
 * getThumbnail caches that bitmap so later calls return the same object.
 */
package com.pelmeza.im_uikit.bean.message.content

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaMetadataRetriever
import android.media.ThumbnailUtils
import android.provider.MediaStore
import android.text.TextUtils
import com.pelmeza.im_uikit.bean.VideoParam
import com.pelmeza.im_uikit.image.ImageSizes

class KVideoMessageContent(var videoPath: String = "", var duration: Long = 0L) :
    KMediaMessageContent(videoPath) {

    private var thumbnail: Bitmap? = null
    private var thumbnailBytes: ByteArray? = null

    init {
        if (localPath.isNotEmpty()) {
            // When extractVideoParam returns null, the duration passed to the constructor stays in
            // place and thumbnailBytes stays null.
            ImageSizes.extractVideoParam(localPath)?.let { it: VideoParam ->
                this.duration = it.duration
                this.thumbnailBytes = it.thumbnailBytes
            }
        }
    }

    private fun getVideoThumbnail(videoPath: String): Bitmap? {
        var bitmap: Bitmap? = null
        val retriever = MediaMetadataRetriever()
        try {
            retriever.setDataSource(videoPath, HashMap())
            bitmap = retriever.getFrameAtTime()
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        } catch (runtimeException: RuntimeException) {
            runtimeException.printStackTrace()
        } finally {
            try {
                retriever.release()
            } catch (runtimeException: RuntimeException) {
                runtimeException.printStackTrace()
            }

        }
        return bitmap
    }

    /**
     * Tries sources in this order: the cached bitmap, then decoded thumbnailBytes, then a
     * MICRO_KIND thumbnail of the local file scaled and cropped to 320x240. OPTIONS_RECYCLE_INPUT
     * recycles the intermediate bitmap once the crop is made. Returns null when every source
     * fails.
     */
    fun getThumbnail(): Bitmap? {
        if (thumbnail != null) {
            return thumbnail
        }
        if (thumbnailBytes != null) {
            thumbnail =
                BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes?.size ?: 0)
        } else if (!TextUtils.isEmpty(localPath)) {
            ThumbnailUtils.createVideoThumbnail(
                localPath,
                MediaStore.Images.Thumbnails.MICRO_KIND
            )?.let {
                thumbnail = ThumbnailUtils.extractThumbnail(
                    it, 320, 240, ThumbnailUtils.OPTIONS_RECYCLE_INPUT
                )
            }
        }
        return thumbnail
    }

    override fun toString(): String {
        return "KVideoMessageContent(videoPath='$videoPath', duration=$duration, localPath=$localPath, remoteUrl=$remoteUrl)"
    }
}
