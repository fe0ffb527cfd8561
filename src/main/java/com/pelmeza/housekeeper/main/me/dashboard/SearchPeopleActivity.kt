/*
 * Searches service staff with SearchActivity2, showing User rows in MemberListV2Adapter and
 * handling row, call and message clicks as the staff list does. Unlike the house search, it gets
 * ManagerPeopleViewModel from Koin, overrides getPageData to call getData on it, and keeps the
 * adapter in a field. A missing phone number is ignored here rather than shown as a toast.
 */
package com.pelmeza.housekeeper.main.me.dashboard

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.list.base.SearchActivity2
import app.base.viewmodel.PagingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.main.communication.contacts.house.MemberListV2Adapter
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import org.koin.androidx.viewmodel.ext.android.viewModel

open class SearchPeopleActivity : SearchActivity2<User>() {

    /**
     * Assigned in initAdapter; reading it before then throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: MemberListV2Adapter

    /**
     * Koin creates it lazily on first access, and getViewModel returns this same instance, so
     * paging and getPageData work on one view model.
     */
    protected val peopleViewModel: ManagerPeopleViewModel by viewModel()

    override fun getPageData() {
        // Page loading goes straight to the view model's getData, which decides what gets fetched.
        this.peopleViewModel.getData()
    }

    override fun initAdapter(): BaseQuickAdapter<User, *> {
        // Built without the second argument that the staff list passes as true.
        val memberListV2Adapter = MemberListV2Adapter(
            arrayListOf()
        )
        memberListV2Adapter.setOnItemClickListener { _, _, position ->
            memberListV2Adapter.data[position].userId?.let {
                Router.withApi(RouterApi::class.java).go2OwnerInfo(
                    this@SearchPeopleActivity,
                    it,
                    memberListV2Adapter.data[position].houseId ?: "",
                    memberListV2Adapter.data[position].userId ?: ""
                )
            }
        }

        memberListV2Adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.mobile -> {
                    val phone = memberListV2Adapter.data[position].phone
                    // A null or empty number does nothing: no dialog and no message.
                    if (!TextUtils.isEmpty(phone)) {
                        PhoneCallDialog.newInstance(phone).show(
                            this@SearchPeopleActivity.supportFragmentManager,
                            "CallPhoneDialog"
                        )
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
                            .go2Conversation(this@SearchPeopleActivity, it, userName ?: "")
                    }

                }
            }
        }
        this.adapter = memberListV2Adapter
        return memberListV2Adapter
    }

    override fun getViewModel(): PagingViewModel<User> {
        return peopleViewModel
    }

    companion object{
        fun start(act: Activity, searchView: View) {
            val starter = Intent(act, SearchPeopleActivity::class.java)
            // The shared-element name "search" must match a view in this screen's layout for the
            // animation to run.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(starter, options.toBundle())
        }
    }
}
