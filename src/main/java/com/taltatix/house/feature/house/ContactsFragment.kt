/*
 * Shows houses as a collapsible tree of units, floors and houses, loaded for a staff id or,
 * without one, for the project scope request body held by an activity-shared filter view model.
 * loadHouses asks ContactsViewModel for data, and its houseTree LiveData feeds onHouseListChanged,
 * which fills the TreeAdapter, rebinds the sticky unit header and links the floor SideBar. Tapping
 * a unit expands it and collapses the others. Tapping a house opens its detail screen, returns it
 * to the calling activity, or, in choose-user mode, loads its members so one can be picked.
 * initRecyclerView must run before any tree result arrives, because the lateinit listAdapter is
 * created there.
 */
package com.taltatix.house.feature.house

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.house.R
import com.taltatix.house.entity.local.PropertyProvisionalChooseHouseResultBean
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.taltatix.house.feature.house.adapter.TreeAdapter
import com.taltatix.house.feature.house.adapter.item.HouseNode
import com.taltatix.house.feature.house.adapter.item.TitleNode
import com.taltatix.house.feature.house.adapter.item.UnitNode
import com.taltatix.house.widget.dialog.PayCalledHouseDialog
import com.taltatix.house.contacts2.ContactsViewModel
import com.taltatix.house.contacts2.HouseMemberListViewModel
import com.taltatix.house.widget.sidebar.SideBar
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.response.User
import com.pelmeza.router.RouterUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import stickyheader.StickyHeaderBuilder
import stickyheader.StickyHeaderDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import app.base.fragment.BaseVMFragment
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

