package app.common.util

import android.os.Handler
import android.os.Looper
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File
import java.security.MessageDigest

/**
 * Downloads a url into a folder on a background thread (OkHttp) and reports the result: the
 * listener methods on that thread, the Callback's onUi* methods on the main thread. A partly
 * written file is deleted on failure.
 */
object FileDownloader {

    private val client by lazy { OkHttpClient() }
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    interface DownloadListener {
        fun onSuccess(file: File?)
        fun onProgress(progress: Int) {}
        fun onFail()
    }

    /** Override onUiSuccess / onUiFail to act on the main thread. */
    open class Callback : DownloadListener {
        override fun onSuccess(file: File?) {
            mainHandler.post { onUiSuccess(file) }
        }

        override fun onFail() {
            mainHandler.post { onUiFail() }
        }

        open fun onUiSuccess(file: File?) {}
        open fun onUiFail() {}
    }

    open class DownloadCallback : Callback()
    open class UiCallback : Callback()

    /** Saves under the url's last path segment. */
    @JvmStatic
    fun download(url: String?, dirPath: String, listener: DownloadListener) =
        download(url, dirPath, url.orEmpty().substringBefore('?').substringAfterLast('/'), listener)

    @JvmStatic
    fun download(url: String?, dirPath: String, fileName: String, listener: DownloadListener) {
        if (url.isNullOrEmpty()) {
            listener.onFail()
            return
        }
        Thread {
            val target = File(dirPath, fileName)
            var writing = false
            try {
                File(dirPath).mkdirs()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    val body = response.body
                    if (!response.isSuccessful || body == null) throw java.io.IOException("HTTP ${response.code}")
                    val total = body.contentLength()
                    var done = 0L
                    body.byteStream().use { input ->
                        writing = true
                        target.outputStream().use { out ->
                            val buf = ByteArray(8192)
                            while (true) {
                                val n = input.read(buf)
                                if (n < 0) break
                                out.write(buf, 0, n)
                                done += n
                                if (total > 0) listener.onProgress((done * 100 / total).toInt())
                            }
                        }
                    }
                }
                listener.onSuccess(target)
            } catch (e: Exception) {
                e.printStackTrace()
                if (writing) target.delete()
                listener.onFail()
            }
        }.start()
    }

    /** A stable file-name key for [key]: the hex MD5 of its text. */
    @JvmStatic
    fun getFileKey(key: String?): String =
        MessageDigest.getInstance("MD5").digest(key.orEmpty().toByteArray()).joinToString("") { "%02x".format(it) }
}
