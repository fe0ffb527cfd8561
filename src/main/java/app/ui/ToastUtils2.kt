/*
 * Shows short toast messages from text or string resource ids. Most methods go through
 * ToastUtils.showShort. showResToast and showToast use the platform Toast with the context from
 * AppContextHolder instead.
 */
package app.ui

import android.widget.Toast
import com.pelmeza.basecore.AppContextHolder
import com.blankj.utilcode.util.ToastUtils

object ToastUtils2 {
/**
 * 显示提示
 */
fun showResInfo(resId: Int) {
    ToastUtils.showShort(resId)
}

fun showInfo(text: String?) {
    if (text != null) {
        // Null text is skipped; an empty string is still passed on.
        ToastUtils.showShort(text as CharSequence)
    }
}

/**
 * 显示提示
 */
fun showResNotice(resId: Int) {
    ToastUtils.showShort(resId)
}

fun showNotice(text: String?) {
    if (text != null) {
        ToastUtils.showShort(text as CharSequence)
    }
}

/**
 * 显示带图标的短时 toast
 */
fun showResToast(resId: Int) {
    // Needs AppContextHolder to hold a context when this is called.
    Toast.makeText(AppContextHolder.getContext(), resId, Toast.LENGTH_SHORT).show()
}

fun showToast(text: String?) {
    // Both null and empty text are skipped here, unlike showInfo, which skips only null.
    if (!text.isNullOrEmpty()) {
        Toast.makeText(AppContextHolder.getContext(), text, Toast.LENGTH_SHORT).show()
    }

}

/**
 * 显示提示
 */
fun showResAlert(resId: Int) {
    ToastUtils.showShort(resId)
}

fun showWarning(warning: String) {
    // The parameter is non-null, so no check is needed before showing.
    ToastUtils.showShort(warning as CharSequence)
}
}

// Top-level forms for callers that import app.ui.showInfo / app.ui.showToast.
fun showInfo(resId: String?) = ToastUtils2.showInfo(resId)
fun showToast(resId: String?) = ToastUtils2.showToast(resId)
fun showResInfo(resId: Int) = ToastUtils2.showResInfo(resId)
