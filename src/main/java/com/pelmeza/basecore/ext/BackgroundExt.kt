/*
 * These helpers build rounded GradientDrawable backgrounds, resolve colour resources, derive
 * fading colours, set compound drawables and create animators for views. Every background helper
 * ends in the private shape, which replaces the view's whole background with a new drawable on
 * each call; the translucent variants pass their colour through withAlpha first. Colour lookups go
 * through ContextCompat.getColor, so they take a resource id, while the background helpers take a
 * colour int. The height animators come from animateHeight in AnimationUtils2, which returns null
 * for a null view and does not start the animator.
 */
package com.pelmeza.basecore.ext

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.SizeUtils

// Name variants of the background, colour, drawable and animation helpers, as the screens call them.
// All backgrounds are GradientDrawables with corners in dp.

/** [color] with its alpha replaced by [alpha] (0..255). */
@ColorInt
private fun withAlpha(@ColorInt color: Int, alpha: Int): Int =
    Color.argb(alpha.coerceIn(0, 255), Color.red(color), Color.green(color), Color.blue(color))

/**
 * A fresh drawable is built on each call, so any earlier background, such as a selector or ripple,
 * is dropped. The radius is converted from dp, so radiusDp 4 gives about 12 px at density 3.
 */
private fun View.shape(@ColorInt solid: Int, radiusDp: Float, @ColorInt stroke: Int? = null) {
    background = GradientDrawable().apply {
        setColor(solid)
        cornerRadius = SizeUtils.dp2px(radiusDp).toFloat()
        // The outline width is half a dp in pixels but never less than 1 px, and callers cannot
        // choose it.
        if (stroke != null) setStroke(SizeUtils.dp2px(0.5f).coerceAtLeast(1), stroke)
    }
}

/**
 * Every alias below takes a colour int, not a resource id, and only renames shape.
 */
fun View.setCornerBackground(@ColorInt color: Int, radius: Float) = shape(color, radius)
fun View.setRoundedBackground(@ColorInt norColor: Int, radius: Float) = shape(norColor, radius)
@JvmName("roundedBackgroundOf") fun setRoundedBackground(view: View, @ColorInt color: Int, radius: Float) = view.shape(color, radius)
fun View.setRadiusBackground(@ColorInt color: Int, radius: Float) = shape(color, radius)
/**
 * Despite its name, colorRes is used as a colour int and goes straight into the drawable.
 */
fun View.setRoundBackgroundColor(@ColorInt colorRes: Int, roundDp: Float) = shape(colorRes, roundDp)
fun setBackgroundRadius(view: View, @ColorInt color: Int, radius: Float) = view.shape(color, radius)
fun SolidColor(view: View, @ColorInt color: Int, radius: Float) = view.shape(color, radius)
/**
 * This two-argument extension does not hide View.setBackgroundColor(int), so a one-argument call
 * still sets a plain colour with no corners.
 */
fun View.setBackgroundColor(@ColorInt color: Int, radius: Float) = shape(color, radius)
fun View.setBackgroundColorWithRadius(@ColorInt color: Int, radius: Float) = shape(color, radius)
fun View.showStatusPassed(@ColorInt color: Int, radius: Float) = shape(color, radius)
fun View.shapeBg(@ColorInt color: Int, radius: Float) = shape(color, radius)

/** Rounded background of [color]; with [alpha] (0..255) the colour is made translucent. */
fun View.setRoundBgColor(@ColorInt color: Int, radius: Float, alpha: Int? = null) =
    shape(if (alpha == null) color else withAlpha(color, alpha), radius)
/**
 * The alpha is clamped by withAlpha, so 300 acts as 255 and -5 as 0. It replaces the colour's own
 * alpha rather than scaling it.
 */
fun View.setAlphaCornerBg(@ColorInt color: Int, radius: Float, alpha: Int) = setRoundBgColor(color, radius, alpha)
fun View.setTintedBackground(@ColorInt color: Int, radius: Float, alpha: Int) = setRoundBgColor(color, radius, alpha)

/** Rounded background filled with [solidColor] and outlined in [strokeColor]. */
fun View.setShapeBackground(@ColorInt solidColor: Int, @ColorInt strokeColor: Int, cornerRadius: Float) =
    shape(solidColor, cornerRadius, strokeColor)
/**
 * This is the same as setShapeBackground with the radius last, and shape fixes the outline width.
 */
fun View.setStroke(@ColorInt solidColor: Int, @ColorInt strokeColor: Int, radius: Float) =
    shape(solidColor, radius, strokeColor)

fun View.setBackgroundDrawableRes(@DrawableRes res: Int) = setBackgroundResource(res)

// Colours.
@ColorInt fun Context.getContextColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
/**
 * The Of names are needed on the JVM because the Context extension of the same name compiles to
 * the same signature, getContextColor(Context, int).
 */
