/*
 * Image content that reads the file's dimensions once at construction and builds a bitmap
 * thumbnail lazily, keeping it for later calls.
 */
package com.pelmeza.im_uikit.bean.message.content

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.ThumbnailUtils
import com.pelmeza.im_uikit.image.ImageSizes
import java.io.File

class KImageMessageContent(var imagePath: String) : KMediaMessageContent(imagePath) {

    private var thumbnail: Bitmap? = null
    private var thumbnailBytes: ByteArray? = null

    var imageWidth = 0.0
    var imageHeight = 0.0

    init {
        // Skipped for an empty path, which leaves width and height at 0.0. Otherwise index 0 of
        // the ImageSizes result goes to width and index 1 goes to height.
        if (localPath.isNotEmpty()) {
            val imageSizes = ImageSizes.getImageSize(File(localPath))
            imageWidth = imageSizes[0].toDouble()
            imageHeight = imageSizes[1].toDouble()
        }
    }


    /**
     * Prefers the cached bitmap, then decoded thumbnailBytes, then a 200x200 center-cropped
     * thumbnail of the local file. Returns null when none of these applies, and a null result is
     * not cached, so the next call tries again.
     */
    fun getThumbnail(): Bitmap? {
        if (thumbnail != null) {
            return thumbnail
        }
        if (thumbnailBytes != null) {
            thumbnail = BitmapFactory.decodeByteArray(thumbnailBytes, 0, thumbnailBytes!!.size)
        } else if (localPath.isNotEmpty()) {
            thumbnail =
                ThumbnailUtils.extractThumbnail(BitmapFactory.decodeFile(localPath), 200, 200)
        }
        return thumbnail
    }

    override fun toString(): String {
        return "KImageMessageContent(imagePath='$imagePath', imageWidth=$imageWidth, imageHeight=$imageHeight, localPath=$localPath, remoteUrl=$remoteUrl)"
    }
}
