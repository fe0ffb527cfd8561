package com.pelmeza.basecore.util

import android.content.Context
import java.io.File

/**
 * The app's cache folders (each under the app cache directory, created on first use) and their
 * size and clean-up.
 */
object FileUtils {

    private const val OLD_IMAGE_AGE_MS = 7L * 24 * 60 * 60 * 1000
    private val IMAGE_EXTENSIONS = setOf("jpg", "jpeg", "png", "webp", "gif", "bmp", "heic")

    private fun cacheSubDir(context: Context, name: String): File =
        File(context.cacheDir, name).apply { if (!exists()) mkdirs() }

    /** Downloaded and shared files. */
    @JvmStatic
    fun getFileCacheDir(context: Context): File = cacheSubDir(context, "file")

    /** Short-lived working files (camera output, compressed copies). */
    @JvmStatic
    fun getTempCacheDir(context: Context): File = cacheSubDir(context, "temp")

    /** Cached data files. */
    @JvmStatic
    fun getDataCacheDir(context: Context): File = cacheSubDir(context, "data")

    /** Avatar images. */
    @JvmStatic
    fun getAvatarCacheDir(context: Context): File = cacheSubDir(context, "avatar")

    /**
     * Deletes everything inside the folder at path; with deleteSelf the folder goes too. A null or
     * missing path does nothing.
     */
    @JvmStatic
    fun deleteCacheDir(path: String?, deleteSelf: Boolean) {
        if (path.isNullOrEmpty()) return
        val dir = File(path)
        if (!dir.exists()) return
        dir.listFiles()?.forEach { it.deleteRecursively() }
        if (deleteSelf) dir.delete()
    }

    /** Total size in bytes of the files under dir; 0 for null or missing. */
    @JvmStatic
    fun getDirSize(dir: File?): Long {
        if (dir == null || !dir.exists()) return 0L
        return dir.walkTopDown().filter { it.isFile }.sumOf { it.length() }
    }

    /**
     * Deletes images older than seven days from the file and temp caches; newer images and other
     * files stay.
     */
    @JvmStatic
    fun clearOldImages(context: Context) {
        val limit = System.currentTimeMillis() - OLD_IMAGE_AGE_MS
        listOf(getFileCacheDir(context), getTempCacheDir(context)).forEach { dir ->
            dir.walkTopDown()
                .filter { it.isFile && it.extension.lowercase() in IMAGE_EXTENSIONS && it.lastModified() < limit }
                .forEach { it.delete() }
        }
    }
}
