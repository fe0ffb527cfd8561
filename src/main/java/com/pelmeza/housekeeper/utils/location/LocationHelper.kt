/*
 * Reads the device location and converts coordinates. LocationOption is a fluent builder: its mode
 * orders the providers, and its interval, distance and once flag shape the request. LocationHelper
 * applies the option in start(), routes platform callbacks to one change listener and reports
 * failures by code to one error listener. CoordinateConverter is a separate pure function over a
 * latitude and longitude pair. Call setOption and set the listeners before start(), since start
 * reads the option and can deliver a cached fix at once.
 */
package com.pelmeza.housekeeper.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import kotlin.math.abs
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * Options for LocationHelper. Mode and accuracy pick the provider (1 = GPS first, otherwise
 * network); interval and distance are passed to the location manager.
 */
class LocationOption {
    /**
     * 1 puts GPS first in pickProvider; every other value puts network first.
     */
    var locationMode = 1
        private set
    var accuracyLevel = 1
        private set
    var interval = 1000L
        private set
    var minDistance = 0f
        private set
    var needAddress = false
        private set
    /**
     * When true, the first fix delivered, even a cached one, stops updates.
     */
    var onceLocation = false
        private set

    fun setLocationMode(mode: Int) = apply { locationMode = mode }
    fun setAccuracyLevel(level: Int) = apply { accuracyLevel = level }
    fun setInterval(millis: Long) = apply { interval = millis }
    fun setInterval(millis: Int) = apply { interval = millis.toLong() }
    /**
     * Whole metres only; stored as the float that the location manager takes.
     */
    fun setMinDistance(meters: Int) = apply { minDistance = meters.toFloat() }
    fun setNeedAddress(need: Boolean) = apply { needAddress = need }
    fun setOnceLocation(once: Boolean) = apply { onceLocation = once }
}

/** Receives fixes and provider changes from LocationHelper. */
abstract class LocationChangeListener {
    open fun onProviderEnabled(provider: String) {}
    open fun onProviderDisabled(provider: String) {}
    abstract fun onLocationChanged(location: Location)
}

/** Receives failures (no permission, no provider) from LocationHelper. */
interface LocationErrorListener {
    fun onError(errorCode: Int, e: Exception)
}

/**
 * Device location through the platform LocationManager: start() asks for updates from the
 * provider the option picks and hands every fix to the listener until stop().
 */
class LocationHelper(context: Context) {

    /**
     * May be null; start() then reports ERROR_NO_PROVIDER instead of throwing.
     */
    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
    private var option = LocationOption()
    private var listener: LocationChangeListener? = null
    private var errorListener: LocationErrorListener? = null
    /**
     * True only between a successful request and stop(); stop uses it to skip removeUpdates when
     * nothing was requested.
     */
    private var started = false

    private val platformListener = object : LocationListener {
        override fun onLocationChanged(location: Location) {
            listener?.onLocationChanged(location)
            // Stop runs after the listener, so the listener still gets the fix that ends a once
            // request.
            if (option.onceLocation) stop()
        }

        override fun onProviderEnabled(provider: String) {
            listener?.onProviderEnabled(provider)
        }

        override fun onProviderDisabled(provider: String) {
            listener?.onProviderDisabled(provider)
        }

        @Deprecated("Deprecated in Java")
        override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    }

    fun getOption(): LocationOption = option

    fun setOption(option: LocationOption) {
        this.option = option
    }

    fun setLocationListener(listener: LocationChangeListener) {
        this.listener = listener
    }

    fun setErrorListener(listener: LocationErrorListener) {
        errorListener = listener
    }

    fun isStarted(): Boolean = started

