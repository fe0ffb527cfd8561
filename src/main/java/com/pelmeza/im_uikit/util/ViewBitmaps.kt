package com.pelmeza.im_uikit.util

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import androidx.annotation.ColorInt

/**
 * Draws a laid-out view onto a bitmap of its size over the given background colour (white if none),
 * for saving or sharing what a screen shows.
 */
fun createBitmapFromView(view: View, @ColorInt backgroundColor: Int = Color.WHITE): Bitmap {
    val bitmap = Bitmap.createBitmap(maxOf(view.width, 1), maxOf(view.height, 1), Bitmap.Config.ARGB_8888)
    val canvas = Canvas(bitmap)
    canvas.drawColor(backgroundColor)
    view.draw(canvas)
    return bitmap
}
