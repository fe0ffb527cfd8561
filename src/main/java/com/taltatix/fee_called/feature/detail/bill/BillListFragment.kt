/*
 * Shows the called bills of several houses in a list, with a sticky bar over it that names the
 * house of the first visible item and toggles that item's date list. A scroll listener shares
 * suspensionPosition and suspensionBarHeight with the click handler and the update methods, and it
 * pushes the bar up as the next item reaches it. Bill data comes from the activity-scoped view
 * model, while discount results come from a separate fragment-scoped one. Each selection change is
 * forwarded to listener and triggers a per-house discount request. The overrides derive totals and
 * selections from the adapter on each read. initView must have bound the lateinit views before the
 * observed bill list emits.
 */
package com.taltatix.fee_called.feature.detail.bill

import app.ui.setClickListener
import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.fee_called.R
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.request.PayBillDiscountRequest
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.detail.adapter.MultiCalledBillAdapter
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.taltatix.fee_called.feature.fee.receivable.BaseFeeFragment
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Bill list fragment.
 */
class BillListFragment : BaseFeeFragment(), FeeTypeListener {

    /**
     * Activity-scoped instance, shared with the host, that supplies the bill list, initialLoad and
     * dealBillDateTypeData.
     */
    private val activityViewModel by activityViewModels<HouseCalledBillDetailViewModel>()
    /**
     * Separate fragment-scoped instance that only holds the discount request and its result.
     */
    private val fragmentViewModel: HouseCalledBillDetailViewModel by viewModel()
    override fun getViewModel() = viewModel
    /**
     * The JvmName keeps this property's getter from clashing on the JVM with the getViewModel()
     * override, which returns the activity-scoped instance through it.
     */
    @get:JvmName("vm") private val viewModel: HouseCalledBillDetailViewModel
        get() = activityViewModel

    private lateinit var mAdapter: MultiCalledBillAdapter
    private lateinit var mRecyclerview: RecyclerView
    private lateinit var mRefreshLayout: SmartRefreshLayout
    private lateinit var linearLayoutManager: LinearLayoutManager
    /**
     * Adapter index of the first visible item, which the sticky bar represents; it starts at 0 and
     * becomes -1 when findFirstVisibleItemPosition reports no position.
     */
    private var suspensionPosition: Int = 0

    private lateinit var mSuspensionBar: View
    private lateinit var mSuspensionBarHouseName: TextView
    private lateinit var mIvArrow: ImageView
    /**
     * Stays 0 until the first scroll-state change or the delayed read after a refresh, so until
     * then the bar is pushed only once the next item's top reaches 0.
     */
    private var suspensionBarHeight: Int = 0

    /**
     * Receives forwarded reloadFeeTypes and onItemCheckChange calls; these are skipped while it is
     * null.
     */
    var listener: FeeTypeListener? = null

    override fun getLayoutRes(): Int = R.layout.fragment_bill_list


