/*
 * Shows one house's stored details and lets the user edit and resubmit them when the update
 * permission check allows it. The house code from the launching intent drives a detail request.
 * When houseInfoLiveData emits, fillDetail writes every field, sets the status flags, cascades
 * enabled states and then attaches watchers to the name and code fields. Row taps go through
 * onClick to date or option pickers, and status picks update the flags and enable or clear
 * dependent rows along the chain sale, then delivery, then check-in. Submitting validates required
 * fields, builds a HouseEditParam from the loaded bean and the views, enforces status-dependent
 * dates and sends it through editViewModel, whose success result closes the screen.
 */
package com.pelmeza.housekeeper.main.communication.contacts.house

import android.app.Activity
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.content.ContextCompat
import com.taltatix.baseui.widget.CommTitleLayout
import com.taltatix.baseui.widget.EnableLinearLayout
import com.taltatix.guanjia.R
import com.taltatix.house.constants.HouseDictionaries
import com.taltatix.house.contacts2.HouseDetailViewModel
import com.taltatix.house.entity.HouseInfoEvent
import com.taltatix.house.entity.response.HouseInfoDetailV2Bean
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.entity.YearMonthDay
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.event.EventBus
import com.pelmeza.basecore.ext.inputText
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.BeanCopyUtil
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.request.GetHouseGenerateCodeParam
import com.pelmeza.housekeeper.entity.request.HouseEditParam
import com.pelmeza.housekeeper.entity.response.GetHouseGenerateCodeBean
import com.pelmeza.housekeeper.widget.dictionary.HouseSourcePicker
import com.pelmeza.housekeeper.widget.input.HouseSourceInputView
import com.suke.widget.SwitchButton
import app.common.util.AuthMenuTree
import app.list.base.BaseViewModelActivity
import app.ui.ToastUtils2 as ToastUtils
import app.ui.ViewBindings

import java.util.Date
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Every clickable row, plus the submit view, is registered with this activity as its listener, so
 * onClick is the single dispatch point and it branches on the view id.
 */
class EditHouseInfoActivity : BaseViewModelActivity(), View.OnClickListener {

    /**
     * True when the sale status is saleStatuses[1]. It is set only by fillDetail, from the loaded
     * value, and by onSaleStatusSelected, from the field text. When true, submitForm refuses to
     * send without a deal date.
     */
    private var saled = false

    /**
     * True when the delivery status is deliveryStatuses[0]. It is set by fillDetail and
     * onDeliveryStatusSelected and forced false by updateSaleEnabled(false). It decides whether
     * the delivery date rows are enabled and whether a delivery date is required.
     */
    private var delivered = false

    /**
     * checked mirrors checkInStatuses[0] and is forced false whenever updateSaleEnabled or
     * updateDeliveryEnabled disables its chain. rented mirrors rentStatuses[2] and, when true,
     * needs both rent dates before submitting.
     */
    private var checked = false
    private var rented = false
    /**
     * moged mirrors mortgageStatuses[1] and sealed mirrors sealStatuses[1]. Neither flag enables
     * or clears any row; each only adds a required-date check in submitForm.
     */
    private var moged = false
    private var sealed = false

    /**
     * Read once in initData. While it is null, or while the needed category has no items, the
     * format, house-status, toward, usage and fitment-status pickers simply do not open. It is
     * also handed to transfer2Code when submitting.
     */
    private var dictionary: AppDictionary? = null

    /**
     * Starts true and stays true when AuthMenuTree.getInstance() yields null, because the apply
     * block is skipped. Otherwise it takes the result of hasAuthCode. When false, the edit entry
     * in the title bar is never set up.
     */
    private var isAllow = true

    /**
     * Only the edit tap in setupEditButton sets this to true, and nothing here sets it back. Its
     * only use is as the argument to setRightChar on every picker row.
     */
    private var isEditMode = false

    /**
     * Returned by getViewModel for the base class. It carries edit submission, house-code
     * generation and the name-field search result.
     */
    private val editViewModel: HouseContactsViewModel by viewModel()

    /**
     * Holds the loaded bean in houseInfoLiveData, which submitForm and requestHouseCode read back
     * later. It also carries the code-field search result. Its loading state is hooked up
     * separately in initView.
     */
    private val detailViewModel: HouseDetailViewModel by viewModel()

    /**
     * Nullable and read from the intent on first access. loadDetail skips the request when it is
     * null, and the tracking events fall back to an empty id.
     */
    private val houseCode by lazy {
        intent.getStringExtra("houseCode")
    }

    override fun getLayoutId(): Int {
        return R.layout.act_edit_house_info
    }

    override fun getViewModel(): HouseContactsViewModel {
        return editViewModel
    }

    /**
     * finish() only asks the activity to close and does not leave this method, so the dictionary
     * is still read and loadDetail still runs afterwards. loadDetail then skips the request only
     * when the code is null, not when it is empty.
     */
    override fun initData() {
        super.initData()
        if (TextUtils.isEmpty(houseCode)) {
            ToastUtils.showResInfo(R.string.string_params_error)
            finish()
        }
        dictionary = AppDictionary.getBean()
        loadDetail()
    }

    /**
     * Sets the permission flag before setupEditButton reads it, so this order must stay. Click
     * listeners are bound here even though the layout starts with its no-click flag set.
     */
    override fun initView() {
        AuthMenuTree.getInstance()?.apply {
            isAllow = hasAuthCode("MD_HOUSE_UPDATE")
        }

        initViewModelLoading(detailViewModel)
        bindClickListeners()

        EventTracker.onEvent("house_edit_visit", hashMapOf("house_id" to houseCode.orEmpty()))
        // The no-click flag starts as true. The edit tap in setupEditButton is the only place that
        // sets it to false.
        findViewById<EnableLinearLayout>(ViewIds.mEnableLayout).setNoClick(true)
        setupEditButton()
    }

