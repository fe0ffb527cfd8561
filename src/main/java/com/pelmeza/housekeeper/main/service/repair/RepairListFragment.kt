/*
 * Hosts a tabbed list of service records for one page type, with a right-hand filter drawer, a
 * launch button and a search entry. Startup runs in two stages. initView asks the shared
 * CommonViewModel for company codes. The observer registered in initData then writes the first
 * code and staff id into the activity-scoped CommServiceViewModel and calls setupViews, which
 * builds the title, tabs and click handlers. The launch and search handlers read those two
 * LiveData values, and they are attached only after the values are written. Search slides the root
 * view up before opening the search screen, and onActivityResult slides it back.
 */
package com.pelmeza.housekeeper.main.service.repair

import android.animation.Animator
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.util.Pair
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.SizeUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.CompanyCodeBean
import com.pelmeza.basecore.ext.translationYAnimator
import com.pelmeza.basecore.widget.TabPagerAdapter
import com.pelmeza.housekeeper.databinding.BsFragmentBinding
import com.pelmeza.housekeeper.main.search.RepairSearchActivity
import com.pelmeza.housekeeper.main.service.commservice.CommServiceViewModel
import com.pelmeza.housekeeper.main.service.repair.filter.RepairProjectFragment
import com.pelmeza.housekeeper.main.service.report.LaunchReportActivity
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import app.ui.BindingAdapters
import app.ui.ToastUtils2
import kotlinx.android.synthetic.main.fragment_bs_v2.*

class RepairListFragment : BaseDataBindingFragment<BsFragmentBinding>() {

    // Created on the first setupViews call and reused after that, so later calls put the same
    // instance back into mFrameLayout.
    private var filterFragment: RepairProjectFragment? = null

    /**
     * Tab类型
     */
    var pageType: String? = null
    // Activity-scoped, so the company code and staff id stored here are shared with any other
    // fragment of the same activity that uses CommServiceViewModel.
    private val repairViewModel: CommServiceViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()


    override fun getViewModel(): BaseViewModel {
        return repairViewModel
    }

    override fun initData() {
        super.initData()
        // Every emission re-runs setupViews, so a second company list rebuilds the tabs and the
        // filter page rather than adding to them.
        commonViewModel.companyCodeList.observe(this, Observer {
            onCompanyCodesLoaded(it)
        })
    }

    override fun initView() {
        initViewModelAction(commonViewModel)

        // Results arrive through the companyCodeList observer registered in initData, not through
        // a return value.
        commonViewModel.getCompanyCodeListV2()
    }

    private fun onCompanyCodesLoaded(list: List<CompanyCodeBean>?) {
        // With a null or empty list the page stays without tabs or click handlers, because
        // setupViews is never reached.
        if (list.isNullOrEmpty()) {
            ToastUtils2.showInfo("项目列表为空")
            return
        }
        // Only the first entry is used. For example, with two codes returned, the second code and
        // its staff id are ignored, and a null field is stored as "".
        list[0].let {
            repairViewModel.getCompanyCodeLiveData().value = it.companyCode ?: ""
            repairViewModel.getStaffIdLiveData().value = it.staffId ?: ""
        }

        setupViews()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupViews() {
        val titles = resources.getStringArray(R.array.service_list_type)

        pageType = arguments?.getString(ARG_PAGE_TYPE)
        // The null case leaves the title bar untouched. Any unknown type gets an empty title.
        when (pageType) {
            "REPAIR" -> {
                setTitleBar("报修", false)
                EventTracker.onEventNoParam("repair_list_visit")
            }
            "REPORT" -> {
                setTitleBar("报事", false)
                EventTracker.onEventNoParam("report_list_visit")
            }
            "COMPLAIN" -> {
                setTitleBar("投诉", false)
                EventTracker.onEventNoParam("complain_list_visit")
            }
            null -> {
            }
            else -> {
                setTitleBar("", false)
            }
        }

        // Clearing first keeps a repeated call from stacking duplicate tabs. The four pages differ
        // only in the second argument: none, "1", "2" and "3". Each is matched by index to an
        // entry of service_list_type.
        tabs.clear()
        tabs.add(ServiceListFragment.newInstance(pageType!!))
        tabs.add(ServiceListFragment.newInstance(pageType!!, "1"))
        tabs.add(ServiceListFragment.newInstance(pageType!!, "2"))
        tabs.add(ServiceListFragment.newInstance(pageType!!, "3"))

        // A limit of 3 with four pages keeps every tab alive, so switching tabs does not recreate
        // their lists.
        mViewPager.offscreenPageLimit = 3
        mViewPager.adapter = TabPagerAdapter(childFragmentManager, tabs, titles)
        mTabLayout.setupWithViewPager(mViewPager)

        // Complaint pages hide the launch button. onLaunchClick also has no branch for them.
        mLaunchBtn.visibility = if (pageType == "COMPLAIN") View.GONE else View.VISIBLE
        mLaunchBtn.setOnClickListener {
            onLaunchClick(it)
        }

        searchLayout.setOnClickListener {
            onSearchClick(it)
        }

        mDataBind.titleBar.titleRightTextView.setOnClickListener {
            onMenuClick(it)
        }

        val icon = ContextCompat.getDrawable(requireContext(), R.mipmap.ic_home_filter)
        mDataBind.titleBar.titleRightTextView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null)
        // The filter entry starts in its unselected style.
        BindingAdapters.bindSelectedStyle(mDataBind.titleBar.titleRightTextView, false)

        showFilterFragment()
    }

