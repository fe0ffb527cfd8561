package com.taltatix.meeting.feature

import android.annotation.SuppressLint
import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.ui.ToastUtils2
import com.blankj.utilcode.util.SizeUtils
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.taltatix.meeting.AppResources
import com.taltatix.meeting.databinding.ReasonInputBinding

/**
 * Bottom sheet that collects a reason. The listener is optional; with a null listener, a valid
 * confirm only dismisses the sheet.
 */
class ReasonBottomSheetFragment(private val listener: BottomSheetReasonListener?) : BottomSheetDialogFragment() {
    private lateinit var mViewBinding: ReasonInputBinding

    private var recreated = false

    /**
     * The system re-creates the sheet through this. Its listener, which takes the reason, cannot
     * come back, so onViewCreated closes the sheet at once.
     */
    constructor() : this(null) { recreated = true }

    /** Added to the activity window in initView and removed in onDestroyView. */
    private var keyboardListener: ViewTreeObserver.OnGlobalLayoutListener? = null
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // 创建自定义BottomSheetDialog
        return MeetingBottomSheetDialog(
            requireActivity(),
            AppResources.Style.BottomSheetDialogTheme
        ).apply {
            behavior.skipCollapsed = true
            behavior.state = 3
            // The same SizeUtils.dp2px(300f) value is the base height in adjustSheetForKeyboard, so change
            // both together.
            behavior.peekHeight = SizeUtils.dp2px(300f)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding must be assigned before initView, because every listener set up there reads
        // mViewBinding.
        mViewBinding = ReasonInputBinding.inflate(inflater, container, false)
        initView()
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (recreated) dismissAllowingStateLoss()
    }

    override fun onDestroyView() {
        requireActivity().window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(keyboardListener)
        keyboardListener = null
        super.onDestroyView()
    }

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    private fun initView() {
        // 监听键盘弹出事件
        requireActivity().window?.let { window ->
            val decorView = window.decorView
            // This fires on every layout pass of the activity window, not just on keyboard
            // changes. adjustSheetForKeyboard keeps no state and recomputes from the visible frame
            // each time.
            keyboardListener = ViewTreeObserver.OnGlobalLayoutListener {
                adjustSheetForKeyboard(decorView, this@ReasonBottomSheetFragment)
            }
            decorView.viewTreeObserver.addOnGlobalLayoutListener(keyboardListener)
        }

        with(mViewBinding) {
            // 处理文本变化（星星和计数）
            reasonEt.addTextChangedListener(
                ReasonTextWatcher(
                    mViewBinding
                )
            )

            // 确认按钮点击事件
            confirmBtn.setOnClickListener {
                onConfirmClick(this@with, this@ReasonBottomSheetFragment, it)
            }

            // 取消按钮点击事件
            cancelBtn.setOnClickListener {
                onCancelClick(this@ReasonBottomSheetFragment, it)
            }
        }
    }

    /**
     * This does nothing if the dialog is not a BottomSheetDialog or no view has the
     * AppResources.Id.BottomSheet id. The existing params must be CoordinatorLayout params for the
     * cast to succeed.
     */
    private fun setSheetHeight(height: Int) {
        (dialog as? BottomSheetDialog)?.findViewById<FrameLayout>(AppResources.Id.BottomSheet)?.let { sheet ->
            sheet.layoutParams =
                (sheet.layoutParams as CoordinatorLayout.LayoutParams)
                    .apply { this.height = height }
        }
    }

    class ReasonTextWatcher(private val binding: ReasonInputBinding) : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
            s?.let {
                with(binding) {
                    // The star shows only while the field is empty.
                    starSymbolView.visibility =
                        if (it.toString().isNotEmpty()) View.GONE else View.VISIBLE
                    // The counter is rewritten only for non-empty text. When the field is cleared
                    // it keeps its previous value.
                    if (it.toString().isNotEmpty()) {
                        // For example, 12 characters shows "12/30". The 30 is display text only;
                        // this watcher limits nothing.
                        reasonLengthTv.text = "${it.length}/30"
                    }
                }
            }
        }

    }

    private fun onConfirmClick(
        binding: ReasonInputBinding,
        fragment: ReasonBottomSheetFragment,
        view: View,
    ) {
        val text = binding.reasonEt.text.toString()
        // Empty input shows a toast and leaves the sheet open. Whitespace-only text passes,
        // because isEmpty checks only the length.
        if (TextUtils.isEmpty(text)) {
            ToastUtils2.showInfo("请输入原因")
            return
        }
        fragment.listener?.onReasonSubmitted(text)
        // Confirming after the state is saved does not throw here.
        fragment.dismissAllowingStateLoss()
    }

    private fun onCancelClick(
        fragment: ReasonBottomSheetFragment,
        view: View,
    ) {
        // Cancel does not dismiss the dialog; it only calls collapseSheet.
        fragment.collapseSheet()
    }

    private fun collapseSheet() {
        (dialog as? BottomSheetDialog)?.behavior?.state = 5
    }

    private fun adjustSheetForKeyboard(
        decorView: View,
        fragment: ReasonBottomSheetFragment,
    ) {
        val rect = Rect()
        decorView.getWindowVisibleDisplayFrame(rect)
        val screenHeight = decorView.context.resources.displayMetrics.heightPixels
        // For example, a screen height of 2400 and a visible bottom of 1600 give 800. A value of 0
        // restores the height and padding once after the keyboard closes, then leaves them untouched.
        val keyboardHeight = screenHeight - rect.bottom

        // 控制高度,设置键盘弹出时高度
        if (keyboardHeight != 0 || fragment.mViewBinding.root.paddingBottom != 0) {
            // A zero or negative value, where the visible frame reaches past heightPixels, takes
            // the restore branch. A positive value grows the sheet by keyboardHeight and pads the
            // root by the same amount.
            if (keyboardHeight > 0) {
                // 键盘弹出时,调整 sheet 的高度
                fragment.setSheetHeight(SizeUtils.dp2px(300f) + keyboardHeight)
                // 调整输入框的 padding,确保内容不被遮挡
                fragment.mViewBinding.root.setPadding(0, 0, 0, keyboardHeight)
            } else {
                // 键盘收回时,恢复 sheet 的原始高度
                fragment.setSheetHeight(SizeUtils.dp2px(300f))
                // 恢复输入框的 padding
                fragment.mViewBinding.root.setPadding(0, 0, 0, 0)
            }
        }
    }

    interface BottomSheetReasonListener {
        fun onReasonSubmitted(text: String)
    }


}
