/*
 * Shows a pull-to-refresh list of building, floor and house nodes and lets the user expand
 * buildings, open a house's detail screen, or pick a house and optionally one of its members.
 * Contacts come from ContactsViewModel, either for one staff member or for everyone, and each
 * emission replaces the adapter data in onContactsChanged. A house click either opens
 * HouseInfoDetailActivity, returns the house to the calling activity as a result, or asks
 * HouseUserViewModel for the house's members. Loaded members reach onMembersChanged through the
 * mListData observer, then go either straight to resultListener (the first owner) or through a
 * MemberSelectDialog to selectListener. A sticky unit header mirrors the current building node and
 * is rebound whenever a building is expanded or collapsed.
 */
package com.pelmeza.housekeeper.main.communication.contacts

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.housekeeper.ResourceIds.ViewIds
import com.pelmeza.housekeeper.entity.local.PropertyProvisionalChooseHouseResultBean
import com.pelmeza.housekeeper.entity.response.PayCalledHouseListBean
import com.pelmeza.housekeeper.main.communication.contacts.adapter.ContactsListAdapter
import com.pelmeza.housekeeper.main.communication.contacts.adapter.node.BuildingNode
import com.pelmeza.housekeeper.main.communication.contacts.adapter.node.HouseItem
import com.pelmeza.housekeeper.main.communication.contacts.adapter.node.LevelItem
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseInfoDetailActivity
import com.pelmeza.housekeeper.main.communication.contacts.house.HouseUserViewModel
import com.pelmeza.housekeeper.main.service.pay.dialog.MemberSelectDialog
import com.pelmeza.housekeeper.widget.sidebar.SideBar
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.entity.node.BaseNode
import com.fondesa.recyclerviewdivider.dividerBuilder
import e.s.a.c.d.j_2
import e.s.a.f.l_2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment : j_2(), OnRefreshListener {

    companion object {
        /**
         * Argument key for the staff id; it is stored in newInstance only when non-empty and read
         * back in initView.
         */
        const val staffIdKey = "key_yx_staff_id"

        /**
         * For example, newInstance(true, chooseUser = true, staffId = "") stores forResult=true
         * and key_choose_user=true but no staff id, so requestList later falls back to
         * loadAllContacts.
         */
        fun newInstance(
            isForResult: Boolean,
            chooseUser: Boolean = false,
            staffId: String? = null,
            type: String? = null
        ): ContactsFragment {
            val args = Bundle()
            args.putBoolean("forResult", isForResult)
            if (!TextUtils.isEmpty(staffId)) {
                args.putString(staffIdKey, staffId)
            }
            args.putBoolean("key_choose_user", chooseUser)
            if (type != null) {
                args.putString("type", type)
            }

            val fragment = ContactsFragment()
            fragment.arguments = args
            return fragment
        }

    }

    /**
     * Callback used by both selectListener and resultListener to hand over the chosen house, with
     * userInfo filled in by loadHouseMembers.
     */
    interface HouseSelectListener {
        fun onHouseSelected(bean: PropertyProvisionalChooseHouseResultBean)
    }

    private lateinit var listAdapter: ContactsListAdapter // Data source of the list
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Loads the members of a clicked house; its mListData is observed in subscribe.
     */
    private val houseViewModel: HouseUserViewModel by viewModels()

    /**
     * Set by refresh so that onContactsChanged ends the pull-to-refresh animation once new data
     * arrives.
     */
    private var refreshing = false

    private var staffId: String? = null
    /**
     * Relation type filter taken from the "type" argument; when set, loadHouseMembers enables only
     * members whose relation type value is contained in it.
     */
    private var relationFilter: String? = null

    private val viewModelhere: ContactsViewModel by viewModel()

    /**
     * Decides whether a house click ends the host activity with a result (or loads members)
     * instead of opening the detail screen.
     */
    private val isForResult: Boolean by lazy {
        arguments?.getBoolean("forResult", false) ?: false
    }

    private val isChooseUser by lazy {
        arguments?.getBoolean("key_choose_user", false) ?: false
    }

    /**
     * House that submitResult puts into the result intent; set only in the plain for-result branch
     * of onItemClick.
     */
    private var selectedHouse: HouseItem? = null

    /**
     * Partially filled result for the choose-user flow; it is created on a house click and
     * completed with the chosen member in loadHouseMembers.
     */
    private var chooseHouseResult: PropertyProvisionalChooseHouseResultBean? = null


    private var unitDecoration: e.f.a.c.b_2? = null

    override fun getViewModel(): ContactsViewModel = viewModelhere

    override fun getLayoutRes(): Int = R.layout.fragment_contacts

    override fun initImmersionBar() {
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        subscribe()
        requestList()
        // Contacts emissions go to onContactsChanged, which uses listAdapter, so initRecyclerView
        // must have run before the first emission or the lateinit access throws.
        viewModelhere.contacts.observe(this) {
            onContactsChanged(it)
        }
    }

    override fun initView() {
        // Arguments are read here rather than lazily, so staffId and relationFilter are null until
        // initView has run; requestList depends on staffId.
        arguments?.let {
            staffId = it.getString(staffIdKey)
            relationFilter = it.getString("type")
        }
        // Registers houseViewModel with the base class so it is handled like the primary view
        // model.
        initViewModelAction(houseViewModel)
        // Guards against creating a second adapter and stacking a second sticky-header decoration
        // if initView runs again for the same view.
        if (requireView().findViewById<RecyclerView>(ViewIds.recyclerview).adapter == null) {
            initRecyclerView()
            initItemDecoration()
        }
        EventTracker.onEventNoParam("management_area_visit")
    }

    /**
     * Submit selected data
     */
    private fun submitResult() {
        // Copied to a local so the smart-cast holds; a null selection makes the call do nothing.
        val house = selectedHouse
        if (house != null) {
            val intent = Intent()
            // Label is "houseName(owner)"; with a null owner, a house named A-101 becomes
            // "A-101()".
            val name = "${house.house.houseName}(${house.house.houseOwner ?: ""})"
            intent.putExtra("houseInfo", name)
            intent.putExtra("house_address", house.house.fullName)
            intent.putExtra("communityCode", house.communityCode)
            intent.putExtra("houseCode", house.house.houseCode)
            // The bean is present only if a choose-user click happened earlier in this fragment.
            chooseHouseResult?.let {
                intent.putExtra("key_bean", it)
            }
            requireActivity().setResult(Activity.RESULT_OK, intent)
            requireActivity().finish()
        }
    }

    /**
     * Contact List
     */
    private fun requestList() {
        // An empty or null staff id loads the full contact list; otherwise only that staff
        // member's contacts.
        if (!TextUtils.isEmpty(staffId)) {
            viewModelhere.loadStaffContacts(staffId ?: "")
        } else {
            viewModelhere.loadAllContacts()
        }
    }

    /**
     * Refresh contact list
     * @param list node data of different types
     */
    private fun onContactsChanged(list: List<BaseNode>) {
        // The side bar is hidden on every update because its floor letters belong to an expanded
        // building, and new data arrives with the previous expansion state gone.
        requireView().findViewById<SideBar>(ViewIds.sideBar).visibility = View.GONE
        if (list.isNotEmpty()) {
            listAdapter.data.clear()
            listAdapter.setList(list)
            // Reattaches the side bar to the list so its index works against the newly set data.
            requireView().findViewById<SideBar>(ViewIds.sideBar).recyclerView = requireView().findViewById(ViewIds.recyclerview)
        } else {
            listAdapter.data.clear()
            // On an empty list the old rows are cleared and the empty layout is shown instead.
            listAdapter.setEmptyView(R.layout.inflater_empty_view)
            listAdapter.notifyDataSetChanged()
        }
        // Only a pull-to-refresh sets the flag, so the first load does not call finishRefresh.
        if (refreshing) {
            requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).finishRefresh()
        }
    }

    /**
     * Initialize RecyclerView
     */
    private fun initRecyclerView() {
        listAdapter = ContactsListAdapter()
        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).run {
            // The qualified reference is needed because inside run the name layoutManager would
            // resolve to the RecyclerView's own property.
            layoutManager = this@ContactsFragment.layoutManager

            // The divider is added only while the fragment is attached to an activity and the
            // builder is available.
            activity?.let {
                it.dividerBuilder()?.let { builder ->
                    builder.showFirstDivider()
                    builder.size(1)
                    builder.colorRes(R.color.color_f2)
                    builder.build().addTo(requireView().findViewById(ViewIds.recyclerview))
                }
            }
        }
        // The adapter passed to the lambda is ignored and the fragment's own adapter is used.
        listAdapter.setOnItemClickListener { _, view, position ->
            onItemClick(
                listAdapter,
                view,
                position
            )
        }
        requireView().findViewById<RecyclerView>(ViewIds.recyclerview).adapter = listAdapter
        requireView().findViewById<SmartRefreshLayout>(ViewIds.refreshLayout).run {
            setOnRefreshListener(this@ContactsFragment)
            setEnableLoadMore(false)
        }
    }

    /**
     * Callback click event
     */
    private fun onItemClick(
        adapter: ContactsListAdapter,
        view: View,
        position: Int
    ) {
        // Type 1 rows are expandable building nodes and type 3 rows are houses; clicks on any
        // other row type are ignored.
        when (listAdapter.getItemType(position)) {
            1 -> toggleExpand(position, view)
            3 -> {

                // The cast relies on type 3 rows always holding a HouseItem.
                val node = listAdapter.data[position] as HouseItem
                if (isForResult) {
                    if (isChooseUser) {
                        // Choose-user flow: the house part of the result is stored now, and the
                        // member part is added later when the members arrive through mListData.
                        val bean = PropertyProvisionalChooseHouseResultBean()
                        bean.houseId = node.house.houseCode
                        bean.houseName = node.house.fullName
                        bean.projectId = node.house.projectId
                        // A null house code is sent as an empty string.
                        houseViewModel.loadMembers(node.house.houseCode ?: "")
                        houseViewModel.getData(1)
                        chooseHouseResult = bean
                    } else {
                        // Plain pick: the house goes straight back to the caller, and the host
                        // activity finishes in submitResult.
                        selectedHouse = node
                        submitResult()
                    }
                } else {
                    // Not picking: open the house's detail screen, keyed by its house code.
                    startActivity(
                        Intent(requireActivity(), HouseInfoDetailActivity::class.java).apply {
                            putExtra(
                                "houseCode",
                                node.house.houseCode
                            )
                        }
                    )
                }
            }
        }
    }

    // Header view and node currently shown in the sticky unit header
    private var selectedView: View? = null
    private var selectedNode: BuildingNode? = null

    /**
     * Initialize the sticky unit header decoration
     */
    private fun initItemDecoration() {
        val recyclerView = requireView().findViewById<RecyclerView>(ViewIds.recyclerview)
        // Builds the sticky header from item_unit_list; the first lambda fills the header view for
        // an expandable row and remembers it, the second toggles that row when the header is
        // clicked.
        unitDecoration = e.f.a.c.b_2.g(recyclerView)
            .d(1, R.layout.item_unit_list)
            .i { v, position ->
                if (listAdapter.isExpandable(position)) {
                    val node = listAdapter.data[position] as BuildingNode
                    selectedView = v
                    selectedNode = node
                    bindStickyView(v, node)
                }
            }
            .k { v, position ->
                if (listAdapter.isExpandable(position)) {
                    toggleExpand(position, v)
                }
            }

        // Combines the adapter with the header setup into the decoration attached to the list.
        val itemDecoration = e.f.a.c.a_2(listAdapter, unitDecoration)
        recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * Fill the sticky unit header with the building node
     */
    private fun bindStickyView(view: View, node: BuildingNode) {
        val cellName = view.findViewById<TextView>(R.id.cellName)
        val building = view.findViewById<TextView>(R.id.building)
        val unit = view.findViewById<TextView>(R.id.unit)
        // The arrow points up (180 degrees) for an expanded building and down for a collapsed one,
        // matching toggleExpand.
        view.findViewById<ImageView>(R.id.arrow).rotation = if (node.isExpanded) 180f else 0f
        cellName.text = node.cellName
        building.text = node.buildingName
        unit.text = node.unitName
    }

    /**
     * Listen for data changes
     */
    private fun subscribe() {
        // Observed with the fragment as lifecycle owner; each new member list runs the member
        // handling again.
        houseViewModel.mListData.observe(this) {
            onMembersChanged(it)
        }
    }

    /**
     * Handle loaded house members
     */
    private fun onMembersChanged(it: List<User>?) {
        // Null or empty lists show a message and stop, so no dialog opens and no listener is
        // called.
        if (it.isNullOrEmpty()) {
            l_2.b("该房间暂无用户信息")
            return
        } else {
            loadHouseMembers()
        }
    }

    /**
     * Receives the house and member picked in MemberSelectDialog; used only when resultListener is
     * null.
     */
    var selectListener: HouseSelectListener? = null
    /**
     * When set, the dialog is skipped and the first owner, or null if the house has none, is
     * chosen automatically.
     */
    var resultListener: HouseSelectListener? = null

    /**
     * Build the member list
     * when a relation type filter is set, only members whose relation type matches are enabled
     */
    private fun loadHouseMembers() {
        val list = houseViewModel.mListData.value
        list?.let { users ->
            val memberList = users.map {
                PayCalledHouseListBean.PayCalledHouseMemberBean(
                    it.userId,
                    it.realName,
                    it.avatar,
                    it.relationType,
                    it.phone, it.phone, it.expired
                ).apply {
                    // With no filter, enableFlag keeps the bean's own default.
                    if (!TextUtils.isEmpty(relationFilter)) {
                        relationFilter?.let { type ->
                            this.enableFlag = type.contains(it.relationType?.value ?: "")
                        } ?: let {
                            this.enableFlag = false
                        }
                    }
                }
            }.toMutableList()
            if (resultListener != null) {
                // Picks the first owner in list order, or null if there is no owner.
                val users = memberList.filter { it.isOwner }
                var target: PayCalledHouseListBean.PayCalledHouseMemberBean? = null
                target = if (users.isEmpty()) {
                    null
                } else {
                    users[0]
                }
                // Nothing is reported if no choose-user click created the result bean.
                chooseHouseResult?.let { b ->
                    b.userInfo = target
                    resultListener?.onHouseSelected(b)
                }
            } else {
                // The dialog reports members that are not owners or tenants through
                // onNotOwnerOrTenant, which only shows a message; selectListener fires only from
                // onMemberSelected.
                MemberSelectDialog(
                    memberList,
                    object : MemberSelectDialog.MemberSelectCallback {
                        override fun onNotOwnerOrTenant(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                            l_2.b("仅支持选择业主或租户")
                        }

                        override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                            chooseHouseResult?.let { bean ->
                                bean.userInfo = item
                                selectListener?.onHouseSelected(bean)
                            }
                        }
                    }, true).let {
                    it.show(childFragmentManager)
                }
            }
        }
    }

    /**
     * Expand or collapse items
     * View to update according to selections and expansion conditions
     */
    private fun toggleExpand(position: Int, view: View) {
        // The view is either the row or the sticky header, both of which are expected to contain
        // the arrow image.
        val arrow = view.findViewById<ImageView>(R.id.arrow)
        val entity = listAdapter.data[position] as BaseNode
        if (entity is BuildingNode) {
            // Collapsing hides the floor side bar, because its entries belong to the expanded
            // building.
            if (entity.isExpanded) {
                listAdapter.collapse(position)
                requireView().findViewById<SideBar>(ViewIds.sideBar).visibility = View.GONE
            } else {
                // Expanding closes any other open building first, so at most one building's floors
                // are listed and indexed by the side bar.
                listAdapter.expandAndCollapseOther(position, animate = false, notify = true)
                requireView().findViewById<SideBar>(ViewIds.sideBar).visibility = View.VISIBLE
                // Each child of a building is assumed to be a LevelItem; a floor named 5 appears
                // in the side bar as "5层".
                requireView().findViewById<SideBar>(ViewIds.sideBar).setArray(
                    entity.childNode.map {
                        (it as LevelItem).levelName + "层"
                    }
                )
                // The side bar gets the updated list right after expansion so its entries line up
                // with the new rows.
                requireView().findViewById<SideBar>(ViewIds.sideBar).setData(listAdapter.data, 0)
            }
            // Read after collapse or expand, so the arrow shows the new state.
            arrow.rotation = if (entity.isExpanded) 180f else 0f
            // The sticky header is rebound so its arrow and labels follow the expansion change
            // even when the click came from a list row.
            selectedView?.let {
                selectedNode?.let { it1 ->
                    bindStickyView(it, it1)
                }
            }
        }
    }

    /**
     * Pull-to-refresh callback registered in initRecyclerView; load more is turned off there, so
     * this is the only refresh path.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    /**
     * Refresh list
     */
    private fun refresh() {
        requireView().findViewById<SideBar>(ViewIds.sideBar).visibility = View.GONE
        // Must be set before requestList so that onContactsChanged knows to end the refresh
        // animation.
        refreshing = true
        requestList()
    }
}
