/*
 * Lists service staff as User rows in a paged, pull-to-refresh list built on RefreshListActivity,
 * with data from ManagerPeopleViewModel. Tapping a row opens the owner info page through
 * RouterApi. The mobile and message child views open a call dialog or a conversation. The search
 * box opens SearchPeopleActivity with a shared-element transition, and an empty-data layout is
 * shown when there are no items. It reuses the house list's layout file, so both screens depend on
 * the same view ids.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.list.base.RefreshListActivity
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.Res.ViewIds
import com.pelmeza.housekeeper.main.communication.contacts.house.MemberListV2Adapter
import com.pelmeza.router.RouterApi
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.xiaojinzi.component.impl.Router

/**
 * 服务人员列表
 */
open class ManagerPeopleListActivity : RefreshListActivity<User>() {

    override fun initAdapter(): BaseQuickAdapter<User, *> {
        // The second argument is true here but left out in SearchPeopleActivity; what it changes
        // is decided inside MemberListV2Adapter.
        val memberListV2Adapter = MemberListV2Adapter(
            arrayListOf(), true
        )
        // Nothing happens for a row whose userId is null. Otherwise userId is passed both as the
        // let value and as the last argument, and a null houseId becomes an empty string.
        memberListV2Adapter.setOnItemClickListener { _, _, position ->
            memberListV2Adapter.data[position].userId?.let {
                Router.withApi(RouterApi::class.java).go2OwnerInfo(
                    this@ManagerPeopleListActivity,
                    it,
                    memberListV2Adapter.data[position].houseId ?: "",
                    memberListV2Adapter.data[position].userId ?: ""
                )
            }
        }

        // Branches on the clicked view's id; clicks on any other registered child view match no
        // branch and do nothing.
        memberListV2Adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mobile -> {
                    val phone = memberListV2Adapter.data[position].phone
                    // TextUtils.isEmpty treats both null and "" as missing, so the call dialog
                    // only opens for a non-empty number.
                    if (!TextUtils.isEmpty(phone)) {
                        PhoneCallDialog.newInstance(phone).show(
                            this@ManagerPeopleListActivity.supportFragmentManager,
                            "CallPhoneDialog"
                        )
                    } else {
                        // A missing number shows a toast here, whereas SearchPeopleActivity does
                        // nothing in that case.
                        ToastUtils2.showInfo("没有维护业主手机号")
                    }
                }
                R.id.message -> { //发起聊天
                    val userId = memberListV2Adapter.data[position].userId
                    val userName =
                        memberListV2Adapter.data[position].realName
                    // A conversation starts only when userId is present; a null realName is sent
                    // as an empty string.
                    userId?.let {
                        Router.withApi(RouterApi::class.java)
                            .go2Conversation(this@ManagerPeopleListActivity, it, userName ?: "")
                    }

                }
            }
        }
        return memberListV2Adapter
    }


    override fun initRecyclerView(): RecyclerView {
        // No divider is added here, unlike the house list.
        return findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = LinearLayoutManager(this@ManagerPeopleListActivity)
        }
    }

    override fun initRefreshLayout(): RefreshLayout {
        return (findViewById<View>(R.id.refreshLayout) as RefreshLayout).apply {
            this.setEnableRefresh(true)
            this.setOnRefreshListener(this@ManagerPeopleListActivity)
            this.setOnLoadMoreListener(this@ManagerPeopleListActivity)
        }
    }

    override fun initTitleBar() {
        // The title is set in initView instead, so this method only wires the search box to the
        // search screen.
        findViewById<FrameLayout>(ViewIds.searchFL).setOnClickListener {
            //去搜索页面
            val textView = findViewById<AppCompatTextView>(ViewIds.searchTV)
            SearchPeopleActivity.start(
                this@ManagerPeopleListActivity,
                textView
            )
        }
    }

    override fun initView() {
        super.initView()
        setTitle("服务人员列表")
        EventTracker.onEventNoParam("me_customers_v2_visit")
    }

    override fun getViewModel(): PagingViewModel<User> {
        return ViewModelProvider(this)[ManagerPeopleViewModel::class.java]
    }

    /**
     * 没有数据的时候，显示空数据布局
     */
    override fun getEmptyView(): Int {
        return R.layout.inflater_empty_view
    }

    override fun getLayoutId(): Int {
        // Shares act_manager_house_list with the house list, so that layout must provide
        // recyclerview, refreshLayout and the search views used above.
        return R.layout.act_manager_house_list
    }
}
