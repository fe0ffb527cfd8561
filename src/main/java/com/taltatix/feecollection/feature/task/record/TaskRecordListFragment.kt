/*
 * Lists the task history of one house using TaskRecordAdapter inside the base list screen.
 * newInstance stores the house id under "key_id", and initView reads it before delegating to the
 * base setup. loadData then asks the activity-scoped TaskRecordViewModel to fetch the full list
 * for that id.
 */
package com.taltatix.feecollection.feature.task.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.entity.FeeCollectionTaskHouseInfoBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskDetailBean
import com.taltatix.feecollection.feature.task.detail.FeeCollectionTaskCalledHistoryActivity
import com.pelmeza.basecore.util.BeanCopyUtil

class TaskRecordListFragment : BaseListFragment<FeeCollectionTaskDetailBean>() {
    private var houseId: String? = null
    private lateinit var mAdapter: TaskRecordAdapter
    private val viewModelLazy by activityViewModels<TaskRecordViewModel>()

    override fun loadData() {
        // When the arguments hold no id, nothing is requested.
        houseId?.let {
            viewModelLazy.loadTaskList(it)
        }
    }

    override fun getViewModel(): TaskRecordViewModel = viewModelLazy

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionTaskDetailBean, *> {
        mAdapter = TaskRecordAdapter()
        return mAdapter
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The tapped record's properties are copied into a fresh house-info bean so the
        // called-history screen can be opened with the type it expects.
        val bean = mAdapter.data[position]
        val houseInfo = FeeCollectionTaskHouseInfoBean()
        BeanCopyUtil.copyProperties(bean, houseInfo)
        FeeCollectionTaskCalledHistoryActivity.start(requireActivity(), houseInfo)
    }

    override fun initView() {
        houseId = arguments?.getString("key_id")
        super.initView()
        // Load-more is turned off because loadTaskList returns the complete history in one call
        // instead of by page.
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        fun newInstance(houseId: String): TaskRecordListFragment {
            val fragment = TaskRecordListFragment()
            val bundle = Bundle()
            bundle.putString("key_id", houseId)
            fragment.arguments = bundle
            return fragment
        }
    }

}
