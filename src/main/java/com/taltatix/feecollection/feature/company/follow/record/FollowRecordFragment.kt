/*
 * Lists the progress records of the task selected in FeeCollectionCompanyFollowViewModel, using
 * TaskProgressAdapter within BaseListFragment's refresh and load flow.
 */
package com.taltatix.feecollection.feature.company.follow.record

import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.feecollection.entity.response.FeeCollectionTaskProgressBean
import com.taltatix.feecollection.feature.company.detail.adapter.TaskProgressAdapter
import com.taltatix.feecollection.feature.company.follow.FeeCollectionCompanyFollowViewModel

class FollowRecordFragment :
    BaseListFragment<FeeCollectionTaskProgressBean>() {

    // 使用activityViewModels委托获取Activity作用域的ViewModel
    private val mViewModel by activityViewModels<FeeCollectionCompanyFollowViewModel>()
    private lateinit var mAdapter: TaskProgressAdapter

    override fun getViewModel() = mViewModel

    override fun initView() {
        super.initView()
        // Load-more is switched off, so each refresh gets the whole list from a single getList
        // call.
        getRefreshLayout()?.setEnableLoadMore(false)
    }

    override fun createAdapter() = TaskProgressAdapter(requireActivity()).apply {
        // Keeps a reference to the adapter handed to the base class.
        mAdapter = this
    }

    override fun loadData() {
        // Without a selected task id, no request is made and the list keeps whatever it showed
        // before.
        mViewModel.getSelectedTaskId()?.let {
            mViewModel.getList(it)
        }
    }

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int,
    ) {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
