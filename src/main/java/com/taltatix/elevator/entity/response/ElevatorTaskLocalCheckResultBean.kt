/*
 * Records a local check failure by inspection point, floor and message.
 */
package com.taltatix.elevator.entity.response

class ElevatorTaskLocalCheckResultBean {
    var taskItemPosition:Int? = -1  /*巡检点位*/
    var floorPosition:Int? = -1     /*楼层*/
    var errorMsg:String? = null     /*错误信息*/
}
