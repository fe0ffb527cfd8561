/*
 * Holds department data; deptNameShow puts each comma-separated name on its own line, e.g. "A,B"
 * becomes "A\nB", and empty gives "".
 */
package com.pelmeza.basecore.entity.response

import android.text.TextUtils

class UserErpDeptInfoBean(val ierpUser:String?,
                          val departmentId:String?,val departmentName:String?) {

    fun deptNameShow():String=if(TextUtils.isEmpty(departmentName))"" else departmentName?.split(",")?.run { joinToString("\n") }?:""
}
