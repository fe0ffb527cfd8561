/*
 * Shows a bottom dialog that, given non-empty share text, lets the user open an external app's
 * launcher screen by the fixed package and activity names held in the companion object. Null or
 * empty text shows a toast and closes the dialog before any click listener is bound. Tapping the
 * launch option starts the app and then dismisses the dialog.
 */
package com.taltatix.feecollection.feature.dialog

import app.ui.ToastUtils2
import android.content.ComponentName
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.setClickListener
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.WechatShareBinding

/**
 * 微信分享
 */
class ShareWechatDialog(
    private val shareText: String?
) : BaseBindingBottomDialog<WechatShareBinding>() {

    constructor() : this(null)

    override fun bindView(v: View) {
        if (TextUtils.isEmpty(shareText)) {
            ToastUtils2.showInfo("分享内容为空")
            dismissAllowingStateLoss()
            return
        }
        with(mViewBinding) {
            cancelButton.setClickListener {
                dismissAllowingStateLoss()
            }
            wechatText.setClickListener {
                launchWechat()
                dismissAllowingStateLoss()
            }

        }
    }

    private fun launchWechat() {
        // Builds an explicit launcher intent for that one component; NEW_TASK lets it start from a
        // non-activity context.
        val intent = Intent(Intent.ACTION_MAIN).apply {
            component = ComponentName(WECHAT_PACKAGE, WECHAT_LAUNCHER)
            addCategory(Intent.CATEGORY_LAUNCHER)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
        // Any failure to start, such as the app being absent, is caught and reported with a toast
        // instead of crashing.
        runCatching {
            requireContext().startActivity(intent)
        }.onFailure {
            ToastUtils2.showInfo("未安装微信")
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.wechat_share
    }

    override fun getHeight(): Int {
        // Sizes the window height to its content.
        return WindowManager.LayoutParams.WRAP_CONTENT
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private const val WECHAT_PACKAGE = "com.tencent.mm"
        private const val WECHAT_LAUNCHER = "com.tencent.mm.ui.LauncherUI"
    }
}
