/*
 * Provides a form for creating or editing one business opportunity, working against
 * CreateBusinessOpportunityViewModel.currentOpportunity. In edit mode, the activity-scoped detail
 * bean is made currentOpportunity and is copied into the views by fillForm. Pickers, both dialogs
 * and result-returning activities, write their choices straight into currentOpportunity. Typed
 * fields, contacts and staff tags are copied in only by collectFormData at submit time. submit
 * validates the form and requests a permit list, and that list's observer either shows the
 * blocking reasons or calls submitForm, which adds or updates the record. Typing a project name
 * triggers a duplicate-name search shown in llCommunityList, and the location row opens a web map
 * picker centred on a saved or device position.
 */
package com.taltatix.business_opportunity.feature.detail.edit

import android.app.Activity
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.baseui.comm.org.BusinessOpportunityOrgListActivity
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.baseui.widget.PlaceholderView
import com.taltatix.baseui.widget.address.ChooseAddressDialog
import com.taltatix.baseui.widget.dialog.ContactPickerDialog
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.business_opportunity.R
import com.taltatix.business_opportunity.binding.AddBusinessBinding
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityAssistUserBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityContactUserBean
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.feature.adapter.AssistUserTagAdapter
import com.taltatix.business_opportunity.feature.adapter.ContactUserAdapter
import com.taltatix.business_opportunity.feature.add.CreateBusinessOpportunityViewModel
import com.taltatix.business_opportunity.feature.detail.list.BusinessOpportunityListAdapter
import com.taltatix.business_opportunity.feature.dialog.ReasonListDialog
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import com.taltatix.business_opportunity.feature.list.BusinessOpportunityListViewModel
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.entity.BusinessLocationPoiBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.AreaBean
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.utils.location.CoordTransform
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.basecore.util.hideKeyboard
import com.pelmeza.basecore.util.setImmersive
import com.pelmeza.basecore.utils.location.KQLocationClient
import app.common.util.requestLocationFromFragment
import app.base.fragment.BaseDataBindingFragment
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * This fragment is both the click listener for every view passed to setClickListeners and the
 * callback of mLocationClient. Every handled tap therefore lands in onClick, and every location
 * fix lands in onGetLocation.
 */
