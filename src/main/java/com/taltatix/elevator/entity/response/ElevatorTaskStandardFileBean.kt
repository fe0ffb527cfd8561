package com.taltatix.elevator.entity.response

/**
 * 保养标准文件地址
 */
class ElevatorTaskStandardFileBean(
    val url:String?,        //地址
    val fileName:String?    //文件名称
) {
}
