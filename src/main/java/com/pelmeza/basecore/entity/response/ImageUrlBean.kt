/*
 * Wraps a single nullable image URL in its own type.
 */
package com.pelmeza.basecore.entity.response

class ImageUrlBean(
    val imageUrl: String?
)
