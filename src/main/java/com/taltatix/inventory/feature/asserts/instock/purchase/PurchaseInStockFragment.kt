/*
 * Shows the orders picked for a purchase stock-in as a list of order groups, keeps running
 * quantity and amount totals, and submits their materials through AddPurchaseInStockViewModel.
 * Three view models scoped to the host activity are shared with other screens:
 * AddPurchaseInStockViewModel holds the form parameters and in-stock id,
 * ChooseDeliveryOrderViewModel loads materials for chosen orders, and InStockListViewModel
 * supplies an existing record and copy details. Orders arrive either from the chooser activities,
 * whose results are loaded and then combined by mergeOrders, or from an existing record through
 * listChanged, which regroups its materials. Most list changes end in updateTotals, which writes
 * totals to the bottom bar and back into the form parameters that submitMaterials sends. A
 * non-empty in-stock id puts the screen in edit mode, which changes how merged orders are combined
 * and hides the add button.
 */
package com.taltatix.inventory.feature.asserts.instock.purchase

import com.jeremyliao.liveeventbus.LiveEventBus

import android.app.Activity

import android.annotation.SuppressLint
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.inventory.R
import com.taltatix.inventory.entity.response.InStockAssertBean
import com.taltatix.inventory.entity.response.InStockListBean
import com.taltatix.inventory.entity.response.InStockOrderDetailForCopyBean
import com.taltatix.inventory.entity.response.InStockSupplierDeliveryOrderBean
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.asserts.instock.dialog.SelectionDialog
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.delivery.ChooseDeliveryOrderViewModel
import com.taltatix.inventory.feature.asserts.instock.purchase.choose.purchase.ChoosePurchaseOrderActivity
import com.taltatix.inventory.feature.asserts.instock.purchase.adapter.InStockDeliveryOrderAdapter
import com.taltatix.inventory.format.MoneyUtils
import com.taltatix.inventory.databinding.BottomGoTopBinding
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.PriceFormatter
import app.base.fragment.BaseDataBindingFragment
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Hosts the order list and bottom action bar and handles all of its own clicks through onClick.
 */
