/*
 * Builds a side filter panel for a material query list: it fills its fields from the query
 * parameters held in the activity-scoped MaterialQueryViewModel, and every edit writes back into
 * that same parameter object in place. Text fields push their value on each change through
 * TextWatchers, while the category, option and date pickers write when a choice is made or a
 * selection dialog is dismissed. The isLq flag decides which price fields the first price row
 * edits and whether a second price row exists. Reset clears the parameter object and fills the
 * views again, while confirm only calls the listener passed in. Fields are changed on the held
 * object and no new value is set, so these edits do not notify observers of pageParamLiveData.
 */
package com.taltatix.inventory.feature.material_query.filter

import app.ui.setViewHeight

import app.ui.setViewWidth

import android.app.Activity

import androidx.activity.result.contract.ActivityResultContracts

import com.pelmeza.basecore.ext.textOf

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.activityViewModels
import app.base.fragment.BaseConfirmResetFragment
import app.common.util.ScreenUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.ProductFormBinding
import com.taltatix.inventory.feature.choose.category.ChooseInventoryCategoryActivity
import com.taltatix.inventory.feature.material_query.MaterialQueryViewModel
import com.taltatix.inventory.format.MoneyUtils
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.util.DateHelper
import java.util.Date

/**
 * isLq fixes the price mapping for the whole life of the panel. onConfirmClickListener is called
 * from confirm with a null view, so a listener must not read the view; when it is null, confirming
 * does nothing here.
 */
