/*
 * Shows confirm dialogs and converts screen measurements. The one- and two-button helpers,
 * top-level forms included, all end in showTwoButtonDialog. It builds a CommonDialog that
 * dismisses itself before running the clicked button's action, then applies the outside-touch
 * setting and shows it. showTipDialog instead shows a ConfirmDialog as a fragment.
 */
package app.ui

import android.content.Context
import android.util.DisplayMetrics
import android.view.Window

import androidx.fragment.app.FragmentManager

import com.taltatix.baseui.widget.common.CommonDialog
import com.taltatix.baseui.widget.dialog.ConfirmDialog

import java.util.Random

object DialogUtils {
/**
 * show common confirm dialog
 * @param content dialog msg
 * @param confirmText button text
 * @param cancelText button text
 */
fun showTwoButtonDialog(
    context: Context,
    content: String,
    confirmText: String = "确定",
    cancelText: String = "取消",
    canceledOnTouchOutside: Boolean = true,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit
): CommonDialog? {
    // Declared before the builder so the click lambdas can reach the dialog, and they run only
    // after build has assigned it.
    var cancelDialog: CommonDialog? = null
    cancelDialog = CommonDialog.Builder(context)
        .cancelText(cancelText)
        .confirmText(confirmText)
        .content(content)
        .onConfirmClick {
            cancelDialog?.dismiss()
            confirmAction.invoke()
        }
        .onCancelClick {
            cancelDialog?.dismiss()
            cancelAction.invoke()
        }
        .build()
    cancelDialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
    cancelDialog?.show()
    return cancelDialog
}

/**
 * Goes through the two-button path with an empty cancel action, so cancel only closes the dialog.
 */
fun showSingleButtonDialog(
    context: Context,
    content: String,
    confirmText: String = "确定",
    canceledOnTouchOutside: Boolean = true,
    confirmAction: () -> Unit
) = showTwoButtonDialogCustom(
    context,
    content,
    confirmText,
    canceledOnTouchOutside,
    confirmAction,
    {}
)

fun showTwoButtonDialogCustom(
    context: Context,
    content: String,
    confirmText: String = "确定",
    canceledOnTouchOutside: Boolean = true,
    confirmAction: () -> Unit,
    cancelAction: () -> Unit
): CommonDialog? {
    // The cancel text is fixed to the default here, and only the confirm text can be changed.
    return showTwoButtonDialog(
        context,
        content,
        confirmText,
        "取消",
        canceledOnTouchOutside,
        confirmAction,
        cancelAction
    )
}

fun showTipDialog(
    context: String,
    fragmentManager: FragmentManager,
    confirmAction: () -> Unit
) {
    // Each show gets a tag with a random number from 0 to 999, so two tips can share a tag.
    ConfirmDialog(context, confirmClickListener = {
        confirmAction.invoke()
    }).show(fragmentManager, "tag" + Random().nextInt(1000))
}

fun dp2px(context: Context, dpValue: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 before truncating rounds to the nearest pixel for positive values: 3 dp at
    // density 1.5 gives 4.5 + 0.5 = 5.
    return (dpValue * scale + 0.5f).toInt()
}

fun getScreenSize(window: Window) =
    DisplayMetrics().let {
        // getRealMetrics measures the whole display, system bars included, and the result is
        // [width, height] in pixels.
        window.windowManager.defaultDisplay.getRealMetrics(it)
        arrayOf(it.widthPixels, it.heightPixels)
    }

/** Single-button confirm dialog; the text may be passed as content or message. */
fun showSingleButtonDialogWithDefaults(context: Context, content: String? = null, message: String? = null, action: () -> Unit) =
    showSingleButtonDialog(context, content ?: message ?: "", confirmAction = action)
}

// Top-level forms for callers that import app.ui.showSingleButtonDialog / app.ui.showSingleButtonDialogWithDefaults.
fun showSingleButtonDialog(
    context: Context,
    content: String,
    confirmText: String = "确定",
    canceledOnTouchOutside: Boolean = true,
    confirmAction: () -> Unit
) = DialogUtils.showSingleButtonDialog(context, content, confirmText, canceledOnTouchOutside, confirmAction)

/**
 * Delegates to the object's version, where content is used before message and both null give empty
 * text.
 */
fun showSingleButtonDialogWithDefaults(context: Context, content: String? = null, message: String? = null, action: () -> Unit) =
    DialogUtils.showSingleButtonDialogWithDefaults(context, content, message, action)
