/*
 * Maps an activity's class name to a module name by package-prefix match, and remembers the last
 * resolved name as a fallback. Prefixes are tested in registration order and the first match wins,
 * so a narrow prefix must be registered before a broader one.
 */
package com.pelmeza.basecore.util

import android.app.Activity
import android.text.TextUtils

object ModuleResolver {
    private val modules = linkedMapOf<String, String>()
    private var lastModuleName = ""

    fun clearModules() {
        modules.clear()
    }

    fun resolveModuleName(activity: Activity): String {
        val name = activity.javaClass.name
        var moduleName = modules.entries.firstOrNull {
            name.startsWith(it.key)
        }?.value.orEmpty()

        // An unmatched activity inherits the previous match; with no earlier match the result is
        // an empty string.
        if (TextUtils.isEmpty(moduleName) && !TextUtils.isEmpty(lastModuleName)) {
            moduleName = lastModuleName
        }
        if (!TextUtils.isEmpty(moduleName)) {
            lastModuleName = moduleName
        }
        return moduleName
    }

    fun registerModule(packagePrefix: String, moduleName: String) {
        modules[packagePrefix] = moduleName
    }
}
