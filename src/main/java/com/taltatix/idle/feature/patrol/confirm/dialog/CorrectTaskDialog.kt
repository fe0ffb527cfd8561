/*
 * Dialog for choosing a corrector and a deadline and passing both to a listener. bindView wires
 * the three click areas, then loads any initial values. The corrector comes back from
 * WorkOrderChooseUserActivity through onActivityResult, and the deadline comes from a picker
 * limited to the span from now to one year ahead. Confirm checks that both values are set; if one
 * is missing it shows a toast and the dialog stays open.
 */
package com.taltatix.idle.feature.patrol.confirm.dialog

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.dialog.BaseBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.idle.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean

class CorrectTaskDialog(
    val projectId: String,
    val initialHandle: WorkOrderHandle? = null,
    val initialDateLimit: YMDHMSBean? = null,
    val listener: OnCorrectConfirmListener? = null
) : BaseBottomDialog() {

    /**
     * A dialog created through this constructor has an empty projectId, so bindView dismisses it.
     */
    constructor() : this("", null, null, null)

    /**
     * Working selection: it starts from the initial values, is replaced by later choices and is
     * read on confirm.
     */
    private var correctHandle: WorkOrderHandle? = null
    private var correctDateLimit: YMDHMSBean? = null
    private lateinit var mTvCorrectUser: TextView
    private lateinit var mTvCorrectDateLimit: TextView

    override fun getLayoutRes(): Int = R.layout.dialog_correct_task

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30F)

    override fun bindView(v: View) {
        // Binding continues after the dismiss call, so the lateinit text views are still assigned.
        if (TextUtils.isEmpty(projectId)) {
            dismissAllowingStateLoss()
        }
        val llCorrectUser: View = v.findViewById(R.id.mLLCorrectUser)
        llCorrectUser.setClickListener { onCorrectUserClick(it) }
        val llCorrectDateLimit: View = v.findViewById(R.id.mLLCorrectDateLimit)
        llCorrectDateLimit.setClickListener { onDateLimitClick(it) }
        val tvConfirm: View = v.findViewById(R.id.mTvConfirm)
        tvConfirm.setClickListener { onConfirmClick(it) }

        mTvCorrectUser = v.findViewById(R.id.mTvCorrectUser)
        mTvCorrectDateLimit = v.findViewById(R.id.mTvCorrectDateLimit)
        // Runs after the text views are assigned, because initData writes into them.
        initData()
    }

    private fun initData() {
        if (initialHandle != null) {
            correctHandle = initialHandle
            mTvCorrectUser.text = initialHandle.getStaffNameAndPhone()
        }
        if (initialDateLimit != null) {
            correctDateLimit = initialDateLimit
            mTvCorrectDateLimit.text = initialDateLimit.getFullDateTime()
        }

    }

    private fun onCorrectUserClick(view: View) {
        // The current corrector's staffId is disabled in the chooser; a null staffId is added as
        // "".
        val excludeUsers = arrayListOf<String>()
        if (correctHandle != null) {
            excludeUsers.add(correctHandle?.staffId ?: "")
        }
        // Starting from this fragment sends the result back to this dialog's onActivityResult.
        // Several users may be picked, but only the first is kept.
        WorkOrderChooseUserActivity.startPage(
            fragment = this,
            singleChoose = false,
            projectId = projectId,
            showWorkOrderCount = false,
            disableChooseUserIdList = excludeUsers,
            requestCode = REQUEST_CODE
        )
    }

    private fun onDateLimitClick(view: View) {
        showDateTimePicker()
    }

    private fun onConfirmClick(view: View) {
        // The corrector is checked before the deadline, and each missing value stops the confirm
        // with its own prompt.
        if (correctHandle == null) {
            ToastUtils2.showInfo("请选择整改人员")
            return
        }
        if (correctDateLimit == null) {
            ToastUtils2.showInfo("请选择整改期限")
            return
        }
        // Both values are non-null here because the checks above return early when either is
        // missing.
        listener?.onConfirm(correctHandle!!, correctDateLimit!!)
        dismissAllowingStateLoss()
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result is used whenever it carries a "data" extra, whatever the requestCode.
        if (data != null && data.hasExtra("data")) {
            try {
                val userList: List<WorkOrderHandle> =
                    data.getSerializableExtra("data") as List<WorkOrderHandle>
                // An empty list clears the selection. A failed cast is caught and logged, and the
                // previous selection stays unchanged.
                if (userList.isNotEmpty()) {
                    correctHandle = userList[0]
                    mTvCorrectUser.text = correctHandle?.getStaffNameAndPhone()
                } else {
                    mTvCorrectUser.text = ""
                    correctHandle = null
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun showDateTimePicker() {
        val nowDateTime = DatimeEntity.now()
        // The picker opens on the chosen deadline if there is one, otherwise on the current time.
        val defaultValue =
            if (correctDateLimit == null) nowDateTime else PickerDialogs.instance.datimeFromBean(
                correctDateLimit!!
            )
        // Selectable range: from now to one year ahead.
        val startDateTime = DatimeEntity.now()
        val endDateTime = DatimeEntity.yearOnFuture(1)
        PickerDialogs.instance.showDatimePicker(
            requireActivity(), "整改期限", startDateTime, endDateTime, defaultValue
        ) { year, month, day, hour, minute, second ->
            onDateTimeSelected(
                year, month, day, hour, minute, second
            )
        }

    }

    private fun onDateTimeSelected(
        year: String, month: String, day: String, hour: String, minute: String, second: String
    ) {
        // The picker returns strings, which are parsed with toInt; for example "07" becomes 7.
        correctDateLimit = YMDHMSBean(
            year.toInt(), month.toInt(),
            day.toInt(), hour.toInt(), minute.toInt(), second.toInt()
        )
        mTvCorrectDateLimit.text = correctDateLimit?.getFullDateTime()
    }

    /**
     * Overrides the base placement so the dialog is centered.
     */
    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun onDestroyView() {
        super.onDestroyView()
    }


    /**
     * Called only from onConfirmClick, always with both values non-null.
     */
    interface OnCorrectConfirmListener {
        fun onConfirm(handle: WorkOrderHandle, dateLimit: YMDHMSBean)
    }

    companion object {
        /**
         * Passed to startPage as the request code for the user chooser.
         */
        const val REQUEST_CODE = 1
    }
}
