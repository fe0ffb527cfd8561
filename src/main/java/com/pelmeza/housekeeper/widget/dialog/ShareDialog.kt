/*
 * Shows a bottom dialog that shares an item to a WeChat mini program. newInstance stores the item
 * id, name and picture URL as arguments, and these are read lazily on first use. Tapping share
 * asks CommissionViewModel for the mini program data and observes the result. When data arrives,
 * it is passed together with the stored name and picture to shareWechatMiniProgram, and the dialog
 * closes either way.
 */
package com.pelmeza.housekeeper.widget.dialog

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.response.MiniProgrammerResponse
import com.pelmeza.housekeeper.main.service.commission.CommissionViewModel
import com.pelmeza.housekeeper.share.shareWechatMiniProgram
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ShareDialog : DialogFragment() {

    companion object {
        /**
         * Creates a new instance of ShareDialog with the given arguments.
         */
        fun newInstance(itemId: String, itemName: String, pictureUrl: String): ShareDialog {
            val dialog = ShareDialog()
            val args = Bundle()
            args.putString("itemId", itemId)
            args.putString("itemName", itemName)
            args.putString("pictureUrl", pictureUrl)
            dialog.arguments = args
            return dialog
        }
    }

    /**
     * Stays nullable, unlike the name and picture, and a missing id makes the share tap do
     * nothing.
     */
    private val itemIdValue: String? by lazy { arguments?.getString("itemId") }
    /**
     * A missing name or picture falls back to an empty string, so each can be passed on as
     * non-null.
     */
    private val itemNameValue: String by lazy { arguments?.getString("itemName") ?: "" }
    private val pictureUrlValue: String by lazy { arguments?.getString("pictureUrl") ?: "" }

    /**
     * Supplied by Koin's viewModel delegate, scoped to this fragment.
     */
    private val viewModel: CommissionViewModel by viewModel()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_share, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<TextView>(com.pelmeza.housekeeper.R.id.cancelTv).setOnClickListener { onCancelClick(it) }
        view.findViewById<TextView>(com.pelmeza.housekeeper.R.id.shareTv).setOnClickListener { onShareClick(it) }
    }

    /**
     * Pins the window to the bottom at full width and content height; this runs in onStart, when
     * the dialog window exists.
     */
    override fun onStart() {
        super.onStart()
        val dialog = dialog
        if (dialog != null) {
            val window = dialog.window
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.setWindowAnimations(R.style.BottomAnimation)
                window.setLayout(
                    WindowManager.LayoutParams.MATCH_PARENT,
                    WindowManager.LayoutParams.WRAP_CONTENT
                )
            }
        }
    }

    /**
     * setStyle must run here, before the dialog is created, for the style to take effect.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.dialog)
    }


    private fun onCancelClick(view: View) = dismiss()

    private fun onShareClick(view: View) {
        itemIdValue?.let {
            // Each tap starts a new observation tied to viewLifecycleOwner, so results stop
            // arriving once the dialog's view is destroyed.
            viewModel.shareItem(it).observe(viewLifecycleOwner, this::onMiniProgramLoaded)
        }
    }


    private fun onMiniProgramLoaded(data: MiniProgrammerResponse.Data?) {
        data?.let {
            ToastUtils2.showNotice("正在打开微信")
            shareWechatMiniProgram(
                requireContext(),
                it.path,
                itemNameValue,
                pictureUrlValue,
                it.webpageUrl,
                onShareSuccess = {
                }
            )
        }
        // Runs whether or not data arrived, so a null result closes the dialog without sharing.
        dismiss()
    }
}