    // 动态加载筛选页面
    @SuppressLint("RtlHardcoded")
    private fun showFilterFragment() {
        if (filterFragment == null) {
            // The lambda passed here runs when the filter page asks to close, which routes to
            // onFilterCloseClick.
            filterFragment = RepairProjectFragment() { onFilterCloseClick(it) }
        }
        filterFragment?.let {
            childFragmentManager.beginTransaction()
                .replace(R.id.mFrameLayout, it)
                .commit()
        }
    }

    // 筛选页面关闭点击事件
    private fun onFilterCloseClick(view: View?) {
        mDrawerLayout?.closeDrawer(Gravity.RIGHT)

        // 关闭菜单, 发送刷新数据
        LiveEventBus.get("channel_report_change_company_code", String::class.java).post("")
    }

    private fun setTitleBar(title: String?, haveHistory: Boolean) {
        mDataBind.titleBar.back.setOnClickListener {
            onBackClick(it)
        }
        // The fallback app name is used only for a null title. All callers in this class pass a
        // non-null string.
        mDataBind.titleBar.titleTextView.text = title ?: getString(com.mobile.auth.R.string.app_name)
        if (haveHistory) {
            mDataBind.titleBar.imageRight.visibility = View.VISIBLE
        } else {
            mDataBind.titleBar.imageRight.visibility = View.GONE
        }
    }

    private fun onBackClick(view: View) {
        activity?.onBackPressed()
    }

    private fun onLaunchClick(view: View) {
        // Passes "" for a company code or staff id that was never set. Any page type other than
        // the two below does nothing.
        when (pageType) {
            "REPAIR" -> {
                LaunchRepairActivity.start11(
                    requireActivity(),
                    repairViewModel.getCompanyCodeLiveData().value ?: "",
                    repairViewModel.getStaffIdLiveData().value ?: ""
                )
            }
            "REPORT" -> {
                LaunchReportActivity.launch(
                    requireActivity(),
                    repairViewModel.getCompanyCodeLiveData().value ?: "",
                    repairViewModel.getStaffIdLiveData().value ?: ""
                )
            }
        }
    }

    // 搜索框点击事件
    private fun onSearchClick(view: View) {
        // With no page type the click is ignored, because the search screen needs the type as an
        // argument.
        pageType?.let {
            // The root slides up by SizeUtils.dp2px(45.0f) over 50 ms. The search screen opens only when the
            // slide ends, sharing searchLayout under the name "search".
            rootView.translationYAnimator(0f, -SizeUtils.dp2px(45.0f).toFloat(), 50L)
                .apply {
                    addListener(object : Animator.AnimatorListener {
                        override fun onAnimationEnd(animator: Animator) {
                            RepairSearchActivity.start(
                                requireActivity(),
                                repairViewModel.getCompanyCodeLiveData().value ?: "",
                                repairViewModel.getStaffIdLiveData().value ?: "",
                                it,
                                Pair.create(searchLayout, "search")
                            )
                        }

                        // Only the end callback acts. A cancelled slide still fires
                        // onAnimationEnd, so the search screen opens even then.
                        override fun onAnimationStart(animator: Animator) {

                        }

                        override fun onAnimationCancel(animator: Animator) {

                        }

                        override fun onAnimationRepeat(animator: Animator) {

                        }

                    })
                }.start()
        }
    }

    // 筛选按钮点击事件
    private fun onMenuClick(view: View) {
        mDrawerLayout?.openDrawer(Gravity.RIGHT)
    }

    // Filled only by setupViews and handed to TabPagerAdapter in the same order as the tab titles.
    var tabs: MutableList<ServiceListFragment> = mutableListOf()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 reverses the slide from onSearchClick, moving the root from -45dp back
        // to 0 over the same 50 ms.
        if (requestCode == 100) {
            val animator = rootView.translationYAnimator(-SizeUtils.dp2px(45.0f).toFloat(), 0f, 50L)
            animator.start()
        }
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_bs_v2
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        const val ARG_PAGE_TYPE = "pageType"

        /**
         * create a new page display by specified type.
         */
        fun newInstance(pageType: String) =
            RepairListFragment().apply {
                // The type goes into the arguments bundle rather than a field, so setupViews can
                // read it back from arguments if the fragment is recreated.
                arguments = Bundle().apply {
                    putString(ARG_PAGE_TYPE, pageType)
                }
            }
    }
}