    /**
     * Updates the same 26 picker and date rows that bindClickListeners registers, the 24 in its id
     * list plus firstDate and checkInDate. A new picker row should be added in both places so that
     * it follows edit mode.
     */
    private fun refreshRightChars() {
        findViewById<HouseSourceInputView>(ViewIds.mHsivFormat)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mHsivUsage)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mHsivHouseModel)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mHsivHouseToward)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mViewSaleStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewFitmentStartAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewFitmentEndAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentType)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mViewRentStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewRentStartAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewRentEndAt)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mViewMortgageStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewMortgageAt)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureAt)
            .setRightChar(isEditMode)

        findViewById<HouseSourceInputView>(ViewIds.houseStatus)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.mHsivPropertySettledInAt)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.firstDate)
            .setRightChar(isEditMode)
        findViewById<HouseSourceInputView>(ViewIds.checkInDate)
            .setRightChar(isEditMode)
    }

    /**
     * Applies the read-only indicator state first. Then, only if isAllow is true, it shows the
     * edit text in the title bar. Tapping it switches to edit mode, clears the no-click flag,
     * hides itself, reveals the next view that triggers submitForm, and refreshes the row
     * indicators.
     */
    private fun setupEditButton() {
        refreshRightChars()

        if (isAllow) {
            findViewById<CommTitleLayout>(R.id.mCommTitleLayout).apply {
                setRightText(getString(R.string.string_edit))
                ViewBindings.setClickListener(tvRight) {
                    isEditMode = true
                    this@EditHouseInfoActivity.findViewById<EnableLinearLayout>(ViewIds.mEnableLayout)
                        .setNoClick(false)
                    tvRight.visibility = View.GONE
                    // The next view is what onClick routes to submitForm, so without the edit tap
                    // there is no way to submit.
                    this@EditHouseInfoActivity.findViewById<TextView>(ViewIds.next).visibility = View.VISIBLE
                    refreshRightChars()
                }
            }
        }
    }

    /**
     * Ignores position and item and compares the text now in the sale-status field with the name
     * at index 1. fillDetail treats that same index as sold, so the two places stay consistent
     * only while they use the same index.
     */
    private fun onSaleStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewSaleStatus).getContentViewText()
        val soldStatusName = HouseDictionaries.saleStatuses[1].name
        saled = TextUtils.equals(selectedStatus, soldStatusName)
        updateSaleEnabled(saled)
    }

    /**
     * First link in the sale, delivery, check-in chain. It enables or disables the sale date and
     * every delivery and check-in row. When disabling, it also blanks the dates and resets the
     * dependent statuses before passing the outcome down to updateDeliveryEnabled.
     */
    private fun updateSaleEnabled(enabled: Boolean) {
        findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).isEnabled = enabled

        // Enabling only turns rows on and gives them a white background. Text that an earlier
        // disable blanked or overwrote is not restored.
        if (enabled) {
            findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        } else {
            // The delivery-status and check-in-status rows are not blanked here; they are
            // overwritten below with a default status name instead.
            findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).setContentText("")

            findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))

            // Resets the delivery status to deliveryStatuses[1] and the check-in status to
            // checkInStatuses[1], the same entries fillDetail falls back to when the loaded status
            // is null.
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus).setContentText(
                HouseDictionaries.deliveryStatuses[1].name
            )
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).setContentText(
                HouseDictionaries.checkInStatuses[1].name
            )
            // Clearing both flags makes the cascade below disable the delivery dates and the
            // check-in date too. For example, switching the sale status away from index 1 ends
            // with every sale, delivery and check-in date row empty.
            delivered = false
            checked = false
        }
        // When the sale is enabled, delivered keeps its earlier value, so the delivery rows return
        // to whatever state their own status selection last gave them.
        updateDeliveryEnabled(delivered)
    }

    /**
     * All 26 rows, plus the next view, share this activity as their listener. onClick then matches
     * v.id against R.id constants, so each ViewIds value used here must equal the R.id value used
     * there.
     */
    private fun bindClickListeners() {
        findViewById<HouseSourceInputView>(ViewIds.firstDate).setOnClickListener(this)
        findViewById<HouseSourceInputView>(ViewIds.checkInDate).setOnClickListener(this)
        findViewById<TextView>(ViewIds.next).setOnClickListener(this)
        intArrayOf(
            ViewIds.mHsivFormat, ViewIds.houseStatus, ViewIds.mHsivHouseModel, ViewIds.mHsivHouseToward,
            ViewIds.mHsivUsage, ViewIds.mViewSaleAt, ViewIds.mViewSaleStatus, ViewIds.mViewRealDeliveryAt,
            ViewIds.mHsivPropertySettledInAt, ViewIds.mViewDeliveryStatus, ViewIds.mViewDeliveryAt,
            ViewIds.mViewFitmentStartAt, ViewIds.mViewFitmentEndAt, ViewIds.mHsivFitmentStatus,
            ViewIds.mHsivFitmentType, ViewIds.mViewCheckInStatus, ViewIds.mViewCheckInAt,
            ViewIds.mViewRentStatus, ViewIds.mViewRentStartAt, ViewIds.mViewRentEndAt,
            ViewIds.mViewMortgageStatus, ViewIds.mViewMortgageAt, ViewIds.mViewForeclosureStatus,
            ViewIds.mViewForeclosureAt
        ).forEach { findViewById<HouseSourceInputView>(it).setOnClickListener(this) }
    }

    /**
     * Date rows open showDatePicker with a default start date and no end date. Option rows open
     * showOptionPicker, fed either by the server dictionary or by the fixed HouseDictionaries
     * lists. Only status rows pass a callback that updates the flags.
     */
    override fun onClick(v: View) {
        when (v.id) {
            // The two general date rows have no callback. The picker writes into the row's content
            // view and nothing else changes until submit.
            R.id.firstDate -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.firstDate)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.checkInDate -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.checkInDate)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mHsivFormat -> {
                // The return exits onClick entirely, so a missing dictionary or category gives no
                // feedback to the user.
                val selection = dictionary ?: return
                val items = selection.HOUSE_FORMAT?.items ?: return
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivFormat)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    items.map { it.name },
                    hsiv.getContentView(),
                    null
                )
            }
            // Submit goes through validateForm and the status-date checks inside submitForm before
            // any request is sent.
            R.id.next -> submitForm()
            R.id.houseStatus -> {
                val selection = dictionary ?: return
                val items = selection.HOUSE_STATUS?.items ?: return
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.houseStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    items.map { it.name },
                    hsiv.getContentView(),
                    null
                )
            }
            // The house-model options come from the fixed HouseDictionaries list rather than the
            // server dictionary, so this picker opens even when dictionary is null.
            R.id.mHsivHouseModel -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivHouseModel)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.roomLayouts.map { it.name.orEmpty() },
                    hsiv.getContentView(),
                    null
                )
            }
            R.id.mHsivHouseToward -> {
                val selection = dictionary ?: return
                val items = selection.HOUSE_TOWARD?.items ?: return
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivHouseToward)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    items.map { it.name },
                    hsiv.getContentView(),
                    null
                )
            }
            R.id.mHsivUsage -> {
                val selection = dictionary ?: return
                val items = selection.HOUSE_USAGE?.items ?: return
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivUsage)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    items.map { it.name },
                    hsiv.getContentView(),
                    null
                )
            }

            R.id.mViewSaleAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            // After a pick, the callback re-derives saled from the field text and runs the enable
            // cascade from the top.
            R.id.mViewSaleStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewSaleStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.saleStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onSaleStatusSelected(position, item)
                }
            }
            R.id.mViewRealDeliveryAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mHsivPropertySettledInAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivPropertySettledInAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            // A delivery pick re-derives delivered and cascades from updateDeliveryEnabled down to
            // the check-in date.
            R.id.mViewDeliveryStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.deliveryStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onDeliveryStatusSelected(position, item)
                }
            }
            R.id.mViewDeliveryAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }

            R.id.mViewFitmentStartAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewFitmentStartAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mViewFitmentEndAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewFitmentEndAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mHsivFitmentStatus -> {
                val selection = dictionary ?: return
                val items = selection.FITMENT_STATUS?.items ?: return
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    items.map { it.name },
                    hsiv.getContentView(),
                    null
                )
            }
            // The callback is wired but onFitmentTypeSelected has an empty body, so the pick only
            // changes the field text.
            R.id.mHsivFitmentType -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentType)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.decorationTypes.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onFitmentTypeSelected(position, item)
                }
            }
            // A check-in pick re-derives checked and affects only the check-in date row.
            R.id.mViewCheckInStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.checkInStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onCheckInStatusSelected(position, item)
                }
            }
            R.id.mViewCheckInAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }

            // A rent pick updates rented, which submitForm uses for its two required rent dates.
            R.id.mViewRentStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewRentStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.rentStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onRentStatusSelected(position, item)
                }
            }
            R.id.mViewRentStartAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewRentStartAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mViewRentEndAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewRentEndAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            // Mortgage and foreclosure picks only update moged or sealed; no rows are enabled,
            // disabled or cleared.
            R.id.mViewMortgageStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewMortgageStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.mortgageStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onMortgageStatusSelected(position, item)
                }
            }
            R.id.mViewMortgageAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewMortgageAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            R.id.mViewForeclosureStatus -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureStatus)
                showOptionPicker(
                    this,
                    hsiv.mName,
                    HouseDictionaries.sealStatuses.map { it.name.orEmpty() },
                    hsiv.getContentView()
                ) { position, item ->
                    onForeclosureStatusSelected(position, item)
                }
            }
            R.id.mViewForeclosureAt -> {
                val hsiv = findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureAt)
                showDatePicker(this, hsiv.mName, YearMonthDay(), null, hsiv.getContentView())
            }
            else -> Unit
        }
    }

    /**
     * Receives the fitment-type pick and does nothing with it.
     */
    private fun onFitmentTypeSelected(position: Int, item: String) = Unit

    /**
     * Index 0 of checkInStatuses is the value this screen treats as checked in. Both this method
     * and fillDetail use that index.
     */
    private fun onCheckInStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).getContentViewText()
        val checkedStatusName = HouseDictionaries.checkInStatuses[0].name
        checked = TextUtils.equals(selectedStatus, checkedStatusName)
        updateCheckInEnabled(checked)
    }

    /**
     * Second link in the chain. It enables or disables the delivery date, real delivery date and
     * both check-in rows. The delivery-status row itself is left alone, so it stays usable while
     * the sale is enabled.
     */
    private fun updateDeliveryEnabled(enabled: Boolean) {
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).isEnabled = enabled
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).isEnabled = enabled

        if (enabled) {
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        } else {
            // Disabling blanks the three date rows and resets the check-in status text. That way,
            // re-enabling later does not bring back stale dates.
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).setContentText(
                HouseDictionaries.checkInStatuses[1].name
            )
            // Forcing checked to false makes the following call disable and blank the check-in
            // date as well.
            checked = false
        }
        // When delivery is enabled, the check-in date follows the last check-in selection held in
        // checked.
        updateCheckInEnabled(checked)
    }

    /**
     * Last link in the chain, touching only the check-in date row. Disabling blanks the row, so a
     * stale date cannot reach submitForm while check-in is off.
     */
    private fun updateCheckInEnabled(enabled: Boolean) {
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).isEnabled = enabled
        if (enabled) {
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, com.just.agentweb.R.color.white))
        } else {
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).setContentText("")
            findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt)
                .setBackgroundColor(ContextCompat.getColor(this, R.color.color_FFF9F9))
        }
    }

    /**
     * Index 0 of deliveryStatuses counts as delivered, matching fillDetail. Any other choice
     * disables and blanks the delivery and check-in date rows through the cascade.
     */
    private fun onDeliveryStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus).getContentViewText()
        val deliveredStatusName = HouseDictionaries.deliveryStatuses[0].name
        delivered = TextUtils.equals(selectedStatus, deliveredStatusName)
        updateDeliveryEnabled(delivered)
    }

    /**
     * Index 2 of rentStatuses counts as rented. The call below re-applies the current check-in
     * state, so when checked is false the check-in date row is blanked again.
     */
    private fun onRentStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewRentStatus).getContentViewText()
        val rentedStatusName = HouseDictionaries.rentStatuses[2].name
        rented = TextUtils.equals(selectedStatus, rentedStatusName)
        updateCheckInEnabled(checked)
    }

    /**
     * Only moged changes here, based on whether the field shows mortgageStatuses[1].
     */
    private fun onMortgageStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewMortgageStatus).getContentViewText()
        val mortgagedStatusName = HouseDictionaries.mortgageStatuses[1].name
        moged = TextUtils.equals(selectedStatus, mortgagedStatusName)
    }

    /**
     * Only sealed changes here, based on whether the field shows sealStatuses[1].
     */
    private fun onForeclosureStatusSelected(position: Int, item: String) {
        val selectedStatus =
            findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureStatus).getContentViewText()
        val sealedStatusName = HouseDictionaries.sealStatuses[1].name
        sealed = TextUtils.equals(selectedStatus, sealedStatusName)
    }

    /**
     * Runs four stages in order: field validation, then building the parameter, then
     * status-dependent date checks, then the request. A failure at any stage returns without
     * sending anything and without resetting the form.
     */
    private fun submitForm() {
        if (!validateForm()) return
        // Without a loaded bean there is no houseId or base data, so the method returns with no
        // message.
        val houseInfo = detailViewModel.houseInfoLiveData.value ?: return
        val code = houseInfo.code.orEmpty()
        val param = HouseEditParam(code)
        // Copies the loaded bean's properties into the parameter as a base. If copying throws, the
        // error is printed and the parameter keeps only the code it was built with plus the view
        // values set below.
        try {
            BeanCopyUtil.copyProperties(houseInfo, param)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // From here on, each visible field overwrites the copied value. The text shown on screen
        // is what is sent, even for dictionary-backed rows that display a name.
        param.virtualProperty = findViewById<SwitchButton>(ViewIds.mViewVirtualProperty).isChecked()
        param.name = findViewById<HouseSourceInputView>(ViewIds.mViewName).getContentTextOrNull()
        param.serialNumber =
            findViewById<HouseSourceInputView>(ViewIds.mViewSerialNumber).getContentTextOrNull()
        param.format = findViewById<HouseSourceInputView>(ViewIds.mHsivFormat).getContentTextOrNull()
        param.usage = findViewById<HouseSourceInputView>(ViewIds.mHsivUsage).getContentTextOrNull()
        param.fullName =
            findViewById<HouseSourceInputView>(ViewIds.mViewFullName).getContentTextOrNull()

        val coverArea =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaCover).getContentTextOrNull()
        param.areaCover = coverArea

        param.areaBilling =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaBilling).getContentTextOrNull()
        param.areaUsing =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaUsing).getContentTextOrNull()
        param.areaSharing =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaSharing).getContentTextOrNull()
        param.areaBasement =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaBasement).getContentTextOrNull()
        param.areaCross =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaCross).getContentTextOrNull()
        param.areaGarden =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaGarden).getContentTextOrNull()
        param.areaGiving =
            findViewById<HouseSourceInputView>(ViewIds.mViewAreaGiving).getContentTextOrNull()

        param.houseModel =
            findViewById<HouseSourceInputView>(ViewIds.mHsivHouseModel).getContentTextOrNull()
        param.houseToward =
            findViewById<HouseSourceInputView>(ViewIds.mHsivHouseToward).getContentTextOrNull()
        param.houseStatus =
            findViewById<HouseSourceInputView>(ViewIds.houseStatus).getContentTextOrNull()
        param.propertySettledInAt =
            findViewById<HouseSourceInputView>(ViewIds.mHsivPropertySettledInAt).getContentTextOrNull()
        // dealAt takes the first-date row now and may be replaced below by the sale-date row. If
        // the loaded deal date is unchanged in the sale row, an edit made in the first-date row is
        // kept; any difference in the sale row, including a row blanked by the cascade, wins
        // instead.
        param.dealAt = findViewById<HouseSourceInputView>(ViewIds.firstDate).getContentTextOrNull()
        param.userCheckInAt =
            findViewById<HouseSourceInputView>(ViewIds.checkInDate).getContentTextOrNull()
        param.personCount =
            findViewById<HouseSourceInputView>(ViewIds.mViewPersonCount).getContentTextOrNull()
        param.secondHandHouse = findViewById<SwitchButton>(ViewIds.mViewSecondHandHouse).isChecked()
        param.fitmentType =
            findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentType).getContentTextOrNull()
        param.fitmentStatus =
            findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentStatus).getContentTextOrNull()
        val editRemark = findViewById<AppCompatEditText>(ViewIds.mEtRemark)
        param.remark = editRemark.inputText

        // Each status row shows a name, and its value is found by the first entry whose name
        // matches. An unmatched or empty field gives null.
        param.saleStatus = HouseDictionaries.saleStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewSaleStatus).getContentTextOrNull()
            )
        }?.value
        // The first-date row shows dealAt too, so the sale-date row replaces its value only when
        // that row was changed from the loaded date.
        param.dealAt = findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt).getContentTextOrNull()
            .let { if (TextUtils.equals(it, houseInfo.dealAt)) param.dealAt else it }
        param.deliveryStatus = HouseDictionaries.deliveryStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus).getContentTextOrNull()
            )
        }?.value
        // Delivery dates are sent as displayed, so rows blanked by the cascade send their blank
        // value.
        param.deliveryAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).getContentTextOrNull()
        param.realDeliveryAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt).getContentTextOrNull()

        // Fitment rows have no status cascade and are always sent as shown.
        param.fitmentStartAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewFitmentStartAt).getContentTextOrNull()
        param.fitmentFinishAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewFitmentEndAt).getContentTextOrNull()

        param.checkInStatus = HouseDictionaries.checkInStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus).getContentTextOrNull()
            )
        }?.value
        // Likewise for the check-in-date row, which shows userCheckInAt too.
        param.userCheckInAt = findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).getContentTextOrNull()
            .let { if (TextUtils.equals(it, houseInfo.userCheckInAt)) param.userCheckInAt else it }

        // Rent dates are taken as shown. When rented is true, both of them must be non-empty
        // further down.
        param.rentStatus = HouseDictionaries.rentStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewRentStatus).getContentTextOrNull()
            )
        }?.value
        param.rentStartAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewRentStartAt).getContentTextOrNull()
        param.rentFinishAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewRentEndAt).getContentTextOrNull()
        param.mortgageStatus = HouseDictionaries.mortgageStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewMortgageStatus).getContentTextOrNull()
            )
        }?.value
        // The mortgage and foreclosure dates are read here and checked below against moged and
        // sealed.
        param.mortgageAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewMortgageAt).getContentTextOrNull()

        param.foreclosureStatus = HouseDictionaries.sealStatuses.firstOrNull {
            TextUtils.equals(
                it.name,
                findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureStatus).getContentTextOrNull()
            )
        }?.value
        param.foreclosureAt =
            findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureAt).getContentTextOrNull()

        // 根据状态进行必填验证
        if (saled && TextUtils.isEmpty(param.dealAt)) {
            // The check uses the final dealAt, after both the first-date and sale-date rows have
            // been applied.
            ToastUtils.showInfo("已销售，请选择销售日期")
            return
        }

        // The checks run in a fixed order: sale, delivery, check-in, rent start, rent end,
        // mortgage, foreclosure. Only the first missing date is reported per attempt.
        if (delivered && TextUtils.isEmpty(param.deliveryAt)) {
            ToastUtils.showInfo("已交付，请选择交付日期")
            return
        }

        // userCheckInAt, like dealAt, has already been merged from two rows before this check
        // runs.
        if (checked && TextUtils.isEmpty(param.userCheckInAt)) {
            ToastUtils.showInfo("已入住，请选择入住日期")
            return
        }

        // Renting requires both dates, and the start date is checked first.
        if (rented) {
            if (TextUtils.isEmpty(param.rentStartAt)) {
                ToastUtils.showInfo("已出租，请选择租赁开始日期")
                return
            }
            if (TextUtils.isEmpty(param.rentFinishAt)) {
                ToastUtils.showInfo("已出租，请选择租赁结束日期")
                return
            }
        }

        if (moged && TextUtils.isEmpty(param.mortgageAt)) {
            ToastUtils.showInfo("已抵押，请选择抵押日期")
            return
        }

        if (sealed && TextUtils.isEmpty(param.foreclosureAt)) {
            ToastUtils.showInfo("已查封，请选择查封日期")
            return
        }

        // The server record is addressed by the loaded bean's houseId, not by the intent's house
        // code. The reply arrives through editResult and is handled in onSubmitResult.
        editViewModel.editHouse(houseInfo.houseId, param.transfer2Code(dictionary))
    }

    /**
     * Handles a generated code result. A null result is ignored. The code row, which has a watcher
     * from addSearchWatchers, is rewritten only when the value differs. The serial number and full
     * name are always replaced with the returned values.
     */
    private fun onHouseCodeGenerated(data: GetHouseGenerateCodeBean?) {
        val code = findViewById<HouseSourceInputView>(ViewIds.mViewCode)
            .getContentView()
            .textOf

        if (data != null) {
            if (!TextUtils.equals(code, data.code)) {
                findViewById<HouseSourceInputView>(ViewIds.mViewCode).setContentText(data.code)
            }
            findViewById<HouseSourceInputView>(ViewIds.mViewSerialNumber)
                .setContentText(data.serialNumber)
            findViewById<HouseSourceInputView>(ViewIds.mViewFullName).setContentText(data.fullName)
        }
    }

    /**
     * Only an explicit true counts as success; false or null leaves the screen open with no
     * message here. On success it tracks the event, notifies listeners through HouseInfoEvent(0)
     * and closes.
     */
    private fun onSubmitResult(isSuccess: Boolean?) {
        if (isSuccess == true) {
            EventTracker.onEvent("house_edit_post", hashMapOf("house_id" to houseCode.orEmpty()))
            ToastUtils.showToast("成功")
            EventBus.dispatch(HouseInfoEvent(0))
            finish()
        }
    }

    /**
     * Checks that six required fields are non-empty, in the order name, code, format, usage, cover
     * area, billing area. It stops at the first empty one with its message.
     */
    private fun validateForm(): Boolean {
        if (TextUtils.isEmpty(findViewById<HouseSourceInputView>(ViewIds.mViewName).getContentViewText())) {
            ToastUtils.showInfo("请输入房间名称")
            return false
        }
        if (TextUtils.isEmpty(findViewById<HouseSourceInputView>(ViewIds.mViewCode).getContentViewText())) {
            ToastUtils.showInfo("请输入房产编码")
            return false
        }
        if (TextUtils.isEmpty(findViewById<HouseSourceInputView>(ViewIds.mHsivFormat).getContentViewText())) {
            ToastUtils.showInfo("请选择房产业态")
            return false
        }
        if (TextUtils.isEmpty(findViewById<HouseSourceInputView>(ViewIds.mHsivUsage).getContentViewText())) {
            ToastUtils.showInfo("请选择房产类型")
            return false
        }
        // The cover area reads its text straight from the content view, while the other checks use
        // getContentViewText.
        if (TextUtils.isEmpty(
                findViewById<HouseSourceInputView>(ViewIds.mViewAreaCover).getContentView().text.toString()
            )
        ) {
            ToastUtils.showInfo("请输入建筑面积")
            return false
        }
        if (TextUtils.isEmpty(findViewById<HouseSourceInputView>(ViewIds.mViewAreaBilling).getContentViewText())) {
            ToastUtils.showInfo("请输入计费面积")
            return false
        }
        return true
    }

    /**
     * Attaches one watcher to the name field and one to the code field. Each forwards non-empty
     * text to its view model's searchChange, and subscribe receives the results. This runs at the
     * end of fillDetail, so filling the form does not trigger searches, but every emission of
     * houseInfoLiveData attaches one more pair.
     */
    private fun addSearchWatchers() {
        val nameView = findViewById<HouseSourceInputView>(ViewIds.mViewName).getContentView()
        nameView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    // Name edits go to editViewModel. Its result reaches onNameInputChanged, which
                    // requests a code generated by name.
                    editViewModel.searchChange(nameView.textOf)
                }
            }
        })

        val codeView = findViewById<HouseSourceInputView>(ViewIds.mViewCode).getContentView()
        codeView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
            override fun afterTextChanged(s: Editable?) {
                if (!TextUtils.isEmpty(s)) {
                    // Code edits go to detailViewModel. Its result reaches onCodeInputChanged,
                    // which requests generation by code.
                    detailViewModel.searchChange(codeView.textOf)
                }
            }
        })
    }

    /**
     * Sends nothing when the intent had no house code. The result arrives through the
     * houseInfoLiveData observer set up in subscribe.
     */
    private fun loadDetail() {
        houseCode?.let { code ->
            detailViewModel.getHouseInfo(code)
        }
    }

    private fun onDetailLoaded(data: HouseInfoDetailV2Bean) {
        fillDetail(data)
    }

    /**
     * Writes every field from the bean, derives the six status flags and applies the enable
     * cascade. The order is important: each cascade call can blank or overwrite rows, so the
     * loaded status names and dates are written after the call that affects them and end up
     * visible even in disabled rows.
     */
    private fun fillDetail(data: HouseInfoDetailV2Bean) {
        findViewById<HouseSourceInputView>(ViewIds.mHsivBuilding).setContentText(data.parentsName)
        findViewById<SwitchButton>(ViewIds.mViewVirtualProperty).setChecked(
            data.virtualProperty ?: false
        )
        findViewById<HouseSourceInputView>(ViewIds.mViewName).setContentText(data.name)
        findViewById<HouseSourceInputView>(ViewIds.mViewCode).setContentText(data.code)
        findViewById<HouseSourceInputView>(ViewIds.mViewSerialNumber)
            .setContentText(data.serialNumber)
        findViewById<HouseSourceInputView>(ViewIds.mHsivFormat).setContentText(data.formatNameShow)
        findViewById<HouseSourceInputView>(ViewIds.mHsivUsage).setContentText(data.usageNameShow)
        findViewById<HouseSourceInputView>(ViewIds.mViewFullName).setContentText(data.fullHouseName())
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaCover).setContentText(data.areaCover)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaBilling).setContentText(data.areaBilling)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaUsing).setContentText(data.areaUsing)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaSharing).setContentText(data.areaSharing)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaBasement).setContentText(data.areaBasement)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaCross).setContentText(data.areaCross)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaGarden).setContentText(data.areaGarden)
        findViewById<HouseSourceInputView>(ViewIds.mViewAreaGiving).setContentText(data.areaGiving)

        findViewById<HouseSourceInputView>(ViewIds.mHsivHouseModel).setContentText(data.houseModelNameShow)
        findViewById<HouseSourceInputView>(ViewIds.mHsivHouseToward).setContentText(data.houseTowardNameShow)

        // A null status falls back to a fixed default: index 0 for sale, rent and mortgage, and
        // index 1 for delivery and check-in. A missing sale status therefore never counts as sold.
        val currentSaleStatus = data.saleStatus ?: HouseDictionaries.saleStatuses[0].value
        saled = TextUtils.equals(currentSaleStatus, HouseDictionaries.saleStatuses[1].value)
        val currentDeliveryStatus =
            data.deliveryStatus ?: HouseDictionaries.deliveryStatuses[1].value
        delivered = TextUtils.equals(currentDeliveryStatus, HouseDictionaries.deliveryStatuses[0].value)
        val currentCheckInStatus = data.checkInStatus ?: HouseDictionaries.checkInStatuses[1].value
        checked = TextUtils.equals(currentCheckInStatus, HouseDictionaries.checkInStatuses[0].value)
        val currentRentStatus = data.rentStatus ?: HouseDictionaries.rentStatuses[0].value
        rented = TextUtils.equals(currentRentStatus, HouseDictionaries.rentStatuses[2].value)
        val currentMortgageStatus = data.mortgageStatus ?: HouseDictionaries.mortgageStatuses[0].value
        moged = TextUtils.equals(currentMortgageStatus, HouseDictionaries.mortgageStatuses[1].value)

        // When saled is false, this call also sets delivered and checked to false, so the next two
        // cascade calls use those reset values rather than the ones just derived.
        updateSaleEnabled(saled)
        findViewById<HouseSourceInputView>(ViewIds.mViewSaleStatus)
            .setContentText(HouseDictionaries.saleStatuses.firstOrNull {
                TextUtils.equals(it.value, currentSaleStatus)
            }?.name)
        // Written after updateSaleEnabled so that a disabled sale-date row still shows the loaded
        // deal date.
        findViewById<HouseSourceInputView>(ViewIds.mViewSaleAt).setContentText(data.dealAt)
        updateDeliveryEnabled(delivered)
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryStatus)
            .setContentText(HouseDictionaries.deliveryStatuses.firstOrNull {
                TextUtils.equals(it.value, currentDeliveryStatus)
            }?.name)
        // Written after updateDeliveryEnabled so that disabled delivery rows still display their
        // loaded dates.
        findViewById<HouseSourceInputView>(ViewIds.mViewDeliveryAt).setContentText(data.deliveryAt)
        findViewById<HouseSourceInputView>(ViewIds.mViewRealDeliveryAt)
            .setContentText(data.realDeliveryAt)

        findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentStatus)
            .setContentText(data.fitmentStatusNameShow)
        findViewById<HouseSourceInputView>(ViewIds.mViewFitmentStartAt)
            .setContentText(data.fitmentStartAt)
        findViewById<HouseSourceInputView>(ViewIds.mViewFitmentEndAt)
            .setContentText(data.fitmentFinishAt)
        findViewById<HouseSourceInputView>(ViewIds.mHsivFitmentType)
            .setContentText(data.fitmentTypeNameShow)

        // Applied before the check-in status and date are written, so the loaded check-in date
        // survives a disable here.
        updateCheckInEnabled(checked)
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInStatus)
            .setContentText(HouseDictionaries.checkInStatuses.firstOrNull {
                TextUtils.equals(it.value, currentCheckInStatus)
            }?.name)
        findViewById<HouseSourceInputView>(ViewIds.mViewCheckInAt).setContentText(data.userCheckInAt)

        findViewById<HouseSourceInputView>(ViewIds.mViewRentStatus)
            .setContentText(HouseDictionaries.rentStatuses.firstOrNull {
                TextUtils.equals(it.value, currentRentStatus)
            }?.name)
        findViewById<HouseSourceInputView>(ViewIds.mViewRentStartAt)
            .setContentText(data.rentStartAt)
        findViewById<HouseSourceInputView>(ViewIds.mViewRentEndAt)
            .setContentText(data.rentFinishAt)

        findViewById<HouseSourceInputView>(ViewIds.mViewMortgageStatus)
            .setContentText(HouseDictionaries.mortgageStatuses.firstOrNull {
                TextUtils.equals(it.value, currentMortgageStatus)
            }?.name)
        findViewById<HouseSourceInputView>(ViewIds.mViewMortgageAt)
            .setContentText(data.mortgageAt)

        // The foreclosure flag is derived next to its own field rather than with the other flags,
        // but the same null-to-index-0 fallback applies.
        val currentSealStatus = data.foreclosureStatus ?: HouseDictionaries.sealStatuses[0].value
        sealed = TextUtils.equals(currentSealStatus, HouseDictionaries.sealStatuses[1].value)
        findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureStatus)
            .setContentText(HouseDictionaries.sealStatuses.firstOrNull {
                TextUtils.equals(it.value, currentSealStatus)
            }?.name)
        findViewById<HouseSourceInputView>(ViewIds.mViewForeclosureAt)
            .setContentText(data.foreclosureAt)

        findViewById<HouseSourceInputView>(ViewIds.houseStatus)
            .setContentText(data.houseStatusNameShow)
        findViewById<HouseSourceInputView>(ViewIds.mHsivPropertySettledInAt)
            .setContentText(data.propertySettledInAt)
        // The first-date and check-in-date rows repeat dealAt and userCheckInAt. submitForm
        // compares the dedicated sale and check-in rows against these same loaded values to decide
        // which row wins.
        findViewById<HouseSourceInputView>(ViewIds.firstDate).setContentText(data.dealAt)
        findViewById<HouseSourceInputView>(ViewIds.checkInDate)
            .setContentText(data.userCheckInAt)
        findViewById<HouseSourceInputView>(ViewIds.mViewPersonCount)
            .setContentText(data.personCount)
        findViewById<SwitchButton>(ViewIds.mViewSecondHandHouse)
            .setChecked(data.secondHandHouse ?: false)
        val editRemark = findViewById<AppCompatEditText>(ViewIds.mEtRemark)
        editRemark.setText(data.remark)
        // Added last so that the setContentText calls above do not reach the search watchers.
        addSearchWatchers()
    }

    /**
     * Connects five streams: the loaded detail fills the form, the generated code updates three
     * rows, the edit result may close the screen, and the two search results trigger code
     * generation by name or by code.
     */
    override fun subscribe() {
        super.subscribe()
        detailViewModel.houseInfoLiveData.observe(this) { data ->
            onDetailLoaded(data)
        }

        editViewModel.houseCodeResult().observe(this) { data ->
            onHouseCodeGenerated(data)
        }

        editViewModel.editResult().observe(this) { isSuccess ->
            onSubmitResult(isSuccess)
        }

        editViewModel.searchInputResultValue.observe(this) { value ->
            onNameInputChanged(value)
        }

        detailViewModel.searchInputResultValue.observe(this) { code ->
            onCodeInputChanged(code)
        }
    }

    /**
     * The code value itself is not used; requestHouseCode reads the current field text again.
     */
    private fun onCodeInputChanged(code: String) {
        requestHouseCode(true)
    }

    /**
     * The name value is also unused, and generation is keyed by name.
     */
    private fun onNameInputChanged(value: String) {
        requestHouseCode(false)
    }

    /**
     * Decides whether a new code is needed. When the loaded bean is missing, nothing happens. When
     * the current code, or both code and name, still match the loaded bean, the loaded serial
     * number and full name are restored with no request. Otherwise it asks editViewModel to
     * generate one.
     */
    private fun requestHouseCode(byCode: Boolean) {
        val houseInfo = detailViewModel.houseInfoLiveData.value ?: return

        val currentCode =
            findViewById<HouseSourceInputView>(ViewIds.mViewCode).getContentView().inputText
        val newName = findViewById<HouseSourceInputView>(ViewIds.mViewName).getContentView().inputText

        // If a code edit ends up back at the loaded code, the loaded serial number and full name
        // return without a round trip.
        if (byCode && TextUtils.equals(houseInfo.code, currentCode)) {
            findViewById<HouseSourceInputView>(ViewIds.mViewSerialNumber)
                .setContentText(houseInfo.serialNumber)
            findViewById<HouseSourceInputView>(ViewIds.mViewFullName).setContentText(houseInfo.fullName)
            return
        }

        // For a name-triggered call, the loaded values are restored only when both code and name
        // match. For example, a changed name with the original code still sends a request.
        if (TextUtils.equals(houseInfo.code, currentCode) &&
            TextUtils.equals(houseInfo.name, newName)
        ) {
            findViewById<HouseSourceInputView>(ViewIds.mViewSerialNumber)
                .setContentText(houseInfo.serialNumber)
            findViewById<HouseSourceInputView>(ViewIds.mViewFullName).setContentText(houseInfo.fullName)
            return
        }

        val viewModel = editViewModel
        // The location ids come from the loaded bean. Exactly one of code or name is filled in,
        // depending on which field triggered the call.
        val requestParam = GetHouseGenerateCodeParam().apply {
            buildingId = houseInfo.buildingId
            communityId = houseInfo.communityId
            unitId = houseInfo.unitId
            if (byCode) {
                code = findViewById<HouseSourceInputView>(ViewIds.mViewCode).getContentView().inputText
            } else {
                name = findViewById<HouseSourceInputView>(ViewIds.mViewName).getContentView().inputText
            }
        }
        // The response is delivered to onHouseCodeGenerated through the houseCodeResult observer.
        viewModel.generateHouseCode(requestParam)
    }

    /**
     * Every caller passes a default start and a null end, so the end always comes from the
     * fallback below. For example, a current date of year Y, month M, day D gives an end of year Y
     * plus 50, month M, day D.
     */
    private fun showDatePicker(
        activity: Activity,
        title: String,
        start: YearMonthDay,
        end: YearMonthDay? = null,
        targetView: TextView
    ) {
        var endDate = end
        if (endDate == null) {
            // Latest selectable date defaults to fifty years from today
            val now = Date()
            endDate = YearMonthDay(
                DateHelper.getYear(now) + 50,
                DateHelper.getMonth(now),
                DateHelper.getDayOfMonth(now)
            )
        }
        // The picker opens at today unless the field holds text that parses with
        // DateHelper.datePattern after trimming. A parse failure is printed and today is kept.
        var selectedDate = YearMonthDay.today()
        if (!TextUtils.isEmpty(targetView.getText())) {
            try {
                val parsedDate =
                    DateHelper.parseDate(targetView.getText().toString().trim(), DateHelper.datePattern)
                selectedDate = YearMonthDay(
                    DateHelper.getYear(parsedDate),
                    DateHelper.getMonth(parsedDate),
                    DateHelper.getDayOfMonth(parsedDate)
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // The picker gets the target view itself, so the chosen date lands in that field without
        // any code here.
        HouseSourcePicker.showDateRangeWithText(
            activity,
            title,
            start,
            endDate,
            targetView,
            selectedDate
        )
    }

    /**
     * Passes the field's current text to the picker alongside the view. When a callback is
     * present, it is wrapped so that indexOf finds the item's index: a repeated name resolves to
     * its first position, and a name missing from options gives -1.
     */
    private fun showOptionPicker(
        activity: Activity,
        title: String,
        options: List<String>,
        targetView: TextView,
        callback: ((Int, String) -> Unit)?
    ) {
        // The callback gets the picked text and its index in options.
        HouseSourcePicker.showOptions(
            activity,
            title,
            options,
            targetView,
            targetView.getText().toString(),
            callback?.let { cb -> { item: String -> cb(options.indexOf(item), item) } }
        )
    }
}
