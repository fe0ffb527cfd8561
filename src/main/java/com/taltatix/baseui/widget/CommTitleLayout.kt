/*
 * Builds a title bar by inflating a layout into this FrameLayout and filling it from XML
 * attributes that are read once in init: title text and colour, an optional right-side text or
 * image, a background toggle and back-button visibility. The init block must read every attribute
 * before initViews runs, because initViews pushes those fields into the inflated child views. The
 * right slot is driven by setRightText and setRightImageRes, each of which shows its own view and
 * hides the other, and every right-side click goes to the one listener set through
 * setRightClickListener. The back button calls onBackPressed only when the view's context is an
 * Activity.
 */
package com.taltatix.baseui.widget

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.pelmeza.baseui.AppResources

/**
 * Requires a non-null AttributeSet, since init reads every setting from it.
 */
class CommTitleLayout @JvmOverloads constructor(context: Context, attr: AttributeSet) :
    FrameLayout(context, attr) {

    lateinit var backView: ImageView
    private var titleText: String
    /**
     * Null means the rightText attribute was absent, and setRightText then leaves the right text
     * view as the layout defines it.
     */
    private var rightText: String? =null
    private var rightTextColor: Int
    private var titleColor: Int
    /**
     * -1 marks "no rightImage attribute", which initViews checks before showing the image.
     */
    private var rightImageResId: Int
    private lateinit var titleView: TextView
    private lateinit var rightTextView: TextView
    private lateinit var rightImageView: ImageView

    private var showTitleBackground: Boolean //是否设置顶部条的背景色，默认是
    private var backVisible: Boolean   //返回键是否显示，默认true
    private var rightClickListener: RightClickListener? = null

    /**
     * Each field first gets a default, and the attribute lookups below fall back to those same
     * defaults.
     */
    init {
        titleText = ""
        titleColor = ContextCompat.getColor(context, AppResources.Colors.titleText)
        rightTextColor = ContextCompat.getColor(context, AppResources.Colors.titleText)
        rightImageResId = -1
        showTitleBackground = true
        backVisible = true
        val typedArray = context.obtainStyledAttributes(attr, AppResources.Styleable.CommTitleLayout)
        titleText = typedArray.getString(AppResources.Styleable.CommTitleLayout_title) ?: ""
        titleColor = typedArray.getColor(
            AppResources.Styleable.CommTitleLayout_titleColor,
            ContextCompat.getColor(context, AppResources.Colors.titleText)
        )
        rightTextColor = typedArray.getColor(
            AppResources.Styleable.CommTitleLayout_rightTextColor,
            ContextCompat.getColor(context, AppResources.Colors.titleText)
        )
        rightText = typedArray.getString(AppResources.Styleable.CommTitleLayout_rightText)
        rightImageResId = typedArray.getResourceId(AppResources.Styleable.CommTitleLayout_rightImage, -1)
        showTitleBackground = typedArray.getBoolean(AppResources.Styleable.CommTitleLayout_showTitleBackground, true)
        backVisible = typedArray.getBoolean(AppResources.Styleable.CommTitleLayout_backVisible, true)
        // The TypedArray is recycled only after every lookup, because it cannot be read once
        // recycled.
        typedArray.recycle()
        // Runs last because it copies the fields set above into the child views.
        initViews()
    }


    fun getTvRight(): TextView {
        return rightTextView
    }

    /** The right text view and image view, and the title text, for callers that use properties. */
    val tvRight: TextView
        @JvmName("tvRightView") get() = rightTextView

    val ivRight: ImageView
        @JvmName("ivRightView") get() = rightImageView

    var title: String
        @JvmName("titleValue") get() = titleText
        @JvmName("updateTitle") set(value) = setTitle(value)

    fun getIvRight(): ImageView {
        return rightImageView
    }

    /**
     * Inflating with attachToRoot true adds the layout's views under this view, so the
     * findViewById calls below search those children.
     */
    private fun initViews() {
        val view = LayoutInflater.from(context)
            .inflate(AppResources.Layout.layout_comm_title, this, true)
        val titleBgView = view.findViewById<View>(AppResources.Id.titleBar)
        backView = view.findViewById(AppResources.Id.back)
        titleView = view.findViewById(AppResources.Id.mTvTitle)
        rightTextView = view.findViewById(AppResources.Id.mTvTitleRight)
        rightImageView = view.findViewById(AppResources.Id.mIvTitleRight)

        // When false, the bar keeps whatever background the layout gives it.
        if (showTitleBackground) {
            titleBgView.setBackgroundColor(ContextCompat.getColor(context, AppResources.Colors.titleBackground))
        }

        titleView.text = titleText
        titleView.setTextColor(titleColor)

        // If both rightText and rightImage are set, the text is shown first, and the branch below
        // then makes the image visible without hiding the text.
        setRightText(rightText)
        if (rightImageResId != -1) {
            rightImageView.visibility = View.VISIBLE
            rightImageView.setImageDrawable(ContextCompat.getDrawable(context, rightImageResId))
            rightImageView.setOnClickListener { v: View ->
                handleRightIconClick(
                    v
                )
            }
        }

        // GONE rather than INVISIBLE, so a hidden back button takes no space.
        backView.visibility = if (backVisible) VISIBLE else GONE
        backView.setOnClickListener { v: View ->
            handleBackClick(
                v
            )
        }
    }

    private fun handleRightIconClick(v: View) {
        rightClickListener?.onClick(v)
    }

    private fun handleRightImageClick(v: View) {
        rightClickListener?.onClick(v)
    }

    private fun handleRightTextClick(v: View) {
        rightClickListener?.onClick(v)
    }

    /**
     * Does nothing for a context that is not itself an Activity, such as a plain
     * ContextThemeWrapper around one.
     */
    private fun handleBackClick(v: View) {
        if (context is Activity) {
            (context as Activity).onBackPressed()
        }
    }


    fun getBackView(): View {
        return backView
    }

    fun interface RightClickListener {
        fun onClick(v: View)
    }

    /**
     * Replaces any earlier listener. Text and image clicks share this single one.
     */
    fun setRightClickListener(callback: RightClickListener) {
        rightClickListener = callback

    }


    /**
     * Shows the image, hides the text and routes its clicks to the shared right-click listener.
     */
    fun setRightImageRes(@DrawableRes resId: Int) {
        rightImageView.visibility = VISIBLE
        rightTextView.visibility = GONE
        rightImageView.setImageDrawable(ContextCompat.getDrawable(context, resId))
        rightImageView.setOnClickListener { v: View ->
            handleRightImageClick(
                v
            )
        }
    }


    /**
     * A null argument changes nothing, so it hides no view. Otherwise it shows the text in
     * rightTextColor and hides the image.
     */
    fun setRightText(rightText: String?) {
        if (rightText != null) {
            rightTextView.visibility = VISIBLE
            rightImageView.visibility = GONE
            rightTextView.text = rightText
            rightTextView.setTextColor(rightTextColor)
            rightTextView.setOnClickListener { v: View -> handleRightTextClick(v) }
        }
    }

    /**
     * Showing restores only views that have content, meaning an image with a drawable or non-empty
     * text, so both can become visible together. Hiding hides both.
     */
    fun setRightViewVisible(visible: Boolean) {
        if (visible) {
            if (rightImageView.drawable != null) {
                rightImageView.visibility = VISIBLE
            }
            if (!TextUtils.isEmpty(rightTextView.text)) {
                rightTextView.visibility = VISIBLE
            }
        } else {
            rightImageView.visibility = GONE
            rightTextView.visibility = GONE
        }
    }

    /**
     * Also reached through the title property's setter.
     */
    fun setTitle(title: String) {
        titleText = title
        titleView.text = titleText
    }
}