    override fun initView() {
        // The fragment-scoped model is passed here, not the activity-scoped one that getViewModel
        // returns.
        initViewModelAction(fragmentViewModel)
        // The views are bound only when mRootView is non-null; otherwise the lateinit fields stay
        // unset and any later access throws.
        mRootView?.let { rootView ->
            mSuspensionBar = rootView.findViewById(R.id.mLLHouseRootView)
            mSuspensionBarHouseName = rootView.findViewById(R.id.mTvHouseName)
            mIvArrow = rootView.findViewById(R.id.mIvArrow)
            // Toggle the date list of the house shown in the sticky bar
            mSuspensionBar.setClickListener {
                // The position can be RecyclerView.NO_POSITION (-1) or stale after the list
                // shrinks, so it is range-checked before the lookup.
                if (suspensionPosition >= 0 && suspensionPosition < mAdapter.data.size) {
                    this.mAdapter.data[suspensionPosition].isDateOpen =
                        !this.mAdapter.data[suspensionPosition].isDateOpen
                    // The -1 payload lets RecyclerView bind only that change rather than the whole
                    // item.
                    this.mAdapter.notifyItemChanged(suspensionPosition, -1)
                    updateArrowRotation()
                }
            }

            mRefreshLayout = rootView.findViewById(R.id.refreshLayout)
            // Both gestures are off, so the layout only wraps the list.
            mRefreshLayout.setEnableRefresh(false)
            mRefreshLayout.setEnableLoadMore(false)

            mRecyclerview = rootView.findViewById<RecyclerView>(R.id.recyclerview)
            linearLayoutManager = LinearLayoutManager(requireContext())
            mRecyclerview.layoutManager = linearLayoutManager
            mAdapter = MultiCalledBillAdapter(activityViewModel.initialLoad, requireActivity(), this)
            mRecyclerview.adapter = mAdapter
            mRecyclerview.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The height is re-read here because it may still be unmeasured when the list
                    // first shows.
                    suspensionBarHeight = mSuspensionBar.height
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // Push the sticky bar up while the next item reaches it
                    val view = linearLayoutManager.findViewByPosition(suspensionPosition + 1)
                    if (view != null) {
                        // Example: a bar height of 120 and a next-item top of 80 give y = -(120 -
                        // 80) = -40, moving the bar 40 px up; a top of 150 gives y = 0.
                        if (view.top <= suspensionBarHeight) {
                            mSuspensionBar.y = (-(suspensionBarHeight - view.top)).toFloat()
                        } else {
                            mSuspensionBar.y = 0f
                        }
                    }
                    // When a new item becomes first visible, the bar takes its house name and
                    // resets to y = 0, overriding the offset set above.
                    if (suspensionPosition != linearLayoutManager.findFirstVisibleItemPosition()) {
                        suspensionPosition = linearLayoutManager.findFirstVisibleItemPosition()
                        updateSuspensionHouseName()
                        mSuspensionBar.y = 0f
                    }

                }
            })
        }
    }

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun getChooseNegativeFeeType(houseID: String?): List<String> {
        // A null charge item ID becomes an empty string, so the result has one entry per
        // non-positive bill of that house.
        return mAdapter.getNonPositiveBills(houseID).map { it.chargeItemID ?: "" }.toList()
    }

    override fun canSelectChargeItem(houseId: String, chargeItemId: String): Boolean {
        val chosenNonPositive = mAdapter.getNonPositiveBills(houseId).map { it.chargeItemID ?: "" }.toList()

        // The item is selectable only when containsBillType reports false for it against that
        // house's non-positive charge item IDs.
        return !BillChooseHelper.containsBillType(chosenNonPositive, chargeItemId)
    }

    private fun requestBillDiscounts() {
        val map = mAdapter.getChosenBillsByHouse()
        val requestList = mutableListOf<PayBillDiscountRequest>()

        // One request is built per house key, carrying a copy of that house's chosen bills.
        map.keys.forEach { houseId ->
            requestList.add(PayBillDiscountRequest().also {
                it.houseId = houseId
                it.bills = map[houseId]?.toMutableList()
            })
        }

        if (requestList.isEmpty()) {
            // With nothing chosen, an empty bean is set directly, so the discount observer still
            // fires and the bus event is still posted.
            fragmentViewModel.discount.value = PayBillDiscountBean()
        } else {
            fragmentViewModel.getPayV2CalledBillDiscount(requestList)
        }
    }


    private fun updateSuspensionHouseName() {
        // Both bounds are checked, so -1 or a stale index after the list shrinks keeps the old
        // text.
        if (mAdapter.data.isNotEmpty() && suspensionPosition >= 0) {
            if (mAdapter.data.size > suspensionPosition) {
                mSuspensionBarHouseName.text = mAdapter.data[suspensionPosition].houseNameShow()
            }
        }
    }

    private fun updateArrowRotation() {
        if (mAdapter.data.isNotEmpty() && suspensionPosition >= 0) {
            if (mAdapter.data.size > suspensionPosition) {
                if (mAdapter.data[suspensionPosition].isDateOpen) {
                    // The arrow is at 0 degrees when the date list is open and at 180 degrees when
                    // it is closed.
                    mIvArrow.rotation = 0f
                } else {
                    mIvArrow.rotation = 180f
                }
            }
        }
    }

    /**
     * Observe the bill list and the discount data.
     */
    private fun subscribe() {
        activityViewModel.multiCalledBillList.observe(this, {
            // Each emission rebuilds the list from the current value, not from the emitted one.
            refreshBillList()
        })

        fragmentViewModel.discount.observe(this, {
            if (it != null) {
                // The payload is an empty string, so the event only signals that discountInfo
                // changed.
                LiveEventBus.get("channel_property_fee_discount_change", String::class.java).post("")
            }
        })
    }

    private fun refreshBillList() {
        // This value is read before dealBillDateTypeData runs, and the callback uses this value.
        val data = activityViewModel.multiCalledBillList.value
        activityViewModel.dealBillDateTypeData {
            if (data.isNullOrEmpty()) {
                mSuspensionBar.visibility = View.GONE
                // For a null or empty list, the bar is hidden, the adapter is cleared and the
                // empty layout is shown.
                mAdapter.setNewInstance(null)
                mAdapter.setEmptyView(R.layout.view_empty_data)
            } else {
                mSuspensionBar.visibility = View.VISIBLE

                mAdapter.setList(data)
                // This forwards the new selection state to the listener and requests discounts for
                // it.
                onItemCheckChange()
                updateSuspensionHouseName()
                // The height is read again after 300 ms, once the now-visible bar has been laid
                // out.
                Handler().postDelayed({
                    suspensionBarHeight = mSuspensionBar.height
                }, 300)
            }
        }
    }

    override fun reloadFeeTypes() {
        listener?.reloadFeeTypes()
    }

    override fun onItemCheckChange() {
        // The listener is told first; the discount result arrives later through the discount
        // observer.
        listener?.onItemCheckChange()

        requestBillDiscounts()
    }

    override val checkedHouseBills: List<MultiCalledBillListBean> get() {
        // This and the following overrides compute their values from the adapter's current data on
        // every read.
        return mAdapter.getChosenHouseList()
    }

    override fun getBillsFiltered(withDiscount: Boolean): List<MultiCalledBillListBean> {
        return mAdapter.fillHouseTotalAmount(withDiscount)
    }

    override val isDiscountEnabled: Boolean get() {
        return mAdapter.isNegativeChargeValid()
    }

    override fun getCheckedBills(): List<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean> {
        return mAdapter.getCheckedBillList()
    }

    override fun getAmountText(withDiscount: Boolean): String {
        return mAdapter.getTotalAmount(withDiscount)
    }

    override val billAmount: String get() {
        return mAdapter.getTotalPaidAmount()
    }

    override val paidAmount: String get() {
        return mAdapter.getTotalDiscountAmount()
    }

    override val orderDiscountSwitch: Pair<Boolean, Any> get() {
        return mAdapter.getOverdueHouseInfo()
    }

    override val discountInfo: PayBillDiscountBean? get() {
        // This is null before any discount has been set, and an empty bean when no bills are
        // chosen.
        return fragmentViewModel.discount.value
    }

    override val paymentItems: List<NameAndValueBean> get() {
        // Each chosen bill becomes one pair of its name and real amount, with its charge item ID
        // in args1.
        return mAdapter.getChosenBills()
            .map { item ->
                NameAndValueBean(item.chargeItemName, item.realAmount()).apply {
                    this.args1 = item.chargeItemID
                }
            }
    }

    override val contractNos: List<String> get() {
        // Null contract numbers become empty strings, so the list has one entry per chosen bill.
        return mAdapter.getChosenBills().map { it.contractNo ?: "" }
    }
}
