package start

import android.graphics.Bitmap
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import java.io.FileDescriptor

/**
 * android-gif-drawable decodes in its native library (libpl_droidsonroids_gif.so, built for Android), which the
 * desktop JVM can't load. This host-side shadow stands in for that native decoder only: the library is not loaded,
 * an opened file descriptor (an asset's, as `GifDrawable(assets, name)` opens it) becomes a GIF of one 1x1 frame
 * that asks for no next frame, and the other native calls answer Robolectric's defaults (0, null, false).
 * `GifDrawable` and the app's loading dialogs run as written. (Registered in robolectric.properties.)
 */
@Implements(className = "pl.droidsonroids.gif.GifInfoHandle", isInAndroidSdk = false)
class ShadowGifInfoHandle {
    companion object {
        /** The class loads the native library here (`LibraryLoader.loadLibrary()`). */
        @JvmStatic @Implementation
        fun __staticInitializer__() {
        }

        @JvmStatic @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun openFileDescriptor(fd: FileDescriptor, offset: Long, closeOriginalDescriptor: Boolean): Long = 1

        @JvmStatic @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun getWidth(gifFileInPtr: Long): Int = 1

        @JvmStatic @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun getHeight(gifFileInPtr: Long): Int = 1

        /** -1: no next frame to schedule (a single-frame GIF). */
        @JvmStatic @Implementation
        @Suppress("UNUSED_PARAMETER")
        fun renderFrame(gifFileInPtr: Long, frameBuffer: Bitmap?): Long = -1
    }
}
