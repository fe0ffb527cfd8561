package lib.ui.popup

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.PopupWindow

/**
 * A small menu popup shown under an anchor view (the "more" menus of the house and owner detail
 * screens). The subclass fills the inflated layout in initViews; the setters return this so the
 * popup can be configured and shown in one chain.
 */
abstract class AnchorPopup(private val anchor: View, private val layoutRes: Int) {

    private var widthDp = ViewGroup.LayoutParams.WRAP_CONTENT
    private var horizontalOffsetDp = 0
    private var verticalOffsetDp = 0
    private var dimBackground = false
    private var dismissOnOutsideTouch = true
    private var window: PopupWindow? = null

    /** Called once, with the inflated layout, before the popup is first shown. */
    abstract fun initViews(contentView: View)

    /** Width in dp; the default wraps the content. */
    fun setPopupWidth(dp: Int) = apply { widthDp = dp }

    /** Shift from the anchor's left edge, in dp. */
    fun setHorizontalOffset(dp: Int) = apply { horizontalOffsetDp = dp }

    /** Shift below the anchor's bottom edge, in dp. */
    fun setVerticalOffset(dp: Int) = apply { verticalOffsetDp = dp }

    /** Dims the activity behind the popup while it shows. */
    fun setDimBackground(dim: Boolean) = apply { dimBackground = dim }

    fun setDismissOnOutsideTouch(dismiss: Boolean) = apply { dismissOnOutsideTouch = dismiss }

    fun isShowing(): Boolean = window?.isShowing == true

    fun show(): AnchorPopup {
        val popup = window ?: createWindow().also { window = it }
        if (!popup.isShowing) {
            popup.showAsDropDown(anchor, dp(horizontalOffsetDp), dp(verticalOffsetDp))
            if (dimBackground) dim(popup, 0.6f)
        }
        return this
    }

    fun dismiss() {
        window?.dismiss()
    }

    private fun createWindow(): PopupWindow {
        val contentView = LayoutInflater.from(anchor.context).inflate(layoutRes, null, false)
        initViews(contentView)
        val width = if (widthDp > 0) dp(widthDp) else widthDp
        return PopupWindow(contentView, width, ViewGroup.LayoutParams.WRAP_CONTENT, true).apply {
            isOutsideTouchable = dismissOnOutsideTouch
            isFocusable = dismissOnOutsideTouch
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setOnDismissListener { if (dimBackground) dim(this, 1f) }
        }
    }

    private fun dim(popup: PopupWindow, alpha: Float) {
        val activity = anchor.context as? android.app.Activity ?: return
        val params = activity.window.attributes
        params.alpha = alpha
        activity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        activity.window.attributes = params
    }

    private fun dp(value: Int): Int = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, value.toFloat(), anchor.resources.displayMetrics
    ).toInt()
}
