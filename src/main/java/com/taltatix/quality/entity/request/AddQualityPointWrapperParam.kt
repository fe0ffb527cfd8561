/*
 * Groups several point entries and business lines under one point group, project and community.
 * The points and lines lists start as null rather than empty.
 */
package com.taltatix.quality.entity.request

import com.taltatix.quality.entity.response.QualityLineBean

class AddQualityPointWrapperParam {
    var pointGroupId: String? = null

    var projectId: String? = null

    var projectName: String? = null

    var communityId: String? = null

    var communityName: String? = null

    var points: MutableList<AddQualityPointParam>? = null

    var lines: MutableList<QualityLineBean>? = null
}
