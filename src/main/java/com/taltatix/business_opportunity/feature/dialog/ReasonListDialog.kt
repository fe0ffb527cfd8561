/*
 * Shows a centred dialog with a reason as its title and a scrollable list of business
 * opportunities below it. Tapping an entry opens that opportunity's detail screen, and the OK
 * button closes the dialog. The list comes from the constructor and is copied into the adapter.
 */
package com.taltatix.business_opportunity.feature.dialog

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.setClickListener
import app.ui.dialog.BaseBottomDialog
import com.blankj.utilcode.util.ScreenUtils
import com.taltatix.baseui.widget.MaxHeightRecyclerView
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.feature.detail.BusinessOpportunityDetailActivity
import com.taltatix.business_opportunity.feature.dialog.adapter.SelectOpportunityAdapter

/**
 * @describe 原因说明及商机列表
 */
class ReasonListDialog(val list: List<BusinessOpportunityListBean> = arrayListOf()) : BaseBottomDialog() {


    override fun getLayoutRes() = R.layout.dialog_reason_list

    override fun setDialogStyle() {
        dialog?.let { dialog ->
            dialog.window?.let { window ->
                val params = window.attributes
                // The dialog takes 89% of the screen width; on a 1080 px wide screen that is 961
                // px (961.2 truncated).
                params.width = (ScreenUtils.getScreenWidth() * 0.89).toInt()
                params.height = WindowManager.LayoutParams.WRAP_CONTENT
                params.gravity = Gravity.CENTER
                window.attributes = params
            }
        }
    }

    override fun bindView(v: View) {
        val tvTitle = v.findViewById<TextView>(R.id.tv_title)
        val recycler = v.findViewById<MaxHeightRecyclerView>(R.id.mRecyclerView)
        val close = v.findViewById<View>(R.id.mTvOk)
        close.setClickListener {
            dismissAllowingStateLoss()
        }
        // Only the first item's reason is used as the title. An empty list leaves the title from
        // the layout unchanged.
        if (list.isNotEmpty()) {
            tvTitle.text = list[0].reason
        }

        recycler.layoutManager = LinearLayoutManager(requireContext())
        // Caps the list height at half of ScreenUtils.getScreenHeight().
        recycler.setMaxHeight(ScreenUtils.getScreenHeight() / 2)

        // toMutableList gives the adapter its own copy, so changes to the adapter's data don't
        // touch the constructor list.
        val adapter = SelectOpportunityAdapter(list.toMutableList())
        recycler.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            adapter.data[position].opportunityId?.let {
                BusinessOpportunityDetailActivity.start(requireActivity(), it)
            }
        }
    }


    interface OnReasonSelectedListener {
        fun onSelected(reason: String)
    }
}
