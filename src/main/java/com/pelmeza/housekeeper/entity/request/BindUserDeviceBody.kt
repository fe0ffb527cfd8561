/*
 * Pairs a device model and id for binding; type is fixed to android.
 */
package com.pelmeza.housekeeper.entity.request

class BindUserDeviceBody {
    //手机品牌型号
    var model:String?=null
    //设备id
    var registerDeviceId:String?=null
    val type:String="android"
}
