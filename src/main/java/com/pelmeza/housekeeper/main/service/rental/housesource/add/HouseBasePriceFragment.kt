/*
 * The price and terms step of adding a house source: the user fills rent or sale prices and picks
 * dictionary values, then saves the whole house source. The fragment shares
 * AddHouseSourceViewModel with its host activity, so `param` already holds the first step's data
 * when this page is shown. Picking a category sends message 1 back through `messageHandler`, which
 * switches `tradeType` and sets which fields are marked required. On save, the first step is
 * checked before this page: `validateInput` checks the fields, copies them into `param`, and calls
 * `addHouseSource`. When `submitResult` turns true, the add flow's activities are closed.
 */
package com.pelmeza.housekeeper.main.service.rental.housesource.add

import android.os.Handler
import android.os.Message
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base.fragment.BaseVMFragment
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.request.AddHouseSourceParam
import com.pelmeza.housekeeper.main.service.rental.housesource.viewmodel.AddHouseSourceViewModel
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.basecore.widget.DecimalInputFilter
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView

class HouseBasePriceFragment : BaseVMFragment(), View.OnClickListener {
    /**
     * The handler is built along with the fragment. It is set to null in onDestroyView and built
     * again in initView, so each new view has one. Only the category picker is given it, and that
     * picker reports its choice as message 1.
     */
    private var messageHandler: Handler? = createMessageHandler()

