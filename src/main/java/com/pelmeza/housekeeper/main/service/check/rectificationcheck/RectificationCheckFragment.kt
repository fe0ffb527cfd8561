/*
 * Shows one status-filtered, paged list of rectification check items. It pages through a request
 * held by an activity-scoped view model shared with other fragments. The status given to
 * newInstance is stored in the arguments and written onto the shared request before each fetch.
 * Reloads start again from page 1 and come from a bus event, from reloadData, or from onResume
 * when needRefresh is set. Tapping an item's child view opens its detail screen.
 */
package com.pelmeza.housekeeper.main.service.check.rectificationcheck

import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.housekeeper.entity.response.RectificationCheckResponse
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.adapter.RectificationCheckAdapter
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.detail.RectificationCheckDetailActivity
import com.pelmeza.housekeeper.main.service.check.rectificationcheck.paging.RectificationCheckPager
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import org.koin.androidx.viewmodel.ext.android.viewModel

class RectificationCheckFragment : BaseListFragment<RectificationCheckResponse>() {

    /**
     * Activity-scoped, so every fragment in the same activity reads the same checkRequest.
     */
    private val sharedViewModel: RectificationCheckViewModel by activityViewModels()

    private val checkViewModel: RectificationCheckPager by viewModel()

    /**
     * A missing or non-string argument falls back to an empty status.
     */
    private val state: String by lazy {
        arguments?.get("key_state") as? String ?: ""
    }

    companion object {
        fun newInstance(state: String = ""): RectificationCheckFragment {
            val fragment = RectificationCheckFragment()
            val bundle = Bundle()
            bundle.putString("key_state", state)
            fragment.arguments = bundle
            return fragment
        }
    }


    override fun createAdapter() = RectificationCheckAdapter(arrayListOf())

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The position indexes the adapter's current data list.
        val item = getListAdapter().data[position]
        RectificationCheckDetailActivity.start(requireActivity(), item.taskItemId)
    }

    override fun loadData() {
        // Nothing is fetched while the shared request is still null.
        sharedViewModel.checkRequest.value?.let {
            // Mutates the shared request in place, so this fragment's status replaces whatever
            // another fragment set before it.
            it.status = state
            checkViewModel.fetchPage(it, pageIndex)
        }
    }

    override fun getViewModel(): RectificationCheckPager {
        return checkViewModel
    }

    override fun initData() {
        subscribe()
        super.initData()
    }

    // Reload from the first page whenever a rectification check changes elsewhere
    private fun subscribe() {
        // The observer is tied to this fragment's lifecycle.
        LiveEventBus.get("channel_refresh_rectification_check", Any::class.java).observe(this, Observer {
            pageIndex = 1
            loadData()
        })
    }

    fun reloadData() {
        // Clearing the flag first stops onResume from reloading again until needRefresh is set
        // once more.
        needRefresh = false
        pageIndex = 1
        loadData()
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            reloadData()
        }
    }

}
