/*
 * Shows idle houses as a tree of buildings, floors and houses in a pull-to-refresh list, and
 * narrows that tree by keyword. refresh() asks the view model to load a list. The observer set up
 * in subscribe() redraws each new list unfiltered through filterList(null). search() filters the
 * last loaded list again without a new request. The view model is scoped to the host activity, so
 * its list and project settings are shared with that activity.
 */
package com.taltatix.idle.feature.house

import android.text.TextUtils
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.fragment.BaseDataBindingFragment
import com.taltatix.house.entity.response.HouseBeanV2
import com.taltatix.idle.IdleResIds
import com.taltatix.idle.entity.request.IdleHouseRequest
import com.taltatix.idle.feature.house.floor.BuildingAdapter
import com.pelmeza.baseui.binding.RefreshListBinding3
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class HouseListFragment : BaseDataBindingFragment<RefreshListBinding3>(), OnRefreshListener {

    private lateinit var listAdapter: BuildingAdapter

    /**
     * activityViewModels ties this instance to the activity, so it outlives this fragment's view.
     */
    private val viewModelDelegate by activityViewModels<HouseListViewModel>()

    // 对外提供的功能：
    // 1.刷新（下拉刷新）
    // 2.搜索(房屋、房主、电话)

    override fun getViewModel() = getHouseViewModel()

    override fun getLayoutRes() = IdleResIds.Layout2.houseList

    /**
     * Subscribing before refresh() registers the observer before the first load starts.
     */
    override fun initData() {
        super.initData()
        subscribe()
        refresh()
    }

    //---------------------初始化--------------------\\

    override fun initImmersionBar() {
    }

    override fun initView() {
        initRecyclerView()
    }

    private fun initRecyclerView() {
        with(mDataBind.recyclerView) {
            layoutManager = LinearLayoutManager(requireContext())
            listAdapter = BuildingAdapter(requireActivity())
            // Only the unit_header child toggles that row's expand flag, and just that position is
            // rebound.
            listAdapter.setOnItemChildClickListener { _, view, position ->
                val item = listAdapter.data[position]
                when (view.id) {
                    IdleResIds.Id.unit_header -> {
                        // 展开与收起房屋所在的楼栋
                        item.isExpend = !item.isExpend
                        listAdapter.notifyItemChanged(position)
                    }
                }
            }
            adapter = listAdapter
        }
        mDataBind.refreshLayout.setOnRefreshListener(this)
        // The whole list comes from one request, so paging is turned off.
        mDataBind.refreshLayout.setEnableLoadMore(false)
    }

    //--------------------搜索过滤列表-------------------\\

    /**
     * 判断是房屋、房主、电话号是否包含关键字
     */
    private fun matchesKeyword(keyword: String?, house: HouseBeanV2): Boolean {
        // 这是筛选条件(关键词)
        if (TextUtils.isEmpty(keyword)) {
            return true
        }
        // The keyword is already known to be non-empty here; the fallback only satisfies
        // nullability. Matching is a case-sensitive substring test, so "138" matches the phone
        // "13800000000".
        val kw = keyword ?: ""
        // 根据筛选条件进行数据过滤
        if (house.houseName?.contains(kw) == true) {
            return true
        }
        if (house.ownerName?.contains(kw) == true) {
            return true
        }
        if (house.ownerPhone?.contains(kw) == true) {
            return true
        }
        return false
    }

    /**
     * 过滤一下数据
     * 若搜索框未设置内容，则显示全量数据
     */
    private fun filterList(key: String?) {
        // Filtering works on the last loaded value and leaves the adapter untouched if nothing has
        // loaded yet.
        val target = getHouseViewModel().idleHouseList.value ?: return
        val cloneData = ArrayList<HouseBeanV2>()
        cloneData.addAll(target)
        val tempList = ArrayList<HouseBeanV2>()
        if (TextUtils.isEmpty(key)) {
            // 说明是全量数据也就是（未根据输入框进行过滤）
            tempList.addAll(cloneData)
        } else {
            // 过滤的关键字不为空，需根据关键字过滤
            cloneData.forEach { building ->
                val floors = ArrayList<HouseBeanV2>()// 将楼栋下面的楼层取出来
                // Only third-level items (building, then floor, then house) are matched, so a
                // building or floor whose own name matches is not kept by that alone.
                building.children?.forEach { f ->
                    val houses = ArrayList<HouseBeanV2>()
                    f.children?.forEach { house ->
                        if (matchesKeyword(key, house)) {
                            houses.add(house)
                        }
                    }
                    // Floors and buildings left without matches are dropped. A building with two
                    // floors where one house on floor 2 matches becomes a cloned building holding
                    // one cloned floor with that house.
                    if (houses.isNotEmpty()) {
                        val cloneFloor = f.clone()// 拷贝一份，防止改变原来集合的数据
                        cloneFloor.children = houses
                        floors.add(cloneFloor)
                    }
                }
                if (floors.isNotEmpty()) {
                    val cloneBuilding = building.clone()
                    cloneBuilding.children = floors
                    tempList.add(cloneBuilding)
                }
            }
        }
        // An empty result clears the rows and shows the empty layout.
        if (tempList.isEmpty()) {
            // 说明没有需展示的数据
            listAdapter.setNewInstance(null)
            listAdapter.setEmptyView(IdleResIds.Layout2.emptyList)
        } else {
            // In the unfiltered case tempList holds the loaded objects themselves, so this sets
            // the flag on the view model's data.
            tempList[0].isExpend = true
            listAdapter.setList(tempList)
        }
    }

    //----------------------数据订阅--------------------\\

    /**
     * 观察房屋列表数据
     */
    private fun subscribe() {
        val vm = getHouseViewModel()
        vm.idleHouseList.observe(this) {
            // Each new list is drawn unfiltered, so a keyword that was applied before the reload
            // is not reapplied.
            filterList(null)
            // A null list makes filterList return early, so this branch is what shows the empty
            // view for null data.
            if (it.isNullOrEmpty()) {
                // 说明是空视图
                listAdapter.setNewInstance(null)
                listAdapter.setEmptyView(IdleResIds.Layout2.emptyList)
            }
        }
    }

    //---------------------调用者接口------------------\\

    private fun getHouseViewModel(): HouseListViewModel {
        return viewModelDelegate
    }

    /**
     * 刷新数据
     */
    fun refresh() {
        val vm = getHouseViewModel()
        // In project mode nothing is requested while projectId is unset. Otherwise an empty
        // request is sent.
        if (vm.projectMode) {
            // 项目模式下按项目请求房屋
            val projectId = vm.projectId.value
            if (projectId != null) {
                val request = IdleHouseRequest()
                request.projectId = projectId
                vm.loadIdleHouseList(request, true)
            }

        } else {
            vm.loadIdleHouseList(IdleHouseRequest(), false)
        }
    }

    /**
     * 根据搜索框的内容进行更新数据
     */
    fun search(mSearchKey: String) {
        filterList(mSearchKey)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The spinner is stopped at once rather than when the load finishes.
        refreshLayout.finishRefresh()
        refresh()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
