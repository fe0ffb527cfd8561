package com.pelmeza.basecore.ext

import android.app.Activity
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.annotation.ColorRes
import com.gyf.immersionbar.ImmersionBar

/**
 * Status bar of activity in colour colorRes, with the content laid out below it. Dark status-bar
 * icons are used where the system allows, so a light bar stays readable. Call init() on the result
 * to apply it.
 */
fun statusBar(activity: Activity, @ColorRes colorRes: Int): ImmersionBar =
    ImmersionBar.with(activity)
        .statusBarColor(colorRes)
        .statusBarDarkFont(true, 0.2f)
        .fitsSystemWindows(true)

/**
 * Same as statusBar; the name the login and web screens use.
 */
fun setStatusBarColor(activity: Activity, @ColorRes colorRes: Int): ImmersionBar = statusBar(activity, colorRes)


/**
 * Status bar of activity in colour colorRes; a title view, when given, is pushed below the bar
 * instead of fitting the whole window.
 */
fun statusBar(activity: Activity, @ColorRes colorRes: Int, titleBar: View?): ImmersionBar =
    statusBar(activity, colorRes).apply { if (titleBar != null) fitsSystemWindows(false).titleBar(titleBar) }

private fun ImmersionBar.styled(@ColorRes color: Int, vararg titleViews: View?): ImmersionBar {
    statusBarColor(color).statusBarDarkFont(true, 0.2f)
    val title = titleViews.firstOrNull { it != null }
    if (title != null) titleBar(title) else fitsSystemWindows(true)
    return this
}

/** The receiver's status bar in [color]; any of the view arguments is used as the title bar. */
fun Activity.statusBar(
    @ColorRes color: Int,
    titleBar: View? = null,
    toolBar: View? = null,
    topView: View? = null,
    viewGroup: View? = null
): ImmersionBar = ImmersionBar.with(this).styled(color, titleBar, toolBar, topView, viewGroup)

fun Fragment.statusBar(
    @ColorRes color: Int,
    titleBar: View? = null,
    toolBar: View? = null,
    topView: View? = null,
    viewGroup: View? = null
): ImmersionBar = (if (this is DialogFragment) ImmersionBar.with(this) else ImmersionBar.with(this)).styled(color, titleBar, toolBar, topView, viewGroup)

fun Activity.setStatusBarColor(
    @ColorRes color: Int,
    titleBar: View? = null,
    toolBar: View? = null,
    topView: View? = null,
    viewGroup: View? = null
): ImmersionBar = statusBar(color, titleBar, toolBar, topView, viewGroup)

fun Fragment.setStatusBarColor(
    @ColorRes color: Int,
    titleBar: View? = null,
    toolBar: View? = null,
    topView: View? = null,
    viewGroup: View? = null
): ImmersionBar = statusBar(color, titleBar, toolBar, topView, viewGroup)
