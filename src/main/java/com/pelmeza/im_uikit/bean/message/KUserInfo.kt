/*
 * Holds a user's id, portrait, name, display name and gender code; Gender gives 1 for man and 2
 * for woman, and the default 0 matches neither.
 */
package com.pelmeza.im_uikit.bean.message

class KUserInfo() {
    object Gender {
        const val MAN = 1
        const val WOMAN = 2
    }


    var userId: String = ""
    var portrait: String = ""
    var name: String = ""
    var displayName: String = ""
    var gender: Int = 0

    override fun toString(): String {
        return "KUserInfo(userId='$userId', portrait='$portrait', name='$name', displayName='$displayName')"
    }

}
