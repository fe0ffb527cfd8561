/*
 * Shows one row per house, each holding a nested BatchCalledHouseAdapter for that house's customer
 * bills, and answers questions about which bills the user has chosen. Almost every query walks the
 * same tree: house, then customerBillList, billYearList, monthBillList, chargeItemList and bills,
 * keeping the bills whose isChoose is set. From those bills it builds totals, per-house groups,
 * contract-number lists and validity checks. Binding creates a child adapter per row and stores it
 * in adapterMap. Payload -1 redraws the expand state and payload -2 makes every stored child
 * adapter rebind its rows. ChargeSelectCallbackImpl clears other charge items when one is picked
 * and then posts payload -2.
 */
package com.taltatix.fee_called.feature.detail.adapter

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.fee_called.R
import com.taltatix.fee_called.databinding.FeeCalledHouseListBinding
import com.taltatix.fee_called.entity.request.FeeCollectionSmsMessageTemplateRequest
import com.taltatix.fee_called.entity.response.MultiCalledBillListBean
import com.taltatix.fee_called.entity.response.PropertyFeeItemBean
import com.taltatix.fee_called.feature.detail.feetype.DelegatingFeeTypeListener
import com.taltatix.fee_called.feature.detail.feetype.FeeTypeListener
import com.pelmeza.basecore.entity.KQAppCheckBean
import com.pelmeza.basecore.util.PriceFormatter
import app.ui.ToastUtils2
import app.ui.setClickListener
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 账单详情-多门牌账单列表
 */
