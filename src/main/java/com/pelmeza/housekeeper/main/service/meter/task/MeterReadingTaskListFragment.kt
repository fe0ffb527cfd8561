/*
 * Shows the units of a meter reading task for one status tab and narrows them by the filter values
 * held in an activity-scoped MeterReadingViewModel. initView reads the tab's status and creates
 * the adapter. initData calls refresh, which observes taskDetail; each value runs applyFilters,
 * which narrows by building, then unit, then meter number, sorts floors, and hands the result to
 * UnitAdapter. Tapping a house sends it to the hosting MeterReadingTaskDetailActivity, and a true
 * saveSuccess reruns refresh. refresh uses mAdapter, so initView must have run before any
 * taskDetail value is delivered.
 */
package com.pelmeza.housekeeper.main.service.meter.task

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils

import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import app.base.fragment.BaseVMFragment
import app.ui.ToastUtils2

import com.taltatix.guanjia.R
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.housekeeper.entity.response.MeterReadingFloorBean
import com.pelmeza.housekeeper.entity.response.MeterReadingHouseBean
import com.pelmeza.housekeeper.entity.response.MeterReadingTaskDetailBean
import com.pelmeza.housekeeper.entity.response.MeterReadingUnitBean
import com.pelmeza.housekeeper.main.service.meter.task.address.UnitAdapter
import com.pelmeza.housekeeper.main.service.meter.viewmodel.MeterReadingViewModel
import com.scwang.smart.refresh.layout.SmartRefreshLayout

/**
 * 抄表任务中按状态展示单元列表，并按筛选条件过滤
 */
class MeterReadingTaskListFragment : BaseVMFragment() {
    /**
     * Created in initView; touching it earlier throws because it is lateinit.
     */
    private lateinit var mAdapter: UnitAdapter
    /**
     * Status code for this tab, read from "key_state"; null is passed on as an empty string.
     */
    private var status: String? = null
    /**
     * Scoped to the activity, so task detail, filters and save results set elsewhere reach this
     * fragment.
     */
    private val meterViewModel: MeterReadingViewModel by activityViewModels()
    override fun getLayoutRes(): Int {
            return R.layout.include_recyclerview
        }

    override fun getViewModel(): MeterReadingViewModel {
        return meterViewModel
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        super.initData()
        refresh()
        // A true save result re-registers the taskDetail observer, and the current value is
        // delivered again, rebuilding the list.
        meterViewModel.saveSuccess.observe(this) {
                t -> if (t) {
            refresh()
        }
        }
    }

    override fun initImmersionBar() {
    }

    override fun initView() {
        status = arguments?.getString("key_state")
        mRootView?.let {
            val refreshLayout = it.findViewById<SmartRefreshLayout>(R.id.refreshLayout)
            // Pull and load-more are off, so the list changes only through the ViewModel.
            refreshLayout.setEnableRefresh(false)
            refreshLayout.setEnableLoadMore(false)
            val recyclerView = it.findViewById<RecyclerView>(R.id.recyclerview)
            recyclerView.layoutManager = LinearLayoutManager(requireActivity())
            // The three indices are the unit in the adapter's current, already filtered list, the
            // floor within that unit, and the house within that floor.
            mAdapter = UnitAdapter { groupPosition: Int, childPosition: Int, childChildPosition: Int ->
                val unitBean: MeterReadingUnitBean = mAdapter.data[groupPosition]
                val houseBean: MeterReadingHouseBean? =
                    unitBean.floorList?.get(childPosition)?.houseList
                        ?.get(childChildPosition)
                // A tap does nothing while no task detail is loaded.
                val detail: MeterReadingTaskDetailBean? = meterViewModel.taskDetail.value
                if (detail != null) {
                    // A null house counts as a missing meter number and also shows the error
                    // toast.
                    if (TextUtils.isEmpty(detail.taskId) || TextUtils.isEmpty(detail.projectId)
                        || TextUtils.isEmpty(houseBean?.barMeasureNo)
                    ) {
                        ToastUtils2.showInfo("参数错误")
                        return@UnitAdapter
                    }
                    val activity = requireActivity()
                    // The house is opened only when this fragment is hosted by
                    // MeterReadingTaskDetailActivity.
                    if (activity is MeterReadingTaskDetailActivity) {
                        houseBean?.let {
                            activity.openMeterReading(it)
                        }
                    }
                }
            }
            recyclerView.adapter = mAdapter
        }
    }

