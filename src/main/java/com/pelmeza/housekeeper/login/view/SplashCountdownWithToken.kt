/*
 * Same one-second countdown as SplashCountdown, but with its own separate companion state. That
 * state is a start time, a first-launch flag and a shared token string that any code can read or
 * set.
 */
package com.pelmeza.housekeeper.login.view

import android.os.CountDownTimer

abstract class SplashCountdownWithToken (time: Long) : CountDownTimer(time, 1000){
    /**
     * 启动倒计时
     *
     * @param firstLaunch true为启动时进入，计算初始时间
     */
    fun startCountdown(firstLaunch: Boolean) {
        // startTime is reset only when the caller passes true.
        if (firstLaunch) {
            SplashCountdownWithToken.startTime = System.currentTimeMillis()
        }
        SplashCountdownWithToken.firstLaunch = false
        start()
    }

    companion object {
        //方便多次startCountdown后也能准确时间
        var startTime:Long = 0
        var firstLaunch = true
        /**
         * Companion-level, so one value is shared across all instances and activities.
         */
        var token:String = ""
    }
}
