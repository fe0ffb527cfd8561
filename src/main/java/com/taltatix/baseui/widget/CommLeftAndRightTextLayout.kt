/*
 * Shows a label and a value side by side in a horizontal container, styled once from XML
 * attributes. The init block copies every attribute into a field. initViews then inflates the
 * layout and applies the fields in one pass: line limits, padding, typeface, colours, sizes,
 * margin, texts, drawables, width mode and both gravities. The gravity and width attribute values
 * are compared against integers in the companion object that can be changed at runtime. Those
 * mappings are shared by all instances and only affect views built after the change. The setters
 * change only the two texts; any further styling goes through getRightTextView.
 */
package com.taltatix.baseui.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelmeza.baseui.R

/**
 * @description : 左边灰色文本 右边黑色文本
 * [leftText] 左边文本
 * [leftBold] 左边文本是否加粗
 * [leftTextColor] 左边文本颜色
 * [leftTextSize] 左边文本字体大小
 * [rightTextColor] 右边文本颜色
 * [rightTextSize] 右边文本字体大小
 * [rightText] 右边文本
 * [rightBold] 右边文本是否加粗
 * [rightMargin] 右边文本左间距
 * [containerGravity] 布局对齐方式
 * [rightWidthMode] 右边文本宽度类型
 * [rightPaddingLeft] 右边文本左间距
 * [leftDrawableRes] 左边drawable资源id
 * [rightDrawableRes] 右边drawable资源id
 */
class CommLeftAndRightTextLayout(context: Context, attr: AttributeSet) : FrameLayout(context, attr) {
    /**
     * Maps view ids to views and is filled only by findCachedView. Ids whose lookup returned null
     * are not stored.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private lateinit var mLLContainer: LinearLayout
    private lateinit var mTvLeftText: TextView
    private lateinit var mTvRightText: TextView
    /**
     * Used as the fallback for leftMaxLines when the attribute is absent.
     */
    private val defaultLines = 4

    /**
     * These four initial values are always overwritten in init by the attribute value or its
     * default, so they are never displayed.
     */
    private var leftTextColor: Int = Color.parseColor("#999999")
    private var rightTextColor: Int = Color.parseColor("#242424")
    private var rightMaxLines = 2
    private var leftMaxLines = 4

    /**
     * 布局对齐方式
     */
    private var containerGravity: Int = GRAVITY_START

    /**
     * 右边文本对齐方式
     */
    private var rightGravity: Int = GRAVITY_START

    /**
    * 右边文本宽度类型
     */
    private var rightWidthMode: Int = WIDTH_WRAP

    private var leftText = ""
    private var rightText = ""
    private var rightBold = false
    private var leftBold = false


    /**
     * A value of 0 means the size is left as inflated. Only positive values are applied, in
     * pixels, because getDimensionPixelSize has already converted them.
     */
    private var leftTextSize = 0
    private var rightTextSize = 0

    private var rightMargin = 0

    /**
     * -1 marks "no drawable". initViews applies a drawable only for a resource id greater than 0.
     */
    private var leftDrawableRes = -1
    private var rightDrawableRes = -1
    private var rightPaddingLeft = 0

