/*
 * Bottom dialog that shows the phone number passed to newInstance and starts a call when that text
 * is tapped. newInstance stores the number in the arguments under "userPhone", and the lazy phone
 * property reads it from there on first use; a fragment built any other way has a null phone.
 * onCreate sets the style, onStart pins the window to the bottom at full width and 250dp high, and
 * onViewCreated wires up the taps.
 */
package com.taltatix.baseui.widget.dialog

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import app.ui.setClickListener
import app.common.util.callPhone
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.baseui.AppResources

/**
 *  @desc :     拨打手机
 */
class PhoneCallDialog : DialogFragment() {
    /**
     * 手机号码
     */
    val phone: String? by lazy {
        // Read once on first access and then cached, so later changes to the arguments are not
        // seen.
        arguments?.getString("userPhone")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // DialogFragment needs setStyle before the dialog is created, which is why it is called
        // here and not in onStart.
        setStyle(STYLE_NORMAL, AppResources.Style.BottomDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(AppResources.Layout.dialog_phone_call, container, false)
    }

    override fun onStart() {
        super.onStart()
        // 底部显示，宽度铺满，高度 250dp
        val window = dialog?.window
        if (window != null) {
            window.setGravity(Gravity.BOTTOM) // 设置成底部显示
            window.setWindowAnimations(AppResources.Style.BottomDialogAnimation) // 设置动画
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dp2px(requireContext(), 250f))
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val tvPhone = view.findViewById<TextView>(AppResources.Id.content)
        val cancel = view.findViewById<View>(AppResources.Id.cancel) // 取消按钮
        val llDialog = view.findViewById<View>(AppResources.Id.mRlRootView)
        // Tapping the root view closes the dialog.
        llDialog.setClickListener {
            dismissAllowingStateLoss()
        }
        tvPhone.text = "呼叫:${phone}"
        tvPhone.setClickListener {
            // A null or empty number makes the tap do nothing. A successful call leaves the dialog
            // open; only a thrown exception closes it.
            if (!TextUtils.isEmpty(phone)) {
                try {
                    callPhone(requireContext(), phone!!)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    dismissAllowingStateLoss()
                }
            }
        }
        cancel.setClickListener {
            dismiss() // 退出弹窗
        }
    }

    companion object {
        /**
         * This key must match the one the phone property reads.
         */
        fun newInstance(phones: String?): PhoneCallDialog {
            val args = Bundle()
            args.putString("userPhone", phones)
            val fragment = PhoneCallDialog()
            fragment.arguments = args
            return fragment
        }
    }
}

/** The name some callers use for [PhoneCallDialog]. */
typealias CallPhoneDialog = PhoneCallDialog
