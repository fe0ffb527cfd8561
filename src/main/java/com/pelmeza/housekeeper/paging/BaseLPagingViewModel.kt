package com.pelmeza.housekeeper.paging

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.PagingSource
import androidx.paging.PagingState
import kotlin.coroutines.cancellation.CancellationException
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState

/**
 * 分页加载列表数据的基础ViewModel，每页10条
 */
abstract class BaseLPagingViewModel<M : Any> :BaseViewModel(){

    inner class PageDataSource : PagingSource<Int, M>() {

        // Every refresh starts again from the first page.
        override fun getRefreshKey(state: PagingState<Int, M>): Int? = null

        // 列表确定后, 在条目要被加载时, 调用加载数据
        @SuppressLint("SuspiciousIndentation")
        override suspend fun load(params: LoadParams<Int>): LoadResult<Int, M> {

            return try {
                // 调用接口时用到的页码, 第一次调用使用 initialKey, 后面会由返回值的prevKey/nextKey来决定
                val page = params.key ?: 1
                // Must match the page size 10 in the PagingConfig below, or the short-page check ends paging at
                // the wrong point.
                val rows = 10
                val pagedData: List<M> = loadPage(page)
                // 返回值: 当前页码由前面传入, nextPage表示下一页的页码, 这里只需简单的页码+1即可
                val nextPage = if (pagedData.size<rows) null else page+1
                // prevKey is always null, so loading only goes forward.
                LoadResult.Page(pagedData, null, nextPage)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The error is sent both to the state LiveData and to the paging result.
                mStateLiveData.value = ErrorState(e.message)
                LoadResult.Error(e)
            }
        }

    }

    /**
     * Built on the first getPagedList call; later calls return the same LiveData.
     */
    private val pagedListLazy = lazy {
            Pager(
                //参数一：分页配置
                PagingConfig(
                    //每页加载的条目数
                    10,
                    //可配置预加载的阈值，例如为 1 则表示：当前显示的条目显示到倒数第二个的时候，触发预加载
                    10
                )
            ) {
                PageDataSource()
            }.flow.asLiveData().cachedIn(viewModelScope)
    }

    abstract suspend fun loadPage(page:Int) : List<M>

    fun getPagedList(): LiveData<PagingData<M>> = pagedListLazy.value

}
