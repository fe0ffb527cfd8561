/*
 * MessageDialog builds its whole view in onCreate from the fields of the builder it was given, so
 * it reads them when first shown, not when built. Each concrete builder only implements build()
 * with its own dialog class, and the shared show() builds and shows. A button runs its actions and
 * never closes the dialog, so an action has to call dismiss().
 */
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
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Centered message dialog with an optional title, the content text and one or two buttons
 * (confirm, and cancel when a cancel text or cancel action is given). Built with a
 * [MessageDialogBuilder]; a button runs its action and leaves dismissing to the action.
 */
open class MessageDialog(context: Context, private val builder: MessageDialogBuilder<*, *>) : Dialog(context) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val density = context.resources.displayMetrics.density
        // Truncates: at density 2.75, 8 dp becomes 22 px.
        fun dp(value: Int) = (value * density).toInt()

        val root = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = dp(8).toFloat()
            }
        }
        // No title row when the title is null or empty; the content row below is always added.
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
            setTextColor(colorOf(builder.contentColorRes, "#333333"))
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
            gravity = Gravity.CENTER
            setPadding(dp(20), dp(24), dp(20), dp(24))
        })
        val buttons = LinearLayout(context).apply { orientation = LinearLayout.HORIZONTAL }
        // Either a cancel text or a cancel action adds the cancel button, to the left of confirm;
        // its text falls back to a default.
        if (builder.cancelText != null || builder.cancelAction != null) {
            buttons.addView(button(builder.cancelText ?: "取消", colorOf(builder.cancelColorRes, "#666666")) {
                builder.cancelAction?.invoke()
            })
        }
        // When both confirm actions are set, both run, the plain one first.
        buttons.addView(button(builder.confirmText ?: "确定", colorOf(builder.confirmColorRes, "#3D99E0")) { view ->
            builder.confirmAction?.invoke()
            builder.confirmViewAction?.invoke(view)
        })
        root.addView(buttons)
        // The dialog is 280 dp wide and as tall as its rows.
        setContentView(root, ViewGroup.LayoutParams(dp(280), ViewGroup.LayoutParams.WRAP_CONTENT))
        // A transparent window background lets the white root's rounded corners show.
        window?.setBackgroundDrawableResource(android.R.color.transparent)
    }

    /**
     * Colour id 0 means unset, which is the builders' default, and falls back to the given hex
     * colour.
     */
    private fun colorOf(colorRes: Int, fallback: String): Int =
        if (colorRes != 0) ContextCompat.getColor(context, colorRes) else Color.parseColor(fallback)

    private fun button(label: String, color: Int, action: (View) -> Unit): View =
        TextView(context).apply {
            text = label
            setTextColor(color)
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            gravity = Gravity.CENTER
            // Each button is 48 dp tall, converted the same truncating way.
            val height = (48 * context.resources.displayMetrics.density).toInt()
            // Zero width with weight 1 splits the row equally: one button fills it, and two take
            // half each.
            layoutParams = LinearLayout.LayoutParams(0, height, 1f)
            setOnClickListener { action(it) }
        }
}

/**
 * Collects the texts, colours and actions of a [MessageDialog]. B is the concrete builder, so the
 * chained calls keep its type, and D the dialog it builds.
 */
@Suppress("UNCHECKED_CAST")
abstract class MessageDialogBuilder<B : MessageDialogBuilder<B, D>, D : MessageDialog>(protected val context: Context) {
    /**
     * Read by MessageDialog in onCreate; left unset, the confirm and cancel texts fall back to
     * defaults there and the colours stay 0.
     */
    internal var title: String? = null
    internal var content: String? = null
    internal var confirmText: String? = null
    internal var cancelText: String? = null
    internal var contentColorRes: Int = 0
    internal var confirmColorRes: Int = 0
    internal var cancelColorRes: Int = 0
    internal var confirmAction: (() -> Unit)? = null
    internal var confirmViewAction: ((View) -> Unit)? = null
    internal var cancelAction: (() -> Unit)? = null

    /**
     * The cast holds when B is the builder subclass itself, as every builder here declares.
     */
    private fun self(block: () -> Unit): B {
        block()
        return this as B
    }

    fun setTitle(title: String?): B = self { this.title = title }
    fun content(content: String?): B = self { this.content = content }
    /**
     * setContent and setMessage both write content; the last call wins.
     */
    fun setContent(content: String?): B = content(content)
    fun setMessage(message: String?): B = content(message)
    fun setContentColor(@ColorRes colorRes: Int): B = self { contentColorRes = colorRes }
    fun setMessageColor(@ColorRes colorRes: Int): B = setContentColor(colorRes)
    fun confirmText(text: String?): B = self { confirmText = text }
    fun setConfirmText(text: String?): B = confirmText(text)
    fun setConfirmColor(@ColorRes colorRes: Int): B = self { confirmColorRes = colorRes }
    fun setConfirmTextColor(@ColorRes colorRes: Int): B = setConfirmColor(colorRes)
    fun cancelText(text: String?): B = self { cancelText = text }
    fun setCancelText(text: String?): B = cancelText(text)
    fun setCancelColor(@ColorRes colorRes: Int): B = self { cancelColorRes = colorRes }
    /**
     * Each setter stores a single action, so calling it again replaces the earlier one.
     */
    fun onConfirmClick(action: () -> Unit): B = self { confirmAction = action }
    fun setConfirmClickListener(action: () -> Unit): B = onConfirmClick(action)
    /** The confirm button's click, with the clicked view. */
    fun setOnConfirmListener(listener: (View) -> Unit): B = self { confirmViewAction = listener }
    /**
     * Both aliases set the view action, which is separate from the plain confirm action.
     */
    fun setConfirmListener(listener: (View) -> Unit): B = setOnConfirmListener(listener)
    fun setOnConfirmClickListener(listener: (View) -> Unit): B = setOnConfirmListener(listener)
    fun onCancelClick(action: () -> Unit): B = self { cancelAction = action }

    /**
     * Implemented by each builder to make its own dialog type from this builder.
     */
    abstract fun build(): D

    /** Builds the dialog and shows it. */
    fun show(): D = build().also { it.show() }
}

/**
 * The plain message dialog: see [MessageDialog].
 */
class CommonDialog private constructor(context: Context, builder: Builder) : MessageDialog(context, builder) {

    /**
     * Builds the plain dialog; all setters and show() come from MessageDialogBuilder.
     */
    class Builder(context: Context) : MessageDialogBuilder<Builder, CommonDialog>(context) {
        override fun build(): CommonDialog = CommonDialog(context, this)
    }
}
