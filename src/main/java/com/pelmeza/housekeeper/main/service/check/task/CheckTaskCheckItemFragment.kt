/*
 * One tab page of check items for a check task, limited to one check state. The filter request
 * lives in the hosting activity's view model and is shared by every tab page; loadData stamps this
 * page's state onto it just before each fetch. Event-bus messages, filter changes, searches and a
 * pending refresh flag all restart loading from page 1, and tapping a row opens the detail or edit
 * screen depending on the item's status.
 */
package com.pelmeza.housekeeper.main.service.check.task

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.entity.response.CheckTaskCheckItemsResponse
import com.pelmeza.housekeeper.main.service.check.task.detail.CheckTaskCheckItemDetailActivity
import com.pelmeza.housekeeper.main.service.check.task.detail.EditCheckTaskCheckItemActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CheckTaskCheckItemFragment() : BaseListFragment<CheckTaskCheckItemsResponse>() {

    companion object {
        fun newInstance(state:String = "key_state"): CheckTaskCheckItemFragment {
            val fragment = CheckTaskCheckItemFragment()
            val bundle = Bundle()
            // The state is stored under the same key that the lazy state property reads back.
            bundle.putString("key_state", state)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Scoped to the activity, so every tab page reads and writes the same request object.
     */
    private val taskViewModel: CheckTaskCheckItemsViewModel by activityViewModels()

    /**
     * Scoped to this fragment, so each tab keeps its own list and paging state.
     */
    private val checkItemViewModel: CheckTaskCheckItemsListViewModel by viewModel()
    private val state by lazy {
        // An absent or non-string argument gives an empty state.
        this.arguments?.get("key_state") as? String ?: ""
    }


    override fun createAdapter(): CheckTaskCheckItemsAdapter {
        return CheckTaskCheckItemsAdapter(mutableListOf())
    }
    override fun getViewModel(): CheckTaskCheckItemsListViewModel = checkItemViewModel

    override fun loadData() {
        val data = taskViewModel.requestData.value
        if (data != null) {
            // The shared request is changed in place, so the status has to be set again on every
            // load; for the page built with "1", a load sends status "1" with the current
            // pageIndex.
            data.status = state
            // Nothing is fetched until the activity has a request value.
            checkItemViewModel.getList(data, pageIndex)
        }
    }

    override fun initData() {
        // Subscribes before the base setup, which may already trigger the first load.
        subscribe()
        super.initData()
    }

    private fun subscribe(){
        // Both bus channels are tied to this fragment's lifecycle and handled the same way: the
        // payload is ignored and the list reloads from page 1.
        LiveEventBus.get("channel_refresh_check_task", Any::class.java).observe(this,Observer{ onTaskRefresh(it) })
        LiveEventBus.get("channel_refresh_rectification_check", Any::class.java).observe(this,Observer{ onRectificationRefresh(it) })
    }

    private fun onTaskRefresh(any:Any?){
        pageIndex = 1
        loadData()
    }

    private fun onRectificationRefresh(any:Any?){
        pageIndex = 1
        loadData()
    }

    fun reload() {
        // Clears the flag first so the next onResume does not load a second time.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        // Tabs flagged by the activity while hidden reload here when they become visible.
        if (needRefresh) {
            reload()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position comes from this adapter, so it indexes the items the adapter holds.
        val checkItem = getListAdapter().data[position]
        // Items with check status "2" open read-only, others open for editing
        if (TextUtils.equals(checkItem.checkStatus, "2")){
            CheckTaskCheckItemDetailActivity.start(requireActivity(),checkItem)
        }else{
            EditCheckTaskCheckItemActivity.start(requireActivity(),checkItem.taskItemId)
        }
    }
}
