/*
 * Shows the time left until an end timestamp as two-digit day, hour and minute boxes, inflated
 * from R.layout.layout_time_count_down and colored from styled attributes. startCountDown stores
 * the end time, draws it once and starts a CountDownTimer that ticks every 30 seconds. Each tick
 * recomputes the remaining seconds from the wall clock and redraws through setTimeShow. When the
 * timer runs out, it draws zeros, calls the OnFinishListener and drops the timer. As a
 * LifecycleEventObserver, it pauses on ON_STOP and drops the timer on ON_DESTROY. On ON_RESUME it
 * either restarts from endTimeMillis or finishes if that time has already passed.
 */
package com.pelmeza.housekeeper.widget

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
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.Styleables

/**
 * <pre>
 *     desc   : 通用时间倒计时自定义View
 * </pre>
 */
class KQCountDownTimerWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet
) : LinearLayout(context, attr), LifecycleEventObserver {

    private lateinit var dayText: TextView
    private lateinit var dayUnitText: TextView
    private lateinit var hourText: TextView
    private lateinit var hourUnitText: TextView
    private lateinit var minuteText: TextView
    private lateinit var minuteUnitText: TextView
    private var onFinishListener: OnFinishListener? = null
    private var textColor = ContextCompat.getColor(context, R.color.color_697DFF)
    private var bgColor = Color.parseColor("#33FFA27F")
    /**
     * Wall-clock end time in milliseconds. It stays 0 until startCountDown runs, so setTimeShow
     * shows zeros before that.
     */
    private var endTimeMillis: Long = 0
    private var countDownTimer: CountDownTimer? = null

    init {
        val attributes = context.obtainStyledAttributes(attr, Styleables.Styleable.KQCountDownTimerWidget)
        textColor = attributes.getColor(1, ContextCompat.getColor(context, R.color.color_697DFF))
        bgColor = attributes.getColor(0, Color.parseColor("#33FFA27F"))
        attributes.recycle()
        initViews()
    }

    /**
     * Each call builds a new GradientDrawable, so the three number boxes each get their own
     * drawable instance.
     */
    private fun getBgDrawable(): GradientDrawable {
        val bgDrawable = GradientDrawable()
        bgDrawable.setColor(bgColor)
        bgDrawable.cornerRadius = SizeUtils.dp2px(5.0f).toFloat()
        return bgDrawable
    }

    private fun formatTwoDigits(value: Int): String {
        return String.format("%02d", value)
    }

    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.layout_time_count_down,
                this, true)

        dayText = root.findViewById(R.id.mTvDay)
        dayUnitText = root.findViewById(R.id.mTvDayUnit)
        hourText = root.findViewById(R.id.mTvHour)
        hourUnitText = root.findViewById(R.id.mTvHourUnit)
        minuteText = root.findViewById(R.id.mTvMinute)
        minuteUnitText = root.findViewById(R.id.mTvMinuteUnit)

        dayText.setTextColor(textColor)
        hourText.setTextColor(textColor)
        minuteText.setTextColor(textColor)

        dayText.background = getBgDrawable()
        hourText.background = getBgDrawable()
        minuteText.background = getBgDrawable()

        resetTimeText()

    }

    private fun resetTimeText() {
        dayText.text = formatTwoDigits(0)
        hourText.text = formatTwoDigits(0)
        minuteText.text = formatTwoDigits(0)
    }

    /**
     * Starts from zeros and returns early once endTimeMillis has passed, so a late tick never
     * shows leftover time. Anything up to one minute shows 01 minutes rather than 00. Larger
     * values are split with integer division, and the lower units are truncated: for 90061
     * seconds, day = 1, hour = 3661 / 3600 = 1 and minute = 61 / 60 = 1, which shows 01 01 01.
     */
    private fun setTimeShow(second: Long) {
        resetTimeText()

        val currentTimeMillis = System.currentTimeMillis()
        if (endTimeMillis <= currentTimeMillis) {
            return
        }
        if (second <= SECONDS_PER_MINUTE) {
            minuteText.text = formatTwoDigits(1)
            return
        }

        var day = 0
        var hour = 0
        var minute = 0
        if (second <= SECONDS_PER_HOUR) {
            minute = (second / SECONDS_PER_MINUTE).toInt()
        } else if (second <= SECONDS_PER_DAY) {
            hour = (second / SECONDS_PER_HOUR).toInt()
            minute = (second - hour * SECONDS_PER_HOUR).toInt() / SECONDS_PER_MINUTE
        } else {
            day = (second / SECONDS_PER_DAY).toInt()
            hour = (second - day * SECONDS_PER_DAY).toInt() / SECONDS_PER_HOUR
            minute = (second - day * SECONDS_PER_DAY - hour * SECONDS_PER_HOUR).toInt() / SECONDS_PER_MINUTE
        }

        dayText.text = formatTwoDigits(day)
        hourText.text = formatTwoDigits(hour)
        minuteText.text = formatTwoDigits(minute)
    }

    /**
     * 取消定时器
     */
    fun cancelTimer() {
        // The reference is kept, so a later ON_RESUME can start the countdown again.
        countDownTimer?.cancel()
    }

    /**
     * 开始倒计时
     */
    fun startCountDown(endTimeMillis: Long) {
        // Cancelling and clearing first means a second call replaces the running countdown instead
        // of leaving two timers updating the same views.
        countDownTimer?.cancel()
        countDownTimer = null
        this.endTimeMillis = endTimeMillis
        resetTimeText()
        if (this.endTimeMillis <= System.currentTimeMillis()) {
            return
        }

        setTimeShow((this.endTimeMillis - System.currentTimeMillis()) / 1000)
        // 第一个参数表示总时间，第二个参数表示间隔时间。
        if (this.endTimeMillis > System.currentTimeMillis()) {
            countDownTimer = object : CountDownTimer(this.endTimeMillis - System.currentTimeMillis(), 30 * 1000L) {
                override fun onFinish() {

                    setTimeShow(0)
                    onFinishListener?.onFinish()
                    countDownTimer = null
                }

                override fun onTick(millisUntilFinished: Long) {
                    // millisUntilFinished is ignored. The remaining time comes from endTimeMillis
                    // and the clock, so the display follows wall time across the 30-second gaps
                    // between ticks.
                    val second: Long = (this@KQCountDownTimerWidget.endTimeMillis - System.currentTimeMillis()) / 1000
                    setTimeShow(second)
                }
            }
            countDownTimer?.start()
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                countDownTimer?.cancel()
            }
            Lifecycle.Event.ON_DESTROY -> {
                countDownTimer?.cancel()
                countDownTimer = null
            }
            Lifecycle.Event.ON_RESUME -> {
                // Acts only when a timer reference exists. cancelTimer and ON_STOP keep the
                // reference, while onFinish, ON_DESTROY and a finished resume clear it, so a
                // countdown that has already ended is not reported twice.
                if (countDownTimer != null) {
                    if (endTimeMillis <= System.currentTimeMillis()) {
                        countDownTimer?.cancel()
                        countDownTimer = null
                        setTimeShow(0)
                        onFinishListener?.onFinish()
                    } else {
                        startCountDown(endTimeMillis)
                    }
                }
            }
            else -> {}
        }
    }

    interface OnFinishListener {
        fun onFinish()
    }

    /**
     * 设置倒计时结束监听器
     * @param listener 监听器
     */
    fun setOnFinishListener(listener: OnFinishListener) {
        this.onFinishListener = listener
    }


    companion object {
        const val SECONDS_PER_MINUTE: Int = 60
        const val SECONDS_PER_HOUR: Int = 60 * 60
        const val SECONDS_PER_DAY: Int = 24 * 60 * 60

    }
}
