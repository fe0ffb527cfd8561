/*
 * Describes one task picture: its media type, URL and sort order.
 */
package com.taltatix.quality.entity.response

import java.io.Serializable

class QualityTaskPicBean(
    val mediaType: String?,
    val url: String,
    val sort: Int?
) : Serializable
