/*
 * Tracks the device's default network and passes changes on to screens. NetworkUtils reads the
 * active network once and maps its transport to a NetworkType. NetworkEventManager registers one
 * platform callback on the first register and removes it when the last listener leaves. It turns
 * each capability change or loss into a NetworkType and posts it to the main looper. There every
 * active listener is called through whichever of the three listener interfaces it implements.
 */
package com.pelmeza.basecore.util.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.os.Handler
import android.os.Looper
import com.pelmeza.basecore.AppContextHolder

/** Kind of the current default network; NONE when offline. */
enum class NetworkType { WIFI, MOBILE, ETHERNET, OTHER, NONE }

/** Snapshot handed to listeners when a network becomes available. */
data class NetworkState(val type: NetworkType) {
    val isConnected: Boolean get() = type != NetworkType.NONE
}

/** Screens that switch between online and offline (edit/cache) modes. All callbacks are optional. */
interface NetworkStateListener {
    fun showOnlineState(state: NetworkState?) {}
    fun showEditState() {}
    fun onNetworkChanged(networkType: NetworkType) {}
    fun onNetworkLost() {}
}

interface NetworkChangeListener {
    fun onNetworkChanged(state: NetworkState?) {}
    fun showNoNetTip() {}
}

interface NetworkObserver {
    fun onNetworkTypeChanged(networkType: NetworkType) {}
    fun onNoNetwork() {}
}

object NetworkUtils {

    @JvmStatic
    fun currentType(context: Context = AppContextHolder.getAppContext()): NetworkType {
        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return NetworkType.NONE
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return NetworkType.NONE)
            ?: return NetworkType.NONE
        return typeOf(caps)
    }

    /**
     * Transports are checked in this order, so a network with both Wi-Fi and cellular transports
     * reports WIFI; any other transport gives OTHER.
     */
    internal fun typeOf(caps: NetworkCapabilities): NetworkType = when {
        caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> NetworkType.WIFI
        caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> NetworkType.MOBILE
        caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> NetworkType.ETHERNET
        else -> NetworkType.OTHER
    }

    @JvmStatic
    fun isConnected(context: Context = AppContextHolder.getAppContext()): Boolean =
        currentType(context) != NetworkType.NONE

    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean = isConnected(context)

    @JvmStatic
    fun isNetworkAvailable(context: Context): Boolean = isConnected(context)
}

typealias NetworkStateHelper = NetworkUtils

/**
 * Watches the default network and tells registered listeners (any of the three listener kinds)
 * on the main thread. A paused listener gets nothing until resume(), which hands it the current
 * state.
 */
object NetworkEventManager {
    /**
     * Maps each listener to an active flag. A paused listener stays in the map as false, so
     * watching stays alive while that listener is skipped.
     */
    private val listeners = LinkedHashMap<Any, Boolean>()
    private val mainHandler = Handler(Looper.getMainLooper())
    private var callback: ConnectivityManager.NetworkCallback? = null

    @JvmStatic
    fun register(listener: Any) {
        listeners[listener] = true
        // Adding an existing key reactivates it without a delivery, and nothing is delivered here.
        // The listener hears the next posted event; the platform reports the current network right
        // after a callback is first registered. If an earlier start failed, callback is still null
        // and this call retries.
        if (callback == null) startWatching()
    }

    @JvmStatic
    fun unregister(listener: Any) {
        listeners.remove(listener)
        if (listeners.isEmpty()) stopWatching()
    }

    @JvmStatic
    fun pause(listener: Any) {
        if (listeners.containsKey(listener)) listeners[listener] = false
    }

    @JvmStatic
    fun resume(listener: Any) {
        if (!listeners.containsKey(listener)) return
        listeners[listener] = true
        // Reads the state now instead of replaying missed events, so a listener paused through
        // offline and then Wi-Fi just gets WIFI.
        deliver(listener, NetworkUtils.currentType())
    }

    private fun connectivity(): ConnectivityManager? =
        AppContextHolder.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    private fun startWatching() {
        val cm = connectivity() ?: return
        val cb = object : ConnectivityManager.NetworkCallback() {
            override fun onCapabilitiesChanged(network: Network, caps: NetworkCapabilities) {
                // Fires on any capability change, so listeners can hear the same type several
                // times in a row.
                post(NetworkUtils.typeOf(caps))
            }

            override fun onLost(network: Network) {
                post(NetworkType.NONE)
            }
        }
        try {
            cm.registerDefaultNetworkCallback(cb)
            // Set only after registration succeeds, so a failure leaves callback null for the next
            // register to retry.
            callback = cb
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    private fun stopWatching() {
        val cb = callback ?: return
        // Cleared first, so a later register builds a fresh callback even if unregistering throws.
        callback = null
        try {
            connectivity()?.unregisterNetworkCallback(cb)
        } catch (e: RuntimeException) {
            e.printStackTrace()
        }
    }

    private fun post(type: NetworkType) {
        mainHandler.post {
            // filterValues builds a new map, so listeners that register, unregister or pause from
            // inside a callback do not disturb this loop. The active flags are read when the block
            // runs, not when the event arrived.
            listeners.filterValues { it }.keys.toList().forEach { deliver(it, type) }
        }
    }

    private fun deliver(listener: Any, type: NetworkType) {
        val online = type != NetworkType.NONE
        val state = NetworkState(type)
        // A listener implementing several interfaces gets each call. For example, MOBILE gives a
        // NetworkStateListener showOnlineState(NetworkState(MOBILE)) and then
        // onNetworkChanged(MOBILE), while NONE gives showEditState and then onNetworkLost.
        if (listener is NetworkStateListener) {
            if (online) {
                listener.showOnlineState(state)
                listener.onNetworkChanged(type)
            } else {
                listener.showEditState()
                listener.onNetworkLost()
            }
        }
        if (listener is NetworkChangeListener) {
            if (online) listener.onNetworkChanged(state) else listener.showNoNetTip()
        }
        if (listener is NetworkObserver) {
            if (online) listener.onNetworkTypeChanged(type) else listener.onNoNetwork()
        }
    }
}

typealias NetworkStateManager = NetworkEventManager
typealias NetworkRegistry = NetworkEventManager
typealias EventBusRegistry = NetworkEventManager
