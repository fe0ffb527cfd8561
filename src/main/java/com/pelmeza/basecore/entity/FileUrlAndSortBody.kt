/*
 * Pairs a file URL with its integer sort position.
 */
package com.pelmeza.basecore.entity

class FileUrlAndSortBody(val fileUrl: String, val sort: Int)
