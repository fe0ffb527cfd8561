package com.pelmeza.basecore.ext

import android.app.Activity
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.result.ActivityResult
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils

/** The view's text, trimmed; "" when there is none. */
fun TextView.textString(): String = textOf()

fun TextView.getTextString(): String = textOf()

fun TextView.textValue(): String = textOf()

fun TextView.getInputText(): String = textOf()

@JvmName("inputTextOf")
fun getInputText(view: TextView): String = view.textOf()

/** The trimmed text, or null when it is empty. */
fun TextView.textOrNull(): String? = textOf().ifEmpty { null }

/** True when an activity result came back with RESULT_OK. */
fun ActivityResult.isResultOk(): Boolean = resultCode == Activity.RESULT_OK

@JvmName("resultOk")
fun isResultOk(result: ActivityResult): Boolean = result.isResultOk()

@ColorInt
fun Context.getCompatColor(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
@JvmName("compatColorOf")
fun getCompatColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

@ColorInt
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

@ColorInt
@JvmName("colorCompatOf")
fun getColorCompat(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

/** A solid background of [color] with corners of [radiusDp] dp. */
fun View.setRoundBackground(@ColorInt color: Int, radiusDp: Float) {
    background = GradientDrawable().apply {
        setColor(color)
        cornerRadius = SizeUtils.dp2px(radiusDp).toFloat()
    }
}

fun View.setRoundBackground(@ColorInt color: Int, radiusDp: Int) = setRoundBackground(color, radiusDp.toFloat())

/** True when [ev] releases a touch over one of this group's children. */
fun ViewGroup.isUpOnChild(ev: MotionEvent?): Boolean = ev != null && ev.actionMasked == MotionEvent.ACTION_UP &&
    (0 until childCount).any {
        val child = getChildAt(it)
        ev.x >= child.left && ev.x < child.right && ev.y >= child.top && ev.y < child.bottom
    }
