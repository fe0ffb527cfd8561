/*
 * Wraps a location helper to get a position fix, convert its coordinates and look up the city,
 * then hands the result to a callback. The constructor sets the helper's options and listeners.
 * requestLocation starts the helper, and the first fix handled builds a LocationResult, reports it
 * and stops the helper. On destroy, an observed client stops the helper and drops the callback.
 */
package com.pelmeza.housekeeper.utils.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Address
import android.location.Geocoder
import android.location.Location
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import org.json.JSONException
import java.util.Locale

class KQLocationClient(var content: Context, var callback: LocationCallback?) : LifecycleObserver {

    /**
     * Created on first use, which the init block triggers during construction.
     */
    private val locationClientLazy: LocationHelper by lazy {
        LocationHelper(content)
    }

    private val geocoderLazy: Geocoder by lazy {
        Geocoder(content, Locale.getDefault())
    }

    init {
        // setOnceLocation(false) asks for continuous updates, so the single-fix behaviour comes
        // only from the stop() call in onLocationChanged.
        val request = getLocationClient().getOption()
            .setLocationMode(1)
            .setAccuracyLevel(1)
            .setInterval(1000)
            .setMinDistance(0)
            .setNeedAddress(true)
            .setOnceLocation(false)

        getLocationClient().setOption(request)

        getLocationClient().setLocationListener(object : LocationChangeListener() {
            override fun onProviderEnabled(provider: String) {
                super.onProviderEnabled(provider)
            }

            override fun onProviderDisabled(provider: String) {
                super.onProviderDisabled(provider)
            }

            override fun onLocationChanged(location: Location) {
                try {
                    val extras = location.extras
                    extras.toString()
                    val result = LocationResult()
                    // Coordinates are converted before use. Index 0 is latitude and index 1 is
                    // longitude; the address lookup takes the raw WGS-84 fix.
                    val results = CoordinateConverter.convert(location.latitude, location.longitude)
                    result.latitude = results[0] //纬度
                    result.longitude = results[1] //经度

                    val geocoder = Geocoder(this@KQLocationClient.content)
                    //根据反馈的经度和纬度来获取地址
                    var list: List<Address>? = null
                    try {
                        list = geocoder.getFromLocation(location.latitude, location.longitude, 1)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    // When no address is found, the coordinates are still reported and city stays
                    // null.
                    if (!list.isNullOrEmpty()) {
                        result.city = list[0].locality
                    }
                    // An exception anywhere earlier in this block skips both the callback and the
                    // stop, so the helper keeps running.
                    callback?.onGetLocation(result)
                    getLocationClient().stop()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        })
        getLocationClient().setErrorListener(object : LocationErrorListener {
            override fun onError(errorCode: Int, e: Exception) {
            }
        })
    }

    /**
     * 判断是否有定位权限
     */
    private fun hasLocationPermission(): Boolean {
        return ContextCompat.checkSelfPermission(content, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED
    }

    private fun getGeocoder(): Geocoder = geocoderLazy

    private fun getLocationClient(): LocationHelper = locationClientLazy

    /**
     * 请求定位
     */
    fun requestLocation() {
        // A running helper is stopped first, so a repeat call restarts it.
        if (getLocationClient().isStarted()) {
            getLocationClient().stop()
        }
        getLocationClient().start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        if (getLocationClient().isStarted()) {
            getLocationClient().stop()
        }
        // Any fix that still arrives after this is processed but not reported.
        callback = null
    }

    /**
     * Only city and the coordinates are filled in here, so address and textAddress keep their
     * empty defaults.
     */
    class LocationResult {
        //地址
        var address: String = ""

        //城市
        var city: String? = null

        var textAddress: String = ""

        //经度
        var longitude: Double = 0.0

        //纬度
        var latitude: Double = 0.0

        override fun toString(): String {
            return "LocationResultBean(city=$city, longitude=$longitude, latitude=$latitude, address='$address', textAddress='$textAddress')"
        }

    }

    interface LocationCallback {
        /**
         * A thrown JSONException is caught in onLocationChanged, which logs it and skips stopping
         * the helper.
         */
        @Throws(JSONException::class)
        fun onGetLocation(result: LocationResult)
    }
}
