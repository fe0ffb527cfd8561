/*
 * Loads material pages and single-material price details, with the type flag choosing between two
 * endpoint families: false uses the V2 calls, true uses the others. Successful responses go to
 * mListData or detailLiveData, and failures show the server message as a toast.
 */
package com.taltatix.inventory.feature.material_query

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.request.MaterialPageParam
import com.taltatix.inventory.entity.response.MaterialListBean

class MaterialQueryViewModel : PagingViewModel<MaterialListBean>() {

    // Selects which set of material endpoints is queried
    var type = false

    fun isType(): Boolean = type

    override fun getData(page: Int) {

    }

    fun getMaterialDetail(materialId: String) {
        launch {
            val response = if (!type) {
                InventoryApiProvider.getApi().getMaterialV2Price(materialId)
            } else {
                InventoryApiProvider.getApi().getMaterialPrice(materialId)
            }

            // On failure, detailLiveData keeps its previous value.
            if (response.result) {
                detailLiveData.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    val detailLiveData = MutableLiveData<MaterialListBean>()

    var keyword : String ?= null

    fun getPageData(param: MaterialPageParam, page: Int) {
        launch {
            val response = if (!type) {
                InventoryApiProvider.getApi().getMaterialPageV2(param, page)
            } else {
                InventoryApiProvider.getApi().getLqMaterialPage(param, page)
            }

            // Success may post null when the response has no data, while failure posts an empty
            // list.
            if (response.result) {
                mListData.value = response.data?.rows
            } else {
                ToastUtils2.showInfo(response.message)
                mListData.value = ArrayList()
            }
        }
    }

    val pageParamLiveData = MutableLiveData<MaterialPageParam>()

    /**
     * This block must follow the pageParamLiveData declaration, since initializers run in source
     * order. The default lets the activity's updateRightVisibility see a non-null param.
     */
    init {
        pageParamLiveData.value = MaterialPageParam()
    }
}
