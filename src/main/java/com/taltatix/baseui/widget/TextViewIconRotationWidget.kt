/*
 * Inflates a layout holding a text and an icon into this LinearLayout and fills both from the text
 * and icon styled attributes. Each toggle call then flips the icon between 0 and 180 degrees.
 */
package com.taltatix.baseui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelmeza.baseui.AppResources

class TextViewIconRotationWidget(
    context: Context,
    attr: AttributeSet,
) : LinearLayout(context, attr) {


    private lateinit var contentTextView: TextView

    private lateinit var iconImageView: ImageView

    private var contentText: String = ""
    private var iconResource: Int = -1

    init {
        val a = context.obtainStyledAttributes(attr, AppResources.Styleable.TextViewIconRotationWidget)
        contentText = a.getString(AppResources.Styleable.TextViewIconRotationWidget_text).orEmpty()
        iconResource = a.getResourceId(AppResources.Styleable.TextViewIconRotationWidget_icon, -1)
        a.recycle()
        initViews()
    }

    private fun initViews() {
        val rootView = LayoutInflater.from(context).inflate(AppResources.Layout2.text_view_icon_rotation_widget, this, true)
        contentTextView = rootView.findViewById(AppResources.Id.mTvContent)
        iconImageView = rootView.findViewById(AppResources.Id.mIvIcon)
        contentTextView.text = contentText
        // Only positive ids are applied, so both the -1 default and 0 leave the layout's image in
        // place.
        if (iconResource > 0) {
            iconImageView.setImageResource(iconResource)
        }
    }

    fun toggleIconRotation() {
        // The comparison is exact, so any rotation other than 180, such as 90 set elsewhere, goes
        // to 180 on the next call.
        if (iconImageView.rotation == 180f) {
            iconImageView.rotation = 0f
        } else {
            iconImageView.rotation = 180f
        }
    }

    fun setTextContent(text: String){
        contentTextView.text = text
    }
}
