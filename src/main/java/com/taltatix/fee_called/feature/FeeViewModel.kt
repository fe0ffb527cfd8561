/*
 * Loads fee-collection data for houses and bills and publishes each result to its own
 * MutableLiveData, exposed through a getter of the same name. Each loader runs its request inside
 * a launch block. On success it posts the response data. On failure it shows the server message
 * with ToastUtils2, and some loaders also clear their LiveData. The house list is the only paged
 * data: it goes into mListData inherited from PagingViewModel, and its first unfiltered page is
 * cached in SpStore preferences. Cached rows are shown at once, then the network result replaces
 * them.
 */
package com.taltatix.fee_called.feature

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.taltatix.fee_called.entity.local.PayCalledHouseListCacheBean
import com.taltatix.fee_called.entity.request.GetPayCalledSmsTemplateRequest
import com.taltatix.fee_called.entity.request.PayCalledHouseRequest
import com.taltatix.fee_called.entity.response.GetPayCalledSmsTemplateBean
import com.taltatix.fee_called.entity.response.PayCallBillYearBean
import com.taltatix.fee_called.entity.response.PayCalledBillOverviewBean
import com.taltatix.fee_called.entity.response.PropertyFeeReceivableBean
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.house.entity.response.PayCalledHouseListBean
import com.pelmeza.basecore.ext.SpStore
import app.base.viewmodel.PagingViewModel
import app.ui.ToastUtils2

class FeeViewModel : PagingViewModel<PayCalledHouseListBean>() {
    /**
     * Starts holding a default PayCalledHouseRequest, so getRequest().value has a request object
     * from construction onward.
     */
    private val requestLiveData = MutableLiveData<PayCalledHouseRequest>().apply {
        value = PayCalledHouseRequest()
    }
    private val totalCountLiveData = MutableLiveData<Int>()
    fun getTotalCount(): MutableLiveData<Int> {
        return totalCountLiveData
    }

    private val billOverviewLiveData = MutableLiveData<PayCalledBillOverviewBean>()
    fun getBillOverview(): MutableLiveData<PayCalledBillOverviewBean> {
        return billOverviewLiveData
    }

    private val yearBillsLiveData = MutableLiveData<List<PayCallBillYearBean>>()
    fun getYearBills(): MutableLiveData<List<PayCallBillYearBean>> {
        return yearBillsLiveData
    }

    private val receivablesLiveData = MutableLiveData<List<PropertyFeeReceivableBean>>()
    fun getReceivables(): MutableLiveData<List<PropertyFeeReceivableBean>> {
        return receivablesLiveData
    }

    private val smsTemplateLiveData = MutableLiveData<GetPayCalledSmsTemplateBean>()
    fun getSmsTemplate(): MutableLiveData<GetPayCalledSmsTemplateBean> {
        return smsTemplateLiveData
    }

    private val successLiveData = MutableLiveData<Boolean>()
    fun getSuccess(): MutableLiveData<Boolean> {
        return successLiveData
    }

    private val h5LinkLiveData = MutableLiveData<String>()
    fun getH5Link(): MutableLiveData<String> {
        return h5LinkLiveData
    }

    fun getRequest(): MutableLiveData<PayCalledHouseRequest> {
        return requestLiveData
    }


    /**
     * On failure only a toast is shown, so observers keep the previous overview; on success the
     * posted value may be null when the response carries no data.
     */
    fun loadHouseFeeOverview(
        houseId: String,
        userId: String
    ) {
        launch {
            ApiHolder.api.getPayCalledBillOverview(houseId, userId).let { response ->
                if (response.result) {
                    getBillOverview().value = response.data ?: null
                } else {
                    ToastUtils2.showInfo(response.message)
                }
            }
        }

    }


