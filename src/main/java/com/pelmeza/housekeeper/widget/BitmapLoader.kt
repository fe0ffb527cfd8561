/*
 * Decodes the image file at a given path with BitmapFactory.
 */
package com.pelmeza.housekeeper.widget

import android.graphics.BitmapFactory

object BitmapLoader {
    fun loadBitmap(imgFilePath: String) {
        BitmapFactory.decodeFile(imgFilePath)
    }
}