class PurchaseInStockFragment : BaseDataBindingFragment<BottomGoTopBinding>(), View.OnClickListener {
    /**
     * Scoped to the activity, so the form parameters and in-stock id are the same instance the
     * host activity and sibling fragments use.
     */
    private val stockViewModel: AddPurchaseInStockViewModel by createViewModelLazy(
        AddPurchaseInStockViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    override fun getViewModel(): AddPurchaseInStockViewModel {
        return stockViewModel
    }

    /**
     * Activity-scoped loader for chooser results; its load callbacks feed mergeOrders and its
     * deliveryListData feeds selectedOrder.
     */
    private val orderViewModel: ChooseDeliveryOrderViewModel by createViewModelLazy(
        ChooseDeliveryOrderViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Assigned in initView; any access before initView has run throws.
     */
    private lateinit var mAdapter: InStockDeliveryOrderAdapter

    /**
     * Running sum of vertical scroll deltas, used only to toggle the go-to-top button.
     */
    private var scrollY = 0


    /**
     * Order groups built from the loaded record in listChanged; handed to the choosers as
     * preselected orders and passed to BeanCopyUtil in copyList.
     */
    private var selectedOrders: List<InStockSupplierDeliveryOrderBean>? = null

    override fun getLayoutRes(): Int {
        return R.layout.bottom_go_top
    }

    /**
     * Observers are registered here, separately from the view setup in initView.
     */
    override fun initData() {
        super.initData()
        subscribe()
    }

    override fun initView() {
        initViewModelAction(orderViewModel)

        mDataBind.run {
            mLLAdd.setClickListener(this@PurchaseInStockFragment)
            mIvGoTop.setClickListener(this@PurchaseInStockFragment)
            mIncludeBottom.previewStepText.setClickListener(this@PurchaseInStockFragment)
            mIncludeBottom.saveText.setClickListener(this@PurchaseInStockFragment)

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            // An empty in-stock id means a new record; any other value opens the adapter in edit
            // mode.
            val isEdit = !TextUtils.isEmpty(stockViewModel.inStockId)
            mAdapter = InStockDeliveryOrderAdapter(
                childFragmentManager,
                isEdit,
                object : InStockDeliveryOrderAdapter.ChangeListener {
                    // Any change reported by the adapter, such as an edited count, recomputes both
                    // totals.
                    override fun onChanged() {
                        updateTotals()
                    }

                })
            recyclerView.adapter = mAdapter

            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    scrollY += dy
                    // The threshold is a third of the screen height, so on an 1800 px tall screen
                    // the button appears once the list has scrolled more than 600 px down.
                    if (scrollY > ScreenUtils.screenHeight / 3) {
                        mIvGoTop.visibility = View.VISIBLE
                    } else {
                        mIvGoTop.visibility = View.GONE
                    }
                }
            })
            // Shows the empty placeholder before any order has been added.
            updateEmptyView()
            // Adding orders is offered only when creating a record.
            mLLAdd.visibility = if (TextUtils.isEmpty(stockViewModel.inStockId)) {
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Sums the count and total price of every material in every order group. Counts start at scale
     * 2 and amounts at scale 3, and BigDecimal addition keeps the larger scale; for counts 1.5 and
     * 2 the count row shows 3.50. The amount is rounded half-up to four places, so 12.34565
     * becomes 12.3457, before formatting.
     */
    private fun updateTotals() {
        var totalCount = BigDecimal("0.00")
        var totalAmount = BigDecimal("0.000")
        mAdapter.data.forEach { item ->
            item.materials?.forEach {
                val count = it.countValue()
                totalCount = totalCount.add(BigDecimal(count))

                val price = it.getTotalPrice()
                totalAmount = totalAmount.add(BigDecimal(price))
            }
        }
        mDataBind.mIncludeBottom.totalCountRow.setRightText(
            PriceFormatter.formatPrice(
                totalCount.setScale(2, RoundingMode.HALF_UP).toString()
            ))
        // This four-place formatted amount, not the re-formatted display text, is what goes into
        // the form parameters.
        val amount = MoneyUtils.formatMoney(totalAmount.setScale(4, RoundingMode.HALF_UP).toString(), false)
        mDataBind.mIncludeBottom.totalAmountRow.setRightText(MoneyUtils.formatMoney(amount, true))
        // Mutates the current form value without setting it again, so observers of inStockParam
        // are not notified; the fields are simply sent with the form on submit.
        stockViewModel.inStockParam.value?.totalAmount = amount
        // Stores the sum without the display rounding; it still carries at least two decimals from
        // its zero start.
        stockViewModel.inStockParam.value?.instockCount = totalCount.toString()
    }

    /**
     * Handles results from ChooseDeliveryOrderActivity, which the second dialog option launches.
     * Rows for which isPurchase is true are dropped before the returned orders are loaded and
     * merged with the delivery flag set.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val purchaseResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.hasExtra("key_item_list")) {
                val list =
                    data.getSerializableExtra("key_item_list") as ArrayList<InStockSupplierDeliveryOrderBean>?
                if (!list.isNullOrEmpty()) {
                    // Removing rows of this type first makes the returned selection replace them
                    // instead of adding to them; a missing or empty result leaves the list
                    // untouched.
                    val delete = mAdapter.data.filter { it.isPurchase() }
                    if (delete.isNotEmpty()) {
                        mAdapter.data.removeAll(delete)
                        mAdapter.notifyDataSetChanged()
                    }
                    updateEmptyView()
                    // Loading is asynchronous; a null result is merged as an empty list, which in
                    // create mode leaves only the rows already kept.
                    orderViewModel.loadDeliveryMaterials(list) {
                        mergeOrders(it ?: ArrayList(), true)
                    }
                }

            }
        }
    }

    /**
     * Handles results from ChoosePurchaseOrderActivity, which the first dialog option launches; it
     * removes rows for which isDelivery is true, loads order materials and merges with the
     * delivery flag cleared.
     */
    @SuppressLint("NotifyDataSetChanged")
    private val deliveryResultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            val data = result.data
            if (data != null && data.hasExtra("key_item_list")) {
                val list =
                    data.getSerializableExtra("key_item_list") as ArrayList<InStockSupplierDeliveryOrderBean>?
                if (!list.isNullOrEmpty()) {
                    val delete = mAdapter.data.filter { it.isDelivery() }
                    if (delete.isNotEmpty()) {
                        mAdapter.data.removeAll(delete)
                        mAdapter.notifyDataSetChanged()
                    }
                    updateEmptyView()
                    orderViewModel.loadOrderMaterials(list) {
                        mergeOrders(it ?: ArrayList(), false)
                    }
                }

            }
        }
    }

