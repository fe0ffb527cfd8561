/*
 * Holds the state for a fee-collection bill detail screen. Each request method calls ApiHolder.api
 * inside BaseViewModel's launch, then either posts the result to one of the LiveData fields or
 * hands it to a callback; on failure it shows the response message with ToastUtils2. Bill data
 * lands in multiCalledBillList from one of two loaders. refreshBillChooseState or
 * dealBillDateTypeData then walk that nested tree in place to set forbidden and choose flags, and
 * because they never reassign the LiveData, callers learn a walk has finished only through the
 * passed callback. smsTemplate, historyH5Link, smsSent and multiCalledBillList are each written by
 * two different requests.
 */
package com.taltatix.fee_called.feature.detail

import androidx.lifecycle.MutableLiveData
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.taltatix.fee_called.api.ApiHolder
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSendSmsRequest
import com.taltatix.fee_called.entity.request.FeeCollectionTaskSmsMessageRequest
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.request.PayBillDiscountRequest
import com.taltatix.fee_called.entity.response.GetPayCalledSmsTemplateBean
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.taltatix.fee_called.entity.response.PropertyCalledHistoryBean
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.BillChooseHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class HouseCalledBillDetailViewModel : BaseViewModel() {

    /**
     * Filled by getPayV2CalledBillMultiDetail or getPayV2CalledHistoryDetail. Failures post an
     * empty list, while a history response without billMultiList posts null, which both flag walks
     * then skip through their safe calls.
     */
    val multiCalledBillList: MutableLiveData<MutableList<MultiCalledBillListBean>> = MutableLiveData()
    val smsTemplate: MutableLiveData<GetPayCalledSmsTemplateBean> = MutableLiveData()
    /**
     * Only ever set to true, by either send method; a failed send posts nothing and shows a toast
     * instead.
     */
    val smsSent: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Shared by the single-bill and multi-bill H5 link requests, so the last response to arrive
     * wins.
     */
    val historyH5Link: MutableLiveData<String> = MutableLiveData()
    val historyDetail: MutableLiveData<PropertyCalledHistoryBean> = MutableLiveData()
    val discount: MutableLiveData<PayBillDiscountBean> = MutableLiveData()
    /**
     * Set only when the check succeeds; a failed check leaves the previous value.
     */
    val houseOrderCheck: MutableLiveData<Boolean> = MutableLiveData()
    val sendResult: MutableLiveData<Boolean> = MutableLiveData()

    var initialLoad = true

    /**
     * Starts at true rather than unset, so any observer receives a value as soon as it attaches.
     */
    val pageVisible: MutableLiveData<Boolean> = MutableLiveData<Boolean>().apply { value = true }

    /**
     * 按年滤出来的数据，刷新一些禁忌的状态
     */
    fun refreshBillChooseState(onDealSuccess: () -> Unit) {
        // Parent forbidden flags are recomputed, and each year entry takes its parent's flag.
        // Each level is set before its parent is checked, so the parent check reads this pass's
        // flags. With a null list nothing changes, but the callback still runs.
        multiCalledBillList.value?.forEach { multiBill ->
            multiBill.customerBillList?.forEach { customerBill ->
                customerBill.billItemList?.forEach { parent ->
                    parent.isForbidden = multiBill.isForbidden(parent.chargeItemId)
                    // Year entries come from getYearFeeList() and are recomputed before the
                    // parent's own choose flag, which depends on them.
                    parent.getYearFeeList().forEach { child ->
                        child.isForbidden = parent.isForbidden
                        child.childList?.forEach { supper ->
                            supper.isForbidden = child.isForbidden
                            // At this innermost level isChoose and allChooseClickIncludeFlag
                            // always end equal, because neither is narrowed by the check.
                            supper.isChoose = supper.isBillPositive() && supper.isForbidden.not()
                            supper.allChooseClickIncludeFlag = supper.isBillPositive() && supper.isForbidden.not()
                        }
                        child.isChoose = child.isBillPositive() && child.isForbidden.not()
                        if (child.isChoose) {
                            // The check can only narrow a choice to false here, never widen it.
                            child.isChoose = KQAppCheckBean.isAllChooseOrUnChoose(child).first
                        }
                        // Unlike isChoose, this flag is not narrowed by the check. For example, a
                        // positive, unforbidden year entry whose check returns false ends with
                        // isChoose false but allChooseClickIncludeFlag true.
                        child.allChooseClickIncludeFlag = child.isBillPositive() && child.isForbidden.not()
                    }
                    // Parent choice ignores the amount. It starts from the forbidden flag alone
                    // and is then narrowed by the check, which runs only after all of its year
                    // entries were updated.
                    parent.isChoose = parent.isForbidden.not()
                    if (parent.isChoose) {
                        parent.isChoose = KQAppCheckBean.isAllChooseOrUnChoose(parent).first
                    }
                }
            }
        }
        // Runs synchronously on the caller's thread, since nothing in this method is launched.
        onDealSuccess()
    }

    /**
     * 处理后台账单数据
     */
    fun dealBillDateTypeData(onDealSuccess: () -> Unit) {
        // The walk runs on Dispatchers.Default so a large tree doesn't block the main thread. The
        // callback is switched back to Main so the caller can update views from it.
        launch {
            withContext(Dispatchers.Default) {
                // Reads the current list once. If nothing has loaded yet, the walk does nothing
                // but the callback still fires.
                multiCalledBillList.value?.forEach { customerBillList ->
                    customerBillList.customerBillList?.forEach { billTypeList ->
                        billTypeList.billYearList?.forEach { yearBillList ->
                            // 权限处理，处理完，如果有月数还有月 账单才显示
                            if (yearBillList.monthBillList.isNullOrEmpty()) return@forEach
                            yearBillList.monthBillList?.forEach { monthBill ->
                                // 月账单下没有被禁忌的费项时才可选
                                var noneForbidden = true
                                // Each charge item's forbidden state is looked up by chargeItemId
                                // on the top-level entry that owns this customerBillList.
                                monthBill.chargeItemList?.forEach { supperBill ->
                                    // 这里需要处理能否操作的禁忌
                                    val calledBillForbidden = customerBillList.isForbidden(supperBill.chargeItemId)
                                    supperBill.isForbidden = calledBillForbidden
                                    if (supperBill.isForbidden) {
                                        noneForbidden = false
                                    }
                                    // Individual bills copy their item's forbidden flag and are
                                    // chosen only when positive and not forbidden.
                                    supperBill.bills?.forEach {
                                        it.isForbidden = supperBill.isForbidden
                                        it.isChoose = it.isBillPositive() && it.isForbidden.not()
                                        it.allChooseClickIncludeFlag = it.isBillPositive() && it.isForbidden.not()
                                    }
                                    // 禁忌设置完了，才刷新按钮的状态
                                    supperBill.isChoose = BillChooseHelper.isValidAmount(supperBill.realAmountShow()) && supperBill.isForbidden.not()
                                    if (supperBill.isChoose) {
                                        // Only a true result can be lowered here; an item that
                                        // failed the amount or forbidden test stays unchosen
                                        // without calling the check.
                                        supperBill.isChoose = KQAppCheckBean.isAllChooseOrUnChoose(supperBill).first
                                    }
                                    supperBill.allChooseClickIncludeFlag = BillChooseHelper.isValidAmount(supperBill.realAmountShow()) && supperBill.isForbidden.not()
                                }
                                // For example, a month with two charge items, one of them
                                // forbidden, gets noneForbidden false. Both isChoose and
                                // allChooseClickIncludeFlag then stay false even when the month
                                // amount is valid.
                                monthBill.isChoose = noneForbidden && BillChooseHelper.isValidAmount(monthBill.realAmountShow())
                                if (monthBill.isChoose) {
                                    monthBill.isChoose = KQAppCheckBean.isAllChooseOrUnChoose(monthBill).first
                                }
                                monthBill.allChooseClickIncludeFlag = noneForbidden && BillChooseHelper.isValidAmount(monthBill.realAmountShow())
                            }
                        }
                    }
                }
                // Switching to Main happens only after every list entry was processed, so the
                // callback sees the finished tree.
                withContext(Dispatchers.Main) {
                    onDealSuccess.invoke()
                }
            }
        }
    }

    /**
     * 获取单笔，房屋账单列表
     */
    fun getPayV2CalledBillMultiDetail(param: HouseIdsParams) {
        // With null or empty houseIds no request is made, and multiCalledBillList keeps its old
        // value.
        if (param.houseIds.isNullOrEmpty()) {
            ToastUtils2.showInfo("参数错误")
            return
        }
        launch {
            val api = ApiHolder.api
            val response = api.getMultiCalledBillDetail(param)
            if (response.result) {
                multiCalledBillList.value = response.data.toMutableList()
            } else {
                // Posting an empty list on failure still notifies observers, so they see a change
                // rather than stale data.
                multiCalledBillList.value = mutableListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔，房屋账单，正在缴费中状态
     */
    fun getCollectionTaskCheckHouseOrder(houseId: String) {
        // Unlike the other requests, this one launches with showState set to false. A failure is
        // silent here: no toast is shown and houseOrderCheck is left unchanged.
        launch(showState = false) {
            val api = ApiHolder.api
            val response = api.checkTaskOrder(houseId)
            if (response.result) {
                houseOrderCheck.value = response.data
            }
        }
    }

    /**
     * 发送催缴任务短信
     */
    fun sendCollectionTaskSmsMessage(body: FeeCollectionTaskSendSmsRequest, onSendSuccessAction: () -> Unit) {
        launch {
            val api = ApiHolder.api
            val response = api.sendTaskMessage(body)
            if (response.result) {
                // Success is reported only through the callback; no LiveData field is touched.
                onSendSuccessAction()
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取催缴任务详情列表点击短信发送接口，返回短信的bean
     */
    fun getCollectionTaskSmsMessageTemplate(taskId: String, body: FeeCollectionSmsMessageTemplateRequest, onGetTemplateSuccess: (GetPayCalledSmsTemplateBean) -> Unit) {
        launch {
            val api = ApiHolder.api
            val response = api.updateTaskSmsMessage(taskId, body)
            if (response.result) {
                // The template goes to the callback instead of smsTemplate, so observers of
                // smsTemplate never see it.
                onGetTemplateSuccess.invoke(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取催缴任务详情列表点击短信发送接口，返回短信的bean
     */
    fun getCollectionTaskSmsMessageTemplateV2(body: FeeCollectionTaskSmsMessageRequest, onGetTemplateSuccess: (GetPayCalledSmsTemplateBean) -> Unit) {
        launch {
            val api = ApiHolder.api
            // Takes a single request body with no separate taskId, unlike the method above.
            val response = api.getTaskSmsMessageTemplate(body)
            if (response.result) {
                onGetTemplateSuccess.invoke(response.data)
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔账单详情短信模板
     */
    fun getPayV2CalledHistorySmsMessageTemplate(code: String) {
        launch {
            val api = ApiHolder.api
            val response = api.getCalledFeeSmsTemplate(code)
            if (response.result) {
                // smsTemplate is shared with getPayV2CalledMultiSmsMessageTemplate, so the latest
                // response overwrites the other.
                smsTemplate.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔房屋列表账单列表详情短信发送接口，返回短信的bean
     */
    fun getPayV2CalledMultiSmsMessageTemplate(request: FeeCollectionSmsMessageTemplateRequest) {
        launch {
            val api = ApiHolder.api
            val response = api.getMultiSmsMessageTemplate(request)
            if (response.result) {
                smsTemplate.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔账单详列表情h5链接
     */
    fun getPayV2CalledBillMultiH5Link(request: FeeCollectionSmsMessageTemplateRequest) {
        launch {
            val api = ApiHolder.api
            val response = api.getMultiCalledH5Link(request)
            if (response.result) {
                historyH5Link.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 单笔账单详情发送是否短信
     */
    fun sendPayV2CalledHistorySmsMessage(code: String) {
        launch {
            val api = ApiHolder.api
            val response = api.sendCalledFeeSmsMessage(code)
            if (response.result) {
                // The same smsSent field is set by the multi-bill send below.
                smsSent.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 列表账单详情发送是否短信
     */
    fun sendPayV2CalledMultiSmsMessage(code: String) {
        launch {
            val api = ApiHolder.api
            val response = api.sendMultiSmsMessage(code)
            if (response.result) {
                smsSent.value = true
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔账单详情列表
     */
    fun getPayV2CalledHistoryDetail(code: String) {
        launch {
            val api = ApiHolder.api
            val response = api.getCalledBillH5Detail(code)
            if (response.result) {
                historyDetail.value = response.data
                // historyDetail is posted before the list, so an observer of the list can already
                // read historyDetail.value. A missing billMultiList posts null rather than an
                // empty list.
                multiCalledBillList.value = response.data.billMultiList?.toMutableList()
            } else {
                multiCalledBillList.value = mutableListOf()
                ToastUtils2.showInfo(response.message)
            }
        }
    }


    /**
     * 获取单笔账单详情h5链接
     */
    fun getPayV2CalledHistoryH5Link(code: String) {
        launch {
            val api = ApiHolder.api
            val response = api.getCalledFeeH5Link(code)
            if (response.result) {
                // Writes the same historyH5Link field as the multi-bill link request.
                historyH5Link.value = response.data
            } else {
                ToastUtils2.showInfo(response.message)
            }
        }
    }

    /**
     * 获取单笔 优惠折扣
     */
    fun getPayV2CalledBillDiscount(list: List<PayBillDiscountRequest>) {
        launch {
            val api = ApiHolder.api
            val response = api.getBillDiscount(list)
            if (response.result) {
                discount.value = response.data
            } else {
                // On failure an empty PayBillDiscountBean is posted and no toast is shown, so
                // discount observers get a value after every request.
                discount.value = PayBillDiscountBean()
            }
        }
    }
}
