/*
 * Runs location updates for one listener on the platform LocationManager. A listener set before
 * start() is registered with the provider chosen from the current option, for either one fix or
 * repeated fixes spaced by interval and minDistance, delivered on the main looper. stop() removes
 * whichever listener was registered.
 */
package com.pelmeza.basecore.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import android.os.Looper

/**
 * LocationService on the platform LocationManager: asks the provider the option names (or the
 * best one its criteria allow) for updates on the main looper. A missing permission is reported as
 * ERROR_1001, any other failure to start as ERROR_1002.
 */
class LocationServiceImpl(context: Context) : LocationService {

    private val manager = context.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
    private var listener: LocationListenerAdapter? = null
    private var errorListener: OnErrorListener? = null
    private var registered: LocationListenerAdapter? = null
    private var started = false

    override var option: LocationOption = LocationOption()
        private set

    override fun setLocationListener(listener: LocationListenerAdapter?) {
        this.listener = listener
    }

    override fun setOption(option: LocationOption) {
        this.option = option
    }

    override fun setErrorListener(listener: OnErrorListener?) {
        errorListener = listener
    }

    override fun isStarted(): Boolean = started

    @SuppressLint("MissingPermission")
    override fun start() {
        // With no listener, start returns silently: started stays false and no error is reported.
        val l = listener ?: return
        try {
            // An explicit provider wins; otherwise the best enabled provider matching the criteria
            // is used, and GPS is used if none is enabled.
            val provider = option.provider ?: manager.getBestProvider(option.criteria, true) ?: LocationManager.GPS_PROVIDER
            if (option.singleFix) {
                @Suppress("DEPRECATION")
                manager.requestSingleUpdate(provider, l, Looper.getMainLooper())
            } else {
                manager.requestLocationUpdates(provider, option.interval, option.minDistance, l, Looper.getMainLooper())
            }
            // Remembered so stop() removes this listener even if setLocationListener has since
            // replaced it. On any failure above, started stays false.
            registered = l
            started = true
        } catch (e: SecurityException) {
            errorListener?.onError(LocationErrorCode.ERROR_1001, e)
        } catch (e: Exception) {
            errorListener?.onError(LocationErrorCode.ERROR_1002, e)
        }
    }

    /**
     * Falls back to the current listener when nothing was registered.
     */
    override fun stop() {
        (registered ?: listener)?.let { manager.removeUpdates(it) }
        registered = null
        started = false
    }
}
