package app.ui

import android.widget.Toast
import com.pelmeza.basecore.AppContextHolder
import e.p.a.n_2
import f.a.a.c_2

/**
 * 显示提示
 */
fun showResInfo(resId: Int) {
    n_2.y(resId)
}

fun showInfo(resId: String?) {
    if (resId != null) {
        // Null is dropped silently, but an empty string still gets through, unlike showToast.
        n_2.A(resId)
    }
}

/**
 * 显示提示
 */
fun showResNotice(resId: Int) {
    n_2.y(resId)
}

fun showNotice(resId: String?) {
    if (resId != null) {
        n_2.A(resId)
    }
}

/**
 * 显示带图标的短时 toast
 */
fun showResToast(resId: Int) {
    c_2.N(AppContextHolder.getContext(), resId, Toast.LENGTH_SHORT, true).show()
}

fun showToast(resId: String?) {
    // Both null and empty text skip the toast.
    if (!resId.isNullOrEmpty()) {
        c_2.Q(AppContextHolder.getContext(), resId, Toast.LENGTH_SHORT, true).show()
    }

}

/**
 * 显示提示
 */
fun showResAlert(resId: Int) {
    n_2.y(resId)
}

fun showWarning(warning: String) {
    n_2.A(warning)
}
