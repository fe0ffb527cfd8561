/*
 * Shows a grouped summary of house counts, scoped either to a staff id passed in the launch intent
 * or to a project/community picked in a right-side filter drawer. initView reads the extra, builds
 * the list and the title's filter button, and installs the filter fragment. getPageData copies the
 * current scope into the view model's shared request body and asks it to reload; the resulting
 * groupList replaces the adapter's data. Tapping a child row opens the house list with parameters
 * built from the same scope plus the tapped group's key and value.
 */
package com.pelmeza.housekeeper.main.service.houseoverview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.HouseOverviewBinding
import com.pelmeza.housekeeper.main.service.houseoverview.houselist.MdHouseListActivity
import com.pelmeza.housekeeper.main.service.useroverview.UserOverviewAdapter
import com.xiaojinzi.component.anno.RouterAnno
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * describe：房产概览
 */
@RouterAnno(path = "HouseOverviewActivity")
class HouseOverviewActivity : BindingActivity<HouseOverviewBinding>(),
    UserOverviewAdapter.OnChildClickListener {

    private val houseOverviewViewModel: HouseOverviewViewModel by viewModel()
    /**
     * Only handed to initViewModelLoading in this screen.
     */
    private val commonViewModel: CommonViewModel by viewModel()
    /**
     * Its getProjectScopeTreeRequestBody value is read as the current filter selection.
     */
    private val filterViewModel: ProjectCommunityFilterViewModel by viewModel()
    private lateinit var mAdapter: UserOverviewAdapter
    private lateinit var mTvRight: TextView

    /**
     * Null or empty means filter mode; a non-empty value hides the filter button and replaces
     * project/community in both requests and list navigation.
     */
    private var staffId: String? = null

    companion object {
        //直接数据请求staffId
        fun start(act: Activity, staffId: String? = null) {
            act.startActivity(Intent(act, HouseOverviewActivity::class.java).apply {
                // The extra is written only for a non-empty id, so a missing "key_id" always means
                // filter mode.
                if (!TextUtils.isEmpty(staffId)) putExtra("key_id", staffId)
            })
        }
    }

    override fun getViewModel(): HouseOverviewViewModel = houseOverviewViewModel

    override fun getLayoutId(): Int = R.layout.activity_house_overview

    override fun subscribe() {
        super.subscribe()
        houseOverviewViewModel.groupList.observe(this) {
            mAdapter.setList(it)
        }
        //筛选后重新获取数据
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this) {
                // The request body is refilled before the restyle, so the new scope is used in
                // this reload.
                getPageData()
                updateTvRightVisibility()
            }
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        initViewModelLoading(commonViewModel)
        //通过用户标识判断数据范围
        intent?.let {
            if (it.hasExtra("key_id")) {
                staffId = it.getStringExtra("key_id")
            }
        }
        mDataBind.titleLayout.setTitle("房产概览")
        mDataBind.refreshLayout.setOnRefreshListener { refreshLayout ->
            refreshLayout.finishRefresh()
            // The indicator is closed at once and does not wait for loadPageData to finish.
            getPageData()
        }
        //设置列表
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        mAdapter = UserOverviewAdapter(this)
        mDataBind.recyclerView.adapter = mAdapter
        mTvRight = mDataBind.titleLayout.getTvRight()
        // The filter button is offered only when no staff id scopes the data.
        mTvRight.visibility = if (TextUtils.isEmpty(staffId)) View.VISIBLE else View.GONE
        mTvRight.setOnClickListener {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        val drawable = ContextCompat.getDrawable(this, R.mipmap.ic_home_filter)
        mTvRight.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null)

        // Despite its name, this installs the filter fragment into the drawer's frame.
        setupViewPager()
        EventTracker.onEventNoParam("md_house_overview_visit")
    }

    private fun updateTvRightVisibility() {
        // Passes true to bindSelectedStyle when there is no selection or it is empty, and false
        // otherwise; visibility itself is not changed.
        val bean = filterViewModel.getProjectScopeTreeRequestBody.value
        if (null == bean) {
            BindingAdapters.bindSelectedStyle(mTvRight, true)
        } else {
            BindingAdapters.bindSelectedStyle(mTvRight, bean.isEmpty())
        }
    }

    private fun getPageData() {
        val bean = filterViewModel.getProjectScopeTreeRequestBody.value
        // With no filter value nothing is copied, so the body keeps whatever scope it last held,
        // staffId included.
        bean?.let {
            // 仅在未指定 staffId 时使用筛选的项目和社区
            if (TextUtils.isEmpty(staffId)) {
                // Fields are mutated inside the existing body without setting a new value, so no
                // userOverviewInfo observer is notified; the reload below reads the changed fields
                // directly.
                houseOverviewViewModel.userOverviewInfo.value?.projectId = it.projectId
                houseOverviewViewModel.userOverviewInfo.value?.communityId = it.communityId
            }
            // Example: staffId "s1" with a filter selected leaves projectId and communityId as
            // they were and sets staffId to "s1".
            houseOverviewViewModel.userOverviewInfo.value?.staffId = staffId
        }
        houseOverviewViewModel.loadPageData()
    }

    private var filterDialog: ProjectCommunityFilterDialogFragment? = null

    @SuppressLint("RtlHardcoded")
    private fun setupViewPager() {
        // The fragment is created once, so later calls reuse the same callback.
        if (filterDialog == null) {
            filterDialog =
                ProjectCommunityFilterDialogFragment {
                    getPageData()
                    updateTvRightVisibility()
                    mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
                }
        }

        filterDialog?.let { dialogFragment ->
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFrameLayout, dialogFragment)
                .commit()
        }
    }

    override fun onChildClick(groupPosition: Int, childPosition: Int) {
        // Groups are looked up by position, so this relies on the adapter holding the same list
        // the view model published.
        val groupBean = mAdapter.data[groupPosition]
        val groupId = groupBean.typeKey
        val childBean = groupBean.childList?.get(childPosition)
        // Rows with an empty value do nothing; the total row is built with value "", so tapping it
        // never opens the list.
        if (TextUtils.isEmpty(childBean?.value)) {
            return
        }
        val map = HashMap<String, Any?>().apply {
            // A staff id takes the place of project and community, mirroring getPageData.
            if (!TextUtils.isEmpty(staffId)) {
                put("staffId", staffId)
            } else {
                put("projectId", houseOverviewViewModel.userOverviewInfo.value?.projectId)
                put("communityId", houseOverviewViewModel.userOverviewInfo.value?.communityId)
            }
            childBean?.let {
                // The group's typeKey becomes the parameter name, for example "saleStatus" mapped
                // to the row's value.
                if (!groupBean.isBooleanFlag) {
                    put(groupId, it.value)
                } else {
                    // 需要将 String 类型的布尔值转换为 Boolean 进行传递
                    put(groupId, TextUtils.equals(it.value, "1"))
                }
            }
        }
        MdHouseListActivity.start(this, map)
    }

}
