package app.common.util

import android.content.Context
import android.graphics.Bitmap
import java.io.File

interface ShareService {
    fun kQShareUrl(context: Context, title: String, description: String?, url: String, imageUrl: String? = null)
    /**
     * Unlike the URL and mini-program calls, these take no Context.
     */
    fun shareImage(title: String, description: String?, bitmap: Bitmap)
    fun shareFile(title: String, description: String?, file: File)
    fun copyLink(url: String)

    /**
     * The callback takes no arguments, so it reports completion only, not the outcome.
     */
    fun kQShareMiniProgram(
        context: Context,
        title: String,
        description: String,
        webUrl: String,
        path: String,
        bitmap: Bitmap? = null,
        userName: String? = "示例小程序",
        appId: String = "YOUR_MINI_PROGRAM_ID",
        callback: () -> Unit,
    )
}