class MultiCalledBillAdapter(
    val multiSelect: Boolean,
    val activity: Activity,
    val listener: FeeTypeListener,
) :
    BaseQuickAdapter<MultiCalledBillListBean, BaseDataBindingHolder<FeeCalledHouseListBinding>>(
        R.layout.fee_called_item_property_fee_detail_by_date, null
    ) {

    /**
     * Keyed by the layout position at bind time. Each full bind of a position replaces its entry
     * and nothing removes entries, so payload -2 reaches every child adapter bound so far.
     */
    private val adapterMap = HashMap<Int, BatchCalledHouseAdapter>()

    /**
     * 获取所有选中账单的合同号,按照门牌号分组返回
     */
    fun getCheckedBillList(): List<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean> {
        //所有的选中的账单数据
        val allSelectBillList = ArrayList<FeeCollectionSmsMessageTemplateRequest.BillCheckedBean>()

        //遍历一级列表获取每个父级的child 进行处理
        data.forEach { superMultiCalledBillListBean ->

            //每个父级都单独一份数据
            val billCheckedBean = FeeCollectionSmsMessageTemplateRequest.BillCheckedBean()
            // A fresh request bean is made for each house, but it is only added to the result if
            // at least one chosen contract number is found below it.
            billCheckedBean.houseId = superMultiCalledBillListBean.houseId
            billCheckedBean.mainHouse = superMultiCalledBillListBean.mainHouse

            //用来存放当前门牌下所有选中账单的合同号
            val contractNoList = ArrayList<String>()

            // A null level at any depth is skipped by the safe calls, so a house with no customers
            // simply contributes nothing.
            superMultiCalledBillListBean.customerBillList?.forEach { customerBillBean ->
                customerBillBean.billYearList?.forEach { billYearResponseBean ->
                    billYearResponseBean.monthBillList?.takeIf { it.isNotEmpty() }
                        ?.forEach { billMonthResponseBean ->

                            billMonthResponseBean.chargeItemList?.forEach { chargeItemListBean ->

                                val currentList =
                                    chargeItemListBean.bills?.filter { it.isChoose }?.map {
                                        // A chosen bill with a null contractNo still adds an empty
                                        // string, so it makes the house count as selected.
                                        // Duplicate contract numbers are kept as they are.
                                        it.contractNo ?: ""
                                    }
                                contractNoList.addAll(currentList.orEmpty())
                            }
                        }
                }
            }
            // Houses without chosen bills are dropped. With three houses where only the second has
            // selections, the result has one element.
            if (contractNoList.isNotEmpty()) {
                //如果当前的门牌号有选中的元素
                billCheckedBean.contractNoList = contractNoList
                allSelectBillList.add(billCheckedBean)
            }
        }
        return allSelectBillList
    }

    /**
     * 获取选中账单中非正数的账单,按照收费项分组后合并返回
     */
    fun getNonPositiveBills(houseId: String?): List<PropertyFeeItemBean> {
        val result = ArrayList<PropertyFeeItemBean>()
        // collectChosenBills gives one inner list per house that has chosen bills. With a
        // non-empty houseId, only houses with that id can contribute.
        val chosenBillList = collectChosenBills(houseId)
        if (chosenBillList.isEmpty()) {
            return ArrayList()
        }
        chosenBillList.forEach { item ->
            val map = item.groupBy { it.chargeItemID }
            map.keys.forEach { chargeItemKey ->
                val nonPositiveList = map[chargeItemKey]?.filter { !it.isBillPositive() }
                if (!nonPositiveList.isNullOrEmpty()) {
                    result.addAll(nonPositiveList)
                }
            }
        }
        return result
    }

    /**
     * 获取所有选中账单的总金额
     */
    fun getTotalAmount(usePaidAmount: Boolean): String {
        //累计的总金额
        var totalAmount = BigDecimal("0.00")
        //获取所有选择的账单
        val billList = getChosenBills()
        // The empty case returns the literal "0.00" and does not pass through PriceFormatter.
        if (billList.isEmpty()) {
            return "0.00"
        }
        //遍历这个列表
        billList.forEach { chargeItem ->
            val payAmount = BigDecimal(if (usePaidAmount) {
                // Each amount string is parsed with BigDecimal(String), which throws
                // NumberFormatException for text that is not a number.
                chargeItem.realAmount()
            } else {
                chargeItem.billAmountShow()
            })
            // BigDecimal is immutable, so the sum must be reassigned. Rounding happens only once,
            // after summing: 10.004 + 0.001 = 10.005, which HALF_UP turns into 10.01.
            totalAmount = totalAmount.add(payAmount)
        }
        //拿到字符串的值
        // 先四舍五入到两位小数
        val formattedString: String = totalAmount.setScale(2, RoundingMode.HALF_UP).toString()
        //再进行金额格式化
        return PriceFormatter.formatAmount(formattedString)
    }

    /**
     * 在HouseList 中将每个门牌号的总金额填补上去
     */
    fun fillHouseTotalAmount(usePaidAmount: Boolean): List<MultiCalledBillListBean> {
        //填充了总金额的门牌列表
        val result = mutableListOf<MultiCalledBillListBean>()
        // Returns the same bean objects in data order, mutated in place. A house without chosen
        // bills keeps whatever totalAmount it already had.
        data.forEach { multiCalledBillListBean ->
            //获取所有选择的账单
            val chosenBillList = collectChosenBills(multiCalledBillListBean.houseId)
            if (chosenBillList.isNotEmpty()) {
                var totalAmount = BigDecimal("0.00")
                //遍历这个列表
                chosenBillList[0].forEach { chargeItem ->
                    val payAmount = BigDecimal(
                        if (usePaidAmount) {
                            chargeItem.realAmount()
                        } else {
                            chargeItem.billAmountShow()
                        },
                    )
                    // Only the first inner list is summed. With a non-empty, unique houseId that
                    // list is the only one.
                    totalAmount = totalAmount.add(payAmount)
                }
                //拿到字符串的值
                // 先四舍五入到两位小数
                val formattedString: String =
                    totalAmount.setScale(2, RoundingMode.HALF_UP).toString()
                //再进行金额格式化
                multiCalledBillListBean.totalAmount = PriceFormatter.formatAmount(formattedString)
            }
            // Every house is added whether or not its total was filled.
            result.add(multiCalledBillListBean)
        }
        return result
    }


    /**
     * 获取总的实收金额 前提是你的折扣前金额也已经确定
     */
    fun getTotalPaidAmount(): String {
        //累计的总金额
        var paidAmount = BigDecimal("0.00")
        //获取所有选择的账单
        val billList = getChosenBills()
        // Same flow as getTotalAmount, but it sums paidAmount() of every chosen bill across all
        // houses.
        if (billList.isEmpty()) {
            return "0.00"
        }
        //遍历这个列表
        billList.forEach { chargeItem ->
            val payAmount = BigDecimal(chargeItem.paidAmount())
            // The sum is reassigned because BigDecimal.add returns a new value and leaves the
            // original unchanged.
            paidAmount = paidAmount.add(payAmount)
        }
        //拿到字符串的值
        // 先四舍五入到两位小数
        val formattedString: String = paidAmount.setScale(2, RoundingMode.HALF_UP).toString()
        //再进行金额格式化
        return PriceFormatter.formatAmount(formattedString)
    }

    /**
     * 获取总的优惠折扣金额 前提是你的折扣前金额也已经确定
     */
    fun getTotalDiscountAmount(): String {
        //累计的总金额
        var paidAmount = BigDecimal("0.00")
        //获取所有选择的账单
        val billList = getChosenBills()
        // Despite its name, paidAmount here accumulates discountAmount() values. An empty
        // selection returns "0.00" without formatting.
        if (billList.isEmpty()) {
            return "0.00"
        }
        //遍历这个列表
        billList.forEach { chargeItem ->
            val payAmount = BigDecimal(chargeItem.discountAmount())
            // Rounded to two places with HALF_UP only after all discounts are added.
            paidAmount = paidAmount.add(payAmount)
        }
        //拿到字符串的值
        // 先四舍五入到两位小数
        val formattedString: String = paidAmount.setScale(2, RoundingMode.HALF_UP).toString()
        //再进行金额格式化
        return PriceFormatter.formatAmount(formattedString)
    }

    //获取所有的选中的账单，参数为按照门牌id进行过滤，不传的话则表示忽略此过滤
    fun getChosenBills(houseId: String? = null): List<PropertyFeeItemBean> {
        // Returns a flat list in data order, covering all houses unless houseId is given.
        val result = ArrayList<PropertyFeeItemBean>()
        data.forEach outTag@{ parentBeanItem ->//第一层,门牌列表
            parentBeanItem.customerBillList?.forEach { customBillBeanItem ->//第二层，客户列表
                customBillBeanItem.billYearList?.forEach { billYearItemListBean ->//第三层，有年份
                    billYearItemListBean.monthBillList?.takeIf { it.isNotEmpty() }
                        ?.forEach { monthBillItem ->//第四层，月份列表，为空则跳过
                            monthBillItem.chargeItemList?.forEach { chargeItem ->//第五层，充值项层级
                                chargeItem.bills?.forEach { billItem ->//第六层，账单

                                    if (billItem.isChoose) {//如果当前是被选中的
                                        // Null and empty are both treated as "no filter".
                                        if (houseId.isNullOrEmpty()) {//如果没有过滤门牌号
                                            result.add(billItem)
                                        } else {//过滤了门牌号判断是否相等，相等则为有效
                                            // The house match is tested per chosen bill. Bills of
                                            // other houses are still walked but not added.
                                            if (houseId == parentBeanItem.houseId) {//只有门牌号相等才是有效数据
                                                result.add(billItem)
                                            }
                                        }
                                    }
                                }
                            }
                        }
                }
            }
        }
        return result
    }

    /**
     * 收集所有门牌中的已选账单，按照门牌ID过滤指定门牌的账单
     */
    private fun collectChosenBills(houseId: String? = null): List<List<PropertyFeeItemBean>> {
        // Unlike getChosenBills, this keeps one list per house, so callers can tell houses apart.
        val result: MutableList<List<PropertyFeeItemBean>> = ArrayList();
        data.forEach { parentBeanItem ->// 第一层,门牌列表
            val resultItem: MutableList<PropertyFeeItemBean> = ArrayList()
            // 第二层,客户列表
            parentBeanItem.customerBillList?.forEach { customBillBeanItem ->
                //第三层，有年份
                customBillBeanItem.billYearList?.forEach { billYearItemListBean ->
                    // 第四层，可能为空
                    billYearItemListBean.monthBillList?.takeIf { it.isNotEmpty() }?.forEach { monthBillItem ->
                        // 第五层，充值项
                        monthBillItem.chargeItemList?.forEach { chargeItem ->
                            // 第六层，账单细节
                            chargeItem.bills?.forEach { billItem ->
                                // 如果当前账单是选中的
                                if (billItem.isChoose) {
                                    // 判断是否过滤了门牌号
                                    if (houseId.isNullOrEmpty()) {
                                        // 没有过滤门牌号
                                        resultItem.add(billItem)
                                    } else {
                                        //过滤了指定门牌号，只统计当前指定的门牌下的账单
                                        if (houseId == parentBeanItem.houseId) {
                                            // 只有门牌号相等才是有效数据
                                            resultItem.add(billItem)
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Houses with nothing chosen are skipped, so result indices do not line up with data
            // positions.
            if (resultItem.isNotEmpty()) {
                result.add(resultItem)
            }
        }
        return result
    }

    //判断选中账单中金额小于0的收费项是否合法
    fun isNegativeChargeValid(): Boolean {
        //获取所有选择的账单
        val chosenBillList = collectChosenBills()
        // An empty selection counts as invalid.
        if (chosenBillList.isEmpty()) return false
        for (item in chosenBillList) {
            // Counts the charge-item groups of this house that contain at least one chosen bill
            // whose realAmount() parses to a negative double.
            val itemAdviceCount = item.groupBy { it.chargeItemID }.count { entry ->
                entry.value.firstOrNull { it.realAmount().toDouble() < 0 } != null
            }
            // The rule is that a house with any negative charge item may have only that one charge
            // item chosen. For example, item A with -5 plus item B with +10 gives one negative
            // group but two groups, so the result is false. Only A chosen gives true. Houses with
            // no negatives pass.
            if (itemAdviceCount != 0) {//存在负数金额的收费项时，只能有这一个收费项
                // Any single failing house makes the whole result false.
                if (itemAdviceCount != 1 || item.groupBy { it.chargeItemID }.size != 1) return false
            }
        }
        return true
    }

    /**
     * 获取按照门牌号进行分组的选中账单
     */
    fun getChosenBillsByHouse(): Map<String, List<PropertyFeeItemBean>> {

        // Maps houseId to that house's chosen bills. Houses with nothing chosen get no key.
        val result = HashMap<String, List<PropertyFeeItemBean>>()

        data.forEach outTag@{ parentBeanItem ->//第一层,门牌列表
            val childResult = ArrayList<PropertyFeeItemBean>()

            parentBeanItem.customerBillList?.forEach { customBillBeanItem ->//第二层，客户列表

                customBillBeanItem.billYearList?.forEach { billYearItemListBean ->//第三层，有年份

                    billYearItemListBean.monthBillList?.takeIf { it.isNotEmpty() }
                        ?.forEach { monthBillItem ->//第四层，月份列表，为空则跳过
                            monthBillItem.chargeItemList?.forEach { chargeItem ->//第五层，充值项层级

                                chargeItem.bills?.forEach { billItem ->//第六层，账单
                                    if (billItem.isChoose) {//如果当前是被选中的
                                        childResult.add(billItem)
                                    }
                                }
                            }
                        }
                }
            }
            if (childResult.isNotEmpty()) {
                // A null houseId becomes "" here. Two houses with the same key overwrite each
                // other, and the later one in data wins.
                result[parentBeanItem.houseId.orEmpty()] = childResult
            }
        }
        return result
    }

    /**
     * 获取应收账单中有选中账单的门牌列表
     */
    fun getChosenHouseList(): List<MultiCalledBillListBean> {
        // Walks a different branch of the bean than the other queries: billItemList, then
        // getYearFeeList(), then childList. It does not use the billYearList tree.
        val result = ArrayList<MultiCalledBillListBean>()
        data.forEach { multiCalledBillListBean ->//第一层,门牌列表
            var hasChosen = false
            multiCalledBillListBean.customerBillList?.forEach { customBillBeanItem ->//第二层，客户列表
                customBillBeanItem.billItemList?.forEach { receivableBean ->//第三层，应收项
                    receivableBean.getYearFeeList().forEach { yearFeeItem ->//第四层，年度账单
                        val contractNoList =
                            yearFeeItem.childList?.filter { it.isChoose }?.map {
                                it.contractNo ?: ""
                            }
                        // A chosen child with a null contractNo maps to "" and still marks the
                        // house as chosen.
                        if (!contractNoList.isNullOrEmpty()) {
                            hasChosen = true
                        }
                    }
                }
            }
            // Returns the original house beans in data order.
            if (hasChosen) {
                result.add(multiCalledBillListBean)
            }
        }
        return result
    }

    /**
     * 检查各门牌下每个收费项的账单选择
     * 若存在未选中账单的日期不晚于已选中账单的最大日期，返回 true 及门牌名称
     */
    fun getOverdueHouseInfo(): Pair<Boolean, Any> {

        // The Pair's second value is typed Any, but every return here gives a String, either empty
        // or a house name.
        if (data.isEmpty()) {
            return Pair(
                false, ""
            )
        }

        // The outTag label is never targeted. Each unlabeled return@forEach below exits only the
        // innermost forEach lambda.
        data.forEach outTag@{ parentBeanItem ->//第一层,门牌列表

            parentBeanItem.customerBillList?.forEach { customBillBeanItem ->//第二层，客户列表
                val allItemList = ArrayList<PropertyFeeItemBean>()

                customBillBeanItem.billYearList?.forEach { billYearItemListBean ->//第三层，有年份

                    billYearItemListBean.monthBillList?.takeIf { it.isNotEmpty() }
                        ?.forEach { monthBillItem ->//第四层，月份列表，为空则跳过

                            monthBillItem.chargeItemList?.forEach { chargeItem ->//第五层，充值项层级

                                chargeItem.bills?.forEach { billItem ->//第六层，账单
                                    allItemList.add(billItem)
                                }
                            }
                        }
                }

                // Skips to the next customer, because this return exits the customerBillList
                // lambda. Bills are grouped per customer, not per house.
                if (allItemList.isEmpty()) return@forEach

                // Groups all bills of the customer, chosen or not, by charge item.
                val map = allItemList.groupBy { it.chargeItemID }
                if (map.isEmpty()) {
                    return@forEach
                } else {
                    map.keys.forEach { chargeItemKey ->
                        if (chargeItemKey.isNullOrEmpty()) return@forEach
                        // The sort does not affect the maximum taken next. This list only serves
                        // to confirm that something is chosen.
                        val groupList =
                            map[chargeItemKey]?.sortedWith(BillYearMonthDayComparator<PropertyFeeItemBean>())
                                ?.filter { it.isChoose }
                        if (groupList.isNullOrEmpty()) return@forEach//没有选中的账单则跳过

                        //已选中的最大日期的值
                        val chosenMax = groupList.maxOfOrNull { it.getBillYearMonthDay(false) }


                        val groupNoChosenList =
                            map[chargeItemKey]?.sortedWith(
                                BillYearMonthDayComparator<PropertyFeeItemBean>()
                            )?.filter { !it.isChoose }//未选中的元素集合

                        // Each unchosen bill's getBillYearMonthDay(true) is compared against the
                        // largest chosen key. Equal or smaller means an earlier or same-period
                        // bill was left unchosen.
                        groupNoChosenList?.forEach { propertyFeeItemBean ->//未选中的账单日期不晚于已选中的最大日期
                            if (propertyFeeItemBean.getBillYearMonthDay(true)
                                    .compareTo(chosenMax.orEmpty()) <= 0
                            ) {
                                // This is a non-local return from the whole method, so only the
                                // first offending house in data order is reported.
                                return Pair(
                                    true, parentBeanItem.houseName.orEmpty()
                                )
                            }
                        }
                    }
                }
            }
        }
        // Reached when no unchosen bill sorts at or before a chosen one, in every house and charge
        // item.
        return Pair(
            false, ""
        )
    }


    /**
     * Orders bills by getBillYearMonthDay(false) through compareValues, which puts null keys
     * before any non-null key.
     */
    class BillYearMonthDayComparator<T> : Comparator<PropertyFeeItemBean> {
        override fun compare(left: PropertyFeeItemBean, right: PropertyFeeItemBean): Int {
            return compareValues(left.getBillYearMonthDay(false), right.getBillYearMonthDay(false))
        }
    }

    /**
     * Each full bind builds a new LinearLayoutManager and child adapter for the row. The holder is
     * marked non-recyclable just before that.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledHouseListBinding>, item: MultiCalledBillListBean
    ) {
        holder.dataBinding?.let { binding ->
            holder.setIsRecyclable(false)
            binding.recyclerView.run {
                this.layoutManager = LinearLayoutManager(this.context)
                //根据当前的数据进行处理，加载adapter
                val batchCalledHouseAdapter = BatchCalledHouseAdapter(
                    multiSelect,
                    activity,
                    item.houseId.orEmpty(),
                    ChargeSelectCallbackImpl(item, this@MultiCalledBillAdapter, holder, listener),
                )
                // Stored so that payload -2 can later reach this row's child adapter.
                adapterMap[holder.layoutPosition] = batchCalledHouseAdapter
                this.adapter = batchCalledHouseAdapter
                // The child adapter receives the house's customerBillList directly, so selection
                // changes made through it update the same beans this adapter's queries read.
                batchCalledHouseAdapter.setList(item.customerBillList)
            }

            // Applies the saved isDateOpen state before any click, so a rebind keeps the row open
            // or closed.
            updateExpandView(holder, item)

            binding.houseNameInfo.llTopView.setClickListener {
                // The toggle is stored on the data bean, which is what lets the state survive
                // rebinding and payload -1.
                item.isDateOpen = !item.isDateOpen
                updateExpandView(holder, item)
            }
            // The title text comes from houseNameShow() on the bean.
            binding.houseNameInfo.tvHouseName.text = item.houseNameShow()
        }
    }

    override fun convert(
        holder: BaseDataBindingHolder<FeeCalledHouseListBinding>,
        item: MultiCalledBillListBean,
        payloads: List<Any>
    ) {
        // The base payload handling runs first, then the payloads are handled below.
        super.convert(holder, item, payloads)
        holder.dataBinding?.let { binding ->
            if (payloads.isNotEmpty()) {

                // Only the values -1 and -2 are handled. Any other payload is ignored.
                payloads.forEach { payload ->

                    if (payload == -1) {

                        // A light refresh: only visibility and arrow rotation change, and the
                        // child list is left intact.
                        updateExpandView(holder, item)
                    } else if (payload == -2) {

                        //当前在门牌列表中循环这个adapter
                        adapterMap.keys.forEach { index ->

                            adapterMap[index]?.data?.forEachIndexed { childIndex, customBillBean ->

                                adapterMap[index]?.notifyItemChanged(childIndex, -2)
                            }
                        }
                    }
                }
            } else {
                // No payloads means a full rebind, which rebuilds the child adapter.
                this.convert(holder, item)
            }
        }
    }

    private fun updateExpandView(
        holder: BaseDataBindingHolder<FeeCalledHouseListBinding>, item: MultiCalledBillListBean
    ) {
        holder.dataBinding?.run {
            // Open shows the child list with the arrow at 0 degrees. Closed hides it with GONE,
            // removing its space, and turns the arrow to 180 degrees.
            if (item.isDateOpen) {
                recyclerView.visibility = View.VISIBLE
                houseNameInfo.ivArrow.rotation = 0f
            } else {
                recyclerView.visibility = View.GONE
                houseNameInfo.ivArrow.rotation = 180f
            }
        }
    }

    /**
     * The callback is bound to one house row. It keeps the house bean, the outer adapter and the
     * holder so it can refresh that row's position.
     */
    class ChargeSelectCallbackImpl(
        private val item: MultiCalledBillListBean,
        private val adapter: MultiCalledBillAdapter,
        private val holder: BaseDataBindingHolder<FeeCalledHouseListBinding>,
        listener: FeeTypeListener,
    ) : DelegatingFeeTypeListener(listener) {
        /**
         * Instead of reloading anything, it shows the house's canCalledFeeRemark as an info toast.
         */
        override fun reloadFeeTypes() {
            ToastUtils2.showInfo(item.canCalledFeeRemark)
        }

        /**
         * Keeps the selection limited to one charge item per house. Every charge item and bill
         * whose id differs from chargeItemId is unchosen, while matching ones keep their current
         * state. Afterward the row is notified with payload -2.
         */
        override fun onChargeItemSelected(chargeItemId: String) {//某个收费项被选择了

            item.customerBillList?.let { customBillListBeans ->//当前门牌下面所有的单子，只是一个item的处理

                customBillListBeans.forEach { customBillListBeanItem ->//客户列表

                    customBillListBeanItem.billYearList?.forEach { billYearResponseBean ->//第三层，有年份

                        billYearResponseBean.monthBillList?.let { billMonthResponseBeans ->//第四层，有月份 //可空

                            billMonthResponseBeans.forEach { billMonthResponseBean ->//第四层，遍历月份

                                billMonthResponseBean.chargeItemList?.let { chargeItemListBeans ->//第五层，充值项层级

                                    chargeItemListBeans.forEach { chargeItemListBean ->//第五层，收费项

                                        //只保留当前勾选项之下的账单,将其他的兄弟充值项的隔离
                                        if (chargeItemId != chargeItemListBean.chargeItemId) {

                                            // Charge-item nodes are compared through chargeItemId,
                                            // while bills below are compared through their own
                                            // chargeItemID field.
                                            chargeItemListBean.isChoose = false
                                        }

                                        chargeItemListBean.bills?.forEach { propertyFeeItemBean ->//第六层，账单
                                            if (chargeItemId != propertyFeeItemBean.chargeItemID) {
                                                propertyFeeItemBean.isChoose = false
                                            }
                                        }
                                    }
                                }
                                //关闭月的全选
                                if (KQAppCheckBean.isAllChooseOrUnChoose(billMonthResponseBean).second) {
                                    // When the second value of isAllChooseOrUnChoose for the month
                                    // is true, the month's own isChoose flag is cleared.
                                    billMonthResponseBean.isChoose = false
                                }
                            }
                        }

                        //关闭年的全选
                        if (KQAppCheckBean.isAllChooseOrUnChoose(billYearResponseBean).second) {
                            // The year-level flag is checked the same way, after all its months
                            // have been processed.
                            billYearResponseBean.isChoose = false
                        }
                    }
                }
            }

            //刷新当前门牌的子列表
            adapter.notifyItemChanged(holder.layoutPosition, -2)
        }
    }
}
