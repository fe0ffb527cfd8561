package com.taltatix.baseui.widget.common

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Centered message dialog with an optional title, the content text and one or two buttons
 * (confirm, and cancel when a cancel text or cancel action is given). Built with Builder; a button
 * runs its action and leaves dismissing to the action.
 */
class CommonDialog private constructor(context: Context, private val builder: Builder) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(8).toFloat()
            }
        }
        if (!TextUtils.isEmpty(builder.title)) {
            root.addView(TextView(context).apply {
                text = builder.title
                setTextColor(Color.BLACK)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
                gravity = Gravity.CENTER
                setPadding(dp(20), dp(20), dp(20), 0)
            })
        }
        root.addView(TextView(context).apply {
            text = builder.content
            setTextColor(Color.parseColor("#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding(dp(20), dp(24), dp(20), dp(24))
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        if (builder.cancelText != null || builder.cancelAction != null) {
            buttons.addView(button(builder.cancelText ?: "取消", Color.parseColor("#666666")) {
                builder.cancelAction?.invoke()
            })
        }
        buttons.addView(button(builder.confirmText ?: "确定", Color.parseColor("#3D99E0")) {
            builder.confirmAction?.invoke()
        })
        root.addView(buttons)
        setContentView(root, ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT))
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    private fun button(label: String, color: Int, action: () -> Unit): View =
        TextView(context).apply {
            text = label
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            val height = (48 * context.resources.displayMetrics.density).toInt()
            layoutParams = LinearLayout.LayoutParams(0, height, 1f)
            setOnClickListener { action() }
        }

    class Builder(private val context: Context) {
        internal var title: String? = null
        internal var content: String? = null
        internal var confirmText: String? = null
        internal var cancelText: String? = null
        internal var confirmAction: (() -> Unit)? = null
        internal var cancelAction: (() -> Unit)? = null

        fun setTitle(title: String?) = apply { this.title = title }
        fun content(content: String?) = apply { this.content = content }
        fun setContent(content: String?) = content(content)
        fun confirmText(text: String?) = apply { confirmText = text }
        fun cancelText(text: String?) = apply { cancelText = text }
        fun onConfirmClick(action: () -> Unit) = apply { confirmAction = action }
        fun setConfirmClickListener(action: () -> Unit) = onConfirmClick(action)
        fun onCancelClick(action: () -> Unit) = apply { cancelAction = action }

        fun build(): CommonDialog = CommonDialog(context, this)
    }
}
