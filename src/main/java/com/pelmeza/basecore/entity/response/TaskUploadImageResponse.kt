/*
 * Immutable data class holding a file's extension, name, path, size and URL.
 */
package com.pelmeza.basecore.entity.response

data class TaskUploadImageResponse(
        val ext: String,
        val name: String,
        val path: String,
        val size: Long,
        val url: String
)
