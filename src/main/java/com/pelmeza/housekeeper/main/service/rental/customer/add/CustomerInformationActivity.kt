/*
 * Collects the second step of a new customer record (price, area, room counts, region, purpose,
 * level and payment method) and merges it into the AddClientBodyParam passed in from the previous
 * screen. That param lives in the view model's clientParam, so every step reads and writes the
 * same object. initView loads it from the intent. next validates the form and copies it into the
 * param, then starts the phone duplicate check. The observer in initData reacts to that check by
 * calling addClient, and a successful add closes this screen and AddCustomerActivity. Optional
 * fields return from CustomerMoreInformationActivity under request code 100 and are copied onto
 * the same param.
 */
package com.pelmeza.housekeeper.main.service.rental.customer.add

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView

import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.baseui.widget.common.CommonDialog
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.entity.request.AddClientBodyParam
import com.pelmeza.housekeeper.entity.response.DistrictBean
import com.pelmeza.housekeeper.main.service.rental.customer.select.DictionarySelectDialog
import com.pelmeza.housekeeper.main.service.rental.customer.select.RegionSelectDialog
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.basecore.widget.DecimalInputFilter
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView

import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ToastUtils2

import org.koin.androidx.viewmodel.ext.android.viewModel

import java.io.Serializable

//新建客户信息完善页
class CustomerInformationActivity : BaseViewModelActivity(), View.OnClickListener {

    /**
     * Injected by Koin; it holds clientParam and the LiveData results that initData observes.
     */
    private val mViewModel: AddCustomerViewModel by viewModel()
    /**
     * Kept in a field so the confirm listener can dismiss the dialog it belongs to; it is
     * reassigned on every "1000" result.
     */
    private var dialog: CommonDialog? = null

    /**
     * Replaced as a whole on each region selection. validateForm checks only the district field's
     * text, so this list is sent as it stands.
     */
    private var districtIds: List<String> = emptyList()  //区域id集合,用于接口传参
    /**
     * Replaced on each selection and sent as payWay or leasePayWay depending on the customer type
     * in validateForm.
     */
    private var payWays: List<String> = emptyList()  //支付方式,用于接口传参

    override fun getViewModel(): BaseViewModel {
        return mViewModel
    }

    override fun initData() {

        // A result already held by the view model belongs to an earlier instance of this screen.
        val handledPhoneResult = mViewModel.firstPhoneResult.value
        // The comparison is by reference, so a value replayed to a new observer is skipped and
        // only results produced after this point lead to addClient.
        mViewModel.firstPhoneResult.observe(this) {
            //首次联系人手机号判重
            if (it === handledPhoneResult) return@observe
            // Code "1000" shows the server message and adds the client only if the user confirms.
            // Any other code adds the client at once.
            if (it.code == "1000") {
                dialog = CommonDialog.Builder(this)
                    .setMessage(it.message)
                    .setTitle("提示")
                    .setMessageColor(R.color.black)
                    .setConfirmListener {
                        // Relies on clientParam having been set in initView and filled by
                        // validateForm before the check was started.
                        mViewModel.addClient(mViewModel.clientParam.value!!)
                        dialog?.dismiss()
                    }
                    .show()
            } else {
                    mViewModel.addClient(mViewModel.clientParam.value!!)
            }
        }

        // A false result leaves both screens open so the user can retry.
        mViewModel.addClientResult.observe(this) {
            if(it){
                ActivityUtils.finishActivity(AddCustomerActivity::class.java)
                finish()
            }
        }
    }

