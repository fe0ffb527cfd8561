/*
 * Builds a text input with a live character counter. The constructor reads a hint and a maximum
 * length from XML attributes, then inflates the layout and wires the two child views. A length
 * filter caps input at maxLength. After every edit, a watcher writes the current length and
 * maxLength into the counter through R.string.input_count_format. Reads of the text are trimmed.
 * findCachedView remembers lookups in viewCache until clearViewCache empties it.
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
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.pelmeza.baseui.R

/**
 * @description :        输入框 有最大长度设置（字数显示）  ---> 审核组件
 * * [maxLength]  输入框最大长度
 */
class CheckInputReasonWithCountLayout(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    /**
     * Maps view ids to views and is filled only by findCachedView. Ids whose lookup returned null
     * are not stored, so they are looked up again on every call.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var mEtInput: AppCompatEditText
    private lateinit var mTvInputCount: TextView
    private var hintText: String = ""
    private var maxLength: Int = 200


    /**
     * Attributes must be read before initViews, because initViews uses hintText and maxLength.
     * When an attribute is missing, the defaults are an empty hint and a length of 200.
     */
    init {
        context.obtainStyledAttributes(attr, R.styleable.CheckInputReasonWithCountLayout).apply {
            hintText = getString(R.styleable.CheckInputReasonWithCountLayout_hintText).orEmpty()
            maxLength = getInt(R.styleable.CheckInputReasonWithCountLayout_maxLength, 200)
        }.recycle()

        initViews()
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.comm_layout2_check_input_reason_with_count_layout, this, true)
        mEtInput = rootView.findViewById<AppCompatEditText>(R.id.mEtInput)
        mTvInputCount = rootView.findViewById<TextView>(R.id.mTvInputCount)

        mEtInput.hint = hintText
        // The LengthFilter blocks further input once maxLength characters are reached.
        mEtInput.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(maxLength))

        mEtInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                text: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {

            }

            override fun onTextChanged(
                text: CharSequence?,
                start: Int,
                before: Int,
                count: Int
            ) {

            }

            // The counter updates only after a change. Typing "abc" with maxLength 200 passes 3
            // and 200 to the format string. A null Editable counts as 0.
            override fun afterTextChanged(editable: Editable?) {
                mTvInputCount.text =
                    context.getString(
                        R.string.input_count_format,
                        editable?.length ?: 0,
                        maxLength
                    )
            }
        })
    }

    fun getInputEt() = mEtInput

    /** The input field and its trimmed text, for callers that use properties. */
    val inputEt: AppCompatEditText
        /**
         * The JvmName avoids a JVM signature clash with getInputEt(), which would otherwise
         * compile to the same getter name.
         */
        @JvmName("inputEtView") get() = mEtInput

    /**
     * The renamed accessors avoid clashing with getInputText and setInputText, and they simply
     * delegate to those methods.
     */
    var inputText: String
        @JvmName("inputTextValue") get() = getInputText()
        @JvmName("updateInputText") set(value) = setInputText(value)

    /**
     * The text is trimmed, so "  ok " reads back as "ok", while the counter still counted 5
     * characters.
     */
    fun getInputText() = mEtInput.text.toString().trim()

    fun setInputHint(hintText: String?) {
        mEtInput.hint = hintText
    }

    fun setInputText(text: String?) {
        mEtInput.setText(text)
    }


    fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * Returns the cached view if there is one. Otherwise it searches this layout's tree and caches
     * the result if it is not null.
     */
    fun findCachedView(id: Int): View? {
        var findViewById = viewCache[id]
        if (findViewById == null) {
            findViewById = findViewById(id)
            if (findViewById != null) {
                viewCache[id] = findViewById
            }
        }
        return findViewById
    }
}
