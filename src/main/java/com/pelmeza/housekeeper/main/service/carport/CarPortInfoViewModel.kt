/*
 * Holds the car-port search request and puts one page of rows at a time into mListData. getData is
 * empty, so CarPortListFragment starts each load by calling getCarPortList directly.
 */
package com.pelmeza.housekeeper.main.service.carport

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.pelmeza.housekeeper.api.SaverProvider
import com.pelmeza.housekeeper.entity.car.request.CarPortListRequest
import com.pelmeza.housekeeper.entity.car.response.CarPortListBean

class CarPortInfoViewModel : PagingViewModel<CarPortListBean>() {

    val requestLiveData: MutableLiveData<CarPortListRequest> = MutableLiveData()

    init {
        // Seeded here so that the activity's requestLiveData.value?. writes are never dropped on
        // null.
        requestLiveData.value = CarPortListRequest()
    }

    fun getCarPortList(body: CarPortListRequest,pageNumber:Int){
        launch {
            val carPortList = SaverProvider.instance.getCarPortList(body, pageNumber)
            if (carPortList.result){
                mListData.value = carPortList.data?.rows ?: mutableListOf()
            }else{
                // A failed call also replaces the list with an empty one, so stale rows are
                // cleared before the message is shown.
                mListData.value = mutableListOf()
                ToastUtils2.showInfo(carPortList.message)
            }
        }
    }

    override fun getData(pageNumber: Int) {

    }
}
