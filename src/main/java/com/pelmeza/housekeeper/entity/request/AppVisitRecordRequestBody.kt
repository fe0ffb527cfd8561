/*
 * Describes the current device and app for a visit record, filled from device utilities through
 * getBody.
 */
package com.pelmeza.housekeeper.entity.request

import com.pelmeza.basecore.AppContextHolder
import com.pelmeza.basecore.util.device.AppConfigUtils
import com.pelmeza.basecore.util.device.DeviceUuidFactory

data class AppVisitRecordRequestBody(
    /*设备uuid*/
    val code:String,
    /*当前手机的ip*/
    val ip:String,
    /*当前手机的品牌型号*/
    val model:String,
    /*手机的品牌名称*/
    val name:String,
    /*当前的手机的系统版本*/
    val osVersion:String,
    /*当前设备的系统类型*/
    val os:String="android",
    /*当前应用的版本*/
    val appVersion:String?=null

){
    companion object{
        fun getBody():AppVisitRecordRequestBody{
            val uuid = DeviceUuidFactory(AppContextHolder.getContext()).uuid
            val ip = AppConfigUtils.getIp(AppContextHolder.getContext())
            val model = AppConfigUtils.getSystemModel()
            val deviceBrand = AppConfigUtils.getDeviceBrand()
            val version = AppConfigUtils.getSystemVersion()
            // Arguments are positional: the brand goes to name and the system version to
            // osVersion; os keeps its default, and appVersion is a fixed literal.
            return AppVisitRecordRequestBody(uuid.toString(), ip, model, deviceBrand, version, appVersion = "3.23.1")
        }
    }
}
