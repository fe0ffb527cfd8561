package com.pelmeza.housekeeper.entity.request

/**
 * Every filter defaults to an empty list or empty string, never null, so an unset filter is still
 * present as an empty value.
 */
class TaskContactsRequest{
    //       "projectIds": [],-- 园区ID
    //        "lineIds": [],-- 线路ID
    var projectIds: List<String> = ArrayList()
    var lineIds: List<String> = ArrayList()

    //        "checkTypeId": "",-- 巡检类型ID
    var checkTypeId: String = ""
    //        "planStatus": "",-- 计划状态:3已过期,2未制定,1已完成
    var planStatus: String = ""
    //        "planName": "",-- 计划名称（支持模糊搜索）
    var planName: String = ""
    //        "startTime": "",-- 计划开始时间(yyyy-mm-dd)
    //        "endTime": ""-- 计划结束时间(yyyy-mm-dd)
    var startTime: String = ""
    var endTime: String = ""
}
