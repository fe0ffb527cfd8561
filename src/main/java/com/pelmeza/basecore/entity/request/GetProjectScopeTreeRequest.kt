/*
 * Serializable filter for a project scope tree that holds the chosen project, the community and a
 * keyword. It exposes each id as a single-item list for callers that expect lists.
 */
package com.pelmeza.basecore.entity.request

import java.io.Serializable

class GetProjectScopeTreeRequest : Serializable {
    var projectId: String? = null
    var projectName: String? = null
    var communityId: String? = null
    var communityName: String? = null
    var keyWord: String? = null

    /**
     * Null when communityId is null or empty, otherwise a one-item list; for example, "c1" gives
     * ["c1"].
     */
    val communityList: List<String?>?
        get() = if (communityId.isNullOrEmpty()) null else {
            listOf(
                communityId ?: ""
            )
        }

    /**
     * Follows the same rule as communityList, applied to projectId.
     */
    val projectList: List<String?>?
        get() = if (projectId.isNullOrEmpty()) null else {
            listOf(
                projectId ?: ""
            )
        }

    /**
     * True only when community id, project id and keyword are all null or empty; names are not
     * checked.
     */
    fun isEmpty() = communityId.isNullOrEmpty() && keyWord.isNullOrEmpty() && projectId.isNullOrEmpty()

    fun reset() {
        keyWord = null
        projectId = null
        projectName = null
        communityId = null
        communityName = null
    }
}
