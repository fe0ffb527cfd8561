/*
 * Shows a centered dialog for submitting a patrol check point. It displays the point's name, its
 * community and an optional photo hint, and collects photos through a WorkOrderPicAdapter. From
 * the location request callback it starts a one-shot location fix. One submitParam is shared: the
 * location callback fills in coordinates, distance to the card and address, and onSubmitClick adds
 * the photo list and hands the object to onConfirmClick. Location fields hold whatever has arrived
 * by the time of the click, because the dialog does not wait for them.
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
import com.taltatix.electronic_patrol.binding.CheckPointSubmitBinding
import com.taltatix.electronic_patrol.entity.request.ElectronicPatrolTaskSubmitParam
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolTaskPointBean
import com.pelmeza.basecore.ext.setTextDrawable
import com.pelmeza.basecore.utils.location.CoordTransform
import com.pelmeza.basecore.utils.location.KQLocationClient
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckPointSubmitDialog(
    val pointBean: ElectronicPatrolTaskPointBean,
    val onConfirmClick: (ElectronicPatrolTaskSubmitParam) -> Unit
) : BaseBindingBottomDialog<CheckPointSubmitBinding>() {

    override fun getLayoutRes(): Int = PatrolResources.Layout2.dialogCheckPointSubmit

    /**
     * Width is the screen width minus 30dp. For example, 1080px at density 3 gives 1080 - 90 =
     * 990px.
     */
    override fun getWidth(): Int = ScreenUtils.screenWidth - SizeUtils.dp2px(30f)

    override fun getDialogGravity(): Int = Gravity.CENTER

    override fun getDimAmount(): Float = 0.55f

    private var locationClient: KQLocationClient? = null

    private lateinit var mKQPicAdapter: WorkOrderPicAdapter

    /**
     * Created once per dialog. The location callbacks change this same instance, and every
     * successful submit passes it to onConfirmClick.
     */
    private var submitParam: ElectronicPatrolTaskSubmitParam = ElectronicPatrolTaskSubmitParam.newSubmitParam()

    private val locationViewModel: LocationViewModel by viewModel()

    override fun bindView(v: View) {
        mViewBinding.tvPointName.text = pointBean.pointName
        mViewBinding.tvCommunityName.text = pointBean.communityName
        // The hint shows only when needPic is true and picRemark is non-empty, and a null needPic
        // counts as false. The text below is set in either case.
        mViewBinding.mTvPicTip.visibility =
            if (!TextUtils.isEmpty(pointBean.picRemark) && pointBean.needPic == true) View.VISIBLE else View.GONE
        mViewBinding.mTvPicTip.text = "说明：" + pointBean.picRemark.orEmpty()
        mViewBinding.mTvPicCheck.setTextDrawable(if (pointBean.needPic == true) PatrolResources.Res.picCheckIcon else null)
        mKQPicAdapter = WorkOrderPicAdapter(
            requireActivity(), arrayListOf(), 1, 0, true,
            defaultPicRes = PatrolResources.Res.picAddIcon
        )
        mViewBinding.rvPic.adapter = mKQPicAdapter
        mViewBinding.mIvClose.setClickListener { onCloseClick() }
        mViewBinding.mTvSubmit.setClickListener { onSubmitClick() }
        // startLocation is reached only through this callback, so no coordinates are recorded
        // unless it runs.
        requestLocationFromFragment(this) {
            startLocation(pointBean)
        }

    }

    private fun onCloseClick() {
        dismissAllowingStateLoss()
    }

    private fun onSubmitClick() {
        submitParam.mLocalPicList = mKQPicAdapter.getPicUrls()
        // Photos are required only when needPic is true; otherwise an empty list still submits. A
        // failed check shows a toast and keeps the dialog open. A passed check does not dismiss
        // the dialog here either.
        if (pointBean.needPic == true && submitParam.mLocalPicList.isNullOrEmpty()) {
            ToastUtils2.showInfo("请拍照后再提交")
        } else {
            onConfirmClick(submitParam)
        }
    }

    private fun startLocation(pointBean: ElectronicPatrolTaskPointBean) {
        locationClient = KQLocationClient(requireContext(), object : KQLocationClient.LocationCallback {
            override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                submitParam.latitude = resultBean.latitude
                submitParam.longitude = resultBean.longitude
                // Distance is computed only when both card coordinates are non-null. Otherwise
                // locationDistance keeps the value set by newSubmitParam.
                if (pointBean.cardLatitude != null && pointBean.cardLongitude != null) {
                    val distance = CoordTransform.getDistance(
                        resultBean.latitude,
                        resultBean.longitude,
                        pointBean.cardLatitude ?: 0.0,
                        pointBean.cardLongitude ?: 0.0
                    )
                    // Stores getDistance's result times 1000, so 0.042 becomes 42.0.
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
        // Called after applyOption, so the request starts with caching disabled and once-location
        // set.
        locationClient?.restartLocation()
    }
}
