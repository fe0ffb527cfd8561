package com.pelmeza.basecore.utils.location

import android.location.Criteria
import kotlin.ranges.coerceAtLeast

/**
 * Used to configure the LocationService.
 */
class LocationOption {
    /**
     * Created on first use. Cost is allowed unless withCostAllowed(false) is called.
     */
    val criteria: Criteria by lazy {
        Criteria().apply { isCostAllowed = true }
    }

    var provider: String? = null
    var minDistance = 0f
    /**
     * 10 s default until withInterval is called.
     */
    var interval: Long = 10000
    var singleFix = false
    var enabled = true

    /**
     * Every with* method returns this, so chained calls change one shared instance.
     */
    fun withAccuracy(accuracy: Int): LocationOption {
        criteria.accuracy = accuracy
        return this
    }

    /**
     * Indicates whether the provider is required to return an altitude estimate with a fix.
     */
    fun withAltitudeRequired(altitudeRequired: Boolean): LocationOption {
        criteria.isAltitudeRequired = altitudeRequired
        return this
    }

    /**
     * Indicates the required accuracy of the provider's bearing measurement.
     */
    fun withBearingAccuracy(bearingAccuracy: Int): LocationOption {
        criteria.bearingAccuracy = bearingAccuracy
        return this
    }

    /**
     * Indicates whether the provider is required to return an bearing estimate with a fix.
     */
    fun withBearingRequired(bearingRequired: Boolean): LocationOption {
        criteria.isBearingRequired = bearingRequired
        return this
    }

    /**
     * Indicates whether the provider is allowed to incur monetary cost.
     *
     * @param costAuthorized whether the provider is allowed to incur monetary cost
     */
    fun withCostAllowed(costAuthorized: Boolean): LocationOption {
        criteria.isCostAllowed = costAuthorized
        return this
    }

    fun withEnabled(it: Boolean): LocationOption {
        enabled = it
        return this
    }

    fun withMinDistance(minDistance: Int): LocationOption {
        // Negative values clamp to zero, for example -5 becomes 0f.
        this.minDistance = minDistance.toFloat().coerceAtLeast(0f)
        return this
    }

    /**
     * @param interval 更新位置的时间间隔，单位毫秒，最小值为1000毫秒
     */
    fun withInterval(interval: Long): LocationOption {
        // Values below one second are raised: 200 becomes 1000.
        this.interval = interval.coerceAtLeast(1000)

        return this
    }

    fun withSingleFix(singleFix: Boolean): LocationOption {
        this.singleFix = singleFix

        return this
    }

    fun withPowerRequirement(level: Int): LocationOption {
        criteria.powerRequirement = level
        return this
    }

    fun withProvider(provider: String?): LocationOption {
        this.provider = provider
        return this
    }

    fun withSpeedAccuracy(speedAccuracy: Int): LocationOption {
        criteria.speedAccuracy = speedAccuracy
        return this
    }

    fun withSpeedRequired(speedRequired: Boolean): LocationOption {
        criteria.isSpeedRequired = speedRequired
        return this
    }

    /** Whether the caller wants an address with the fix; a cached fix may be reused when cacheEnabled. */
    var needAddress = false
    var cacheEnabled = true

    fun setOnceLocation(once: Boolean) = withSingleFix(once)
    fun setNeedAddress(need: Boolean) = apply { needAddress = need }
    fun setCacheEnabled(enabled: Boolean) = apply { cacheEnabled = enabled }
    /** 1 = high accuracy (fine), otherwise battery saving (coarse). */
    fun setLocationMode(mode: Int) = withAccuracy(if (mode == 1) Criteria.ACCURACY_FINE else Criteria.ACCURACY_COARSE)
}