    /**
     * Every attribute is read into a field before initViews runs, because initViews only consumes
     * the fields.
     */
    init {
        context.obtainStyledAttributes(attr, R.styleable.CommLeftAndRightTextLayout).apply {
            leftText = getString(R.styleable.CommLeftAndRightTextLayout_leftText).orEmpty()
            rightText = getString(R.styleable.CommLeftAndRightTextLayout_rightText).orEmpty()
            rightBold = getBoolean(R.styleable.CommLeftAndRightTextLayout_rightTextStyleBold, false)
            leftBold = getBoolean(R.styleable.CommLeftAndRightTextLayout_leftTextBold, false)
            leftMaxLines = getInt(R.styleable.CommLeftAndRightTextLayout_leftTextMaxLines, defaultLines)
            rightMaxLines = getInt(R.styleable.CommLeftAndRightTextLayout_rightTextMaxLines, 2)
            leftTextColor = getColor(R.styleable.CommLeftAndRightTextLayout_leftTextColor, ContextCompat.getColor(context, R.color.left_text_default))
            rightGravity = getInt(R.styleable.CommLeftAndRightTextLayout_rightTextGravity, GRAVITY_START)
            rightTextColor = getColor(R.styleable.CommLeftAndRightTextLayout_rightTextColor, ContextCompat.getColor(context, R.color.right_text_default))
            leftTextSize = getDimensionPixelSize(R.styleable.CommLeftAndRightTextLayout_leftTextSize, 0)
            rightTextSize = getDimensionPixelSize(R.styleable.CommLeftAndRightTextLayout_rightTextSize, 0)
            rightMargin = getDimensionPixelSize(R.styleable.CommLeftAndRightTextLayout_rightTextStartMargin, 0)
            containerGravity = getInt(R.styleable.CommLeftAndRightTextLayout_containerGravity, GRAVITY_START)
            rightWidthMode = getInt(R.styleable.CommLeftAndRightTextLayout_rightTextLayoutWidth, WIDTH_WRAP)
            leftDrawableRes = getResourceId(R.styleable.CommLeftAndRightTextLayout_leftDrawable, -1)
            rightDrawableRes = getResourceId(R.styleable.CommLeftAndRightTextLayout_rightDrawable, -1)
            rightPaddingLeft = getDimensionPixelSize(R.styleable.CommLeftAndRightTextLayout_rightTextPaddingLeft, 0)
        }.recycle()

        initViews()
    }


    @SuppressLint("SetTextI18n")
    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(R.layout.comm_layout2_lift_and_right_text_layout, this, true)
        mLLContainer = rootView.findViewById<LinearLayout>(R.id.mLLContainer)
        mTvLeftText = rootView.findViewById<TextView>(R.id.mTvLeft)
        mTvRightText = rootView.findViewById<TextView>(R.id.mTvRight)

        mTvRightText.let {
            // Only values above 2 set maxLines, and 1 makes the text single-line. For example, 3
            // gives maxLines 3, while 2, 0 or a negative value leave the line settings from the
            // inflated layout.
            if (rightMaxLines > 2) {
                it.maxLines = rightMaxLines
            }

            if (rightMaxLines == 1) {
                it.isSingleLine = true
            }

            // The default of 0 also passes this test. The left padding becomes rightPaddingLeft
            // and the other three sides are set to 0, replacing any padding from the layout.
            if (rightPaddingLeft >= 0) {
                it.setPadding(rightPaddingLeft, 0, 0, 0)
            }
        }

        mTvLeftText.maxLines = leftMaxLines

        // 右边文本加粗时，左边未设置加粗则使用常规字体
        if (rightBold) {
            mTvRightText.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
            // leftBold is read only inside this branch, so a bold left text on its own leaves both
            // typefaces as inflated.
            if (!leftBold) {
                mTvLeftText.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
            }
        }
        mTvLeftText.setTextColor(leftTextColor)
        mTvRightText.setTextColor(rightTextColor)

        if (leftTextSize > 0) {
            mTvLeftText.setTextSize(TypedValue.COMPLEX_UNIT_PX, leftTextSize.toFloat())
        }
        if (rightTextSize > 0) {
            mTvRightText.setTextSize(TypedValue.COMPLEX_UNIT_PX, rightTextSize.toFloat())
        }

        if (rightMargin > 0) {
            // The cast requires the right TextView's parent in the inflated layout to be a
            // LinearLayout; otherwise it throws ClassCastException.
            val rightTextLayoutParams = mTvRightText.layoutParams as LinearLayout.LayoutParams
            rightTextLayoutParams.setMargins(rightMargin, 0, 0, 0)
        }

        // An empty or missing attribute keeps whatever text the layout defines.
        if (!TextUtils.isEmpty(leftText)) {
            mTvLeftText.text = leftText
        }
        if (!TextUtils.isEmpty(rightText)) {
            mTvRightText.text = rightText
        }

