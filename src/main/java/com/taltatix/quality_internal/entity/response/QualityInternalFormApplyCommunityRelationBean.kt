/*
 * Holds one community link from an apply record's communityRelations; every field defaults to
 * null, so any subset of arguments may be passed.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormApplyCommunityRelationBean(
    val applyId: String? = null,
    val id: String? = null,
    val nonCommunityId: String? = null,
    val nonCommunityName: String? = null,
    val nonProjectId: String? = null,
    val nonProjectName: String? = null,
    val organizationId: String? = null
)
