/*
 * Gives LocationListener empty callbacks except onLocationChanged, so subclasses override only
 * what they need.
 */
package com.pelmeza.basecore.utils.location

import android.location.LocationListener
import android.os.Bundle

abstract class LocationListenerAdapter : LocationListener {
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}
    override fun onProviderEnabled(provider: String) {}
    override fun onProviderDisabled(provider: String) {}
}
