package com.pelmeza.basecore.util.device

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import java.util.UUID

/**
 * A stable id for this installation: derived from ANDROID_ID when the device has one, otherwise
 * random; either way it is stored on first use and returned unchanged afterwards.
 */
class DeviceUuidFactory(context: Context) {

    val uuid: UUID

    init {
        val preferences = context.getSharedPreferences(PREFS_FILE, Context.MODE_PRIVATE)
        val stored = preferences.getString(PREFS_DEVICE_ID, null)
        uuid = if (stored != null) {
            UUID.fromString(stored)
        } else {
            @SuppressLint("HardwareIds")
            val androidId = Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
            val created = if (!androidId.isNullOrEmpty()) {
                UUID.nameUUIDFromBytes(androidId.toByteArray(Charsets.UTF_8))
            } else {
                UUID.randomUUID()
            }
            preferences.edit().putString(PREFS_DEVICE_ID, created.toString()).commit()
            created
        }
    }

    companion object {
        private const val PREFS_FILE = "device_id"
        private const val PREFS_DEVICE_ID = "device_id"
    }
}
