/*
 * Wraps an inflated text-input layout in a ConstraintLayout and configures it from XML attributes:
 * a hint, a maximum length and whether to show a counter. The init block first copies the
 * attribute values into fields and then inflates the views. setMaxInputCount applies the length
 * limit and, when the counter is shown, keeps a "typed/max" label in sync through a text watcher.
 * Callers read the entered text through getInputContent or the inputContent property.
 */
package com.taltatix.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.R

class WorkOrderApplyInputWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet
) : ConstraintLayout(context, attr) {

    /**
     * These are defaults for attributes that are absent; init overwrites them before any view
     * exists.
     */
    private var hintText = ""
    private var maxInputCount: Int = 100
    private var showCount = false

    private lateinit var inputEditText: AppCompatEditText
    private lateinit var inputCountView: TextView

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.WorkOrderApplyInputWidget)

        hintText = array.getString(R.styleable.WorkOrderApplyInputWidget_inputHint) ?: ""

        maxInputCount = array.getInt(R.styleable.WorkOrderApplyInputWidget_maxInputCount, 100)

        showCount = array.getBoolean(R.styleable.WorkOrderApplyInputWidget_showInputCount, false)

        // The TypedArray must be recycled only after every value has been copied out of it.
        array.recycle()

        // Must run after the fields are filled, because initViews reads hintText and
        // maxInputCount.
        initViews()
    }

    private fun initViews() {
        // With attachToRoot true, the layout's views become children of this widget, so the view
        // returned here is this widget itself.
        val view = LayoutInflater.from(context).inflate(R.layout.layout_work_order_apply_input, this, true)


        inputEditText = view.findViewById(R.id.mEtDoneDesc)
        inputCountView = view.findViewById(R.id.mTvInputCount)

        inputEditText.hint = hintText

        // Applies the XML limit and counter at construction, through the same path that callers
        // use later.
        setMaxInputCount(maxInputCount)
    }

    fun getInputContent() = getInputView().textOf()

    fun getInputView() = inputEditText

    /** Property forms of getInputContent() / getInputView() for Kotlin callers. */
    val inputContent: String @JvmName("inputContentValue") get() = getInputContent()
    val inputView: AppCompatEditText @JvmName("inputViewValue") get() = getInputView()

    fun setEditEnable(flag: Boolean) {
        inputEditText.isEnabled = flag
    }


    @SuppressLint("SetTextI18n")
    fun setMaxInputCount(maxCount: Int) {
        this.maxInputCount = maxCount
        // Assigning a new array replaces any filters already set on the field; with a limit of
        // 100, pasting 120 characters keeps only the first 100.
        inputEditText.filters = arrayOf(InputFilter.LengthFilter(maxCount))
        inputCountView.visibility = if (!showCount) View.GONE else View.VISIBLE
        if (showCount) {
            // Seeds the label with the current length, so prefilled text is counted at once, e.g.
            // "12/100".
            inputCountView.text = "${inputEditText.text?.length ?: 0}/$maxCount"
            // 输入时刷新已输入字数
            inputEditText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // A null and an empty text both show 0; maxCount is the value captured by this
                    // call.
                    if (s.isNullOrEmpty()) {
                        inputCountView.text = "0/$maxCount"
                    }else{
                        inputCountView.text = "${s.toString().length}/$maxCount"
                    }
                }

                override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                }
            })
        }
    }
}
