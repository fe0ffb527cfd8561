/*
 * Shows a right-side filter panel where the user narrows the expediting search by project, then
 * 组团, 楼栋 and 单元, storing each choice in the activity-scoped ExpeditingViewModel.searchData.
 * onViewCreated runs initView and then initData, which subscribes to the scope list and the
 * company list and then either fills labels from existing searchData or requests scope data.
 * Tapping a row opens a SearchSelectDialog built from the cached lists. On dismiss, a changed pick
 * updates the row label and searchData and clears the levels below it. Confirm flags a refresh,
 * posts on LiveEventBus and closes the panel.
 */
package com.pelmeza.housekeeper.main.businessfilter

import app.ui.setClickListener
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels

import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.guanjia.R
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.CompanyCodeBean
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.entity.response.ScopeUnitResponse
import com.pelmeza.housekeeper.main.service.expediting.ExpeditingViewModel
import com.pelmeza.housekeeper.observable.ExpeditingSearchData
import app.ui.ToastUtils2

/**
 * 组团，楼栋，单元
 * */
class ScopeFilterDialog : DialogFragment(), View.OnClickListener {
    companion object {
        const val KEY_STATE = "key_state"
        const val KEY_AREA = "key_area"
        /**
         * The state string and the area flag travel in the fragment arguments, which the framework
         * restores with the fragment, so initView and initData can read them after recreation.
         */
        fun newInstance(state: String, areaFlag: Boolean): ScopeFilterDialog {
            val fragment = ScopeFilterDialog()
            val bundle = Bundle()
            bundle.putString(KEY_STATE, state)
            bundle.putBoolean(KEY_AREA, areaFlag)
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Built in onAttach from the host activity.
     */
    lateinit var mLayoutInflater: LayoutInflater
    /**
     * Cached so that a repeated onCreateView on the same instance returns the view already
     * inflated.
     */
    private var rootView: View? = null
    /**
     * Taken from the dialog in onStart, because the dialog window is not available earlier.
     */
    private var window: Window? = null
    private lateinit var hostActivity: Activity
    /**
     * Written only by onCommunityListChanged; the pickers read the list straight from the view
     * model.
     */
    private var scopeUnits: List<ScopeUnitResponse.Data>? = null
    private var state: String? = null
    /**
     * Set only when the project row is tapped while a company list is already cached;
     * onCompanyListChanged uses it to choose between just labelling the row and opening the
     * picker.
     */
    private var projectRequested = false
    /**
     * Overwritten in initView from the arguments. When true, data is fetched with getScopeUnits
     * and getCompanyCodeListV2; when false, with getAllUnits and getAllCompanyCodeListV2.
     */
    private var areaMode = true//区域/项目

    /**
     * Activity scope shares these instances with the host, so edits to searchData are still there
     * after the panel is dismissed.
     */
    private val expeditingViewModel: ExpeditingViewModel by activityViewModels()
    private val commonViewModel: CommonViewModel by activityViewModels()

    private fun showUnitDialog(list: List<ScopeUnitResponse.Data.Building.Unit>) {
        if (list.isEmpty()) {
            ToastUtils2.showInfo("暂无数据")
            return
        }
        // The current unitCode pre-checks its bean. For example, with unitCode "U2" saved and
        // units U1 and U2, only U2 starts checked.
        val mList = list.map {
            NameAndValueBean(it.unitName.orEmpty(), it.unitCode.orEmpty()).apply {
                checkState = TextUtils.equals(it.unitCode, expeditingViewModel.searchData.value?.unitCode)
            }
        }.toMutableList()

        // toMutableList copies the list but keeps the same bean objects, so the dismiss listener
        // reads checkState from the beans the picker received.
        val dialog = SearchSelectDialog(mList.toMutableList(), true, "请输入单元名称", dismissListener = object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // If no bean is checked, or the checked one matches the saved code, nothing
                // changes. Every write uses ?., so a null searchData makes the writes no-ops.
                mList.firstOrNull { it.checkState }?.let {
                    if (!TextUtils.equals(it.value, expeditingViewModel.searchData.value?.unitCode)) {
                        requireView().findViewById<TextView>(ViewIds.id.mTvUnit).text = it.name
                        expeditingViewModel.searchData.value?.unitCode = it.value
                        expeditingViewModel.searchData.value?.unitName = it.name
                    }
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun showBuildingDialog(list: List<ScopeUnitResponse.Data.Building>) {
        if (list.isEmpty()) {
            ToastUtils2.showInfo("暂无数据")
            return
        }
        // Same pattern as the unit picker, keyed on buildingCode.
        val mList = list.map {
            NameAndValueBean(it.buildingName.orEmpty(), it.buildingCode.orEmpty()).apply {
                checkState = TextUtils.equals(it.buildingCode, expeditingViewModel.searchData.value?.buildingCode)
            }
        }.toMutableList()

        val dialog = SearchSelectDialog(mList.toMutableList(), true, "请输入楼栋名称", dismissListener = object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                mList.firstOrNull { it.checkState }?.let {
                    if (!TextUtils.equals(it.value, expeditingViewModel.searchData.value?.buildingCode)) {
                        requireView().findViewById<TextView>(ViewIds.id.mTvBuilding).text = it.name
                        // Units belong to a building, so a new building clears the unit label and
                        // unitCode.
                        expeditingViewModel.searchData.value?.buildingCode = it.value
                        expeditingViewModel.searchData.value?.buildingName = it.name
                        //联动清除单元数据
                        requireView().findViewById<TextView>(ViewIds.id.mTvUnit).text = null
                        expeditingViewModel.searchData.value?.unitCode = null
                    }
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    /**
     * Observer for scopeUnits. A null list is ignored. An empty list resets the lower levels.
     * Otherwise the first 组团 is picked, but only when no communityCode is set yet.
     */
    private fun onCommunityListChanged(list: List<ScopeUnitResponse.Data>?) {
        //如果进入此页之前，组团数据已经有了，那么不需要默认选取
        if (!TextUtils.isEmpty(expeditingViewModel.searchData.value?.communityCode)) {
            return
        }
        if (list != null) {
            // After a project switch, reset() has cleared communityCode, so the next list that
            // arrives selects its first 组团 again.
            scopeUnits = list
            if (list.isNotEmpty()) {
                requireView().findViewById<TextView>(ViewIds.id.mTvCommunity).text = scopeUnits!![0].communityName
                expeditingViewModel.searchData.value?.communityName = scopeUnits!![0].communityName
                expeditingViewModel.searchData.value?.communityCode = scopeUnits!![0].communityCode
            } else {
                reset()
            }
        }
    }

    /**
     * Observer for companyCodeList; a null or empty list is ignored.
     */
    private fun onCompanyListChanged(list: List<CompanyCodeBean>?) {
        if (list.isNullOrEmpty()) {
            return
        }

        if (!projectRequested) {//被动选中第一个
            val currentCompanyCode = expeditingViewModel.searchData.value?.companyCode
            // Only the row label is set here; searchData.companyCode is left unchanged. With saved
            // code "C2" and list [C1, C2], C2 is shown; when there is no match, C1 is shown.
            val selectBean = list.firstOrNull { TextUtils.equals(it.companyCode, currentCompanyCode) } ?: list[0]
            requireView().findViewById<TextView>(ViewIds.id.mTvProject).text = selectBean.companyName
        } else {//手动选中
            // Reached only after an earlier tap set projectRequested, so any later delivery of the
            // list reopens the picker.
            showChooseProjectDialog()
        }
    }

    private fun initData() {
        // Observers are attached before any request is sent. LiveData also delivers an already
        // held value to a new observer once it is active, so cached lists run their handlers right
        // away.
        subscribe()
        state = arguments?.getString(KEY_STATE)
        //用户想修改界面条件时，将筛选页上条件填充
        if (expeditingViewModel.searchData.value != null) {
            if (!TextUtils.isEmpty(expeditingViewModel.searchData.value?.communityCode)) {
                requireView().findViewById<TextView>(ViewIds.id.mTvCommunity).text = expeditingViewModel.searchData.value?.communityName
            }
            if (!TextUtils.isEmpty(expeditingViewModel.searchData.value?.buildingCode)) {
                requireView().findViewById<TextView>(ViewIds.id.mTvBuilding).text = expeditingViewModel.searchData.value?.buildingName
            }
            if (!TextUtils.isEmpty(expeditingViewModel.searchData.value?.unitCode)) {
                requireView().findViewById<TextView>(ViewIds.id.mTvUnit).text = expeditingViewModel.searchData.value?.unitName
            }
        } else {
            requestScope()
        }
    }

    private fun initView() {
        // Falls back to false when the arguments lack the flag, even though the field starts out
        // true.
        areaMode = arguments?.getBoolean(KEY_AREA) ?: false
        requireView().findViewById<ConstraintLayout>(ViewIds.id.mClProject).setClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.id.mClCommunity).setClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.id.mClBuilding).setClickListener(this)
        requireView().findViewById<ConstraintLayout>(ViewIds.id.mClUnit).setClickListener(this)

        // The row selections were already written to searchData as they were made; confirm only
        // raises the refresh flag and posts an empty string on the channel.
        requireView().findViewById<TextView>(ViewIds.id.mTvConfirm).setOnClickListener {
            expeditingViewModel.searchData.value?.refresh = true
            LiveEventBus.get("channel_report_change_company_code", String::class.java).post("")
            dismissAllowingStateLoss()
        }
    }

    /**
     * 重置拓客管家时页筛选条件
     * */
    private fun reset() {
        // Clears only the three levels below the project; the project label and companyCode stay
        // as they are.
        requireView().findViewById<TextView>(ViewIds.id.mTvCommunity).text = null
        requireView().findViewById<TextView>(ViewIds.id.mTvBuilding).text = null
        requireView().findViewById<TextView>(ViewIds.id.mTvUnit).text = null
        expeditingViewModel.searchData.value?.communityCode = null
        expeditingViewModel.searchData.value?.buildingCode = null
        expeditingViewModel.searchData.value?.unitCode = null
    }

    private fun showChooseCommunityDialog() {
        // Returns silently while no scope list is cached; onClick requests one in that case.
        val scopeUnits = expeditingViewModel.scopeUnits.value ?: return

        if (scopeUnits.isEmpty()) {
            ToastUtils2.showInfo("暂无数据")
            return
        }

        val mList = scopeUnits.map {
            // Unlike the other pickers, the names and codes are passed without orEmpty.
            NameAndValueBean(it.communityName, it.communityCode).apply {
                checkState = TextUtils.equals(it.communityCode, expeditingViewModel.searchData.value?.communityCode)
            }
        }.toMutableList()

        val dialog = SearchSelectDialog(mList.toMutableList(), true, "请输入组团名称", dismissListener = object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                mList.firstOrNull { it.checkState }?.let {
                    if (!TextUtils.equals(it.value, expeditingViewModel.searchData.value?.communityCode)) {
                        requireView().findViewById<TextView>(ViewIds.id.mTvCommunity).text = it.name
                        expeditingViewModel.searchData.value?.communityCode = it.value
                        expeditingViewModel.searchData.value?.communityName = it.name
                        //联动清除楼栋，单元数据
                        requireView().findViewById<TextView>(ViewIds.id.mTvBuilding).text = null
                        requireView().findViewById<TextView>(ViewIds.id.mTvUnit).text = null
                        expeditingViewModel.searchData.value?.buildingCode = null
                        expeditingViewModel.searchData.value?.unitCode = null
                    }
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun showChooseProjectDialog() {
        // A missing or empty company list returns without showing a toast.
        val codeList = commonViewModel.companyCodeList.value ?: return
        if (codeList.isEmpty()) {
            return
        }
        val mList = codeList.map {
            NameAndValueBean(it.companyName.orEmpty(), it.companyCode.orEmpty()).apply {
                // args1 carries the staff id, so a pick can store the yxStaffId that requestScope
                // uses in area mode.
                args1 = it.staffId
                checkState = TextUtils.equals(it.companyCode, expeditingViewModel.searchData.value?.companyCode)
            }
        }.toMutableList()

        val dialog = SearchSelectDialog(mList.toMutableList(), true, "请输入项目名称", dismissListener = object : SearchSelectDialog.DismissListener {
            override fun onDismiss() {
                // As with the lower levels, keeping the current project changes nothing.
                mList.firstOrNull { it.checkState }?.let {
                    if (!TextUtils.equals(it.value, expeditingViewModel.searchData.value?.companyCode)) {
                        requireView().findViewById<TextView>(ViewIds.id.mTvProject).text = it.name
                        expeditingViewModel.searchData.value?.companyCode = it.value
                        expeditingViewModel.searchData.value?.yxStaffId = it.args1
                        // The lower levels are cleared before the new request, so
                        // onCommunityListChanged sees an empty communityCode and auto-selects the
                        // first 组团 of the new project.
                        reset()//切换项目后清空下级条件
                        requestScope()
                    }
                }
            }
        })
        dialog.show(childFragmentManager)
    }

    private fun subscribe() {
        // The scope list is bound to the view lifecycle, while the company list is bound to the
        // fragment itself, so that observer stays registered until the fragment is destroyed.
        expeditingViewModel.scopeUnits.observe(viewLifecycleOwner) { onCommunityListChanged(it) }
        commonViewModel.companyCodeList.observe(this@ScopeFilterDialog) {
            onCompanyListChanged(it)
        }
    }

    private fun requestScope() {
        // Area mode queries by yxStaffId and project mode by companyCode; a missing value becomes
        // an empty string.
        if (areaMode) {
            expeditingViewModel.getScopeUnits(if (expeditingViewModel.searchData.value?.yxStaffId == null) {
                ""
            } else {
                expeditingViewModel.searchData.value?.yxStaffId.orEmpty()
            })
        } else {
            expeditingViewModel.getAllUnits(expeditingViewModel.searchData.value?.companyCode ?: "")
        }
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws if the fragment is attached to a context that is not an Activity.
        hostActivity = context as Activity
        mLayoutInflater = LayoutInflater.from(hostActivity)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mClProject -> {//项目
                // When no list is cached, only a fetch is started, and projectRequested stays as
                // it was. The picker then opens when the list arrives only if an earlier tap had
                // already set the flag; otherwise the row is just labelled.
                if (commonViewModel.companyCodeList.value != null) {
                    projectRequested = true
                    showChooseProjectDialog()
                } else {
                    if (areaMode) {
                        commonViewModel.getCompanyCodeListV2()
                    } else {
                        commonViewModel.getAllCompanyCodeListV2()
                    }
                }
            }
            R.id.mClCommunity -> {//组团
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.companyCode)) {
                    ToastUtils2.showInfo("请先选择项目")
                    return
                }
                // A first tap with no scope list only fetches it. onCommunityListChanged may then
                // auto-select the first 组团, and a second tap opens the picker.
                if ((expeditingViewModel.scopeUnits.value == null)) {
                    requestScope()
                } else {
                    showChooseCommunityDialog()
                }
            }
            R.id.mClBuilding -> {//楼栋
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.companyCode)) {
                    ToastUtils2.showInfo("请先选择项目")
                    return
                }
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.communityCode)) {
                    ToastUtils2.showInfo("请先选择组团")
                    return
                }
                val scopeUnits = expeditingViewModel.scopeUnits.value ?: return
                // If no 组团 matches the saved code, an empty list is passed and showBuildingDialog
                // shows "暂无数据".
                showBuildingDialog(scopeUnits.firstOrNull { TextUtils.equals(it.communityCode, expeditingViewModel.searchData.value?.communityCode) }?.buildings ?: arrayListOf())
            }
            R.id.mClUnit -> {//单元
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.companyCode)) {
                    ToastUtils2.showInfo("请先选择项目")
                    return
                }
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.communityCode)) {
                    ToastUtils2.showInfo("请先选择组团")
                    return
                }
                if (TextUtils.isEmpty(expeditingViewModel.searchData.value?.buildingCode)) {
                    ToastUtils2.showInfo("请先选择楼栋")
                    return
                }
                // Each level must be set, in order, before units can be listed. A missing 组团 or 楼栋
                // match produces an empty list and the "暂无数据" toast.
                val scopeUnits = expeditingViewModel.scopeUnits.value ?: return
                val communityData = scopeUnits.firstOrNull { TextUtils.equals(it.communityCode, expeditingViewModel.searchData.value?.communityCode) }
                showUnitDialog(communityData?.buildings
                        ?.firstOrNull { TextUtils.equals(it.buildingCode, expeditingViewModel.searchData.value?.buildingCode) }
                        ?.units ?: arrayListOf())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate because DialogFragment applies the style when it creates the dialog,
        // which happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.MyDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.dialog_scope_filter, container, false)
        }
        return rootView
    }

    override fun onStart() {
        super.onStart()
        // Tapping outside the panel closes it.
        dialog?.run {
            this@ScopeFilterDialog.window = this.window
            setCanceledOnTouchOutside(true)
        }
        window?.let {
            //获取屏幕尺寸，获取大小设置宽高比例
            val width = DensityUtil.getScreenSize(it)[0]
            //屏幕右上角对齐
            it.setGravity(Gravity.END or Gravity.TOP)
            it.setWindowAnimations(R.style.RightAnimation)
            // The panel takes the full height and the screen width divided by 1.2, truncated to
            // whole pixels. For example, a 1080-pixel-wide screen gives 900 pixels, anchored to
            // the top-right corner.
            it.setLayout((width / 1.2).toInt(), WindowManager.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // initView must run first, because initData can call requestScope, which reads areaMode.
        initView()
        initData()
    }

    override fun onDestroyView() {
        // Only defers to the base class; rootView and window keep their references.
        super.onDestroyView()
    }

}
