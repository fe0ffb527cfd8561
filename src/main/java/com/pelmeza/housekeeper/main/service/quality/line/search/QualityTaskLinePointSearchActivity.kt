/*
 * Filters the points of one quality task by a keyword and shows the matches grouped by address;
 * tapping a point opens the task detail screen and closes this one. launch passes the task bean in
 * a Bundle under "key_bean" and starts this screen with a shared-element transition. initView
 * reads the bean back into taskListBean, and both filterPoints and the point click listener depend
 * on it. filterPoints builds new group beans that hold only the matching points, opens the first
 * group, and hands the list to the adapter. A row click in W toggles a group's isOpen flag.
 */
package com.pelmeza.housekeeper.main.service.quality.line.search

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.core.app.ActivityOptionsCompat

import com.pelmeza.housekeeper.entity.local.QualityTaskEditPointLocalParam
import com.pelmeza.housekeeper.entity.response.QualityTaskItemAddressGroupBean
import com.pelmeza.housekeeper.entity.response.QualityTaskListBean
import com.pelmeza.housekeeper.entity.response.QualityTaskPointBeanV2
import com.pelmeza.housekeeper.main.service.quality.detail.QualityTaskDetailActivity
import com.pelmeza.housekeeper.main.service.quality.line.ui.adapter.QualityTaskLinePointAdapter
import com.pelmeza.housekeeper.base.activity.BaseVmSearchActivity

import d.d.a.c.a.r
import d.d.a.c.a.y.f_2

import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 功能：指定点位 搜索页面
 */
class QualityTaskLinePointSearchActivity : BaseVmSearchActivity<QualityTaskItemAddressGroupBean>(),f_2 {

    private val mViewModel by viewModel<QualityTaskLinePointSearchViewModel>()

    companion object {
        /**
         * @param detailBean 详情数据
         */
        fun launch(act: Activity, searchView: View, detailBean: QualityTaskListBean) {
            val intent = Intent(act, QualityTaskLinePointSearchActivity::class.java)
            val bundle: Bundle = Bundle()
            // The bean is stored with putBinder, so QualityTaskListBean must be an IBinder;
            // initView reads it back with getBinder under the same key.
            bundle.putBinder("key_bean", detailBean)
            intent.putExtras(bundle)
            // The name "search" pairs searchView with a view that has the same transition name in
            // the started screen.
            val options = ActivityOptionsCompat.makeSceneTransitionAnimation(act, searchView, "search")
            act.startActivity(intent, options.toBundle())
        }
    }

    private var taskListBean: QualityTaskListBean? = null

    override fun getViewModel() = mViewModel

    override fun createAdapter(): r<QualityTaskItemAddressGroupBean, *> {
        mListAdapter = QualityTaskLinePointAdapter(object : QualityTaskLinePointAdapter.OnPointClickListener {
            override fun onPointClick(addressGroupBean: QualityTaskItemAddressGroupBean, pointItem: QualityTaskPointBeanV2) {
                // If the bean was never read in initView, a point click does nothing.
                taskListBean?.let {
                    QualityTaskDetailActivity.launch(this@QualityTaskLinePointSearchActivity, QualityTaskEditPointLocalParam().apply {
                        taskId = it.taskId
                        projectId = it.projectId
                        address = addressGroupBean.address
                        taskPointId = pointItem.taskPointId
                        taskStatus = it.taskStatus
                        pointGroupId = pointItem.pointGroupId
                        optionYes = it.optionYes
                        optionNo = it.optionNo
                        isFj = it.isFj
                        // For a task that is in progress, targetPointBean stays unset.
                        if (!it.isTaskIng()) {
                            //如果任务已经是“执行中” 那么不需要直接跳转到当前点位进行录入
                            targetPointBean = pointItem
                        }
                    })
                    // Finishing here means Back from the detail screen skips this search page.
                    finish()
                }
            }

        })
        //子项点击事件
        mListAdapter.C1(this)
        return mListAdapter
    }

    private lateinit var mListAdapter: QualityTaskLinePointAdapter

    override fun W(adapter: r<*, *>, view: View, position: Int) {
        //展开、收起
        val t: QualityTaskItemAddressGroupBean = mAdapter.data[position] as QualityTaskItemAddressGroupBean
        t.isOpen = !t.isOpen
        mAdapter.notifyItemChanged(position, 1)
    }

    override fun initView() {
        super.initView()
        try {
            // A failed read or cast is only printed, so taskListBean stays null and both the
            // search and the clicks do nothing.
            taskListBean = intent?.extras?.getBinder("key_bean") as QualityTaskListBean?
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mRefreshLayout.n0(false)
        mRefreshLayout.T(false)
    }

    override fun filterPoints() {
        // A blank keyword returns without touching the adapter, so the previous results stay on
        // screen.
        val keyword = getSearchViewModel().getKeyword() ?: ""
        if (TextUtils.isEmpty(keyword)) {
            return
        }
        if (taskListBean?.taskItemList.isNullOrEmpty()) {
            return
        }
        val filterList = arrayListOf<QualityTaskItemAddressGroupBean>()
        taskListBean?.taskItemList?.forEach {
            val itemGroupBean = it
            // contains is case-sensitive. For keyword "Gate", a point named "North Gate" matches,
            // but one whose name and address only contain "gate" does not.
            val pointBeans: List<QualityTaskPointBeanV2>? = it.taskPoints?.filter { pointsItem ->
                (pointsItem.pointName?.contains(keyword) == true) || (pointsItem.pointAddress?.contains(keyword) == true)
            }
            if (!pointBeans.isNullOrEmpty()) {
                // New group beans are built so the task's own taskPoints lists are not trimmed by
                // the filter.
                filterList.add(QualityTaskItemAddressGroupBean().apply {
                    address = itemGroupBean.address
                    taskPoints = pointBeans
                })
            }
        }

        // 第一个地址组默认展开
        filterList.forEachIndexed { index, addressGroupBean ->
            if (index == 0) {
                addressGroupBean.isOpen = true
            }
        }
        // The empty view is set before the empty list is passed on.
        if (filterList.isEmpty()) {
            mListAdapter.d1(getEmptyView())
        }
        mListAdapter.t1(filterList)
    }
}
