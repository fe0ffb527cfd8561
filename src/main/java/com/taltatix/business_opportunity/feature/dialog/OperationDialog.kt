/*
 * Shows a bottom sheet of actions for one business opportunity and hands the tapped view to the
 * caller's click listener. Which actions appear depends on whether the item is public and on
 * whether its reportStaffId equals the logged-in staffId. Every button, close included, goes
 * through onClick, which forwards the view and then dismisses.
 */
package com.taltatix.business_opportunity.feature.dialog

import android.text.TextUtils
import android.view.View
import app.ui.setClickListener
import app.ui.dialog.BaseBottomDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.pelmeza.basecore.config.Settings

/**
 * @describe 更多操作
 */
class OperationDialog(
    val mId: String,
    val detailBean: BusinessOpportunityListBean,
    val clickListener: View.OnClickListener? = null,
) : BaseBottomDialog(), View.OnClickListener {


    override fun getLayoutRes() = R.layout.dialog_operation

    override fun bindView(v: View) {
        val trade = v.findViewById<View>(R.id.mTvClaim)
        val edit = v.findViewById<View>(R.id.mTvTransformOther)
        val invalid = v.findViewById<View>(R.id.mTvDelay)
        val distribution = v.findViewById<View>(R.id.mTvDel)
        val extend = v.findViewById<View>(R.id.mTvSubmit)
        val close = v.findViewById<View>(R.id.mTvCancel)

        val isMySelf = TextUtils.equals(detailBean.reportStaffId, Settings.Account.staffId)
        // A public item shows only the claim action. A private item reported by the current user
        // shows edit and delete, and a private item reported by someone else shows none, so only
        // close is left.
        if (detailBean.isPublic()) {
            trade.visibility = View.VISIBLE
            edit.visibility = View.GONE
            invalid.visibility = View.GONE
            distribution.visibility = View.GONE
            extend.visibility = View.GONE
        } else {
            if (isMySelf) {
                trade.visibility = View.GONE
                edit.visibility = View.VISIBLE
                invalid.visibility = View.VISIBLE
                distribution.visibility = View.VISIBLE
                extend.visibility = View.VISIBLE
            } else {
                trade.visibility = View.GONE
                edit.visibility = View.GONE
                invalid.visibility = View.GONE
                distribution.visibility = View.GONE
                extend.visibility = View.GONE
            }

        }
        // 延期、提交按钮始终隐藏
        invalid.visibility = View.GONE
        extend.visibility = View.GONE
        // Hidden buttons get listeners too, so each one ends up in onClick if it is ever shown.
        trade.setClickListener(this)
        edit.setClickListener(this)
        invalid.setClickListener(this)
        distribution.setClickListener(this)
        extend.setClickListener(this)
        close.setClickListener(this)

    }


    /**
     * The caller tells actions apart by v.id. The dialog closes after each tap, including the
     * close button, which is also forwarded.
     */
    override fun onClick(v: View) {
        clickListener?.onClick(v)
        dismissAllowingStateLoss()
    }
}
