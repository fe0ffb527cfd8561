/*
 * Singleton context that wraps the base application and holds a mutable currentName.
 */
package com.pelmeza.housekeeper

import android.content.ContextWrapper

import com.pelmeza.basecore.AppContextHolder

object ContextHolder : ContextWrapper(AppContextHolder.getBaseApplication()) {
    var currentName : String? = null

}
