/*
 * Collects a rectification user and a deadline in a dialog and passes both to a ConfirmListener.
 * bindView wires three click targets, caches the two text views and then seeds the selection from
 * the constructor's initial values. Tapping the user row opens WorkOrderChooseUserActivity for a
 * result, and onActivityResult reads the returned user into correctUser. Tapping the deadline row
 * opens a date-time picker, and the picked value is stored in correctLimitDate. Confirm calls the
 * listener only when both fields are set, then dismisses the dialog.
 */
package com.taltatix.quality.feature.confirm

import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import app.ui.dialog.BaseBottomDialog
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.chooseuse.WorkOrderChooseUserActivity
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.quality.R
import com.pelmeza.basecore.entity.WorkOrderHandle
import com.pelmeza.basecore.entity.YMDHMSBean

/**
 * The initial values only seed the selection. The listener gets whatever is selected when confirm
 * passes its checks.
 */
class CorrectUserConfirmDialog(
    val projectId: String,
    val initialCorrectUser: WorkOrderHandle? = null,
    val initialLimitDate: YMDHMSBean? = null,
    val listener: ConfirmListener? = null
) : BaseBottomDialog() {

    /**
     * The no-argument constructor gives an empty projectId, so bindView dismisses such an instance
     * as soon as it binds.
     */
    constructor() : this("", null, null, null)

    private var correctUser: WorkOrderHandle?=null
    private var correctLimitDate:YMDHMSBean?=null
    private lateinit var mTvCorrectUser:TextView
    private lateinit var mTvCorrectDateLimit:TextView


     /**
      * This must run after bindView assigns the lateinit text views, because it writes to them.
      */
     private fun initData(){
         initialCorrectUser?.let {
             correctUser = it
             mTvCorrectUser.text = it.getStaffNameAndPhone()
         }
         initialLimitDate?.let {
             correctLimitDate = it
             mTvCorrectDateLimit.text = it.getFullDateTime()
         }
    }
    private fun chooseCorrectUser(view: View?){
        val index=1
        // The current user's staffId is passed as the preselected entry. When nobody is chosen
        // yet, the list stays empty.
        val choosedIds = arrayListOf<String>()
        correctUser?.let {
            choosedIds.add(it.staffId?:"")
        }
        WorkOrderChooseUserActivity.startPage(this, true, projectId, choosedIds, false, dataType = 3, requestCode = index)

    }
    private fun onDateLimitClick(view: View?){
        showDateTimePicker()

    }
    /**
     * Each missing field shows an info toast and returns early, so both values are non-null by the
     * time the listener is called.
     */
    private fun onConfirmClick(view: View?){
        if (correctUser == null) {
            ToastUtils2.showInfo("请选择整改人员")
            return
        }

        if (correctLimitDate == null) {
            ToastUtils2.showInfo("请选择整改期限")
            return
        }

        // When no listener was supplied, the dialog still dismisses and the selection is
        // discarded.
        listener?.onConfirm(correctUser!!, correctLimitDate!!)
        dismissAllowingStateLoss()
    }

     interface ConfirmListener {
        fun onConfirm(correctUser: WorkOrderHandle, correctDate: YMDHMSBean)
    }
    /**
     * The picker allows times from now up to one year ahead. It opens at the saved deadline if
     * there is one, otherwise at now.
     */
    private fun showDateTimePicker(){
        var defaultFromYMDHMS = DatimeEntity.now()
        val limitDate = correctLimitDate
        if (limitDate != null) {
            defaultFromYMDHMS = PickerDialogs.datimeFromBean(limitDate)
        }
        PickerDialogs.showDatimePicker(
            requireActivity(), "整改期限",
            DatimeEntity.now(), DatimeEntity.yearOnFuture(1), defaultFromYMDHMS
        ) { year, month, day, hour, minute, second -> applyPickedDateTime(year, month, day, hour, minute, second) }
    }

    private fun applyPickedDateTime(year: String, month: String, day: String, hour: String, minute: String, second: String){
        // The picker's string parts are parsed with toInt, e.g. "07" becomes 7. A non-numeric part
        // would throw here.
        correctLimitDate = YMDHMSBean(year.toInt(),month.toInt(),day.toInt(),hour.toInt(),minute.toInt(),second.toInt())
        mTvCorrectDateLimit.text = correctLimitDate?.getFullDateTime()
    }

    override fun bindView(v: View) {
        if (TextUtils.isEmpty(projectId)) dismissAllowingStateLoss()

        v.findViewById<View>(R.id.mLLCorrectUser).setClickListener {
            chooseCorrectUser(it)
        }
        v.findViewById<View>(R.id.mLLCorrectDateLimit).setClickListener {
            onDateLimitClick(it)
        }

        v.findViewById<View>(R.id.mTvConfirm).setClickListener {
            onConfirmClick(it)
        }
        mTvCorrectUser = v.findViewById(R.id.mTvCorrectUser)
        mTvCorrectDateLimit = v.findViewById(R.id.mTvCorrectDateLimit)
        initData()
    }


    override fun getLayoutRes():Int = R.layout.dialog_correct_user_confirm
    /**
     * For example, a 1080px-wide screen at density 3 gives 1080 - 90 = 990px.
     */
    override fun getWidth()= ScreenUtils.screenWidth-SizeUtils.dp2px(30f)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the first user in the returned list is used, and an empty list clears the
        // selection. A failed cast or read is printed, and the state is left unchanged.
        if (data != null&&data.hasExtra("data")){
            try {
                val list = data.getSerializableExtra("data") as List<WorkOrderHandle>
                if (list.isNotEmpty()) {
                    correctUser = list[0]
                    mTvCorrectUser.text = correctUser?.getStaffNameAndPhone()
                }else{
                    mTvCorrectUser.text = ""
                    correctUser = null
                }
            }catch (e:Exception){
                e.printStackTrace()
            }

        }
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    companion object {
        const val REQUEST_CODE = 1
    }
}