class BusinessOpportunityDetailFragment : BaseDataBindingFragment<AddBusinessBinding>(),
    View.OnClickListener, KQLocationClient.LocationCallback {


    companion object {
        /**
         * type true, the default, means create mode. False means edit mode, where the form follows
         * the activity's detail bean.
         */
        fun newInstance(id: String, type: Boolean = true) =
            BusinessOpportunityDetailFragment().apply {
                arguments = Bundle().apply {
                    putString("key_id", id)
                    putBoolean("type", type)
                }
            }
    }

    /**
     * This is created and registered as a lifecycle observer in initView, so it exists before any
     * tap can request a location.
     */
    private lateinit var mLocationClient: KQLocationClient
    /**
     * Holds the last fix received. Once it is set, tapping the location row reuses it and skips
     * both the permission request and a new fix.
     */
    private var locationResult: KQLocationClient.LocationResult? = null


    private var businessId: String? = null
    private lateinit var mContactListAdapter: ContactUserAdapter
    private lateinit var mIntroductionListAdapter: ContactUserAdapter
    /**
     * These stay null until a selection is made or fillForm sets staff. While the responsibility
     * or report adapter is null, collectFormData leaves the matching handler or report fields as
     * they are.
     */
    private var responsibilityAdapter: AssistUserTagAdapter? = null
    private var assistAdapter: AssistUserTagAdapter? = null
    /**
     * Mirrors the assistant tags. It is passed to the org picker as the preselection and read by
     * collectFormData to build assists. It is null until the first setAssistStaffs call.
     */
    private var assistStaffList: ArrayList<ContactListBean.StaffBean>? = null


    private var reportAdapter: AssistUserTagAdapter? = null
    private lateinit var opportunitySearchListAdapter: BusinessOpportunityListAdapter

    /**
     * The base fragment gets the create view model. The detail view model is scoped to the
     * activity, so this fragment sees the record that its host loaded.
     */
    override fun getViewModel(): CreateBusinessOpportunityViewModel = addViewModel

    private val addViewModel: CreateBusinessOpportunityViewModel by viewModel()
    private val detailViewModel: BusinessOpportunityListViewModel by activityViewModels()

    override fun getLayoutRes(): Int = R.layout.add_business

    /**
     * Observers are attached by subscribe once the base data setup has run.
     */
    override fun initData() {
        super.initData()
        subscribe()
    }

    private var createMode: Boolean = true
    override fun initView() {
        businessId = arguments?.getString("key_id")
        // A missing argument falls back to create mode.
        createMode = arguments?.getBoolean("type") ?: true
        mLocationClient = KQLocationClient(requireContext(), this)
        lifecycle.addObserver(mLocationClient)

        mDataBind.apply {
            // Limits the area input to two decimal places.
            PriceFormatter.setMaxDecimalLength(tvBusinessArea, 2)
            rvContactPerson.apply {
                layoutManager = LinearLayoutManager(requireContext())
                mContactListAdapter = ContactUserAdapter()
                // Only taps on a row's delete view are acted on, through onContactItemChildClick.
                // Other child clicks are ignored there.
                mContactListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    onContactItemChildClick(adapter, view, position)
                }
                adapter = mContactListAdapter
            }
            rvIntroductionPerson.apply {
                layoutManager = LinearLayoutManager(requireContext())
                mIntroductionListAdapter = ContactUserAdapter()
                mIntroductionListAdapter.setOnItemChildClickListener { adapter, view, position ->
                    onIntroductionItemChildClick(adapter, view, position)
                }
                adapter = mIntroductionListAdapter
            }
            // Every view listed here is routed to onClick, which dispatches on the view id.
            setClickListeners(
                tvBaseInfo,
                llBusinessFirstType,
                llBusinessSecondType,
                ivAddSource,
                tvDelSource,
                tvAddContactPersonWithCount,
                ivAddContactPerson,
                tvAddIntroductionPersonWithCount,
                ivAddIntroductionPerson,
                tvResponsibilityPerson,
                ivAddResponsibilityPerson,
                ivAddAssistantPerson,
                tvReportPersonInfo,
                ivReportPerson,
                llLocation,
                includeAddSource.llSourceFromCollect,
                includeAddSource.llSourceFromCollectCompany,
                llCity,
                llDepartment,
                llGrade,
                llState
            )
            etProjectName.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

                override fun afterTextChanged(editable: Editable?) {
                    // Every change to the project name reaches searchChange, including the setText
                    // inside fillForm. subscribe routes searchInputResultValue to
                    // onSearchInputChanged, which decides whether to search.
                    addViewModel.searchChange(editable?.toString() ?: "")
                }
            })
            tvCloseTip.setClickListener(this@BusinessOpportunityDetailFragment)

            // This list holds existing opportunities with a similar name. It is shown by
            // showCommunityList and hidden by hideCommunityList.
            rvCommunityList.apply {
                layoutManager = LinearLayoutManager(requireContext())
                opportunitySearchListAdapter = BusinessOpportunityListAdapter()
                adapter = opportunitySearchListAdapter
            }

        }
    }

    /**
     * Returns true when the press was used to close the duplicate list. A false result leaves back
     * handling to the caller.
     */
    fun onBackPressed(): Boolean {
        if (mDataBind.llCommunityList.visibility == View.VISIBLE) {
            hideCommunityList()
            return true
        }
        return false
    }

    override fun onClick(v: View) {
        val binding = mDataBind
        when (v.id) {
            R.id.tvCloseTip -> hideCommunityList()
            // Each section header flips its arrow and toggles the visibility of its section.
            R.id.tvBaseInfo -> {
                binding.tvBaseInfo.toggleIconRotation()
                binding.llBaseInfo.visibility =
                    if (binding.llBaseInfo.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // The first-level list is fetched only while it has not been loaded. When it arrives,
            // the firstFormats observer opens the picker, and later taps open it directly from the
            // cached value.
            R.id.mLLBusinessFirstType -> {
                if (addViewModel.firstFormats.value != null) {
                    showFirstFormatPicker()
                } else {
                    addViewModel.fetchFirstFormatList()
                }
            }

            // This needs a first level to be chosen first. showFirstFormatPicker resets
            // secondFormats to null when the first level changes, so the next tap here fetches the
            // list again for the new parent.
            R.id.mLLBusinessSecondType -> {
                val firstFormatId = addViewModel.currentOpportunity.value?.firstFormatId
                if (firstFormatId.isNullOrEmpty()) {
                    ToastUtils2.showInfo("请先选择一级分类")
                    return
                }
                if (addViewModel.secondFormats.value != null) {
                    showSecondFormatPicker()
                } else {
                    addViewModel.fetchSecondFormatList(firstFormatId)
                }
            }

            // The source section is only shown or hidden here. collectFormData checks whether
            // ivAddSource is visible to decide whether the source fields are submitted or cleared.
            R.id.ivAddSource -> {
                binding.ivAddSource.visibility = View.GONE
                binding.tvDelSource.visibility = View.VISIBLE
                binding.includeAddSource.llAddSourceRoot.visibility = View.VISIBLE
            }

            R.id.tvDelSource -> {
                binding.ivAddSource.visibility = View.VISIBLE
                binding.tvDelSource.visibility = View.GONE
                binding.includeAddSource.llAddSourceRoot.visibility = View.GONE
            }

            // Appends a blank contact, built with the flag true, and updates the count label. The
            // intermediary case below does the same with the flag false.
            R.id.mIvAddContactPerson, R.id.mTvAddContactPersonaWithCount -> {
                mContactListAdapter.addData(BusinessOpportunityContactUserBean.newContactUserBean(true))
                updateContactCountLabel()
            }

            R.id.mIvAddIntroductionPerson, R.id.mTvAddIntroductionPersonaWithCount -> {
                mIntroductionListAdapter.addData(BusinessOpportunityContactUserBean.newContactUserBean(false))
                updateIntroductionCountLabel()
            }

            R.id.tvResponsibilityPerson -> {
                binding.tvResponsibilityPerson.toggleIconRotation()
                binding.llResponsibilityPerson.visibility =
                    if (binding.llResponsibilityPerson.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            // The responsibility and report pickers open with true and no preselection. The
            // assistant picker opens with false and the current assistStaffList.
            R.id.mIvAddResponsibilityPerson -> {
                responsibilityLauncher.launch(
                    BusinessOpportunityOrgListActivity.getRequestIntent(
                        requireActivity(),
                        true
                    )
                )
            }

            R.id.mIvAddAssistantPerson -> {
                assistLauncher.launch(
                    BusinessOpportunityOrgListActivity.getRequestIntent(
                        requireActivity(),
                        false,
                        assistStaffList
                    )
                )
            }

            R.id.tvReportPersonInfo -> {
                binding.tvReportPersonInfo.toggleIconRotation()
                binding.llReportPerson.visibility =
                    if (binding.llReportPerson.visibility == View.VISIBLE) View.GONE else View.VISIBLE
            }

            R.id.mIvReportPerson -> {
                reportLauncher.launch(
                    BusinessOpportunityOrgListActivity.getRequestIntent(
                        requireActivity(),
                        true
                    )
                )
            }

            // The first tap requests permission and a fix, and the fix then opens the picker
            // through onGetLocation. Later taps replay the cached fix.
            R.id.mLLLocation -> {
                if (locationResult != null) {
                    onGetLocation(locationResult!!)
                } else {
                    requestLocationPermission()
                }
            }

            // A yes/no choice. Value "1" sets company to true and shows the company row, while "0"
            // sets it to false and hides the row.
            R.id.mLLSourceFromCollect -> {
                val list = mutableListOf(
                    NameAndValueBean("是", "1"), NameAndValueBean("否", "0")
                )
                val dialog = ContactPickerDialog(
                    list,
                    object : ContactPickerDialog.SelectionListener {
                        override fun onItemSelected(user: NameAndValueBean) {
                            binding.includeAddSource.tvIsCompany.text = user.name
                            addViewModel.currentOpportunity.value?.company =
                                TextUtils.equals(user.value, "1")
                            binding.includeAddSource.llSourceFromCollectCompany.visibility =
                                if (addViewModel.currentOpportunity.value?.company == true) View.VISIBLE else View.GONE
                        }
                    },
                    false,
                    false
                )
                dialog.show(childFragmentManager)
            }

            // Same lazy pattern as the first level: fetch once, after which the
            // affiliatedCompanies observer opens the picker.
            R.id.mLLSourceFromCollectCompany -> {
                if (addViewModel.affiliatedCompanies.value != null) {
                    showAffiliatedCompanyPicker()
                } else {
                    addViewModel.fetchAffiliatedCompanyList()
                }
            }

            R.id.mLLDepartment -> {
                departmentLauncher.launch(
                    CompanyDeptListActivity.getIntent(
                        requireActivity(),
                        true,
                        null
                    )
                )
            }

            // The opportunity stores the option's value, not its label. fillForm maps the value
            // back to a label through gradeOptions, and the state picker below works the same way
            // with statusOptions.
            R.id.mLLGrade -> {
                val options = gradeOptions.map { NameAndValueBean(it.first, it.second) }
                val dialog = ContactPickerDialog(
                    options.toMutableList(),
                    object : ContactPickerDialog.SelectionListener {
                        override fun onItemSelected(user: NameAndValueBean) {
                            binding.tvGrade.text = user.name
                            addViewModel.currentOpportunity.value?.businessGrade = user.value
                        }
                    },
                    title = "选择定位档次"
                )
                dialog.show(childFragmentManager)
            }

            R.id.mLLState -> {
                val options = statusOptions.map { NameAndValueBean(it.first, it.second) }
                val dialog = ContactPickerDialog(
                    options.toMutableList(),
                    object : ContactPickerDialog.SelectionListener {
                        override fun onItemSelected(user: NameAndValueBean) {
                            binding.tvState.text = user.name
                            addViewModel.currentOpportunity.value?.opportunityStatus = user.value
                        }
                    },
                    title = "选择商机状态"
                )
                dialog.show(childFragmentManager)
            }

            R.id.mLLCity -> {
                showAddressPicker()
            }
        }
    }


    /**
     * The web picker returns a BusinessLocationPoiBean under "key_bean". Its coordinates are
     * converted from WGS-84 to BD-09 and written back into the bean, so the stored strings and
     * latLngShow both use the converted pair.
     */
    private val locationLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data = result.data
                if (data?.hasExtra("key_bean") == true) {
                    val bean =
                        data.getSerializableExtra("key_bean") as BusinessLocationPoiBean
                    // The returned array holds latitude at index 0 and longitude at index 1.
                    val coord = CoordTransform.wgs84ToBd09(bean.latitude, bean.longitude)
                    bean.latitude = coord[0]
                    bean.longitude = coord[1]
                    addViewModel.currentOpportunity.value?.latitude = bean.latitude.toString()
                    addViewModel.currentOpportunity.value?.longitude = bean.longitude.toString()
                    mDataBind.tvBusinessLocation.text = bean.latLngShow()
                }
            }
        }

    private fun openLocationPicker(url: String) {
        // Opens the map page inside AgentWebActivity under a fixed title, with refresh disabled
        // and the user-agent and auth-code flags passed as extras.
        locationLauncher.launch(Intent(requireContext(), AgentWebActivity::class.java).apply {
            putExtra("web_url", url)
            putExtra("web_title", "选择地点")
            putExtra("show_title", true)
            putExtra("key_web_can_refresh", false)
            putExtra("key_set_user_agent", true)
            putExtra("KEY_FLAG_SECURE", false)
            putExtra("KEY_NEED_AUTHCODE", true)
        })
    }

    /**
     * The first three levels set province, city and district codes. Deeper levels only extend the
     * text. For example, "A", "B", "C" give "A B C". The codes of an earlier pick are cleared
     * first, so an empty result clears the text and every code.
     */
    private fun showAddressPicker() {
        clearFocusAndHideKeyboard()
        ChooseAddressDialog(null, object : ChooseAddressDialog.OnConfirmListener {
            override fun onConfirm(result: List<AreaBean>) {
                addViewModel.currentOpportunity.value?.apply {
                    provinceCode = null
                    cityCode = null
                    districtCode = null
                }
                var fullAddress = ""
                if (result.isNotEmpty()) {
                    result.forEachIndexed { index, areaBean ->
                        fullAddress = if (index == 0) "$fullAddress${areaBean.name}"
                        else "$fullAddress ${areaBean.name}"
                        when (index) {
                            0 -> {
                                addViewModel.currentOpportunity.value?.provinceCode = areaBean.areaCode
                            }
                            1 -> {
                                addViewModel.currentOpportunity.value?.cityCode = areaBean.areaCode
                            }
                            2 -> {
                                addViewModel.currentOpportunity.value?.districtCode = areaBean.areaCode
                            }
                        }
                    }
                }
                mDataBind.tvCity.text = fullAddress
            }
        }).show(childFragmentManager)
    }

    /**
     * Once permission is granted, a loading indicator appears and the location restarts.
     * onGetLocation dismisses the indicator when the fix arrives.
     */
    private fun requestLocationPermission() {
        requestLocationFromFragment(
            this,
            "创建商机需要定位权限，是否允许？"
        ) {
            showLoading()
            mLocationClient.restartLocation()
        }
    }

    /**
     * Each staff picker returns an ArrayList of StaffBean under "key_item_list". A cancelled
     * result or a missing extra leaves the current tags untouched.
     */
    private val responsibilityLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("key_item_list")) {
                        val staffList =
                            data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
                        setResponsibilityStaffs(staffList, true)
                    }
                }
            }
        }

    private val assistLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("key_item_list")) {
                        val staffList =
                            data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
                        setAssistStaffs(staffList, true)
                    }
                }
            }
        }

    private val reportLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("key_item_list")) {
                        val staffList =
                            data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean.StaffBean>
                        setReportStaffs(staffList, true)
                    }
                }
            }
        }


    /**
     * Only the first returned department is used. An empty list changes nothing.
     */
    private val departmentLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                result.data?.let { data ->
                    if (data.hasExtra("key_item_list")) {
                        val departmentList =
                            data.getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
                        if (departmentList.isNotEmpty()) {
                            val department = departmentList[0]
                            mDataBind.tvBusinessBelongGroup.text = department.name
                            addViewModel.currentOpportunity.value?.departmentId =
                                department.originalId
                            addViewModel.currentOpportunity.value?.departmentName = department.name
                        }
                    }
                }
            }
        }


    /**
     * The option whose value equals the current firstFormatId is pre-checked. This is called both
     * by the click handler and by the firstFormats observer.
     */
    private fun showFirstFormatPicker() {
        clearFocusAndHideKeyboard()
        addViewModel.firstFormats.value?.let { list ->
            if (list.isEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val options = list.map { NameAndValueBean(it.formatName, it.formatId) }
            addViewModel.currentOpportunity.value?.firstFormatId?.let { id ->
                options.forEach { option -> if (TextUtils.equals(option.value, id)) option.checkState = true }
            }
            val dialog = ContactPickerDialog(
                options.toMutableList(),
                object : ContactPickerDialog.SelectionListener {
                    override fun onItemSelected(user: NameAndValueBean) {
                        mDataBind.tvBusinessFirstType.text = user.name
                        // a different first category invalidates the chosen second category
                        if (!TextUtils.equals(addViewModel.currentOpportunity.value?.firstFormatId, user.value)) {
                            mDataBind.tvSecondType.text = ""
                            addViewModel.currentOpportunity.value?.secondFormatId = null
                            addViewModel.secondFormats.value = null
                        }
                        // The id is written after the comparison above, which is why that
                        // comparison still sees the previous first level.
                        addViewModel.currentOpportunity.value?.firstFormatId = user.value
                    }
                },
                true,
                false,
                title = "一级分类"
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Pre-checks the current second level the same way. A choice stores only the id and the label.
     */
    private fun showSecondFormatPicker() {
        clearFocusAndHideKeyboard()
        addViewModel.secondFormats.value?.let { list ->
            if (list.isEmpty()) {
                ToastUtils2.showInfo("暂无数据")
                return
            }
            val options = list.map { NameAndValueBean(it.formatName, it.formatId) }
            addViewModel.currentOpportunity.value?.secondFormatId?.let { id ->
                options.forEach { option -> if (TextUtils.equals(option.value, id)) option.checkState = true }
            }
            val dialog = ContactPickerDialog(
                options.toMutableList(),
                object : ContactPickerDialog.SelectionListener {
                    override fun onItemSelected(user: NameAndValueBean) {
                        mDataBind.tvSecondType.text = user.name
                        addViewModel.currentOpportunity.value?.secondFormatId = user.value
                    }
                },
                true,
                false,
                title = "二级分类"
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Opened only by the teamList observer. A choice writes the department id and name, the same
     * fields used by the department pickers.
     */
    private fun showTeamPicker() {
        clearFocusAndHideKeyboard()
        addViewModel.teamList.value?.let { list ->
            if (list.isEmpty()) return
            val options = list.map { NameAndValueBean(it.name, it.departmentId.orEmpty()) }
            val dialog = ContactPickerDialog(
                options.toMutableList(),
                object : ContactPickerDialog.SelectionListener {
                    override fun onItemSelected(user: NameAndValueBean) {
                        mDataBind.tvBusinessBelongGroup.text = user.name
                        addViewModel.currentOpportunity.value?.departmentId = user.value
                        addViewModel.currentOpportunity.value?.departmentName = user.name
                    }
                },
                false,
                false
            )
            dialog.show(childFragmentManager)
        }
    }

    /**
     * Rebuilds the tag adapter on every change. Deleting a tag copies the list that built the
     * adapter, removes that position and calls this method again with editable true. For example,
     * [A, B, C] with position 1 deleted becomes [A, C].
     */
    private fun setResponsibilityStaffs(list: ArrayList<ContactListBean.StaffBean>, editable: Boolean) {
        val assistList = list.map {
            BusinessOpportunityAssistUserBean(it.staffName, it.staffId, it.staffPhone, it.departmentId)
        }
        responsibilityAdapter = AssistUserTagAdapter(
            assistList.toMutableList(),
            layoutInflater,
            object : AssistUserTagAdapter.OnItemDeleteListener { override fun onDelete(position: Int, v: View) {
                val remaining = ArrayList(list)
                remaining.removeAt(position)
                setResponsibilityStaffs(remaining, true)
            } },
            editable
        )
        mDataBind.tflResponsibilityTag.adapter = responsibilityAdapter
    }

    /**
     * Same rebuild-on-delete pattern as the responsibility tags. assistStaffList is cleared and
     * refilled first, so it always holds the list that is currently shown.
     */
    private fun setAssistStaffs(list: List<ContactListBean.StaffBean>, editable: Boolean) {
        if (assistStaffList == null) assistStaffList = arrayListOf()
        assistStaffList?.clear()
        assistStaffList?.addAll(list)
        val assistList = list.map {
            BusinessOpportunityAssistUserBean(it.staffName, it.staffId, it.staffPhone, it.departmentId)
        }
        assistAdapter = AssistUserTagAdapter(
            assistList.toMutableList(),
            layoutInflater,
            object : AssistUserTagAdapter.OnItemDeleteListener { override fun onDelete(position: Int, v: View) {
                val remaining = ArrayList(list)
                remaining.removeAt(position)
                setAssistStaffs(remaining, true)
            } },
            editable
        )
        mDataBind.tflAssistantPersonTag.adapter = assistAdapter
    }

    /**
     * Same rebuild-on-delete pattern. The report tags carry no other state beyond reportAdapter.
     */
    private fun setReportStaffs(list: List<ContactListBean.StaffBean>, editable: Boolean) {
        val assistList = list.map {
            BusinessOpportunityAssistUserBean(it.staffName, it.staffId, it.staffPhone, it.departmentId)
        }
        reportAdapter = AssistUserTagAdapter(
            assistList.toMutableList(),
            layoutInflater,
            object : AssistUserTagAdapter.OnItemDeleteListener { override fun onDelete(position: Int, v: View) {
                val remaining = ArrayList(list)
                remaining.removeAt(position)
                setReportStaffs(remaining, true)
            } },
            editable
        )
        mDataBind.tflReportPersonTag.adapter = reportAdapter
    }

    /**
     * Pairs of label and value. fillForm finds a label by matching the second element against the
     * stored value.
     */
    private val gradeOptions = StatusHelper.getLevelOptions()
    private val statusOptions = StatusHelper.getStatusOptions()

    /**
     * The label names the next contact number. With 2 contacts it reads 添加联系人3, and with none it
     * is hidden.
     */
    @SuppressLint("SetTextI18n")
    private fun updateContactCountLabel() {
        if (mContactListAdapter.data.isEmpty()) {
            mDataBind.tvAddContactPersonWithCount.visibility = View.GONE
        } else {
            mDataBind.tvAddContactPersonWithCount.visibility = View.VISIBLE
            mDataBind.tvAddContactPersonWithCount.text =
                "添加联系人${mContactListAdapter.data.size + 1}"
        }
    }

    /**
     * The intermediary label follows the same rule: with 1 intermediary it reads 添加中间人2.
     */
    @SuppressLint("SetTextI18n")
    private fun updateIntroductionCountLabel() {
        if (mIntroductionListAdapter.data.isEmpty()) {
            mDataBind.tvAddIntroductionPersonWithCount.visibility = View.GONE
        } else {
            mDataBind.tvAddIntroductionPersonWithCount.visibility = View.VISIBLE
            mDataBind.tvAddIntroductionPersonWithCount.text =
                "添加中间人${mIntroductionListAdapter.data.size + 1}"
        }
    }

    /**
     * Each option is pre-checked when its id equals the current companyId, and it carries the
     * company's enable flag. onDismiss reads checkState back from these same option objects and
     * copies the first checked company. If none is checked, the previous company stays and its
     * name is shown again.
     */
    private fun showAffiliatedCompanyPicker() {
        clearFocusAndHideKeyboard()
        addViewModel.affiliatedCompanies.value?.let { companies ->
            if (companies.isNotEmpty()) {
                val options = companies.map { company ->
                    NameAndValueBean(company.name, company.companyId ?: "").apply {
                        checkState = TextUtils.equals(company.companyId, addViewModel.currentOpportunity.value?.companyId)
                        projectExtraValue = NameAndValueBean.ProjectExtraValueBean().apply {
                            enabledValue = company.enable == true
                        }
                    }
                }.toMutableList()
                val dialog = SearchSelectDialog(
                    options,
                    true,
                    "搜索",
                    object : SearchSelectDialog.DismissListener {
                        override fun onDismiss() {
                            for (element in options) {
                                if (element.checkState) {
                                    addViewModel.currentOpportunity.value?.companyId = element.value
                                    addViewModel.currentOpportunity.value?.companyName = element.name
                                    break
                                }
                            }
                            mDataBind.includeAddSource.tvCompanyName.text = addViewModel.currentOpportunity.value?.companyName
                        }
                    }
                )
                dialog.show(childFragmentManager)
            }
        }
    }


    /**
     * Removing a row updates the count label straight away.
     */
    private fun onContactItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mTvDelete) {
            mContactListAdapter.removeAt(position)
            updateContactCountLabel()
        }
    }

    private fun onIntroductionItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (view.id == R.id.mTvDelete) {
            mIntroductionListAdapter.removeAt(position)
            updateIntroductionCountLabel()
        }
    }

    /**
     * Every observer is tied to this fragment's lifecycle.
     */
    private fun subscribe() {
        addViewModel.searchInputResultValue.observe(this) { query ->
            onSearchInputChanged(query)
        }
        addViewModel.nameSearchResults.observe(this) { results ->
            onSearchResultsChanged(results)
        }
        addViewModel.firstFormats.observe(this) {
            it?.let { showFirstFormatPicker() }
        }
        addViewModel.secondFormats.observe(this) {
            it?.let { showSecondFormatPicker() }
        }
        // The permit list is fetched by submit. A non-empty list blocks saving and shows the
        // reasons, while an empty or null list continues to submitForm.
        addViewModel.permitList.observe(this) {
            if (!it.isNullOrEmpty()) {
                ReasonListDialog(it).show(childFragmentManager)
            } else {
                submitForm()
            }
        }
        // Edit mode follows the activity's detail bean. Create mode skips this and always shows
        // the private-info section.
        if (!createMode) {
            detailViewModel.listBean.observe(this) { bean ->
                if (bean != null) {
                    // The shared bean itself becomes currentOpportunity. Picker writes and
                    // collectFormData therefore also change the activity's listBean object.
                    addViewModel.currentOpportunity.value = bean
                    // The whole form stops reacting to taps when the record cannot be edited.
                    mDataBind.llRootView.setNoClick(!bean.canEdit())
                    fillForm()
                }
            }
        } else {
            mDataBind.llPrivateInfo.visibility = View.VISIBLE
        }
        addViewModel.affiliatedCompanies.observe(this) {
            if (!it.isNullOrEmpty()) showAffiliatedCompanyPicker()
        }
        addViewModel.teamList.observe(this) {
            if (!it.isNullOrEmpty()) {
                showTeamPicker()
            }
        }
        // After a create, a toast and an event are sent, the success is broadcast, and the
        // activity closes.
        addViewModel.addSuccess.observe(this) {
            ToastUtils2.showInfo("创建成功")
            EventTracker.onEventNoParam("business_opportunity_add_post")
            LiveEventBus.get("channel_create_business_opportunity_success", String::class.java).post("")
            activity?.finish()
        }
        // After an update, the activity stays open. Only a toast, an event carrying the business
        // id and a state-change broadcast follow.
        addViewModel.updateSuccess.observe(this) {
            ToastUtils2.showInfo("更新成功")
            EventTracker.onEvent(
                "business_opportunity_update_post",
                mapOf("business_id" to (businessId ?: ""))
            )
            LiveEventBus.get("channel_business_opportunity_state_change", String::class.java).post("")
        }
        detailViewModel.departmentList.observe(this) {
            showDepartmentPicker()
        }
    }

    /**
     * Does nothing if the list is null or empty. A choice writes the department id and name.
     */
    private fun showDepartmentPicker() {
        clearFocusAndHideKeyboard()
        val departments = detailViewModel.departmentList.value ?: return
        if (departments.isEmpty()) return
        val options = departments.map { NameAndValueBean(it.departmentName, it.departmentId.orEmpty()) }.toMutableList()
        val dialog = ContactPickerDialog(
            options.toMutableList(),
            object : ContactPickerDialog.SelectionListener {
                override fun onItemSelected(user: NameAndValueBean) {
                    mDataBind.tvBusinessBelongGroup.text = user.name
                    addViewModel.currentOpportunity.value?.departmentId = user.value
                    addViewModel.currentOpportunity.value?.departmentName = user.name
                }
            },
            false
        )
        dialog.show(childFragmentManager)
    }


    private fun showCommunityList() {
        mDataBind.llCommunityList.visibility = View.VISIBLE
    }

    /**
     * Repeats collectFormData and checkSubmit, then adds in create mode or updates using
     * businessId. An empty string is used when businessId is missing.
     */
    private fun submitForm() {
        if (!collectFormData()) return
        addViewModel.currentOpportunity.value?.let { model ->
            val (valid, msg) = model.checkSubmit()
            if (valid) {
                if (createMode) {
                    addViewModel.addOpportunity()
                } else {
                    addViewModel.updateOpportunity(businessId ?: "")
                }
            } else {
                ToastUtils2.showInfo(msg)
            }
        }
    }

    /**
     * Edit mode does nothing for a read-only record. fillForm calls setText on the project name,
     * which fires the TextWatcher; for an editable record the loaded name is only remembered, so
     * loading a record does not open the duplicate list.
     */
    private fun onSearchInputChanged(query: String) {
        if (!createMode) {
            val editable = detailViewModel.listBean.value?.canEdit() ?: false
            if (!editable) return
            // The name that fillForm loads is remembered without a search.
            if (TextUtils.isEmpty(addViewModel.searchContent.value) &&
                TextUtils.equals(query, detailViewModel.listBean.value?.opportunityName)
            ) {
                addViewModel.searchContent.value = query
                return
            }
        }
        // Example: a previous query "abc" and a new query "abcd" fetch results and show the list.
        // The same query again does nothing, and two empty values do nothing.
        val previousQuery = addViewModel.searchContent.value
        if (TextUtils.isEmpty(query) && TextUtils.isEmpty(previousQuery)) return
        if (!TextUtils.equals(query, previousQuery)) {
            addViewModel.fetchNameList(query)
            addViewModel.searchContent.value = query
            showCommunityList()
        }
    }

    /**
     * Closing the list also hides the keyboard.
     */
    private fun hideCommunityList() {
        mDataBind.llCommunityList.visibility = View.GONE
        hideKeyboard()
    }

    /**
     * Null or empty results clear the list and show a placeholder saying no duplicate exists.
     */
    private fun onSearchResultsChanged(results: List<BusinessOpportunityListBean>?) {
        val empty = results.isNullOrEmpty()
        if (empty) {
            opportunitySearchListAdapter.setNewInstance(null)
            opportunitySearchListAdapter.setEmptyView(
                PlaceholderView(requireContext()).apply {
                    setErrorMsg("无重复商机")
                }
            )
        } else {
            opportunitySearchListAdapter.setList(results)
        }
    }

    /**
     * Re-applies immersive mode and clears focus from every text input before a picker opens or
     * the fragment pauses.
     */
    private fun clearFocusAndHideKeyboard() {
        setImmersive(requireActivity())
        mDataBind.apply {
            etProjectName.clearFocus()
            etDevelopersName.clearFocus()
            tvBusinessArea.clearFocus()
            etProjectNumber.clearFocus()
            etEastStreet.clearFocus()
            etWestStreet.clearFocus()
            etSouthStreet.clearFocus()
            etNorthStreet.clearFocus()
            tvDetailLocation.clearFocus()
        }
    }


    private fun setClickListeners(vararg views: View) {
        for (v in views) {
            v.setClickListener(this)
        }
    }

    /**
     * Fills the views from the activity's detail bean. The setText on the project name fires the
     * search TextWatcher, which onSearchInputChanged filters out for read-only records and
     * remembers without a search for editable ones.
     */
    private fun fillForm() {
        mDataBind.apply {
            detailViewModel.listBean.value?.let { model ->
                etProjectName.setText(model.opportunityName)
                etDevelopersName.setText(model.developerName)
                tvBusinessArea.setText(model.businessArea)
                etProjectNumber.setText(model.projectPeriod)
                tvBusinessLocation.setText(model.latLngShow())
                etEastStreet.setText(model.roadEast)
                etWestStreet.setText(model.roadWest)
                etSouthStreet.setText(model.roadSouth)
                etNorthStreet.setText(model.roadNorth)
                tvDetailLocation.setText(model.businessAddress)
                tvBusinessBelongGroup.setText(model.departmentName)
                // A null permitted value shows the switch off.
                sbPermitted.isChecked = model.permitted ?: false
                llPrivateInfo.visibility = if (model.canLookOtherInfo()) View.VISIBLE else View.GONE
                // The grade and state labels are set only when a value is stored. A value with no
                // matching option sets the label to null.
                if (!TextUtils.isEmpty(model.businessGrade)) {
                    val detail = gradeOptions.firstOrNull { pair -> TextUtils.equals(pair.second, model.businessGrade) }
                    tvGrade.text = detail?.first
                }
                if (!TextUtils.isEmpty(model.opportunityStatus)) {
                    val detail = statusOptions.firstOrNull { pair -> TextUtils.equals(pair.second, model.opportunityStatus) }
                    tvState.text = detail?.first
                }
                tvBusinessFirstType.text = model.firstFormatName
                tvSecondType.text = model.secondFormatName
                tvCity.text = model.areaNameShow
                // The source section opens when either the source or the company name is set. In
                // both branches the company row follows the company flag.
                if (TextUtils.isEmpty(model.opportunitySource) && TextUtils.isEmpty(model.companyName)) {
                    ivAddSource.visibility = View.VISIBLE
                    tvDelSource.visibility = View.GONE
                    includeAddSource.llAddSourceRoot.visibility = View.GONE
                    includeAddSource.llSourceFromCollectCompany.visibility =
                        if (model.company == true) View.VISIBLE else View.GONE
                } else {
                    ivAddSource.visibility = View.GONE
                    tvDelSource.visibility = View.VISIBLE
                    includeAddSource.llAddSourceRoot.visibility = View.VISIBLE
                    includeAddSource.llSourceFromCollectCompany.visibility =
                        if (model.company == true) View.VISIBLE else View.GONE
                }
                includeAddSource.tvBusinessSource.setText(model.opportunitySource)
                includeAddSource.tvIsCompany.text = model.isCompanyShow()
                includeAddSource.tvCompanyName.setText(model.companyName)
                // The contact and intermediary lists are filled only when non-empty, so an empty
                // record keeps any rows already present.
                if (model.getContactList().isNotEmpty()) {
                    mContactListAdapter.setList(model.getContactList())
                    updateContactCountLabel()
                }
                if (model.getMiddleList().isNotEmpty()) {
                    mIntroductionListAdapter.setList(model.getMiddleList())
                    updateIntroductionCountLabel()
                }
                // The handler tag takes the record's handler department.
                if (!TextUtils.isEmpty(model.handlerStaffId)) {
                    val staffBean = ContactListBean.StaffBean().apply {
                        departmentId = model.handlerDepartmentId ?: ""
                        staffId = model.handlerStaffId ?: ""
                        staffName = model.handlerStaffName ?: ""
                    }
                    // The tags are editable only when the record can be edited.
                    setResponsibilityStaffs(arrayListOf(staffBean), model.canEdit())
                }
                if (!model.assists.isNullOrEmpty()) {
                    val assistList = model.assists?.map { assist ->
                        ContactListBean.StaffBean().apply {
                            staffId = assist.assistId.orEmpty()
                            staffName = assist.assistName.orEmpty()
                            staffPhone = assist.assistPhone.orEmpty()
                            departmentId = assist.departmentId.orEmpty()
                        }
                    }?.toMutableList()
                    setAssistStaffs(assistList ?: ArrayList(), model.canEdit())
                }
                // The report tag is built without a department id.
                if (!TextUtils.isEmpty(model.reportStaffId)) {
                    val staffBean = ContactListBean.StaffBean().apply {
                        staffId = model.reportStaffId ?: ""
                        staffName = model.reportStaffName ?: ""
                    }
                    setReportStaffs(arrayListOf(staffBean), model.canEdit())
                }

            }
        }
    }

    /**
     * Copies views and adapters into currentOpportunity and returns false after showing the first
     * failed check. Fields written before the failure remain written.
     */
    private fun collectFormData(): Boolean {
        mDataBind.apply {
            addViewModel.currentOpportunity.value?.apply {
                opportunityName = etProjectName.textOf()
                developerName = etDevelopersName.textOf()
                businessArea = tvBusinessArea.textOf()
                projectPeriod = etProjectNumber.text.toString()
                roadEast = etEastStreet.text.toString()
                roadWest = etWestStreet.text.toString()
                roadSouth = etSouthStreet.text.toString()
                roadNorth = etNorthStreet.text.toString()
                businessAddress = tvDetailLocation.text.toString()
                permitted = sbPermitted.isChecked
                opportunitySource = includeAddSource.tvBusinessSource.text.toString()
                // A hidden source section clears the source, the company flag, the id and the
                // name, whatever the views hold.
                if (ivAddSource.visibility == View.VISIBLE) {
                    opportunitySource = ""
                    company = null
                    companyId = ""
                    companyName = ""
                } else {
                    companyName = includeAddSource.tvCompanyName.text.toString()
                    if (TextUtils.isEmpty(opportunitySource)) {
                        ToastUtils2.showInfo("请输入商机来源")
                        return false
                    } else if (isCompany() && TextUtils.isEmpty(companyName)) {
                        ToastUtils2.showInfo("请选择收并购公司")
                        return false
                    }
                }
                // Contacts come first and intermediaries after them, merged into one contacts
                // list. A single invalid row stops collection.
                val allContacts = arrayListOf<BusinessOpportunityContactUserBean>()
                if (mContactListAdapter.data.isNotEmpty()) {
                    val contactData = mContactListAdapter.data
                    contactData.forEach { item ->
                        val (valid, msg) = item.submitCheck()
                        if (!valid) {
                            ToastUtils2.showInfo(msg)
                            return false
                        }
                    }
                    allContacts.addAll(contactData)
                }
                if (mIntroductionListAdapter.data.isNotEmpty()) {
                    val introductionData = mIntroductionListAdapter.data
                    introductionData.forEach { item ->
                        val (valid, msg) = item.submitCheck()
                        if (!valid) {
                            ToastUtils2.showInfo(msg)
                            return false
                        }
                    }
                    allContacts.addAll(introductionData)
                }
                this.contacts = allContacts
                // Only the first tag is used as the handler. An empty tag list clears the handler
                // fields.
                responsibilityAdapter?.let { adapter ->
                    if (adapter.assistUsers.isNotEmpty()) {
                        val bean = adapter.assistUsers[0]
                        handlerDepartmentId = bean.departmentId
                        handlerStaffId = bean.assistId
                        handlerStaffName = bean.assistName
                    } else {
                        handlerDepartmentId = null
                        handlerStaffId = null
                        handlerStaffName = null
                    }
                }
                // Assists come from assistStaffList, not from assistAdapter. An empty list is sent
                // as null.
                if (!assistStaffList.isNullOrEmpty()) {
                    this.assists = assistStaffList?.map {
                        BusinessOpportunityAssistUserBean(it.staffName, it.staffId, it.staffPhone, it.departmentId)
                    }
                } else {
                    this.assists = null
                }
                reportAdapter?.let { adapter ->
                    if (adapter.assistUsers.isNotEmpty()) {
                        val bean = adapter.assistUsers[0]
                        reportStaffId = bean.assistId
                        reportStaffName = bean.assistName
                    } else {
                        reportStaffId = null
                        reportStaffName = null
                    }
                }
            }
        }
        return true
    }

    /**
     * Chooses the picker's starting point: the saved detail coordinates first, then
     * currentOpportunity's, then the device fix. The chosen pair is converted from GCJ-02 to
     * WGS-84 and sent as URL parameters, longitude first.
     */
    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
        locationResult = resultBean
        dismissLoading()
        var longitude = resultBean.longitude
        var latitude = resultBean.latitude
        var currentLocation: BusinessLocationPoiBean? = null
        // an already saved position takes precedence over the device location
        if (detailViewModel.listBean.value?.let { model -> !TextUtils.isEmpty(model.latitude) && !TextUtils.isEmpty(model.longitude) }
                ?: false) {
            longitude = detailViewModel.listBean.value?.longitude?.toDouble() ?: 0.0
            latitude = detailViewModel.listBean.value?.latitude?.toDouble() ?: 0.0
            currentLocation = BusinessLocationPoiBean(
                detailViewModel.listBean.value?.businessAddress ?: "",
                detailViewModel.listBean.value?.latitude?.toDouble() ?: 0.0,
                detailViewModel.listBean.value?.longitude?.toDouble() ?: 0.0
            )
        }
        // The current form position is used only when the detail bean gave none, which is always
        // the case in create mode.
        if (currentLocation == null) {
            addViewModel.currentOpportunity.value?.let { model ->
                if (!TextUtils.isEmpty(model.latitude) && !TextUtils.isEmpty(model.longitude)) {
                    longitude = addViewModel.currentOpportunity.value?.longitude?.toDouble() ?: 0.0
                    latitude = addViewModel.currentOpportunity.value?.latitude?.toDouble() ?: 0.0
                    currentLocation = BusinessLocationPoiBean(
                        addViewModel.currentOpportunity.value?.businessAddress ?: "",
                        addViewModel.currentOpportunity.value?.latitude?.toDouble() ?: 0.0,
                        addViewModel.currentOpportunity.value?.longitude?.toDouble() ?: 0.0
                    )
                }
            }
        }
        val wgs84 = CoordTransform.gcj02ToWgs84(latitude, longitude)
        val processedLng = wgs84[1]
        val processedLat = wgs84[0]
        val url = "${Configs.BASE_H5_URL}location-select?longitude=$processedLng&latitude=$processedLat"
        openLocationPicker(url)
    }

    /**
     * Clears focus and re-applies immersive mode whenever the fragment pauses.
     */
    override fun onPause() {
        super.onPause()
        clearFocusAndHideKeyboard()
    }

    /**
     * Public submit. It runs the same collection and checkSubmit validation, then asks for the
     * permit list (own reports when creating, this record's when editing); its observer shows the
     * blocking opportunities or runs submitForm.
     */
    fun submit() {
        if (!collectFormData()) return
        addViewModel.currentOpportunity.value?.let { model ->
            val (valid, msg) = model.checkSubmit()
            if (valid) {
                addViewModel.fetchPermitList(createMode)
            } else {
                ToastUtils2.showInfo(msg)
            }
        }
    }



    /**
     * Immersion-bar handling is turned off for this fragment.
     */
    override fun initImmersionBar() {}
    override fun immersionBarEnabled() = false
}
