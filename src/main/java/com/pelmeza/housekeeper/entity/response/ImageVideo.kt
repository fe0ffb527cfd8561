/*
 * Pairs a file's name and path, both nullable, for an image or video.
 */
package com.pelmeza.housekeeper.entity.response

data class ImageVideo(
    val fileName: String?,
    val filePath: String?
)
