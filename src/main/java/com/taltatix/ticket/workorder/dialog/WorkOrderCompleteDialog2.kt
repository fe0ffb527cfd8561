/*
 * Shows a centered dialog that records arrival at a work order and passes a CompleteWorkOrderBody
 * to OnSubmitListener. bindView builds the body, starts a KQLocationClient and requests location
 * permission. Each fix reaches onGetLocation, which keeps the fix and asks LocationViewModel to
 * resolve it. The locationStr observer then combines the text with that fix in onLocationPicked,
 * storing a pending operate entry. The time picker fills arriveAt, and submit checks the time and
 * pictures, attaches the pending entry and calls the listener; type only switches labels and
 * hints.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.ui.ToastUtils2
import app.ui.setClickListener as setSingleClickListener
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import app.common.util.requestLocationFromFragment
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DatimeEntity
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderSubmitBinding2
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderExtraBody
import com.pelmeza.basecore.utils.location.KQLocationClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 到场工单完工(弹框)
 */
class WorkOrderCompleteDialog2(
    val type: Int = TYPE_ELEVATOR,
    val listener: OnSubmitListener? = null
) :
    BaseBindingBottomDialog<WorkOrderSubmitBinding2>(), KQLocationClient.LocationCallback {

    /**
     * The type constants only choose the text resources in bindView; the request body itself does
     * not depend on them.
     */
    companion object {
        // 电梯
        const val TYPE_ELEVATOR = 1

        const val TYPE_MAINTENANCE = 2
    }

    /**
     * Koin's viewModel() resolves this lazily, scoped to the dialog fragment.
     */
    private val locationViewModel: LocationViewModel by viewModel()
    /**
     * The client is created in bindView and again on every relocate tap; each instance is added as
     * a lifecycle observer and reports back to this dialog.
     */
    private lateinit var mLocationClient: KQLocationClient
    /**
     * The body is built in bindView, so onArriveTimeSelected and submit must only run after the
     * view is bound.
     */
    private lateinit var params: CompleteWorkOrderBody
    /**
     * This stays null until an address has been resolved; each newer address replaces the previous
     * entry.
     */
    private var pendingOperate: WorkOrderExtraBody? = null

    /**
     * Resolved text is ignored until at least one fix has been stored here.
     */
    private var lastLocation: KQLocationClient.LocationResult? = null

    interface OnSubmitListener {
        fun onSubmit(body: CompleteWorkOrderBody)
    }

    private fun onArriveTimeSelected(
        year: String, month: String, day: String,
        hour: String, minute: String, second: String
    ) {
        // The picked second is discarded: hour "09", minute "30" and second "45" give a time
        // ending in "09:30:00".
        val arriveTime = "$year-$month-$day $hour:$minute:00"
        mViewBinding.srlArriveTime.setSecondText(arriveTime)
        params.arriveAt = arriveTime
    }

    private fun onLocationPicked(resultBean: KQLocationClient.LocationResult, pickedText: String?) {
        val addr = resultBean.address
        // Empty or null resolved text falls back to the fix's own address field.
        val selectAddr: String? = if (TextUtils.isEmpty(pickedText)) {
            addr
        } else {
            pickedText
        }
        mViewBinding.tvAddress.text = selectAddr
        pendingOperate = WorkOrderExtraBody().apply {
            operateType = 7
            operateValue = selectAddr

        }
    }

    private fun requestLocationPermission() {
        // Only when permission is granted does the current client restart locating.
        requestLocationFromFragment(this, "到场操作需要定位权限，是否允许？") {
            mLocationClient.restartLocation()
        }
    }

    private fun submit() {
        // The checks run in order, time first and then pictures; the remark is read before the
        // picture check, so it is stored even when submission stops there.
        if (TextUtils.isEmpty(params.arriveAt)) {
            ToastUtils2.showNotice("请选择到场时间")
            return
        }
        params.remark = mViewBinding.widgetApplyInput.getInputContent()
        params.localFile = mViewBinding.widgetChoosePic.getValidPic()
        if (params.localFile.isNullOrEmpty()) {
            ToastUtils2.showInfo("请拍摄到场照片/视频")
            return
        }
        if (params.localFile.isNullOrEmpty()) {
            (params.operates as? MutableList)?.clear()
        }
        // When an address was resolved, operates becomes a one-element list holding it; otherwise
        // operates keeps whatever it already held.
        pendingOperate?.let {
            params.operates = arrayListOf(it)
        }
        // The dialog does not dismiss itself, and a repeated submit sends the same body instance
        // again.
        listener?.onSubmit(params)
    }

    private fun onCloseClick(v: View) {
        dismissAllowingStateLoss()
    }

    private fun onRelocateClick(v: View) {
        // A fresh client replaces the field and joins the lifecycle, then the permission request
        // restarts that new client.
        mLocationClient = KQLocationClient(requireContext(), this)
        lifecycle.addObserver(mLocationClient)
        requestLocationPermission()
    }

    private fun onArriveTimeClick(v: View) {
        showArriveTimePicker()
    }

    private fun onSubmitClick(v: View) {
        submit()
    }

    private fun showArriveTimePicker() {
        // The start bound comes from yearOnFuture(-1), while both the end bound and the initial
        // selection are the current moment.
        val currentDateTime = DatimeEntity.now()
        val startDateTime = DatimeEntity.yearOnFuture(-1)
        val endDateTime = DatimeEntity.now()
        PickerDialogs.showDatimePicker(
            requireActivity(), "到场时间", startDateTime, endDateTime, currentDateTime
        ) { year, month, day, hour, minute, second ->
            onArriveTimeSelected(year, month, day, hour, minute, second)
        }
    }

    override fun bindView(v: View) {
        // The body is rebuilt on every bindView, with elevator set to true whatever the type.
        params = CompleteWorkOrderBody().apply {
            elevator = true
        }
        mLocationClient = KQLocationClient(requireContext(), this)
        lifecycle.addObserver(mLocationClient)
        // This observer is bound to the dialog's lifecycle and fires once per resolved text,
        // pairing it with the latest stored fix.
        locationViewModel.locationStr.observe(this) { pickedText ->
            lastLocation?.let { onLocationPicked(it, pickedText) }
        }
        mViewBinding.let { binding: WorkOrderSubmitBinding2 ->
            binding.ivClose.setSingleClickListener { onCloseClick(it) }
            binding.tvReLocation.setSingleClickListener { onRelocateClick(it) }
            // init ui
            if (type == TYPE_ELEVATOR) {
                binding.srlArriveTime.setLeftText(getString(R.string.ticket_elevator_staff_arrive_time))
                binding.idTvDesc.setText(R.string.ticket_elevator_arrive_desc)
                binding.widgetApplyInput.getInputView().setHint(R.string.ticket_elevator_arrive_remark_hint)
            } else {
                binding.srlArriveTime.setLeftText(getString(R.string.ticket_maintenance_arrive_time))
                binding.idTvDesc.setText(R.string.ticket_maintenance_arrive_desc)
                binding.widgetApplyInput.getInputView().setHint(R.string.ticket_maintenance_arrive_remark_hint)
            }
            binding.srlArriveTime.setSingleClickListener { onArriveTimeClick(it) }
            binding.widgetChoosePic.setupPicAdapter(requireActivity())
            binding.tvSubmit.setSingleClickListener { onSubmitClick(it) }
            // Permission is requested as soon as the dialog opens, so locating starts without any
            // user tap.
            requestLocationPermission()
        }

    }


    override fun getLayoutRes(): Int = R.layout.ticket_work_order_submit2

    /**
     * The width is the window width minus 30dp, leaving a 15dp margin on each side.
     */
    override fun getWidth(): Int = ScreenUtils.windowWidth - SizeUtils.dp2px(30f)

    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
        // Coordinates are resolved to text through the view model; the latest fix is kept, and
        // the observer passes that text to onLocationPicked with it.
        lastLocation = resultBean
        locationViewModel.getLocation(
            resultBean.longitude,
            resultBean.latitude
        )

    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    /**
     * 销毁
     */
    override fun onDestroyView() {
        // Only delegates to the base class; the clients are not released here.
        super.onDestroyView()
    }
}
