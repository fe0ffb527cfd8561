/*
 * Shows the owner and renter linked to a house, and gives each row a call action and a
 * linked-house action, plus a shortcut to the member manager screen. The house code comes from the
 * "key_id" argument set by newInstance and is read in initView. Member loading and every row
 * action do nothing while the code is null. Each member list that houseMemberViewModel posts is
 * cut down to at most two rows and switches the view between the list and the empty layout. A
 * follow-up linked-house query then updates the owner row's hasLinkHouse flag.
 */
package com.taltatix.feecollection.feature.house.user

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.binding.FeeStatusBaseBinding
import com.taltatix.feecollection.feature.house.link.dialog.LinkHouseDialog
import com.taltatix.feecollection.feature.task.markreason.FeeCollectionMarkReasonViewModel
import com.taltatix.feecollection.feature.task.markreason.adapter.RelationUserAdapter
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.router.RouterUtils
import com.fondesa.recyclerviewdivider.dividerBuilder
import org.koin.androidx.viewmodel.ext.android.viewModel

class HouseUserFragment :
    BaseDataBindingFragment<FeeStatusBaseBinding>(),
    OnItemChildClickListener {

    private lateinit var mUserAdapter: RelationUserAdapter
    private val markReasonViewModel by viewModel<FeeCollectionMarkReasonViewModel>()
    private val houseMemberViewModel by viewModel<HouseDetailViewModel>()

    private var houseCode: String? = null

    /**
     * Gives the base class the mark-reason view model, while all member and linked-house data
     * comes from houseMemberViewModel.
     */
    override fun getViewModel(): FeeCollectionMarkReasonViewModel = markReasonViewModel

    /**
     * False while no list has been posted or the posted list is empty.
     */
    fun hasUsersInHouse(): Boolean = !houseMemberViewModel.userInHouse.value.isNullOrEmpty()

    override fun getLayoutRes(): Int = R.layout.fragment_house_user

    override fun initData() {
        super.initData()
        subscribe()
        loadHouseMembers()
    }

    override fun initView() {
        // A missing argument leaves houseCode null, which silently disables loading, navigation
        // and the linked-house lookup.
        houseCode = arguments?.getString("key_id")
        mDataBind.mRvUserList.apply {
            // Adds a 0.5dp divider in divider_color between rows.
            requireActivity().dividerBuilder()
                .size(SizeUtils.dp2px(0.5f), 0)
                .colorRes(R.color.divider_color)
                .build().addTo(this)
            layoutManager = LinearLayoutManager(requireContext())
            mUserAdapter = RelationUserAdapter()
            // Routes child-view clicks of every row to onItemChildClick below.
            mUserAdapter.setOnItemChildClickListener(this@HouseUserFragment)
            this.adapter = mUserAdapter
        }
        mDataBind.mTvAddHouseUserInfo.setClickListener {
            openHouseMemberManager(it)
        }
    }

    override fun onItemChildClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        when (view.id) {
            R.id.mChildActionPrimary -> {
                // The position indexes the adapter's current rows, so it matches the list last
                // passed to setList.
                val phone = mUserAdapter.data[position].phone
                if (!phone.isNullOrEmpty()) {
                    PhoneCallDialog.newInstance(phone).show(
                        childFragmentManager,
                        "CallPhoneDialog"
                    )
                }
            }
            // Fetches the house's linked properties on demand. A null or empty result shows a "no
            // linked property" toast instead of opening LinkHouseDialog.
            R.id.FEE_SUMMARY_VIEW_3 -> {
                houseCode?.let {
                    houseMemberViewModel.getLinkHouseList(it) { list ->
                        if (list.isNullOrEmpty()) {
                            ToastUtils2.showInfo("无关联房产")
                            return@getLinkHouseList
                        }
                        val dialog = LinkHouseDialog(list)
                        dialog.show(childFragmentManager)
                    }
                }
            }
        }
    }

    private fun openHouseMemberManager(view: View) {
        houseCode?.let {
            RouterUtils.navigate(
                requireContext(),
                "HouseMemberManagerActivity",
                map = mapOf("houseCode" to it)
            )
        }
    }

    // Only the first unexpired user of relation type "1" and of relation type "2" are listed
    private fun onUserInHouseChanged(userInHouse: List<User>) {
        // `expired == false` drops both expired users and users whose expired value is null.
        userInHouse.filter { it.expired == false }.let { data ->
            val userList = mutableListOf<User>()

            data.find { it.relationType?.value == "1" }?.let { owner ->
                if (owner.expired == false) {
                    userList.add(owner)
                }
            }

            // find keeps only the first match, and the owner is added before the renter. For
            // example, input [renter A, owner B, renter C] gives rows [B, A].
            val renter = data.find { it.relationType?.value == "2" }
            if (renter != null) {
                userList.add(renter)
            }

            if (userList.isEmpty()) {
                // Clears any stale rows so the hidden list keeps no old users.
                mUserAdapter.setList(mutableListOf())
                mDataBind.mLLEmptyLayout.visibility = View.VISIBLE
                mDataBind.mRvUserList.visibility = View.GONE
            } else {
                mDataBind.mLLEmptyLayout.visibility = View.GONE
                mDataBind.mRvUserList.visibility = View.VISIBLE
                mUserAdapter.setList(userList)
                // Runs only after setList, so the owner lookup in updateHasLinkHouse searches the
                // new rows.
                updateHasLinkHouse()
            }
        }
    }

    private fun subscribe() {
        // Every posted member list rebuilds the rows from scratch.
        houseMemberViewModel.userInHouse.observe(this) { onUserInHouseChanged(it) }
    }

    private fun loadHouseMembers() {
        houseCode?.let {
            houseMemberViewModel.getHouseMember(it)
        }
    }

    private fun updateHasLinkHouse() {
        houseMemberViewModel.getLinkHouseList(houseCode ?: "") {
            val hasLinkHouse = it.isNullOrEmpty().not()
            // Updates only the first owner row, and only when its flag changes. For example, an
            // owner at index 0 with hasLinkHouse false and a non-empty result becomes true and
            // redraws item 0, while an unchanged flag causes no redraw.
            mUserAdapter.data.indexOfFirst { user -> user.relationType?.value == "1" }.let {
                if (it >= 0 && mUserAdapter.data[it].hasLinkHouse != hasLinkHouse) {
                    mUserAdapter.data[it].hasLinkHouse = hasLinkHouse
                    mUserAdapter.notifyItemChanged(it)
                }
            }
        }
    }

    companion object {
        /**
         * Stores houseId under "key_id", the key that initView reads back into houseCode.
         */
        fun newInstance(houseId: String): HouseUserFragment {
            return HouseUserFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", houseId)
                }
            }
        }
    }
}
