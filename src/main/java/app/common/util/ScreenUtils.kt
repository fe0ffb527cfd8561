package app.common.util

import android.content.res.Resources

/**
 * Screen size in pixels and dp conversion, read from the system display metrics once, when the
 * object is first used. Fields so that Java callers can read them as ScreenUtils.screenWidth.
 */
object ScreenUtils {

    @JvmField
    val screenWidth: Int = Resources.getSystem().displayMetrics.widthPixels

    @JvmField
    val screenHeight: Int = Resources.getSystem().displayMetrics.heightPixels

    /** The app window spans the screen width. */
    @JvmField
    val windowWidth: Int = screenWidth

    @JvmStatic
    fun dp2px(dp: Float): Int = (dp * Resources.getSystem().displayMetrics.density + 0.5f).toInt()

    @JvmStatic
    fun dpToPx(dp: Float): Int = dp2px(dp)
}
