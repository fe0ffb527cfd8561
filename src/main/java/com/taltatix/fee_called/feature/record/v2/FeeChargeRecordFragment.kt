/*
 * Shows one page-by-page list of fee charge records, filtered by the bill status passed in the
 * arguments. loadData builds its request from the filter body held by the activity-scoped view
 * model, then asks the fragment-scoped view model for the current page. Tapping a row opens a
 * screen chosen by the record's payment state. A long press asks for confirmation and then
 * requests deletion. The view model reports the deleted index through indexLiveData, and the
 * fragment removes that row.
 */
package com.taltatix.fee_called.feature.record.v2

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseListFragment
import app.ui.DialogUtils
import app.ui.ToastUtils2
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemLongClickListener
import com.taltatix.fee_called.entity.request.HouseIdsParams
import com.taltatix.fee_called.entity.request.PropertyFeeCallRecordV2Body
import com.taltatix.fee_called.entity.response.PropertyFeePressToPayRecordV2Bean
import com.taltatix.fee_called.feature.advances_charge.AdvancesChargeActivity
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailActivity
import com.taltatix.fee_called.feature.payrecord.PropertyFeeOrderDetailActivity
import com.taltatix.fee_called.feature.provisional.ProvisionalChargeActivity
import com.pelmeza.basecore.util.BeanCopyUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeChargeRecordFragment : BaseListFragment<PropertyFeePressToPayRecordV2Bean>(),
    OnItemLongClickListener {

    companion object {
        const val TYPE_PAID = "1" //已缴纳
        const val TYPE_NOT_PAID = "0" //待缴纳

        /**
         * 使用此方法创建实例对象
         * @param type 列表展示数据类型:待缴纳账单/已缴纳订单
         */
        fun newInstance(type: String? = null): FeeChargeRecordFragment {
            val fragment = FeeChargeRecordFragment()
            val bundle = Bundle()
            // A null or empty type leaves no "type" key, so billStatus reads back as null in
            // initView.
            if (!TextUtils.isEmpty(type)) {
                bundle.putString("type", type)
            }
            fragment.arguments = bundle
            return fragment
        }

        val tag: String? = null
    }

    /**
     * Both properties have the same type but are separate instances: this one belongs to the
     * fragment and loads pages, while activityViewModel is shared with the host activity and
     * supplies the filter body.
     */
    private val lazyViewModel: FeeChargeRecordV2ViewModel by viewModel()
    private val activityViewModel: FeeChargeRecordV2ViewModel by activityViewModels()
    private var billStatus: String? = null

    override fun getViewModel(): FeeChargeRecordV2ViewModel {
        return lazyViewModel
    }

    private lateinit var mAdapter: FeeChargeRecordV2Adapter

    override fun initData() {
        super.initData()
        // The fragment itself is the lifecycle owner here, so deletion results are received while
        // it is active.
        lazyViewModel.indexLiveData.observe(this, Observer { integer ->
            onDeleteSuccess(integer)
        })
    }

    override fun initView() {
        billStatus = arguments?.getString("type")
        super.initView()
    }

    private fun onDeleteSuccess(integer: Int?) {
        // A null index is ignored; otherwise the row at the index captured when the long press
        // happened is removed.
        integer?.run {
            ToastUtils2.showInfo("删除成功")
            mAdapter.removeAt(this)
        }
    }

    override fun loadData() {
        val body = PropertyFeeCallRecordV2Body()
        // The shared filter's properties are copied into a fresh body, so setting billStatus
        // changes only this request and not the shared value.
        BeanCopyUtil.copyProperties(activityViewModel.bodyLiveData.value, body)
        body.billStatus = billStatus
        lazyViewModel.getData(pageIndex, body)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val bean = this.mAdapter.data[position]
        if (bean.isPaySuccess()) {
            // A paid record with no payment or no orderNo shows a data error toast instead of
            // opening the order detail.
            bean.payment?.orderNo?.let {
                if (activity != null) {
                    PropertyFeeOrderDetailActivity.start(requireActivity(), it, bean.payment.houseId, true)
                }
            } ?: let {
                ToastUtils2.showInfo("数据错误")
            }

        } else if (bean.isForPay()) {
            val params = HouseIdsParams().apply {
                recordId = bean.h5BillCode
                // Period defaults to "-1" and becomes "2" only when billType is exactly "2".
                period = "-1"
                if (TextUtils.equals("2", bean.billType)) {
                    period = "2"
                }
            }
            // Provisional is checked before pre-charge; any other unpaid record opens the normal
            // bill detail.
            if (bean.isProvisionalCharge()) {
                activity?.let {
                    ProvisionalChargeActivity.start(
                        it,
                        false,
                            params
                    )

                }
            } else if (bean.isPreCharge()) {
                activity?.let {
                    AdvancesChargeActivity.start(
                        it,
                        false,
                            params
                    )

                }
            } else {
                //正常缴费
                activity?.let {
                    HouseCalledBillDetailActivity.start(
                        it,
                            params
                    )
                }
            }
        } else {
            // Records that are neither paid nor awaiting payment only show their status text.
            ToastUtils2.showInfo("账单${bean.billStatusShow()}")
        }
    }

    override fun onItemLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        val bean: PropertyFeePressToPayRecordV2Bean = this.mAdapter.data[position]
        // Deletion is sent only after confirmation, and nothing is sent when recordId is null.
        DialogUtils.showSingleButtonDialogWithDefaults(requireContext(), "确认删除？") {
            bean.recordId?.let { lazyViewModel.delCalledFeeHistory(it,position) }
        }
        // Returning true consumes the long press.
        return true
    }

    /**
     * 刷新记录
     */
    fun refreshRecords() {
        // Resetting to the first page makes the next load start the list over.
        pageIndex = 1
        loadData()
    }

    override fun createAdapter(): BaseQuickAdapter<PropertyFeePressToPayRecordV2Bean, *> {
        // mAdapter is lateinit and is set only here, so click handlers depend on createAdapter
        // having run first.
        mAdapter =  FeeChargeRecordV2Adapter()
        mAdapter.setOnItemLongClickListener(this)
        return mAdapter
    }

    override fun onResume() {
        super.onResume()
        if (needRefresh) {
            // The flag is cleared before reloading, so each time it is set causes one refresh.
            needRefresh = false
            refreshRecords()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
