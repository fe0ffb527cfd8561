/*
 * Holds one guide attachment's name, type, URL and media type, all nullable, with no behaviour.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormGuideFileBean(
    val fileName: String?,
    val fileType: String?,
    val fileUrl: String?,
    val mediaType: String?
){

}
