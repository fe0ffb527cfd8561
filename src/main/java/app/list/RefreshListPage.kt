/*
 * Contract a paged list screen implements so a shared base can wire a paging view model, refresh
 * layout, list view and adapter together, with refresh and load-more callbacks from the extended
 * listener.
 */
package app.list

import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.PagingViewModel
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

interface RefreshListPage<M> : OnRefreshLoadMoreListener {

    fun getViewModel(): PagingViewModel<M>

    fun initRefreshLayout(): RefreshLayout

    fun initRecyclerView(): RecyclerView

    fun initAdapter(): BaseQuickAdapter<M, *>

    fun onSubscribe()

    fun getEmptyView(): Int

    fun initTitleBar()
}