class ContactsFragment :
    BaseVMFragment(),
    OnRefreshListener {
    /**
     * The JvmName on each getter keeps the property getter's JVM signature from clashing with the
     * explicit getHouseViewModel and getHouseListViewModel functions below.
     */
    @get:JvmName("houseViewModelValue") private val houseViewModel: ContactsViewModel by viewModel()
    @get:JvmName("houseListViewModelValue") private val houseListViewModel: HouseMemberListViewModel by viewModels()

    /**
     * Scoped to the host activity, so it is the same instance other fragments there use;
     * loadHouses reads its project scope request body.
     */
    protected val sharedViewModel: ProjectCommunityFilterViewModel by activityViewModels()

    private lateinit var layoutManager: LinearLayoutManager
    private lateinit var listAdapter: TreeAdapter
    /**
     * Set by pull-to-refresh so that onHouseListChanged ends the refresh animation when the next
     * tree arrives.
     */
    private var isRefreshing = false
    /**
     * Read lazily from the arguments; it is false when there are no arguments or the key is
     * missing.
     */
    private val forResult by lazy { arguments?.getBoolean("forResult", false) ?: false }
    private val chooseUser by lazy { arguments?.getBoolean(KEY_CHOOSE_USER, false) ?: false }
    /**
     * Keeps the adapter, dividers and sticky header from being set up twice if initView runs again
     * on this instance.
     */
    private var initialized = false
    private var typeArg: String? = null
    private var staffId: String? = null
    private var selectedHouse: HouseNode? = null
    /**
     * Used by the member dialog path in showMemberSelector; resultListener, when set, skips the
     * dialog entirely.
     */
    private var chooseListener: OnHouseChosenListener? = null
    private var resultListener: OnHouseChosenListener? = null
    /**
     * Built when a house is tapped in choose-user mode and completed with userInfo once that
     * house's members load.
     */
    private var provisionalResult: PropertyProvisionalChooseHouseResultBean? = null
    private var selectionHelper: StickyHeaderBuilder? = null
    /**
     * Sticky header view and the unit it shows, captured in onNodeSelected so the header can be
     * rebound after expand, collapse or reload.
     */
    private var selectedItemView: View? = null
    private var selectedNode: UnitNode? = null

    companion object {
        const val KEY_CHOOSE_USER = "key_choose_user"
        const val key_yx_staff_id = "key_yx_staff_id"

        /**
         * Builds the fragment and packs the flags into its arguments, which initView and the lazy
         * properties read back.
         */
        fun newInstance(
            forResult: Boolean,
            chooseUser: Boolean = false,
            staffId: String? = null,
            typeArg: String? = null,
        ): ContactsFragment {
            val fragment = ContactsFragment()
            val bundle =
                Bundle().apply {
                    putBoolean("forResult", forResult)
                    // Only a non-empty staff id is stored, so an empty one falls back to the scope
                    // tree request in loadHouses.
                    if (!TextUtils.isEmpty(staffId)) {
                        putString(key_yx_staff_id, staffId)
                    }
                    putBoolean(KEY_CHOOSE_USER, chooseUser)
                    // A non-null but empty type is still stored; showMemberSelector treats an
                    // empty type the same as a missing one.
                    if (typeArg != null) {
                        putString("type", typeArg)
                    }
                }
            fragment.arguments = bundle
            return fragment
        }
    }

    private fun onItemChildClick(
        view: View,
        position: Int,
    ) {
        // Header taps only act on expandable positions, that is, unit rows.
        if (listAdapter.isExpandable(position)) {
            onExpandClick(position, view)
        }
    }

    private fun bindNodeHeader(
        view: View,
        node: UnitNode,
    ) {
        val tvCommunity = view.findViewById<TextView>(R.id.tv_community_name)
        val tvBuilding = view.findViewById<TextView>(R.id.tv_building_name)
        val tvUnit = view.findViewById<TextView>(R.id.tv_unit_name)
        val arrow = view.findViewById<ImageView>(R.id.iv_arrow)
        // The arrow points up (180 degrees) while the unit is expanded and down while it is
        // collapsed.
        arrow.rotation = if (node.isExpanded) 180f else 0f
        tvCommunity.text = node.communityName
        tvBuilding.text = node.buildingName
        tvUnit.text = node.unitName
    }

    private fun isForResult(): Boolean = forResult

    private fun getHouseListViewModel(): HouseMemberListViewModel = houseListViewModel

    private fun getHouseViewModel(): ContactsViewModel = houseViewModel

    private fun onHouseListChanged(items: MutableList<BaseNode>) {
        // Hidden on every new tree; onExpandClick shows it again with floor labels when a unit is
        // opened.
        requireView().findViewById<SideBar>(R.id.side_bar).setVisibility(View.GONE)

        if (items.isNotEmpty()) {
            listAdapter.data.clear()
            listAdapter.setList(items)
            // 恢复已选中 Unit 的头部（如果存在）
            if (selectedItemView != null && selectedNode != null) {
                val list = listAdapter.data
                val unitIndexes = mutableListOf<BaseNode>()
                list.forEachIndexed { index, item ->
                    if (listAdapter.isExpandable(index)) {
                        unitIndexes.add(item)
                    }
                }
                if (unitIndexes.isNotEmpty()) {
                    val unitNode = unitIndexes[0] as UnitNode
                    selectedNode = unitNode
                    selectedItemView?.let { bindNodeHeader(it, unitNode) }
                }
            }
            // Re-linked on each non-empty load so the side bar scrolls the recycler view that
            // holds the new data.
            requireView().findViewById<SideBar>(R.id.side_bar).setRecyclerView(requireView().findViewById(R.id.recyclerview))
        } else {
            listAdapter.data.clear()
            // An empty result shows the empty layout instead of the old rows.
            listAdapter.setEmptyView(R.layout.layout_empty_view)
            listAdapter.notifyDataSetChanged()
        }

        // Handle refresh completion
        if (isRefreshing) {
            // isRefreshing is not cleared here, so later loads also call finishRefresh.
            requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).finishRefresh()
        }
    }

    private fun initRecyclerView() {
        listAdapter = TreeAdapter()

        layoutManager = LinearLayoutManager(activity)
        requireView().findViewById<RecyclerView>(R.id.recyclerview).apply {
            layoutManager = this@ContactsFragment.layoutManager
            activity?.let { act ->
                act.dividerBuilder()?.apply {
                    showFirstDivider()
                    size(1)
                    colorRes(R.color.color_divider)
                }?.build()?.addTo(requireView().findViewById<RecyclerView>(R.id.recyclerview))
            }
        }

        listAdapter.setOnItemClickListener { adapter, view, position ->
            onItemClick(adapter, view, position)
        }

        requireView().findViewById<RecyclerView>(R.id.recyclerview).adapter = listAdapter

        requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout).apply {
            setOnRefreshListener(this@ContactsFragment)
            // Only pull-to-refresh is enabled, because the whole tree comes back in one load.
            setEnableLoadMore(false)
        }
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
        // Item type 1 is a unit row and 3 is a house row; taps on any other row type are ignored.
        when (listAdapter.getItemType(position)) {
            // unit row
            1 -> {
                onExpandClick(position, view)
            }

            // house row
            3 -> {
                val item = listAdapter.data[position] as HouseNode
                if (isForResult()) {
                    if (isChooseUser()) {
                        val result =
                            PropertyProvisionalChooseHouseResultBean().apply {
                                houseId = item.houseInfo.houseCode
                                houseName = item.houseInfo.fullName
                                projectId = item.houseInfo.projectId
                            }
                        // Asks for page 1 of this house's members; the mListData observer in
                        // subscribe continues the flow in onHouseUsersChanged, which reads
                        // provisionalResult.
                        getHouseListViewModel().houseCode = item.houseInfo.houseCode.orEmpty()
                        getHouseListViewModel().getData(1)
                        provisionalResult = result
                    } else {
                        // Outside choose-user mode the tapped house is returned to the calling
                        // activity right away.
                        selectedHouse = item
                        returnSelectedHouse()
                    }
                } else {
                    val houseNode = listAdapter.data[position] as HouseNode
                    // Opens the detail screen through the router, passing an empty house code when
                    // the house has none.
                    RouterUtils.navigate(
                        context = requireActivity(),
                        path = "HouseInfoDetailActivity",
                        map =
                            mapOf(
                                "houseCode" to houseNode.houseInfo.houseCode.orEmpty(),
                            ),
                    )
                }
            }
        }
    }

    private fun isChooseUser(): Boolean = chooseUser

    private fun returnSelectedHouse() {
        selectedHouse?.let { house ->
            val intent =
                Intent().apply {
                    // Formats as name(owner), for example "A101(X)"; with no owner it becomes
                    // "A101()".
                    putExtra("houseInfo", "${house.houseInfo.houseName}(${house.houseInfo.houseOwner.orEmpty()})")
                    putExtra("house_address", house.houseInfo.fullName)
                    putExtra("communityCode", house.communityCode)
                    putExtra("houseCode", house.houseInfo.houseCode)
                    provisionalResult?.let { provisional ->
                        putExtra("key_bean", provisional)
                    }
                }
            // Setting the result before finish lets the caller receive RESULT_OK with the house
            // extras.
            requireActivity().apply {
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    private fun showMemberSelector() {
        // Does nothing when the member list has no value yet.
        getHouseListViewModel().mListData.value?.let { list ->
            val chooseHouseMemberBeans =
                list
                    .map { item ->
                        PayCalledHouseListBean.PayCalledHouseMemberBean(
                            userId = item.userId,
                            realName = item.realName,
                            avatar = item.avatar,
                            relationType = item.relationType,
                            phone = item.phone,
                            desensitizePhone = item.phone,
                            expired = item.expired,
                        ).apply {
                            // With an empty type, enableFlag is not assigned and keeps the bean's
                            // default.
                            if (!TextUtils.isEmpty(typeArg)) {
                                // A member with no relation type stays disabled. Containment is a
                                // substring test: typeArg "OWNER,TENANT" enables relation value
                                // "OWNER".
                                enableFlag = item.relationType?.value?.takeIf { it.isNotEmpty() }?.let { typeArg?.contains(it) } ?: false
                            }
                        }
                    }.toList()
            // With a result listener the owner is chosen automatically, with no dialog. userInfo
            // becomes null if no member is an owner, and nothing is sent if no provisional result
            // exists.
            if (resultListener != null) {
                val house = chooseHouseMemberBeans.firstOrNull { it.isOwner() }
                val provisional = provisionalResult ?: return
                provisional.userInfo = house
                resultListener?.onHouseChosen(provisional)
            } else {
                // With no result listener, the user picks a member in a dialog. Taps on disabled
                // members only show a notice, and a pick is passed to chooseListener with the
                // provisional result.
                PayCalledHouseDialog(
                    list = chooseHouseMemberBeans,
                    listener =
                        object : PayCalledHouseDialog.Listener {
                            override fun onMemberSelected(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                                provisionalResult?.apply {
                                    this.userInfo = item
                                    chooseListener?.onHouseChosen(this)
                                }
                            }

                            override fun onDisabledMemberClick(item: PayCalledHouseListBean.PayCalledHouseMemberBean) {
                                ToastUtils2.showInfo("仅支持选择业主或租户")
                            }
                        },
                    limitUser = true,
                ).show(childFragmentManager)
            }
        }
    }

    /**
     * The event payload is ignored. The event only prompts a reload, which lets a load skipped for
     * a missing request body run once the filter is ready.
     */
    private fun onChannelSuccess(o: Any?) {
        loadHouses()
    }

    /**
     * A null or empty member list only shows a notice. Otherwise showMemberSelector reads the list
     * again from mListData instead of using this parameter.
     */
    private fun onHouseUsersChanged(list: List<User>?) {
        if (list.isNullOrEmpty()) {
            ToastUtils2.showInfo("该房间暂无用户信息")
        } else {
            showMemberSelector()
        }
    }

    /**
     * The view can be a list row or the sticky header, so the arrow is looked up in whichever view
     * was tapped.
     */
    private fun onExpandClick(
        position: Int,
        view: View,
    ) {
        val arrow = view.findViewById<ImageView>(R.id.iv_arrow)
        val node = listAdapter.data[position]
        if (node is UnitNode) {
            val isExpanded = node.isExpanded
            if (isExpanded) {
                listAdapter.collapse(position)
                requireView().findViewById<SideBar>(R.id.side_bar).setVisibility(View.GONE)
            } else {
                // Expanding one unit collapses all the others, so only one unit's floors are open
                // and the side bar lists only that unit's floors.
                listAdapter.expandAndCollapseOther(position, animate = false, notify = true)
                requireView().findViewById<SideBar>(R.id.side_bar).setVisibility(View.VISIBLE)
                // Update SideBar list when expanding
                val floors = node.childNode
                // Each child of a unit is cast to TitleNode and labelled with its index plus the
                // floor suffix, for example index 3 gives "3层".
                requireView().findViewById<SideBar>(R.id.side_bar).setArray(
                    floors
                        .map {
                            "${(it as TitleNode).index}层"
                        }.toMutableList(),
                )
                requireView().findViewById<SideBar>(R.id.side_bar).setItems(listAdapter.data, 0)
            }
            // This reads isExpanded after the toggle, so the arrow shows the new state.
            arrow.rotation = if (node.isExpanded) 180f else 0f
            // Rebinds the sticky header so its arrow matches the unit's new expanded state.
            selectedItemView?.let { itemView ->
                selectedNode?.let { itemNode ->
                    bindNodeHeader(itemView, itemNode)
                }
            }
        }
    }

    private fun refresh() {
        requireView().findViewById<SideBar>(R.id.side_bar).setVisibility(View.GONE)
        // Marks the load as a pull-to-refresh so onHouseListChanged finishes the spinner.
        isRefreshing = true
        loadHouses()
    }

    private fun subscribe() {
        // Reloads whenever the project and community data reports success, observed for the
        // fragment's lifecycle.
        LiveEventBus
            .get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer { o -> onChannelSuccess(o) })
        // Observed with the fragment as owner, so each new member list triggers the member
        // selection flow.
        getHouseListViewModel().mListData.observe(this) { list ->
            onHouseUsersChanged(list)
        }
    }

    private fun initSelectionHelper() {
        // Uses item type 1 (unit rows) as the sticky header. Binding records the header view and
        // unit, and header taps go to the same expand handling as row taps.
        selectionHelper =
            StickyHeaderBuilder
                .with(requireView().findViewById(R.id.recyclerview))
                .setHeaderLayout(1, R.layout.item_house_unit_header)
                .setOnBindListener { view, position -> onNodeSelected(view, position) }
                .setOnHeaderClickListener { view, position -> onItemChildClick(view, position) }
        // The decoration draws the header from the adapter's data using the helper built above.
        requireView().findViewById<RecyclerView>(R.id.recyclerview).addItemDecoration(StickyHeaderDecoration(listAdapter, selectionHelper))
    }

    private fun onNodeSelected(view: View, position: Int) {
        // Only unit rows are bound and recorded as the current header; other positions leave the
        // previous selection untouched.
        if (listAdapter.isExpandable(position)) {
            val unitNode = listAdapter.data[position] as UnitNode
            selectedItemView = view
            selectedNode = unitNode
            bindNodeHeader(view, unitNode)
        }
    }

    fun getResultListener(): OnHouseChosenListener? = resultListener

    fun getChooseListener(): OnHouseChosenListener? = chooseListener

    fun setResultListener(listener: OnHouseChosenListener?) {
        resultListener = listener
    }

    fun setChooseListener(listener: OnHouseChosenListener?) {
        chooseListener = listener
    }

    interface OnHouseChosenListener {
        fun onHouseChosen(result: PropertyProvisionalChooseHouseResultBean)
    }

    /**
     * Supplies the Koin-provided ContactsViewModel to the base fragment.
     */
    override fun getViewModel(): ContactsViewModel = getHouseViewModel()

    override fun getLayoutRes(): Int = R.layout.fragment_contacts

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        // Subscribes before the first load so the channel and member observers are in place.
        // houseTree is observed after loadHouses is called and delivers its result to
        // onHouseListChanged.
        subscribe()
        loadHouses()
        getHouseViewModel().houseTree.observe(this) { houses -> onHouseListChanged(houses) }
    }

    fun loadHouses() {
        // A staff id loads that staff member's houses. Otherwise the shared filter's request body
        // is used, and with no body yet the method returns without loading.
        if (!TextUtils.isEmpty(staffId)) {
            getHouseViewModel().loadContactsHouses(staffId.orEmpty())
        } else {
            val requestBody =
                sharedViewModel
                    .getProjectScopeTreeRequestBody
                    .value ?: return
            getHouseViewModel().loadScopeHouseListV3(requestBody)
        }
    }

    override fun initView() {
        // Read on every initView, so a recreated view picks up the same arguments again.
        staffId = arguments?.getString(key_yx_staff_id)
        typeArg = arguments?.getString("type")
        // Passes the member list view model to the base fragment's setup.
        initViewModelAction(getHouseListViewModel())
        if (!initialized) {
            initRecyclerView()
            initSelectionHelper()
            initialized = true
        }
        EventTracker.onEventNoParam("management_area_visit")
    }

    override fun onRefresh(refreshLayout: com.scwang.smart.refresh.layout.api.RefreshLayout) {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        // Clears the flag before loading, so each refresh request from the base fragment causes
        // one reload when the fragment resumes with data.
        if (mIsHasData && needRefresh) {
            needRefresh = false
            loadHouses()
        }
    }

    override fun initImmersionBar() {
    }
}
