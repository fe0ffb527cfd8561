/*
 * Shows a list of bills grouped by house in a RecyclerView, with a header bar pinned above it that
 * shows the first visible house's name and toggles whether that house is expanded. The bill list
 * comes from the activity-scoped view model. Each time it changes, the adapter is refilled inside
 * refreshBillChooseState, and the resulting check change is passed to listener and starts a
 * discount request on a second, fragment-scoped view model. When that model's discount value is
 * set to non-null, an event goes out over LiveEventBus. Most of the FeeTypeListener and
 * BaseFeeFragment members only read totals, checked items and contract numbers from the adapter;
 * the observers rely on adapter and the header views, which are lateinit and assigned in initView.
 */
package com.taltatix.fee_called.feature.detail.bill2

import android.os.Handler
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.IntentConstantKey
import app.ui.setClickListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.fee_called.ResourceIds
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.request.PayBillDiscountRequest
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PayBillDiscountBean
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.HouseCalledBillDetailViewModel
import com.taltatix.fee_called.feature.detail.adapter2.MultiCalledBillAdapter
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.taltatix.fee_called.feature.fee.receivable.BaseFeeFragment
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.util.BillChooseHelper
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.koin.androidx.viewmodel.ext.android.viewModel

class MultiCalledBillFragment : BaseFeeFragment(), FeeTypeListener {

    private lateinit var adapter: MultiCalledBillAdapter
    private lateinit var refreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var layoutManager: LinearLayoutManager
    /**
     * Receives the reloadFeeTypes and onItemCheckChange calls that this fragment passes on; while
     * null they are dropped.
     */
    var listener: FeeTypeListener? = null

    /**
     * 判断当前列表项的index
     */
    private var currentPosition = 0

    //悬浮在顶部的view
    private lateinit var suspensionBar: View
    private lateinit var houseNameView: TextView
    private lateinit var arrowView: ImageView
    /**
     * Cached height of the header bar, taken when the scroll state changes and 300 ms after a
     * non-empty list is set. Until then it is 0, so the header is never pushed up.
     */
    private var suspensionBarHeight = 0

    /**
     * The same view model type is obtained twice: this activity-scoped instance holds the shared
     * bill list and is what getViewModel returns.
     */
    private val activityViewModel: HouseCalledBillDetailViewModel by activityViewModels()

    /**
     * Fragment-scoped instance that holds the discount result and sends the discount requests.
     */
    private val koinViewModel: HouseCalledBillDetailViewModel by viewModel()

    override fun getLayoutRes(): Int {
        return ResourceIds.LayoutIds.fragment_multi_called_bill
    }

    override fun getViewModel(): HouseCalledBillDetailViewModel {
        return activityViewModel
    }

    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        initViewModelAction(koinViewModel)
        val rootView = mRootView ?: return
        suspensionBar = rootView.findViewById(ResourceIds.ViewIds.mLLHouseRootView)
        houseNameView = rootView.findViewById(ResourceIds.ViewIds.mTvHouseName)
        arrowView = rootView.findViewById(ResourceIds.ViewIds.mIvArrow)
        // A tap flips isTypeOpen on the row under the header and rebinds only that row with the
        // PAYLOAD_OPEN payload, then updates the arrow to match.
        suspensionBar.setClickListener {
            if (currentPosition >= 0 && currentPosition < adapter.data.size) {
                adapter.data[currentPosition].isTypeOpen = adapter.data[currentPosition].isTypeOpen.not()
                adapter.notifyItemChanged(currentPosition, MultiCalledBillAdapter.PAYLOAD_OPEN)
                updateArrowRotation()
            }
        }
        refreshLayout = rootView.findViewById(ResourceIds.ViewIds.refreshLayout)
        // Pull-to-refresh and load-more are both turned off, so the layout acts only as a
        // container for the list.
        refreshLayout.setEnableRefresh(false)
        refreshLayout.setEnableLoadMore(false)

