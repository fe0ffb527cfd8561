/*
 * Fetches one page of tasks in a coroutine and publishes the rows through mListData; the fragment
 * reads userName when it builds each query.
 */
package com.taltatix.birthday_wish.feature.list

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.birthday_wish.api.BirthdayWishApiHolder
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskQueryParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean

 class BirthdayWishTaskListViewModel : PagingViewModel<BirthdayWishTaskBean?>() {
   var userName:String?=null
    fun getList(param: BirthdayWishTaskQueryParam, pageIndex: Int) {
        launch {
            val resp = BirthdayWishApiHolder.getApi().getTaskPageList(param,pageIndex)
            // On success, missing data or rows posts an empty list; on failure the message is
            // toasted and an empty list is posted.
            if (resp.result) {
               mListData.value=resp.data?.rows ?:listOf()
            }else{
                ToastUtils2.showInfo(resp.message)
                mListData.value=mutableListOf<BirthdayWishTaskBean>()
            }
        }
    }

    override fun getData(pageIndex: Int) {

    }


}
