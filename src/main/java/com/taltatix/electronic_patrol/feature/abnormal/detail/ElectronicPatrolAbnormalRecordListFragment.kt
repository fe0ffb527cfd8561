/*
 * Shows abnormal records as a paged list inside the detail activity. It requests each page through
 * the view model it shares with that activity. loadData combines the parameter the activity stored
 * with the base class's pageIndex, and AbnormalRecordAdapter renders the rows.
 */
package com.taltatix.electronic_patrol.feature.abnormal.detail

import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment
import com.taltatix.electronic_patrol.entity.response.ElectronicPatrolAbnormalRecordBean
import com.taltatix.electronic_patrol.feature.abnormal.adapter.AbnormalRecordAdapter

class ElectronicPatrolAbnormalRecordListFragment :
    BaseListFragment<ElectronicPatrolAbnormalRecordBean>() {

    // Shared with the hosting activity, which supplies the query parameters
    private val mViewModel: ElectronicPatrolAbnormalRecordDetailViewModel by activityViewModels()

    override fun getViewModel(): ElectronicPatrolAbnormalRecordDetailViewModel {
        return mViewModel
    }

    override fun loadData() {
        // While queryParam holds null, no request is sent and the list is left as it is.
        mViewModel.queryParam.value?.let { mViewModel.getPatrolTaskPointRecordPage(it, pageIndex) }
    }

    /**
     * The adapter is kept in mAdapter as well as returned, so that lateinit field can only be read
     * after createAdapter has run.
     */
    override fun createAdapter(): BaseQuickAdapter<ElectronicPatrolAbnormalRecordBean, *> {
        mAdapter = AbnormalRecordAdapter()
        return mAdapter
    }

    private lateinit var mAdapter: AbnormalRecordAdapter

    override fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {

    }


}
