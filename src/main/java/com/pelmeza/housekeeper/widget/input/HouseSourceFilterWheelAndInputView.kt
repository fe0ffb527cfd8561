/*
 * A form row with a title, an optional pair of inputs, and a tappable content area that opens a
 * single-choice wheel picker. The init block reads the title, the custom-input flag and the
 * options from attributes, and falls back to R.array.rental_status for the options. initViews has
 * to run after that read, because it copies the values into the inflated views. A pick writes its
 * text into theContent and its position into selectedIndex, which preselects that item the next
 * time the picker opens.
 */
package com.pelmeza.housekeeper.widget.input

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.ui.ToastUtils2
import com.taltatix.guanjia.R
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.listener.OptionPickListener

class HouseSourceFilterWheelAndInputView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private lateinit var mRootView: View
    private lateinit var title: TextView
    private lateinit var line: View
    private lateinit var ll_custom: LinearLayout
    private lateinit var lowEditText: EditText
    private lateinit var highEditText: EditText
    private lateinit var cotent_rl: RelativeLayout
    private var name: CharSequence
    private var showCustom: Boolean = false
    private var options: Array<CharSequence>? = null
    private var selectedIndex: Int = 0

    /**
     * The text is read from the view on each access, so it reflects the last pick; before any pick
     * it holds whatever the layout gives theContent.
     */
    val content get() = findViewById<TextView>(R.id.theContent).text.toString()

    /**
     * Walks down the ContextWrapper chain until it finds an Activity. It returns null on reaching
     * a context that is neither, and then the picker is not shown.
     */
    private fun findActivity(context: Context): Activity? {
        var context = context
        while (context !is Activity) {
            context = (context as? ContextWrapper)?.baseContext ?: return null
        }
        return context
    }

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.HouseSourceFilterWheelAndInputView)
        name = typedArray.getText(R.styleable.HouseSourceFilterWheelAndInputView_dd_name) ?: ""
        showCustom = typedArray.getBoolean(0, false)
        // If no options attribute is given, the rental status array is used, so options is set
        // once init finishes.
        options = typedArray.getTextArray(2) ?: resources.getTextArray(
            R.array.rental_status)
        typedArray.recycle()
        initViews()
    }

    private fun initViews() {
        mRootView = LayoutInflater.from(context).inflate(R.layout.inflater_housesource_wheel_input,this,true)
        title = mRootView.findViewById(R.id.name)
        line = mRootView.findViewById(R.id.line)
        ll_custom = mRootView.findViewById(R.id.ll_custom)
        lowEditText = mRootView.findViewById(R.id.et_low)
        highEditText = mRootView.findViewById(R.id.et_high)
        cotent_rl = mRootView.findViewById(R.id.cotent_rl)
        title.text = name
        if (showCustom) {
            line.visibility = View.VISIBLE
            ll_custom.visibility = View.VISIBLE
        } else {
            line.visibility = View.GONE
            ll_custom.visibility = View.GONE
        }
        cotent_rl.setOnClickListener { showOptionsDialog(options?.asList()) }
    }



    private fun showOptionsDialog( options: List<CharSequence>?) {
        if (options == null) {
            ToastUtils2.showWarning("选择项为空")
            return
        }
        // If no Activity is found in the context chain, the tap does nothing.
        val activity = findActivity(context) ?: return
        val texts = options.map { it.toString() }
        // The chosen text goes into theContent and its position into selectedIndex.
        PickerDialogs.showOptionPicker(activity, name.toString(), texts, texts.getOrNull(selectedIndex), null,
            OptionPickListener { _, item ->
                findViewById<TextView>(R.id.theContent).text = item?.toString()
                // If item is null, indexOf gives -1, and getOrNull then passes null as the
                // preselection on the next opening.
                selectedIndex = texts.indexOf(item?.toString())
            })
    }

    private fun setOptions(options: Array<CharSequence>?, selectedIndex: Int = 0) {
        this.options = options
        this.selectedIndex = selectedIndex
        findViewById<TextView>(R.id.theContent).text = this.options?.get(selectedIndex)
    }

}
