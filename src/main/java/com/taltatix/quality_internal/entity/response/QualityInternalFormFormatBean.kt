/*
 * Holds one format option of a form, tied to it by formId, with all fields nullable.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormFormatBean(
    val formId: String?,
    val formatName: String?,
    val formatValue: String?,
    val id: String?
)