class  MaterialQueryFilterDialog(
    private val isLq: Boolean,
    val onConfirmClickListener: View.OnClickListener? = null
) : BaseConfirmResetFragment<ProductFormBinding>() {

    /**
     * This initializer runs as part of the primary constructor, before the secondary constructor's
     * body sets the flag, so the flag ends true only when the no-argument constructor was used.
     */
    private var recreated = false

    /**
     * The system re-creates the panel through this. Its confirm listener, which closes the panel
     * and reloads the list, cannot come back, so bindView closes it at once; the list screen builds
     * a new one on the next filter tap.
     */
    constructor() : this(false, null) { recreated = true }

    /**
     * When true, the first price row edits minPrice and maxPrice and the second row stays hidden.
     * When false, the first row edits the small-scale prices and the second row edits the general
     * prices.
     */
    val isUseFactoryPrice get() = isLq
    /**
     * The view model is scoped to the host activity, so this panel and the list screen in that
     * activity share one view model and one parameter object. When pageParamLiveData holds no
     * value, the safe calls below skip every write.
     */
    private val viewModel by activityViewModels<MaterialQueryViewModel>()

    /**
     * Each option's value is what goes into the parameter object, and its name is what the label
     * shows. The lists live as long as the panel, so checkState set while a selection dialog is
     * open is still there the next time it opens.
     */
    val contractTypeOptions = listOf(
        NameAndValueBean("合同内", "1"),
        NameAndValueBean("合同外", "2"),
    )
    /**
     * Only the value is mapped: the dismiss listener turns "1" into enabled = true and "0" into
     * false.
     */
    val validStatusOptions = listOf(
        NameAndValueBean("有效", "1"),
        NameAndValueBean("失效", "0"),
    )
    /**
     * The chosen value is stored unchanged in checkStatus.
     */
    val auditStatusOptions = listOf(
        NameAndValueBean("未审核", "10"),
        NameAndValueBean("审核通过", "20"),
        NameAndValueBean("已驳回", "30"),
    )

    /**
     * Copies the parameter object into the views. It runs after the TextWatchers are attached, so
     * each setText here fires its watcher and writes the text back. Prices pass through
     * MoneyUtils.formatMoney again, and a null text field comes back as an empty string. The
     * labels for category, type, status and dates come from the stored display strings, not from
     * ids or values.
     */
    private fun initData() {
        mViewBinding.apply {
            viewModel.pageParamLiveData.value?.let { param ->

                mTvCategory.text = param.mLocalCategoryName
                mEtModel.setText(param.model)
                mEtSpecification.setText(param.specification)
                mEtCode.setText(param.materialCode)

                mEtSupplierName.setText(param.supplierName)
                mEtRemark.setText(param.remark)

                // 合同内，合同外。
                mTvType.text = param.mLocalTypeName

                // 是否失效
                mTvValidStatus.text = param.mLocalEnableName
                mTvStatus.text = param.mLocalAuditStatusName

                // The price fields that are filled follow isUseFactoryPrice; in factory-price mode
                // the general prices are neither shown nor reloaded.
                if (isUseFactoryPrice) {
                    mEtMinUnitPrice.setText(param.minPrice?: "")
                    mEtMaxUnitPrice.setText(param.maxPrice?:"")
                } else {
                    mEtMinUnitPrice.setText(param.minSmallScalePrice?: "")
                    mEtMaxUnitPrice.setText(param.maxSmallScalePrice?:"")
                    mEtMinUnitPrice2.setText(param.minGeneralPrice)
                    mEtMaxUnitPrice2.setText(param.maxGeneralPrice)
                }

                // Dates are shown as the stored strings. Later, the pickers parse this text with
                // DateHelper.datePattern to preselect a day.
                mTvStartDate.text = param.createdStartTime
                mTvEndDate.text = param.createdEndTime

                mTvExpireStartDate.text = param.deadlineStartDate
                mTvExpireEndDate.text = param.deadlineEndDate
            }

        }


    }

    /**
     * Registered as a property initializer, so registration happens while the fragment is being
     * constructed, which the Activity Result API requires. A result other than RESULT_OK, or one
     * without the key_item_list extra, changes nothing.
     */
    private val categoryPickerLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val pickData = result.data
                if (pickData?.hasExtra("key_item_list") == true) {
                    // The extra is read as an ArrayList of BaseTreeBean. An empty or missing list
                    // leaves the filter as it was.
                    val list = result.data?.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                    if (list.isNullOrEmpty()) {
                        return@registerForActivityResult
                    }
                    // Only the first chosen item is used; any further items are ignored.
                    val treeBean = list[0]
                    // The item's level decides which one of the four category ids is set. The
                    // other three ids are cleared first. A level outside 1–4 leaves all four ids
                    // unset, but the name below is still shown and stored.
                    viewModel.pageParamLiveData.value?.apply {
                        firstCategoryId = null
                        secondCategoryId = null
                        thirdCategoryId = null
                        fourthCategoryId = null
                    }
                    when(treeBean.getCustomLevel()) {
                        1 -> {
                            viewModel.pageParamLiveData.value?.firstCategoryId = treeBean.value()
                        }
                        2 -> {
                            viewModel.pageParamLiveData.value?.secondCategoryId = treeBean.value()
                        }
                        3 -> {
                            viewModel.pageParamLiveData.value?.thirdCategoryId = treeBean.value()
                        }
                        4 -> {
                            viewModel.pageParamLiveData.value?.fourthCategoryId = treeBean.value()
                        }
                    }
                    mViewBinding.mTvCategory.text = treeBean.nameShow()
                    viewModel.pageParamLiveData.value?.mLocalCategoryName = treeBean.nameShow()
                }
            }
        }

    /**
     * Opens the date picker for the created-from date. The preselected day is today, unless the
     * field already holds text that DateHelper.parseDate reads with datePattern; then that day is
     * used. Text that does not parse falls back to today.
     */
    private fun pickCreatedStartDate() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        val content = mViewBinding.mTvStartDate.textOf()
        var bean = YMDHMSBean(year, month, dayOfMonth)
        if (!TextUtils.isEmpty(content)) {
            val date = DateHelper.parseDate(content, DateHelper.datePattern)
            if (date != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            }
        }
        val curDate = PickerDialogs.datimeFromBean(bean)
        // The picker offers the range from DateEntity.yearOnFuture(-50) to
        // DateEntity.yearOnFuture(50) and reports the chosen day as year, month and day strings.
        PickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            curDate.date
        ) { year: String, month: String, day: String ->
            onCreatedStartDateSelected(
                year,
                month,
                day
            )
        }
    }

    /**
     * Checks the chosen day against the current end-date text before storing it. Both sides are
     * compared as strings, so the check follows date order only while both texts use the same
     * fixed-width layout. For example, when the end field shows a day and the picked day's text
     * sorts after it, a toast appears and neither the label nor createdStartTime changes. An equal
     * text passes, and with no end date any day is accepted.
     */
    private fun onCreatedStartDateSelected(year: String, month: String, day: String) {
        val endContent = mViewBinding.mTvEndDate.textOf()
        val ymdhmsBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startContent = ymdhmsBean.getYearMonthDay()
        if (!TextUtils.isEmpty(endContent)) {
            if (startContent > endContent) {
                ToastUtils2.showInfo("开始日期不能大于结束日期")
                return
            }
        }
        // The label and createdStartTime are set only after the check passes, so the view and the
        // parameter object stay in step.
        mViewBinding.mTvStartDate.text = ymdhmsBean.getYearMonthDay()

        viewModel.pageParamLiveData.value?.createdStartTime = ymdhmsBean.getYearMonthDay()
    }

    /**
     * Uses the same preselect rule as pickCreatedStartDate, applied to the created-to field.
     */
    private fun pickCreatedEndDate() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        val content = mViewBinding.mTvEndDate.textOf()
        var bean = YMDHMSBean(year, month, dayOfMonth)
        if (!TextUtils.isEmpty(content)) {
            val date = DateHelper.parseDate(content, DateHelper.datePattern)
            if (date != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            }
        }
        val curDate = PickerDialogs.datimeFromBean(bean)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "结束日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            curDate.date
        ) { year: String, month: String, day: String ->
            onCreatedEndDateSelected(
                year,
                month,
                day
            )
        }
    }

    /**
     * Works like onCreatedStartDateSelected in reverse: the picked day is rejected only when its
     * text sorts before the start text, so the same day on both ends is allowed.
     */
    private fun onCreatedEndDateSelected(year: String, month: String, day: String) {
        val startContent = mViewBinding.mTvStartDate.textOf()
        val ymdhmsBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val endContent = ymdhmsBean.getYearMonthDay()
        if (!TextUtils.isEmpty(startContent)) {
            if (endContent < startContent) {
                ToastUtils2.showInfo("结束日期不能小于开始日期")
                return
            }
        }
        mViewBinding.mTvEndDate.text = ymdhmsBean.getYearMonthDay()
        viewModel.pageParamLiveData.value?.createdEndTime = ymdhmsBean.getYearMonthDay()
    }


    /**
     * Follows the same flow as the created-date pickers, for the start of the deadline range
     * stored in deadlineStartDate.
     */
    private fun pickDeadlineStartDate() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        val content = mViewBinding.mTvExpireStartDate.textOf()
        var bean = YMDHMSBean(year, month, dayOfMonth)
        if (!TextUtils.isEmpty(content)) {
            val date = DateHelper.parseDate(content, DateHelper.datePattern)
            if (date != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            }
        }
        val curDate = PickerDialogs.datimeFromBean(bean)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "开始日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            curDate.date
        ) { year: String, month: String, day: String ->
            onDeadlineStartDateSelected(
                year,
                month,
                day
            )
        }
    }

    /**
     * Keeps deadlineStartDate from sorting after the deadline end text, using the same string
     * comparison and the same toast on failure.
     */
    private fun onDeadlineStartDateSelected(year: String, month: String, day: String) {
        val endContent = mViewBinding.mTvExpireEndDate.textOf()
        val ymdhmsBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startContent = ymdhmsBean.getYearMonthDay()
        if (!TextUtils.isEmpty(endContent)) {
            if (startContent > endContent) {
                ToastUtils2.showInfo("开始日期不能大于结束日期")
                return
            }
        }
        mViewBinding.mTvExpireStartDate.text = ymdhmsBean.getYearMonthDay()

        viewModel.pageParamLiveData.value?.deadlineStartDate = ymdhmsBean.getYearMonthDay()
    }

    /**
     * Opens the picker for the deadline end and preselects the field's parsed day, or today when
     * the field is empty or does not parse.
     */
    private fun pickDeadlineEndDate() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        val content = mViewBinding.mTvExpireEndDate.textOf()
        var bean = YMDHMSBean(year, month, dayOfMonth)
        if (!TextUtils.isEmpty(content)) {
            val date = DateHelper.parseDate(content, DateHelper.datePattern)
            if (date != null) {
                bean = YMDHMSBean(
                    DateHelper.getYear(date),
                    DateHelper.getMonth(date),
                    DateHelper.getDayOfMonth(date)
                )
            }
        }
        val curDate = PickerDialogs.datimeFromBean(bean)
        PickerDialogs.showDatePicker(
            requireActivity(),
            "结束日期",
            DateEntity.yearOnFuture(-50),
            DateEntity.yearOnFuture(50),
            curDate.date
        ) { year: String, month: String, day: String ->
            onDeadlineEndDateSelected(
                year,
                month,
                day
            )
        }
    }

    /**
     * Rejects a deadline end whose text sorts before the deadline start; otherwise it updates the
     * label and deadlineEndDate together.
     */
    private fun onDeadlineEndDateSelected(year: String, month: String, day: String) {
        val startContent = mViewBinding.mTvExpireStartDate.textOf()
        val ymdhmsBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val endContent = ymdhmsBean.getYearMonthDay()
        if (!TextUtils.isEmpty(startContent)) {
            if (endContent < startContent) {
                ToastUtils2.showInfo("结束日期不能小于开始日期")
                return
            }
        }
        mViewBinding.mTvExpireEndDate.text = ymdhmsBean.getYearMonthDay()
        viewModel.pageParamLiveData.value?.deadlineEndDate = ymdhmsBean.getYearMonthDay()
    }

    /**
     * Closing keeps every edit already written to the parameter object; only confirm hands control
     * to the listener. dismissAllowingStateLoss also works after the host has saved its state.
     */
    private fun onCloseClicked(view: View) {
        dismissAllowingStateLoss()
    }

    override fun getLayoutRes(): Int = AppResources.LayoutIds.product_form

    /**
     * Sets up the panel in a fixed order. It leaves early for a recreated instance, sizes the
     * root, attaches the listeners and watchers, and fills the views last through initData, so the
     * loaded values also pass through the watchers.
     */
    override fun bindView(v: View) {
        super.bindView(v)
        // The check comes before any listener is attached or any data is loaded, so a recreated
        // panel never wires up fields it is about to drop.
        if (recreated) {
            dismissAllowingStateLoss()
            return
        }
        // The root takes two thirds of the screen width, truncated: a 1080 px wide screen gives
        // 720 px, and a 1000 px screen gives 666 px.
        val screenWidthPx = ScreenUtils.screenWidth
        mViewBinding.llRootView.setViewWidth((screenWidthPx * 2f / 3f).toInt())

        mViewBinding.mIvClose.setClickListener { view ->
            onCloseClicked(view)
        }

        // Clickable labels register this fragment, so their taps reach the matching branch in
        // onClick.
        mViewBinding.mTvCategory.setClickListener(this)

        // Each plain text field writes its whole current text into one parameter field on every
        // change. Clearing a field stores an empty string, not null.
        mViewBinding.mEtModel.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.pageParamLiveData.value?.model = s?.toString()
            }

        })
        mViewBinding.mEtSpecification.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.pageParamLiveData.value?.specification = s?.toString()
            }

        })
        mViewBinding.mEtCode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.pageParamLiveData.value?.materialCode = s?.toString()
            }

        })
        mViewBinding.mEtSupplierName.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.pageParamLiveData.value?.supplierName = s?.toString()
            }

        })
        mViewBinding.mEtRemark.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.pageParamLiveData.value?.remark = s?.toString()
            }

        })

        mViewBinding.mTvType.setClickListener(this)

        mViewBinding.mTvValidStatus.setClickListener(this)
        mViewBinding.mTvStatus.setClickListener(this)
        // The caption of the first price row follows the same flag as the fields that row edits.
        if (isUseFactoryPrice) {
            mViewBinding.mTvPrice1.text = "厂商单价"
        } else {
            mViewBinding.mTvPrice1.text = "小规模价格"
        }
        // 两种价格

        mViewBinding.mEtMinUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // The min field feeds minPrice or minSmallScalePrice, depending on the flag. The text
            // is reformatted with MoneyUtils.formatMoney before it is stored, while the field
            // itself keeps what was typed.
            override fun afterTextChanged(s: Editable?) {
                if (isUseFactoryPrice) {
                    // An empty field stores null rather than a formatted empty value, so the bound
                    // is left unset.
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.pageParamLiveData.value?.minPrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMinUnitPrice.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.minPrice = null

                    }
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.pageParamLiveData.value?.minSmallScalePrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMinUnitPrice.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.minSmallScalePrice = null

                    }
                }
            }

        })
        mViewBinding.mEtMaxUnitPrice.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Uses the same rule as the min field, for the upper bound.
            override fun afterTextChanged(s: Editable?) {
                if (isUseFactoryPrice) {
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.pageParamLiveData.value?.maxPrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMaxUnitPrice.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.maxPrice = null
                    }
                } else {
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.pageParamLiveData.value?.maxSmallScalePrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMaxUnitPrice.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.maxSmallScalePrice = null
                    }
                }
            }

        })

        // In factory-price mode the second row is hidden and gets no watchers below, so this panel
        // never writes the general prices in that mode.
        mViewBinding.mLLPrice2.setVisibility(if (isUseFactoryPrice) View.GONE else View.VISIBLE)
        if (!isUseFactoryPrice) {
            mViewBinding.mEtMinUnitPrice2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {
                        viewModel.pageParamLiveData.value?.minGeneralPrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMinUnitPrice2.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.minGeneralPrice = null
                    }
                }

            })
            mViewBinding.mEtMaxUnitPrice2.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.isEmpty(s)) {

                        viewModel.pageParamLiveData.value?.maxGeneralPrice =
                            MoneyUtils.formatMoney(mViewBinding.mEtMaxUnitPrice2.textOf(), false)
                    } else {
                        viewModel.pageParamLiveData.value?.maxGeneralPrice = null
                    }
                }

            })
        }

        mViewBinding.mTvStartDate.setClickListener(this)
        mViewBinding.mTvEndDate.setClickListener(this)

        mViewBinding.mTvExpireStartDate.setClickListener(this)
        mViewBinding.mTvExpireEndDate.setClickListener(this)

        // initData runs after all watchers are attached; calling it earlier would skip the
        // write-back pass through the watchers.
        initData()
    }

    /**
     * Only forwards to the listener, passing a null view.
     */
    override fun confirm() {
        onConfirmClickListener?.onClick(null)
    }

    /**
     * Clears the shared parameter object through its own reset, then fills every view from it
     * again. When pageParamLiveData holds no value, neither step does anything.
     */
    override fun reset() {
        viewModel.pageParamLiveData.value?.reset()
        initData()
    }

    /**
     * Routes taps on the clickable labels after super.onClick has run. The category label opens a
     * picker activity, the type and the two status labels open selection dialogs, and the four
     * date labels open date pickers.
     */
    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            AppResources.ViewIds.mTvCategory -> {
                // The result comes back through categoryPickerLauncher.
                val intent = Intent(requireContext(), ChooseInventoryCategoryActivity::class.java)
                intent.putExtra("type", true)
                intent.putExtra(ChooseInventoryCategoryActivity.LIMIT_CHOOSE_LEVEL_KEY, false)
                categoryPickerLauncher.launch(intent)
            }

            AppResources.ViewIds.mTvType -> {
                // Marks the option whose value equals the current type, so the dialog opens with
                // the active choice checked.
                for (bean in contractTypeOptions) {
                    bean.checkState = TextUtils.equals(bean.value, viewModel.pageParamLiveData.value?.type)
                }
                SearchSelectDialog(
                    contractTypeOptions, true, "",
                    object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            // The first checked option wins. With none checked, the label, type
                            // and mLocalTypeName all become null, which clears the type filter.
                            var selectReason: NameAndValueBean? = null
                            for (bean in contractTypeOptions) {
                                if (bean.checkState) {
                                    selectReason = bean
                                    break
                                }
                            }
                            mViewBinding.mTvType.setText(selectReason?.name)

                            viewModel.pageParamLiveData.value?.type = selectReason?.value
                            viewModel.pageParamLiveData.value?.mLocalTypeName = selectReason?.name
                        }

                    },
                    "请选择物资类型"
                ).show(childFragmentManager)
            }

            AppResources.ViewIds.mTvValidStatus -> {
                // Unlike the type dialog, this one clears all checks first, so it always opens
                // with nothing selected even when a status filter is set. Dismissing it without a
                // pick then clears that filter.
                for (b in validStatusOptions) {
                    b.checkState = false
                }
                SearchSelectDialog(
                    validStatusOptions, true, "",
                    object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            var selectReason: NameAndValueBean? = null
                            for (bean in validStatusOptions) {
                                if (bean.checkState) {
                                    selectReason = bean
                                    break
                                }
                            }
                            mViewBinding.mTvValidStatus.setText(selectReason?.name)

                            // enabled is true only for value "1" and false for "0". Choosing
                            // nothing stores null, which removes the filter.
                            viewModel.pageParamLiveData.value?.enabled =
                                selectReason?.let { TextUtils.equals("1", it.value) }
                            viewModel.pageParamLiveData.value?.mLocalEnableName =
                                selectReason?.name
                        }

                    },
                    "请选择是否失效"
                ).show(childFragmentManager)
            }

            AppResources.ViewIds.mTvStatus -> {
                // Works like the valid-status dialog: all checks are cleared before it opens.
                for (b in auditStatusOptions) {
                    b.checkState = false
                }
                SearchSelectDialog(
                    auditStatusOptions, true, "",
                    object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            var selectReason: NameAndValueBean? = null
                            for (bean in auditStatusOptions) {
                                if (bean.checkState) {
                                    selectReason = bean
                                    break
                                }
                            }
                            mViewBinding.mTvStatus.setText(selectReason?.name)

                            // The value and the display name are written together, so initData can
                            // restore the label later.
                            viewModel.pageParamLiveData.value?.checkStatus = selectReason?.value
                            viewModel.pageParamLiveData.value?.mLocalAuditStatusName =
                                selectReason?.name
                        }

                    },
                    "请选择状态"
                ).show(childFragmentManager)
            }

            // Each date label opens its own picker; validation happens when a day is picked, not
            // here.
            AppResources.ViewIds.mTvStartDate -> {
                pickCreatedStartDate()
            }
            AppResources.ViewIds.mTvEndDate -> {
                pickCreatedEndDate()
            }

            AppResources.ViewIds.mTvExpireStartDate -> {
                pickDeadlineStartDate()
            }
            AppResources.ViewIds.mTvExpireEndDate -> {
                pickDeadlineEndDate()
            }
        }
    }
}
