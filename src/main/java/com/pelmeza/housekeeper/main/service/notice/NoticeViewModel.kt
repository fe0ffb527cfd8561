package com.pelmeza.housekeeper.main.service.notice

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.response.BusinessGuideResponse
import java.util.concurrent.atomic.AtomicInteger

class NoticeViewModel : BaseViewModel() {

    private val businessGuideLiveData = MutableLiveData<BusinessGuideResponse>()
    private val requestSeq = AtomicInteger(0)
    val noticeData = MutableLiveData<SearchParams>()
    /**
     * Every SearchParams posted to noticeData starts a request, but the same businessGuideLiveData
     * is always returned. Only the latest search's result arrives later on that one LiveData.
     */
    val businessGuide: LiveData<BusinessGuideResponse> = noticeData.switchMap {
        fetchBusinessGuide(it.filterText.orEmpty(), it.sortOrder.orEmpty(), it.category.orEmpty(), it.keyword, it.pageNum)
        businessGuideLiveData
    }


    private fun fetchBusinessGuide(
        filterText: String,
        sortOrder: String,
        category: String,
        keyword: String? = null,
        pageNum: Int = 1
    ) {
        val seq = requestSeq.incrementAndGet()
        launch {

            val saver = SaverProvider.getSaver()

            val response = saver.businessGuide(filterText, sortOrder, category, keyword, pageNum)

            // On failure nothing is posted, so observers keep the previous result and only a toast
            // is shown.
            if (response.result) {
                if (seq == requestSeq.get()) {
                    businessGuideLiveData.postValue(response.data)
                }
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    init {
        // Default parameters are built here but not posted to noticeData
        SearchParams().apply {
            pageNum = 1
            sortOrder = "asc"
        }
    }
}
