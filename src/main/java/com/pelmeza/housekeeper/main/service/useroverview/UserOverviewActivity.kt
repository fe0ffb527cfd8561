/*
 * Lists member overview groups and, when a group entry is tapped, opens a member list filtered by
 * that entry. The activity runs in one of two modes. With a "key_id" extra it queries by staff id
 * and hides the filter button. Without one it uses the project and community picked in an embedded
 * filter fragment. Both the filter callback and an event-bus channel feed getPageData, which
 * copies the filter selection into the view model's request body before loading. The view model's
 * groupList then fills the adapter.
 */
package com.pelmeza.housekeeper.main.service.useroverview

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterDialogFragment
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.HouseOverviewBinding
import com.pelmeza.housekeeper.main.service.useroverview.member.UserOverviewMemberListActivity
import com.xiaojinzi.component.anno.RouterAnno
import app.eventbus.LiveEventBusUtils
import app.list.base.BindingActivity
import app.ui.BindingAdapters
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 会员概览页面
 *
 */
@RouterAnno(path = "UserOverviewActivity")
class UserOverviewActivity : BindingActivity<HouseOverviewBinding>(),
    UserOverviewAdapter.OnChildClickListener {
    private val userOverviewViewModel: UserOverviewViewModel by viewModel()

    private val commonViewModel: CommonViewModel by viewModel()

    private val filterViewModel: ProjectCommunityFilterViewModel by viewModel()

    /**
     * Created once by setupViewPager and embedded as an ordinary fragment, not shown as a dialog.
     */
    private var filterDialog: ProjectCommunityFilterDialogFragment? = null

    /**
     * Non-empty only when the activity was launched with a "key_id" extra; it chooses between
     * staff mode and filter mode.
     */
    private var staffId: String? = null

    private lateinit var rightTextView: TextView

    private lateinit var adapter: UserOverviewAdapter

    private fun refreshFilterVisibility() {
        // Only sets the selected style on the filter button; its visibility is not changed. A
        // missing request body counts as selected, and otherwise the body's isEmpty() result is
        // used.
        val requestBody = filterViewModel.getProjectScopeTreeRequestBody.value
        if (requestBody == null) {
            BindingAdapters.bindSelectedStyle(rightTextView, true)
            return
        }
        BindingAdapters.bindSelectedStyle(rightTextView, requestBody.isEmpty())
    }

    private fun getPageData() {
        // Without a filter request body nothing is copied, but the load below still runs. If
        // infoBody holds no value, the safe calls skip each assignment.
        filterViewModel.getProjectScopeTreeRequestBody.value?.let {
            // Project and community are copied only in filter mode. The staff id is written in
            // both modes, which may leave it null.
            if (TextUtils.isEmpty(staffId)) {
                userOverviewViewModel.infoBody.value?.projectId = it.projectId
                userOverviewViewModel.infoBody.value?.communityId = it.communityId
            }
            userOverviewViewModel.infoBody.value?.staffId = staffId
        }
        userOverviewViewModel.getPageData()
    }

    @SuppressLint("RtlHardcoded")
    private fun setupViewPager() {
        if (filterDialog == null) {
            // The callback reloads the data, restyles the filter button and closes the right
            // drawer, in that order.
            filterDialog = ProjectCommunityFilterDialogFragment {
                getPageData()
                refreshFilterVisibility()
                mDataBind.drawerLayout.closeDrawer(Gravity.RIGHT)
            }
        }

        filterDialog?.let {
            // replace swaps out any fragment already in mFrameLayout, so calling this again does
            // not stack copies.
            supportFragmentManager.beginTransaction()
                .replace(R.id.mFrameLayout, it).commit()
        }
    }

    @SuppressLint("RtlHardcoded")
    override fun initView() {
        initViewModelLoading(commonViewModel)
        intent?.let {
            if (it.hasExtra("key_id")) {
                // Must be read before the filter button's visibility is set below, because that
                // visibility depends on staffId.
                staffId = it.getStringExtra("key_id")
            }
        }
        mDataBind.refreshLayout.setOnRefreshListener {
            // Stops the pull-to-refresh indicator at once, before the new data has loaded.
            it.finishRefresh()
            getPageData()
        }
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(this)
        adapter = UserOverviewAdapter(this)
        mDataBind.recyclerView.adapter = adapter
        rightTextView = mDataBind.titleLayout.getTvRight()
        rightTextView.visibility = if (TextUtils.isEmpty(staffId)) View.VISIBLE else View.GONE
        rightTextView.setOnClickListener {
            mDataBind.drawerLayout.openDrawer(Gravity.RIGHT)
        }
        rightTextView.setCompoundDrawablesWithIntrinsicBounds(
            ContextCompat.getDrawable(
                this,
                R.mipmap.ic_home_filter
            ), null, null, null
        )
        setupViewPager()

        EventTracker.onEventNoParam("md_user_overview_visit")
    }

    override fun subscribe() {
        super.subscribe()

        userOverviewViewModel.groupList.observe(this, Observer {
            adapter.setList(it)
        })

        // Reloads the data and restyles the filter button each time the project and community
        // channel fires.
        LiveEventBusUtils.observe2<Any>("channel_get_project_and_community_success", this, {
            getPageData()
            refreshFilterVisibility()
        })
    }

    override fun getViewModel(): UserOverviewViewModel {
        return userOverviewViewModel
    }

    override fun getLayoutId(): Int = R.layout.activity_house_overview
    override fun onChildClick(groupPosition: Int, childPosition: Int) {
        // groupPosition comes from the adapter's layoutPosition, so it indexes adapter.data
        // directly.
        val data = adapter.data[groupPosition]
        val bean = data.childList?.get(childPosition)
        // Entries with an empty value open nothing.
        if (TextUtils.isEmpty(bean?.value)) {
            return
        }
        val extraMap = HashMap<String, String?>()
        if (!TextUtils.isEmpty(staffId)) {
            extraMap["staffId"] = staffId
        } else {
            extraMap["projectId"] = userOverviewViewModel.infoBody.value?.projectId
            extraMap["communityId"] = userOverviewViewModel.infoBody.value?.communityId
        }
        // Keys go in this order: staff id, or project and community; then the group's typeKey
        // mapped to the child value; then the group's own extraMap last. A later key with the same
        // name overwrites an earlier one. For example, a group extraMap holding "projectId"
        // replaces the view model's project id.
        extraMap[data.typeKey] = bean?.value
        if (data.extraMap.isNullOrEmpty().not()) {
            data.extraMap?.keys?.forEach {
                extraMap[it] = data.extraMap?.get(it)
            }
        }
        UserOverviewMemberListActivity.start(this, extraMap)
    }

    companion object {
        fun launch(act: Activity, id: String? = null) {
            act.startActivity(
                Intent(
                    act,
                    UserOverviewActivity::class.java
                ).also {
                    // A null or empty id adds no extra, so the activity opens in filter mode.
                    if (!TextUtils.isEmpty(id)) {
                        it.putExtra("key_id", id)
                    }
                })
        }
    }
}
