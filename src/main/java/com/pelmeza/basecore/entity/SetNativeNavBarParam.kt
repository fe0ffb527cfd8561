/*
 * Holds two nullable color strings for a native navigation bar, null until set.
 */
package com.pelmeza.basecore.entity

class SetNativeNavBarParam {
    var backgroundColor : String? = null
    var titleColor : String? = null
}
