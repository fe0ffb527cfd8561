/*
 * Shows the company task list as a paged list fragment. Its loads go through a view model shared
 * with the host activity, so each page fetches whatever request the activity has set there.
 * Tapping a row opens that task's detail screen. Tapping the R.id.td child view offers a call to
 * the task's partyAPhone.
 */
package com.taltatix.feecollection.feature.company

import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.widget.dialog.PhoneCallDialog
import com.taltatix.feecollection.R
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskItemBean
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.adapter2.TaskItemAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import app.base.fragment.BaseListFragment

class TaskListFragment : BaseListFragment<FeeCollectionCompanyTaskItemBean>() {

    override fun getViewModel() = viewModel
    /**
     * The renamed JVM getter prevents a clash with the overriding getViewModel() that a property
     * named viewModel would otherwise generate.
     */
    @get:JvmName("vm") private val viewModel: FeeCollectionCompanyTaskViewModel
        get() = viewModelDelegate

    /**
     * Scoped to the activity, so this fragment and its host share the same request and list data.
     */
    private val viewModelDelegate: FeeCollectionCompanyTaskViewModel by activityViewModels()
    private lateinit var mTaskAdapter: TaskItemAdapter

    override fun loadData() {
        viewModel.getData(pageIndex)
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionCompanyTaskItemBean, *> {
        // Kept in a field because both click handlers look up tasks by position in its data.
        mTaskAdapter = TaskItemAdapter()
        mTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            onTaskChildClick(adapter, view, position)
        }

        return mTaskAdapter
    }

    override fun initImmersionBar() {
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val task: FeeCollectionCompanyTaskItemBean = mTaskAdapter.data[position]
        if (!TextUtils.isEmpty(task.taskId)) {
            FeeCollectionCompanyTaskDetailActivity.start(requireActivity(), task.taskId ?: "")
        }
    }

    override fun initView() {
        super.initView()
        // Pull-to-refresh is turned off, and 15dp of bottom padding leaves space below the last
        // item.
        getRefreshLayout()?.setEnableRefresh(false)
        getRecyclerView()?.setPadding(0, 0, 0, SizeUtils.dp2px(15f))
    }

    private fun onTaskChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val task: FeeCollectionCompanyTaskItemBean = mTaskAdapter.data[position]
        when (view.id) {
            R.id.td -> {
                val phoneNo = task.partyAPhone
                if (TextUtils.isEmpty(phoneNo)) {
                    return
                }
                // Shows no dialog for tasks without a phone number.
                PhoneCallDialog.newInstance(phoneNo).show(childFragmentManager, "tag")
            }
            else -> {}
        }
    }

    fun refresh() {
        // Only resets the page counter. It sends no request itself, so a load must follow for the
        // list to change.
        pageIndex = 1
    }
}
