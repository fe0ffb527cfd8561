/*
 * Shows one status tab of a task's form groups, drawn from a view model shared with the host
 * activity. newInstance stores the tab status in the arguments, and initView reads it back. Each
 * new taskLiveData value runs refreshList, which applies the status filter, then the line and
 * category filter from filterLiveData, and gives the non-empty groups to the adapter. Tapping a
 * child row opens the detail activity with fields taken from the current task. Tapping a group
 * header expands or collapses that group.
 */
package com.taltatix.quality_internal.feature.content.form

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseListFragment
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.entity.QualityInternalTaskEditPointLocalParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentViewModel
import com.taltatix.quality_internal.feature.content.adapter.QualityInternalTaskGroupAdapter
import com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailActivity
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener

class TaskFormFragment : BaseListFragment<QualityInternalTaskFormBean>(), OnItemChildClickListener {

    companion object {
        /**
         * refreshList maps these codes to the flag for copyFiltered: "1" gives null, "2" gives
         * false and "3" gives true; any other status shows an empty list.
         */
        const val STATE_ALL = "1"
        const val STATE_PENDING = "2"
        const val STATE_COMPLETED = "3"

        /**
         * The status is stored under "key_state", and initView falls back to STATE_ALL when that
         * key is missing.
         */
        fun newInstance(status: String): TaskFormFragment {
            val fragment = TaskFormFragment()
            val args = Bundle()
            args.putString("key_state", status)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * activityViewModels gives every fragment of the host activity the same instance, so all
     * status tabs read the same task and filter data.
     */
    private val viewModelLazy: Lazy<QualityInternalTaskContentViewModel> = activityViewModels()
    private fun requireViewModel(): QualityInternalTaskContentViewModel = viewModelLazy.value

    private var status: String? = null
    private lateinit var adapter: QualityInternalTaskGroupAdapter

    override fun loadData() {

    }

    override fun getViewModel(): QualityInternalTaskContentViewModel {
        return requireViewModel()
    }

    override fun initData() {
        super.initData()
        // The observer is tied to this fragment's lifecycle, and each emitted value rebuilds the
        // whole list.
        requireViewModel().taskLiveData.observe(this) { onListChanged(it) }
    }

    override fun initView() {
        val args = arguments
        // The status is read before super.initView, so it is already set when the base setup runs.
        status = args?.getString("key_state") ?: STATE_ALL
        super.initView()
        // Pull-to-refresh and load-more are turned off, so the list changes only through
        // taskLiveData or reload.
        refreshLayout?.setEnableRefresh(false)
        refreshLayout?.setEnableLoadMore(false)
    }

    private fun onListChanged(bean: QualityInternalTaskListBean) {
        refreshList()
    }

    fun reload() {
        refreshList()
    }

    /**
     * Setting the status does not redraw the list; reload must be called afterwards.
     */
    fun setStatus(status: String) {
        this.status = status
    }

    // Applies the status filter to every form and copies the forms that still have points
    private fun copyFiltered(value: QualityInternalTaskListBean, filterFlag: Boolean?): MutableList<QualityInternalTaskFormBean> {
        // The status filter changes localFilterTaskPoints on the source forms themselves, and only
        // then are the new beans built from them.
        value.forms?.forEach { it.filter(filterFlag) }
        return value.forms.orEmpty().filter { !it.localFilterTaskPoints.isNullOrEmpty() }
            .map { item ->
                QualityInternalTaskFormBean().apply {
                    this.lineName = item.lineName
                    this.lineValue = item.lineValue
                    this.formEntries = item.formEntries
                    this.localFilterTaskPoints = item.localFilterTaskPoints
                }
            }
            .toMutableList()
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshList() {
        requireViewModel().taskLiveData.value?.let { value ->
            val filtered = when (status) {
                STATE_ALL -> copyFiltered(value, null)
                STATE_PENDING -> copyFiltered(value, false)
                STATE_COMPLETED -> copyFiltered(value, true)
                else -> mutableListOf()
            }
            // Each non-empty criterion narrows both lists of every group. For example, with
            // lineValue "A" and an empty categoryId, only entries and points on line "A" remain;
            // with both set, an item must match both.
            requireViewModel().filterLiveData.value?.let { filterParamBean ->
                filtered.forEach { group ->
                    if (!TextUtils.isEmpty(filterParamBean.lineValue)) {
                        // filter returns a new list, so the source beans in taskLiveData keep
                        // their own lists.
                        group.formEntries = group.formEntries?.filter {
                            TextUtils.equals(it.lineValue, filterParamBean.lineValue)
                        }?.toMutableList()
                        group.localFilterTaskPoints = group.localFilterTaskPoints?.filter {
                            TextUtils.equals(it.lineValue, filterParamBean.lineValue)
                        }?.toMutableList()
                    }
                    if (!TextUtils.isEmpty(filterParamBean.categoryId)) {
                        group.formEntries = group.formEntries?.filter {
                            TextUtils.equals(it.categoryId, filterParamBean.categoryId)
                        }?.toMutableList()
                        group.localFilterTaskPoints = group.localFilterTaskPoints?.filter {
                            TextUtils.equals(it.categoryId, filterParamBean.categoryId)
                        }?.toMutableList()
                    }
                }
            }
            // Groups that any filter has emptied, in either list, are dropped.
            val result = filtered.filter {
                !it.formEntries.isNullOrEmpty() && !it.localFilterTaskPoints.isNullOrEmpty()
            }
            if (result.isEmpty()) {
                // The data is cleared first, and then the placeholder view is shown.
                adapter.setNewInstance(null)
                adapter.setEmptyView(getEmptyView())
            } else {
                // On every refresh the first remaining group is forced open.
                result[0].isOpen = true
                adapter.setList(result)
            }
        }
    }

    override fun createAdapter(): BaseQuickAdapter<QualityInternalTaskFormBean, *> {
        val activity: FragmentActivity = requireActivity()
        // This assigns the lateinit adapter field, which refreshList and onItemChildClick depend
        // on.
        adapter = QualityInternalTaskGroupAdapter(activity) { item ->
            openChildDetail(item)
        }
        adapter.setOnItemChildClickListener(this)
        return adapter
    }

    private fun openChildDetail(childItem: QualityInternalTaskLineFormBean) {
        val activity = requireActivity()
        val localParam = QualityInternalTaskEditPointLocalParam().apply {
            // These fields come from the current task value and are null when no task has been
            // posted yet.
            planType = requireViewModel().taskLiveData.value?.planType
            taskStatus = requireViewModel().taskLiveData.value?.taskStatus
            projectId = requireViewModel().taskLiveData.value?.projectId
            formBean = childItem
        }
        QualityInternalTaskDetailActivity.start(activity, localParam)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == AppResources.Ids.groupHeader) {
            // The position indexes adapter.data directly, so it must match the list last set in
            // refreshList.
            val item = this.adapter.data[position]
            item.isOpen = !item.isOpen
            // The payload 1 requests a partial rebind of that header row rather than a full
            // rebind.
            this.adapter.notifyItemChanged(position, 1)
        }
    }

    fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }
}
