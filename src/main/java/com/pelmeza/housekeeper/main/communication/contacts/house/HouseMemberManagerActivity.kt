/*
 * Lists the members of one house and lets a user holding edit permission delete a member, add a
 * new one or start an ownership transfer. initView requests the member list, attaches the adapter
 * and wires the click handlers, and initData observes the member list and the delete result. A
 * successful delete shows a toast and dispatches HouseInfoEvent(1) on EventBus. A transfer-success
 * event on LiveEventBus reloads the member list.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import app.ui.setClickListener
import android.content.Intent
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.CommonDialog
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.entity.HouseInfoEvent
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.housekeeper.databinding.ActHouseMemberManagerBinding
import com.pelmeza.housekeeper.main.communication.contacts.owner.EditOwnerInfoActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.HouseTransferOwnerActivity
import app.common.util.AuthMenuTree
import app.list.base.PreBindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.xiaojinzi.component.anno.RouterAnno

@RouterAnno(path = "HouseMemberManagerActivity")
class HouseMemberManagerActivity :
    PreBindingActivity<ActHouseMemberManagerBinding>() {


    /**
     * The launching intent must carry "houseCode"; the first read happens in initView and throws
     * if the extra is missing.
     */
    private val houseCode: String by lazy {
        intent.getStringExtra("houseCode")!!
    }

    private val houseViewModel by viewModels<HouseDetailViewModel>()

    private val memberAdapter: MemberListAdapter by lazy {
        MemberListAdapter(mutableListOf(), true)
    }

    /**
     * 删除成员dialog
     */
    private var deleteDialog: CommonDialog? = null

    override fun getViewModel(): BaseViewModel {
        return houseViewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_house_member_manager
    }

    override fun initData() {
        super.initData()
        houseViewModel.userInHouse.observe(this, Observer {
            // A null or empty list hides the transfer entry and shows the empty view; a non-empty
            // list replaces the adapter's data.
            if (it?.isNotEmpty() == true) {
                mDataBind.llHouseTransferOwner.visibility = View.VISIBLE
                memberAdapter.setList(it)
            } else {
                mDataBind.llHouseTransferOwner.visibility = View.GONE
                memberAdapter.setList(mutableListOf())
                memberAdapter.setEmptyView(R.layout.inflater_empty_view)
            }
        })

        houseViewModel.deleteSuccess.observe(this@HouseMemberManagerActivity, Observer {
            // A false result is ignored; only a true result produces the toast and the event.
            if (it) {
                ToastUtils2.showToast(getString(R.string.string_del_success))
                EventBus.dispatch(HouseInfoEvent(1))
            }

        })
    }

    override fun initView() {
        houseViewModel.getHouseMember(houseCode)
        findViewById<RecyclerView>(com.pelmeza.housekeeper.R.id.rvContent).adapter = memberAdapter
        memberAdapter.setOnItemChildClickListener { _, view, position ->
            val user = memberAdapter.data[position]
            if (view.id == R.id.delete) {
                //删除成员
                deleteDialog = CommonDialog.Builder(this)
                    .setMessage("是否删除 ${user.realName}?")
                    .setCancelText("再想想")
                    .setConfirmListener {
                        deleteDialog?.dismiss()
                        // The delete request is sent only when userId is non-null; otherwise the
                        // dialog just closes.
                        user.userId?.run { houseViewModel.deleteHouseMember(houseCode, this) }
                    }
                    .show()
            }
        }
        //埋点：查看住户成员列表页面
        EventTracker.onEvent("house_members_visit", hashMapOf("house_id" to houseCode))
        mDataBind.llHouseTransferOwner.setClickListener {
            HouseTransferOwnerActivity.launch(this, houseCode)
        }
        mDataBind.llAddNew.setOnClickListener {
            Intent(this, EditOwnerInfoActivity::class.java).apply {
                putExtra("houseCode", houseCode)
                startActivity(this)
            }
        }

        // When no AuthMenuTree instance exists, llOperator keeps its visibility from the layout.
        AuthMenuTree.getInstance()?.let {
            mDataBind.llOperator.visibility =
                if (!it.hasAuthCode("MD_HOUSE_MEMBER_EDIT")) View.GONE else View.VISIBLE
        }
    }

    override fun subscribe() {
        super.subscribe()
        // The observer is tied to this activity's lifecycle, so each transfer-success event
        // received while it is active reloads the members.
        LiveEventBus.get("event_transfer_house_owner_success", Any::class.java).observe(this, Observer {
            houseViewModel.getHouseMember(houseCode)
        })
    }
}
