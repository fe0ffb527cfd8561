/*
 * Fetches pages of birthday wish tasks filtered by approval status and posts each page's rows to
 * the paging base's mListData. Paging is driven from outside by loadList, not by the base getData
 * hook.
 */
package com.taltatix.birthday_wish.feature.cancel.approvallist

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.birthday_wish.api.BirthdayWishApiHolder
import com.taltatix.birthday_wish.entity.request.BirthdayWishTaskQueryParam
import com.taltatix.birthday_wish.entity.response.BirthdayWishTaskBean

class BirthdayWishCancelApprovalListViewModel : PagingViewModel<BirthdayWishTaskBean>() {

    override fun getData(page: Int) {
        // Pages are loaded through loadList with the approval status.
    }

    fun loadList(status: String?, page: Int) {
        launch {
            val param = BirthdayWishTaskQueryParam()
            param.approvalStatus = status
            // The status is the only filter set on an otherwise empty query.
            val response = BirthdayWishApiHolder.getApi().getTaskPageList(
                param = param,
                page = page
            )
            if (response.result) {
                // Null rows become an empty list, so the list always gets a non-null value.
                mListData.value = response.data?.rows ?: arrayListOf()
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = arrayListOf()
            }
        }
    }
}
