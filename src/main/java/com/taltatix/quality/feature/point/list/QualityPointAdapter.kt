/*
 * Binds each QualityPointBean to a point_status row showing its name, full address, enabled state
 * and an audit block driven by auditStatus. The audit status decides the badge text, its colour
 * and tinted outline, and which of the two apply actions is shown. Taps on the check user, check
 * time and arrow views are registered as child clicks for the owner. Each branch resets the views
 * it handles because holders are recycled.
 */
package com.taltatix.quality.feature.point.list

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.quality.R
import com.taltatix.quality.databinding.PointStatusBinding
import com.taltatix.quality.entity.response.QualityPointBean
import com.pelmeza.basecore.ext.setShapeBackground

class QualityPointAdapter :
    BaseQuickAdapter<QualityPointBean, BaseDataBindingHolder<PointStatusBinding>>(R.layout.point_status) {

    init {
        addChildClickViewIds(R.id.mTvCheckUser, R.id.mTvCheckUserTime, R.id.mIvArrow)
    }

    override fun convert(holder: BaseDataBindingHolder<PointStatusBinding>, item: QualityPointBean) {
        holder.dataBinding?.apply {
            pointNameText.text = item.pointName
            addressText.text = item.fullAddress


            // 如果状态是启用，就显示启用，否则显示禁用
            if (item.enabled == true){
                pointStatusText.text = "状态：已启用"
            }else {
                pointStatusText.text = "状态：已禁用"
            }

            when (item.auditStatus) { // 1：待审批、2：审批通过、3：审批驳回
                // With no audit status the badge is hidden. The apply-disable action appears only
                // for an enabled point, and the cancel action is not offered.
                null -> {
                    mLLStatus.visibility = View.GONE
                    if (item.enabled == true) {
                        mTvApplyForbidden.visibility = View.VISIBLE
                    } else {
                        mTvApplyForbidden.visibility = View.GONE
                    }
                    mTvApplyCancel.visibility = View.GONE
                }
                "1" -> {
                    // While approval is pending, the cancel action replaces the apply-disable
                    // action whatever the enabled flag is.
                    mLLStatus.visibility = View.VISIBLE
                    mIvAuditRejectReason.visibility = View.GONE
                    statusText.text = "待审批"
                    statusText.setTextColor(Color.parseColor("#6B7EFF"))
                    // The fill prefixes the hex with alpha 1A, so "#6B7EFF" becomes "#1A6B7EFF",
                    // about 10% opacity (26/255), while the stroke uses the opaque colour. The
                    // other branches follow the same pattern.
                    mLLStatus.setShapeBackground(
                        Color.parseColor("#6B7EFF".replace("#", "#1A")),
                        Color.parseColor("#6B7EFF"),
                        cornerRadius = 6f
                    )
                    mTvApplyForbidden.visibility = View.GONE
                    mTvApplyCancel.visibility = View.VISIBLE
                }
                "2" -> {
                    // Approved handles the actions the same way as no audit status, but keeps the
                    // badge visible.
                    mLLStatus.visibility = View.VISIBLE
                    statusText.text = "审批通过"
                    mIvAuditRejectReason.visibility = View.GONE
                    statusText.setTextColor(Color.parseColor("#1CACB9"))
                    mLLStatus.setShapeBackground(
                        Color.parseColor("#1CACB9".replace("#", "#1A")),
                        Color.parseColor("#1CACB9"),
                        cornerRadius = 6f
                    )

                    // 如果当前页面状态是已启用，就显示申请禁用的标签，否则不显示
                    if (item.enabled == true) {
                        mTvApplyForbidden.visibility = View.VISIBLE
                    } else {
                        mTvApplyForbidden.visibility = View.GONE
                    }
                    mTvApplyCancel.visibility = View.GONE
                }
                "3" -> {
                    mLLStatus.visibility = View.VISIBLE
                    statusText.text = "审批驳回"
                    // The reject reason icon appears only when auditRemark has text.
                    // TextUtils.isEmpty counts null as empty.
                    mIvAuditRejectReason.visibility = if (TextUtils.isEmpty(item.auditRemark)) View.GONE else View.VISIBLE
                    statusText.setTextColor(Color.parseColor("#FF6B6B"))
                    mLLStatus.setShapeBackground(
                        Color.parseColor("#FF6B6B".replace("#", "#1A")),
                        Color.parseColor("#FF6B6B"),
                        cornerRadius = 6f
                    )

                    // 如果当前页面状态是已启用，就显示申请禁用的标签，否则不显示
                    if (item.enabled == true) {
                        mTvApplyForbidden.visibility = View.VISIBLE
                    } else {
                        mTvApplyForbidden.visibility = View.GONE
                    }
                    mTvApplyCancel.visibility = View.GONE
                }
            }

        }
    }

}
