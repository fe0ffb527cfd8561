/*
 * Shows a centred, non-cancelable input dialog that also requires picking a community group within
 * a project before confirming. On bind it fills the title, tip and button texts, then subscribes
 * to the view model's community list and requests that list for projectId. A result with exactly
 * one entry preselects that community. Tapping the community row opens KQChooseCommunityActivity,
 * and its choice comes back through onActivityResult under REQUEST_CODE, overwriting communityId.
 * Confirm passes the typed text and communityId to selectListener but does not dismiss, so the
 * listener closes the dialog through the instance it receives.
 */
package com.pelmeza.housekeeper.main.service.check.dialog

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.housekeeper.databinding.DialogCheckTaskSubmitBinding
import com.taltatix.baseui.comm.chooseitem.KQChooseCommunityActivity
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 输入确认框，需选择所属组团
 */
class CommunityDialog(
    val title: String,
    private val tipContent: String,
    private val inputHint: String,
    private val cancelStr: String = "取消",
    private val confirmStr: String = "确认",
    val selectListener: SelectListener? = null,
    val projectId: String?,
) : BaseBindingBottomDialog<DialogCheckTaskSubmitBinding>() {

    /**
     * Every string here is empty, so each isEmpty check in bindView fails and the layout's own
     * texts stay. The listener is null, so a valid confirm only hides the keyboard.
     */
    constructor() : this("", "", "", "", "", null, "")

    interface SelectListener {
        fun onConfirm(input: String, communityId: String, dialog: CommunityDialog)
    }

    /**
     * Stays null until the list holds exactly one community or the picker returns a choice.
     * Confirm is blocked while it is null or empty.
     */
    private var communityId: String? = null

    private val commonViewModel: CommonViewModel by viewModel()

    override fun getLayoutRes(): Int = R.layout.dialog_check_task_sibmit

    override fun getWidth(): Int {
        return (ScreenUtils.screenWidth * 0.7).toInt()
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        setCancelable(false)
        mViewBinding.communityLayout.visibility = View.VISIBLE
        mViewBinding.dialogTitleText.text = title
        mViewBinding.dialogTipText.visibility = if (TextUtils.isEmpty(tipContent)) View.GONE else View.VISIBLE
        mViewBinding.dialogTipText.text = tipContent
        if (!TextUtils.isEmpty(inputHint)) {
            mViewBinding.remarkInput.setInputHint(inputHint)
        }
        if (!TextUtils.isEmpty(cancelStr)) {
            mViewBinding.cancelText.text = cancelStr
        }
        if (!TextUtils.isEmpty(confirmStr)) {
            mViewBinding.confirmText.text = confirmStr
        }

        mViewBinding.communityLayout.setClickListener {
            // Nothing opens when projectId is null. The current communityId is handed to the
            // picker along with the project.
            projectId?.apply { startActivityForResult(KQChooseCommunityActivity.getIntent(requireActivity(), this, true, communityId), REQUEST_CODE) }

        }

        mViewBinding.cancelText.setOnClickListener {
            KeyboardUtils.hideSoftInput(mViewBinding.remarkInput.getInputEt())
            dismissAllowingStateLoss()
        }
        mViewBinding.confirmText.setOnClickListener {
            if (TextUtils.isEmpty(communityId)) {
                ToastUtils2.showInfo("请选择所属组团")
                return@setOnClickListener
            }
            val inputText = mViewBinding.remarkInput.getInputText()
            KeyboardUtils.hideSoftInput(mViewBinding.remarkInput.getInputEt())
            // After the emptiness check communityId cannot be null or empty, so the "" fallback
            // only satisfies the non-null parameter type. The dialog stays open here.
            selectListener?.onConfirm(inputText, communityId ?: "", this)
        }
        initData()
    }

    private fun initData() {
        // The observer is registered before the request is made, so the result of this request
        // reaches subscribe's handler.
        subscribe()
        projectId?.apply { commonViewModel.getProjectCommunityList(this) }
    }

    private fun subscribe() {
        commonViewModel.projectCommunityList.observe(this) {
            // With zero or several communities nothing is preselected and the user must pick one
            // from the community row. With exactly one, its name is shown and its id is stored.
            if (!it.isNullOrEmpty() && it.size == 1) {
                mViewBinding.communityLayout.setSecondText(it[0].communityName)
                communityId = it[0].communityId
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK && requestCode == REQUEST_CODE) {
            // The picker returns a NameAndValueBean under "key_bean". Its name is shown and its
            // value becomes communityId. If no bean arrives, the earlier selection is kept.
            val intentBean = data?.getSerializableExtra("key_bean") as NameAndValueBean?
            intentBean?.apply {
                mViewBinding.communityLayout.setSecondText(this.name)
                communityId = this.value
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val REQUEST_CODE = 101
    }
}