        //left drawable
        if (leftDrawableRes > 0) {
            // Drawables are placed at their intrinsic bounds: the left text's drawable at its
            // start side and the right text's drawable at its end side.
            val leftDrawable = ContextCompat.getDrawable(context, leftDrawableRes)
            mTvLeftText.setCompoundDrawablesWithIntrinsicBounds(leftDrawable, null, null, null)
        }
        //right drawable
        if (rightDrawableRes > 0) {
            val rightDrawable = ContextCompat.getDrawable(context, rightDrawableRes)
            mTvRightText.setCompoundDrawablesWithIntrinsicBounds(null, null, rightDrawable, null)
        }

        //右边内容宽度设置
        when (rightWidthMode) {
            WIDTH_WRAP -> {
                val rightTextLayoutParams = mTvRightText.layoutParams as LinearLayout.LayoutParams
                rightTextLayoutParams.width = LinearLayout.LayoutParams.WRAP_CONTENT
            }
            WIDTH_MATCH -> {
                val rightTextLayoutParams = mTvRightText.layoutParams as LinearLayout.LayoutParams
                rightTextLayoutParams.width = LinearLayout.LayoutParams.MATCH_PARENT
            }
        }

        //外部布局对其方式
        when (containerGravity) {
            GRAVITY_START -> {
                mLLContainer.gravity = Gravity.START
            }
            GRAVITY_CENTER -> {
                mLLContainer.gravity = Gravity.CENTER_HORIZONTAL
            }
            GRAVITY_END -> {
                mLLContainer.gravity = Gravity.END
            }
            else -> {
                mLLContainer.gravity = Gravity.START
            }
        }

        //右边内容对其方式
        when (rightGravity) {
            GRAVITY_START -> {
                mTvRightText.gravity = Gravity.START
            }
            GRAVITY_CENTER -> {
                mTvRightText.gravity = Gravity.CENTER_HORIZONTAL
            }
            GRAVITY_END -> {
                mTvRightText.gravity = Gravity.END
            }
            else -> {
                mTvRightText.gravity = Gravity.START
            }
        }
    }

    /**
     * Exposes the view so callers can style it beyond what the setters cover.
     */
    fun getRightTextView() = mTvRightText

    fun setLeftText(leftText: String) {
        mTvLeftText.text = leftText
    }

    /**
     * Both null and empty input result in an empty right text.
     */
    fun setRightText(rightText: String?) {
        if (!TextUtils.isEmpty(rightText)) {
            mTvRightText.text = rightText
        } else {
            mTvRightText.text = ""
        }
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

    /**
     * These are mutable statics shared by every instance and read only in initViews, so changes
     * affect only layouts constructed afterwards. When two constants become equal, the first
     * matching branch wins. For example, setCenterGravity(0) makes attribute 0 map to START, and
     * attribute 1 then falls to the else branch, which is also START.
     */
    companion object {
        private var GRAVITY_START: Int = 0
        private var GRAVITY_CENTER: Int = 1
        private var GRAVITY_END: Int = 2

        private var WIDTH_WRAP: Int = 0
        private var WIDTH_MATCH: Int = 1

        fun setStartGravity(startGravity: Int) {
            this.GRAVITY_START = startGravity
        }

        fun setCenterGravity(centerGravity: Int) {
            this.GRAVITY_CENTER = centerGravity
        }

        fun setEndGravity(endGravity: Int) {
            this.GRAVITY_END = endGravity
        }

        fun getStartGravity() = GRAVITY_START

        fun getCenterGravity() = GRAVITY_CENTER

        fun getEndGravity() = GRAVITY_END

        /**
         * Changing the width constants alters which attribute values initViews treats as wrap or
         * match for every later instance.
         */
        fun setWrapWidth(wrapWidth: Int) {
            this.WIDTH_WRAP = wrapWidth
        }

        fun setMatchWidth(matchWidth: Int) {
            this.WIDTH_MATCH = matchWidth
        }

        fun getWrapWidth() = this.WIDTH_WRAP

        fun getMatchWidth() = this.WIDTH_MATCH
    }
}