    fun refresh() {
        // Removing first keeps a single observer, so repeated refresh calls do not run
        // applyFilters several times for one value.
        meterViewModel.taskDetail.removeObservers(this)
        meterViewModel.taskDetail.observe(this){
                t -> if (t == null) {
            mAdapter.setList(ArrayList())
            mAdapter.setEmptyView(R.layout.layout_empty_view)
        } else {
            applyFilters(t)
        }
        }
    }

    //筛选
    private fun applyFilters(data: MeterReadingTaskDetailBean) {
        // With no filter values, nothing is changed and the adapter keeps its previous list.
        val filterParam = meterViewModel.filterParam.value //参数
        if (filterParam != null) {
            // Filters run in order: building, then unit, then meter number, so a unit must pass
            // every filter that is set.
            var list = data.filterData(status ?: "")
            //楼栋筛选
            if (!TextUtils.isEmpty(filterParam.buildingId)) {
                val tempList = ArrayList<MeterReadingUnitBean>()
                list.forEach { tB ->
                    if (TextUtils.equals(tB.buildingId, filterParam.buildingId)) {
                        tempList.add(tB)
                    }
                }
                list = tempList
            }
            //单元筛选
            if (!TextUtils.isEmpty(filterParam.unitId)) {
                val tempList = ArrayList<MeterReadingUnitBean>()
                list.forEach { tB ->
                    if (TextUtils.equals(tB.unitId, filterParam.unitId)) {
                        tempList.add(tB)
                    }
                }
                list = tempList
            }

            //表号筛选
            val tempList = ArrayList<MeterReadingUnitBean>()
            if (!TextUtils.isEmpty(filterParam.searchCode)) {
                list.forEach { t ->
                    val unitBean = MeterReadingUnitBean()
                    BeanCopyUtil.copyProperties(t,unitBean)
                    val floorBeanList = ArrayList<MeterReadingFloorBean>()
                    t.floorList?.forEach { floorBean ->
                        val houseList = floorBean.houseList?.filter { houseBean ->
                            houseBean.barMeasureNo?.contains(filterParam.searchCode?:"")?:false
                        }as ArrayList<MeterReadingHouseBean>?
                        if(houseList.isNullOrEmpty()){
                            // This skips only the current floor, not the whole unit.
                            return@forEach
                        }
                        val tempFloorBean = MeterReadingFloorBean()
                        BeanCopyUtil.copyProperties(floorBean,tempFloorBean)
                        tempFloorBean.houseList = houseList
                        floorBeanList.add(tempFloorBean)
                    }
                    if(floorBeanList.isNotEmpty()){
                        unitBean.floorList = floorBeanList
                        tempList.add(unitBean)
                    }
                }
            } else {
                // Without a search code, the units are kept exactly as the earlier filters left
                // them.
                tempList.addAll(list)
            }
            //按楼层排序
            tempList.forEach { unitBean ->
                if (filterParam.floorSortDesc) {
                    // Each unit's floorList is replaced by a newly sorted list. For example,
                    // floors 1, 3, 2 become 3, 2, 1.
                    unitBean.floorList = unitBean.floorList?.sortedWith(floorDescComparator())?.toMutableList()
                } else {
                    unitBean.floorList = unitBean.floorList?.sortedWith(floorAscComparator())?.toMutableList()
                }
            }
            // An empty result clears the list and shows the empty layout.
            if (tempList.isEmpty()) {
                mAdapter.setList(ArrayList())
                mAdapter.setEmptyView(R.layout.layout_empty_view)
            } else {
                // Every unit shown is expanded.
                tempList.forEach { t ->
                    t.isOpen = true
                }
                mAdapter.setList(tempList)
            }
        }
    }

    internal class floorDescComparator : Comparator<MeterReadingFloorBean> {
        override
        fun compare(o1: MeterReadingFloorBean, o2: MeterReadingFloorBean): Int {
            // Swapping the arguments reverses the natural order of getFloorInt.
            return compareValues(o2.getFloorInt(), o1.getFloorInt())
        }
    }

    internal class floorAscComparator : Comparator<MeterReadingFloorBean> {
        override
        fun compare(o1: MeterReadingFloorBean, o2: MeterReadingFloorBean): Int {
            // Natural order of getFloorInt, lowest floor first.
            return compareValues(o1.getFloorInt(),
                o2.getFloorInt())
        }
    }

    companion object {
        /**
         * Stores the status under the same key that initView reads.
         */
        fun newInstance(status: String): MeterReadingTaskListFragment {
            val listFragment = MeterReadingTaskListFragment()
            val bundle = Bundle()
            bundle.putString("key_state", status)
            listFragment.arguments = bundle
            return listFragment
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