        recyclerView = rootView.findViewById(ResourceIds.ViewIds.recyclerview)
        layoutManager = LinearLayoutManager(requireContext())
        recyclerView.layoutManager = layoutManager
        // The adapter is given this fragment as its FeeTypeListener, so check changes and refund
        // lookups made in the adapter come back through the overrides below.
        adapter = MultiCalledBillAdapter(activityViewModel.initialLoad, requireActivity(), this)
        recyclerView.adapter = adapter
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                suspensionBarHeight = suspensionBar.height
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                //找到下个要显示的位置
                val nextPosition = currentPosition + 1
                // findViewByPosition returns null when the next row is not laid out; in that case
                // the header offset is left as it is.
                val nextView = layoutManager.findViewByPosition(nextPosition)
                if (nextView != null) {
                    // When the next row's top moves into the header, the header moves up by the
                    // overlap. For a height of 120 and a next-row top of 80, y = 40 and the header
                    // sits at -40, so it looks as if the next row pushes it out.
                    if (nextView.top <= suspensionBarHeight) {
                        //重合部分
                        val y = suspensionBarHeight - nextView.top
                        suspensionBar.y = -y.toFloat()
                    } else {
                        suspensionBar.y = 0f
                    }
                }
                // Once the first visible row changes, the header takes that row's house name and
                // returns to offset 0 so it can be pushed again.
                if (currentPosition != layoutManager.findFirstVisibleItemPosition()) {
                    currentPosition = layoutManager.findFirstVisibleItemPosition()

                    //切换悬停item的信息
                    updateSuspensionHouseName()
                    suspensionBar.y = 0f
                }
            }
        })
    }

    private fun subscribe() {
        activityViewModel.multiCalledBillList.observe(this, {
            refreshBillList()
        })
        koinViewModel.discount.observe(this, {
            // Any non-null discount posts an empty string, so listeners get only the signal and no
            // data; clearing the discount in submitDiscountRequest also sets a non-null bean and
            // therefore posts too.
            if (it != null) {
                LiveEventBus.get(
                    IntentConstantKey.CHANNEL_PROPERTY_FEE_DISCOUNT_CHANGE,
                    String::class.java
                ).post("")
            }
        })
    }

    private fun refreshBillList() {
        //多收
        val billBeanList = activityViewModel.multiCalledBillList.value
        activityViewModel.refreshBillChooseState {
            // When there are no bills, the header is hidden, the adapter is cleared and the empty
            // layout is shown instead.
            if (billBeanList.isNullOrEmpty()) {
                suspensionBar.visibility = View.GONE
                adapter.setNewInstance(null)
                adapter.setEmptyView(ResourceIds.LayoutIds.layout_empty_view)
            } else {
                suspensionBar.visibility = View.VISIBLE
                adapter.setList(billBeanList)
                // Runs after setList so that the listener and the discount request see the check
                // states of the new data.
                onItemCheckChange()
                //第一个悬浮的房屋信息
                updateSuspensionHouseName()
                // The height is read after a delay because the header has only just been made
                // visible and may not be measured yet.
                Handler().postDelayed({
                    suspensionBarHeight = suspensionBar.height
                }, 300)
            }
        }
    }

    private fun updateArrowRotation() {
        if (currentPosition >= 0 && currentPosition < adapter.data.size) {
            // Open rows show the arrow at 0 degrees and closed rows at 180.
            if (adapter.data[currentPosition].isTypeOpen) {
                arrowView.rotation = 0f
            } else {
                arrowView.rotation = 180f
            }
        }
    }

    private fun updateSuspensionHouseName() {
        if (currentPosition >= 0 && currentPosition < adapter.data.size) {
            houseNameView.text = adapter.data[currentPosition].houseNameShow()
        }
    }

    /**
     * A charge item can be chosen only when its ID is not among the charge item IDs of the house's
     * refund items; null IDs count as "".
     */
    override fun canSelectChargeItem(houseId: String, chargeItemId: String): Boolean {
        return BillChooseHelper.containsBillType(adapter.getRefundItems(houseId).map {
            it.chargeItemID ?: ""
        }.toList(), chargeItemId).not()
    }

    override fun reloadFeeTypes() {
        listener?.reloadFeeTypes()
    }

    override fun onItemCheckChange() {
        listener?.onItemCheckChange()
        // Every check change also sends a new discount request for the current selection.
        submitDiscountRequest()
    }

    override fun getAmountText(includeDiscount: Boolean): String {
        return adapter.getTotalAmount(includeDiscount)
    }

    override val billAmount: String get() = adapter.getTotalPaidAmount()

    override val paidAmount: String get() = adapter.getTotalDiscountAmount()

    override val contractNos: List<String> get() {
        return adapter.getCheckedItems().map {
            it.contractNo ?: ""
        }
    }

    override fun getCheckedBills(): MutableList<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean> {
        return adapter.getCheckedContractBills()
    }

    override val discountInfo: PayBillDiscountBean? get() {
        return koinViewModel.discount.value
    }

    /**
     * Returns true together with the house name for the first house found where, for some charge
     * item, an unchecked bill's key sorts at or before the latest checked bill's key, that is, an
     * earlier bill was left out; otherwise it returns false and "". Keys are compared as strings.
     */
    override val orderDiscountSwitch: Pair<Boolean, String>
        get() {
            for (house in adapter.data) {
                val customerBillList = house.customerBillList ?: continue
                for (customer in customerBillList) {
                    // 提取有效账单项
                    val validItems = mutableListOf<PropertyFeeItemBean>().apply {
                        customer.billItemList?.forEach { billItem ->
                            billItem.getChildList()?.forEach { child ->
                                addAll(child.childList ?: mutableListOf())
                            }
                        }
                    }
                    // 按费项分组
                    val groupedItems = validItems.groupBy { it.chargeItemID ?: "" }

                    // 检查是否存在有效缴费记录
                    for (chargeItemId in groupedItems.keys) {
                        // 对账单明细按月份排序（确保时间顺序）
                        val sortedItems = ArrayList<PropertyFeeItemBean>().apply {
                            // The order from sorting does not change the result, since the check
                            // below takes the maximum and scans every unchecked bill.
                            addAll((groupedItems[chargeItemId] as List<PropertyFeeItemBean>).sortedBy {
                                it.getBillYearMonthDay(false)
                            })
                        }
                        // 1. 计算所有选中状态的数据， 最迟的选中日期
                        val chooseList = sortedItems.filter { it.isChoose }
                        if (chooseList.isNotEmpty()) {
                            val maxChooseDate = chooseList.maxOfOrNull { it.getBillYearMonthDay(false) }
                            // 2. 找出未选中记录
                            val unselectedList = sortedItems.filter { !it.isChoose }
                            // 判断未选中中有任何一个不大于选中最大值，则有效
                            for (item in unselectedList) {
                                // Unchecked bills are compared using getBillYearMonthDay(true),
                                // while the latest checked key uses getBillYearMonthDay(false).
                                if (item.getBillYearMonthDay(true) <= (maxChooseDate ?: "")) {
                                    return Pair(true, house.houseName ?: "")
                                }
                            }
                        }
                    }
                }
            }
            return Pair(false, "")
        }


    override fun getBillsFiltered(includeDiscount: Boolean): MutableList<MultiCalledBillListBean> {
        return adapter.updateHouseTotals(includeDiscount)
    }


    override val checkedHouseBills: MutableList<MultiCalledBillListBean> get() {
        return adapter.getHousesWithCheckedItems()
    }


    /**
     * Turns each checked bill into a name/amount pair, using realAmount, and stores the charge
     * item ID in args1.
     */
    override val paymentItems: List<NameAndValueBean> get() {
        return adapter.getCheckedItems().map {
            val nameAndValueBean = NameAndValueBean(
                name = it.chargeItemName,
                value = it.realAmount()
            )
            nameAndValueBean.args1 = it.chargeItemID
            nameAndValueBean
        }
    }

    override val isDiscountEnabled: Boolean get() {
        return adapter.checkRefundValid()
    }


    private fun submitDiscountRequest() {
        // The checked bills are grouped by house ID, and one discount request is built for each
        // house.
        val checkedItemsByHouse = adapter.getCheckedItemsByHouse()
        val discountRequestList = mutableListOf<PayBillDiscountRequest>()
        for (houseId in checkedItemsByHouse.keys) {
            val payBillDiscountRequest = PayBillDiscountRequest()
            payBillDiscountRequest.houseId = houseId
            payBillDiscountRequest.bills = checkedItemsByHouse[houseId]
            discountRequestList.add(payBillDiscountRequest)
        }
        // When nothing is checked, no request is sent; the discount is replaced with an empty
        // bean, which discountInfo then returns.
        if (discountRequestList.isEmpty()) {
            //清空折扣数据
            koinViewModel.discount.value = PayBillDiscountBean()
            return
        }
        // All per-house requests go to the fragment-scoped view model in one call; discountInfo
        // reads that model's discount value.
        koinViewModel.getPayV2CalledBillDiscount(discountRequestList)
    }
}
