/*
 * Declares the sharing actions that callers use without depending on an implementation: web links,
 * images, files, link copying and mini-program sharing.
 */
package app.common.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File

interface ShareService {
    fun shareWebLink(context: Context, title: String, description: String?, url: String, imageUrl: String? = null)
    fun shareImage(title: String, description: String?, bitmap: Bitmap)
    fun shareFile(title: String, description: String?, file: File)
    fun copyLink(url: String)

    /**
     * This is the only method here that takes a success callback, and onShareSuccess is the
     * caller's hook for a completed share.
     */
    fun shareMiniProgramWithCallback(
        context: Context,
        path: String,
        title: String,
        imgUrl: String,
        webpageUrl: String,
        bitmap: Bitmap?,
        description: String?,
        wxUserName: String,
        onShareSuccess: () -> Unit,
    )
}
