package com.pelmeza.basecore.entity

import java.io.Serializable

/**
 * A label and the value it stands for, as shown in pickers and filters. checkState marks the row
 * as chosen; args1 carries one extra value (an id, an address) beside name and value.
 */
class NameAndValueBean(var name: String?, var value: String) : Serializable {
    var checkState: Boolean = false
    var args1: String? = null
    var extraBody: String? = null
    var enabledFlag: Boolean? = true
    var housePatrolStatus: String? = null
    var isForbidden: Boolean = false

    /** Project facts carried by project rows (see ProjectResultBean). */
    var projectExtraValue: ProjectExtraValueBean? = null

    class ProjectExtraValueBean : Serializable {
        var withdrawalValue: Boolean = false
        var enabledValue: Boolean = true
        var virtualValue: Boolean = false
        var fullName: String? = null
        var namePinyinFull: String? = null
        var namePinyin: String? = null
    }

    /** The name for display; "" when there is none. */
    fun showName(): String = name.orEmpty()

    override fun toString(): String = "NameAndValueBean(name=$name, value='$value', checkState=$checkState)"
}

/** Names of the checked items, joined by [separator]; items with no name are left out. */
fun List<NameAndValueBean>.getValidNameStr(separator: String = ","): String =
    filter { it.checkState && !it.name.isNullOrEmpty() }.joinToString(separator) { it.name.orEmpty() }

@JvmName("validNameStrOf")
fun getValidNameStr(list: List<NameAndValueBean>, separator: String = ","): String = list.getValidNameStr(separator)
