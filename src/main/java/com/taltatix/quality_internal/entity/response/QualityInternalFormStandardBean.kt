/*
 * Holds one standard of a form with its process name and value, sort key and extra demand text,
 * all nullable strings.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormStandardBean(
    val extendDemand: String?,
    val processName: String?,
    val processValue: String?,
    val sort: String?,
    val standardId: String?,
    val standardName: String?
)