    private fun createMessageHandler(): Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                1 -> {
                    // The message payload is not used. The chosen value is read back from the
                    // category view's text, which the picker has already filled.
                    val type = requireView().findViewById<HouseSourceInputView>(ViewIds.category).getContentView().text
                        .toString()
                    // Any other text leaves both `tradeType` and the required markings unchanged.
                    // `setTradeType` must run before `applyFieldOptions`, because that method
                    // branches on `tradeType`.
                    if (type == "出售" || type == "出租") {
                        setTradeType(type)
                        applyFieldOptions()
                    }
                }
            }
        }
    }
    /**
     * This view model is scoped to the activity, so the host activity and its other pages share
     * the same `param` and `submitResult`.
     */
    private val houseSourceViewModel: AddHouseSourceViewModel by activityViewModels()

    /**
     * 交易类型
     */

    private var tradeType: String = "出租"

    fun setTradeType(tradeType: String) {
        this.tradeType = tradeType
    }

    fun getTradeType(): String {
        return tradeType
    }

    override fun getLayoutRes() =R.layout.fragment_housebase_price

    /**
     * The shared view model is handed to the base fragment.
     */
    override fun getViewModel(): BaseViewModel = houseSourceViewModel

    override fun initData() {
        // The observer is tied to the view's lifecycle, so it stops when the view is destroyed. A
        // false result is ignored and the page stays open.
        houseSourceViewModel.submitResult.observe(viewLifecycleOwner, Observer {

            if (it) {
                // Both AddHouseSourceActivity and the host activity are finished, which leaves the
                // whole add flow.
                ActivityUtils.finishActivity(AddHouseSourceActivity::class.java)
                requireActivity().finish()
            }
        })
    }

    override fun initView() {
        requireView().findViewById<HouseSourceInputView>(ViewIds.leasePrice).getContentView().filters = arrayOf(DecimalInputFilter())
        requireView().findViewById<HouseSourceInputView>(ViewIds.lowLeasePrice).getContentView().filters = arrayOf(DecimalInputFilter())
        requireView().findViewById<HouseSourceInputView>(ViewIds.highPrice).getContentView().filters = arrayOf(DecimalInputFilter())
        requireView().findViewById<HouseSourceInputView>(ViewIds.lowPrice).getContentView().filters = arrayOf(DecimalInputFilter())
        // If the view is created again after onDestroyView cleared the handler, a new handler is
        // built. Without it, the category picker would get null and could not report back.
        if (messageHandler == null) messageHandler = createMessageHandler()
        bindClickListeners()
    }

    private fun submitHouseSource() {
        // `isFinishFirstStep` returns a pair that is split into `success` and `message`. `param`
        // must already be set on the shared view model, or `!!` throws.
        val (success, message) = houseSourceViewModel.param.value!!.isFinishFirstStep()
        if (!success) {
            ToastUtils2.showNotice(message)
            (requireActivity() as AddHouseSourceInfoActivity).setCurrentPage(0)
            return
        }
        // The request is sent only after `validateInput` has copied this page's fields into
        // `param`. Its outcome arrives through `submitResult`, which is observed in initData.
        if (validateInput()) houseSourceViewModel.addHouseSource(houseSourceViewModel.param.value!!)
    }
    private fun bindClickListeners() {
        // Six input views and the save button get this fragment as their click listener. The
        // leaseStatus and saleStatus views are not registered here.
        requireView().findViewById<HouseSourceInputView>(ViewIds.category).setOnClickListener(this)
        requireView().findViewById<HouseSourceInputView>(ViewIds.rentalPayWay).setOnClickListener(this)
        requireView().findViewById<HouseSourceInputView>(ViewIds.payWay).setOnClickListener(this)
        requireView().findViewById<HouseSourceInputView>(ViewIds.rentalTime).setOnClickListener(this)
        requireView().findViewById<HouseSourceInputView>(ViewIds.comeFrom).setOnClickListener(this)
        requireView().findViewById<HouseSourceInputView>(ViewIds.lookTime).setOnClickListener(this)
        requireView().findViewById<TextView>(ViewIds.saveTv).setOnClickListener(this)
    }

    /**
     * All fields are read first and then checked in a fixed order. The first failure shows a
     * notice and returns false without touching `param`.
     */
    private fun validateInput(): Boolean {

        val category = requireView().findViewById<HouseSourceInputView>(ViewIds.category).getContentView().text.toString()
            .toString()//交易类型
        val leasePrice = requireView().findViewById<HouseSourceInputView>(ViewIds.leasePrice).getContentView().text.toString()
            .toString()//租赁价格
        val lowLeasePrice = requireView().findViewById<HouseSourceInputView>(ViewIds.lowLeasePrice).getContentView().text.toString()
            .toString()//最低租赁价格
        val highPrice = requireView().findViewById<HouseSourceInputView>(ViewIds.highPrice).getContentView().text.toString()
            .toString()//最高售价
        val lowPrice = requireView().findViewById<HouseSourceInputView>(ViewIds.lowPrice).getContentView().text.toString()//最低售价

        val summary = requireView().findViewById<EditText>(ViewIds.summary).text.toString()
        val rentalPayWay = requireView().findViewById<HouseSourceInputView>(ViewIds.rentalPayWay).getContentView().text.toString()
            .toString()//租赁付款方式
        val payWay = requireView().findViewById<HouseSourceInputView>(ViewIds.payWay).getContentView().text.toString()//付款方式
        val rentalTime = requireView().findViewById<HouseSourceInputView>(ViewIds.rentalTime).getContentView().text.toString()//入住时间
        val comeFrom = requireView().findViewById<HouseSourceInputView>(ViewIds.comeFrom).getContentView().text.toString()//来源渠道
        val lookTime = requireView().findViewById<HouseSourceInputView>(ViewIds.lookTime).getContentView().text.toString()//带看时间
        val rentalStatus = requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).getContentView().text.toString()//租赁状态
        val saleStatus = requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).getContentView().text.toString()//售卖状态
        // Category and source are required in both rent and sale modes.
        if (TextUtils.isEmpty(category)) {
            ToastUtils2.showNotice("请选择交易类型")
            return false
        }
        if (TextUtils.isEmpty(comeFrom)) {
            ToastUtils2.showNotice("请完善来源信息")
            return false
        }
        // Rental mode requires the rent price, the lowest rent, the rental pay way and the lease
        // status.
        if (tradeType == "出租") {
            if (TextUtils.isEmpty(leasePrice)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.leasePrice).mName)
                return false
            }
            if (TextUtils.isEmpty(lowLeasePrice)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.lowLeasePrice).mName)
                return false
            }
            // The empty checks above make sure both strings are non-empty before they are parsed.
            // For example, a rent of 3000 with a lowest rent of 3500 is rejected, while equal
            // values pass.
            if (leasePrice.toDouble() < lowLeasePrice.toDouble()) {
                ToastUtils2.showNotice("出租 低价应不高于报价")
                return false
            }
            if (TextUtils.isEmpty(rentalPayWay)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.rentalPayWay).mName)
                return false
            }
            if (TextUtils.isEmpty(rentalStatus)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).mName)
                return false
            }

        }
        // Sale mode mirrors the rental checks, using the sale prices, the pay way and the sale
        // status.
        if (tradeType == "出售") {
            if (TextUtils.isEmpty(highPrice)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.highPrice).mName)
                return false
            }
            if (TextUtils.isEmpty(lowPrice)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.lowPrice).mName)
                return false
            }
            // For example, a high price of 80 and a low price of 90 fail with the sale notice.
            if (highPrice.toDouble() < lowPrice.toDouble()) {
                ToastUtils2.showNotice("出售 低价应不高于报价")
                return false
            }
            if (TextUtils.isEmpty(payWay)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.payWay).mName)
                return false
            }
            if (TextUtils.isEmpty(saleStatus)) {
                ToastUtils2.showNotice("请完善" + requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).mName)
                return false
            }
        }
        // `param` is changed in place. Rent and sale fields are both written whatever the mode, so
        // the inactive mode's fields hold whatever text their views show.
        houseSourceViewModel.param.value!!.apply {
            this.category = category
            type = type
            this.lowLeasePrice = lowLeasePrice
            this.leasePrice = leasePrice
            this.leasePayWay = rentalPayWay
            this.leaseStatus = rentalStatus
            this.highPrice = highPrice
            this.lowPrice = lowPrice
            this.payWay = payWay
            this.saleStatus = saleStatus
            this.comeFrom = comeFrom
            // The expected time and the viewing time are never checked, so empty strings are
            // stored as they are.
            exceptedTime = rentalTime
            seeHouseTime = lookTime
            this.summary=summary
            saleUnitPrice = saleUnitPrice
        }
        return true
    }

    override fun onClick(view: View) {
        // The keyboard is hidden before a picker opens, so it does not stay over the picker.
        KeyboardUtils.hideSoftInput(requireActivity())
        when (view.id) {
            // Only the category picker receives the handler and `what = 1`. The other pickers are
            // given just the activity and their target view.
            R.id.category -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.category
                ), handler = messageHandler, what = 1
            )
            R.id.rentalTime -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.rentalTime
                )
            )
            R.id.rentalPayWay -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.rentalPayWay
                )
            )
            R.id.payWay -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.payWay
                )
            )
            R.id.comeFrom -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.comeFrom
                )
            )
            R.id.lookTime -> HouseSourcePicker.showDictionaryPicker(
                requireActivity(),
                requireView().findViewById<HouseSourceInputView>(
                    ViewIds.lookTime
                )
            )
            // Saving runs the first-step check and this page's validation before anything is sent.
            R.id.saveTv -> {
                submitHouseSource()
            }
            else -> {}
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pending messages are removed and the handler is set to null. Otherwise a late message
        // would call `requireView()` after the view is gone, and that call throws.
        if (messageHandler != null) {
            messageHandler?.removeCallbacksAndMessages(null)
            messageHandler = null
        }
    }


    /**
     * 根据租售模式设定 租金、售价及其他字段 是否必填
     */
    private fun applyFieldOptions() {
        // Sale mode marks the sale price, pay way and status fields as required, and marks the
        // rent fields as not required. The two status views are not among the click targets, so
        // the texts set here are what `validateInput` reads and stores.
        if (tradeType == "出售") {
            requireView().findViewById<HouseSourceInputView>(ViewIds.highPrice).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.payWay).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).getContentView().text="流通"

            requireView().findViewById<HouseSourceInputView>(ViewIds.leasePrice).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.rentalPayWay).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).getContentView().text="暂缓"

            requireView().findViewById<HouseSourceInputView>(ViewIds.lowPrice).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.lowLeasePrice).isMustOption = false
        } else if (tradeType == "出租") {
            requireView().findViewById<HouseSourceInputView>(ViewIds.highPrice).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.payWay).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.saleStatus).getContentView().text="暂缓"


            requireView().findViewById<HouseSourceInputView>(ViewIds.leasePrice).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.rentalPayWay).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).isMustOption = true
            requireView().findViewById<HouseSourceInputView>(ViewIds.leaseStatus).getContentView().text="流通"

            requireView().findViewById<HouseSourceInputView>(ViewIds.lowPrice).isMustOption = false
            requireView().findViewById<HouseSourceInputView>(ViewIds.lowLeasePrice).isMustOption = true
        }

    }

}
