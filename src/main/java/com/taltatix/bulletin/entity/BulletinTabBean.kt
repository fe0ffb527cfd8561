/*
 * Holds a tab label, a changeable badge count and a selection flag.
 */
package com.taltatix.bulletin.entity

class BulletinTabBean(val text: String, var count: Int) {
    var isSelect: Boolean = false
    /**
     * A count of 1000 shows "999+", while 999 shows "999".
     */
    fun countShow(): String {
        if (count > 999) {
            return "999+"
        }
        return count.toString()
    }


}
