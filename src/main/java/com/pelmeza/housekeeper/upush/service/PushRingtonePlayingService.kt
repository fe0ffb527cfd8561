package com.pelmeza.housekeeper.upush.service

import android.app.Service
import android.content.Intent
import android.media.Ringtone
import android.media.RingtoneManager
import android.net.Uri
import android.os.IBinder

/**
 * Plays the sound of a push message once: the sound's uri comes as the "key_id" extra. A new start
 * replaces the sound playing; stopping the service silences it.
 */
class PushRingtonePlayingService : Service() {

    private var ringtone: Ringtone? = null

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        val uri = intent?.getStringExtra("key_id")?.let { Uri.parse(it) }
        ringtone?.stop()
        ringtone = uri?.let { RingtoneManager.getRingtone(this, it) }
        ringtone?.play()
        if (ringtone == null) {
            stopSelf(startId)
        }
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        ringtone?.stop()
        ringtone = null
        super.onDestroy()
    }

    override fun onBind(intent: Intent?): IBinder? = null
}
