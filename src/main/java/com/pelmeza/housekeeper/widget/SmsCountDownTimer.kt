/*
 * Countdown for SMS verification codes with a one-minute cooldown per key. The companion keeps one
 * map shared by all timers, holding each key's send time and SMS id. isWithinCooldown and
 * getRemainingMillis work out the cooldown from the stored time alone, so they need no running
 * timer. A subclass supplies onTick and onFinish, then calls startCountDown. Registering it as a
 * lifecycle observer stops it on ON_STOP.
 */
package com.pelmeza.housekeeper.widget

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

/**
 * The tick interval is COUNTDOWN_MS / 60 = 1000 ms, so onTick fires about once a second for the
 * time given.
 */
abstract class SmsCountDownTimer(time: Long) : CountDownTimer(time, COUNTDOWN_MS / 60), LifecycleObserver {


    companion object {
        /**
         * 1 * 60 * 1000 = 60000 ms.
         */
        const val COUNTDOWN_MS = 1 * 60 * 1000L

        private var sentTimes: MutableMap<String, Long> = mutableMapOf()

        fun getSentTimes(): MutableMap<String, Long> {
            return sentTimes
        }

        fun setSentTimes(map: MutableMap<String, Long>) {
            sentTimes = map
        }


        /**
         * For each key, first is the send time in epoch milliseconds and second is the SMS id.
         * setSmsIdsByKey swaps the whole map.
         */
        private var smsIdsByKey: MutableMap<String, Pair<Long, String>> = mutableMapOf()

        fun getSmsIdsByKey(): MutableMap<String, Pair<Long, String>> {
            return smsIdsByKey
        }

        fun setSmsIdsByKey(map: MutableMap<String, Pair<Long, String>>) {
            smsIdsByKey = map
        }


        /**
         * Throws IllegalArgumentException when nothing was ever recorded for the key.
         */
        fun getSmsId(key: String): String {
            if (containsKey(key).not()) {
                throw IllegalArgumentException("当前手机号没有获取过验证码")
            }
            return smsIdsByKey[key]?.second ?: ""
        }

        /**
         * 是否在倒计时内，如果没触发过则直接返回false
         */
        fun isWithinCooldown(key: String): Boolean {
            if (containsKey(key).not()) {
                return false
            }
            // containsKey just returned true and the map's values are non-null Pairs, so this
            // lookup finds a record.
            val smsRecord = smsIdsByKey[key]!!
            val timeStamp = smsRecord.first

            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - timeStamp
            // Sent at 10,000 and checked at 55,000 gives an elapsed time of 45,000, which is below
            // 60,000, so the key is still cooling down. At 70,000 it is not.
            return elapsedTime < COUNTDOWN_MS
        }

        private fun containsKey(key: String): Boolean {
            return smsIdsByKey.keys.contains(key)
        }

        fun recordSms(key: String, timeStamp: Long, smsId: String) {
            smsIdsByKey[key] = Pair(timeStamp, smsId)
        }

        /**
         * 存值
         */
        fun setSmsRecord(key: String, value: Pair<Long, String>) {
            smsIdsByKey[key] = value
        }

        /**
         * 根据key获取剩余时间
         */
        fun getRemainingMillis(key: String): Long {
            if (containsKey(key).not()) {
                throw IllegalArgumentException("当前手机号没有获取过验证码")
            }
            val smsRecord = smsIdsByKey[key]!!
            val timeStamp = smsRecord.first
            val currentTime = System.currentTimeMillis()
            val elapsedTime = currentTime - timeStamp
            // Clamped at zero. An elapsed time of 45,000 leaves 15,000, while 70,000 gives 0
            // rather than -10,000.
            return if (COUNTDOWN_MS - elapsedTime > 0) {
                COUNTDOWN_MS - elapsedTime
            } else {
                0
            }
        }

        fun removeSmsRecord(key: String) {
            smsIdsByKey.remove(key)
        }

    }

    /**
     * With needHandleTimer, an existing record gets the current time and keeps its id, which
     * restarts its cooldown. A key with no record stays unrecorded. The timer always runs for the
     * constructor's time, not the remaining milliseconds.
     */
    fun startCountDown(key: String, needHandleTimer: Boolean) {
        if (needHandleTimer) {
            getSmsIdsByKey()[key]?.let {
                recordSms(key, System.currentTimeMillis(), it.second)
            }
        }
        start()
    }


    /**
     * Runs only if this instance was added as an observer to a Lifecycle. Cancelling leaves the
     * stored record in place.
     */
    @OnLifecycleEvent(value = Lifecycle.Event.ON_STOP)
    fun onStop() {
        cancel()
    }

}
