/*
 * Keeps a text watermark on either a given container or the activity's content and rebuilds it
 * every 60 seconds until the lifecycle it observes is destroyed. startRefreshTimer adds the first
 * watermark and then starts a repeating CountDownTimer whose ticks call addWatermark. Each add
 * first tries to detach the previous view. onDestroy runs only if this object is registered as an
 * observer of a Lifecycle; it cancels the timer and forgets the view.
 */
package com.pelmeza.basecore.utils.watermark

import android.app.Activity
import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class WaterMarkAuthRefreshUtils(
    private var activity: Activity?,
    private var rootView: ViewGroup?
) : LifecycleObserver {
    private var watermarkView: View? = null
    private var refreshTimer: CountDownTimer? = null

    private fun addWatermark() {
        removeWatermark()
        
        // 根据参数类型使用不同的创建策略
        if (rootView == null) activity?.let {
            watermarkView = WaterMarkViewCreator.createForActivity(it)
        }
        
        rootView?.let {
            watermarkView = WaterMarkViewCreator.createForView(it)
        }
    }

    private fun removeWatermark() {
        watermarkView?.let {
            // 尝试从不同的父容器中移除
            rootView?.let { root ->
                try {
                    root.removeView(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            
            activity?.let { act ->
                val contentView: ViewGroup = act.findViewById(android.R.id.content)
                try {
                    contentView.removeView(it)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun releaseWatermark() {
        removeWatermark()
        watermarkView = null
        refreshTimer?.cancel()
        refreshTimer = null
    }

    /**
     * 启动刷新定时器
     */
    fun startRefreshTimer() {
        addWatermark()
        
        // Cancelling any earlier timer keeps repeated calls from leaving two timers refreshing the
        // watermark at once.
        refreshTimer?.cancel()
        // A duration of Long.MAX_VALUE effectively never finishes, so onFinish does nothing and
        // the timer just ticks every 60000 ms.
        refreshTimer = object : CountDownTimer(Long.MAX_VALUE, 60000) {
            override fun onTick(millisUntilFinished: Long) {
                // 刷新水印
                addWatermark()
            }

            override fun onFinish() {}
        }
        refreshTimer?.start()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        releaseWatermark()
    }
}
