package com.pelmeza.basecore.util.device

import android.content.Context
import android.os.Build
import java.net.Inet4Address
import java.net.NetworkInterface

/**
 * Facts about the device that the app reports with logins, visit records and crash reports.
 */
object AppConfigUtils {

    @JvmStatic
    fun getDeviceModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getSystemModel(): String = Build.MODEL ?: ""

    @JvmStatic
    fun getDeviceBrand(): String = Build.BRAND ?: ""

    @JvmStatic
    fun getDeviceName(): String = Build.MANUFACTURER ?: ""

    @JvmStatic
    fun getSystemVersion(): String = Build.VERSION.RELEASE ?: ""

    @JvmStatic
    fun getAppType(): String = getSystemVersion()

    @JvmStatic
    fun getVersion(): String = getSystemVersion()

    @JvmStatic
    fun getStorageType(): String = getSystemVersion()

    @JvmStatic
    fun getOsVersion(): String = Build.VERSION.RELEASE ?: ""

    /**
     * The first IPv4 address of an active, non-loopback interface, or "" when there is none.
     */
    @JvmStatic
    fun getIpAddress(context: Context): String = try {
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .filter { it.isUp && !it.isLoopback }
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { it is Inet4Address && !it.isLoopbackAddress }
            ?.hostAddress.orEmpty()
    } catch (e: Exception) {
        ""
    }

    @JvmStatic
    fun getIp(context: Context): String = getIpAddress(context)
}
