/*
 * Shows a refreshable, expandable tree of units and houses, with a sticky unit header and a floor
 * index side bar while a unit is open. It loads the tree for the project scope held in the shared
 * filter view model. The tree is reloaded when the project/community channel event fires, on
 * pull-to-refresh, and on resume when the base class flags a refresh. houseTree results flow into
 * onHouseListChanged, which fills the adapter and re-syncs the sticky header. Tapping a house
 * either reports it to houseSelectListener in selection mode or opens the detail screen by its
 * house code.
 */
package com.taltatix.house.feature.house.tree

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.entity.node.BaseNode
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.filter.ProjectCommunityFilterViewModel
import com.taltatix.house.R
import com.taltatix.house.binding.SideBarRecyclerBinding
import com.taltatix.house.entity.response.ContactsHouseResponse
import com.taltatix.house.feature.house.adapter.TreeAdapter
import com.taltatix.house.feature.house.adapter.item.HouseNode
import com.taltatix.house.feature.house.adapter.item.TitleNode
import com.taltatix.house.feature.house.adapter.item.UnitNode
import com.taltatix.house.contacts2.ContactsViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.router.RouterUtils
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import stickyheader.StickyHeaderBuilder
import stickyheader.StickyHeaderDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder

open class HouseTreeFragment : BaseDataBindingFragment<SideBarRecyclerBinding>(), OnRefreshListener {

    protected val houseViewModel by activityViewModels<ContactsViewModel>()
    protected val sharedViewModel by activityViewModels<ProjectCommunityFilterViewModel>()

    private lateinit var listAdapter: TreeAdapter
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Set by refresh(); while true, each tree update also calls finishRefresh() to end the
     * pull-to-refresh animation.
     */
    protected var refreshing = false

    /**
     * Keeps the list setup and the item decorations from being added again if initView runs more
     * than once.
     */
    private var initialized = false
    /**
     * Selection mode read from the "key_state" argument: house taps go to houseSelectListener
     * instead of opening the detail screen.
     */
    private var keyState = false
    var houseSelectListener: OnHouseSelectListener? = null

    // 保存楼层View引用，方便更新数据
    private var headerView: View? = null
    /**
     * The unit last bound into the sticky header; it is needed together with headerView before
     * onHouseListChanged re-binds the header.
     */
    private var selectedFloor: UnitNode? = null

    override fun getViewModel() = viewModel
    /**
     * The JVM name is changed so this getter does not clash with the getViewModel() override
     * above.
     */
    @get:JvmName("vm") protected val viewModel: ContactsViewModel
        get() = houseViewModel

    override fun getLayoutRes(): Int {
        return R.layout.house_fragment_contacts
    }

    /**
     * Does nothing while the shared scope request body is still null; the channel event or a later
     * refresh then triggers the load.
     */
    open fun loadData() {
        sharedViewModel.getProjectScopeTreeRequestBody.value?.let { data ->
            houseViewModel.loadProjectScopeTree(data)
        }
    }

    override fun initView() {
        keyState = arguments?.getBoolean("key_state", false) ?: false
        // setupList must run before setupItemDecoration, because the sticky decoration is built on
        // listAdapter.
        if (!initialized) {
            setupList()
            setupItemDecoration()
            initialized = true
        }
        EventTracker.onEventNoParam("management_area_all_visit")
        subscribe()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        refresh()
    }

    override fun onResume() {
        super.onResume()
        if (mIsHasData && needRefresh) {
            needRefresh = false
            loadData()
        }
    }

    protected fun refresh() {
        mDataBind.indexSideBar.visibility = View.GONE
        // Makes onHouseListChanged call refreshLayout.finishRefresh() when the next tree arrives.
        refreshing = true
        loadData()
    }

