package com.pelmeza.im_uikit.bean

/** What a video file tells about itself: frame size, length in ms and a JPEG thumbnail. */
class VideoParam(
    val width: Int,
    val height: Int,
    val duration: Long,
    val thumbnailBytes: ByteArray,
)
