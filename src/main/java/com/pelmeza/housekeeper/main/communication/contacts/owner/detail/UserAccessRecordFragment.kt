/*
 * Shows a user's access records through BaseListFragment, which supplies the adapter slot and the
 * pageIndex passed to loadData. The user id arrives in the arguments under "userId". getViewModel
 * writes that id into UserAccessRecordViewModel each time the base class asks for the view model.
 * loadData then requests the current page. PeopleInOutAdapter draws the rows.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.detail

import android.os.Bundle
import android.view.View
import app.base.fragment.BaseListFragment
import com.pelmeza.housekeeper.entity.response.OwnerDetailResponse
import com.pelmeza.housekeeper.main.communication.contacts.owner.adapter.PeopleInOutAdapter
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.UserAccessRecordViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 人员轨迹
 */
class UserAccessRecordFragment :
    BaseListFragment<OwnerDetailResponse.Data.UserAccessRecord>() {

    private val mUserAccessRecordViewModel: UserAccessRecordViewModel by viewModel()

    //用户id
    private val mUserId by lazy { arguments?.getString("userId") }

    override fun loadData() {
        // Only the page goes in the call; the user id comes from the view model's userId set in
        // getViewModel.
        mUserAccessRecordViewModel.getData(pageIndex)
    }

    override fun getViewModel(): UserAccessRecordViewModel {
        return mUserAccessRecordViewModel.apply {
            // Throws if the arguments have no "userId".
            userId = mUserId!!
        }
    }

    override fun createAdapter(): BaseQuickAdapter<OwnerDetailResponse.Data.UserAccessRecord, *> {
        return PeopleInOutAdapter()
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
    }

    companion object {
        fun newInstance(userId: String): UserAccessRecordFragment {
            val args = Bundle()
            // This key must match the one mUserId reads.
            args.putString("userId", userId)
            val fragment = UserAccessRecordFragment()
            fragment.arguments = args
            return fragment
        }
    }

}
