/*
 * Compound row made of a left label, a must-input mark, an editable input or a read-only text
 * shown in its place, and an optional divider. The constructor first reads the XML attributes into
 * private fields, then inflates the child layout and applies those fields, so the attributes only
 * take effect at construction. Callers then fill the value with setRightText, switch between
 * editing and display with setCanEdit, and read what was typed through inputContent. A
 * per-instance map caches view lookups by id.
 */
package com.taltatix.fee_called.widget

import android.content.Context
import android.text.InputType
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.taltatix.fee_called.ResourceIds
import com.pelmeza.basecore.ext.getInputText

class FeeCalledPropertyFeeOrderInvoiceInfoLayout(context: Context, attr: AttributeSet) :
    ConstraintLayout(context, attr) {
    /**
     * 必填标记
     */
    private lateinit var mustInputTipView: View

    /**
     * 左侧标题
     */
    private lateinit var leftTipView: TextView

    /**
     * 右侧输入框
     */
    lateinit var rightInputView: EditText
        private set


    /**
     * 右侧文本，不可编辑时替换输入框显示
     */
    private lateinit var rightTextView: TextView

    /**
     * 分割线
     */
    private lateinit var dividerView: View

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    private var leftTipText: String = ""
    private var inputHint: String = ""
    private var mustInputVisible: Boolean = false
    private var inputEnabled: Boolean = true
    private var dividerVisible: Boolean = false

    /**
     * 小于0:不修改输入类型
     * 0:电话号码
     * 其他:不可输入
     */
    private var inputType: Int = -1

    init {
        // Each attribute falls back to a default when absent: empty label and hint, no must-input
        // mark, editable, no divider, and inputType -1.
        context.obtainStyledAttributes(attr, ResourceIds.StyleableIds.invoiceInfoLayout).apply {
            leftTipText = getString(ResourceIds.StyleableIds.invoiceInfoLeftTip) ?: ""
            inputHint = getString(ResourceIds.StyleableIds.invoiceInfoRightHint) ?: ""
            mustInputVisible = getBoolean(ResourceIds.StyleableIds.invoiceInfoMustInput, false)
            inputEnabled = getBoolean(ResourceIds.StyleableIds.invoiceInfoCanEdit, true)
            dividerVisible = getBoolean(ResourceIds.StyleableIds.invoiceInfoShowDivider, false)
            inputType = getInt(ResourceIds.StyleableIds.invoiceInfoInputType, -1)
        }.recycle()
        // Must run after the attributes are read, because initViews copies those fields into the
        // inflated views.
        initViews()
    }


    /**
     * 初始化UI
     */
    private fun initViews() {
        LayoutInflater.from(context).inflate(ResourceIds.LayoutIds.invoiceInfoLayout, this, true).apply {
            mustInputTipView = findViewById(ResourceIds.ViewIds.mTvMustInputTip)
            leftTipView = findViewById(ResourceIds.ViewIds.mTvLeftTip)
            rightInputView = findViewById(ResourceIds.ViewIds.mEtRightInput)
            rightTextView = findViewById(ResourceIds.ViewIds.mTvRight)
            dividerView = findViewById(ResourceIds.ViewIds.mDivideLine)

            // INVISIBLE rather than GONE keeps the mark's space reserved in the layout when it is
            // hidden.
            mustInputTipView.visibility =
                if (mustInputVisible) View.VISIBLE else View.INVISIBLE
            leftTipView.text = leftTipText
            rightInputView.hint = inputHint
            rightInputView.isEnabled = inputEnabled
            dividerView.visibility = if (dividerVisible) View.VISIBLE else View.GONE

            // For example, inputType 0 sets a phone keypad, 2 sets TYPE_NULL, and -1 skips this
            // block so the EditText keeps the type from its layout.
            if (inputType >= 0) {
                if (inputType == 0) {
                    rightInputView.inputType = InputType.TYPE_CLASS_PHONE
                } else {
                    rightInputView.inputType = InputType.TYPE_NULL
                }
            }
        }
    }

    //==================== 公开方法（对外接口） ====================

    /**
     * 获取用户输入的内容
     */
    val inputContent: String
        get() = rightInputView.getInputText()

    /**
     * 设置输入框内容
     */
    fun setRightText(s: String?, isGone: Boolean = false) {
        // The same value goes to both the input and the read-only text, so whichever view
        // setCanEdit shows displays it.
        rightInputView.setText(s)
        rightTextView.text = s
        // The whole row hides only when isGone is true and s is null or empty; setRightText("",
        // true) gives GONE, while setRightText("", false) stays VISIBLE.
        visibility = if (TextUtils.isEmpty(s) && isGone) View.GONE else View.VISIBLE
    }

    /**
     * 设置输入框是否可以编辑
     */
    fun setCanEdit(canEdit: Boolean) {
        // Exactly one of the two views is visible; isEnabled, set from the canEdit attribute, is
        // left unchanged.
        rightInputView.visibility = if (canEdit) View.VISIBLE else View.GONE
        rightTextView.visibility = if (canEdit) View.GONE else View.VISIBLE
    }

    //=================================工具方法区==============================


    fun clearViewCache() {
        viewCache.clear()
    }

    fun findCachedView(resId: Int): View? {
        // Only non-null lookups are stored, so a missing id is searched again on each call;
        // entries persist until clearViewCache runs.
        return viewCache[resId] ?: findViewById<View?>(resId)?.also {
            viewCache[resId] = it
        }
    }
}
