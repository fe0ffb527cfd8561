/*
 * Countdown base that ticks once per second. Its companion holds a start time shared by all
 * instances, so restarting the countdown keeps the first timestamp.
 */
package com.pelmeza.housekeeper.login.view

import android.os.CountDownTimer

abstract class SplashCountdown (time: Long) : CountDownTimer(time, 1000){
    /**
     * 启动倒计时
     *
     * @param firstLaunch true为启动时进入，计算初始时间
     */
    fun startCountdown(firstLaunch: Boolean) {
        // Only a true argument resets startTime; later calls keep the earlier value.
        if (firstLaunch) {
            startTime = System.currentTimeMillis()
        }
        // The shared flag is cleared on every call, but the argument alone decides whether
        // startTime resets.
        SplashCountdown.firstLaunch = false
        start()
    }

    companion object {
        //方便多次startCountdown后也能准确时间
        var startTime:Long = 0
        var firstLaunch = true
    }
}
