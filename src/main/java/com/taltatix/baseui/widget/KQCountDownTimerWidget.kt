/*
 * Shows the time left until an end timestamp as two-digit day, hour and minute boxes, refreshed
 * every 30 seconds by a CountDownTimer. startCountDown stores the end time, cancels any running
 * timer, draws the first value at once and then starts a new timer. Each tick recomputes the
 * remaining seconds from the stored end time and the wall clock rather than from the timer's own
 * count. When added as a lifecycle observer, the widget cancels its timer on stop, restarts or
 * finishes it on resume, and drops it on destroy. onFinishListener is called when the timer
 * finishes.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.blankj.utilcode.util.SizeUtils
import com.pelmeza.baseui.AppResources

/**
 * 倒计时控制与展示控件(精确到分钟)
 */
class KQCountDownTimerWidget @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    LinearLayout(context, attr), LifecycleEventObserver {
    /**
     * Set to a default first, then overwritten by the textColor attribute, which falls back to the
     * same default.
     */
    private var textColor: Int
    private var bgColor: Int
    private lateinit var dayUnitView: TextView
    private lateinit var hourUnitView: TextView
    private lateinit var minuteUnitView: TextView
    private lateinit var dayView: TextView
    private lateinit var hourView: TextView
    private lateinit var minuteView: TextView
    /**
     * Epoch milliseconds, compared against System.currentTimeMillis everywhere.
     */
    private var endTimeMillis = 0L  //结束时间
    /**
     * Null when no countdown is running, after onFinish, and after ON_DESTROY. ON_RESUME acts only
     * when this is non-null.
     */
    private var countDownTimer: CountDownTimer? = null


    init {
        //倒计时文字颜色
        textColor = ContextCompat.getColor(context, AppResources.Colors.countDownText)
        //倒计时文字背景色
        bgColor = Color.parseColor("#33FFA27F")
        val typedArray = context.obtainStyledAttributes(attr, AppResources.Styleable.KQCountDownTimerWidget)
        textColor = typedArray.getColor(
            AppResources.Styleable.KQCountDownTimerWidget_textColor,
            ContextCompat.getColor(context, AppResources.Colors.countDownText)
        )
        bgColor = typedArray.getColor(AppResources.Styleable.KQCountDownTimerWidget_bgColor, Color.parseColor("#33FFA27F"))



        typedArray.recycle()
        initViews()
    }

    /**
     * Builds a fresh drawable for each call, since a single drawable instance cannot keep separate
     * bounds for several views.
     */
    private fun getBgDrawable(): GradientDrawable {
        val drawable = GradientDrawable()
        drawable.setColor(bgColor)
        drawable.cornerRadius = SizeUtils.dp2px(5f).toFloat()
        return drawable
    }

    /**
     * Zero-pads to two digits: 5 gives "05", while 123 stays "123".
     */
    private fun formatTwoDigits(time: Int): String {
        return String.format("%02d", time)
    }

    private fun initViews() {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.layout_count_down_timer, this, true)

        dayView = view.findViewById(AppResources.Id.mTvDay)
        dayUnitView = view.findViewById(AppResources.Id.mTvDayUnit)
        hourView = view.findViewById(AppResources.Id.mTvHour)
        hourUnitView = view.findViewById(AppResources.Id.mTvHourUnit)
        minuteView = view.findViewById(AppResources.Id.mTvMinute)
        minuteUnitView = view.findViewById(AppResources.Id.mTvMinuteUnit)

        dayView.setTextColor(textColor)
        hourView.setTextColor(textColor)
        minuteView.setTextColor(textColor)

        dayView.background = getBgDrawable()
        hourView.background = getBgDrawable()
        minuteView.background = getBgDrawable()

