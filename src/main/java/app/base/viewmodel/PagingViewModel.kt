/*
 * Base for paged list view models: it holds list data, a more-pages flag, the total page count and
 * search text.
 */
package app.base.viewmodel

import androidx.lifecycle.MutableLiveData

abstract class PagingViewModel<M> : BaseViewModel() {

    open val mListData = MutableLiveData<List<M>>()

    open val hasMoreData = MutableLiveData<Boolean>()


    var mTotalPage: Int = Int.MAX_VALUE

    var search: String? = ""

    abstract fun getData(page: Int = 1)


}
