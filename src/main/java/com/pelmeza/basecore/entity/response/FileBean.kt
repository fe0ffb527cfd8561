/*
 * Serializable pair of a file's name and URL, both nullable.
 */
package com.pelmeza.basecore.entity.response

import java.io.Serializable

class FileBean(
    val fileName: String?,
    val fileUrl: String?,
) :Serializable
