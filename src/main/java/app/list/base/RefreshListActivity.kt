/*
 * Paged list base that drives a PagingViewModel from refresh and load-more gestures and renders
 * what it returns. mPage is shared state: refresh resets it to 1, load more increments it, and
 * getList passes it to getData. The list observer uses it to choose between replacing and
 * appending, and an error steps it back. The view model, refresh layout, recycler view and adapter
 * are created lazily from the interface hooks on first use.
 */
package app.list.base

import android.view.View
import app.list.RefreshListPage
import app.base.viewmodel.ErrorState
import com.pelmeza.baseui.AppResources
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 通用的刷新列表的Activity基类
 */
abstract class RefreshListActivity<M> : BaseViewModelActivity(), RefreshListPage<M> {

    /**
     * These are lazy so the hooks run only after the layout is set; hooks such as initRecyclerView
     * may look up views that exist only then.
     */
    protected val mViewModel by lazy {
        getViewModel()
    }
    protected val mRefreshLayout by lazy {
        initRefreshLayout()
    }
    protected val mRecyclerView by lazy {
        initRecyclerView()
    }
    protected val mAdapter by lazy {
        initAdapter()
    }

    /**
     * One-based page of the latest request.
     */
    var mPage = 1

    override fun initData() {
        super.initData()
        getList()
        onSubscribe()
    }

    open fun getList() {
        mViewModel.getData(mPage)
    }

    override fun initView() {
        initTitleBar()
        mRecyclerView?.apply {
            adapter = mAdapter
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mPage += 1
        getList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mPage = 1
        getList()
    }

    override fun onSubscribe() {
        mViewModel.mListData.observe(this) { list ->
            if (mPage == 1) {
                if (list.isNullOrEmpty()) {
                    mAdapter.setNewInstance(null)
                    mAdapter.setEmptyView(getEmptyView())
                    mRefreshLayout.finishRefreshWithNoMoreData()
                    onDataChange()
                } else {
                    mRecyclerView?.visibility = View.VISIBLE
                    mAdapter.setList(list)
                    onDataChange()

                    // A page under 10 items counts as the last one: 7 items on page 1 ends the
                    // refresh with no more data, while 10 items leaves load more enabled.
                    if (list.size < 10) {
                        mRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        mRefreshLayout.finishRefresh()
                        mRefreshLayout.setNoMoreData(false)
                    }
                }
            } else {
                mAdapter.addData(list)
                onDataChange()

                if (list.size < 10) {
                    mRefreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    mRefreshLayout.finishLoadMore()
                    mRefreshLayout.setNoMoreData(false)
                }
            }
        }
        mViewModel.mStateLiveData.observe(this) {
            if (it is ErrorState) {
                // This rolls back the increment from onLoadMore, so the next load more asks for
                // the failed page again; page 1 is never decremented.
                if (mPage > 1) {
                    mPage -= 1
                }
                mRefreshLayout.finishRefresh(false)
                mRefreshLayout.finishLoadMore()
                mRefreshLayout.finishRefresh()
            }
        }
    }

    override fun getEmptyView(): Int {
        return AppResources.Layout2.layout_empty
    }

    open fun onDataChange() {
        //以便子类处理
    }
}
