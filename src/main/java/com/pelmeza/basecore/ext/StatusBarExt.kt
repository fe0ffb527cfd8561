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

// Name variants of Activity.statusBar, each with the view-argument names its callers use; any given
// view becomes the title bar. Variants some callers use without chaining init() apply it themselves.
fun statusBar(fragment: Fragment, @ColorRes color: Int): ImmersionBar = fragment.statusBar(color)

fun Activity.immersionStatusBar(@ColorRes color: Int, view: View? = null, statusBarView: View? = null, fitsView: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, view, statusBarView, fitsView)
fun immersionStatusBar(activity: Activity, @ColorRes color: Int, statusBarView: View? = null, statusBar: View? = null): ImmersionBar =
    activity.immersionStatusBar(color, statusBarView, statusBar).apply { init() }

fun Activity.setupStatusBar(@ColorRes color: Int, toolbar: View? = null, statusBarView: View? = null, topView: View? = null, statusHeaderView: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, toolbar, statusBarView, topView, statusHeaderView)

fun Activity.initImmersionBar(@ColorRes color: Int, titleBar: View? = null, titleBarView: View? = null, topView: View? = null, hideLine: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, titleBar, titleBarView, topView, hideLine).apply { init() }

fun Activity.setupImmersionBar(@ColorRes topStatusBarColor: Int, titleView: View? = null, view: View? = null, toolbar: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(topStatusBarColor, titleView, view, toolbar).apply { init() }
fun Fragment.setupImmersionBar(@ColorRes color: Int, titleView: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, titleView).apply { init() }

fun Activity.immersionBar(@ColorRes color: Int, titleBar: View? = null, view: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, titleBar, view)

fun Activity.setStatusBar(@ColorRes color: Int, titleBar: View? = null, rootView: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, titleBar, rootView)

fun Activity.statusBarBuilder(@ColorRes color: Int, statuBarTopView: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, statuBarTopView).apply { init() }

fun Fragment.statusBarColor(@ColorRes color: Int): ImmersionBar = statusBar(color).apply { init() }

fun Activity.initStatusBar(@ColorRes color: Int, titleBar: View? = null): ImmersionBar =
    ImmersionBar.with(this).styled(color, titleBar)
