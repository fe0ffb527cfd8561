/*
 * Shows a paged list of assistance requests and opens the detail screen for a tapped row.
 * pageIndex and loadData come from BaseListFragment. Here loadData only asks the view model for
 * the current page. A post on the assistant refresh channel resets to page 1 and reloads. The
 * adapter made in createAdapter is kept so a click can read the tapped bean.
 */
package com.taltatix.feecollection.feature.task.assistant.fragment

import android.view.View
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.feecollection.entity.response.FeeCollectionAssistListBean
import com.taltatix.feecollection.feature.task.assistant.FeeCollectionAssistantCreateViewModel
import com.taltatix.feecollection.feature.task.assistant.adapter.AssistListAdapter
import com.taltatix.feecollection.feature.task.assistant.detail.FeeCollectionAssistantCreateDetailActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class AssistListFragment : BaseListFragment<FeeCollectionAssistListBean>() {
    private lateinit var mAdapter: AssistListAdapter

    private val assistViewModel by viewModel<FeeCollectionAssistantCreateViewModel>()

    override fun initData() {
        super.initData()
        // The fragment is the lifecycle owner, so events are delivered only while it is active.
        // The detail activity posts here after a withdrawal.
        LiveEventBus.get("channel_fee_collection_refresh_assistant", Any::class.java)
            .observe(this, Observer { onRefreshEvent(it) })
    }

    private fun onRefreshEvent(any: Any?) {
        // Resetting before loading makes the refresh fetch the first page rather than the next
        // one.
        pageIndex = 1
        loadData()
    }

    override fun loadData() {
        assistViewModel.getFeeCollectionAssistList(pageIndex)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tapped item with a null assistId is ignored.
        mAdapter.data[position].assistId?.run {
            FeeCollectionAssistantCreateDetailActivity.start(requireActivity(), this)
        }
    }

    override fun getViewModel(): FeeCollectionAssistantCreateViewModel {
        return assistViewModel
    }

    override fun createAdapter(): BaseQuickAdapter<FeeCollectionAssistListBean, *> {
        // mAdapter is lateinit, so onItemClick depends on this having run first.
        mAdapter = AssistListAdapter()
        return mAdapter
    }
}