    override fun initView() {
        // Null when the extra is missing or is not an AddClientBodyParam.
        mViewModel.clientParam.value = intent?.getSerializableExtra("param") as? AddClientBodyParam
        findViewById<TextView>(R.id.userText).text = mViewModel.clientParam.value?.name
        findViewById<TextView>(R.id.typeText).text = mViewModel.clientParam.value?.type
        mViewModel.phoneCheckResult.value = false
        // Reads typeText right after it was set: "求租" shows a monthly price unit, and any other
        // type shows the alternative unit.
        findViewById<AppCompatTextView>(R.id.unit).text =
            if ((findViewById<TextView>(R.id.typeText).text.toString() == "求租")) "元/月" else "万元"
        findViewById<HouseSourceInputView>(R.id.purpose).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.level).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.district).setOnClickListener(this)
        findViewById<HouseSourceInputView>(R.id.payway).setOnClickListener(this)
        findViewById<TextView>(R.id.moreText).setOnClickListener {
            // Request code 100 is the one onActivityResult matches. The current param is passed so
            // the next screen starts from the values entered so far.
            startActivityForResult(
                Intent(
                    this,
                    CustomerMoreInformationActivity::class.java
                ).putExtra("param", mViewModel.clientParam.value as Serializable?),
                100
            )
        }
        findViewById<AppCompatEditText>(R.id.minPriceEdt).filters =
            arrayOf(DecimalInputFilter())
        findViewById<AppCompatEditText>(R.id.maxPriceEdt).filters =
            arrayOf(DecimalInputFilter())
        findViewById<AppCompatEditText>(R.id.minAreaEdt).filters =
            arrayOf(DecimalInputFilter())
        findViewById<AppCompatEditText>(R.id.maxAreaEdt).filters =
            arrayOf(DecimalInputFilter())
    }


    /**
     * Validation also writes the form into clientParam. Only when it passes does the phone
     * duplicate check run, and its result arrives through the observer in initData.
     */
    fun next(view: View) {
        val validate = validateForm()
        if (validate.first) {
            mViewModel.checkFirstPhone(mViewModel.clientParam.value?.phone!!)  //手机号判重
        } else {
            ToastUtils2.showInfo(validate.second)
        }
    }

    /**
     * 校验必填项
     */
    private fun validateForm(): Pair<Boolean, String> {
        // Each min/max pair needs at least one side filled, and when both are filled min must not
        // exceed max. For example, min "5" and max "3" fails, while min "" and max "3" passes and
        // sends an empty min.
        val minPrice = findViewById<AppCompatEditText>(R.id.minPriceEdt).text.toString()
        val maxPrice = findViewById<AppCompatEditText>(R.id.maxPriceEdt).text.toString()
        if (minPrice.isEmpty() && maxPrice.isEmpty()) return Pair(false, "请完善价格信息")
        if (minPrice.isNotEmpty() && maxPrice.isNotEmpty() && minPrice.toDouble() > maxPrice.toDouble()) return Pair(
            false,
            "价格最小值不能大于最大值"
        )
        val minArea = findViewById<AppCompatEditText>(R.id.minAreaEdt).text.toString()
        val maxArea = findViewById<AppCompatEditText>(R.id.maxAreaEdt).text.toString()
        if (minArea.isEmpty() && maxArea.isEmpty()) return Pair(false, "请完善面积信息")
        if (minArea.isNotEmpty() && maxArea.isNotEmpty() && minArea.toDouble() > maxArea.toDouble()) return Pair(
            false,
            "面积最小值不能大于最大值"
        )
        val minFloor = findViewById<AppCompatEditText>(R.id.minFloorEdt).text.toString()
        val maxFloor = findViewById<AppCompatEditText>(R.id.maxFloorEdt).text.toString()
        if (minFloor.isEmpty() && maxFloor.isEmpty()) return Pair(false, "请完善户型信息")
        if (minFloor.isNotEmpty() && maxFloor.isNotEmpty() && minFloor.toInt() > maxFloor.toInt()) return Pair(
            false,
            "户型最小值不能大于最大值"
        )
        val minRoom = findViewById<AppCompatEditText>(R.id.minRoomEdt).text.toString()
        val maxRoom = findViewById<AppCompatEditText>(R.id.maxRoomEdt).text.toString()
        if (minRoom.isEmpty() && maxRoom.isEmpty()) return Pair(false, "请完善客厅信息")
        if (minRoom.isNotEmpty() && maxRoom.isNotEmpty() && minRoom.toInt() > maxRoom.toInt()) return Pair(
            false,
            "客厅最小值不能大于最大值"
        )
        // These four fields are validated by the text shown in each input view, not by the id
        // lists behind them.
        val region = findViewById<HouseSourceInputView>(R.id.district).getContentView().text.toString()
        if (region.isEmpty()) return Pair(false, "请完善区域信息")
        val purpose = findViewById<HouseSourceInputView>(R.id.purpose).getContentView().text.toString()
        if (purpose.isEmpty()) return Pair(false, "请完善用途信息")
        val level = findViewById<HouseSourceInputView>(R.id.level).getContentView().text.toString()
        if (level.isEmpty()) return Pair(false, "请完善等级信息")
        val payway = findViewById<HouseSourceInputView>(R.id.payway).getContentView().text.toString()
        if (payway.isEmpty()) return Pair(false, "请完善支付方式")
        // "求购" fills the purchase price and payWay; every other type fills the rent fields. The
        // unit label tests "求租" instead, so the two checks differ for any third type.
        if (mViewModel.clientParam.value!!.type == "求购") {
            mViewModel.clientParam.value!!.priceRange =
                AddClientBodyParam.PriceRange(minPrice, maxPrice)
            mViewModel.clientParam.value!!.payWay = payWays
        } else {
            mViewModel.clientParam.value!!.rentPriceRange =
                AddClientBodyParam.RentPriceRange(minPrice, maxPrice)
            mViewModel.clientParam.value!!.leasePayWay = payWays
        }
        // These writes happen only after every check passed, so a failed validation leaves
        // clientParam unchanged.
        mViewModel.clientParam.value!!.archsqureRange =
            AddClientBodyParam.ArchsqureRange(minArea, maxArea)
        // structure.r comes from the floor fields and structure.t from the room fields;
        // structure.w is set by the more-information screen.
        mViewModel.clientParam.value!!.structure.r =
            AddClientBodyParam.Structure.C(minFloor, maxFloor)
        mViewModel.clientParam.value!!.structure.t =
            AddClientBodyParam.Structure.C(minRoom, maxRoom)
        mViewModel.clientParam.value!!.districtId = districtIds
        mViewModel.clientParam.value!!.purpose = purpose
        mViewModel.clientParam.value!!.clientLevel = level
        return Pair(true, "")
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so backing out of the more-information screen
        // changes nothing.
        when (resultCode) {
            Activity.RESULT_OK -> {
                when (requestCode) {
                    100 -> {
                        val bean = (data?.getSerializableExtra("param") as AddClientBodyParam)
                        // Only the optional fields are copied back, so the fields edited on this
                        // screen keep their values. If clientParam is null, nothing is applied.
                        mViewModel.clientParam.value?.apply {
                            ageRange = bean.ageRange
                            floorRange = bean.floorRange
                            structure.w = bean.structure.w
                            direction = bean.direction
                            decorationLevel = bean.decorationLevel
                            supporting = bean.supporting
                            archType = bean.archType
                            communityType = bean.communityType
                            clientStatus = bean.clientStatus
                            description = bean.description
                            clientTags = bean.clientTags
                        }
                    }
                }
            }
            else -> {}
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.purpose -> {
                // Purpose passes 1 as the third argument, and level below uses the picker's
                // default.
                HouseSourcePicker.showDictionaryPicker(
                    this,
                    findViewById(R.id.purpose),
                    1
                )
            }
            R.id.level -> {
                HouseSourcePicker.showDictionaryPicker(
                    this,
                    findViewById(R.id.level)
                )
            }
            R.id.district -> {
                // A new dialog is created on each tap. Selected names are joined by spaces for
                // display, for example "A" and "B" become "A B", and their ids are kept in the
                // same order in districtIds.
                val dialogFragment = RegionSelectDialog()
                dialogFragment.setListener(object : RegionSelectDialog.RegionSelectListener {
                    override fun onSelected(selectedItems: List<DistrictBean>) {
                        val result =
                            selectedItems.joinToString(separator = " ") { item -> item.name }
                        findViewById<HouseSourceInputView>(R.id.district).getContentView().setText(result)
                        districtIds = selectedItems.map { it.id.toString() }
                    }
                })
                dialogFragment.show(supportFragmentManager, "DistrictDialogFragment")
            }
            R.id.payway -> {
                // The current type text is passed as the dialog's second argument alongside its
                // title.
                val dialogFragment = DictionarySelectDialog.newInstance(
                    "支付方式",
                    findViewById<TextView>(R.id.typeText).text.toString()
                )
                dialogFragment.setListener(object : DictionarySelectDialog.SelectListener {
                    override fun onSelected(selectedItems: List<String>) {
                        val result = selectedItems.joinToString(separator = " ")
                        findViewById<HouseSourceInputView>(R.id.payway).getContentView().setText(result)
                        // Overwrites the previous selection rather than adding to it.
                        payWays = selectedItems
                    }
                })
                dialogFragment.show(supportFragmentManager, "MultipleDialogFragment")
            }
        }
    }

    /**
     * Layout inflated by the base activity; it must contain every view id looked up above.
     */
    override fun getLayoutId(): Int {
        return R.layout.act_customer_information
    }
}
