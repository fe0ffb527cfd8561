/*
 * Holds the fields of a repair report. The constructor takes the text fields, and the picture and
 * voice attachments are set afterwards.
 */
package com.pelmeza.housekeeper.entity.request

import java.io.File

/**
 * 报修请求实体
 */
data class RepairRequest(
    val address: String,
    val cellId: String,
    val communityCode: String,
    val companyCode: String,
    val entryCompanycode: String,
    val equipmentId: String?,
    val houseCode: String,
    val name: String,
    val reason: String,
    val tel: String,
    val typeId: String
) {
    /**
     * These attachment properties are declared in the class body, so equals, hashCode, toString
     * and copy ignore them.
     */
    var pictureFiles: List<File>? = null
    var voiceFile: File? = null
    var picUrls: List<String>? = null
    var voiceUrl: String? = null
}