@ColorInt @JvmName("getContextColorOf") fun getContextColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)
@ColorInt fun Context.contextColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
@ColorInt @JvmName("contextColorOf") fun contextColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)
@ColorInt fun Context.getResColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
@ColorInt @JvmName("getResColorOf") fun getResColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)
@ColorInt fun getColor(context: Context, @ColorRes res: Int): Int = ContextCompat.getColor(context, res)
@ColorInt fun Context.appColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
@ColorInt fun Context.resColor(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
@ColorInt fun Context.getColorResource(@ColorRes res: Int): Int = ContextCompat.getColor(this, res)
/**
 * The colour resolves against this view's own context.
 */
fun TextView.setTextColorRes(@ColorRes res: Int) = setTextColor(ContextCompat.getColor(context, res))

/** [color] at [fraction] (0..1) opacity. */
@ColorInt fun colorWithAlpha(@ColorInt color: Int, fraction: Float): Int = withAlpha(color, (fraction * 255).toInt())
/** White title-bar background at [alpha] (0..1) opacity. */
@ColorInt fun gradientBgColor(alpha: Float): Int = colorWithAlpha(Color.WHITE, alpha)
/** Text colour fading from white (0) to dark grey #333333 (1). */
@ColorInt fun gradientTextColor(fraction: Float): Int {
    // Fractions outside 0..1 are clamped, so the result stays between white and #333333.
    val f = fraction.coerceIn(0f, 1f)
    // The channel falls by 204 (255 minus 0x33) across the range, so fraction 0.5 gives 153, that
    // is #999999.
    val c = (255 - (255 - 0x33) * f).toInt()
    return Color.rgb(c, c, c)
}
/** Dark background whose alpha grows with [fraction] (0..1) up to [maxAlpha] (0..255). */
@ColorInt fun alphaBgColor(fraction: Float, maxAlpha: Int): Int =
    withAlpha(Color.BLACK, (fraction.coerceIn(0f, 1f) * maxAlpha).toInt())

// Compound drawables (resource ids; null or 0 clears that side).
fun TextView.setDrawables(@DrawableRes left: Int?, @DrawableRes top: Int?, @DrawableRes right: Int?, @DrawableRes bottom: Int?) =
    setCompoundDrawablesWithIntrinsicBounds(left ?: 0, top ?: 0, right ?: 0, bottom ?: 0)
/**
 * Every form ends in setDrawables, which maps null to 0, and
 * setCompoundDrawablesWithIntrinsicBounds draws nothing for 0.
 */
fun TextView.setDrawablesRes(left: Int?, top: Int?, right: Int?, bottom: Int?) = setDrawables(left, top, right, bottom)
fun TextView.setCompoundDrawablesRes(left: Int?, top: Int?, right: Int?, bottom: Int?) = setDrawables(left, top, right, bottom)
/**
 * The single-resource forms set only the left drawable and clear top, right and bottom.
 */
fun TextView.setDrawableStart(@DrawableRes res: Int) = setDrawables(res, null, null, null)
fun TextView.setCompoundDrawable(@DrawableRes res: Int) = setDrawables(res, null, null, null)
fun TextView.setCompoundDrawables(@DrawableRes res: Int) = setDrawables(res, null, null, null)
fun TextView.setDrawable(@DrawableRes res: Int) = setDrawables(res, null, null, null)
fun TextView.setDrawableRes(@DrawableRes res: Int) = setDrawables(res, null, null, null)
/**
 * A null res clears all four sides.
 */
fun TextView.setTextDrawable(@DrawableRes res: Int?) = setDrawables(res, null, null, null)

// Animations.
/** Not started; the caller starts it. */
fun View.translationYAnimator(from: Float, to: Float, duration: Long): ObjectAnimator =
    ObjectAnimator.ofFloat(this, View.TRANSLATION_Y, from, to).setDuration(duration)
/**
 * The animator lasts 300 ms and is returned unstarted; a null view gives null.
 */
fun createHeightAnimator(view: View?, fromHeight: Int, toHeight: Int): ValueAnimator? = animateHeight(view, fromHeight, toHeight)
/** Animates the height from [from] to [to] px and starts at once. */
fun View.animateBetween(from: Int, to: Int) { animateHeight(this, from, to)?.start() }
/** Slides [view] up into place while fading it in. */
fun animate(view: View) {
    // The start state is applied at once, so the view is transparent and offset for the first
    // frame, and every call restarts from that state.
    view.alpha = 0f
    // The offset is 100 dp in pixels, for example 300 px at density 3.
    view.translationY = SizeUtils.dp2px(100f).toFloat()
    view.animate().alpha(1f).translationY(0f).setDuration(300).start()
}
