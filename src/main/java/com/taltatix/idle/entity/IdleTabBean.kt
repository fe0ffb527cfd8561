/*
 * Tab label with a count whose display text caps at 999+.
 */
package com.taltatix.idle.entity

class IdleTabBean(val text: String ,var count: Int) {
    var isSelect = false
    fun countShow(): String {
        return if (count > 999) "999+" else "$count"
    }
}
