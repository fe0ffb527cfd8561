/*
 * Shows a paged list of inspection and maintenance task records for one inspection object and
 * opens the matching detail screen when a record is tapped. The caller builds it with newInstance,
 * which stores the task type and object ID as arguments; initView reads them back before the base
 * list setup runs. Each page is requested from a view model scoped to the host activity, so
 * fragments in that activity share it. Without an object ID no request is made.
 */
package com.taltatix.engineering.feature.record

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.taltatix.engineering.entity.response.InspectionTaskRecordBean
import com.taltatix.engineering.feature.inspection.edit.EditInspectionTaskDetailActivity
import com.taltatix.engineering.feature.maintenance.MaintenanceDetailActivity
import com.taltatix.engineering.inspection.detail.InspectionTaskDetailBaseActivity

class InspectionTaskRecordFragment : BaseListFragment<InspectionTaskRecordBean>() {

    // 巡检对象ID
    private var equipmentId: String? = null
    private var taskType: String? = null
    /**
     * activityViewModels gives every fragment of the same activity the same instance.
     */
    private val mViewModel: InspectionRecordListViewModel by activityViewModels()

    private lateinit var mAdapter: InspectionTaskRecordAdapter


    override fun getViewModel(): InspectionRecordListViewModel {
        return mViewModel
    }


    override fun createAdapter(): BaseQuickAdapter<InspectionTaskRecordBean, *> {
        // With no "type" argument the adapter gets "1".
        mAdapter = InspectionTaskRecordAdapter(taskType ?: "1")
        return mAdapter
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun loadData() {
        equipmentId?.let {
            // pageIndex comes from the base list fragment, so the same call serves both the first
            // page and later pages.
            mViewModel.getRecordList(it, pageIndex)
        }
    }

    fun refreshData() {
        // Resets to the first page before reloading; otherwise the next request would continue
        // from the last loaded page.
        this.pageIndex = 1
        loadData()
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        // Inspection records open the editable inspection detail screen and other records open the
        // maintenance detail screen, both through the same start helper.
        if (item.isInspectionTask()) { // 巡检任务
            // Records without a taskId do nothing on tap; equipmentId and recordId are passed even
            // when null.
            item.taskId?.let {
                InspectionTaskDetailBaseActivity.start(
                    requireActivity(),
                    EditInspectionTaskDetailActivity::class.java,
                    it,
                    equipmentId,
                    item.recordId
                )
            }
        } else {
            item.taskId?.let {
                InspectionTaskDetailBaseActivity.start(
                    requireActivity(),
                    MaintenanceDetailActivity::class.java,
                    it,
                    equipmentId,
                    item.recordId
                )
            }
        }
    }

    override fun initView() {
        // The arguments are read before super.initView() so that createAdapter and loadData
        // already see them if the base class calls them from there.
        taskType = arguments?.getString("type")
        equipmentId = arguments?.getString(INTENT_KEY_ID)
        super.initView()
    }

    companion object {
        private val INTENT_KEY_ID = "key_id"
        private val INTENT_KEY_TYPE = "type"

        fun newInstance(taskCategoryType: String, mEquipmentId: String):
                InspectionTaskRecordFragment {
            val fragment = InspectionTaskRecordFragment()
            val args = Bundle().also {
                it.putString(INTENT_KEY_TYPE, taskCategoryType)
                it.putString(INTENT_KEY_ID, mEquipmentId)
            }
            fragment.arguments = args
            return fragment
        }
    }

}