    /**
     * 如果projectId一样 则使用缓存数据
     */
    fun loadHouseList(
        hasLimitPermission: Boolean,
        state: String,
        body: PayCalledHouseRequest,
        pageIndex: Int = 1,
        pageSize: Int = 10
    ) {
        //        如果有缓存
        var notUseCache = false
        // Cache key built from state, a 1/0 permission flag and the page, e.g. state "0",
        // hasLimitPermission true, pageIndex 1 gives "0_1_1"; projectId is not part of the key and
        // is checked against the cached bean instead.
        val saveKey = "${state}_${if (hasLimitPermission) 1 else 0}_${pageIndex}"
        // The cache is read only for page 1 and only when body.isEmpty() returns true; every other
        // page or filtered request goes straight to the network.
        if (pageIndex == 1 && body.isEmpty()) {
            val cacheBean =
                SpStore.getPreferences().getString(saveKey, "")
            if (!TextUtils.isEmpty(cacheBean)) {
                try {
                    val data =
                        GsonUtils.fromJson<PayCalledHouseListCacheBean>(
                            cacheBean,
                            PayCalledHouseListCacheBean::class.java
                        )
                    if (data != null) {
                        // Cached rows are shown only when the stored projectId equals the
                        // requested one and the stored list is non-empty; notUseCache becomes true
                        // in exactly that case.
                        if (TextUtils.equals(data.projectId, body.projectId)) {
//                        一模一样，使用缓存数据
                            if (!data.houseList.isNullOrEmpty()) {
                                notUseCache = true
                                mListData.value = data.houseList ?: arrayListOf()
                                getTotalCount().value = data.totalCount
                            }
                        } else {
                            // A cache entry saved for a different projectId is removed so it is
                            // not shown for this project; the network result below may write a
                            // fresh entry under the same key.
                            SpStore.getPreferences().edit().remove(saveKey).apply()
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // launch gets showState false whenever cached rows were already put on screen.
        launch(
            showState = !notUseCache
        ) {
            // hasLimitPermission picks one of two endpoints; both take the same state, body, page
            // and size arguments and their responses are handled the same way.
            val response = if (hasLimitPermission) {
                ApiHolder.api.getPayV2CalledLimitPermissionHouseList(
                    state,
                    body,
                    pageIndex,
                    pageSize
                )
            } else {
                ApiHolder.api.getPayCalledHouse(
                    state,
                    body,
                    pageIndex,
                    pageSize
                )
            }
            if (response.result) {
                val rows = response.data?.rows ?: arrayListOf()
                // The cache is written under the same conditions it is read, plus non-empty rows,
                // so an empty first page leaves any older cache entry in place.
                if (pageIndex == 1 && body.isEmpty()) {
//                    不为空并且是第一页，则缓存
                    if (rows.isNotEmpty()) {
//                        不等空，缓存
                        val cacheBean=PayCalledHouseListCacheBean()
                        cacheBean.projectId=body.projectId
                        cacheBean.totalCount=response.data?.total?:0
                        cacheBean.houseList=rows
                        val cacheBeanJson = GsonUtils.toJson(
                            cacheBean
                        )
                        SpStore.getPreferences()
                            .edit()
                            .putString(
                                saveKey,
                                cacheBeanJson
                            )
                            .apply()
                    }

                }
                // Network rows replace any cached rows, even when the server returns an empty
                // list.
                mListData.value = rows
                getTotalCount().value = response.data?.total ?: 0
            } else {
                // A failed request clears the list and sets the total to 0, also removing rows
                // that were just shown from cache.
                mListData.value = arrayListOf()
                getTotalCount().value = 0
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    fun loadHouseOweAmount(
        projectId: String
    ) {
        launch(showState = false) {
            // An empty projectId ends the block before any request is sent.
            if (TextUtils.isEmpty(projectId)) return@launch
            ApiHolder.api.getHouseOweAmount(projectId).apply {
                if (result) {
                }
            }
        }
    }

    /**
     * Loads yearly bills for a house and period; on failure an empty list is posted so observers
     * clear the old bills instead of keeping them.
     */
    fun loadBillDetail(houseId: String, period: String) {
        launch {
            ApiHolder.api.getPayCalledBillDetail(houseId, period).let {
                if (it.result) {
                    getYearBills().value = it.data
                } else {
                    getYearBills().value = arrayListOf()
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    /**
     * 获取账单详情
     * @param houseId
     * @param period
     */
    fun loadBillDetailByType(
        houseId: String,
        period: String
    ) {
        launch {
            ApiHolder.api.getPayCalledBillDetailItem(houseId, period)
                .let { response ->
                    if (response.result) {
                        // Each receivable gets its year fee list as its child list and is marked
                        // chosen, so every item starts out selected when posted.
                        val list = response.data
                        list.forEach {
                            it.setChildList(it.getYearFeeList())
                            it.isChoose = true
                        }
                        getReceivables().value = list
                    } else {
                        // Failure posts an empty list as well as the toast, matching
                        // loadBillDetail.
                        getReceivables().value = arrayListOf()
                        ToastUtils2.showInfo(response.message)
                    }
                }
        }

    }

    /**
     * 获取短信模板
     */
    fun loadSmsTemplate(body: GetPayCalledSmsTemplateRequest) {
        // Fetches the SMS template for the request body; on failure the previous template stays in
        // smsTemplateLiveData.
        launch {
            ApiHolder.api.getSmsMessageTemplate(body)
                .let { response ->
                    if (response.result) {
                        getSmsTemplate().value = response.data ?: null
                    } else {
                        ToastUtils2.showInfo(response.message)
                    }
                }

        }
    }

    /**
     * 发送短信
     */
    fun sendSmsMessage(code: String, houseId: String? = null) {
        // houseId defaults to null and is passed through as is; this method posts only true, and a
        // failed send produces just the toast.
        launch {
            ApiHolder.api.sendPayCalledSmsMessage(code, houseId).let {
                if (it.result) {
                    getSuccess().value = true
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    /**
     * 获取账单链接
     */
    fun loadBillH5Link(body: GetPayCalledSmsTemplateRequest) {
        // Shares h5LinkLiveData with loadHistoryH5Link, so observers cannot tell which call
        // produced a link; here a missing link is posted as an empty string.
        launch {
            ApiHolder.api.getCalledBillH5Link(body).let {
                if (it.result) {
                    getH5Link().value = it.data ?: ""
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    /**
     * 根据code获取账单链接
     */
    fun loadHistoryH5Link(code: String) {
        // Unlike loadBillH5Link, a missing link is posted as null here, so observers of
        // getH5Link() may receive either null or "".
        launch {
            ApiHolder.api.getCalledFeeH5Link(code).let {
                if (it.result) {
                    getH5Link().value = it.data ?: null
                } else {
                    ToastUtils2.showInfo(it.message)
                }
            }
        }
    }

    /**
     * Empty override: paging is driven by explicit loadHouseList calls with a page index rather
     * than through this hook.
     */
    override fun getData(page: Int) {

    }

}
