package com.pelmeza.basecore.util

import android.app.Activity
import android.graphics.Bitmap

/** Saves [bitmap] into the photo album (see ImageSaver.saveToAlbum). */
fun saveBitmapToAlbum(activity: Activity, bitmap: Bitmap) = ImageSaver.saveToAlbum(activity, bitmap)
