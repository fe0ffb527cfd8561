/*
 * Hosts the tabbed fee-collection screen and feeds the shared ExpeditingViewModel that each
 * ExpeditingListFragment tab loads from. On start it asks CommonViewModel for a list of company
 * codes and writes the first one into the shared search data. It then posts a refresh event so the
 * tabs reload. Searching and the filter dialog turn the current tab index into a type string, and
 * a search posts a second event that makes the tabs reload page 1.
 */
package com.pelmeza.housekeeper.main.service.expediting

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.CompanyCodeBean
import com.pelmeza.housekeeper.main.businessfilter.ScopeFilterDialog
import com.pelmeza.housekeeper.main.service.search2.BaseTabSearchFragment
import app.base.viewmodel.BaseViewModel
import app.ui.BindingAdapters
import app.ui.ToastUtils2

/**
 * Describe:缴费催缴页面
 */
class ExpeditingPayFragment : BaseTabSearchFragment() {

    companion object {
        fun newInstance(keyState: Boolean = true): ExpeditingPayFragment {
            return ExpeditingPayFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("key_state", keyState)
                }
            }
        }
    }

    private val expeditingViewModel by activityViewModels<ExpeditingViewModel>()
    private val commonViewModel by activityViewModels<CommonViewModel>()

    /**
     * Chooses between the two company-code requests in initData and is passed on to
     * ScopeFilterDialog.
     */
    private var keyState = true

    override fun initData() {
        super.initData()
        subscribe()
        if (keyState) {
            commonViewModel.getCompanyCodeListV2()
        } else {
            commonViewModel.getAllCompanyCodeListV2()
        }
    }


    private fun subscribe() {
        commonViewModel.companyCodeList.observe(this) {
            onCompanyCodesChanged(it)
        }
    }

    private fun onCompanyCodesChanged(data: List<CompanyCodeBean>?) {
        if (data != null && data.isNotEmpty()) {
            // Changes the shared search data in place, and only when its value is non-null; the
            // first company's staffId is stored with it.
            expeditingViewModel.searchData.value?.companyCode = data[0].companyCode //设置第一个公司code
            expeditingViewModel.searchData.value?.yxStaffId = data[0].staffId
            // Tells each list tab to reload from page 1; a tab whose request is still pending
            // ignores it.
            LiveEventBus.get("channel_pay_refresh_list", String::class.java).post("")
        } else {
            ToastUtils2.showInfo("项目列表为空")
        }
    }

    private fun onFilterClick(view: View) {
        // Maps the tab index to a type: tab 0 gives an empty type, tab 1 gives "0" and tab 2 gives
        // "1".
        val type = if (mDataBind.viewPager.currentItem == 0) "" else "${mDataBind.viewPager.currentItem - 1}" //0不传
        ScopeFilterDialog.newInstance(type, keyState).show(parentFragmentManager, ScopeFilterDialog::class.java.simpleName)
    }

    override fun getTitle2(): String = "催缴"

    override fun initView() {
        keyState = arguments?.getBoolean("key_state", true) ?: true
        super.initView()
        EventTracker.onEventNoParam("pay_visit")
    }

    override fun getFragments(): List<Fragment> {
        return listOf(
            ExpeditingListFragment.newInstance("cj"),
            ExpeditingListFragment.newInstance("cj", "0"),
            ExpeditingListFragment.newInstance("cj", "2")
        )
    }

    /**
     * Besides returning false, this sets the filter icon and its click handler on the title bar
     * and hides the floating button, so that setup happens wherever the base class calls it.
     */
    override fun isScrollable(): Boolean {
        val drawable = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_home_filter)
        mDataBind.includeTitleBar.titleRightTextView.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)
        BindingAdapters.bindSelectedStyle(mDataBind.includeTitleBar.titleRightTextView, false)

        mDataBind.includeTitleBar.titleRightTextView.setOnClickListener {
            onFilterClick(it)
        }

        mDataBind.floatingButton.visibility = View.GONE
        return false
    }

    override fun getViewModel(): BaseViewModel = expeditingViewModel

    override fun getTabTitles(): Array<String> = resources.getStringArray(R.array.service_list_type2)

    override fun onSearch(query: String) {
        // Uses the same index mapping as onFilterClick.
        var listType = if (mDataBind.viewPager.currentItem == 0) "" else "${mDataBind.viewPager.currentItem - 1}"
        expeditingViewModel.searchData.value?.type = listType
        expeditingViewModel.searchData.value?.query = query
        // refresh is true only when the query is non-empty.
        expeditingViewModel.searchData.value?.refresh = !TextUtils.isEmpty(query)
        // Reuses the company-change channel so that each list tab reloads page 1, even one with a
        // request pending.
        LiveEventBus.get("channel_report_change_company_code", String::class.java).post("")
    }

}