    // 单元行切换展开状态；房屋行在选择模式下回调监听，否则打开房屋详情
    private fun handleItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
        // Only the unit (NODE_TYPE_FLOOR) and house (NODE_TYPE_HOUSE) types react; taps on any
        // other type are ignored.
        val itemType = listAdapter.getItemType(i)

        when (itemType) {
            NODE_TYPE_FLOOR -> toggleGroup(i, view)

            NODE_TYPE_HOUSE -> {
                val node = listAdapter.data[i] as HouseNode
                if (keyState) {
                    houseSelectListener?.onHouseSelected(node.houseInfo)
                } else {
                    RouterUtils.navigate(
                        requireActivity(),
                        "HouseInfoDetailActivity",
                        map = mapOf("houseCode" to node.houseInfo.houseCode.orEmpty())
                    )
                }
            }
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    open fun subscribe() {
        // The event payload is ignored; receiving it just means the scope is ready, so the tree is
        // loaded.
        LiveEventBus.get("channel_get_project_and_community_success", Any::class.java)
            .observe(this, Observer { onChannelReady(it) })
        houseViewModel.houseTree.observe(this) { treeData ->
            onHouseListChanged(treeData)
        }
    }

    private fun setupList() {
        // 1. 准备数据
        listAdapter = TreeAdapter()
        layoutManager = LinearLayoutManager(activity)
        // 2. 配置 RecyclerView
        mDataBind.recyclerView.apply {
            layoutManager = this@HouseTreeFragment.layoutManager
            activity?.let {
                // A 1-size divider, drawn above the first item as well, is added only when there
                // is an activity and the builder returns one.
                it.dividerBuilder()?.run {
                    showFirstDivider()
                    size(1)
                    drawableRes(R.drawable.x7)
                    build().addTo(mDataBind.recyclerView)
                }
            }
            // 设置item点击事件
            listAdapter.setOnItemClickListener { adapter, view, i ->
                handleItemClick(adapter, view, i)
            }

            adapter = listAdapter
        }
        mDataBind.refreshLayout.setOnRefreshListener(this)
        // Only pull-to-refresh is used; the tree arrives as one list with no paging.
        mDataBind.refreshLayout.setEnableLoadMore(false)
    }

    /**
     * The side bar is hidden on every update because the new list comes in with its own expansion
     * state, so no open unit can be assumed.
     */
    private fun onHouseListChanged(treeData: List<BaseNode>) {
        mDataBind.indexSideBar.visibility = View.GONE
        val isNotEmpty = treeData.isNotEmpty()
        if (isNotEmpty) {
            listAdapter.data.clear()
            listAdapter.setList(treeData)
            // 更新粘性头的楼层数据
            if (headerView != null && selectedFloor != null) {
                // Collects the adapter positions of expandable rows; the first one becomes the
                // unit shown in the header. For example, with units at positions 0 and 5, position
                // 0 is used.
                val groupIndices = listAdapter.data
                    .mapIndexed { index, _ -> index }
                    .filter { listAdapter.isExpandable(it) }
                if (groupIndices.isNotEmpty()) {
                    val firstFloor = listAdapter.data[groupIndices[0]] as UnitNode
                    selectedFloor = firstFloor
                    headerView?.let { bindFloorHeader(it, firstFloor) }
                }
            }

            mDataBind.indexSideBar.setRecyclerView(mDataBind.recyclerView)
        } else {
            listAdapter.data.clear()
            listAdapter.setEmptyView(R.layout.y1)
            listAdapter.notifyDataSetChanged()
        }
        if (refreshing) {
            mDataBind.refreshLayout.finishRefresh()
        }
    }

    /**
     * Works for both list rows and the sticky header, since both layouts carry the N0 arrow.
     */
    private fun toggleGroup(
        i: Int,
        view: View
    ) {

        val expandView = view.findViewById<ImageView>(R.id.N0)
        val floor = listAdapter.data[i]
        if (floor is UnitNode) {
            if (floor.isExpanded) {
                listAdapter.collapse(i)
                mDataBind.indexSideBar.visibility = View.GONE
            } else {
                // Opening one unit closes every other one, so the side bar only ever indexes a
                // single unit's floors.
                listAdapter.expandAndCollapseOther(i, animate = false, notify = true)
                mDataBind.indexSideBar.visibility = View.VISIBLE
                // Every child of a unit must be a TitleNode, or the cast throws. Children with
                // index "1" and "2" give the labels "1层" and "2层".
                val dataList = floor.childNode.map { (it as TitleNode).index + "层" }
                mDataBind.indexSideBar.setArray(dataList)
                mDataBind.indexSideBar.setItems(listAdapter.data, 0)
            }
            // isExpanded is read after the toggle: the arrow is turned to 180° when the unit is
            // open and to 0° when it is closed.
            expandView.rotation = if (floor.isExpanded) 180f else 0f
            // 更新粘性头
            headerView?.let { selectedFloor?.let { floor -> bindFloorHeader(it, floor) } }
        }
    }

    private fun setupItemDecoration() {
        val decoration = StickyHeaderBuilder.with(mDataBind.recyclerView)
            .setHeaderLayout(NODE_TYPE_FLOOR, R.layout.i1)
            .setOnBindListener { view, i -> onStickyBind(view, i) }
            .setOnHeaderClickListener { view, i -> onStickyClick(view, i) }
        // Headers are drawn only for NODE_TYPE_FLOOR rows, bound through onStickyBind and clicked
        // through onStickyClick.
        val itemDecoration = StickyHeaderDecoration(listAdapter, decoration)
        mDataBind.recyclerView.addItemDecoration(itemDecoration)
    }

    /**
     * 浮动菜单的刷新回调
     */
    private fun onStickyBind(view: View, i: Int) {
        // Only unit rows are bound. The header view is kept so that later list changes or toggles
        // can bind it again without waiting for a redraw.
        if (listAdapter.isExpandable(i)) {
            val floor = listAdapter.data[i] as UnitNode
            // 保存引用
            headerView = view
            selectedFloor = floor
            // 绑定数据
            bindFloorHeader(view, floor)
        }
    }

    private fun bindFloorHeader(
        view: View,
        floor: UnitNode
    ) {
        val floorText = view.findViewById<TextView>(R.id.F1)
        val archiveNumberText = view.findViewById<TextView>(R.id.v1)
        val houseNumberText = view.findViewById<TextView>(R.id.Vg)
        val expandView = view.findViewById<ImageView>(R.id.N0)
        // 绑定数据
        expandView.rotation = if (floor.isExpanded) 180f else 0f
        floorText.text = floor.communityName
        archiveNumberText.text = floor.buildingName
        houseNumberText.text = floor.unitName
    }

    /**
     * 浮动菜单的点击回调
     */
    private fun onStickyClick(view: View, i: Int) {
        // 根据点击的位置，设置展开或者折叠
        if (listAdapter.isExpandable(i)) {
            // The header view is passed on, so its own arrow is rotated and the side bar follows
            // the unit under the header.
            toggleGroup(i, view)
        }
    }

    private fun onChannelReady(any: Any) {
        loadData()
    }

    override fun initImmersionBar() {}

    companion object {

        private const val NODE_TYPE_FLOOR = 1
        private const val NODE_TYPE_HOUSE = 3

        /**
         * Stores keyState under "key_state", which initView reads back. The default is browse
         * mode.
         */
        fun newInstance(keyState: Boolean = false): HouseTreeFragment {
            val fragment = HouseTreeFragment()
            val bundle = android.os.Bundle()
            bundle.putBoolean("key_state", keyState)
            fragment.arguments = bundle
            return fragment
        }
    }


    /**
     * Called only in selection mode, with the house of the tapped row.
     */
    interface OnHouseSelectListener {
        fun onHouseSelected(house: ContactsHouseResponse.Floor.House)
    }
}