        // The boxes start at 00 00 00 until startCountDown is called.
        resetTimeViews()

    }

    private fun resetTimeViews() {
        dayView.text = formatTwoDigits(0)
        hourView.text = formatTwoDigits(0)
        minuteView.text = formatTwoDigits(0)
    }

    /**
     * @param second 秒
     */
    private fun updateTimeShow(second: Long) {
        // Values are truncated down, except that anything up to 60 seconds shows as 01 minute. For
        // example, 45 s shows 00 00 01, and 1,500 s shows 00 00 25.
        var secondRemaining = second

        // Resetting first means every early return below leaves zeros in any box it does not set.
        resetTimeViews()

        //如果当前时间超过结束时间,则直接重置UI
        if (endTimeMillis <= System.currentTimeMillis()) {
            // Checks the stored end time, not the argument, so the updateTimeShow(0) call from
            // onFinish shows all zeros once the end has passed.
            return
        }


        // Also catches 0 when under a second is left but the end has not yet passed, which shows
        // 01.
        if (secondRemaining <= SECONDS_PER_MINUTE) {
            val minute = 1
            minuteView.text = formatTwoDigits(minute)
            return
        }


        if (secondRemaining <= SECONDS_PER_HOUR) {
            val minute = (secondRemaining / SECONDS_PER_MINUTE).toInt()
            val minuteView1 = minute
            val hour = 0
            dayView.text = formatTwoDigits(hour)
            hourView.text = formatTwoDigits(hour)
            minuteView.text = formatTwoDigits(minuteView1)
            return
        }


        // For example, 3,725 s gives hour 1 with 125 s left, then minute 2, so the boxes show 00
        // 01 02.
        if (secondRemaining <= SECONDS_PER_DAY) {
            val hour = (secondRemaining / SECONDS_PER_HOUR).toInt()
            secondRemaining -= (hour * SECONDS_PER_HOUR).toLong()
            val minute = (secondRemaining / SECONDS_PER_MINUTE).toInt()
            val day = 0
            val hourView1 = hour
            val minuteView1 = minute
            dayView.text = formatTwoDigits(day)
            hourView.text = formatTwoDigits(hourView1)
            minuteView.text = formatTwoDigits(minuteView1)
            return
        }

        // For example, 90,061 s gives day 1 with 3,661 s left, hour 1 with 61 s left, then minute
        // 1, so the boxes show 01 01 01.
        val day = (secondRemaining / SECONDS_PER_DAY).toInt()
        secondRemaining -= (day * SECONDS_PER_DAY).toLong()
        val hour = (secondRemaining / SECONDS_PER_HOUR).toInt()
        secondRemaining -= (hour * SECONDS_PER_HOUR).toLong()
        val minute = (secondRemaining / SECONDS_PER_MINUTE).toInt()
        val day1 = day
        val hourView1 = hour
        val minuteView1 = minute
        dayView.text = formatTwoDigits(day1)
        hourView.text = formatTwoDigits(hourView1)
        minuteView.text = formatTwoDigits(minuteView1)
    }


    /**
     * Stops the ticks but keeps countDownTimer set, so a later ON_RESUME still sees a timer and
     * restarts or finishes it.
     */
    fun cancelTimer() {
        countDownTimer?.cancel()
    }

    fun startCountDown(endTimeMillis: Long) {
        // Stored so that ticks and the ON_RESUME restart can recompute the time left.
        this.endTimeMillis = endTimeMillis
        // Cancels the old timer before replacing it, so only one timer writes to the boxes.
        countDownTimer?.cancel()
        countDownTimer = null

        resetTimeViews()

        //倒计时已结束
        if (endTimeMillis <= System.currentTimeMillis()) {
            // An end time already in the past leaves zeros, starts no timer and does not call the
            // finish listener.
            return
        }

        // Integer division drops the leftover milliseconds, so 90,999 ms becomes 90 s.
        updateTimeShow((endTimeMillis - System.currentTimeMillis()) / 1000)


        //开始倒计时噢
        if (endTimeMillis > System.currentTimeMillis()) {
            // The end time is checked again because the clock has moved, which keeps the timer
            // length positive.
            val endCountMillis = endTimeMillis - System.currentTimeMillis()
            // The timer runs for the full time left and ticks every 30 s.
            countDownTimer = object : CountDownTimer(endCountMillis, 1000 * 30) {
                override fun onTick(millisUntilFinished: Long) {
                    // Recomputes from endTimeMillis, so a late tick still shows the true time
                    // left.
                    updateTimeShow((this@KQCountDownTimerWidget.endTimeMillis - System.currentTimeMillis()) / 1000)


                }

                // Shows zeros through the end-time check in updateTimeShow, notifies the listener,
                // and clears the reference so a later resume does not restart the timer.
                override fun onFinish() {
                    updateTimeShow(0)
                    onFinishListener?.onFinish()
                    countDownTimer = null
                }
            }

            //开启
            countDownTimer?.start()
        }


    }


    /**
     * Durations in seconds: 60, 3,600 and 86,400.
     */
    companion object {
        /** 每分钟秒数  */
        const val SECONDS_PER_MINUTE: Int = 60

        /** 每小时秒数  */
        const val SECONDS_PER_HOUR: Int = 60 * 60

        /** 每天秒数  */
        const val SECONDS_PER_DAY: Int = 24 * 60 * 60
    }

    /**
     * Resume restarts the timer with the time left until endTimeMillis, or finishes it at once if
     * that time has already passed.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_RESUME -> {
                if (countDownTimer != null) {
                    if (endTimeMillis > System.currentTimeMillis()) {
                        // Restarting is needed because the cancel on ON_STOP stopped the old timer
                        // for good. startCountDown builds a new one for the remaining time.
                        startCountDown(endTimeMillis)
                    } else {
                        countDownTimer?.cancel()
                        // Calling onFinish directly runs the same zeroing, listener call and
                        // clearing at once, without waiting for the timer.
                        countDownTimer?.onFinish()
                    }
                }
            }

            Lifecycle.Event.ON_STOP -> {
                countDownTimer?.cancel()
            }

            Lifecycle.Event.ON_DESTROY -> {
                countDownTimer?.cancel()
                // Cleared so that a later ON_RESUME does nothing.
                countDownTimer = null
            }

            else -> {}
        }
    }

    /**
     * Holds at most one listener, and setOnFinishListener replaces it.
     */
    private var onFinishListener: OnFinishListener? = null

    fun setOnFinishListener(listener: OnFinishListener) {
        onFinishListener = listener
    }

    interface OnFinishListener {
        fun onFinish()
    }
}
