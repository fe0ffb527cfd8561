/*
 * Records arrival at a work order in a centered dialog: it gets a location fix, turns it into a
 * displayed address and, on submit, hands remark, photos and an address entry to the listener. The
 * location path runs bindView → requestLocationPermission → restartLocation → onGetLocation, which
 * stores the fix and asks the view model for an address string. The locationStr observer then
 * calls applyLocation. That method updates the address text and rebuilds extraBody. submit reads
 * the photo widget, the remark input and extraBody, all filled in earlier in this flow.
 */
package com.taltatix.ticket.workorder.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import app.common.util.ScreenUtils
import app.common.util.requestLocationFromFragment
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.ticket.R
import com.taltatix.ticket.databinding.WorkOrderLocationBinding
import com.taltatix.ticket.entity.request.CompleteWorkOrderBody
import com.taltatix.ticket.entity.request.WorkOrderExtraBody
import com.pelmeza.basecore.utils.location.KQLocationClient
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 到场操作
 */
class WorkOrderArriveDialog(
    val listener: OnSubmitListener? = null
) : BaseBindingBottomDialog<WorkOrderLocationBinding>(),
    KQLocationClient.LocationCallback {

    interface OnSubmitListener {
        fun onSubmit(body: CompleteWorkOrderBody)
    }

    private val viewModel: LocationViewModel by viewModel()

    /**
     * One body is reused for every submit, so each tap overwrites remark, localFile and operates
     * on the same object the listener received before.
     */
    private val submitBody = CompleteWorkOrderBody()

    private lateinit var mLocationClient: KQLocationClient

    /**
     * Stays null until the first address is applied; while null, submit leaves operates as they
     * are.
     */
    private var extraBody: WorkOrderExtraBody? = null

    private var lastLocation: KQLocationClient.LocationResult? = null

    override fun getLayoutRes(): Int = R.layout.work_order_location

    /**
     * Screen width less 30dp, so the dialog is inset; for example 1080px at density 3 gives 1080 −
     * 90 = 990px.
     */
    override fun getWidth(): Int {
        val w =
            ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
        return w
    }

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f


    override fun bindView(v: View) {
        mLocationClient = KQLocationClient(requireContext(), this)
        lifecycle.addObserver(mLocationClient)

        // Strings arriving before any fix are ignored, because there is no lastLocation yet to
        // pair them with.
        viewModel.locationStr.observe(this) { locationStr ->
            lastLocation?.let { applyLocation(it, locationStr) }
        }

        mViewBinding.closeIcon.setOnClickListener { v -> onCloseClick(v) }
        mViewBinding.reLocationText.setOnClickListener { v -> onLocateClick(v) }
        mViewBinding.submitText.setOnClickListener { v -> onSubmitClick(v) }

        mViewBinding.choosePicWidget.setupPicAdapter(
            requireActivity()
        )

        requestLocationPermission()
    }


    private fun applyLocation(resultBean: KQLocationClient.LocationResult, locationStr: String?) {
        var address = resultBean.address
        // Prefers the looked-up string when it is non-empty; for null or "" the fix's own address
        // is shown.
        address = if (TextUtils.isEmpty(locationStr)) {
            address
        } else locationStr ?: address
        mViewBinding.addressText.setText(address)

        // A fresh entry is built on each update, so the submitted operate always carries the
        // latest shown address, with operate type 7.
        extraBody = WorkOrderExtraBody()
        extraBody?.operateType = 7
        extraBody?.operateValue = address
    }

    private fun requestLocationPermission() {
        requestLocationFromFragment(
            this, "到场操作需要定位权限，是否允许？"
        ) {
            // Locating starts only from this trailing block, not directly from bindView.
            mLocationClient.restartLocation()
        }
    }

    /**
     * 关闭
     */
    private fun onCloseClick(view: View?) {
        dismissAllowingStateLoss()
    }

    /**
     * 重新定位
     */
    private fun onLocateClick(view: View?) {
        // Re-locating builds a new client and registers it with the lifecycle before asking for
        // permission again.
        mLocationClient = KQLocationClient(requireContext(), this)
        //在注册
        lifecycle.addObserver(mLocationClient)
        requestLocationPermission()
    }

    /**
     * 提交
     */
    private fun onSubmitClick(view: View?) {
        submit()
    }

    private fun submit() {
        submitBody.remark = mViewBinding.applyInputWidget.getInputContent()

        val picList = mViewBinding.choosePicWidget.getValidPic()
        // At least one valid photo or video is required; without one a notice is shown and nothing
        // is sent.
        if (picList.isEmpty()) {
            ToastUtils2.showInfo("请拍摄到场照片/视频")
            return
        }
        submitBody.localFile = picList
        if (picList.isEmpty()) {
            (submitBody.operates as? MutableList)?.clear()
        }

        if (extraBody != null) {
            // Replaces any previous operates with a one-element list holding the current address
            // entry.
            submitBody.operates = arrayListOf(extraBody!!)
        }

        // The dialog does not dismiss itself here; with no listener the tap has no effect beyond
        // filling submitBody.
        listener?.onSubmit(submitBody)
    }

    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
        // The latest fix is kept, so the looked-up string is applied together with these
        // coordinates.
        lastLocation = resultBean
        viewModel.getLocation(resultBean.longitude, resultBean.latitude)
    }

}
