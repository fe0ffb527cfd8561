/*
 * Holds one community entry of a form with its project id, code and name; every field may be null.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormNonCommunityBean(
    val nonCommunityId: String?,
    val nonCommunityName: String?,
    val nonProjectCode: String?,
    val nonProjectId: String?,
    val nonProjectName: String?
)