    /**
     * Only sets the placeholder when the list is empty; it never removes one.
     */
    private fun updateEmptyView() {
        if (mAdapter.data.isEmpty()) {
            mAdapter.setEmptyView(R.layout.view_empty)
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvPreviewStep -> {
                // Only sets purchaseType to 0 on the shared view model; no navigation happens in
                // this fragment.
                stockViewModel.purchaseType.value = 0
            }
            R.id.mTvSave -> {
                submitMaterials()
            }
            R.id.mLLAdd -> {
                // A result of 0 means the first option and any other value the second. If the form
                // has no supplier id, neither choice does anything.
                val dialog =
                    SelectionDialog("选择单据类型", "选择采购订单", "选择送货单") { isFirst ->
                        if (isFirst == 0) {
                            //采购订单
                            stockViewModel.inStockParam.value?.run {
                                if (!TextUtils.isEmpty(supplierId)) {
                                    // Orders from the loaded record go in as preselected, while
                                    // the ids of rows of this type now shown go in the second
                                    // list, with a null order id turned into an empty string.
                                    val selectedList =
                                        selectedOrders?.filter { it.isPurchase() }?.toCollection(ArrayList())
                                    val list = mAdapter.data.filter { it.isPurchase() }
                                    val selectedId = list.map { it.orderId ?: "" }
                                    val deleteList = selectedId.toCollection(ArrayList())
                                    deliveryResultLauncher.launch(
                                        ChoosePurchaseOrderActivity.createIntent(
                                            requireActivity(),
                                            supplierId ?: "",
                                            deleteList,
                                            selectedList,
                                        )
                                    )
                                }
                            }
                        } else {
                            //送货单
                            stockViewModel.inStockParam.value?.run {

                                if (!TextUtils.isEmpty(supplierId)) {
                                    // Same inputs as the first option, filtered with isDelivery
                                    // instead of isPurchase.
                                    val selectedList =
                                        selectedOrders?.filter { it.isDelivery() }?.toCollection(ArrayList())
                                    val list = mAdapter.data.filter { it.isDelivery() }
                                    val selectedId = list.map { it.orderId ?: "" }
                                    val deleteList = selectedId.toCollection(ArrayList())
                                    purchaseResultLauncher.launch(
                                        ChooseDeliveryOrderActivity.createIntent(
                                            requireActivity(),
                                            supplierId ?: "",
                                            deleteList,
                                            selectedList
                                        )
                                    )
                                }
                            }
                        }

                    }
                dialog.show(childFragmentManager)
            }
            R.id.mIvGoTop -> {
                //返回页面最顶部
                mDataBind.recyclerView.scrollToPosition(0)
                // Hides the button at once instead of waiting for a scroll callback; scrollY is
                // not reset here.
                mDataBind.mIvGoTop.visibility = View.GONE
            }
        }
    }

    /**
     * The return inside the inline forEach leaves submitMaterials itself, so the first material
     * that fails its check shows its message and nothing is saved. The index given to the check
     * restarts at 0 for each order group.
     */
    private fun submitMaterials() {
        val items = arrayListOf<InStockAssertBean>()
        mAdapter.data.forEach {
            it.materials?.forEachIndexed { index, material ->
                val checkRes = material.checkPurchaseMaterialResult(index)
                if (!checkRes.first) {
                    ToastUtils2.showInfo(checkRes.second)
                    return
                }
            }
            items.addAll(it.materials ?: arrayListOf())
        }
        // Order groups without materials are allowed, but at least one material overall is
        // required.
        if (items.isEmpty()) {
            ToastUtils2.showInfo("至少选择一个物资")
            return
        }
        // Nothing is submitted when the form value is null.
        stockViewModel.inStockParam.value?.run {
            materials = items
            materialType = "1"
            // Same create-versus-edit switch as in initView.
            if (TextUtils.isEmpty(stockViewModel.inStockId)) {
                stockViewModel.saveInStock(this)
            } else {
                stockViewModel.updateInStock(stockViewModel.inStockId ?: "", this)
            }
        }
    }


