/*
 * Wraps the Baidu LocationClient to get one located fix with address data. The constructor
 * configures high-accuracy, single-shot positioning in bd09ll coordinates and registers a
 * listener. That listener turns each BDLocation into a KQLocationClient.LocationResult, passes it
 * to the optional callback and stops the client. Callers construct the object, then call start().
 * As a lifecycle observer, it also stops a running client when its owner reaches ON_STOP, but only
 * after being added to that lifecycle.
 */
package com.pelmeza.housekeeper.utils.location.bd

import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.pelmeza.housekeeper.utils.location.KQLocationClient

class BaiduLocationClient @Throws(Exception::class) constructor(val context: Context,  var listener: KQLocationClient.LocationCallback?) :
    LifecycleObserver {
    var client: LocationClient? = null

    init {
        // Runs before the LocationClient is constructed. Failures in construction propagate out of
        // the constructor, which is declared to throw.
        LocationClient.setAgreePrivacy(true)
        client = LocationClient(context)
        val option = LocationClientOption()
        option.locationMode = LocationClientOption.LocationMode.Hight_Accuracy //设置定位模式：高精度
        option.coorType = "bd09ll" //设置返回的定位结果坐标系
        option.scanSpan = 0 //仅定位一次
        option.isOpenGps = true //使用gps
        option.isLocationNotify = true //GPS有效时按照1S/1次频率输出GPS结果
        option.setIgnoreKillProcess(false) //设置是否在stop的时候杀死定位服务进程
        option.SetIgnoreCacheException(false) //设置是否收集CRASH信息
        option.setWifiCacheTimeOut(5 * 60 * 1000) //wifi列表缓存时间：5分钟
        option.setEnableSimulateGps(false) //设置是否需要过滤GPS仿真结果
        option.setNeedNewVersionRgc(true) //需要最新效果的逆地理数据
        option.setIsNeedAddress(true)  //需要地址信息
        option.isNeedNewVersionRgc = true
        client?.locOption = option
        client?.registerLocationListener(object : BDAbstractLocationListener() {
            override fun onReceiveLocation(location: BDLocation) {
                val result = KQLocationClient.LocationResult()
                result.latitude = location.latitude
                result.longitude = location.longitude
                // Null city or address become empty strings, so the callback never sees null here.
                // Both address fields take the same addrStr value.
                result.city = location.city ?: ""
                result.address = location.addrStr ?: ""
                result.textAddress = location.addrStr ?: ""
                listener?.onGetLocation(result)
                // Stopping after the first result keeps each start() to a single delivery.
                client?.stop()
            }
        })
    }

    fun start() {
        client?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        // Only a client that is currently started is stopped. The listener stays registered, so
        // start() can be called again later.
        if (client != null && client!!.isStarted) {
            client?.stop()
        }
    }
}
