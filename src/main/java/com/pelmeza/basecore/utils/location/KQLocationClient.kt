/*
 * Wraps a location service for one caller. On construction it builds and applies a fine-accuracy,
 * low-power, single-fix option, then registers a listener. Each reported Location is converted
 * with CoordTransform.wgs84ToBd09, reverse-geocoded for a city and passed to the callback, and the
 * service is then stopped while stopAfterLocate is true. Callers ask for a fix through
 * restartLocation; on ON_DESTROY the client stops the service and drops the callback.
 */
package com.pelmeza.basecore.utils.location

import android.Manifest
import android.content.Context
import android.location.Address
import android.location.Criteria
import android.location.Geocoder
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.json.JSONException

/**
 * 主要获取当前位置的一些基本信息
 */
class KQLocationClient constructor(content: Context, callback: LocationCallback?) : LifecycleObserver {
    var context: Context = content
    var callback: LocationCallback?
    var stopAfterLocate = true
    /**
     * Lazy, so the service is first built when init touches it, after context has already been
     * assigned above.
     */
    private val service: LocationServiceImpl by lazy {
        LocationServiceImpl(context)
    }

    init {
        this.callback = callback
        val option = createOption()
        applyOption(option)
        service.setLocationListener(object : LocationListenerAdapter() {
            override fun onLocationChanged(location: Location) {
                try {
                    val result = LocationResult()//自定义返回值
                    // Index 0 of the converted pair is stored as latitude and index 1 as
                    // longitude, while the raw Location is kept alongside.
                    val input = CoordTransform.wgs84ToBd09(location.latitude, location.longitude)
                    result.latitude = input[0]
                    result.longitude = input[1]
                    result.location = location
                    val coder = Geocoder(context)
                    var addressList: List<Address>? = null
                    // Geocoding uses the raw, unconverted coordinates and has its own try, so a
                    // geocoder failure still delivers the coordinates with city left null.
                    try {
                        addressList = coder.getFromLocation(location.latitude, location.longitude, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    if (addressList != null && addressList.isNotEmpty()) {
                        result.city = addressList[0].locality
                    }
                    // After onDestroy clears the callback, later fixes are silently dropped by
                    // this safe call.
                    this@KQLocationClient.callback?.onGetLocation(result)
                    // The stop comes after the callback, so an exception thrown by onGetLocation
                    // skips it and lands in the outer catch.
                    if (stopAfterLocate) {
                        service.stop()
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onProviderDisabled(provider: String) {
                super.onProviderDisabled(provider)
            }

            override fun onProviderEnabled(provider: String) {
                super.onProviderEnabled(provider)
            }

        })
        service.setErrorListener(object : OnErrorListener {
            override fun onError(code: Int, e: Exception) {}
        })
    }

    private fun hasFinePermission(): Boolean {
        // 0 is PackageManager.PERMISSION_GRANTED.
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0
    }

    /**
     * Chains setters on service.option; LocationOption raises the interval to at least 1000 ms and
     * the distance to at least 0, so both values here pass unchanged.
     */
    fun createOption(): LocationOption {
        return service.option
            .withAccuracy(Criteria.ACCURACY_FINE)
            .withPowerRequirement(Criteria.POWER_LOW)
            .withInterval(1000) //单位毫秒
            .withMinDistance(0).withSingleFix(true).withEnabled(false)
    }

    fun applyOption(option: LocationOption) {
        service.setOption(option)
    }

    /**
     * Stopping a running service first means repeated calls restart it instead of starting it
     * twice.
     */
    fun restartLocation() {
        if (service.isStarted()) {
            service.stop()
        }
        service.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (service.isStarted()) {
            service.stop()
        }
        callback = null
    }

    interface LocationCallback {
        @Throws(JSONException::class)
        fun onGetLocation(result: LocationResult)
    }

    /**
     * City stays null when geocoding fails or finds nothing, and toString leaves out the Location.
     */
    class LocationResult {
        var city // 所在城市
                : String? = null
        var longitude = 0.0 // 经度
        var latitude = 0.0 // 纬度
        var location: Location? = null // location对象
        var address = "" // 地址

        var textAddress = "" // 地址

        override fun toString(): String {
            return "LocationResultBean(city=$city, longitude=$longitude, latitude=$latitude, address='$address', textAddress='$textAddress')"
        }
    }
}
