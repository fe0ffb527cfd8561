/*
 * Inflates a placeholder layout into this FrameLayout and offers calls to fill in its image,
 * message and action views. The views are looked up once, during construction. If the inflated
 * layout lacks one of the ids, that field stays null and the matching setter does nothing.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import com.pelmeza.baseui.AppResources

/**
 * 占位布局
 *
 */
class PlaceholderView(
    context: Context,
    @LayoutRes var layoutId: Int
) : FrameLayout(
    context
) {

    private var emptyImage: ImageView? = null
    private var errorText: TextView? = null
    private var actionText: TextView? = null

    constructor(context: Context) : this(context, AppResources.Layout2.viewPlaceholder)

    init {
        bindViews()
    }

    private fun bindViews() {
        // Because attachToRoot is true, inflate returns this FrameLayout, so the lookups below
        // search the whole inflated tree.
        val bindView = LayoutInflater.from(context).inflate(layoutId, this, true)
        emptyImage = bindView.findViewById(AppResources.Id.ivEmpty)
        errorText = bindView.findViewById(AppResources.Id.tvErrorMsg)
        actionText = bindView.findViewById(AppResources.Id.tvAction)
    }

    /**
     * 显示操作文字并设置点击事件
     */
    fun showAction(text: String = "", listener: OnClickListener? = null) {
        // An empty text leaves the action view as it was. Such a call neither hides the view nor
        // replaces a listener set earlier.
        if (!TextUtils.isEmpty(text)) {
            actionText?.apply {
                visibility = View.VISIBLE
                this.text = text
                setOnClickListener(listener)
            }
        }
    }

    /**
     * 设置图片
     */
    fun setEmptyDrawable(@DrawableRes image: Int) {
        emptyImage?.setImageResource(image)
    }

    fun setErrorMsg(message: String) {
        // As with showAction, an empty message leaves the view's earlier visibility and text in
        // place.
        if (!TextUtils.isEmpty(message)) {
            errorText?.apply {
                visibility = View.VISIBLE
                text = message
            }
        }
    }
}
