package com.pelmeza.basecore.ext

import android.app.Activity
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
