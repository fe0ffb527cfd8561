/*
 * Builds a side-panel filter dialog for a fee list, writing every choice straight into the query
 * object held by the activity-scoped fee view model. Grade and status tags come from fixed option
 * pairs, and cost-type tags come from a shared dictionary that is loaded on demand. The
 * first-level and second-level format pickers read lists cached in the create-opportunity view
 * model, and a tap on an empty cache starts a fetch whose observer then opens the picker. The
 * second level depends on the first: changing or clearing the first-level choice wipes the
 * second-level choice and its cached list. Confirm copies the dates and area bounds into the
 * query, then hands control to the caller's listener.
 */
package com.taltatix.business_opportunity.feature.fee.dialog

import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.BusinessOpportunityFilterBinding
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.adapter.StringTagAdapter
import com.taltatix.business_opportunity.feature.fee.BusinessOpportunityFeeListViewModel
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.entity.response.AppDictionary
import com.pelmeza.basecore.ext.textOrNull
import app.ui.DatePickerUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener

/**
 * The optional listener is the only signal to the host that the query is ready. The dialog does
 * not dismiss itself on confirm.
 */
class FeeFilterDialog(
    val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * All three view models are scoped to the host activity, so the query and the cached format
     * lists survive after this dialog is closed and show up again in the next one.
     */
    private val feeViewModel: BusinessOpportunityFeeListViewModel by activityViewModels()
    private val addViewModel: CreateBusinessOpportunityViewModel by activityViewModels()
    private val mCommonViewModel: CommonViewModel by activityViewModels()

    /**
     * Each pair holds the tag label first and the value written into the query second.
     */
    private var gradeItems = StatusHelper.getLevelOptions()
    private var statusItems = StatusHelper.getStatusOptions()

    lateinit var mDataBind: BusinessOpportunityFilterBinding
    /**
     * Keeps the inflated root so that later onCreateView calls return the same view and binding
     * instead of inflating again.
     */
    private var rootView: View? = null
    lateinit var mLayoutInflater: LayoutInflater
    /**
     * Set when a tap finds no cached format list and starts a fetch, and cleared once the observer
     * opens the picker. An emission that no tap asked for therefore opens nothing.
     */
    private var firstFormatsRequested = false
    private var secondFormatsRequested = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.FilterDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            mDataBind = DataBindingUtil.inflate(inflater, R.layout.business_opportunity_filter, container, false)
            mDataBind.lifecycleOwner = this
            rootView = mDataBind.root
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // The binding is lateinit and only assigned in onCreateView, so a fragment destroyed
        // before its view was created must skip unbind.
        if (::mDataBind.isInitialized) {
            mDataBind.unbind()
        }
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            it.setCanceledOnTouchOutside(true)
            it.window?.let { window ->
                val screenWidth = DensityUtil.getScreenSize(window)[0]
                // Full-height panel anchored to the top right corner
                window.setGravity(Gravity.TOP or Gravity.END)
                window.setWindowAnimations(R.style.FilterDialogAnimation)
                // Width is screen width divided by 1.2, for example 1080 px gives 900 px. Height
                // fills the screen.
                window.setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    private fun initData() {
        // When a format list requested by a tap is delivered, its picker opens. A tap that had to
        // start loading therefore shows the picker once the data arrives. Setting the list to null
        // is harmless, because the show methods skip a null value.
        addViewModel.firstFormats.observe(this) {
            if (firstFormatsRequested) {
                firstFormatsRequested = false
                showFirstLevelDialog()
            }
        }
        addViewModel.secondFormats.observe(this) {
            if (secondFormatsRequested) {
                secondFormatsRequested = false
                showSecondLevelDialog()
            }
        }
    }

    private fun initView() {
        mLayoutInflater = LayoutInflater.from(requireActivity())
        mDataBind.apply {
            tvBusinessFollowUpDate.setTextContent("费用产生时间")
            tvFirstBusinessTypeValue.setOnClickListener(this@FeeFilterDialog)
            tvSecondBusinessTypeValue.setOnClickListener(this@FeeFilterDialog)
            tvStartDate.setOnClickListener(this@FeeFilterDialog)
            tvEndDate.setOnClickListener(this@FeeFilterDialog)
            tvReset.setOnClickListener(this@FeeFilterDialog)
            confirmTv.setOnClickListener(this@FeeFilterDialog)
        }
        bindFilters()
    }

    private fun bindFilters() {
        mDataBind.apply {
            // Grades
            tagBusinessLevel.setAdapter(StringTagAdapter(gradeItems.map { it.first }, mLayoutInflater))
            tagBusinessLevel.setOnSelectListener { selectedSet ->
                onGradeSelected(selectedSet)
            }

            // Statuses
            tagBusinessStatus.setAdapter(StringTagAdapter(statusItems.map { it.first }, mLayoutInflater))
            tagBusinessStatus.setOnSelectListener { selectedSet ->
                onStatusSelected(selectedSet)
            }
        }
        // Cost types
        mCommonViewModel.dictionary.value?.let {
            bindCostTypes()
        } ?: mCommonViewModel.getDictionary()
        // Rebinds the cost tags on every dictionary emission, replacing the adapter and the
        // listener each time.
        mCommonViewModel.dictionary.observe(this) {
            bindCostTypes()
        }
    }

    private fun onGradeSelected(selectedSet: MutableSet<Int>?) {
        // A null set clears the grade filter. A non-null but empty set instead stores an empty
        // list.
        if (selectedSet == null) {
            feeViewModel.queryLiveData.value?.grades = null
        } else {
            // Maps selected positions back to values, e.g. the set {0, 2} collects the second
            // element of gradeItems[0] and gradeItems[2], in option order.
            val tempList = mutableListOf<String>()
            gradeItems.forEachIndexed { index, pair ->
                if (selectedSet.contains(index)) tempList.add(pair.second)
            }
            // This mutates the query in place without setting the LiveData, so observers are not
            // notified. If the query value is null, the choice is silently dropped.
            feeViewModel.queryLiveData.value?.grades = tempList
        }
    }

    private fun onStatusSelected(selectedSet: MutableSet<Int>?) {
        if (selectedSet == null) {
            feeViewModel.queryLiveData.value?.statuses = null
        } else {
            val tempList = mutableListOf<String>()
            statusItems.forEachIndexed { index, pair ->
                if (selectedSet.contains(index)) tempList.add(pair.second)
            }
            feeViewModel.queryLiveData.value?.statuses = tempList
        }
    }

    private fun bindCostTypes() {
        // Any missing level of the dictionary, or an empty item list, leaves the cost tags as they
        // were.
        val dictionary = mCommonViewModel.dictionary.value ?: return
        val projectCostType = dictionary.PROJECT_COST_TYPE ?: return
        val rawItems = projectCostType.items ?: return
        if (rawItems.isEmpty()) return

        val adapter = StringTagAdapter(rawItems.map { it.name }, mLayoutInflater)
        mDataBind.tagFeeType.setAdapter(adapter)
        mDataBind.tagFeeType.setOnSelectListener { selectedSet ->
            onCostTypeSelected(projectCostType, selectedSet)
        }
    }

    /**
     * Tag positions match projectCostType.items because the adapter labels were built from that
     * same list in the same order.
     */
    private fun onCostTypeSelected(projectCostType: AppDictionary.SubClass, selectedSet: MutableSet<Int>?) {
        if (selectedSet == null) {
            feeViewModel.queryLiveData.value?.costTypeValues = null
            return
        }
        val selectedValues = mutableListOf<String>()
        projectCostType.items?.forEachIndexed { index, item ->
            if (selectedSet.contains(index)) {
                selectedValues.add(item.value)
            }
        }
        feeViewModel.queryLiveData.value?.costTypeValues = selectedValues
    }

    /**
     * Nothing opens while the cached list is null. An empty list only shows a toast.
     */
    private fun showFirstLevelDialog() {
        addViewModel.firstFormats.value?.let { formats ->
            if (formats.isEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val nameAndValueBeans = formats.map { format ->
                NameAndValueBean(format.formatName, format.formatId).apply {
                    // Pre-checks the entry whose id equals the current first-level choice.
                    checkState = TextUtils.equals(feeViewModel.queryLiveData.value?.firstFormatId, format.formatId)
                }
            }
            val list = mutableListOf<NameAndValueBean>().apply { addAll(nameAndValueBeans) }
            SearchSelectDialog(list, true, "",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        // Only the first checked bean is used, so the first level holds at most
                        // one id.
                        val tmpList = list.filter { it.checkState }
                        if (tmpList.isNotEmpty()) {
                            val bean = tmpList[0]
                            // Switching from one non-empty first-level id to a different one
                            // invalidates the second level. Its ids, its label and its cached list
                            // are dropped, so the next tap fetches children of the new parent.
                            if (!feeViewModel.queryLiveData.value?.firstFormatId.isNullOrEmpty() && !TextUtils.equals(feeViewModel.queryLiveData.value?.firstFormatId, bean.value)) {
                                feeViewModel.queryLiveData.value?.secondFormatIds = null
                                mDataBind.tvSecondBusinessTypeValue.text = null
                                addViewModel.secondFormats.value = null
                            }
                            feeViewModel.queryLiveData.value?.firstFormatId = bean.value
                            mDataBind.tvFirstBusinessTypeValue.text = bean.name
                        } else {
                            feeViewModel.queryLiveData.value?.firstFormatId = null
                            mDataBind.tvFirstBusinessTypeValue.text = ""
                            feeViewModel.queryLiveData.value?.secondFormatIds = null
                            mDataBind.tvSecondBusinessTypeValue.text = null
                            addViewModel.secondFormats.value = null
                        }
                    }
                }, "一级分类").show(childFragmentManager)
        }
    }

    private fun showSecondLevelDialog() {
        addViewModel.secondFormats.value?.let { formats ->
            if (formats.isEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val nameAndValueBeans = formats.map { format ->
                NameAndValueBean(format.formatName, format.formatId).apply {
                    // Pre-checks every entry whose id is already in the second-level list. A null
                    // list checks nothing.
                    checkState = feeViewModel.queryLiveData.value?.secondFormatIds?.contains(format.formatId) ?: false
                }
            }
            val list = mutableListOf<NameAndValueBean>().apply { addAll(nameAndValueBeans) }
            SearchSelectDialog(list, false, "搜索",
                object : SearchSelectDialog.DismissListener {
                    override fun onDismiss() {
                        val tmpList = list.filter { it.checkState }
                        if (tmpList.isNotEmpty()) {
                            // The label is built from the whole bean list, while the query stores
                            // only the ids of the checked beans.
                            mDataBind.tvSecondBusinessTypeValue.text = getValidNameStr(list, "、")
                            feeViewModel.queryLiveData.value?.secondFormatIds = tmpList.map { it.value }
                        } else {
                            mDataBind.tvSecondBusinessTypeValue.text = null
                            feeViewModel.queryLiveData.value?.secondFormatIds = null
                        }
                    }
                }, "二级分类").show(childFragmentManager)
        }
    }

    override fun onClick(v: View) {
        mDataBind.apply {
            when (v.id) {
                R.id.tvFirstBusinessTypeValue -> {
                    // A non-null cache, even an empty one, opens the picker directly. Only a null
                    // cache triggers a fetch.
                    if (addViewModel.firstFormats.value != null) {
                        showFirstLevelDialog()
                    } else {
                        firstFormatsRequested = true
                        addViewModel.fetchFirstFormatList()
                    }
                }

                R.id.tvSecondBusinessTypeValue -> {
                    // The second level is blocked until a first-level id exists, because its fetch
                    // needs that id as parent.
                    if (feeViewModel.queryLiveData.value?.firstFormatId.isNullOrEmpty()) {
                        ToastUtils2.showInfo("请先选择一级分类")
                        return
                    }
                    if (addViewModel.secondFormats.value != null) {
                        showSecondLevelDialog()
                    } else {
                        secondFormatsRequested = true
                        // The empty-string fallback cannot be reached here, since an empty id
                        // returned above.
                        addViewModel.fetchSecondFormatList(feeViewModel.queryLiveData.value?.firstFormatId ?: "")
                    }
                }

                R.id.tvStartDate -> DatePickerUtils.showDatePicker(requireActivity(), tvStartDate)
                R.id.tvEndDate -> DatePickerUtils.showDatePicker(requireActivity(), tvEndDate)
                R.id.resetTv -> reset()
                R.id.confirmTv -> confirm(v)
            }
        }
    }

    private fun confirm(view: View) {
        // The start and end texts get the day-boundary helper with true and false respectively
        // before they are stored as the range.
        val startSrt = mDataBind.tvStartDate.textOrNull()?.let { StringUtils.appendDayBoundary(it, true) }
        val endSrt = mDataBind.tvEndDate.textOrNull()?.let { StringUtils.appendDayBoundary(it, false) }
        feeViewModel.queryLiveData.value?.startAt = startSrt
        feeViewModel.queryLiveData.value?.endAt = endSrt
        // Area bounds are stored as text, and no check is made that the minimum is not above the
        // maximum.
        feeViewModel.queryLiveData.value?.areaMin = mDataBind.etAreaMin.textOrNull()
        feeViewModel.queryLiveData.value?.areaMax = mDataBind.etAreaMax.textOrNull()
        // The query was already mutated, so the listener sees the final filter when it runs.
        onConfirmClickListener?.onClick(view)
    }

    /**
     * Calling bindFilters again gives the tag groups fresh adapters and listeners, and it adds
     * another dictionary observer.
     */
    private fun reset() {
        bindFilters()
        mDataBind.apply {
            tvStartDate.text = null
            tvEndDate.text = null
            etAreaMin.text = null
            etAreaMax.text = null
            tvFirstBusinessTypeValue.text = ""
            tvSecondBusinessTypeValue.text = ""
        }
        // The query object resets itself in place, so the host still holds the same instance.
        feeViewModel.queryLiveData.value?.reset()
        // Dropping the cached second-level list forces the next second-level tap to fetch again.
        // The first-level cache is kept, because it does not depend on any choice.
        addViewModel.secondFormats.value = null
    }
}
