/*
 * Keeps a watermark view on an activity or a given root view and re-creates it once a minute.
 * startRefreshTimer draws the watermark at once, then starts a timer that redraws it on every
 * tick. Each redraw first removes the previous view. The owner must register this class as a
 * lifecycle observer so that destroy removes the view and stops the timer.
 */
package com.pelmeza.housekeeper.utils

import com.pelmeza.basecore.utils.watermark.WaterMarkViewCreator
import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class WaterMarkAuthRefreshUtils(private var mActivity: Activity?, private var mRootView: ViewGroup?) : LifecycleObserver {
    private var watermarkView: View? = null
    private var refreshTimer: CountDownTimer? = null

    //每分钟刷新一次水印
    fun startRefreshTimer() {
        addWatermark()
        refreshTimer?.cancel()
        // A total of Long.MAX_VALUE means the timer does not finish in practice, so onFinish does
        // nothing and ticks arrive every 60 000 ms.
        refreshTimer = object : CountDownTimer(Long.MAX_VALUE, 60 * 1000) {
            override fun onTick(millisUntilFinished: Long) {
                this@WaterMarkAuthRefreshUtils.addWatermark()
            }

            override fun onFinish() {
            }
        }
        refreshTimer?.start()
    }

    /**
     * 添加水印
     */
    private fun addWatermark() {
        removeWatermark()
        // With a null root view the watermark is built for the activity; otherwise it is built for
        // the root view.
        if (mRootView == null) mActivity?.let {
            watermarkView = WaterMarkViewCreator.createForActivity(it)
        }
        mRootView?.let {
            watermarkView = WaterMarkViewCreator.createForView(it)
        }

    }

    /**
     * 移除水印
     */
    private fun removeWatermark() {
        // Tries to detach from both the root view and the activity's content frame, since the view
        // may sit in either; errors are only logged.
        watermarkView?.run {
            mRootView?.let {
                try {
                    it.removeView(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            mActivity?.let {
                val rootContent: ViewGroup = it.findViewById(android.R.id.content)
                try {
                    rootContent.removeView(this)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

        }
    }

    private fun release() {
        removeWatermark()
        watermarkView = null
        refreshTimer?.cancel()
        refreshTimer = null
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        release()
    }
}
