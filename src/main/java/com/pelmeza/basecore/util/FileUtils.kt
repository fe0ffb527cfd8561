package com.pelmeza.basecore.util

import android.content.Context
import android.content.Intent
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

/**
 * The app's cache folders (each under the app cache directory, created on first use) and their
 * size and clean-up; file-name, type and existence checks on paths and urls.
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

    private val VIDEO_EXTENSIONS = setOf("mp4", "3gp", "avi", "mov", "mkv", "wmv", "flv", "m4v", "webm", "rmvb")
    private val AUDIO_EXTENSIONS = setOf("mp3", "wav", "aac", "amr", "m4a", "ogg", "flac", "wma")

    // ---- folders ----

    @JvmStatic fun getCacheDir(context: Context): File = cacheSubDir(context, "cache")
    @JvmStatic fun cacheDir(context: Context): File = getCacheDir(context)
    @JvmStatic fun getCacheDirectory(context: Context): File = getCacheDir(context)
    @JvmStatic fun getCacheDirPath(context: Context): String = getCacheDir(context).absolutePath
    @JvmStatic fun getCachePath(context: Context): String = getCacheDirPath(context)

    /** Compressed images and videos. */
    @JvmStatic fun getCompressDir(context: Context): File = cacheSubDir(context, "compress")
    @JvmStatic fun compressDir(context: Context): File = getCompressDir(context)
    @JvmStatic fun getCompressCacheDir(context: Context): File = getCompressDir(context)
    @JvmStatic fun getImageCompressDir(context: Context): File = getCompressDir(context)
    @JvmStatic fun getImageCacheDir(context: Context): File = getCompressDir(context)
    @JvmStatic fun getVideoCompressDir(context: Context): File = getCompressDir(context)
    @JvmStatic fun getVideoCacheDir(context: Context): File = getCompressDir(context)

    @JvmStatic fun getTempDir(context: Context): File = getTempCacheDir(context)
    @JvmStatic fun getCompressTargetDir(context: Context): File = getCompressDir(context)

    /** Saved (compressed) pictures. */
    @JvmStatic fun getExternalImageDir(context: Context): File = cacheSubDir(context, "image")

    /** Downloaded documents. */
    @JvmStatic fun getDownloadDir(context: Context): File = getFileCacheDir(context)
    @JvmStatic fun downloadDir(context: Context): File = getDownloadDir(context)
    @JvmStatic fun getDownloadCacheDir(context: Context): File = getDownloadDir(context)
    @JvmStatic fun getStorageDir(context: Context): File = getDownloadDir(context)

    /** Video thumbnails, as a path. */
    @JvmStatic fun getVideoThumbnailDir(context: Context): String = cacheSubDir(context, "thumbnail").absolutePath
    @JvmStatic fun getThumbnailDir(context: Context): String = getVideoThumbnailDir(context)
    @JvmStatic fun getVideoThumbnailPath(context: Context): String = getVideoThumbnailDir(context)

    // ---- names ----

    /** Extension of a path or url, lower case, without the dot; "" when none. */
    @JvmStatic
    fun getFileExtension(path: String?): String {
        val name = getFileName(path)
        val dot = name.lastIndexOf('.')
        return if (dot < 0 || dot == name.length - 1) "" else name.substring(dot + 1).lowercase()
    }

    @JvmStatic fun getExtension(path: String?): String = getFileExtension(path)

    /** Last segment of a path or url, without query or fragment; "" for null. */
    @JvmStatic
    fun getFileName(path: String?): String {
        if (path.isNullOrEmpty()) return ""
        val clean = path.substringBefore('?').substringBefore('#')
        return clean.substringAfterLast('/')
    }

    @JvmStatic fun getFileNameFromPath(path: String?): String = getFileName(path)
    @JvmStatic fun getFileNameFromUrl(url: String?): String = getFileName(url)
    @JvmStatic fun getFileNameByUrl(url: String?): String = getFileName(url)
    @JvmStatic fun getUrlFileName(url: String?): String = getFileName(url)
    @JvmStatic fun urlToFileName(url: String?): String = getFileName(url)
    @JvmStatic fun fileNameFromUrl(url: String?): String = getFileName(url)
    @JvmStatic fun getExtensionName(url: String?): String = getFileName(url)

    /** A name safe for the local file system: characters a file name may not hold become "_". */
    @JvmStatic
    fun toSafeFileName(name: String?): String = name.orEmpty().replace(Regex("[\\\\/:*?\"<>|\\s]"), "_")

    @JvmStatic fun toCacheFileName(name: String?): String = toSafeFileName(name)
    @JvmStatic fun getCacheFileName(name: String?): String = toSafeFileName(name)
    @JvmStatic fun formatFileName(name: String?): String = toSafeFileName(name)
    @JvmStatic fun toLocalFileName(name: String?): String = toSafeFileName(name)

    @JvmStatic
    fun formatSize(size: Long): String = FileUtil.formatSize(size)

    // ---- kinds ----

    /** A path on this device, as its callers read it: they open or upload what it accepts, and download or keep web addresses. */
    @JvmStatic fun isUrl(path: String?): Boolean = isLocalFile(path)
    @JvmStatic fun isLocalFile(path: String?): Boolean = !path.isNullOrEmpty() && !isWebAddress(path)
    private fun isWebAddress(path: String?): Boolean = path != null && (path.startsWith("http://") || path.startsWith("https://"))
    @JvmStatic fun isLocalPath(path: String?): Boolean = isLocalFile(path)
    @JvmStatic fun isLocalFilePath(path: String?): Boolean = isLocalFile(path)
    @JvmStatic fun isValidLocalPath(path: String?): Boolean = isLocalFile(path) && isFileExists(path)

    /** By extension of the path or url. */
    @JvmStatic fun isVideo(path: String?): Boolean = getFileExtension(path) in VIDEO_EXTENSIONS
    @JvmStatic fun isVideoFile(path: String?): Boolean = isVideo(path)
    @JvmStatic fun isVideoUrl(path: String?): Boolean = isVideo(path)
    @JvmStatic fun getFileType(path: String?): Boolean = isVideo(path)
    @JvmStatic fun getMediaType(path: String?): Boolean = isVideo(path)
    @JvmStatic fun getPreviewUrl(path: String?): Boolean = isVideo(path)
    @JvmStatic fun isImage(path: String?): Boolean = getFileExtension(path) in IMAGE_EXTENSIONS
    @JvmStatic fun isImageFile(path: String?): Boolean = isImage(path)
    @JvmStatic fun isImageUrl(path: String?): Boolean = isImage(path)
    @JvmStatic fun isAudioFile(path: String?): Boolean = getFileExtension(path) in AUDIO_EXTENSIONS

    // ---- existence and size ----

    @JvmStatic fun isFileExists(path: String?): Boolean = !path.isNullOrEmpty() && File(path).exists()
    @JvmStatic fun isFileExist(path: String?): Boolean = isFileExists(path)
    @JvmStatic fun exists(path: String?): Boolean = isFileExists(path)

    /** The file exists and is not empty. */
    @JvmStatic fun isNotEmpty(path: String?): Boolean = isFileExists(path) && File(path!!).length() > 0
    @JvmStatic fun isValidFile(path: String?): Boolean = isNotEmpty(path)
    @JvmStatic fun isImageValid(path: String?): Boolean = isNotEmpty(path)
    @JvmStatic fun isValidImagePath(path: String?): Boolean = isNotEmpty(path)

    /** True when the file is at most [maxMb] megabytes (missing files count as 0). */
    @JvmStatic
    fun checkFileSize(path: String?, maxMb: Int): Boolean {
        if (path.isNullOrEmpty()) return true
        return File(path).length() <= maxMb.toLong() * 1024 * 1024
    }

    @JvmStatic fun isFileSizeWithin(path: String?, maxMb: Int): Boolean = checkFileSize(path, maxMb)

    /** Length of an audio file in whole seconds; 0 when it can't be read. */
    @JvmStatic
    fun getAudioDuration(file: File): Int {
        val retriever = MediaMetadataRetriever()
        return try {
            retriever.setDataSource(file.absolutePath)
            (retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLongOrNull() ?: 0L).div(1000).toInt()
        } catch (e: Exception) {
            0
        } finally {
            try { retriever.release() } catch (e: Exception) { }
        }
    }

    // ---- changes ----

    /** Deletes the file at path; false when there was nothing to delete. */
    @JvmStatic
    fun deleteFile(path: String?): Boolean {
        if (path.isNullOrEmpty() || isWebAddress(path)) return false
        val f = File(path)
        return f.exists() && f.delete()
    }

    @JvmStatic
    fun deleteFiles(paths: Collection<String?>?) {
        paths?.forEach { deleteFile(it) }
    }

    /** Copies [from] to [to], creating the target folder; false on any failure. */
    @JvmStatic
    fun copyFile(from: String?, to: String?): Boolean {
        if (from.isNullOrEmpty() || to.isNullOrEmpty()) return false
        return try {
            val src = File(from)
            if (!src.exists()) return false
            src.copyTo(File(to), overwrite = true)
            true
        } catch (e: Exception) {
            e.printStackTrace()
            false
        }
    }

    /** Opens a local file in another app chosen by its MIME type. */
    @JvmStatic
    fun openFile(context: Context, path: String?) {
        if (path.isNullOrEmpty()) return
        val type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(getFileExtension(path)) ?: "*/*"
        val uri = if (isWebAddress(path)) Uri.parse(path) else Uri.fromFile(File(path))
        val intent = Intent(Intent.ACTION_VIEW).apply {
            setDataAndType(uri, type)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        }
        try {
            context.startActivity(Intent.createChooser(intent, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}

/** Top-level forms of FileUtils.isVideoUrl, as the work-order screens call them. */
fun isVideoUrl(path: String?): Boolean = FileUtils.isVideoUrl(path)

@JvmName("isVideoUrlOf")
fun String?.isVideoUrl(): Boolean = FileUtils.isVideoUrl(this)