    @SuppressLint("MissingPermission")
    fun start() {
        val lm = manager
        if (lm == null) {
            errorListener?.onError(ERROR_NO_PROVIDER, IllegalStateException("no location service"))
            return
        }
        val provider = pickProvider(lm)
        if (provider == null) {
            errorListener?.onError(ERROR_NO_PROVIDER, IllegalStateException("no location provider enabled"))
            return
        }
        try {
            // Callbacks run on the main looper, so listeners are called on the main thread
            // whichever thread called start.
            lm.requestLocationUpdates(provider, option.interval, option.minDistance, platformListener, Looper.getMainLooper())
            // Set before the cached fix is delivered: in once mode that fix calls stop(), which
            // removes updates only if started is already true.
            started = true
            lm.getLastKnownLocation(provider)?.let { platformListener.onLocationChanged(it) }
        } catch (e: SecurityException) {
            started = false
            errorListener?.onError(ERROR_NO_PERMISSION, e)
        }
    }

    fun stop() {
        if (started) manager?.removeUpdates(platformListener)
        started = false
    }

    /**
     * Returns the first enabled provider in preference order. Example: mode 1 with only network
     * and passive enabled gives network; mode 2 with GPS and network enabled gives network;
     * nothing enabled gives null.
     */
    private fun pickProvider(lm: LocationManager): String? {
        val preferred = if (option.locationMode == 1) {
            listOf(LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        } else {
            listOf(LocationManager.NETWORK_PROVIDER, LocationManager.GPS_PROVIDER, LocationManager.PASSIVE_PROVIDER)
        }
        // Only enabled providers are listed; if the query throws, the empty list makes the pick
        // null and start reports no provider.
        val available = try { lm.getProviders(true) } catch (e: Exception) { emptyList<String>() }
        return preferred.firstOrNull { it in available }
    }

    companion object {
        const val ERROR_NO_PROVIDER = 1
        const val ERROR_NO_PERMISSION = 2
    }
}

/**
 * Converts device (WGS-84) coordinates to the GCJ-02 datum the app's maps and server use. Points
 * outside China are returned unchanged. convert returns [latitude, longitude].
 */
object CoordinateConverter {
    private const val A = 6378245.0
    private const val EE = 0.00669342162296594323

    fun convert(latitude: Double, longitude: Double): DoubleArray {
        // The bounds are a plain rectangle, so every point inside it is shifted.
        if (outOfChina(latitude, longitude)) return doubleArrayOf(latitude, longitude)
        // Offsets are computed from the point's distance to longitude 105, latitude 35; both
        // transforms take x as longitude and y as latitude.
        var dLat = transformLat(longitude - 105.0, latitude - 35.0)
        var dLng = transformLng(longitude - 105.0, latitude - 35.0)
        val radLat = latitude / 180.0 * Math.PI
        var magic = sin(radLat)
        magic = 1 - EE * magic * magic
        val sqrtMagic = sqrt(magic)
        // Turns the offsets into degrees using, for latitude, the meridian radius of curvature
        // and, for longitude, the parallel radius (A over sqrtMagic times cos) at this latitude.
        dLat = dLat * 180.0 / (A * (1 - EE) / (magic * sqrtMagic) * Math.PI)
        dLng = dLng * 180.0 / (A / sqrtMagic * cos(radLat) * Math.PI)
        return doubleArrayOf(latitude + dLat, longitude + dLng)
    }

    private fun outOfChina(lat: Double, lng: Double): Boolean =
        lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271

    private fun transformLat(x: Double, y: Double): Double {
        var ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(y * Math.PI) + 40.0 * sin(y / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (160.0 * sin(y / 12.0 * Math.PI) + 320 * sin(y * Math.PI / 30.0)) * 2.0 / 3.0
        return ret
    }

    private fun transformLng(x: Double, y: Double): Double {
        var ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * sqrt(abs(x))
        ret += (20.0 * sin(6.0 * x * Math.PI) + 20.0 * sin(2.0 * x * Math.PI)) * 2.0 / 3.0
        ret += (20.0 * sin(x * Math.PI) + 40.0 * sin(x / 3.0 * Math.PI)) * 2.0 / 3.0
        ret += (150.0 * sin(x / 12.0 * Math.PI) + 300.0 * sin(x / 30.0 * Math.PI)) * 2.0 / 3.0
        return ret
    }
}
