package com.pelmeza.housekeeper.paging

import android.annotation.SuppressLint
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import a.u.b1
import a.u.c1
import a.u.d1
import a.u.h1
import a.u.i1
import app.base.viewmodel.BaseViewModel
import app.base.viewmodel.ErrorState

/**
 * 分页加载列表数据的基础ViewModel，每页10条
 */
abstract class BaseLPagingViewModel<M : Any> :BaseViewModel(){

    inner class PageDataSource : i1<Int, M>() {

        // 列表确定后, 在条目要被加载时, 调用加载数据
        @SuppressLint("SuspiciousIndentation")
        override suspend fun f(params: i1.a_2<Int>): i1.b_2<Int, M> {

            return try {
                // 调用接口时用到的页码, 第一次调用使用 initialKey, 后面会由返回值的prevKey/nextKey来决定
                val page = params.a() ?: 1
                // Must match the page size 10 in c1 below, or the short-page check ends paging at
                // the wrong point.
                val rows = 10
                val pagedData: List<M> = loadPage(page)
                // 返回值: 当前页码由前面传入, nextPage表示下一页的页码, 这里只需简单的页码+1即可
                val nextPage = if (pagedData.size<rows) null else page+1
                // prevKey is always null, so loading only goes forward.
                i1.b_2.b_3(pagedData, null, nextPage)
            } catch (e: Exception) {
                // The error is sent both to the state LiveData and to the paging result.
                getMStateLiveData().value = ErrorState(e.message)
                i1.b_2.a_2(e)
            }
        }

    }

    /**
     * Built on the first getPagedList call; later calls return the same LiveData.
     */
    private val pagedListLazy = lazy {
        h1.b(
            b1(
                //参数一：分页配置
                c1(
                    //每页加载的条目数
                    10,
                    //可配置预加载的阈值，例如为 1 则表示：当前显示的条目显示到倒数第二个的时候，触发预加载
                    10
                )
            ) {
                PageDataSource()
            }.a().asLiveData(),
            this@BaseLPagingViewModel.viewModelScope
        )
    }

    abstract suspend fun loadPage(page:Int) : List<M>

    fun getPagedList(): LiveData<d1<M>> = pagedListLazy.value

}
