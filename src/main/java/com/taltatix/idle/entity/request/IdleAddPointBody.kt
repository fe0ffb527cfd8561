/*
 * Serializable request body for one inspection point, with a default factory and a submit check.
 */
package com.taltatix.idle.entity.request

import android.text.TextUtils
import java.io.Serializable

class IdleAddPointBody : Serializable {
    var lineName: String? = null
    var lineValue: String? = null
    var pointName: String? = null
    var resultType: String? = null
    var isNewAdd:Boolean = false
    var pointId: String? = null
    var taskItemId: String? = null

    companion object {
        fun newItem(): IdleAddPointBody {
            return IdleAddPointBody().apply {
                // New items start with resultType "1", so the type check passes until the type is
                // cleared.
                resultType = "1"
            }
        }
    }

    override fun toString(): String {
        return "IdleAddPointBody(lineName=$lineName, lineValue=$lineValue, pointName=$pointName, resultType=$resultType)"
    }

    /**
     * Tests the name, then the type, then lineValue, and returns the first failure with a
     * one-based item number; index 0 reports item 1, and success gives (true, "").
     */
    fun checkSubmit(index: Int):Pair<Boolean,String>{
        return if(TextUtils.isEmpty(pointName)){
            Pair(false,"请输入第${index+1}项巡检点名称")
        }else if(TextUtils.isEmpty(resultType)){
            Pair(false,"请选择第${index+1}项巡检点类型")
        }else if(TextUtils.isEmpty(lineValue)){
            Pair(false,"请选择第${index+1}项巡检点条线")
        }else Pair(true,"")
    }
}