    /**
     * Every observer uses this fragment as lifecycle owner; called once from initData.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun subscribe() {
        // Any event on this channel empties the list without recomputing totals.
        LiveEventBus.get<Any>("channel_in_stock_clear_assert").observe(this) {
            clearAssert()
        }

        orderViewModel.deliveryListData.observe(this) {
            selectedOrder(it)
        }

        // A null record is ignored.
        sharedViewModel.inStockDetail.observe(this) {
            if (it != null) {
                listChanged(it)
            }
        }

        sharedViewModel.copyDetailList.observe(this) {
            copyList(it)
        }


    }

    /**
     * Activity-scoped; inStockDetail holds the record being edited and copyDetailList the details
     * applied by copyList.
     */
    private val sharedViewModel: InStockListViewModel by createViewModelLazy(
        InStockListViewModel::class,
        { requireActivity().viewModelStore },
        { requireActivity().defaultViewModelProviderFactory }
    )

    /**
     * Appends orders without removing duplicates, setting each material's maxCount to its count,
     * or "1" when count is null.
     */
    private fun selectedOrder(list: List<InStockSupplierDeliveryOrderBean>) {
        list.forEach {
            it.materials?.forEach { item ->
                item.maxCount = item.count ?: "1"
            }
        }
        mAdapter.addData(list)
        updateTotals()
    }

    /**
     * Does not call updateTotals, so the bottom bar and form totals keep their previous values.
     */
    private fun clearAssert() {
        mAdapter.data.clear()
        mAdapter.notifyDataSetChanged()
    }



    /**
     * Combines newly chosen orders with the list. In create mode, rows with the same order id are
     * replaced and the rest kept. In edit mode the base is the loaded record's groups of the
     * requested type, and a new order matching one of them gets the record's original materials
     * for that order plus any fetched material whose detailId is not among them.
     */
    @SuppressLint("NotifyDataSetChanged")
    private fun mergeOrders(
        newOrders: List<InStockSupplierDeliveryOrderBean>,
        isDelivery: Boolean
    ) {

        // maxCount is set only on the fetched materials; record materials later added to mergeList
        // keep whatever maxCount they already had.
        newOrders.forEach {
            it.materials?.forEach { item ->
                item.maxCount = item.count ?: "1"
            }
        }

        if (TextUtils.isEmpty(stockViewModel.inStockId)) {
            // Example: rows A and B with new orders B and C give A, then the new B and C appended
            // at the end.
            val submitIds = newOrders.map { it.orderId }
            val delete = mAdapter.data.filter {
                submitIds.contains(it.orderId)
            }
            mAdapter.data.removeAll(delete)
            mAdapter.data.addAll(newOrders)
            mAdapter.notifyDataSetChanged()
        } else {

            val displayOrders = buildOrderGroups()
            val currentOrders =
                ArrayList(displayOrders.filter { if (isDelivery) it.isDelivery() else it.isPurchase() })
            newOrders.forEach { newOrder ->
                val existOrder = currentOrders.firstOrNull {
                    TextUtils.equals(it.orderId, newOrder.orderId)
                }
                // New orders with no matching record group keep their fetched materials unchanged.
                val exitsMaterials = existOrder?.materials?.let { ArrayList(it) }
                val mergeList = arrayListOf<InStockAssertBean>()

                if (!exitsMaterials.isNullOrEmpty()) {
                    val originList = sharedViewModel.inStockDetail.value?.materials?.let { ArrayList(
                        it.filter {
                            TextUtils.equals(it.orderId, newOrder.orderId)
                        }
                    ) }
                    if (!originList.isNullOrEmpty()) {
                        mergeList.addAll(originList)
                    }
                    newOrder.materials?.forEach {
                        val exist =
                            originList?.any { that -> that.detailId == it.detailId } ?: false
                        if (!exist) {
                            //不存在才能添加
                            mergeList.add(it)
                        }
                    }
                    newOrder.materials = mergeList
                }
            }
            // The result is the record groups not being replaced followed by the new orders; rows
            // of the other type and rows added earlier in this session are not carried over,
            // because the base comes from buildOrderGroups.
            val fResList = arrayListOf<InStockSupplierDeliveryOrderBean>()
            currentOrders.removeAll { data ->
                newOrders.map { it.orderId }.contains(data.orderId)
            }
            fResList.addAll(currentOrders)
            fResList.addAll(newOrders)
            mAdapter.setList(fResList)
        }
        updateTotals()

    }

