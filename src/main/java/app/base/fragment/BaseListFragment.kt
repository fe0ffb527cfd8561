/*
 * Paged list fragment. initView attaches the adapter and a linear layout manager to the shared
 * recyclerView, and registers this fragment for refresh, load-more and item clicks. initData calls
 * loadData and observes the PagingViewModel's list and state. pageIndex drives paging: refresh
 * resets it to 1, load-more increments it before loadData runs, and an error rolls it back. Page 1
 * replaces the adapter data and later pages are appended, with each page's size against pageSize
 * deciding whether more can load.
 */
package app.base.fragment

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.viewmodel.ErrorState
import app.base.viewmodel.PagingViewModel
import app.base.viewmodel.UiState
import com.pelmeza.baseui.AppResources
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 基础列表化
 * refreshLayout SmartRefreshLayout
 * recyclerView 设置Adapter LinearLayoutManager
 * 支持下拉刷新 加载更多
 * 空布局展示
 */
abstract class BaseListFragment<M: Any>: BaseVMFragment(),
    OnRefreshListener,
    OnLoadMoreListener,
    OnItemClickListener,
    OnItemChildClickListener {

    // The list fragments handle their row taps in onItemChildClick, so a row tap goes there too.
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) = onItemChildClick(adapter, view, position)

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {}

    /**
     * The fragment's view model must be a PagingViewModel, or the cast throws on first access; the
     * item type M is not checked at runtime.
     */
    private val viewModelProvider by lazy { getViewModel() as PagingViewModel<M> }

    private val adapterProvider by lazy { createAdapter() }
    /**
     * Resolved from mRootView on first access and then cached, so it must not be read before the
     * root view exists or a null is kept for good.
     */
    private val refreshLayoutProvider by lazy { mRootView?.findViewById<View>(AppResources.Id.refreshLayout) as RefreshLayout? }
    private val recyclerViewProvider by lazy { mRootView?.findViewById<RecyclerView>(AppResources.Id.recyclerView) }

    private fun getAdapter(): BaseQuickAdapter<M, *> = adapterProvider
    private fun getListViewModel(): PagingViewModel<M> = viewModelProvider

    abstract fun createAdapter(): BaseQuickAdapter<M, *>

    /**
     * A page shorter than pageSize is taken as the last one.
     */
    protected var pageSize = 10
    protected var pageIndex = 1

    protected fun getListAdapter(): BaseQuickAdapter<M, *> = getAdapter()
    protected fun getRefreshLayout(): RefreshLayout? = refreshLayoutProvider
    protected fun getRecyclerView(): RecyclerView? = recyclerViewProvider
    /** Property forms of getRefreshLayout() / getRecyclerView() for Kotlin callers. */
    protected val refreshLayout: RefreshLayout? @JvmName("refreshLayoutValue") get() = refreshLayoutProvider
    protected val recyclerView: RecyclerView? @JvmName("recyclerViewValue") get() = recyclerViewProvider

    override fun getLayoutRes(): Int = AppResources.Layout.listFragment

    override fun initData() {
        super.initData()
        loadData()
        getListViewModel().mListData.observe(this) {
            handleListData(it)
        }

        getListViewModel().mStateLiveData.observe(this) {
            handleStateChange(it)
        }
    }

    override fun initView() {
        setupRefreshLayout()
        setupRecyclerView()
        getListAdapter().setOnItemClickListener(this)
        // A list that set its own row-button listener in createAdapter keeps it.
        if (getListAdapter().getOnItemChildClickListener() == null) getListAdapter().setOnItemChildClickListener(this)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        pageIndex = 1
        // The pull-to-refresh indicator is closed at once rather than when the data arrives.
        refreshLayout.finishRefresh()
        loadData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the load so loadData sees the page being requested; handleStateChange
        // takes it back if that load fails.
        pageIndex++
        loadData()
    }

    abstract fun loadData()

    private fun setupRefreshLayout() {
        getRefreshLayout()?.let {
            it.setOnRefreshListener(this)
            it.setOnLoadMoreListener(this)
        }
    }

    private fun setupRecyclerView() {
        getRecyclerView()?.layoutManager = LinearLayoutManager(requireActivity())
        getRecyclerView()?.adapter = getListAdapter()
    }

    private fun handleListData(list: List<M>?) {
        if (pageIndex == 1) {
            if (list.isNullOrEmpty()) {
                getListAdapter().setNewInstance(null)
                getListAdapter().setEmptyView(getEmptyView())
                setHasMore(false)
                // Example: a refresh returns an empty list, so the adapter is cleared, the empty
                // layout is shown, load-more is closed as having no more data, and subclasses are
                // told through onEmptyStateChanged(true).
                onEmptyStateChanged(true)
            } else {
                getRecyclerView()?.visibility = View.VISIBLE
                getListAdapter().setList(list)
                // With pageSize 10, a first page of 7 items ends paging, while exactly 10 items
                // leave load-more open even if nothing follows.
                if (list.size < pageSize) {
                    setHasMore(false)
                } else {
                    setHasMore(true)
                }
                onEmptyStateChanged(false)
            }
        } else {
            // Pages after the first are appended, and the list for them must not be null.
            getListAdapter().addData(list!!)
            if (list.size < pageSize) {
                setHasMore(false)
            } else {
                setHasMore(true)
            }
        }
    }

    private fun handleStateChange(state: UiState) {
        if (state is ErrorState) {
            // Rolls back the page counter so the next load-more asks for the same page again; a
            // failed load of page 3 leaves pageIndex at 2.
            if (pageIndex > 1) pageIndex--
            getRefreshLayout()?.finishRefresh(false)
            getRefreshLayout()?.finishRefresh()
            getRefreshLayout()?.finishLoadMore()
        }
    }

    /**
     * Either closes any running refresh and load animation and keeps load-more open, or marks the
     * footer as having no more data.
     */
    protected open fun setHasMore(hasMore: Boolean) {
        if (hasMore) {
            getRefreshLayout()?.finishRefresh()
            getRefreshLayout()?.finishLoadMore()
            getRefreshLayout()?.finishRefresh()
        } else {
            getRefreshLayout()?.finishLoadMoreWithNoMoreData()
        }
    }



    open fun getEmptyView(): Int = AppResources.Layout.emptyView

    protected open fun onEmptyStateChanged(isEmpty: Boolean) {

    }

    /**
     * Adds dividers in the shared divider color to the recycler view, but only while the fragment
     * is attached to an activity.
     */
    open fun addDividerDecoration() {
        getRecyclerView()?.apply {
            if (activity != null) {
                requireActivity().dividerBuilder()
                    .size(1, 0)
                    .colorRes(AppResources.Colors.divider)
                    .build()
                    .addTo(this)
            }
        }
    }
}
