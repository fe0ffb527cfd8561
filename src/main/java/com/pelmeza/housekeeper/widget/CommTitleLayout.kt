/*
 * Builds a title bar by inflating R.layout.include_comm_title into itself and filling it from
 * styled attributes read at construction. The init block copies the attributes into fields, then
 * initViews finds the back icon, title, right text and right icon views and applies those fields
 * once. After that, the public setters change the views directly. The right text and right icon
 * share one slot, and each setter shows its own view and hides the other. The click handlers on
 * the right views read rightClickListener when clicked, so the listener can be set after
 * construction.
 */
package com.pelmeza.housekeeper.widget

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
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.Styleables

/**
 * <pre>
 *     desc   : 通用标题栏自定义View
 * </pre>
 */
class CommTitleLayout @JvmOverloads constructor(
        context: Context,
        attr: AttributeSet
) : FrameLayout(context, attr) {

    private lateinit var titleText: TextView
    private lateinit var rightTextView: TextView
    private lateinit var backIcon: ImageView
    private lateinit var rightIcon: ImageView
    private var rightClickListener: RightClickListener? = null

    /**
     * These defaults are assigned before the init block runs, because it is declared below them.
     * The init block then overwrites them from attributes, so moving it above these lines would
     * lose the attribute values.
     */
    private var title: String = ""
    private var rightTextColor = ContextCompat.getColor(context, R.color.black)
    private var titleColor = ContextCompat.getColor(context, R.color.black)
    private var rightIconRes = -1
    private var useWhiteBackground = true
    private var backVisible = true
    private var defaultRightText: String? = null
    interface RightClickListener {
        fun onClick(view: View)
    }


    init {
        val attributes = context.obtainStyledAttributes(attr, Styleables.Styleable.CommTitleLayout)
        // A missing string attribute gives an empty title rather than null.
        title = attributes.getString(0)?:""
        titleColor = attributes.getColor(5,ContextCompat.getColor(context, R.color.black))
        rightTextColor = attributes.getColor(3,ContextCompat.getColor(context, R.color.black))
        defaultRightText = attributes.getString(2)
        // -1 means no icon: initViews shows the right icon only when this value differs from -1.
        rightIconRes = attributes.getResourceId(1, -1)
        useWhiteBackground = attributes.getBoolean(6, true)
        backVisible = attributes.getBoolean(4,true)
        attributes.recycle()
        initViews()
    }

    private fun initViews() {
        val root = LayoutInflater.from(context).inflate(R.layout.include_comm_title,
                this, true)
        val commTitleLayout = root.findViewById<View>(R.id.mTitleLayout)
        backIcon = root.findViewById(R.id.back)
        titleText = root.findViewById(R.id.mTvTitle)
        rightTextView = root.findViewById(R.id.mTvTitleRight)
        rightIcon = root.findViewById(R.id.mIvTitleRight)

        // 判断是否需要白色背景
        if (useWhiteBackground) {
            commTitleLayout.setBackgroundColor(ContextCompat.getColor(context, com.just.agentweb.R.color.white))
        }

        titleText.text = title
        titleText.setTextColor(titleColor)
        // A null default text leaves both right views as the layout inflated them. When both the
        // text and icon attributes are set, this call hides the icon, but the icon block below
        // runs afterwards and makes it visible again, so both show.
        setRightText(defaultRightText)
        // 右边图标和功能
        if (rightIconRes != -1) {
            rightIcon.visibility = View.VISIBLE
            rightIcon.setImageDrawable(ContextCompat.getDrawable(context, rightIconRes))
            rightIcon.setOnClickListener {
                rightClickListener?.onClick(it)
            }
        }

        //是否可以关闭
        backIcon.visibility = if (backVisible) View.VISIBLE else View.GONE
        // Only an Activity context can go back; with any other context the click does nothing.
        backIcon.setOnClickListener { if (context is Activity) { (context as Activity).onBackPressed() } }
    }


    /**
     * 返回按钮View
     */
    fun getBackView(): View {
        return backIcon
    }

    /**
     * 右边文案
     */
    fun getTvRight(): TextView {
        return rightTextView
    }

    /**
     * 设置右边功能键的回调
     */
    fun setRightClickListener(callback: RightClickListener) {
        rightClickListener = callback
    }

    /**
     * 设置右边的图片
     * @param resId Int 图片id
     */
    fun setRightImageRes(@DrawableRes resId: Int) {
        rightIcon.visibility = View.VISIBLE
        rightTextView.visibility = View.GONE
        rightIcon.setImageDrawable(ContextCompat.getDrawable(context, resId))
        rightIcon.setOnClickListener {
            rightClickListener?.onClick(it)
        }
    }

    /**
     * 设置右边的文案
     * @param rightText String? 显示的文案内容
     */
    fun setRightText(rightText: String?) {

        // Null is ignored and leaves the current right view unchanged, while an empty string still
        // shows the text view and hides the icon.
        rightText?.let { text ->
            rightTextView.visibility = View.VISIBLE
            rightIcon.visibility = View.GONE
            rightTextView.text = text
            rightTextView.setTextColor(rightTextColor)
            rightTextView.setOnClickListener {
                rightClickListener?.onClick(it)
            }
        }

    }

    /**
     * 设置右边的View显示status
     * @param isVisible Boolean
     */
    fun setRightViewVisible(isVisible:Boolean){
        // Showing restores only views that have content: the icon needs a drawable and the text
        // must be non-empty, so a slot that was never filled stays hidden.
        if (isVisible) {
            if (rightIcon.drawable != null){
                rightIcon.visibility = View.VISIBLE
            }
            if (!TextUtils.isEmpty(rightTextView.text)){
                rightTextView.visibility = View.VISIBLE
            }
        }else {
            rightIcon.visibility = View.GONE
            rightTextView.visibility = View.GONE
        }
    }


    /**
     * 设置标题栏标题
     * @param title String 标题
     */
    fun setTitle(title: String) {
        this.title = title
        titleText.text = this.title
    }

}
