/*
 * Shows the members of one house, identified by the houseCode extra, and returns the tapped member
 * to the caller as the activity result. initView starts the fetch and attaches the adapter.
 * initData observes the view model's list and either fills the adapter or shows the empty layout.
 */
package com.taltatix.baseui.comm.house.user

import android.app.Activity
import androidx.activity.viewModels
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.baseui.AppResources
import com.pelmeza.baseui.binding.BaseCommTitleListBinding

class HouseMemberChooseItemActivity : BindingActivity<BaseCommTitleListBinding>() {

    override fun getLayoutId(): Int = AppResources.Layout2.base_comm_title_list

    private val mViewModel by viewModels<HouseMemberChooseItemViewModel>()

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    private val houseCode by lazy {
        // This throws if the extra is missing, because of the non-null assertion. It is first read
        // in initView.
        intent.getStringExtra("houseCode")!!
    }

    private val mMemberListAdapter by lazy { HouseMemberChooseItemAdapter(arrayListOf(), true) }

    override fun initData() {
        super.initData()
        mViewModel.userInHouse.observe(this) {
            when {
                !it.isNullOrEmpty() -> mMemberListAdapter.setList(it)
                else -> mMemberListAdapter.setEmptyView(AppResources.Layout2.layout_empty_view)
            }
        }
    }

    override fun initView() {
        mViewModel.getHouseMember(houseCode)
        mDataBind.recyclerView.adapter = mMemberListAdapter
        mMemberListAdapter.setOnItemClickListener { _, _, position ->
            val user: User = mMemberListAdapter.data[position]
            // The launching intent is reused as the result, so every extra it arrived with,
            // including houseCode, goes back along with id, customerName and customerPhone. A null
            // userId becomes an empty string.
            intent.apply {
                putExtra("id", user.userId ?: "")
                putExtra("customerName", user.realName)
                putExtra("customerPhone", user.phone)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }


}
