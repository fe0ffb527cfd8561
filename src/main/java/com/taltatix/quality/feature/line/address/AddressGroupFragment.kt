/*
 * Shows a task's address groups as an expandable list, filtered by the state string the fragment
 * was created with. Task data lives in a view model shared with the host activity; each change to
 * it, and each call to refresh(), rebuilds the list through applyFilterAndRefresh. That rebuild
 * then narrows the groups to the point-group ids held in the same view model and merges the result
 * into the rows already shown. A separate fragment-scoped view model supplies a list that opens a
 * selection dialog. Tapping a point opens the detail screen for it, and tapping a row expands or
 * collapses it.
 */
package com.taltatix.quality.feature.line.address

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import app.base.fragment.BaseListFragment
import app.ui.ToastUtils2
import com.taltatix.quality.entity.QualityTaskEditPointLocalParam
import com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.feature.correct.audit.QualityCorrectAuditListViewModel
import com.taltatix.quality.feature.detail.QualityTaskDetailActivity
import com.taltatix.quality.feature.line.QualityTaskContentViewModel
import com.taltatix.quality.feature.line.adapter.QualityTaskAddressGroupAdapter
import com.taltatix.quality.feature.line.dialog2.QualityCorrectAuditDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddressGroupFragment : BaseListFragment<QualityTaskItemAddressGroupBean>(), OnItemChildClickListener {

    /**
     * The three state values are the only ones applyFilterAndRefresh handles; any other value, or
     * none, gives an empty list.
     */
    companion object {
        const val STATE_ALL = "1"
        const val STATE_FILTER_FALSE = "2"
        const val STATE_FILTER_TRUE = "3"

        /**
         * The status is stored under "key_state", which initData reads back into state.
         */
        fun newInstance(status: String): AddressGroupFragment {
            val bundle = Bundle()
            bundle.putString("key_state", status)
            val fragment = AddressGroupFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so every fragment of the activity reads the same taskData and
     * taskIds.
     */
    private val contentViewModel: QualityTaskContentViewModel by activityViewModels()

    private val correctViewModel by viewModel<QualityCorrectAuditListViewModel>()

    /**
     * The argument is ignored; the rebuild reads taskData.value again itself.
     */
    private fun onTaskListChanged(taskBean: QualityTaskListBean?) {
        applyFilterAndRefresh()
    }

    /**
     * The argument is ignored; the dialog reads mListData.value itself.
     */
    private fun onAddressListChanged(value: List<*>?) {
        showAddressSelectDialog()
    }

    private lateinit var mAdapter: QualityTaskAddressGroupAdapter

    /**
     * Stays null until initData runs, and while null the rebuild yields an empty list.
     */
    private var state: String? = null

    @SuppressLint("NotifyDataSetChanged")
    private fun applyFilterAndRefresh() {
        val taskBeanValue = contentViewModel.taskData.value
        // If there is no task data or no items, the method returns without touching the adapter,
        // so the rows shown before stay.
        if (taskBeanValue != null) {
            val listCopy = taskBeanValue.taskItemList
            if (!listCopy.isNullOrEmpty()) {
                var list: List<QualityTaskItemAddressGroupBean>
                // Each branch calls filter on every source item first and builds the copies
                // afterwards, so the copies carry whatever localFilterTaskPoints that call left.
                when (state) {
                    STATE_ALL -> {
                        for (item in listCopy) {
                            item.filter(null)
                        }
                        // New beans are built so that isOpen changes and list reassignments below
                        // act on the copies, not on the items held in taskData.
                        list = listCopy.map {
                            QualityTaskItemAddressGroupBean().apply {
                                address = it.address
                                taskPoints = it.taskPoints
                                localFilterTaskPoints = it.localFilterTaskPoints
                            }
                        }
                    }

                    STATE_FILTER_FALSE -> {
                        for (item in listCopy) {
                            item.filter(false)
                        }
                        // Unlike STATE_ALL, this state drops groups whose filtered point list is
                        // null or empty.
                        list = listCopy
                            .filter { !it.localFilterTaskPoints.isNullOrEmpty() }
                            .map {
                                QualityTaskItemAddressGroupBean().apply {
                                    address = it.address
                                    taskPoints = it.taskPoints
                                    localFilterTaskPoints = it.localFilterTaskPoints
                                }
                            }
                    }

                    STATE_FILTER_TRUE -> {
                        for (item in listCopy) {
                            item.filter(true)
                        }
                        list = listCopy
                            .filter { !it.localFilterTaskPoints.isNullOrEmpty() }
                            .map {
                                QualityTaskItemAddressGroupBean().apply {
                                    address = it.address
                                    taskPoints = it.taskPoints
                                    localFilterTaskPoints = it.localFilterTaskPoints
                                }
                            }
                    }

                    else -> {
                        list = ArrayList()
                    }
                }

                // Narrow each group to the chosen point groups and drop groups left without points
                val taskIds = contentViewModel.taskIds.value
                // A null or empty taskIds list means no narrowing. With taskIds [A], a group with
                // points in A and B keeps only its A points, and a group with only B points is
                // removed.
                if (!taskIds.isNullOrEmpty()) {
                    for (item in list) {
                        item.taskPoints = item.taskPoints?.filter { taskIds.contains(it.pointGroupId) }
                        item.localFilterTaskPoints =
                            item.localFilterTaskPoints?.filter { taskIds.contains(it.pointGroupId) }
                    }
                    // A group must keep points in both lists. So even under STATE_ALL, a group
                    // whose filtered list is empty is dropped once ids are set.
                    list = list.filter {
                        !it.taskPoints.isNullOrEmpty() && !it.localFilterTaskPoints.isNullOrEmpty()
                    }
                }

                if (list.isEmpty()) {
                    // Clears the rows before setting the empty view.
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(getEmptyView())
                } else {
                    // On the first fill only the first group starts expanded; later rebuilds keep
                    // the open state through the merge.
                    if (mAdapter.data.isEmpty()) {
                        val firstItem = list[0]
                        firstItem.isOpen = true
                        mAdapter.setList(list)
                    } else {
                        // When rows are already shown, a row whose address is still present keeps
                        // its object and isOpen state, and only its point lists are replaced from
                        // the group with the same address; other groups are added or removed.
                        val merged = list.map { destItem ->
                            val sourceItem = mAdapter.data.firstOrNull { TextUtils.equals(it.address, destItem.address) }
                            if (sourceItem != null) {
                                sourceItem.taskPoints = destItem.taskPoints
                                sourceItem.localFilterTaskPoints = destItem.localFilterTaskPoints
                                sourceItem
                            } else {
                                destItem
                            }
                        }
                        mAdapter.setList(merged)
                    }
                }
            }
        }
    }

    private fun showAddressSelectDialog() {
        // A null value does nothing, an empty list shows a toast, and a non-empty copy is handed
        // to the dialog.
        val addressBeans = correctViewModel.mListData.value
        if (addressBeans != null) {
            if (addressBeans.isNotEmpty()) {
                QualityCorrectAuditDialog(addressBeans.toMutableList()).show(childFragmentManager)
            } else {
                ToastUtils2.showInfo("未获取到数据")
            }
        }
    }

    override fun createAdapter(): QualityTaskAddressGroupAdapter {
        mAdapter = QualityTaskAddressGroupAdapter(object : QualityTaskAddressGroupAdapter.OnPointClickListener {
            override fun onPointClick(addressGroupBean: QualityTaskItemAddressGroupBean, pointItem: QualityTaskPointBeanV2) {
                val viewData = contentViewModel.taskData.value
                if (viewData != null) {
                    // Any exception while building the parameter or starting the activity is only
                    // printed, and the tap has no other effect.
                    try {
                        val p = QualityTaskEditPointLocalParam().apply {
                            taskId = viewData.taskId
                            projectId = viewData.projectId
                            address = addressGroupBean.address
                            taskPointId = pointItem.taskPointId
                            taskStatus = viewData.taskStatus
                            pointGroupId = pointItem.pointGroupId
                            optionYes = viewData.optionYes
                            optionNo = viewData.optionNo
                            isFj = contentViewModel.taskData.value?.isFj()
                            targetPointBean = pointItem
                            // Turned off when the task is not in progress or the point already has
                            // an inspection; otherwise the parameter keeps its own default.
                            if (!viewData.isTaskIng() || pointItem.hasInspection()) {
                                userCache = false
                            }
                        }
                        QualityTaskDetailActivity.start(requireActivity(), p)
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }
        }, false)
        mAdapter.setOnItemChildClickListener(this)
        return mAdapter
    }

    override fun getViewModel(): QualityTaskContentViewModel = contentViewModel

    override fun initData() {
        // Read before the observers are registered, so the first rebuild they trigger already sees
        // the state.
        state = arguments?.getString("key_state")

        contentViewModel.taskData.observe(this) {
            onTaskListChanged(it)
        }

        correctViewModel.mListData.observe(this) {
            onAddressListChanged(it)
        }
    }

    override fun initView() {
        super.initView()
        // Rows come only from the shared task data, so pull-to-refresh and paging are turned off.
        refreshLayout?.setEnableLoadMore(false)
        refreshLayout?.setEnableRefresh(false)
    }

    override fun loadData() {

    }

    /**
     * Lets the host rerun filtering when inputs change without a new taskData value, such as
     * taskIds.
     */
    fun refresh() {
        applyFilterAndRefresh()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * Toggles isOpen and passes payload 1 so that only this row is rebound; the merge in the
     * rebuild keeps the toggled state.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val item = mAdapter.data[position]
        item.isOpen = !item.isOpen
        mAdapter.notifyItemChanged(position, 1)
    }

}
