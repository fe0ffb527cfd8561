/*
 * Lists the other houses that belong to one user. The view model is scoped to the host activity,
 * so its otherHouses LiveData is the same instance any other fragment of that activity gets this
 * way. initData reads the user id from the arguments and requests the houses. The observer set up
 * in initView either replaces the rows or sets the empty view. Pull-to-refresh closes its
 * indicator and requests again, and tapping a row opens HouseInfoDetailActivity for that house.
 */
package com.pelmeza.housekeeper.main.communication.contacts.owner.detail

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.pelmeza.housekeeper.entity.response.UserOtherHouseV2Bean
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.owner.adapter.OwnerHouseAdapter
import com.pelmeza.housekeeper.main.communication.contacts.owner.viewmodel.OwnerInfoDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.chad.library.adapter.base.BaseQuickAdapter

/**
 * 业主的其他房屋
 */
class OwnerHousesFragment : BaseDataBindingFragment<RefreshListBinding3>() {

    //用户id
    private var mUserId: String? = null

    /**
     * Obtained from the activity rather than the fragment, so the data lives as long as the
     * activity does.
     */
    private val mOwnerViewModel by activityViewModels<OwnerInfoDetailViewModel>()

    private lateinit var mAdapter: OwnerHouseAdapter

    override fun getLayoutRes(): Int = R.layout.include_recyclerview

    override fun getViewModel(): BaseViewModel = mOwnerViewModel

    override fun initData() {
        super.initData()
        // Read here because loadHouses relies on it and runs right after.
        mUserId = arguments?.getString(USER_ID_ARG)
        loadHouses()
    }

    override fun initView() {
        mDataBind.refreshLayout.setOnRefreshListener {
            onRefresh(it)
        }
        mDataBind.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = OwnerHouseAdapter(arrayListOf())
        mDataBind.recyclerView.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            onHouseClick(adapter, view, position)
        }

        mOwnerViewModel.otherHouses.observe(viewLifecycleOwner) {
            // Each emission is copied into a mutable list before it reaches the adapter.
            onHouseListChanged(it.toMutableList())
        }
    }

    /**
     * 房屋列表发生变化
     */
    private fun onHouseListChanged(it: MutableList<UserOtherHouseV2Bean>) {
        // An empty list skips setList, so the adapter keeps any rows it held and only gets the
        // empty view set.
        if (it.isNotEmpty()) {
            mAdapter.setList(it)
        } else {
            mAdapter.setEmptyView(R.layout.inflater_empty_view)
        }
    }

    private fun onHouseClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        val intent = Intent(requireActivity(), HouseInfoDetailActivity::class.java)
        // The house id is sent under the key "houseCode".
        intent.putExtra("houseCode", item.houseId)
        startActivity(intent)
    }

    /**
     * 加载房屋列表
     */
    private fun loadHouses() {
        // Throws a NullPointerException if the arguments had no USER_ID_ARG, for example when the
        // fragment was not built through newInstance.
        mOwnerViewModel.getHouseByUserId(mUserId!!)
    }

    private fun onRefresh(it: RefreshLayout) {
        // The indicator is closed at once, before the new request returns.
        it.finishRefresh()
        loadHouses()
    }

    companion object {
        const val USER_ID_ARG = "user_id"
        fun newInstance(userId: String): OwnerHousesFragment {
            val args = Bundle()
            args.putString(USER_ID_ARG, userId)
            val fragment = OwnerHousesFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
