/*
 * Shows a centred dialog for a patrol point in which the user attaches photos and submits them.
 * bindView fills the point and community names from pointBean and attaches a picture adapter to
 * rvPic. On submit, the adapter's picture URLs go to onConfirmClick, or a toast appears if there
 * are none. The close icon dismisses the dialog.
 */
package com.taltatix.electronic_patrol.feature.point.dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.View
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import app.ui.dialog.BaseBindingBottomDialog
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.common.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.electronic_patrol.PatrolResources
import com.taltatix.electronic_patrol.binding.PatrolCheckBinding
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolPointDetailBean

class PointPhotoDialog(
    val pointBean: ElectronicPatrolPointDetailBean,
    val onConfirmClick: (List<String>) -> Unit
) :
    BaseBindingBottomDialog<PatrolCheckBinding>() {
    /**
     * Assigned in bindView before the submit listener is set, so onSubmitClick can read it.
     */
    private lateinit var mKQPicAdapter: WorkOrderPicAdapter
    override fun getLayoutRes(): Int = PatrolResources.Layout.patrol_check

    @SuppressLint("SetTextI18n")
    override fun bindView(v: View) {
        mViewBinding.pointName.text = pointBean.pointName
        mViewBinding.communityName.text = pointBean.communityName
        val picData = mutableListOf<WorkOrderPicVideoData>()
        // The adapter starts on an empty list. Submit is rejected until getPicUrls returns at
        // least one URL.
        mKQPicAdapter = WorkOrderPicAdapter(
            requireActivity(),
            picData,
            1,
            0,
            true,
            previewEnabled = false,
        )
        mViewBinding.rvPic.adapter = mKQPicAdapter

        mViewBinding.ivClose.setClickListener { onCloseClick(it) }
        mViewBinding.submit.setClickListener { onSubmitClick(it) }
    }


    override fun getWidth(): Int {
        // Leaves a 30dp margin in total. For example, a 1080px screen at density 3 gives 1080 - 90
        // = 990px.
        return ScreenUtils.screenWidth - SizeUtils.dp2px(30f)
    }

    override fun getDialogGravity(): Int {
        return Gravity.CENTER
    }

    override fun getDimAmount(): Float {
        return 0.55f
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }

    private fun onCloseClick(view: View) {
        // Allowing state loss avoids an IllegalStateException if the host has already saved its
        // state.
        dismissAllowingStateLoss()
    }


    private fun onSubmitClick(view: View) {
        val urls = mKQPicAdapter.getPicUrls()
        if (urls.isNullOrEmpty()) {
            ToastUtils2.showInfo("请进行拍照")
            return
        }
        // The dialog is not dismissed here, so the caller decides whether to close it after
        // receiving the URLs.
        onConfirmClick(urls)
    }
}
