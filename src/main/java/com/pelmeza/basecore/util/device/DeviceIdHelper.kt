package com.pelmeza.basecore.util.device

import android.content.Context

/**
 * The device code sent with every login: the installation id of DeviceUuidFactory.
 */
class DeviceIdHelper(private val context: Context) {

    fun getDeviceId(): String = DeviceUuidFactory(context).uuid.toString()
}
