/*
 * Shows a paged deal list titled 成交管理 with pull-to-refresh and load-more, and it opens
 * BargainDetailActivity for a tapped row. pageIndex is the shared state: refresh resets it to 1,
 * load-more advances it, and refresh() asks BargainViewModel for that page. The trackListData
 * observer reads pageIndex to decide whether a response replaces the list or is appended. It also
 * tells the refresh layout whether more pages remain by comparing the server total with the rows
 * held.
 */
package com.pelmeza.housekeeper.main.service.rental.bargain

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import app.base.fragment.BaseDataBindingFragment
import app.base.viewmodel.BaseViewModel

import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.TitleBarRecyclerBindingBase
import com.pelmeza.housekeeper.main.service.rental.filter.RentalTrackFilterDialog

import org.koin.androidx.viewmodel.ext.android.viewModel

//成交
class TrackListFragment : BaseDataBindingFragment<TitleBarRecyclerBindingBase>() {
    override fun getLayoutRes() = R.layout.fragment_track

    /**
     * Created in initView, and initData's click handler and observer use it, so it must be
     * assigned before they run.
     */
    private lateinit var mAdapter: TrackListAdapter

    private val listViewModel by viewModel<BargainViewModel>()

    override fun getViewModel(): BaseViewModel = listViewModel

    /**
     * A 1-based page number that is changed before each request is sent, and a failed request
     * rolls a later page back by one.
     */
    private var pageIndex = 1

    /**
     * Requests whatever page pageIndex holds, and the result arrives through trackListData rather
     * than as a return value.
     */
    fun refresh() {
        listViewModel.getTrackList(page = pageIndex)
    }

    override fun initView() {

        mDataBind.mIncludeTitleBar.titleTextView.text = "成交管理"

        mDataBind.mIncludeRecycler.recyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mAdapter = TrackListAdapter(mutableListOf())
        mDataBind.mIncludeRecycler.recyclerView.adapter = mAdapter

        mDataBind.mIncludeTitleBar.imageRight.visibility=View.GONE

        mDataBind.mIncludeTitleBar.imageRight.setOnClickListener {
            RentalTrackFilterDialog().show(parentFragmentManager, RentalTrackFilterDialog::class.java.simpleName)
        }

        //item点击
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(requireActivity(), BargainDetailActivity::class.java)
            startActivity(intent.apply {
                // Passes the row id and its paidCommission, which the detail screen reads as the
                // "id" and "expected" extras.
                putExtra("id", mAdapter.data[position].id)
                putExtra("expected",mAdapter.data[position].paidCommission)
            })
        }
        EventTracker.onEventNoParam("zs_track_list_visit")
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initData() {
        refresh()
        mDataBind.mIncludeRecycler.refreshLayout.setOnRefreshListener {
            pageIndex = 1
            refresh()
        }
        mDataBind.mIncludeRecycler.refreshLayout.setOnLoadMoreListener {
            pageIndex += 1
            refresh()
        }
        listViewModel.trackListData.observe(
            viewLifecycleOwner
        ) {
            // A failed request posts null: the spinner stops, and a failed later page is asked
            // for again on the next load-more.
            if (it == null) {
                if (pageIndex > 1) pageIndex -= 1
                mDataBind.mIncludeRecycler.refreshLayout.finishRefresh(false)
                mDataBind.mIncludeRecycler.refreshLayout.finishLoadMore(false)
                return@observe
            }
            if (pageIndex == 1) {
                // An empty first page clears the held rows and shows the empty layout.
                if (it.rows.isEmpty()) {
                    mAdapter.data.clear()
                    mAdapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    mAdapter.setList(it.rows)
                }
                // Compares the server total with the rows now held after the update, for example a
                // total of 25 with 25 rows takes the first branch.
                if (it.total <= mAdapter.itemCount) {
                    mDataBind.mIncludeRecycler.refreshLayout.finishRefreshWithNoMoreData()
                } else {
                    mDataBind.mIncludeRecycler.refreshLayout.finishRefresh()
                }
            } else {
                // Later pages are appended in place, so 10 held rows plus 10 new with a total of
                // 25 leaves 20 held, and finishLoadMore still allows another request.
                mAdapter.data.addAll(it.rows)
                if (it.total <= mAdapter.itemCount) {
                    mDataBind.mIncludeRecycler.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.mIncludeRecycler.refreshLayout.finishLoadMore()
                }
            }
            // One full redraw covers both the replace and the append paths, which is why the
            // NotifyDataSetChanged lint is suppressed.
            mAdapter.notifyDataSetChanged()
        }
    }
}
