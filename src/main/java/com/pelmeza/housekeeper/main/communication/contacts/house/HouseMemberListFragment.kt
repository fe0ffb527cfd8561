/*
 * Shows the members of one house as a list and routes row taps to chat, phone-call or owner-detail
 * screens. The house code travels from `newInstance` through the arguments bundle into the
 * activity-scoped `HouseMemberListViewModel` each time `loadData` runs. The base list fragment
 * calls `createAdapter`, `initView`, `initData` and `loadData`, and it observes the view model
 * returned by `getViewModel`. A bus event after a successful owner transfer resets to page 1 and
 * reloads.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.guanjia.R
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.router.RouterApi
import com.xiaojinzi.component.impl.Router
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import app.base.viewmodel.BaseViewModel

class HouseMemberListFragment : BaseListFragment<User>() {
    companion object {
        const val HOUSE_CODE_ARG = "houseCode"

        /**
         * Putting the code in the arguments bundle lets it survive fragment recreation, and
         * `loadData` depends on it being present.
         */
        fun newInstance(houseCode: String): HouseMemberListFragment {
            val fragment = HouseMemberListFragment()
            val args = Bundle()
            args.putString(HOUSE_CODE_ARG, houseCode)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * This is assigned in `createAdapter`, and every click handler reads rows from its `data` by
     * adapter position.
     */
    private lateinit var mHouseMemberListAdapter: MemberListAdapter

    /**
     * Both view models are scoped to the host activity, so they are shared with any other fragment
     * of that activity.
     */
    private val memberViewModel: HouseMemberListViewModel by activityViewModels()
    private val houseDetailViewModel: HouseDetailViewModel by activityViewModels()

    /**
     *  房屋代码
     */
    private val houseCodeValue: String? by lazy { arguments?.getString(HOUSE_CODE_ARG) }

    override fun createAdapter(): BaseQuickAdapter<User, *> {
        mHouseMemberListAdapter = MemberListAdapter(mutableListOf())
        // Only views that the adapter registered as child-click ids arrive here; with the default
        // non-editable adapter those are `mobile` and `message`.
        mHouseMemberListAdapter.setOnItemChildClickListener { _: BaseQuickAdapter<*, *>, view: View, position: Int ->
            when (view.id) {
                R.id.message -> {
                    // A conversation opens only when `userId` is non-null; a missing name or
                    // not-yet-loaded house info becomes an empty string.
                    val customerId: String? = mHouseMemberListAdapter.data[position].userId
                    val customerName: String? = mHouseMemberListAdapter.data[position].realName
                    customerId?.let {
                        Router.withApi(RouterApi::class.java).go2Conversation(
                            requireContext(),
                            it,
                            customerName ?: "",
                            targetHouseName = houseDetailViewModel.houseInfoLiveData.value?.fullHouseName() ?: ""
                        )
                    }
                }
                R.id.mobile -> {
                    val mobile: String? = mHouseMemberListAdapter.data[position].phone
                    // The dialog is shown only for a non-empty number, so rows without a phone do
                    // nothing on tap.
                    if (!TextUtils.isEmpty(mobile)) {
                        mobile?.let {
                            PhoneCallDialog.newInstance(it)
                                .show(childFragmentManager, "CallPhoneDialog")
                        }

                    }
                }
            }
        }
        return mHouseMemberListAdapter
    }

    override fun getLayoutRes(): Int {
        return R.layout.fragment_house_member
    }

    override fun initView() {
        super.initView()
        // Load-more is off, so the list is only refreshed as a whole and never appended page by
        // page.
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    override fun initData() {
        super.initData()
        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        LiveEventBus.get("event_transfer_house_owner_success", Any::class.java).observe(this, Observer {
            pageIndex = 1
            loadData()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val customerId: String? = mHouseMemberListAdapter.data[position].userId
        val phone = mHouseMemberListAdapter.data[position].userId
        customerId?.let {
            // A null house code or phone is passed on as an empty string rather than blocking
            // navigation.
            Router.withApi(RouterApi::class.java).go2OwnerInfo(requireContext(), it, houseCodeValue ?: "", phone ?: "")
        }
    }

    override fun getViewModel(): BaseViewModel {
        return memberViewModel
    }

    override fun loadData() {
        // The `!!` throws if the fragment was created without the house-code argument, for example
        // not through `newInstance`; the code must be set before `getData` runs.
        memberViewModel.houseCode = houseCodeValue!!
        memberViewModel.getData(pageIndex)
    }

}
