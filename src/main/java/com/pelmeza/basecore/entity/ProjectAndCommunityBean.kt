package com.pelmeza.basecore.entity

import java.io.Serializable

/** A chosen project and, optionally, one of its communities. */
class ProjectAndCommunityBean : Serializable {
    var projectId: String? = null
    var projectName: String? = null
    var communityId: String? = null
    var communityName: String? = null
}
