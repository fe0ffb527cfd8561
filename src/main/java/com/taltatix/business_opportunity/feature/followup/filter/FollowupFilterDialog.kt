/*
 * A side panel that edits the shared follow-up query held by an activity-scoped view model. The
 * grade and status tag groups write code lists into it, and two cascaded pickers write the
 * first-level format id and the second-level format ids. Confirm copies the dates and area bounds
 * into the query, then calls the caller's listener. Format lists come from a second
 * activity-scoped view model: when a tap finds no cached list, it sets a request flag and starts a
 * fetch, and the observer opens the picker once data arrives.
 */
package com.taltatix.business_opportunity.feature.followup.filter

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import app.ui.DatePickerUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.BusinessOpportunityFilterBinding
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.adapter.StringTagAdapter
import com.taltatix.business_opportunity.feature.followup.FollowUpListViewModel
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.ext.textOrNull

/**
 * onConfirmClickListener is called with the confirm view only after the query fields have been
 * written.
 */
class FollowupFilterDialog(val onConfirmClickListener: View.OnClickListener? = null) :
    DialogFragment(), View.OnClickListener {

    lateinit var mDataBind: BusinessOpportunityFilterBinding
    lateinit var mLayoutInflater: LayoutInflater
    private var rootView: View? = null
    private val followupViewModel: FollowUpListViewModel by activityViewModels()
    private val addViewModel: CreateBusinessOpportunityViewModel by activityViewModels()

    /**
     * Each option pairs a shown label (first) with the code stored in the query (second), and a
     * tag's index is its index in this list.
     */
    private var gradeOptions = StatusHelper.getLevelOptions()
    private var statusOptions = StatusHelper.getStatusOptions()
    /**
     * These flags are set only when a tap starts a fetch, and the observer clears them so that
     * later emissions do not reopen a picker.
     */
    private var firstFormatsRequested = false
    private var secondFormatsRequested = false
    private fun initData() {
        // A tap with no cached formats starts a load, and these observers open the picker once it
        // arrives. A value no tap asked for, such as a cached list replayed when the panel opens or
        // a list set to null, opens nothing.
        addViewModel.firstFormats.observe(this) {
            if (firstFormatsRequested) {
                firstFormatsRequested = false
                showFirstFormatPicker()
            }
        }
        addViewModel.secondFormats.observe(this) {
            if (secondFormatsRequested) {
                secondFormatsRequested = false
                showSecondFormatPicker()
            }
        }
    }


    private fun setupTagFlows() {
        // reset() calls this again, which rebuilds both tag groups from the option lists.
        mDataBind.tagBusinessLevel.adapter = StringTagAdapter(gradeOptions.map { it.first }, mLayoutInflater)
        mDataBind.tagBusinessLevel.setOnSelectListener {
            updateGrades(it)
        }
        //状态
        mDataBind.tagBusinessStatus.adapter = StringTagAdapter(statusOptions.map { it.first }, mLayoutInflater)
        mDataBind.tagBusinessStatus.setOnSelectListener {
            updateStatuses(it)
        }
    }

    /**
     * A null set clears grades. Otherwise, selected indexes map to codes in option order, so the
     * set {2, 0} yields the codes of options 0 and 2, in that order. An empty set stores an empty
     * list, not null.
     */
    private fun updateGrades(it: MutableSet<Int>?) {
        if(it == null){
            followupViewModel.query.value?.grades = null
            return
        }
        val selectList = mutableListOf<String>()
        gradeOptions.forEachIndexed { index, pair ->
            if(it.contains(index)){
                selectList.add(pair.second)
            }
        }
        // If the query LiveData holds no value, the selection is dropped without notice.
        followupViewModel.query.value?.grades = selectList
    }

    /**
     * This mirrors updateGrades for the status options and the statuses field.
     */
    private fun updateStatuses(it: MutableSet<Int>?) {
        if(it == null){
            followupViewModel.query.value?.statuses = null
            return
        }
        val selectList = mutableListOf<String>()
        statusOptions.forEachIndexed { index, pair ->
            if(it.contains(index)){
                selectList.add(pair.second)
            }
        }
        followupViewModel.query.value?.statuses = selectList
    }

    /**
     * 显示一级分类选择器
     */
    private fun showFirstFormatPicker() {
        // A null list returns without feedback, while an empty list shows a toast.
        val formats = addViewModel.firstFormats.value ?: return
        if (formats.isEmpty()) {
            ToastUtils2.showToast("\u6682\u65e0\u6570\u636e")
            return
        }
        // 转换数据格式
        val formatList = formats.map {
            NameAndValueBean(it.formatName, it.formatId).apply {
                // The entry matching the saved first-level id is pre-checked, so the picker
                // reopens with the current choice.
                checkState = TextUtils.equals(followupViewModel.query.value?.firstFormatId, it.formatId)
            }
        }.toMutableList()
        val formatDialog = SearchSelectDialog(
            formatList,
            true,
            "",
            object : SearchSelectDialog.DismissListener {

                override fun onDismiss() {
                    // The picker changes checkState on these beans, so the choice is read back
                    // from formatList when it closes. Only the first checked entry is used.
                    val selectList = formatList.filter { it.checkState }
                    if (selectList.isNotEmpty()) {
                        val selectValue = selectList[0]
                        // 一级分类变更时清空已选的二级分类
                        if (!followupViewModel.query.value?.firstFormatId.isNullOrEmpty() && !TextUtils.equals(followupViewModel.query.value?.firstFormatId, selectValue.value)) {
                            followupViewModel.query.value?.secondFormatIds = null
                            mDataBind.tvSecondBusinessTypeValue.text = null
                            // This null reaches the secondFormats observer, but no request flag is
                            // set, so no picker opens.
                            addViewModel.secondFormats.value = null
                        }
                        followupViewModel.query.value?.firstFormatId = selectValue.value
                        mDataBind.tvFirstBusinessTypeValue.text = selectValue.name
                    } else {
                        // With nothing checked, both levels are cleared.
                        followupViewModel.query.value?.firstFormatId = null
                        mDataBind.tvFirstBusinessTypeValue.text = ""
                        followupViewModel.query.value?.secondFormatIds = null
                        mDataBind.tvSecondBusinessTypeValue.text = null
                        addViewModel.secondFormats.value = null
                    }
                }
            },
            "\u4e00\u7ea7\u5206\u7c7b"
        )
        formatDialog.show(childFragmentManager)
    }

    /**
     * 显示二级分类选择器
     */
    private fun showSecondFormatPicker() {
        val formats = addViewModel.secondFormats.value ?: return
        if (formats.isEmpty()) {
            ToastUtils2.showToast("\u6682\u65e0\u6570\u636e")
            return
        }
        val formatList = formats.map { format2 ->
            NameAndValueBean(format2.formatName, format2.formatId).apply {
                // Entries whose id is in the saved list are pre-checked, and a null saved list
                // pre-checks none.
                checkState = followupViewModel.query.value?.secondFormatIds?.contains(format2.formatId)?:false
            }
        }.toMutableList()
        val formatDialog = SearchSelectDialog(
            formatList,
            false,
            "\u641c\u7d22",
            object : SearchSelectDialog.DismissListener {

                override fun onDismiss() {
                    val selectList = formatList.filter { it.checkState }
                    if (selectList.isNotEmpty()) {
                        // The label comes from formatList using the given separator. The stored
                        // ids are the checked entries in list order.
                        val result = getValidNameStr(
                            formatList,
                            "\u3001",
                        )
                        mDataBind.tvSecondBusinessTypeValue.text = result
                        followupViewModel.query.value?.apply {
                            secondFormatIds = selectList.map { it.value }.toMutableList()
                        }
                    } else {
                        mDataBind.tvSecondBusinessTypeValue.text = null
                        followupViewModel.query.value?.secondFormatIds = null
                    }
                }
            },
            "\u4e8c\u7ea7\u5206\u7c7b"
        )
        formatDialog.show(childFragmentManager)
    }

    /**
     * 确认操作
     */
    private fun confirm(v: View) {
        // 设置日期
        val startTime = mDataBind.tvStartDate.textOrNull()
        // The start date gets the boundary flag true and the end date gets false. A null from
        // textOrNull skips this step and clears that bound in the query.
        val startDateTime = startTime?.let { StringUtils.appendDayBoundary(it, true) }
        val endTime = mDataBind.tvEndDate.textOrNull()
        val endDateTime = endTime?.let { StringUtils.appendDayBoundary(it, false) }
        followupViewModel.query.value?.startAt = startDateTime
        followupViewModel.query.value?.endAt = endDateTime

        // 设置面积
        followupViewModel.query.value?.areaMin = mDataBind.etAreaMin.textOrNull()
        followupViewModel.query.value?.areaMax = mDataBind.etAreaMax.textOrNull()

        // The panel itself does not dismiss here.
        onConfirmClickListener?.onClick(v)
    }

    private fun initView() {
        // This must be set before setupTagFlows, which passes it to both adapters.
        mLayoutInflater = LayoutInflater.from(requireActivity())

        // The fee-type row is hidden in this panel.
        mDataBind.tvFeeType.visibility = View.GONE
        mDataBind.tagFeeType.visibility = View.GONE

        // 设置点击事件
        ViewBindings.setClickListener(mDataBind.tvFirstBusinessTypeValue, this)
        ViewBindings.setClickListener(mDataBind.tvSecondBusinessTypeValue, this)
        ViewBindings.setClickListener(mDataBind.tvStartDate, this)
        ViewBindings.setClickListener(mDataBind.tvEndDate, this)
        ViewBindings.setClickListener(mDataBind.tvReset, this)
        ViewBindings.setClickListener(mDataBind.confirmTv, this)

        setupTagFlows()
    }

    /**
     * 重置
     */
    private fun reset() {
        // The cached second-level list is nulled so the next second-level tap fetches again, while
        // the first-level cache is kept. query.reset() clears the stored filter fields.
        setupTagFlows()
        mDataBind.tvStartDate.text = null
        mDataBind.tvEndDate.text = null
        mDataBind.etAreaMin.text = null
        mDataBind.etAreaMax.text = null
        mDataBind.tvFirstBusinessTypeValue.text = ""
        mDataBind.tvSecondBusinessTypeValue.text = ""
        addViewModel.secondFormats.value = null
        followupViewModel.query.value?.reset()
    }

    override fun onClick(v: View) {
        with(mDataBind) {
            when (v.id) {
                R.id.tvFirstBusinessTypeValue -> {
                    // Any cached list, even an empty one, opens the picker directly, and an empty
                    // one then shows a toast. Only a null list triggers a fetch.
                    addViewModel.firstFormats.value?.apply {
                        showFirstFormatPicker()
                    } ?: run {
                        firstFormatsRequested = true
                        addViewModel.fetchFirstFormatList()
                    }
                }
                R.id.tvSecondBusinessTypeValue -> {
                    // A second-level choice needs a first-level id, because the fetch is keyed by
                    // it.
                    if (followupViewModel.query.value?.firstFormatId.isNullOrEmpty()) {
                        ToastUtils2.showToast("\u8bf7\u5148\u9009\u62e9\u4e00\u7ea7\u5206\u7c7b")
                        return
                    }
                    addViewModel.secondFormats.value?.apply {
                        showSecondFormatPicker()
                    }
                        ?: run {
                            secondFormatsRequested = true
                            // The "" fallback is never reached, because the guard above returns
                            // when the id is null or empty.
                            addViewModel.fetchSecondFormatList(followupViewModel.query.value?.firstFormatId ?: "")
                        }
                }
                // The picker writes the chosen date into the text view, and confirm() reads it
                // back from there.
                R.id.tvStartDate -> DatePickerUtils.showDatePicker(requireActivity(), tvStartDate)
                R.id.tvEndDate -> DatePickerUtils.showDatePicker(requireActivity(), tvEndDate)
                R.id.resetTv -> {
                    reset()
                }
                R.id.confirmTv -> {
                    confirm(v)
                }
                else -> {}
            }
        }
    }

    //<editor-fold desc="Dialog生命周期">
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A full-screen style is applied before the dialog is created, and onStart then narrows
        // the window.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The root view is inflated once and returned again on later onCreateView calls, so the
        // same binding is reused.
        if (null == rootView) {
            mDataBind = DataBindingUtil.inflate(
                inflater,
                R.layout.business_opportunity_filter,
                container,
                false
            )
            // Setting this fragment as the lifecycle owner lets LiveData bindings in the layout
            // update.
            mDataBind.lifecycleOwner = this
            rootView = mDataBind.root
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The guard covers a dialog that was destroyed before its view was ever created.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCanceledOnTouchOutside(true)
            window?.let {
                val widthHeight = DensityUtil.getScreenSize(it)
                it.setGravity(Gravity.TOP or Gravity.END)
                it.setWindowAnimations(R.style.EndDialogAnimation)
                // The width is the first value from getScreenSize divided by 1.2, so 1080 gives
                // 900. The window is pinned to the top end and given full height.
                it.setLayout(
                    ((widthHeight[0]).div(1.2)).toInt(),
                    ViewGroup.LayoutParams.MATCH_PARENT
                )
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView runs first so the inflater, listeners and tag groups exist before the observers
        // can open a picker.
        initView()
        initData()
    }
    //</editor-fold>

}
