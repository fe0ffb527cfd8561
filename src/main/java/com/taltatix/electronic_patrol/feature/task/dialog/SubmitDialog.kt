/*
 * Shows a centered dialog for reporting a check point with photos and a written remark, and
 * submits both through onConfirmClick. A one-shot location fix, started from the location request
 * callback, writes coordinates, distance to the point's card and an address into the shared
 * submitParam in the background. submit checks the photo list first and then the remark, stopping
 * at the first failure. Only after both pass does it write them into submitParam, so the object
 * given to onConfirmClick carries whatever location fields have arrived by then.
 */
package com.taltatix.electronic_patrol.feature.task.dialog

import android.text.TextUtils
import android.view.Gravity
import android.view.View
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.dialog.BaseBindingBottomDialog
import app.common.util.ScreenUtils
import app.common.util.requestLocationFromFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.LocationViewModel
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.CheckPointEditBinding
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.utils.location.CoordTransform
import com.pelmeza.basecore.utils.location.KQLocationClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class SubmitDialog(
    val pointBean: ElectronicPatrolTaskPointBean,
    val onConfirmClick: (ElectronicPatrolTaskSubmitParam) -> Unit
) : BaseBindingBottomDialog<CheckPointEditBinding>() {

    override fun getLayoutRes(): Int = PatrolResources.Layout2.dialogSubmit

    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    private var locationClient: KQLocationClient? = null

    /**
     * A single instance per dialog, changed by the location callbacks and by submit, and passed
     * as-is to onConfirmClick.
     */
    private var submitParam: ElectronicPatrolTaskSubmitParam = ElectronicPatrolTaskSubmitParam.newSubmitParam()

    private val locationViewModel: LocationViewModel by viewModel()

    /**
     * Photos are required here whatever needPic says. Each failed check shows an info toast and
     * returns without changing submitParam. A passed check does not dismiss the dialog.
     */
    private fun submit() {
        val list = mKQPicAdapter.getPicUrls()
        val remark = mViewBinding.mEtRemark.textOf()
        if (list.isEmpty()) {
            ToastUtils2.showInfo("请拍照后再提交")
            return
        }
        // A null or zero-length remark is rejected, and this check runs only after at least one
        // photo is present.
        if (TextUtils.isEmpty(remark)) {
            ToastUtils2.showInfo("填写具体损坏情况")
            return
        }
        submitParam.mLocalPicList = list
        submitParam.remark = remark
        onConfirmClick(submitParam)
    }

    override fun bindView(v: View) {
        mKQPicAdapter = WorkOrderPicAdapter(
            requireActivity(),
            arrayListOf(),
            1,
            0,
            true,
            defaultPicRes = PatrolResources.Res.picAddIcon
        )
        mViewBinding.rvPic.adapter = mKQPicAdapter
        mViewBinding.tvPointName.text = pointBean.pointName
        mViewBinding.tvCommunityName.text = pointBean.communityName
        mViewBinding.mIvClose.setClickListener {
            dismissAllowingStateLoss()
        }
        mViewBinding.mTvSubmit.setClickListener {
            submit()
        }
        // startLocation runs only from this callback, so submitParam gets no coordinates unless it
        // fires.
        requestLocationFromFragment(this) {
            startLocation(pointBean)
        }
    }

    private fun startLocation(pointBean: ElectronicPatrolTaskPointBean) {
        locationClient = KQLocationClient(requireContext(), object : KQLocationClient.LocationCallback {
            override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                submitParam.latitude = resultBean.latitude
                submitParam.longitude = resultBean.longitude
                // The distance is filled in only when both card coordinates are non-null.
                // Otherwise locationDistance keeps its value from newSubmitParam.
                if (pointBean.cardLatitude != null && pointBean.cardLongitude != null) {
                    val distance = CoordTransform.getDistance(
                        resultBean.latitude,
                        resultBean.longitude,
                        pointBean.cardLatitude ?: 0.0,
                        pointBean.cardLongitude ?: 0.0
                    )
                    // Stores getDistance's result times 1000, so 1.5 becomes 1500.0.
                    submitParam.locationDistance = distance * 1000
                }
                // This lookup takes longitude before latitude and sets locationAddress later, in
                // its own callback.
                locationViewModel.getLocationWithCallBack(resultBean.longitude, resultBean.latitude) {
                    submitParam.locationAddress = it
                }
            }
        })
        locationClient?.apply {
            stopAfterLocate = true
            applyOption(
                createOption()
                    .setCacheEnabled(false)
                    .setOnceLocation(true)
                    .setLocationMode(1)
            )
            lifecycle.addObserver(this)
        }
        // Runs after applyOption, so this request uses the options configured above.
        locationClient?.restartLocation()
    }
}
