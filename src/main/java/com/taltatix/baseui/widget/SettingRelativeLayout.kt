/*
 * Builds a settings row out of a name label, a second value text, a right text, an arrow or icon
 * image, a divider line and a vertical guideline, all taken from an inflated layout. The
 * constructor reads every styled attribute into private fields and recycles the TypedArray, then
 * initViews applies those fields to the child views once. After that, the public getters and
 * setters work on the child views directly, and only setIconShow also writes back to a field. The
 * only constructor takes an AttributeSet, so the row is built from XML attributes.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Guideline
import androidx.core.content.ContextCompat
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.baseui.AppResources

class SettingRelativeLayout : FrameLayout {

    private var leftText = ""
    /**
     * Drawable ids use -1 to mean no drawable was given, and initViews then skips them.
     */
    private var nameDrawableStartRes = -1
    private var nameDrawableEndRes = -1
    private var rightText = ""
    private var secondHint = ""
    private var initialSecondText = ""
    private var arrowVisible = true
    private var arrowImageResource = -1
    private var secondMaxLines = 1
    /**
     * A text size of 0 means no size was given, so the layout's own size is kept.
     */
    private var nameTextSize = 0
    private var secondTextSize = 0
    private var lineVisible = false
    private var iconShow = false
    private var secondEllipsizeStart = false
    private var rightTextColor: Int = 0
    private var nameTextColor: Int = 0
    private var secondTextColor: Int = 0
    private var secondHintTextColor: Int = 0
    /**
     * A margin of -1 means no margin was given, so an explicit 0 can still be told apart and
     * applied.
     */
    private var secondMarginEnd = -1
    private var arrowMarginEnd = -1
    /**
     * A value of 1 sets END gravity on the second text, and any other value sets START.
     */
    private var secondGravity = 1
    private var secondBold = false
    /**
     * Only a percent above 0 changes the guideline, so 0 keeps the position set in the layout.
     */
    private var guidelinePercent = 0F

    private lateinit var rootView: View
    private lateinit var nameTextView: TextView
    private lateinit var secondTextView: TextView
    private lateinit var rightTextView: TextView
    private lateinit var arrowImageView: ImageView
    private lateinit var lineView: View
    private lateinit var verticalGuideLine1: Guideline

    /**
     * Every field must be read before initViews runs, because initViews only applies what these
     * fields hold at that moment.
     */
    constructor(context: Context, attr: AttributeSet) : super(context, attr) {
        val a = context.obtainStyledAttributes(attr, AppResources.Styleable.SettingRelativeLayout)
        leftText = a.getString(AppResources.Styleable.SettingRelativeLayout_leftText).orEmpty()
        nameDrawableEndRes = a.getResourceId(AppResources.Styleable.SettingRelativeLayout_nameDrawableEnd, -1)
        nameDrawableStartRes = a.getResourceId(AppResources.Styleable.SettingRelativeLayout_nameDrawableStart, -1)
        nameTextSize = a.getDimensionPixelSize(AppResources.Styleable.SettingRelativeLayout_nameTextSize, 0)
        secondTextSize = a.getDimensionPixelSize(AppResources.Styleable.SettingRelativeLayout_secondTextSize, 0)
        rightText = a.getString(AppResources.Styleable.SettingRelativeLayout_rightText).orEmpty()
        secondHint = a.getString(AppResources.Styleable.SettingRelativeLayout_secondHint).orEmpty()
        initialSecondText = a.getString(AppResources.Styleable.SettingRelativeLayout_secondText).orEmpty()
        lineVisible = a.getBoolean(AppResources.Styleable.SettingRelativeLayout_lineVisible, false)
        arrowVisible = a.getBoolean(AppResources.Styleable.SettingRelativeLayout_arrowVisible, true)
        iconShow = a.getBoolean(AppResources.Styleable.SettingRelativeLayout_iconShow, false)
        secondEllipsizeStart = a.getBoolean(AppResources.Styleable.SettingRelativeLayout_secondEllipsizeStart, false)
        // If an attribute is missing, its color falls back to a color resolved from the app's
        // resources.
        rightTextColor = a.getColor(AppResources.Styleable.SettingRelativeLayout_rightTextColor, ContextCompat.getColor(context, AppResources.Color.color_right_text))
        nameTextColor = a.getColor(AppResources.Styleable.SettingRelativeLayout_nameTextColor, ContextCompat.getColor(context, AppResources.Color.color_text))
        secondTextColor = a.getColor(AppResources.Styleable.SettingRelativeLayout_secondTextColor, ContextCompat.getColor(context, AppResources.Color.color_text))
        secondHintTextColor = a.getColor(AppResources.Styleable.SettingRelativeLayout_secondHintTextColor, ContextCompat.getColor(context, AppResources.Color.color_hint))
        // Reading this with a -1 default lets a margin of 0 in XML count as set.
        secondMarginEnd = a.getDimensionPixelSize(AppResources.Styleable.SettingRelativeLayout_secondMarginEnd, -1)
        arrowMarginEnd = a.getDimensionPixelSize(AppResources.Styleable.SettingRelativeLayout_arrowMarginEnd, -1)
        secondGravity = a.getInt(AppResources.Styleable.SettingRelativeLayout_secondGravity, 1)
        secondBold = a.getBoolean(AppResources.Styleable.SettingRelativeLayout_secondBold, false)
        arrowImageResource = a.getResourceId(AppResources.Styleable.SettingRelativeLayout_arrowImage, -1)
        guidelinePercent = a.getFloat(AppResources.Styleable.SettingRelativeLayout_guidelinePercent, 0f)
        secondMaxLines = a.getInt(AppResources.Styleable.SettingRelativeLayout_secondMaxLines, 1)
        a.recycle()
        initViews()
    }


    private fun initViews() {
        // With attachToRoot set to true, inflate returns this FrameLayout, so each findViewById
        // below searches the inflated children.
        rootView = LayoutInflater.from(context).inflate(AppResources.Layout2.setting_relative_layout, this, true)
        nameTextView = rootView.findViewById(AppResources.Id.mTvName)
        secondTextView = rootView.findViewById(AppResources.Id.tvSecondName)
        rightTextView = rootView.findViewById(AppResources.Id.mTvEquipmengAddress)
        arrowImageView = rootView.findViewById(AppResources.Id.idArrow)
        lineView = rootView.findViewById(AppResources.Id.line)
        verticalGuideLine1 = rootView.findViewById(AppResources.Id.verticalGuideLine1)
        if(nameTextSize > 0)
            // Sizes were read with getDimensionPixelSize, so they are applied in pixels and no
            // second scaling happens.
            nameTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, nameTextSize.toFloat())
        if(secondTextSize > 0)
            secondTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, secondTextSize.toFloat())
        // A value of 3 allows up to three lines, a value of 1 forces a single line, and 0 or a
        // negative value leaves the layout's setting alone.
        if(secondMaxLines > 1){
            secondTextView.maxLines = secondMaxLines
        }
        if(secondMaxLines == 1){
            secondTextView.isSingleLine = true
        }
        if(guidelinePercent > 0){
            verticalGuideLine1.setGuidelinePercent(guidelinePercent)
        }
        //左边名称添加Drawable
        takeIf { nameDrawableEndRes != -1 }?.run { setNameDrawableEnd(nameDrawableEndRes) }
        // Each drawable call replaces all four compound drawables, and this start call runs
        // second, so if both are set only the start drawable stays.
        takeIf { nameDrawableStartRes != -1 }?.run { setNameDrawableStart(nameDrawableStartRes) }
        takeIf { secondMarginEnd >= 0 }?.run {
            // The cast requires the second text's parent in the inflated layout to be a
            // ConstraintLayout, and setting layoutParams again makes the new margin take effect.
            val layParam = secondTextView.layoutParams as ConstraintLayout.LayoutParams
            layParam.marginEnd = secondMarginEnd
            secondTextView.layoutParams = layParam
        }
        takeIf { arrowMarginEnd >= 0 }?.run {
            val layParam = arrowImageView.layoutParams as ConstraintLayout.LayoutParams
            layParam.marginEnd = arrowMarginEnd
            arrowImageView.layoutParams = layParam
        }
        // Empty strings are skipped here, so the hint and text from the layout stay in place.
        takeIf { secondHint.isNotEmpty() }?.run { secondTextView.hint = secondHint }
        takeIf { initialSecondText.isNotEmpty() }?.run { secondTextView.text = initialSecondText }
        takeIf { leftText.isNotEmpty() }?.run { nameTextView.text = leftText }
        nameTextView.setTextColor(nameTextColor)
        secondTextView.setTextColor(secondTextColor)
        secondTextView.setHintTextColor(secondHintTextColor)
        //默认end
        if (secondGravity == 1) {
            secondTextView.gravity = Gravity.END
        } else {
            secondTextView.gravity = Gravity.START
        }
        //是否加粗
        if (secondBold) {
            secondTextView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
        } else {
            secondTextView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
        }
        // Truncating at START keeps the end of a long value in view, for example "…/folder/file".
        if(secondEllipsizeStart) {
            secondTextView.ellipsize = TextUtils.TruncateAt.START
        }else{
            secondTextView.ellipsize = TextUtils.TruncateAt.END
        }
        rightTextView.setTextColor(rightTextColor)
        takeIf { rightText.isNotEmpty() }?.run { rightTextView.text = rightText }
        // The divider is GONE and takes no space, while a hidden arrow is INVISIBLE and keeps its
        // space.
        lineView.visibility = if (lineVisible) View.VISIBLE else View.GONE
        arrowImageView.visibility = if (arrowVisible) View.VISIBLE else View.INVISIBLE
        // Order matters here: iconShow removes the arrow, but an arrowImage then forces it
        // VISIBLE. So arrowVisible=false with iconShow=true and an image set still shows the
        // image.
        if (iconShow) {
            arrowImageView.visibility = View.GONE
        }
        if (arrowImageResource != -1) {
            arrowImageView.visibility = View.VISIBLE
            arrowImageView.setImageResource(arrowImageResource)
        }

    }

    fun getLeftText(): String {
        return nameTextView.textOf()
    }

    fun getRightIcon(): View {
        return arrowImageView
    }

    //右边文字
    fun getRightText(): String {
        return rightTextView.textOf()
    }

    fun getRightTextView(): TextView {
        return rightTextView
    }

    fun getSecondText(): String {
        // The text is trimmed, so "  a " comes back as "a", and a hint shown with no text gives
        // "".
        return secondTextView.text.toString().trim()
    }

    /**
     * The same text as getSecondText/setSecondText, for callers that use it as a property.
     */
    var secondText: String?
        @JvmName("secondTextValue") get() = getSecondText()
        /**
         * JvmName is needed because the default accessors would compile to getSecondText and
         * setSecondText, which clash with the explicit methods of the same JVM signature.
         */
        @JvmName("updateSecondText") set(value) = setSecondText(value)

    fun getSecondView(): TextView {
        return secondTextView
    }

    //右侧是否显示icon
    fun setIconShow(show: Boolean) {
        // Here true makes the image VISIBLE and false makes it GONE, while the iconShow attribute
        // read in initViews hides the image when it is true.
        iconShow = show
        arrowImageView.visibility =
            if (iconShow) View.VISIBLE else View.GONE
    }

    fun setLeftText(text: String) {
        // An empty string is ignored, so this method can't clear the name.
        takeIf { text.isNotEmpty() }?.run {
            nameTextView.text = text
        }
    }

    //左边文字往外加Drawable
    fun setNameDrawableEnd(drawable: Int) {
        // A bad resource id makes ContextCompat.getDrawable throw; the exception is printed and
        // the name keeps its current drawables.
        try {
            val enableDrawable = ContextCompat.getDrawable(context, drawable)
            enableDrawable?.run {
                nameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    null,
                    null,
                    this,
                    null
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    //左边文字往里加Drawable
    fun setNameDrawableStart(drawable: Int) {
        // Like the end variant, this clears the other three compound drawables.
        try {
            val enableDrawable = ContextCompat.getDrawable(context, drawable)
            enableDrawable?.run {
                nameTextView.setCompoundDrawablesWithIntrinsicBounds(
                    this,
                    null,
                    null,
                    null
                )
            }
        } catch (exception: Exception) {
            exception.printStackTrace()
        }
    }

    //对应的是rightText
    fun setRightText(text: String?) {
        // Both null and empty clear the right text.
        if (text.isNullOrEmpty()) {
            rightTextView.text = ""
        } else {
            rightTextView.text = text
        }
    }

    //设置右侧文字的颜色
    fun setRightTextColor(@ColorRes color: Int) {
        // This takes a color resource id, not a color int, and resolves it against the view's
        // context.
        rightTextView.setTextColor(ContextCompat.getColor(context, color))
    }


    //第二个tv的显示内容
    fun setSecondText(text: String?) {
        // Both null and empty clear the value, so the hint, if any, is shown.
        if (text.isNullOrEmpty()) {
            secondTextView.text = ""
        } else {
            secondTextView.text = text
        }
    }

    /**
     * Like setRightTextColor, this expects a resource id.
     */
    fun setSecondTextColor(@ColorRes color: Int) {
        secondTextView.setTextColor(ContextCompat.getColor(context, color))
    }


}
