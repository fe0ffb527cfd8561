/*
 * Searches the checklists of one task on the device and shows the matches grouped by line. start
 * stores the task in the static pendingBean before it launches this screen with a shared-element
 * transition. initView then moves the task into taskListBean and clears the static, so start has
 * to run before the activity is created. getPageData keeps each group's entries whose formName
 * contains the query, builds new group beans that hold only those matches, opens the first group
 * and gives the list to the group adapter. Tapping a checklist opens the detail screen and closes
 * this one.
 */
package com.taltatix.quality_internal.feature.content.search

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.list.base.SearchActivity2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.taltatix.quality_internal.AppResources
import com.taltatix.quality_internal.entity.QualityInternalTaskEditPointLocalParam
import com.taltatix.quality_internal.entity.response.QualityInternalTaskFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskLineFormBean
import com.taltatix.quality_internal.entity.response.QualityInternalTaskListBean
import com.taltatix.quality_internal.feature.content.QualityInternalTaskContentViewModel
import com.taltatix.quality_internal.feature.content.adapter.QualityInternalTaskGroupAdapter
import com.taltatix.quality_internal.feature.detail.QualityInternalTaskDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityInternalTaskContentSearchActivity :
    SearchActivity2<QualityInternalTaskFormBean>(), OnItemChildClickListener {

    private lateinit var groupAdapter: QualityInternalTaskGroupAdapter
    private var taskListBean: QualityInternalTaskListBean? = null


    companion object {
        /**
         * The task is passed through this static field and not through the Intent, and initView
         * reads it once and then clears it.
         */
        var pendingBean: QualityInternalTaskListBean? = null
        fun start(act: Activity, searchView: View, detailBean: QualityInternalTaskListBean) {
            pendingBean = detailBean

            val intent = Intent(act, QualityInternalTaskContentSearchActivity::class.java)
            val buildNoActionBarOkTransitionOptions =
                ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(intent, buildNoActionBarOkTransitionOptions.toBundle())
        }
    }

    private val contentViewModel: QualityInternalTaskContentViewModel by viewModel()

    override fun getPageData() {
        val search = mViewModel.search
        var searchName = ""
        if (search != null) {
            searchName = search
        }
        // An empty or null query returns before any filtering is done, so the list shown stays as
        // it was.
        if (TextUtils.isEmpty(searchName)) return

        taskListBean?.run {
            val mutableList = taskListBean?.forms
            // If the task has no groups, neither the results nor the empty view are changed.
            if (!mutableList.isNullOrEmpty()) {
                val newForms = ArrayList<QualityInternalTaskFormBean>()

                for (item in mutableList) {

                    val searchForms: java.util.ArrayList<QualityInternalTaskLineFormBean>? =
                        item.formEntries?.let { entry ->
                            val searchForms = ArrayList<QualityInternalTaskLineFormBean>()
                            for (bean in entry) {
                                // The match is a case-sensitive substring test. A null formName
                                // becomes "", which never contains the non-empty query, so that
                                // entry is skipped.
                                if ((bean.formName ?: "").contains(searchName)) {
                                    searchForms.add(bean)
                                }
                            }
                            searchForms
                        }

                    if (!searchForms.isNullOrEmpty()) {
                        // Building a new bean leaves the original group's full formEntries
                        // untouched, so a later query still filters the complete list.
                        val formBean = QualityInternalTaskFormBean()
                        formBean.lineValue = item.lineValue
                        formBean.lineName = item.lineName
                        formBean.formEntries = searchForms
                        formBean.localFilterTaskPoints = searchForms

                        newForms.add(formBean)
                    }
                }

                // Only the first matching group starts expanded. For example, matches in three
                // lines give open, closed, closed.
                newForms.forEachIndexed { index, bean ->
                    if (index == 0) {
                        bean.isOpen = true
                    }
                }

                if (newForms.isEmpty()) {
                    // Clearing the rows lets the empty view show when no checklist name matches.
                    groupAdapter.setList(null)
                    groupAdapter.setEmptyView(getEmptyView())
                } else {
                    groupAdapter.setList(newForms)
                }
            }

        }

    }

    override fun initAdapter(): BaseQuickAdapter<QualityInternalTaskFormBean, *> {
        // The callback receives the checklist bean that was tapped inside a nested list and copies
        // the task's plan type, status and project id next to it.
        groupAdapter = QualityInternalTaskGroupAdapter(this) {

            val param = QualityInternalTaskEditPointLocalParam()
            param.planType = taskListBean?.planType
            param.taskStatus = taskListBean?.taskStatus
            param.projectId = taskListBean?.projectId

            param.formBean = it
            QualityInternalTaskDetailActivity.start(this, param)

            // Finishing takes the search screen off the back stack, so going back from the detail
            // screen skips it.
            finish()
        }
        groupAdapter?.let {
            it.setOnItemChildClickListener(this)
        }

        return groupAdapter
    }

    override fun initView() {
        super.initView()

        try {
            // If pendingBean is already null, taskListBean stays null and getPageData shows
            // nothing.
            taskListBean = pendingBean
            pendingBean = null
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Results come only from local filtering, so pull-to-refresh and load-more are turned off.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)

        setSearchHint("输入检查表名称")
    }

    override fun getViewModel(): QualityInternalTaskContentViewModel {
        return contentViewModel
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == AppResources.Ids.groupToggle) {
            //巡检组的展开收起
            val item = mAdapter.data[position]
            // Flips isOpen and notifies with payload 1, so the group adapter updates only the list
            // visibility and the arrow.
            item.isOpen = item.isOpen == false
            mAdapter.notifyItemChanged(position, 1)
        }
    }

}
