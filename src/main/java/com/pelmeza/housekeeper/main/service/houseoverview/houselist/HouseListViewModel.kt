/*
 * Fetches one page of houses from SaverProvider, using filters given by the caller, and posts the
 * rows to mListData. On failure it posts an empty list and shows the server message.
 */
package com.pelmeza.housekeeper.main.service.houseoverview.houselist

import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.house.entity.response.HouseBeanV2
import com.pelmeza.housekeeper.api.SaverProvider

/**
 * 房产信息页面使用
 */
class HouseListViewModel : PagingViewModel<HouseBeanV2>() {

    fun fetchList(param: Map<String, Any>, page: Int, pageSize: Int = 10) {
        launch {
            val resp = SaverProvider.getInstance().listHousesPage(param, page, pageSize)
            if (resp.result) {
                // Posts null when the response has no data.
                mListData.value = resp.data?.rows
            } else {
                mListData.value = arrayListOf()
                ToastUtils2.showInfo(resp.message)
            }
        }
    }

    override fun getData(page: Int) {
    }
}
