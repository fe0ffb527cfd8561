/*
 * A labelled form row for entering or showing one value, with an optional required marker, a
 * right-side arrow or unit text and a one-pixel bottom divider. Styled attributes are read once in
 * init, then initViews inflates the layout and applies them in order: label, length and line
 * limits, content mode, then the right area. The row holds two content views, an EditText and a
 * TextView, and exactly one of them is visible. Every getter reads whichever one is visible, so
 * setContentViewType and setCenterTextCanEdit decide where text is read from.
 */
package com.pelmeza.housekeeper.widget.input

import android.content.Context
import android.graphics.Color
import android.text.InputFilter
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat

import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.getTextString
import com.pelmeza.basecore.widget.DecimalInputFilter
import com.pelmeza.housekeeper.ViewIds

/**
 * 描述：定制通用输入型UI控件(房源发布专用)
 */
class HouseSourceInputView(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    /**
     * Adds or removes the required star on the label. During init this is assigned before the
     * views exist, so the isInitialized guard skips the label update and initViews applies it
     * later. The label is rebuilt from the current mName, so after changing mName this must be set
     * again to refresh the label.
     */
    var isMustOption = false
        set(value) {
            if (::mNameTv.isInitialized) {
                if (value) {
                    mNameTv.text = buildRequiredLabel(mName)
                } else {
                    mNameTv.text = mName
                }
            }
            field = value
        }
    private var maxLength = Int.MAX_VALUE
    private var maxLines = 1
    var mName: String = ""
    private var hint: String = ""
    private var rightText: String = ""
    private var contentViewType = 0
    private var inputType = 0
    private var rightArrowType = 0
    var mContent: String? = null

    private lateinit var mRootView: View
    private lateinit var mNameTv: TextView
    private lateinit var mCenterTextTv: EditText
    private lateinit var mTvContent: TextView
    private lateinit var mRightTv: AppCompatTextView

    init {
        // Attributes are read by their index in this styleable array, so reordering the array's
        // entries changes which value lands in which field.
        val array = context.obtainStyledAttributes(attr, ViewIds.HouseSourceAttrs.HouseSourceInputView)
        contentViewType = array.getInt(9, 0)
        inputType = array.getInt(2, 0)
        isMustOption = array.getBoolean(3, false)
        rightArrowType = array.getInt(7, 0)
        rightText = array.getString(8) ?: ""
        mName = array.getString(6) ?: ""
        hint = array.getString(1) ?: ""
        mContent = array.getString(0)
        maxLength = array.getInt(4, Int.MAX_VALUE)
        maxLines = array.getInt(5, 1)
        // Normalises a missing or empty content attribute to "", so later code never sees null in
        // mContent.
        if (mContent.isNullOrEmpty()) {
            mContent = ""
        }
        array.recycle()
        initViews()
    }

    /**
     * Prepends "*" and styles only that first character: smaller, raised and coloured. For
     * example, "面积" becomes "*面积" with all three spans covering index 0 to 1, and the label text
     * stays unstyled.
     */
    private fun buildRequiredLabel(label: String): SpannableStringBuilder {
        return SpannableStringBuilder().apply {
            append("*")
            val star = "*"
            append(label)
            setSpan(RelativeSizeSpan(0.6f), 0, star.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(SuperscriptSpan(), 0, star.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            setSpan(
                ForegroundColorSpan(Color.parseColor("#FF8582")),
                0,
                star.length,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
    }

    private fun initViews() {
        // Inflates with attachToRoot true, so the returned view is this FrameLayout and the child
        // lookups search the inflated layout.
        mRootView = LayoutInflater.from(context).inflate(R.layout.inflater_housesource_inputview, this, true)
        mNameTv = mRootView.findViewById(R.id.name)
        mCenterTextTv = mRootView.findViewById(R.id.centerContent)
        mTvContent = mRootView.findViewById(R.id.mTvContent)
        mRightTv = mRootView.findViewById(R.id.rightTv)

        if (isMustOption) {
            mNameTv.text = buildRequiredLabel(mName)
        } else {
            mNameTv.text = mName
        }
        // 文本最大长度过滤
        mCenterTextTv.filters = arrayOf(InputFilter.LengthFilter(maxLength))
        // maxLines过滤
        if (maxLines > 1) {
            mTvContent.maxLines = maxLines
            mCenterTextTv.maxLines = maxLines
        }
        // single过滤 两者不可同时设置
        if (maxLines == 1) {
            mTvContent.isSingleLine = true
            mCenterTextTv.isSingleLine = true
        }
        // This must run after the line limits and before setRightChar, because right type 2
        // overwrites the filters set above.
        setContentViewType(contentViewType)
        setRightChar()

        // Added after the inflated layout, so the divider draws above it, pinned to the bottom
        // edge at 1px high.
        val bottomLine = View(context)
        bottomLine.setBackgroundColor(ContextCompat.getColor(context, R.color.color_f2))
        val bottomLp = LayoutParams(LayoutParams.MATCH_PARENT, 1)
        bottomLp.gravity = Gravity.BOTTOM
        addView(bottomLine, bottomLp)
    }

    /**
     * 获取输入框内容
     */
    fun getContentTextOrNull(): String? {
        // An empty result becomes null, so callers can treat "nothing entered" and "nothing shown"
        // the same way.
        val view = if (mCenterTextTv.visibility == VISIBLE) {
            mCenterTextTv
        } else {
            mTvContent
        }
        return view.getTextString().ifEmpty { null }
    }

    /**
     * 获取当前显示的内容控件
     */
    fun getContentView(): TextView {
        return if (mCenterTextTv.visibility == VISIBLE) {
            mCenterTextTv
        } else {
            mTvContent
        }
    }

    fun getContentViewText(): String {
        return getContentView().getTextString()
    }

    /** Property forms of the two getters above, for callers that read them as properties. */
    @get:JvmName("contentViewProperty")
    val contentView: TextView get() = getContentView()

    @get:JvmName("contentViewTextProperty")
    val contentViewText: String get() = getContentViewText()

    /**
     * 设置输入框是否可编辑
     */
    fun setCenterTextCanEdit(flag: Boolean) {
        // Switches which content view is visible, which also changes the view that getContentView
        // and getContentTextOrNull read.
        if (flag) {
            mCenterTextTv.visibility = View.VISIBLE
            mCenterTextTv.isEnabled = true
            mTvContent.visibility = View.GONE
        } else {
            mCenterTextTv.visibility = View.GONE
            mCenterTextTv.isEnabled = false
            mTvContent.visibility = View.VISIBLE
        }
    }

    /**
     * 设置输入框输入内容
     */
    fun setContentText(content: String?) {
        // Writes both views, so the text survives a later switch between edit and display modes.
        mCenterTextTv.setText(content)
        mTvContent.setText(content)
    }
    /**
     * 设置输入框样式类型
     */
    fun setContentViewType(mType: Int) {
        // 0 shows the display TextView with mContent. 1 shows the editable field with the hint and
        // an input type. 2 shows the TextView with either the hint or mContent. Any other value
        // changes nothing.
        when (mType) {
            //textView
            0 -> {
                mTvContent.visibility = VISIBLE
                mCenterTextTv.visibility = GONE
                mTvContent.text = mContent
            }
            //editText
            1 -> {
                mTvContent.visibility = GONE
                mCenterTextTv.visibility = VISIBLE
                mCenterTextTv.hint = hint
                mCenterTextTv.isFocusableInTouchMode = true
                mCenterTextTv.isFocusable = true
                // Uses inputType as it is at call time. 0 gives text, 1 gives decimal numbers, 2
                // gives whole numbers, and anything else gives text.
                when (inputType) {
                    0 -> mCenterTextTv.inputType =
                        EditorInfo.TYPE_CLASS_TEXT
                    1 -> mCenterTextTv.inputType =
                        EditorInfo.TYPE_CLASS_NUMBER or EditorInfo.TYPE_NUMBER_FLAG_DECIMAL
                    2 -> mCenterTextTv.inputType =
                        EditorInfo.TYPE_CLASS_NUMBER
                    else -> {
                        mCenterTextTv.inputType = EditorInfo.TYPE_CLASS_TEXT
                    }
                }
            }
            //placeholder
            2 -> {
                mTvContent.visibility = VISIBLE
                mCenterTextTv.visibility = GONE
                // mContent was normalised to "" in init, so this branch catches both "no
                // attribute" and later empty assignments.
                if (mContent.isNullOrEmpty()) {
                    //hint
                    mCenterTextTv.hint = hint
                    mTvContent.hint = hint
                } else {
                    //content
                    mCenterTextTv.setText(mContent)
                    mTvContent.setText(mContent)
                }
            }
            else -> {}
        }
    }

    fun setInputType(type: Int) {
        // Only stores the value. It takes effect at the next setContentViewType(1) call.
        inputType = type
    }

    /**
     * 设置右侧区域文字/图标
     */
    fun setRightChar(showRightArrow: Boolean = true) {
        // Uses the type read from attributes, so callers can only toggle the arrow.
        // updateRightView allows choosing another type.
        updateRightView(rightArrowType, showRightArrow)
    }

    /**
     * 设置右侧区域文字/图标
     */
    fun updateRightView(type: Int, showArrow: Boolean) {
        // 0 shows an arrow icon, 1 shows rightText, 2 shows a fixed square-metre unit with decimal
        // input, and any other value hides the right area.
        when (type) {
            0 -> {
                mRightTv.visibility = VISIBLE
                mRightTv.text = ""
                val rightDrawable = ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right_black)
                rightDrawable?.setTint(Color.BLACK)
                // setCompoundDrawables draws nothing unless bounds are set, so this step is
                // needed. Height comes from minimumHeight, which for a bitmap drawable normally
                // equals its intrinsic height.
                rightDrawable?.setBounds(
                    0,
                    0,
                    rightDrawable.intrinsicWidth,
                    rightDrawable.minimumHeight
                )
                if (showArrow) {
                    mRightTv.setCompoundDrawables(null, null, rightDrawable, null)
                } else {
                    mRightTv.setCompoundDrawables(null, null, null, null)
                }
            }
            1 -> {
                mRightTv.visibility = VISIBLE
                mRightTv.text = rightText
                mRightTv.setCompoundDrawables(null, null, null, null)
            }
            2 -> {//拦截逻辑，限制
                mRightTv.visibility = VISIBLE
                mRightTv.text = "平方米"
                mRightTv.setCompoundDrawables(null, null, null, null)
                // Replaces the edit field's filter array, including the length filter from
                // initViews, with one DecimalInputFilter.
                mCenterTextTv.filters = arrayOf(DecimalInputFilter())
            }
            else -> {
                mRightTv.visibility = GONE
            }
        }
    }
}
