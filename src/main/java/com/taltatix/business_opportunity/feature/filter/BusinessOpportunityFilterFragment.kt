/*
 * Shows a side filter panel for a business opportunity list and edits the filter request held by
 * an activity-scoped list view model. Tag toggles and the picker dialogs write into that request
 * as soon as a choice is made. Typed text and dates are copied into it only when confirm runs,
 * after which the caller's confirm listener is called. Option lists for formats, companies and
 * departments are cached in activity-scoped view models: a tap opens the dialog from the cache, or
 * sets a requested flag and starts a fetch, and the matching observer opens the dialog once the
 * list arrives. Android calls onCreate, onCreateView and onViewCreated in that order, and they set
 * the style, inflate the binding once, and then wire clicks and observers.
 */
package com.taltatix.business_opportunity.feature.filter

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.baseui.widget.address.ChooseAddressDialog
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.BusinessOpportunityEditBinding
import com.taltatix.business_opportunity.entity.request.BusinessOpportunityListRequest
import com.taltatix.business_opportunity.entity.response.BusinessAffiliatedCompanyBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityDeptBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityFormatBean
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.adapter.StringTagAdapter
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.ext.textOf
import app.ui.DatePickerUtils
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
/**
 * @description 商机过滤条件页面
 */
class BusinessOpportunityFilterFragment(
    private val isTeam: Boolean,
    val onConfirmClickListener: View.OnClickListener? = null
) : DialogFragment(), View.OnClickListener {

    /**
     * True only when the no-argument constructor built this panel, and read once in onCreate.
     */
    private var recreated = false

    /**
     * The system re-creates the panel through this. Its confirm listener, which closes the drawer
     * and reloads the list, cannot come back, so onCreate removes the panel; the list screen builds
     * a new one on the next filter tap.
     */
    constructor() : this(false, null) { recreated = true }

    /**
     * Inflated once in onCreateView and kept together with rootView. The dismiss listeners below
     * reach into it to update the shown text, so they must not run before onCreateView.
     */
    lateinit var dataBinding: BusinessOpportunityEditBinding

    /**
     * Set in initView and handed to every StringTagAdapter, so setupFilterTags, including the call
     * from reset(), must run after initView.
     */
    lateinit var mLayoutInflater: LayoutInflater
    /**
     * The order matters: the tag position reported in setupFilterTags maps index 0, 1, 2 and 3 to
     * handler, report, assist and care in that order.
     */
    private val tabTitles = listOf("我负责的", "我报备的", "我协助的", "我关注的")

    // 从 StatusHelper 获取等级和状态选项
    private val gradeOptions = StatusHelper.getLevelOptions()
    /**
     * Each option is a pair: its first part is shown as a tag and its second part is sent in the
     * request. onGradeSelected and onStatusSelected map a selected tag index back to the pair at
     * that same index.
     */
    private val statusOptions = StatusHelper.getStatusOptions()

    // 使用 activityViewModels() 共享ViewModel
    private val filterViewModel: BusinessOpportunityListViewModel by activityViewModels()
    /**
     * Both view models are scoped to the activity, so the request and the cached option lists
     * outlive this panel and are shared with other fragments of that activity. A new panel
     * therefore sees the lists that were already fetched.
     */
    private val addViewModel: CreateBusinessOpportunityViewModel by activityViewModels()
    
    // 保存已选中的联系人
    private var selectedContacts: ArrayList<ContactListBean>? = null
    /**
     * Each of these four flags means that a tap found no cached list and started a fetch. The
     * matching observer in initData opens its dialog only while the flag is set and clears the
     * flag first, so each tap opens at most one dialog.
     */
    private var companiesRequested = false
    private var firstFormatsRequested = false
    private var secondFormatsRequested = false
    private var departmentsRequested = false

    // SearchSelectDialog 的 DismissListener 实现
    private class FirstFormatDismissListener(
        private val list: List<NameAndValueBean>,
        private val fragment: BusinessOpportunityFilterFragment
    ) : SearchSelectDialog.DismissListener {

        /**
         * The dialog is single-choice, so only the first checked item is taken. Example: if the
         * stored id is "A" and "B" is picked, the chosen second-level ids, their text and the
         * cached second-level list are all cleared, because that list was fetched for "A". Picking
         * "A" again keeps them. If nothing is checked, the first-level and second-level state are
         * both cleared.
         */
        override fun onDismiss() {
            val selected = list.filter { it.checkState }
            if (selected.isNotEmpty()) {
                val item = selected[0]
                // The ids are compared only when a first-level id was already stored; with none
                // stored, the second-level state is left as it is.
                if (!fragment.filterViewModel.listRequest.value?.firstFormatId.isNullOrEmpty()) {
                    // 一级分类变化时清空已选的二级分类
                    if (!TextUtils.equals(fragment.filterViewModel.listRequest.value?.firstFormatId, item.value)) {
                        fragment.filterViewModel.listRequest.value?.secondFormatIds = null
                        fragment.dataBinding.secondBusinessTypeValueText.setText(null)
                        fragment.addViewModel.secondFormats.value = null
                    }
                }
                fragment.filterViewModel.listRequest.value?.firstFormatId = item.value
                fragment.dataBinding.firstBusinessTypeValueText.setText(item.name)
            } else {
                fragment.filterViewModel.listRequest.value?.firstFormatId = null
                fragment.dataBinding.firstBusinessTypeValueText.setText("")
                fragment.filterViewModel.listRequest.value?.secondFormatIds = null
                fragment.dataBinding.secondBusinessTypeValueText.setText(null)
                fragment.addViewModel.secondFormats.value = null
            }
        }
    }

    // SearchSelectDialog 的 DismissListener 实现
    private class DepartmentDismissListener(
        private val list: List<NameAndValueBean>,
        private val fragment: BusinessOpportunityFilterFragment
    ) : SearchSelectDialog.DismissListener {
        
        /**
         * Multi-choice: the text comes from getValidNameStr over the whole list, joined with "、",
         * while the request gets the value of every checked item. Unchecking every item sets
         * departmentIds to null rather than to an empty list.
         */
        override fun onDismiss() {
            val selected = list.filter { it.checkState }
            if (selected.isNotEmpty()) {
                fragment.dataBinding.deptText.setText(list.getValidNameStr("、"))
                fragment.filterViewModel.listRequest.value?.departmentIds = selected.map { it.value }
            } else {
                fragment.dataBinding.deptText.setText(null)
                fragment.filterViewModel.listRequest.value?.departmentIds = null
            }
        }
    }

    // SearchSelectDialog 的 DismissListener 实现
    private class SecondFormatDismissListener(
        private val list: List<NameAndValueBean>,
        private val fragment: BusinessOpportunityFilterFragment
    ) : SearchSelectDialog.DismissListener {

        /**
         * Works like the department listener: the checked values become secondFormatIds, and an
         * empty pick stores null rather than an empty list.
         */
        override fun onDismiss() {
            val selected = list.filter { it.checkState }
            if (selected.isNotEmpty()) {
                fragment.dataBinding.secondBusinessTypeValueText.setText(list.getValidNameStr("、"))
                fragment.filterViewModel.listRequest.value?.secondFormatIds = selected.map { it.value }
            } else {
                fragment.dataBinding.secondBusinessTypeValueText.setText(null)
                fragment.filterViewModel.listRequest.value?.secondFormatIds = null
            }
        }
    }

    /**
     * Runs only after a fetch that a tap started. A null or empty result opens nothing, and
     * showCompanyDialog reads the cached value again instead of taking this argument.
     */
    private fun onCompanyListChanged(companies: List<BusinessAffiliatedCompanyBean>?) {
        if (!companies.isNullOrEmpty()) {
            showCompanyDialog()
        }
    }

    /**
     * Every view listed here routes to onClick, which dispatches on the view id, so the ids
     * matched there decide which branch each tap reaches.
     */
    private fun initView() {
        mLayoutInflater = LayoutInflater.from(requireActivity())
        dataBinding.apply {
            firstBusinessTypeValueText.setClickListener(this@BusinessOpportunityFilterFragment)
            secondBusinessTypeValueText.setClickListener(this@BusinessOpportunityFilterFragment)
            addressText.setClickListener(this@BusinessOpportunityFilterFragment)
            companyText.setClickListener(this@BusinessOpportunityFilterFragment)
            deptText.setClickListener(this@BusinessOpportunityFilterFragment)
            startDateText.setClickListener(this@BusinessOpportunityFilterFragment)
            endDateText.setClickListener(this@BusinessOpportunityFilterFragment)
            commonBusinessValueText.setClickListener(this@BusinessOpportunityFilterFragment)
            resetText.setClickListener(this@BusinessOpportunityFilterFragment)
            confirmText.setClickListener(this@BusinessOpportunityFilterFragment)
        }
        setupFilterTags()
    }

    /**
     * Builds new adapters for the three tag layouts each time it is called. reset() calls it again
     * to replace the current ones.
     */
    private fun setupFilterTags() {
        dataBinding.apply {
            // 我负责的/我报备的/我协助的/我关注的 选中状态写入请求
            quickIndexTagLayout.adapter = StringTagAdapter(
                tabTitles,
                mLayoutInflater,
                object : StringTagAdapter.OnTagCheckedListener {
                    // Each toggle writes straight into the shared request, so the flag stays set
                    // even if confirm is never pressed.
                    override fun onChecked(position: Int, isChecked: Boolean) {
                        when (position) {
                            0 -> filterViewModel.listRequest.value?.handler = isChecked
                            1 -> filterViewModel.listRequest.value?.report = isChecked
                            2 -> filterViewModel.listRequest.value?.assist = isChecked
                            3 -> filterViewModel.listRequest.value?.care = isChecked
                        }
                    }
                }
            )

            businessLevelTagLayout.adapter = StringTagAdapter(
                list = gradeOptions.map { it.first },
                mLayoutInflater = mLayoutInflater
            )
            // The listener passes a set of tag positions, and onGradeSelected translates them into
            // option values.
            businessLevelTagLayout.setOnSelectListener { selectedSet ->
                onGradeSelected(selectedSet)
            }

            businessStatusTagLayout.adapter = StringTagAdapter(
                list = statusOptions.map { it.first },
                mLayoutInflater = mLayoutInflater
            )
            businessStatusTagLayout.setOnSelectListener { selectedSet ->
                onStatusSelected(selectedSet)
            }
        }
    }

    /**
     * Pairs each option list with the onClick branch that fetches it. onClick sets the requested
     * flag before calling fetch, and the observer clears the flag before opening the dialog, so a
     * later refresh of the same list does not reopen it.
     */
    private fun initData() {
        // 监听企业列表变化
        addViewModel.affiliatedCompanies.observe(this) { companies ->
            if (companiesRequested) {
                companiesRequested = false
                onCompanyListChanged(companies)
            }
        }
        
        // A tap that has no cached data only starts a fetch, and the dialog then opens from the
        // observer when the result arrives. A value no tap asked for, such as cached data replayed
        // when the panel opens or a list set to null, opens nothing.
        addViewModel.firstFormats.observe(this) { formats ->
            if (firstFormatsRequested) {
                firstFormatsRequested = false
                onFirstFormatChanged(formats)
            }
        }
        
        addViewModel.secondFormats.observe(this) { formats ->
            if (secondFormatsRequested) {
                secondFormatsRequested = false
                onSecondFormatChanged(formats)
            }
        }
        
        filterViewModel.departmentList.observe(this) { departments ->
            if (departmentsRequested) {
                departmentsRequested = false
                onDepartmentChanged(departments)
            }
        }
    }

    /**
     * The argument is not read; the dialog takes its list from addViewModel.firstFormats.value,
     * which holds the value the observer was just given.
     */
    private fun onFirstFormatChanged(formats: List<BusinessOpportunityFormatBean>?) {
        showFirstFormatDialog()
    }

    private fun onSecondFormatChanged(formats: List<BusinessOpportunityFormatBean>?) {
        showSecondFormatDialog()
    }

    private fun onDepartmentChanged(departments: List<BusinessOpportunityDeptBean>?) {
        showDepartmentDialog()
    }

    /**
     * Null clears the filter. A set yields the values of the chosen options in option order, not
     * in the order they were picked. Example: with options [(A,"1"),(B,"2"),(C,"3")] and the set
     * {2,0}, grades becomes ["1","3"]. An empty set stores an empty list, not null.
     */
    private fun onGradeSelected(selectedSet: Set<Int>?) {
        if (selectedSet == null) {
            filterViewModel.listRequest.value?.grades = null
        } else {
            val grades = mutableListOf<String>()
            gradeOptions.forEachIndexed { index, pair ->
                if (selectedSet.contains(index)) {
                    grades.add(pair.second)
                }
            }
            filterViewModel.listRequest.value?.grades = grades
        }
    }

    /**
     * Uses the same mapping as grades: tag index i selects statusOptions[i].second. Null clears
     * statuses, and an empty set sends an empty list.
     */
    private fun onStatusSelected(selectedSet: Set<Int>?) {
        if (selectedSet == null) {
            filterViewModel.listRequest.value?.statuses = null
        } else {
            val statuses = mutableListOf<String>()
            statusOptions.forEachIndexed { index, pair ->
                if (selectedSet.contains(index)) {
                    statuses.add(pair.second)
                }
            }
            filterViewModel.listRequest.value?.statuses = statuses
        }
    }

    /**
     * Clears every visible field and the stored contacts, then resets the shared request. It also
     * drops the cached second-level list, which belongs to the old first-level pick. The cached
     * first-level formats, companies and departments stay, so the next tap opens their dialogs
     * without a fetch. No confirm listener is called here.
     */
    private fun reset() {
        dataBinding.apply {
            setupFilterTags()
            areaMinInput.setText("")
            areaMaxInput.setText("")
            addressText.setText("")
            companyText.setText("")
            businessPrincipalInput.setText("")
            businessReportPersonInput.setText("")
            businessAssistantInput.setText("")
            startDateText.setText("")
            endDateText.setText("")
            firstBusinessTypeValueText.setText("")
            secondBusinessTypeValueText.setText("")
            deptText.setText("")
            commonBusinessValueText.setText("")
            selectedContacts = null
            addViewModel.secondFormats.value = null
            
            filterViewModel.listRequest.value?.reset()
        }
    }

    /**
     * Only the typed areas, the three name inputs and the two dates are copied here, because
     * picker choices were already written when they were made. Each date goes through
     * StringUtils.appendDayBoundary, with true for the start and false for the end. When textOf
     * gives null, the let is skipped and that bound is set to null. The caller's listener runs
     * last, once the request holds every value.
     */
    private fun confirm(view: View) {
        filterViewModel.listRequest.value?.areaMax = dataBinding.areaMaxInput.textOf()
        filterViewModel.listRequest.value?.areaMin = dataBinding.areaMinInput.textOf()
        val startDate = dataBinding.startDateText.textOf()?.let { startAt ->
            StringUtils.appendDayBoundary(startAt, true)
        }
        val endDate = dataBinding.endDateText.textOf()?.let {
            StringUtils.appendDayBoundary(it, false)
        }
        filterViewModel.listRequest.value?.startAt = startDate
        filterViewModel.listRequest.value?.endAt = endDate
        filterViewModel.listRequest.value?.handlerStaffName = dataBinding.businessPrincipalInput.textOf()
        filterViewModel.listRequest.value?.reportStaffName = dataBinding.businessReportPersonInput.textOf()
        filterViewModel.listRequest.value?.assistName = dataBinding.businessAssistantInput.textOf()
        onConfirmClickListener?.onClick(view)
    }

    override fun onClick(v: View) {
        when (v.id) {
            // Any non-null cached list, even an empty one, opens the dialog path directly, and
            // showFirstFormatDialog shows a toast when the list is empty.
            R.id.mTvFirstBusinessTypeValue -> {
                // 获取一级分类
                if (addViewModel.firstFormats.value != null) {
                    // 已有数据，直接显示弹框
                    showFirstFormatDialog()
                } else {
                    // 没有数据，先获取数据
                    firstFormatsRequested = true
                    addViewModel.fetchFirstFormatList()
                }
            }
            R.id.mTvSecondBusinessTypeValue -> {
                // 获取二级分类
                val firstFormatId: String? = filterViewModel.listRequest.value?.firstFormatId
                // The second-level list depends on the chosen parent id, so without that id no
                // fetch is made and no dialog opens.
                if (firstFormatId.isNullOrEmpty()) {
                    ToastUtils2.showInfo("请先选择一级分类")
                    return
                }

                // The cache holds the list for the current first-level id, because changing that
                // id or calling reset sets the cache to null.
                if (addViewModel.secondFormats.value != null) {
                    // 已有数据，直接显示弹框
                    showSecondFormatDialog()
                } else {
                    // 没有数据，先获取数据
                    secondFormatsRequested = true
                    addViewModel.fetchSecondFormatList(firstFormatId)
                }
            }

            R.id.mTvCompany -> {
                // 获取企业抬头
                if (addViewModel.affiliatedCompanies.value != null) {
                    // 已有数据，直接显示弹框
                    showCompanyDialog()
                } else {
                    // 没有数据，先获取数据
                    companiesRequested = true
                    addViewModel.fetchAffiliatedCompanyList()
                }
            }

            R.id.mTvAddress -> {
                // 选择所在区域
                showAddressDialog()
            }

            R.id.mTvDept -> {
                // 选择部门
                if (isTeam) {
                    if (filterViewModel.departmentList.value != null) {
                        // 已有数据，直接显示弹框
                        showDepartmentDialog()
                    } else {
                        // 没有数据，先获取数据
                        departmentsRequested = true
                        filterViewModel.fetchDepartments()
                    }
                } else {
                    // 个人 - 我的：跳转到部门联系人选择页面
                    CompanyDeptListActivity.startPage(
                        this@BusinessOpportunityFilterFragment,
                        REQUEST_CODE_SELECT,
                        false,
                        selectedContacts
                    )
                }
            }

            R.id.mTvCommonBusinessValue -> {
                // 选择是否为常用商机
                val companyList = listOf(
                    NameAndValueBean("是", "1"),
                    NameAndValueBean("否", "0")
                )
                // The options map "是" to "1" and "否" to "0", and common becomes true only for "1".
                // No pick in this dialog sets common back to null.
                val dialog = ContactPickerDialog(companyList.toMutableList(), object :
                    ContactPickerDialog.SelectionListener {
                    override fun onItemSelected(item: NameAndValueBean) {
                        dataBinding.commonBusinessValueText.setText(item.name)
                        filterViewModel.listRequest.value?.common = item.value.equals("1")
                    }
                }, false)
                dialog.show(childFragmentManager)
            }

            R.id.mTvStartDate -> {
                // The date picker is given the text view itself, and the date is read back from
                // that view only in confirm.
                DatePickerUtils.showDatePicker(
                    requireActivity(),
                    dataBinding.startDateText,
                )
            }
            R.id.mTvEndDate -> {
                DatePickerUtils.showDatePicker(
                    requireActivity(),
                    dataBinding.endDateText,
                )
            }
            R.id.resetTv -> {
                reset()
            }
            R.id.confirmTv -> {
                confirm(v)
            }
        }
    }

    private fun showAddressDialog() {
        val dialog = ChooseAddressDialog(null, object : ChooseAddressDialog.OnConfirmListener {
            override fun onConfirm(areas: List<AreaBean>) {
                // The codes of an earlier pick are cleared first, so levels not picked now send no
                // code; when areas is empty, the text is cleared and no area code is sent.
                filterViewModel.listRequest.value?.apply {
                    provinceCode = null
                    cityCode = null
                    districtCode = null
                }
                // The area names are joined with single spaces, and the codes are taken by
                // position: index 0 is province, 1 is city and 2 is district. A fourth or later
                // area adds only to the text. Example: [Guangdong, Shenzhen] gives the text
                // "Guangdong Shenzhen", sets provinceCode and cityCode, and leaves districtCode
                // null.
                var areaDetail = ""
                if (areas.isNotEmpty()) {
                    // 提取省市区代码
                    areas.forEachIndexed { index, area ->
                        areaDetail += if (index == 0) area.name else " ${area.name}"
                        when (index) {
                            0 -> filterViewModel.listRequest.value?.provinceCode = area.areaCode
                            1 -> filterViewModel.listRequest.value?.cityCode = area.areaCode
                            2 -> filterViewModel.listRequest.value?.districtCode = area.areaCode
                        }
                    }
                }
                dataBinding.addressText.setText(areaDetail)
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Builds the choice list from the cached companies, with a missing companyId becoming an
     * empty-string value. A pick replaces companyIds with a one-element list. If there is no cache
     * or the list is empty, nothing is shown.
     */
    private fun showCompanyDialog() {
        addViewModel.affiliatedCompanies.value?.let { list ->
            if (list.isNotEmpty()) {
                val companyList = mutableListOf<NameAndValueBean>()
                list.forEach { company ->
                    companyList.add(NameAndValueBean(company.name, company.companyId ?: ""))
                }
                val dialog = ContactPickerDialog(companyList.toMutableList(), object :
                    ContactPickerDialog.SelectionListener {
                    override fun onItemSelected(item: NameAndValueBean) {
                        dataBinding.companyText.setText(item.name)
                        filterViewModel.listRequest.value?.companyIds = listOf(item.value)
                    }
                }, false, false)
                dialog.show(childFragmentManager)
            }
        }
    }
    private fun showFirstFormatDialog() {
        addViewModel.firstFormats.value?.let { list ->
            if (list.isNullOrEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val firstFormatList = list.map { bean ->
                NameAndValueBean(bean.formatName, bean.formatId).apply {
                    // The item whose formatId equals the stored firstFormatId starts checked, so
                    // reopening the dialog shows the earlier pick.
                    checkState = filterViewModel.listRequest.value?.firstFormatId.equals(bean.formatId)
                }
            }.toMutableList()
            // The dismiss listener gets the same list the dialog shows, so it reads the checkState
            // of those items after the dialog closes.
            val dialog = SearchSelectDialog(
                list = firstFormatList,
                singleChoice = true,
                hint = "",
                dismissListener = FirstFormatDismissListener(firstFormatList, this@BusinessOpportunityFilterFragment),
                title = "一级分类"
            )
            dialog.show(childFragmentManager)
        }
    }

    private fun showSecondFormatDialog() {
        // 显示二级分类初始弹框
        addViewModel.secondFormats.value?.let { list ->
            if (list.isNullOrEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val secondFormats = list.map { bean ->
                NameAndValueBean(bean.formatName, bean.formatId).apply {
                    // Items whose id is in secondFormatIds start checked. When no ids are stored,
                    // every item starts unchecked.
                    checkState = filterViewModel.listRequest.value?.secondFormatIds?.contains(bean.formatId) ?: false
                }
            }.toMutableList()
            val dialog = SearchSelectDialog(
                list = secondFormats,
                singleChoice = false,
                hint = "搜索",
                dismissListener = SecondFormatDismissListener(secondFormats, this@BusinessOpportunityFilterFragment),
                title = "二级分类"
            )
            dialog.show(childFragmentManager)
        }
    }

    private fun showDepartmentDialog() {
        // 显示部门选择弹框
        filterViewModel.departmentList.value?.let { list ->
            if (list.isNullOrEmpty()) {
                // Unlike the two format dialogs, an empty department list returns without a toast.
                return
            }
            
            val departmentItems = list.map { bean ->
                NameAndValueBean(bean.departmentName, bean.departmentId ?: "").apply {
                    checkState = filterViewModel.listRequest.value?.departmentIds?.contains(bean.departmentId) ?: false
                }
            }.toMutableList()
            
            val dialog = SearchSelectDialog(
                list = departmentItems,
                singleChoice = false,
                hint = "搜索",
                dismissListener = DepartmentDismissListener(departmentItems, this@BusinessOpportunityFilterFragment),
                title = ""
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Holds the inflated view across calls to onCreateView, so the same binding and its field
     * contents are reused.
     */
    private var rootView: View? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FilterDialogStyle)
        // A panel rebuilt through the no-argument constructor removes itself here, once the style
        // is set. dismissAllowingStateLoss does not throw when the state has already been saved.
        if (recreated) dismissAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The layout is inflated only on the first call, and later calls return the saved root
        // with its typed text and selections intact.
        if (rootView == null) {
            dataBinding = DataBindingUtil.inflate(inflater, R.layout.business_opportunity_edit, container, false)
            dataBinding.lifecycleOwner = this
            rootView = dataBinding.root
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            val dialog = it
            dialog.setCanceledOnTouchOutside(true)
            
            // 设置对话框大小和位置 - 侧滑面板样式
            val window = dialog.window
            window?.let { windowLocal ->
                val screenWidth = DensityUtil.getScreenSize(windowLocal)[0]
                windowLocal.setGravity(Gravity.TOP or Gravity.END)
                windowLocal.setWindowAnimations(R.style.DialogRightAnimation)
                windowLocal.setLayout((screenWidth / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run before initData, and it sets mLayoutInflater before setupFilterTags
        // uses it. Both run each time the view is created.
        initView()
        initData()
    }

    /**
     * 部门联系人选择结果处理
     * 适用于从部门联系人选择页面返回的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for REQUEST_CODE_SELECT that carries "key_item_list" is
        // handled. The whole list, even an empty one, is kept in selectedContacts for the next
        // launch. The text and departmentIds change only when the list is non-empty, so an empty
        // result leaves the previous filter in place. Department ids are taken from each contact's
        // originalId.
        if (resultCode == android.app.Activity.RESULT_OK && requestCode == REQUEST_CODE_SELECT && data != null && data.hasExtra("key_item_list")) {
            val selectedList = data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
            // 保存选中的联系人
            selectedContacts = selectedList
            if (selectedList.isNotEmpty()) {
                // 显示选中的联系人名称
                val contactNames = selectedList.map { it.name }.joinToString(",")
                dataBinding.deptText.setText(contactNames)
                // 更新 filterViewModel 中的部门 ID
                filterViewModel.listRequest.value?.departmentIds = selectedList.map { it.originalId }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // dataBinding is lateinit, so this guard covers a fragment destroyed before onCreateView
        // assigned it.
        if (::dataBinding.isInitialized) {
            dataBinding.unbind()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * 选择部门联系人的请求码
         */
        const val REQUEST_CODE_SELECT = 1
    }
}
