/*
 * Combines an edit text and a trailing unit label, inflated from a layout, into one
 * ConstraintLayout. The hint and unit are read from the InspectionInputWithUnitWidget styleable at
 * construction. Afterwards callers read, enable or relabel the input through the public accessors.
 */
package com.pelmeza.housekeeper.main.service.engineering.widget

import android.content.Context
import android.content.res.TypedArray
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getEditText

/**
 * desc   : 输入框 右边带尾标组合控件
 */
class InspectionInputWithUnitWidget : ConstraintLayout {

    private lateinit var mEtInput: AppCompatEditText
    private lateinit var mTvUnit: TextView
    private var unitText: String = ""
    private var hintText: String = ""

    /**
     * This is the only constructor, so the widget must be built with an AttributeSet, as when
     * inflated from XML.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        val typed: TypedArray = context.obtainStyledAttributes(
            attrs,
            com.pelmeza.housekeeper.R.styleable.InspectionInputWithUnitWidget
        )
        // Attributes are read by position in the styleable array: index 1 is the unit and index 0
        // is the hint. Missing values fall back to an empty string.
        unitText = typed.getString(1) ?: ""
        hintText = typed.getString(0) ?: ""
        typed.recycle()

        initViews()
    }

    /**
     * 初始化view
     */
    private fun initViews() {
        // attachToRoot is true, so the returned view is this layout, and findViewById searches the
        // inflated children.
        val view = LayoutInflater.from(context).inflate(R.layout.widget_inspection_task_input_with_unit, this, true)
        mEtInput = view.findViewById(R.id.mEtInput)
        mTvUnit = view.findViewById(R.id.mTvUnit)
        mEtInput.hint = hintText
        mTvUnit.text = unitText
    }


    fun clearInputFocus() {
        getInputView().clearFocus()
    }

    fun getInputContent(): String {
        return getInputView().getEditText()
    }

    fun getInputView(): AppCompatEditText {
        return mEtInput
    }

    fun setEnableFlag(enable: Boolean) {
        mEtInput.isEnabled = enable
    }

    /**
     * A null or empty unit clears the label.
     */
    fun setUnitText(unit: String?) {
        if (TextUtils.isEmpty(unit)) {
            mTvUnit.text = ""
        } else {
            mTvUnit.text = unit
        }
    }

}
