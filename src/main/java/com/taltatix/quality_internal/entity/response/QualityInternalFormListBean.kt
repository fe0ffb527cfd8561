/*
 * Holds one form summary from a response, with nested lists of formats, guide files, guide images,
 * communities and standards. Guide files and guide images share QualityInternalFormGuideFileBean.
 * Community and format data appear both as nested lists and as flat fields such as
 * nonCommunityIds, nonCommunityNames and formatNames. Every field is nullable.
 */
package com.taltatix.quality_internal.entity.response

class QualityInternalFormListBean(
    val categoryId: String?,
    val categoryName: String?,
    val createdAt: String?,
    val enabled: Boolean?,
    val formId: String?,
    val formName: String?,
    val formatNames: String?,
    val formats: List<QualityInternalFormFormatBean>?,
    val guideFileList: List<QualityInternalFormGuideFileBean>?,
    val guideImageList: List<QualityInternalFormGuideFileBean>?,
    val lineName: String?,
    val lineValue: String?,
    val nonCommunities: List<QualityInternalFormNonCommunityBean>?,
    val nonCommunityIds: List<String>?,
    val nonCommunityNames: String?,
    val organizationId: String?,
    val planIds: List<String>?,
    val remark: String?,
    val standards: List<QualityInternalFormStandardBean>?
)
