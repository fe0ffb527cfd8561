/*
 * Loads one page of notices per getData call and feeds the paging base through mTotalPage and
 * mListData.
 */
package com.pelmeza.housekeeper.main.home.notice

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.NoticeResponse

/**
 * System notices shown on the home notice list (NotificationActivity / NoticeListFragment), one
 * page of 10 at a time.
 */
class NoticeViewModel : PagingViewModel<NoticeResponse>() {

    override fun getData(page: Int) {
        launch {
            val response = SaverProvider.getSaver().homeNoticeListV2(page)
            if (response.result) {
                val data = response.data
                // The page total only changes when data arrives, so a null body keeps the old
                // total and posts an empty list.
                if (data != null) mTotalPage = data.pages
                mListData.value = data?.rows ?: emptyList()
            } else {
                mListData.value = emptyList()
                ToastUtils2.showInfo(response.message)
            }
        }
    }
}
