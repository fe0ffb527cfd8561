/*
 * Holds contact search results as optional house and user lists, readable from outside but set
 * only inside the class; each house can build its display name.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils
import com.pelmeza.basecore.entity.response.User

class ContactSearchResultV2Bean {
    var houseList: List<House>? = null
        private set
    var userList: List<User>? = null
        private set

    data class House(
        val houseId: String?,
        val floor: String?,
        val unitId: String?,
        val unitName: String,
        val fullName: String?,
        val parentsName: String?,
        val houseName: String?,
        val ownerName: String?,
        val children: String?,
        val projectId: String?,
        val communityId: String?
    ) {
        fun houseFullNameShow(): String {
            // Uses fullName when it is non-empty, otherwise joins parentsName, unitName and
            // houseName with spaces, e.g. empty fullName, "A", "1", "101" gives "A 1 101".
            return if (!TextUtils.isEmpty(fullName)) {
                fullName ?: ""
            } else parentsName + " " + unitName + " " + houseName
        }

    }
}
