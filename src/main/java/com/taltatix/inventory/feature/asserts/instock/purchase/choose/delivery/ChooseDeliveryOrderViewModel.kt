/*
 * Loads a supplier's delivery orders or purchase orders for a selection list, and attaches
 * material lines to orders that were already chosen. loadSupplierDeliveryForms puts the earlier
 * picks in deliveryForms ahead of the fetched forms, drops repeats, marks checkStatus from
 * selectedIds and posts the result to mListData. The two material loaders fetch materials for a
 * batch of orders in one request and split them per order into each bean's materials, editing the
 * passed beans in place. supplierId must be set before loading forms.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2
import com.taltatix.inventory.api.InventoryApiProvider
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean

class ChooseDeliveryOrderViewModel : PagingViewModel<InStockSupplierDeliveryOrderBean>() {

    var supplierId: String? = null
    /**
     * Compared with each bean's orderId, in both delivery and order mode, to set checkStatus.
     */
    var selectedIds: ArrayList<String> = arrayListOf()//已选中的发货单或采购单
    /**
     * Placed at the front of the loaded list, so earlier choices come first and win over fetched
     * forms with the same applyId.
     */
    var deliveryForms: java.util.ArrayList<InStockSupplierDeliveryOrderBean>? = arrayListOf()//之前选中的发货单

    /**
     * 拉取之前选中的发货单物料
     */
    val deliveryListData: MutableLiveData<List<InStockSupplierDeliveryOrderBean>> =
        MutableLiveData()

    /**
     * 拉取之前选中的采购单物料
     */
    val orderListData: MutableLiveData<List<InStockSupplierDeliveryOrderBean>> = MutableLiveData()

    fun loadDeliveryMaterials(
        param: List<InStockSupplierDeliveryOrderBean>,
        onGetProjectListAction: (List<InStockSupplierDeliveryOrderBean>) -> Unit = {}
    ) {
        launch {
            // Sends one request for all given orders; the response is then split back out per
            // order by deliveryId.
            val response = InventoryApiProvider.getApi().getInStockDeliveryMaterials(
                param.map { it.deliveryId.orEmpty() }.toMutableList()
            )
            if (response.result) {
                val data = response.data
                if (data != null && data.isNotEmpty()) {
                    // Each order gets only the materials whose deliveryId matches its own. For
                    // example, orders A and B with materials tagged A, A, B give A two lines and B
                    // one. An order with no match gets an empty list.
                    param.forEach {
                        val tempList = arrayListOf<InStockAssertBean>()
                        data.forEach { m ->
                            if (TextUtils.equals(m.deliveryId, it.deliveryId)) {
                                tempList.add(m)
                            }
                        }
                        it.materials = tempList
                    }
                    deliveryListData.value = param
                    onGetProjectListAction.invoke(param)
                } else {
                    // When the data is null or empty, the materials are left as they were and
                    // deliveryListData is not updated, but the callback still receives param.
                    onGetProjectListAction.invoke(param)
                }
            } else {
                // On failure, both the LiveData and the callback get an empty list.
                ToastUtils2.showInfo(response.message)
                deliveryListData.value = arrayListOf()
                onGetProjectListAction.invoke(arrayListOf())
            }
        }
    }

    /**
     * Does the same as loadDeliveryMaterials, but matches on orderId and publishes to
     * orderListData.
     */
    fun loadOrderMaterials(
        param: List<InStockSupplierDeliveryOrderBean>,
        onGetProjectListAction: (List<InStockSupplierDeliveryOrderBean>) -> Unit = {}
    ) {
        launch {
            val response = InventoryApiProvider.getApi().getInStockOrderMaterials(
                param.map { it.orderId.orEmpty() }.toMutableList()
            )
            if (response.result) {
                val data = response.data
                if (data != null && data.isNotEmpty()) {
                    param.forEach {
                        val tempList = arrayListOf<InStockAssertBean>()
                        data.forEach { m ->
                            if (TextUtils.equals(m.orderId, it.orderId)) {
                                tempList.add(m)
                            }
                        }
                        it.materials = tempList
                    }
                    orderListData.value = param
                    onGetProjectListAction.invoke(param)
                } else {
                    onGetProjectListAction.invoke(param)
                }
            } else {
                ToastUtils2.showInfo(response.message)
                orderListData.value = arrayListOf()
                onGetProjectListAction.invoke(arrayListOf())
            }
        }
    }

    /**
     * 拉取发货单
     */
    fun loadSupplierDeliveryForms(isOrder: Boolean) {
        // With a null supplierId no request is made and mListData keeps its value.
        val id = supplierId
        if (id != null) {
            launch {
                val response = InventoryApiProvider.getApi().getInStockSupplierDeliveryOrders(
                    mutableListOf(id)
                )
                if (response.result) {
                    val tempList = arrayListOf<InStockSupplierDeliveryOrderBean>()
                    if (!deliveryForms.isNullOrEmpty()) {
                        //先把之前选的发货接着
                        tempList.addAll(deliveryForms ?: arrayListOf())
                    }
                    // Both modes use the same endpoint; isOrder only picks which list of the
                    // response to use.
                    val dataList = if (isOrder) {
                        response.data?.orderForms ?: arrayListOf()
                    } else {
                        response.data?.deliveryForms ?: arrayListOf()
                    }
                    dataList.forEach {
                        // The applyId list is rebuilt on each pass and includes items just added,
                        // so repeats inside the response are dropped as well.
                        if (!tempList.map { m -> m.applyId }.contains(it.applyId)) {
                            tempList.add(it)
                        }
                    }
                    // Runs over both the earlier and the fetched forms, so a form missing from
                    // selectedIds is shown as unchecked.
                    tempList.forEach {
                        it.checkStatus = selectedIds.contains(it.orderId)
                    }

                    mListData.value = tempList
                } else {
                    ToastUtils2.showInfo(response.message)
                    // A failed request clears the list, including the earlier picks.
                    mListData.value = arrayListOf()
                }
            }
        }
    }

    /**
     * Left empty; the list is filled only through loadSupplierDeliveryForms, which sets mListData
     * directly.
     */
    override fun getData(page: Int) {
    }

}
