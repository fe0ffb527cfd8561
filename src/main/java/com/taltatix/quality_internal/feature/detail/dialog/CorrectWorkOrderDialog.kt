/*
 * Centered dialog that collects a correction assignee and a correction deadline for one project.
 * Tapping the user row opens the staff picker activity, and its result comes back through
 * onActivityResult. Tapping the deadline row opens a date-time wheel, whose callback fills the
 * deadline. Both choices are kept in the dialog's fields until confirm checks them and hands them
 * to the listener.
 */
package com.taltatix.quality_internal.feature.detail.dialog

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import app.ui.dialog.BaseBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.quality_internal.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean

class CorrectWorkOrderDialog(
    val projectId: String,
    val listener: OnCorrectConfirmListener? = null
) : BaseBottomDialog() {
    companion object {
        const val REQUEST_CODE = 1
    }

    private lateinit var mTvCorrectUser: TextView
    private lateinit var mTvCorrectDateLimit: TextView

    private var selectedUser: WorkOrderHandle? = null
    private var selectedDateLimit: YMDHMSBean? = null

    /**
     * Gives an empty project id and no listener, so bindView dismisses this instance right away.
     */
    constructor() : this("", null)

    override fun getLayoutRes(): Int {
        return R.layout.f_correct_work_order_dialog
    }

    /**
     * Full screen width minus 30 dp, split as a margin on each side of the centered dialog.
     */
    override fun getWidth(): Int {
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun bindView(v: View) {
        // An empty project id closes the dialog. The click listeners below are still attached.
        if (TextUtils.isEmpty(projectId))
            dismissAllowingStateLoss()
        v.findViewById<View>(R.id.mLLCorrectUser).setClickListener {
            onCorrectUserClick(it)
        }
        v.findViewById<View>(R.id.mLLCorrectDateLimit).setClickListener {
            onDateLimitClick(it)
        }
        v.findViewById<View>(R.id.mTvConfirm).setClickListener {
            onConfirmClick(it)
        }
        mTvCorrectUser = v.findViewById(R.id.mTvCorrectUser)
        mTvCorrectDateLimit = v.findViewById(R.id.mTvCorrectDateLimit)
    }

    private fun onCorrectUserClick(view: View) {
        // Passes the current choice to the picker so it can start pre-selected. A null staffId
        // still adds one entry, as an empty string.
        val selectedIds = arrayListOf<String>()
        selectedUser?.apply {
            selectedIds.add(staffId ?: "")
        }
        // 选择人员
        WorkOrderChooseUserActivity.startPage(
            this, true, projectId, selectedIds, false, null, 3, 1
        )
    }

    private fun onDateLimitClick(view: View) {
        showDatePicker(selectedDateLimit)
    }

    /**
     * The user is checked before the deadline, so the prompt shown is for the first missing value.
     * The dialog only closes once both are set. With a null listener, confirm just closes the
     * dialog.
     */
    private fun onConfirmClick(view: View) {
        if (selectedUser != null) {
            if (selectedDateLimit != null) {
                listener?.onConfirm(selectedUser!!, selectedDateLimit!!)
                dismissAllowingStateLoss()
            } else {
                ToastUtils2.showInfo("请选择整改期限")
            }
        } else {
            ToastUtils2.showInfo("请选择整改人员")
        }
    }

    private fun showDatePicker(datime: YMDHMSBean?) {
        val current = DatimeEntity.now()
        // The wheel reopens on the last chosen deadline, or on the current time if none was
        // chosen. Its allowed range runs from now to one year ahead.
        val initDate: DatimeEntity = if (datime == null) {
            current
        } else {
            PickerDialogs.datimeFromBean(datime)
        }
        PickerDialogs.showDatimePicker(requireActivity(),
            "整改期限",
            DatimeEntity.now(),
            DatimeEntity.yearOnFuture(1),
            initDate
        ) { year, month, day, hour, minute, second ->
            onDateSelected(year, month, day, hour, minute, second)
        }
    }

    private fun onDateSelected(
        year: String,
        month: String,
        day: String,
        hour: String,
        minute: String,
        second: String,
    ) {
        // The picker returns every field as a string, so "09" parses to 9. Text that is not
        // numeric would throw here.
        selectedDateLimit = YMDHMSBean(
            Integer.parseInt(year),
            Integer.parseInt(month),
            Integer.parseInt(day),
            Integer.parseInt(hour),
            Integer.parseInt(minute),
            Integer.parseInt(second),
        )

        // Only the label is updated here. The bean is kept for confirm and for reopening the
        // picker.
        mTvCorrectDateLimit.text = selectedDateLimit?.getFullDateTime()

    }

    @Suppress("UNCHECKED_CAST")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Checks only for a "data" extra and ignores requestCode and resultCode. Without that
        // extra, the current choice stays as it is.
        if (data != null && data.hasExtra("data")) {
            try {
                val dataList = data.getSerializableExtra("data") as List<WorkOrderHandle>
                // Only the first picked user is kept. An empty list clears both the field and the
                // label. A failed cast is caught, which leaves the previous choice in place.
                if (dataList.isNotEmpty()) {
                    selectedUser = dataList[0]
                    mTvCorrectUser.text = selectedUser?.getStaffNameAndPhone()
                } else {
                    mTvCorrectUser.text = ""
                    selectedUser = null
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    interface OnCorrectConfirmListener {
        fun onConfirm(workOrderHandle: WorkOrderHandle, dateLimit: YMDHMSBean)
    }

}
