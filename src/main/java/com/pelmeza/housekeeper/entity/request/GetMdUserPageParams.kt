/*
 * Mutable holder whose ten string fields all start null, so an unset field stays distinguishable
 * from an empty string.
 */
package com.pelmeza.housekeeper.entity.request

class GetMdUserPageParams {
    var errorUserType: String? = null
    var realName: String? = null
    var userSubject: String? = null
    var ageRange: String? = null
    var relationType: String? = null
    var redListType: String? = null
    var blackListType: String? = null
    var communityId: String? = null
    var projectId: String? = null
    var validMonths: String? = null
}
