/*
 * Shows a text input with a unit label beside it, inflated into this ConstraintLayout. The hint
 * and unit are read from XML attributes in init before initViews copies them into the child views.
 * Callers read the typed text with getInputContent, toggle editing with setEnableFlag and replace
 * the unit with setUnitText.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import app.ui.hideKeyboardAndClearFocus
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.AppResources

/**
 * Requires a non-null AttributeSet, because init reads the unit and hint from it.
 */
class InspectionInputWithUnitWidget @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {

    private var unitText: String
    private var hintText: String
    /**
     * Exposed so callers can reach the EditText directly. The private setter means only initViews
     * assigns it.
     */
    lateinit var inputView: AppCompatEditText
        private set
    private lateinit var unitView: TextView

    init {
        val typedArray = context.obtainStyledAttributes(attr, AppResources.Styleable.InspectionInputWithUnitWidget)
        unitText = typedArray.getString(AppResources.Styleable.InspectionInputWithUnitWidget_unit) ?: ""  //单位
        hintText = typedArray.getString(AppResources.Styleable.InspectionInputWithUnitWidget_hint) ?: ""  //输入框hint文本
        typedArray.recycle()
        // Must follow the attribute reads, since initViews applies hintText and unitText.
        initViews()
    }


    private fun initViews() {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.layout_inspection_input_with_unit, this, true)

        inputView = view.findViewById(AppResources.Id.mEtInput)
        unitView = view.findViewById(AppResources.Id.mTvUnit)
        inputView.hint = hintText
        unitView.text = unitText
    }



    fun hideKeyboard() {
        inputView.hideKeyboardAndClearFocus()
    }

    /**
     * Reads the input through the textOf extension.
     */
    fun getInputContent(): String {
        return inputView.textOf()
    }


    fun setEnableFlag(flag: Boolean) {
        inputView.isEnabled = flag

    }

    /**
     * TextUtils.isEmpty is true for both null and "", so either one clears the unit label.
     */
    fun setUnitText(text:String?){

       val empty =  TextUtils.isEmpty(text)

        if (empty){
            unitView.text = ""
        }else{
            unitView.text = text
        }


    }

}
