/*
 * Shows a consent dialog that the user can leave only through its agree or cancel button. It also
 * shows a text whose two clickable ranges open web pages in AgentWebActivity. A caller hands in a
 * PermissionCallback through showWithCallback. Agree stores Settings.Account.agreement = true and
 * then calls onSuccess, cancel calls onDismiss, and both close the dialog. onCreateView sets up
 * the window and cancel behaviour, and onViewCreated wires the buttons and builds the span text.
 */
package com.pelmeza.housekeeper.dialog2

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.ViewIds
import com.luck.picture.lib.utils.DoubleUtils

class PrivacyPermissionDialog : DialogFragment(), View.OnClickListener {

    interface PermissionCallback {
        fun onDismiss()
        fun onSuccess()
    }

    /**
     * Set only by showWithCallback; if the dialog is shown any other way it stays null and the
     * buttons just close the dialog.
     */
    private var callback: PermissionCallback? = null

    private fun buildPrivacySpan(): SpannableString {
        val spanString = SpannableString(getString(R.string.string_private_permission2))
        val userProtocol: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                // The page opens only when DoubleUtils.isFastDoubleClick() returns false, so taps
                // it reports as repeats open nothing.
                if (!DoubleUtils.isFastDoubleClick()) {
                    AgentWebActivity.goAgentWebActivity(
                        requireActivity(), KQConfigs.USER_PROTOCOL, "用户协议", true
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                // super applies the link colour and underline, and the colour is then replaced, so
                // the link stays underlined but is drawn in color_3D99E0.
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_3D99E0)
            }
        }
        val privateProtol: ClickableSpan = object : ClickableSpan() {

            override fun onClick(widget: View) {
                if (!DoubleUtils.isFastDoubleClick()) {
                    AgentWebActivity.goAgentWebActivity(
                        requireActivity(),
                        KQConfigs.PRIVATE_PROTOCOL,
                        "隐私政策",
                        true
                    )
                }
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.color = ContextCompat.getColor(requireContext(), R.color.color_3D99E0)
            }
        }

        // The offsets are fixed indexes into the string resource. The first span covers characters
        // 4 to 9, and the second runs from 11 to the end. Editing or translating the text means
        // moving these offsets, and a text shorter than 11 characters makes setSpan throw.
        spanString.setSpan(userProtocol, 4, 10, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spanString.setSpan(
            privateProtol, 11, spanString.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spanString
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.agree -> {
                // The agreement flag is written before onSuccess runs, so the callback can already
                // read it.
                Settings.Account.agreement = true
                callback?.onSuccess()
                dismissAllowingStateLoss()
            }
            R.id.cancel -> {
                callback?.onDismiss()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the layout's own shape show. With both cancel
        // switches off, neither the back key nor an outside tap closes the dialog.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.setCanceledOnTouchOutside(false)
        setCancelable(false)
        return inflater.inflate(R.layout.dialog_private_permission_tip, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireView().findViewById<TextView>(ViewIds.agree).setOnClickListener(this)
        requireView().findViewById<TextView>(ViewIds.cancel).setOnClickListener(this)
        requireView().findViewById<AppCompatTextView>(ViewIds.privacyText).apply {
            // LinkMovementMethod routes taps on the text to the ClickableSpans; without it the
            // spans render but never fire.
            movementMethod = LinkMovementMethod.getInstance()
            text = buildPrivacySpan()
        }
    }

    fun showWithCallback(fm: FragmentManager, callback: PermissionCallback) {
        this.callback = callback
        this.show(fm, "RequestPermissionDialog")
    }

}
