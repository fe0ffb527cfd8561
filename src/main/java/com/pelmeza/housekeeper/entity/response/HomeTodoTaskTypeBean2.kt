/*
 * Represents one node of a task-type tree of modules, with optional nested children. Its only
 * constructor takes the kept first-level id, name and count, and the module fields, children and
 * check state are set afterwards. A node whose moduleId is "0" is the "all" entry.
 */
package com.pelmeza.housekeeper.entity.response

import android.text.TextUtils

class HomeTodoTaskTypeBean2 {
    //工单大类别id
    var moduleId: String? = null
    //工单大类别名称
    var moduleName: String? = null


    var children: List<HomeTodoTaskTypeBean2>? = null


    //保留一级数据id
    private var firstModuleId: String? = null
    //保留一级数据名称
    private var firstModuleName: String? = null

    private var count: String? = null

    var checkState = false

    constructor(firstModuleId: String?, firstModuleName: String?, count: String?) {
        this.firstModuleId = firstModuleId
        this.firstModuleName = firstModuleName
        this.count = count
    }


    /**
     * A null count parses as 0, but a non-numeric count such as "abc" throws
     * NumberFormatException.
     */
    fun countInt(): Int = Integer.parseInt(count ?: "0")

    fun getCount(): String? {
        return count
    }

    fun getFirstModuleId(): String? {
        return firstModuleId
    }

    fun getFirstModuleName(): String? {
        return firstModuleName
    }




    fun isAll(): Boolean {
        return TextUtils.equals(moduleId, "0")
    }


    companion object {
        fun newAllItem(): HomeTodoTaskTypeBean2 {
            // Builds the "all" entry already checked, with count "0" so that countInt returns 0.
            return HomeTodoTaskTypeBean2("","","0").apply {
                moduleId = "0"
                moduleName = "全部"
                checkState = true
            }
        }
    }
}
