/*
 * A labelled form row: a left label, a right value view that carries a hint, a read-only display
 * view and an optional divider. init copies the label, hint and divider flag from XML before
 * inflating. setEditMode shows exactly one of the two right views, and setRightText writes the
 * same text to both, so switching modes keeps the value.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelmeza.baseui.R

class WorkOrderEditItemWidget @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet
) : ConstraintLayout(context, attr) {


    private var leftText = ""
    private var hintText = ""
    /**
     * The divider is shown unless the attribute turns it off.
     */
    private var dividerVisible = true

    private lateinit var leftTextView: TextView
    private lateinit var editTextView: TextView
    private lateinit var showTextView: TextView
    private lateinit var dividerView: View

    init {
        val array = context.obtainStyledAttributes(attr, R.styleable.WorkOrderEditItemWidget)

        leftText = array.getString(R.styleable.WorkOrderEditItemWidget_leftText) ?: ""

        hintText = array.getString(R.styleable.WorkOrderEditItemWidget_editHint) ?: ""

        dividerVisible = array.getBoolean(R.styleable.WorkOrderEditItemWidget_showDivideLine, true)

        array.recycle()

        // Must come after the attributes are read, because initViews applies leftText, hintText
        // and dividerVisible.
        initViews()
    }

    private fun initViews() {
        val view = LayoutInflater.from(context).inflate(R.layout.layout_work_order_edit_item, this, true)
        leftTextView = view.findViewById(R.id.mIdLeftText)
        editTextView = view.findViewById(R.id.mTvChoose)
        showTextView = view.findViewById(R.id.mTvShow)
        dividerView = view.findViewById(R.id.mIdDivideLine)
        leftTextView.text = leftText
        editTextView.hint = hintText
        dividerView.visibility = if (dividerVisible) View.VISIBLE else View.GONE
    }

    /**
     * True shows the hinted value view; false shows the plain display view instead.
     */
    fun setEditMode(flag: Boolean) {
        editTextView.visibility = if (flag) View.VISIBLE else View.GONE
        showTextView.visibility = if (flag) View.GONE else View.VISIBLE
    }

    fun getEditTextView() = editTextView
    fun getLeftTextView() = leftTextView
    fun getShowTextView() = showTextView

    fun setLeftText(text: String) {
        leftTextView.text = text
    }

    /**
     * A null text clears both views.
     */
    fun setRightText(text: String?) {
        editTextView.text = text
        showTextView.text = text
    }
}
