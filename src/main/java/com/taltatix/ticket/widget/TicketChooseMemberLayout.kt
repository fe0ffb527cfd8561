/*
 * Shows a decimal amount between minus and plus buttons and reports changes to one
 * OnCountChangeListener. The text field is the only store of the value: currentValue re-parses it
 * on each read, and the buttons write their results back as text. Before setCurrentCount installs
 * a TextWatcher, the buttons notify the listener directly. After that, the watcher reports every
 * edit, typed or clicked, once.
 */
package com.taltatix.ticket.widget

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import com.taltatix.ticket.databinding.TicketChooseMemberBinding3
import com.pelmeza.basecore.util.PriceFormatter

import app.ui.ToastUtils2

import java.math.BigDecimal

class TicketChooseMemberLayout(context: Context, attributeSet: AttributeSet) : FrameLayout(context, attributeSet) {

    private lateinit var binding: TicketChooseMemberBinding3
    private val mLayoutInflater by lazy { LayoutInflater.from(context) }

    private var minValue = 0.0
    var maxValue = 10000.0

    //增加或减少按钮每次增加 或 减少的值
    private val step = 0.1

    private var onCountChangeListener: OnCountChangeListener? = null

    private var countWatcher: TextWatcher? = null

    init {
        initView()
    }

    private fun initView() {
        binding = TicketChooseMemberBinding3.inflate(mLayoutInflater, this, true)
        binding.mIvMinus.setOnClickListener {
            onMinusClick(it)
        }
        binding.mIvPlus.setOnClickListener {
            onPlusClick(it)
        }
    }

    private fun onMinusClick(v: View) {
        if (currentValue <= minValue) {
            ToastUtils2.showInfo("最低不能低于$minValue")
            return
        }
        // Going through BigDecimal built from decimal strings keeps the 0.1 step exact: 0.3 minus
        // 0.1 gives "0.2", where Double arithmetic gives 0.19999999999999998.
        val subtractResult = BigDecimal(currentValue.toString()).subtract(BigDecimal(step.toString())).toString()
        binding.mTvNum.setText(subtractResult)
        // The listener is called here only when no watcher exists; otherwise setText above already
        // fired afterTextChanged, and calling it here too would notify twice.
        if (countWatcher == null) onCountChangeListener?.onCountChanged(currentValue)
    }

    private fun onPlusClick(v: View) {
        if (currentValue >= maxValue) {
            ToastUtils2.showInfo("最多不能多于$maxValue")
            return
        }
        val subtractResult = BigDecimal(currentValue.toString()).add(BigDecimal(step.toString())).toString()
        binding.mTvNum.setText(subtractResult)
        if (countWatcher == null) onCountChangeListener?.onCountChanged(currentValue)
    }


    val currentValue: Double
        get() {
            val currentVal = binding.mTvNum.text.toString()
            return if (TextUtils.isEmpty(currentVal)) 0.0 else currentVal.toDouble()
        }


    fun setCurrentCount(count: String) {
        // Removing the old watcher first stops repeated calls from stacking watchers. Adding the
        // new one only after setText means the initial value is not reported.
        countWatcher?.let { binding.mTvNum.removeTextChangedListener(it) }
        binding.mTvNum.setText(count)
        PriceFormatter.setMaxDecimalLength(binding.mTvNum, 1)
        val watcher = object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                onCountChangeListener?.onCountChanged(currentValue)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        }
        countWatcher = watcher
        binding.mTvNum.addTextChangedListener(watcher)
    }

    fun setInputEnable(isEnable: Boolean) {
        // Only the text field is toggled; the plus and minus buttons still respond.
        binding.mTvNum.isEnabled = isEnable
    }


    fun setOnCountChangeListener(listener: OnCountChangeListener? = null) {
        onCountChangeListener = listener
    }

    fun interface OnCountChangeListener {
        fun onCountChanged(value: Double)
    }
}
