/*
 * Holds the filters for a house list query; reset clears only the project and community, which are
 * also the only fields isEmpty checks.
 */
package com.taltatix.charge.entity.request

import android.text.TextUtils

//楼宇列表
class ChargeHouseListRequest {

    var communityId : String?=null
    var projectId:String?=null
    var houseName : String?=null
    var payStatus : String?=null




    fun reset() {
        projectId=null
        communityId=null
    }

    fun isEmpty() :Boolean{
        return  TextUtils.isEmpty(projectId) && TextUtils.isEmpty(communityId)
    }
}
