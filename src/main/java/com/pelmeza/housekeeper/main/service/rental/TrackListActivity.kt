/*
 * Shows a paged list of follow-up records for the id and type passed in the intent extras "id" and
 * "type". Pull-to-refresh resets pageIndex to 1 and load-more increments it; each then asks
 * TrackListViewModel for that page. The trackList observer reads the same pageIndex to decide
 * whether to replace or append rows, so pageIndex must not change between a request and its
 * result. The no-more-data state is set once total is no larger than the adapter's item count.
 */
package com.pelmeza.housekeeper.main.service.rental

import android.annotation.SuppressLint
import androidx.recyclerview.widget.LinearLayoutManager
import app.list.base.PreBindingActivity
import app.base.viewmodel.BaseViewModel
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.databinding.ActTrackRecordBinding
import org.koin.androidx.viewmodel.ext.android.viewModel

class TrackListActivity : PreBindingActivity<ActTrackRecordBinding>() {
    private val viewModel: TrackListViewModel by viewModel()
    private var rentalId: String? = null
    private var followType: String? = null


    private var pageIndex: Int = 1  //页码
    private val adapter = TrackListAdapter(mutableListOf())
    override fun getViewModel(): BaseViewModel {
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.act_track_record
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        rentalId = intent?.getStringExtra("id")
        followType = intent?.getStringExtra("type")
        // Without an id, the list is never set up or loaded, but the tracking event below still
        // fires with an empty id.
        rentalId?.let {
            mDataBind.includeRecyclerView.recyclerView.layoutManager = LinearLayoutManager(this@TrackListActivity)
            mDataBind.includeRecyclerView.recyclerView.adapter = adapter
            loadTrackList(it)

            mDataBind.includeRecyclerView.refreshLayout.setOnRefreshListener { refreshLayout ->
                refreshLayout.finishRefresh()
                pageIndex = 1
                loadTrackList(it)
            }

            // 上拉加载更多
            mDataBind.includeRecyclerView.refreshLayout.setOnLoadMoreListener { refreshLayout ->
                refreshLayout.finishLoadMore()
                pageIndex++
                loadTrackList(it)
            }

        }

        viewModel.trackList.observe(this) {
            // A failed request posts null (the spinners were finished already): a failed later
            // page is asked for again on the next load-more.
            if (it == null) {
                if (pageIndex > 1) pageIndex -= 1
                return@observe
            }

            // Page 1 replaces the list. An empty first page clears old rows and shows the empty
            // layout.
            if (pageIndex == 1) {
                if (it.rows.isEmpty()) {
                    adapter.data.clear()
                    adapter.setEmptyView(R.layout.inflater_empty_view)
                } else {
                    adapter.setList(it.rows)
                }

                // For example, total 25 with 10 rows shown keeps load-more on; once page 3 brings
                // the count to 25, no-more-data is set.
                if (it.total <= adapter.itemCount) {
                    mDataBind.includeRecyclerView.refreshLayout.finishRefreshWithNoMoreData()

                } else {
                    mDataBind.includeRecyclerView.refreshLayout.finishRefresh()
                }

            } else {
                // Later pages are appended straight to the adapter's data list, so the
                // notifyDataSetChanged call at the end is what redraws them.
                adapter.data.addAll(it.rows)
                if (it.total <= adapter.itemCount) {
                    mDataBind.includeRecyclerView.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mDataBind.includeRecyclerView.refreshLayout.finishLoadMore()
                }

            }
            adapter.notifyDataSetChanged()
        }

        EventTracker.onEvent("zs_client_follow_visit", hashMapOf("id" to (rentalId ?: "")))
    }

    fun loadTrackList(id: String?) {
        id?.let {
            // followType is forced non-null here, so the intent must carry a "type" extra before
            // any load starts.
            viewModel.fetchTrackList(it, followType!!, pageIndex)
        }
    }
}