    /**
     * Builds one group per distinct order id from the loaded record's materials, in first-seen
     * order since groupBy keeps insertion order; materials with a null order id share the key "".
     * A record without materials gives an empty list.
     */
    private fun buildOrderGroups(): List<InStockSupplierDeliveryOrderBean> {
        val displayList = arrayListOf<InStockSupplierDeliveryOrderBean>()
        val list =
            sharedViewModel.inStockDetail.value?.materials?.groupBy { it.orderId ?: "" }
        if (!list.isNullOrEmpty()) {
            for (key in list.keys) {
                val items = list[key]
                if (items.isNullOrEmpty()) {
                    continue
                }
                val generic = InStockSupplierDeliveryOrderBean()
                generic.orderId = key
                generic.materials = items
                // Header fields come from the group's first material, and this also replaces the
                // group's orderId with that material's own, possibly null, value.
                val first = items.firstOrNull()
                first?.run {
                    generic.applyId = applyId
                    generic.applyName = applyName
                    generic.orderCode = orderCode
                    generic.deliveryId = deliveryId
                    generic.applyCode = applyCode
                    generic.orderId = orderId
                    generic.projectName = projectName
                }
                displayList.add(generic)
            }
        }
        return displayList

    }

    /**
     * Applies a loaded record: edit permission from canEdit, regrouped orders into both the
     * adapter and selectedOrders, then a request for the base details of its orders.
     */
    private fun listChanged(inStockListBean: InStockListBean) {
        inStockListBean.run {
            mAdapter.isEditable = canEdit()
            mDataBind.mIncludeBottom.previewStepText.isEnabled = canEdit()
            mDataBind.mIncludeBottom.saveText.isEnabled = canEdit()
            val order = buildOrderGroups()
            selectedOrders = order


            // The whole record counts as delivery-based when its first material has a delivery id.
            // Ids are then collected without duplicates in first-seen order, so order ids A, A, B
            // give [A, B]; a missing id is collected as an empty string.
            val isDelivery = !TextUtils.isEmpty(materials?.firstOrNull()?.deliveryId)
            val ids = arrayListOf<String>()
            materials?.forEach {
                if (isDelivery) {
                    if (!ids.contains(it.deliveryId ?: "")) {
                        ids.add(it.deliveryId ?: "")
                    }
                } else {
                    if (!ids.contains(it.orderId ?: "")) {
                        ids.add(it.orderId ?: "")
                    }
                }

            }
            // selectedOrders and the adapter are given the same order objects.
            mAdapter.setList(order)
            updateTotals()
            mDataBind.mIncludeBottom.previewStepText.visibility =
                if (canEdit()) View.VISIBLE else View.GONE
            mDataBind.mIncludeBottom.saveText.visibility =
                if (canEdit()) View.VISIBLE else View.GONE
            mDataBind.mLLAdd.visibility = if (canEdit()) View.VISIBLE else View.GONE

            if (isDelivery) {
                // Only the record's first material decides which query runs, for all collected
                // ids.
                sharedViewModel.getInStockQueryDeliveryBaseDetail(ids)
            } else {
                sharedViewModel.getInStockQueryOrderBaseDetail(ids)
            }

        }
    }

    /**
     * Pairs each group in selectedOrders with the copy detail that has the same order id and
     * passes both to BeanCopyUtil.copyProperties; groups without a match are skipped, and nothing
     * here refreshes the adapter.
     */
    private fun copyList(list: List<InStockOrderDetailForCopyBean>?) {
        if (!list.isNullOrEmpty()) {
            selectedOrders?.forEach { nseo ->
                list.firstOrNull {
                    TextUtils.equals(nseo.orderId,it.orderId)
                }?.run {
                    BeanCopyUtil.copyProperties(
                        this,
                        nseo
                    )
                }
            }
        }
    }
}
