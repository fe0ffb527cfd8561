/*
 * Searches the points of one quality task that is already loaded, with no network request. The
 * task bean comes in through the launch intent. getPageData keeps, for each address group, only
 * the points whose name or address contains the search text, and shows the groups that have at
 * least one match. The first result group starts open. Tapping a group toggles it open or closed,
 * and tapping a point opens the task detail for that point and closes the search.
 */
package com.taltatix.quality.feature.line.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.core.app.ActivityOptionsCompat
import app.list.base.SearchActivity2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.taltatix.quality.entity.QualityTaskEditPointLocalParam
import com.taltatix.quality.entity.response.QualityTaskItemAddressGroupBean
import com.taltatix.quality.entity.response.QualityTaskListBean
import com.taltatix.quality.entity.response.QualityTaskPointBeanV2
import com.taltatix.quality.feature.detail.QualityTaskDetailActivity
import com.taltatix.quality.feature.line.adapter.QualityTaskAddressGroupAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class QualityTaskLinePointSearchActivity : SearchActivity2<QualityTaskItemAddressGroupBean>(),
    OnItemClickListener {

    companion object Launcher {
        /**
         * 跳转搜索
         */
        fun start(
            act: Activity,
            searchView: View,
            detailBean: QualityTaskListBean
        ) {
            // The task bean goes into the extras with putBinder, and initView reads it back under
            // the same "key_bean" key.
            val intent = Intent(
                act,
                QualityTaskLinePointSearchActivity::class.java
            )
            intent.putExtras(Bundle().apply {
                putBinder("key_bean", detailBean)
            })
            // searchView becomes the shared element of the scene transition under the name
            // "search".
            val options: Bundle? = ActivityOptionsCompat.makeSceneTransitionAnimation(
                act, searchView,
                "search"
            ).toBundle()
            act.startActivity(intent, options)
        }
    }

    private lateinit var mListAdapter: QualityTaskAddressGroupAdapter
    private val searchViewModel: LinePointSearchViewModel by viewModel()

    private var taskListBean: QualityTaskListBean? = null

    override fun getViewModel(): LinePointSearchViewModel {
        return searchViewModel
    }

    /**
     * Payload 1 makes the adapter's partial bind update only visibility and the arrow, without
     * rebuilding the group's point list.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        mAdapter.data[position].apply {
            isOpen = !isOpen
            mAdapter.notifyItemChanged(position, 1)
        }
    }

    /**
     * An empty search, a missing task bean, or a null or empty taskItemList returns before
     * setList, so the results on screen stay as they were.
     */
    override fun getPageData() {
        if (TextUtils.isEmpty(mViewModel.search ?: "")) {
            return
        }
        taskListBean?.apply {
            taskItemList?.apply {
                if (isNotEmpty()) {
                    val searchList = mutableListOf<QualityTaskItemAddressGroupBean>()
                    for (addressGroupBean in this) {
                        addressGroupBean.taskPoints?.apply {
                            val filterList = mutableListOf<QualityTaskPointBeanV2>()
                            for (pointBean in this) {
                                // Matching is a plain case-sensitive substring test on name or
                                // address; a null field counts as no match. For example, a search
                                // for "B2" keeps a point named "B2-01" and also one named "Gate"
                                // whose address contains "B2".
                                if (pointBean.pointName?.contains(mViewModel.search ?: "")
                                        ?: false || pointBean.pointAddress?.contains(
                                        mViewModel.search ?: ""
                                    ) ?: false
                                ) {
                                    filterList.add(pointBean)
                                }
                            }
                            if (filterList.isNotEmpty()) {
                                // Results are new group beans carrying only the address and the
                                // matching points, so toggling isOpen here never changes the
                                // task's own groups.
                                val searchAddressGroupBean =
                                    QualityTaskItemAddressGroupBean().apply {
                                        address = addressGroupBean.address
                                        taskPoints = filterList
                                    }
                                searchList.add(searchAddressGroupBean)
                            }
                        }
                    }
                    // Only index 0 is opened; every other result group keeps the bean's default
                    // open state.
                    searchList.forEachIndexed { index, qualityTaskItemAddressGroupBean ->
                        if (index == 0) {
                            qualityTaskItemAddressGroupBean.isOpen = true
                        }
                    }
                    if (searchList.isEmpty()) {
                        // When nothing matches, the empty view is set and the old results are
                        // cleared.
                        mListAdapter.setEmptyView(getEmptyView())
                    }
                    // The filtered points sit in taskPoints, which the adapter reads because
                    // localFilter is left at its default of true.
                    mListAdapter.setList(searchList)
                }
            }
        }
    }

    /**
     * The adapter is kept in mListAdapter so getPageData can set its list and empty view directly.
     */
    override fun initAdapter(): BaseQuickAdapter<QualityTaskItemAddressGroupBean, *> {
        mListAdapter = QualityTaskAddressGroupAdapter(object :
            QualityTaskAddressGroupAdapter.OnPointClickListener {
            override fun onPointClick(
                addressGroupBean: QualityTaskItemAddressGroupBean,
                pointItem: QualityTaskPointBeanV2
            ) {
                // With no task bean, a point tap does nothing. Otherwise the detail parameters are
                // built from both the task and the tapped point.
                taskListBean?.apply taskBean@{
                    QualityTaskDetailActivity.start(
                        this@QualityTaskLinePointSearchActivity,
                        QualityTaskEditPointLocalParam().apply {
                            this.taskId = this@taskBean.taskId
                            this.projectId = this@taskBean.projectId
                            this.address = addressGroupBean.address
                            this.taskPointId = pointItem.taskPointId
                            this.taskStatus = this@taskBean.taskStatus
                            this.pointGroupId = pointItem.pointGroupId
                            this.optionYes = this@taskBean.optionYes
                            this.optionNo = this@taskBean.optionNo
                            this.isFj = this@taskBean.isFj()
                            this.targetPointBean = pointItem
                            // userCache is set to false when the task is not in progress or the
                            // point already has an inspection; in the remaining case it keeps the
                            // parameter's default value.
                            if (!this@taskBean.isTaskIng() || pointItem.hasInspection()) {
                                userCache = false
                            }
                        })
                    // The search screen closes after starting the detail screen, so going back
                    // does not return to these results.
                    finish()
                }
            }
        })
        mListAdapter.setOnItemClickListener(this)
        return mListAdapter
    }

    override fun initView() {
        super.initView()
        // A failed cast is caught and leaves taskListBean null, which turns both searching and
        // point taps into no-ops.
        try {
            taskListBean = intent?.extras?.getBinder("key_bean") as QualityTaskListBean?
        } catch (ex: java.lang.Exception) {
            ex.printStackTrace()
        }
        // Pull-to-refresh and load-more are turned off because each result set is built in one
        // pass from data already in memory.
        mRefreshLayout.setEnableRefresh(false)
        mRefreshLayout.setEnableLoadMore(false)

    }
}
