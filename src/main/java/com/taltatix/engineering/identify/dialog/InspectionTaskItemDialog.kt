/*
 * Shows a centered dialog for one task item of a floor. The dialog shows the item's name,
 * description, remark, question type and pictures. Edits are written straight back onto that item,
 * and results go out through Callback. bindView fills the views and attaches listeners. The
 * question type comes from a picker activity whose result arrives in onActivityResult. Both
 * buttons run getValidateMsg before calling Callback. The picker's key is read from the view model
 * shared with the host activity.
 */
package com.taltatix.engineering.identify.dialog

import android.app.Activity

import com.pelmeza.basecore.ext.textOf

import android.content.DialogInterface
import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.UnusualTaskBinding
import com.taltatix.engineering.entity.request.InspectionTaskFloorItem
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.feature.choose.EngineeringChooseInspectionTaskQuestionTypeActivity
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailViewModel
import com.taltatix.engineering.feature.inspection.edit.adapter.InspectionEditListener
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.CollectionUtil

class InspectionTaskItemDialog(
    val act: FragmentActivity,
    val item: InspectionTaskFloorItem,
    val callback: Callback? = null,
    val refreshListener: InspectionEditListener? = null
) : BaseBindingBottomDialog<UnusualTaskBinding>() {
    /**
     * Scoped to the host activity, so it holds the same recordDetail the edit screen loaded; the
     * picker key is read from it.
     */
    private val viewModel: EditInspectionTaskDetailViewModel by activityViewModels()
    /**
     * Holds the element found in item.taskItemList itself, so every write below changes the object
     * the caller's floor item still holds.
     */
    private var selectedItem: InspectionTaskItem? = null

    /**
     * onReportAdded and onSubmit run only after validation passes; onDismiss runs on every
     * dismissal, including after either button.
     */
    interface Callback {
        fun onReportAdded(item: InspectionTaskItem)
        fun onSubmit()
        fun onDismiss()
    }

    override fun getLayoutRes(): Int {
        return R.layout.engineering_layout_inspection_task_check_item
    }

    override fun getWidth(): Int {
        // Takes 90% of the screen width, for example 1080 px becomes 972 px.
        return (ScreenUtils.screenWidth * 0.9).toInt()
    }

    override fun bindView(v: View) {
        mViewBinding.apply {
            itemTitleView.text = item.floorName
            // Only the first task item flagged isBalanceRate() is edited. If none is flagged,
            // selectedItem stays null, every write is skipped, and validation always fails on
            // question type.
            selectedItem = item.taskItemList?.find { it.isBalanceRate() }
            includeTitle.tvItemTitle.text = selectedItem?.itemName
            includeTitle.tvItemDesc.text = selectedItem?.desc()
            mEtInputDesc.setText(selectedItem?.remark)
            questionTypeView.text = selectedItem?.questionTypeName
            mEtInputDesc.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Remark is kept current on every keystroke; getValidateMsg also copies the
                    // field again before checking it.
                    selectedItem?.remark = s.toString()
                }
            })
            mLLChooseQuestionType.setClickListener { openQuestionTypePicker() }
            mWidgetChoosePic.setupPicAdapter(act, R.mipmap.ic_add_pic, enable = true)
            // toMutableList gives the widget a new list, so adding or removing pictures does not
            // change picFile itself.
            mWidgetChoosePic.setChoosePic(selectedItem?.picFile?.toMutableList() ?: arrayListOf())
            mWidgetChoosePic.setOnPicChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {

                }

                override fun onPicDeleted(url: String) {
                    // Drops every itemFiles entry whose url equals the deleted one; a null
                    // itemFiles stays null.
                    selectedItem?.let { item ->
                        item.itemFiles = item.itemFiles
                            ?.filterNot {
                                TextUtils.equals(it.url, url)
                            }
                    }
                }

                override fun onPicListChanged() {
                    //是否相同
                    val picList = mWidgetChoosePic.getValidPic().toList()
                    // Compared against the dialog's floor item, not selectedItem, because the
                    // lambda above names its own item.
                    val notNeedCallback =
                        CollectionUtil.haveSameElements(picList, item.getPicFile())
                    // locaFile is replaced on every change, but listeners are told only when the
                    // list differs from the floor item's pictures.
                    selectedItem?.locaFile = picList.toMutableList()
                    if (notNeedCallback.not()) {
                        refreshListener?.onDataChanged()
                    }
                }
            })
            mTvAddReport.setClickListener {
                submitReport()
            }
            mTvJump.setClickListener {
                submitJump()
            }
        }
    }


    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    private fun openQuestionTypePicker() {
        // Opens nothing while recordDetail has no value; a null standardTypeValue is passed as an
        // empty key.
        viewModel.recordDetail.value?.let {
            EngineeringChooseInspectionTaskQuestionTypeActivity.startFromFragment(
                this,
                requestCode = 2,
                mKeyId = it.standardTypeValue ?: ""
            )
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2 must match the one passed in
        // openQuestionTypePicker. Change both together.
        if (resultCode != Activity.RESULT_OK || requestCode != 2) return
        data?.let {
            if (it.hasExtra("key_bean")) {
                // The chosen bean's value becomes the id and its name the label; the view is set
                // here because bindView filled it only once.
                val bean = data.getSerializableExtra("key_bean") as NameAndValueBean?
                bean?.let {
                    selectedItem?.questionTypeId = bean.value
                    selectedItem?.questionTypeName = bean.name
                    mViewBinding.questionTypeView.text = bean.name
                }
            }
        }
    }

    private fun submitJump() {
        // On failure getValidateMsg runs a second time for the message, which reassigns remark
        // again but gives the same result.
        getValidateMsg().first.let {
            if (it) {
                callback?.onSubmit()
            } else {
                ToastUtils2.showInfo(getValidateMsg().second)
            }
        }
    }

    private fun submitReport() {
        getValidateMsg().first.let {
            if (it) {
                // Even after validation passes, nothing is reported when selectedItem is null.
                selectedItem?.let { item ->
                    callback?.onReportAdded(item)
                }

            } else {
                ToastUtils2.showInfo(getValidateMsg().second)
            }
        }
    }

    /**
     * Checks question type, then remark, then pictures, and returns at the first failure. For
     * example, with a type set but a blank field, it returns false with the description message
     * and never checks pictures.
     */
    private fun getValidateMsg(): Pair<Boolean, String> {
        if (selectedItem?.questionTypeId.isNullOrEmpty()) {
            return Pair(false, "请选择问题类型")
        }
        selectedItem?.remark = mViewBinding.mEtInputDesc.textOf()
        if (selectedItem?.remark.isNullOrEmpty()) {
            // When the dialog is not attached, context is null and the message shown is empty.
            return Pair(false, context?.getString(R.string.inspection_please_input_desc) ?: "")
        }
        if (mViewBinding.mWidgetChoosePic.getValidPic().isEmpty()) {
            return Pair(false, context?.getString(R.string.inspection_please_upload_pic) ?: "")
        }
        return Pair(true, "")
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback fires before the base class finishes dismissing.
        callback?.onDismiss()
        super.onDismiss(dialog)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
