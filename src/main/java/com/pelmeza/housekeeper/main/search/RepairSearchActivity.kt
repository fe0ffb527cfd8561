/*
 * Search screen shared by complaint, report and repair lists. The launching intent carries a
 * company code, a staff id and a page type. getViewModel copies these into RepairSearchViewModel,
 * whose type selects the endpoint, and initAdapter hands the page type to RepairListAdapter. A
 * tapped row opens the detail screen that matches the page type, passing the row's id and the
 * company code.
 */
package com.pelmeza.housekeeper.main.search

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.comm.search.KQBaseSearchActivity
import com.pelmeza.housekeeper.entity.response.RepairListResponse
import com.pelmeza.housekeeper.main.service.adapter.RepairListAdapter
import com.pelmeza.housekeeper.main.service.complain.ComplainDetailActivity
import com.pelmeza.housekeeper.main.service.repair.RepairtDetailActivity
import com.pelmeza.housekeeper.main.service.report.ReportDetailActivity

class RepairSearchActivity :
    KQBaseSearchActivity<RepairListResponse.Data.Row, RepairSearchViewModel, RepairListAdapter>() {

    private val pageTypeLazy by lazy {
        // The pageType extra is required: without it, the !! throws on first use, which happens in
        // getViewModel or initAdapter.
        intent.getStringExtra("pageType")!!
    }

    private val companyCodeLazy by lazy {
        // A missing company code or staff id extra falls back to an empty string instead of
        // failing.
        intent.getStringExtra(KEY_COMPANY_CODE) ?: ""
    }

    private val yxStaffIdLazy by lazy {
        intent.getStringExtra(KEY_YX_STAFF_ID) ?: ""
    }

    companion object {
        const val KEY_YX_STAFF_ID = "key_yx_staff_id"
        const val KEY_COMPANY_CODE = "key_company_code"
        fun start(
            act: Activity,
            companyCode: String,
            yxStaffId: String,
            pageType: String,
            vararg sharedViews: androidx.core.util.Pair<View, String>
        ) {
            val intent = Intent(act, RepairSearchActivity::class.java)
            intent.putExtra(KEY_COMPANY_CODE, companyCode)
            intent.putExtra(KEY_YX_STAFF_ID, yxStaffId)
            intent.putExtra("pageType", pageType)
            // Only sharedViews[0] is used, so callers must pass at least one view.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, sharedViews[0])
            act.startActivityForResult(intent, 100, options.toBundle())
        }
    }

    override fun getViewModel(): RepairSearchViewModel {
        val viewModel = viewModels<RepairSearchViewModel>().value
        viewModel.type = getPageType()
        // setupViewPager returns the company code and initLayoutViews returns the staff id.
        viewModel.companyCode = setupViewPager()
        viewModel.yxStaffId = initLayoutViews()
        return viewModel
    }

    override fun initAdapter(): RepairListAdapter {
        return RepairListAdapter(getPageType(), "0", ArrayList())
    }

    private fun setupViewPager(): String {
        return companyCodeLazy
    }

    private fun initLayoutViews(): String {
        return yxStaffIdLazy
    }

    private fun getPageType() = pageTypeLazy

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A page type other than COMPLAIN, REPORT or REPAIR matches no branch, so a tap then does
        // nothing.
        when (getPageType()) {
            "COMPLAIN" -> ComplainDetailActivity.start(
                this,
                mAdapter.data[position].id, setupViewPager()
            )
            "REPORT" -> ReportDetailActivity.launch(
                this,
                mAdapter.data[position].id, setupViewPager()
            )
            "REPAIR" -> RepairtDetailActivity.start(
                this,
                mAdapter.data[position].id, setupViewPager()
            )
        }
    }
}
