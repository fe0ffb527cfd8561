/*
 * Parses a color string and gives the view a rounded background in that color with a 4f corner
 * value. Empty or null input is ignored, and an unparseable string has its stack trace printed
 * instead of being thrown.
 */
package com.taltatix.feecollection.feature.house.util

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.pelmeza.basecore.ext.setRoundedBackground

object ColorBackgroundHelper {
    fun applyColorBackground(view: View, color: String?) {
        try {
            if (TextUtils.isEmpty(color)) return
            val parsedColor = Color.parseColor(color)
            setRoundedBackground(view, parsedColor, 4f)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
