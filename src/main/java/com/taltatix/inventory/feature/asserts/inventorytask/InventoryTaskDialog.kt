/*
 * Shows a side panel of inventory task filters and writes the chosen values into the `taskRequest`
 * of an `InventoryManageViewModel` taken from the host activity, so the activity and the dialog
 * share one request. Project, warehouse and department are picked in other activities through
 * result launchers. Each accepted result updates the request and the label at once. Typed fields
 * and dates are copied only in `confirm`, which then calls `confirmListener`. `reset` clears the
 * labels, the local selections and the request.
 */
package com.taltatix.inventory.feature.asserts.inventorytask

import android.app.Activity

import com.pelmeza.basecore.ext.textOf

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.taltatix.baseui.comm.chooseitem.KQChooseProjectActivity
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.databinding.InventoryFilterBinding
import com.taltatix.inventory.entity.request.InventoryTaskRequest
import com.taltatix.inventory.feature.asserts.InventoryManageViewModel
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.pelmeza.basecore.DensityUtil
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.ContactListBean
import app.ui.DatePickerUtils
import app.ui.StringUtils
import app.ui.ViewBindings
import org.koin.androidx.viewmodel.ext.android.getViewModel

/**
 * Description：资产盘点筛选弹框
 *
 */
class InventoryTaskDialog(
    val confirmListener: View.OnClickListener? = null,
) : DialogFragment(), View.OnClickListener {

    /**
     * Cached so a second `onCreateView` on the same instance returns the first inflated view and
     * `binding` keeps pointing at it.
     */
    private var rootView: View? = null
    lateinit var binding: InventoryFilterBinding
    lateinit var mLayoutInflater: LayoutInflater

    /**
     * Resolved on first use, so it needs the fragment attached, because `requireActivity` throws
     * otherwise.
     */
    private val viewModel: InventoryManageViewModel by lazy(LazyThreadSafetyMode.NONE) {
        requireActivity().getViewModel()
    }

    /**
     * 选择部门
     */
    private var selectedContacts: ArrayList<ContactListBean>? = null

    /**
     * 仓库
     */
    private var selectedWarehouses: ArrayList<BaseTreeBean>? = null

    /**
     * 选择部门
     */
    private val departmentLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // Launchers are created as field initializers because `registerForActivityResult` must run
        // before the fragment is created.
        onDepartmentResult(it)
    }

    private val projectLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onProjectResult(it)
    }

    private val warehouseLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onWarehouseResult(it)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // `setStyle` only takes effect if called before the dialog is built, which is why it is
        // here and not in `onStart`.
        setStyle(STYLE_NORMAL, AppResources.Styles.dialogStyle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        if (rootView == null) {
            binding = DataBindingUtil.inflate(
                inflater,
                AppResources.LayoutIds.inventory_filter,
                container,
                false
            )
            rootView = binding.root
        }
        return rootView
    }

    override fun onDestroy() {
        super.onDestroy()
        // `onCreateView` may never have run, in which case `binding` was never assigned.
        if (::binding.isInitialized) binding.unbind()
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            setCanceledOnTouchOutside(true)
            window?.run {
                // The first element of the screen size is used as the width. The window is set to
                // 1/1.2 of it, e.g. 1080 px gives 900, at full height, pinned to the top end.
                val width = DensityUtil.getScreenSize(this)[0]
                setGravity(Gravity.TOP or Gravity.END)
                setWindowAnimations(AppResources.Styles.dialogAnimation)
                setLayout((width / 1.2).toInt(), ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // `initView` must run first because it wires the click handlers on the `binding` created
        // in `onCreateView`.
        initView()
        initData()
    }

    /**
     * 初始化数据
     */
    private fun initData() {

    }

    /**
     * 初始化view
     */
    private fun initView() {
        mLayoutInflater = LayoutInflater.from(requireActivity())
        //所属项目
        ViewBindings.setClickListener(binding.mTvProjectName, this)
        //仓库
        ViewBindings.setClickListener(binding.mTvWareHouseName, this)
        //承租部门
        ViewBindings.setClickListener(binding.mTvDepartmentNames, this)
        //开始时间
        ViewBindings.setClickListener(binding.mTvStartDate, this)
        //结束时间
        ViewBindings.setClickListener(binding.mTvEndDate, this)
        //重置
        ViewBindings.setClickListener(binding.resetTv, this)
        //查询
        ViewBindings.setClickListener(binding.confirmTv, this)
    }

    override fun onClick(v: View) {
        val dataBind = binding
        // The view ids are runtime values, so `when` checks each branch in order against `v.id`.
        when (v.id) {
            //选择项目
            dataBind.mTvProjectName.id -> {
                // The first saved project id is passed as the preselection; `takeIf` avoids
                // `get(0)` on an empty list, and a missing request or empty list passes null.
                val intent = KQChooseProjectActivity.getIntent(
                    requireActivity(),
                    true,
                    viewModel.taskRequest.value?.projectIds?.takeIf { it.isNotEmpty() }
                        ?.get(0))
                projectLauncher.launch(intent)

            }
            //选择仓库
            dataBind.mTvWareHouseName.id -> {
                val intent = Intent(requireContext(), ChooseInventoryWarehouseActivity::class.java)
                intent.putExtra("type", false)
                // The previous warehouse selection is only sent back to the picker when it is
                // non-empty.
                if (!selectedWarehouses.isNullOrEmpty()) {
                    intent.putExtra("key_item_list", selectedWarehouses)
                }
                warehouseLauncher.launch(intent)
            }
            //选择承租部门
            dataBind.mTvDepartmentNames.id -> {
                val intent =
                    CompanyDeptListActivity.getIntent(requireActivity(), false, selectedContacts)
                departmentLauncher.launch(intent)
            }
            //开始时间
            dataBind.mTvStartDate.id -> {
                // The picker writes into the text view; the text is read and converted only in
                // `confirm`.
                DatePickerUtils.showDatePicker(requireActivity(), dataBind.mTvStartDate)
            }
            //结束时间
            dataBind.mTvEndDate.id -> {
                DatePickerUtils.showDatePicker(requireActivity(), dataBind.mTvEndDate)
            }
            //重置
            dataBind.resetTv.id -> {
                reset()
            }
            //查询
            dataBind.confirmTv.id -> {
                confirm(v)
            }
        }
    }

    /**
     * 承租部门回调
     */
    private fun onDepartmentResult(result: ActivityResult) {
        // Any result other than `RESULT_OK` leaves the previous selection untouched.
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra("key_item_list")) {
                    val list = data.getSerializableExtra("key_item_list")
                            as java.util.ArrayList<ContactListBean>
                    // An empty list is ignored, so picking nothing keeps the old departments; only
                    // `reset` clears them.
                    if (list.isNotEmpty()) {
                        selectedContacts = list
                        viewModel.taskRequest.value?.departmentIds =
                            selectedContacts?.map { it.originalId }
                        // Names are joined with "、", and a null name becomes empty, e.g. A and B
                        // give "A、B".
                        binding.mTvDepartmentNames.text =
                            selectedContacts?.joinToString(separator = "、") { it.name ?: "" } ?: ""
                    }
                }
            }
        }
    }

    /**
     * 所属项目回调
     */
    private fun onProjectResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                val item = data.getSerializableExtra("key_bean") as NameAndValueBean?
                item?.let {
                    // Only one project is kept; the list is replaced by a single-element list.
                    viewModel.taskRequest.value?.projectIds = mutableListOf(item.value)
                    binding.mTvProjectName.text = it.name
                }
            }
        }
    }

    /**
     * 仓库回调
     */
    private fun onWarehouseResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            result.data?.let { data ->
                if (data.hasExtra("key_item_list")) {
                    // `selectedWarehouses` takes the returned value as is, even null or empty, but
                    // the request ids and the label change only for a non-empty list.
                    val warehouses =
                        data.getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                    selectedWarehouses = warehouses
                    if (!warehouses.isNullOrEmpty()) {
                        viewModel.taskRequest.value?.warehouseIds = warehouses.map {
                            it.value()
                        }
                        binding.mTvWareHouseName.text = warehouses.joinToString("、") { item ->
                            item.nameShow()
                        }
                    }
                }

            }
        }
    }

    /**
     * 重置
     */
    private fun reset() {
        // The local selections are cleared so the pickers next open with no preselection.
        selectedContacts = null
        selectedWarehouses = null

        binding.mEtPlanName.setText("")

        binding.mTvProjectName.setText("")
        binding.mEtInventoryNum.setText("")
        binding.mTvWareHouseName.setText("")
        binding.mTvDepartmentNames.setText("")
        binding.mEtInventoryUserName.setText("")
        binding.mTvStartDate.setText("")
        binding.mTvEndDate.setText("")
        // Clearing the shared request is delegated to its own `reset`; the ids set from picker
        // results live there.
        viewModel.taskRequest.value?.reset()
    }

    /**
     * 查询。
     */
    private fun confirm(view: View) {
        // Empty date text becomes null, so no time is sent. Otherwise `appendDayBoundary` is
        // applied with true for the start and false for the end.
        val startTime =
            binding.mTvStartDate.textOf().ifEmpty { null }?.let { StringUtils.appendDayBoundary(it, true) }
        val endTime =
            binding.mTvEndDate.textOf().ifEmpty { null }?.let { StringUtils.appendDayBoundary(it, false) }
        // If `taskRequest` has no value, nothing is written here, but the listener is still
        // called.
        viewModel.taskRequest.value?.apply {
            planName = binding.mEtPlanName.textOf()
            number = binding.mEtInventoryNum.textOf()
            staffName = binding.mEtInventoryUserName.textOf()
            inventoryStartTime = startTime
            inventoryEndTime = endTime
        }
        // The listener gets the confirm view; the dialog does not dismiss itself.
        confirmListener?.onClick(view)
    }
}
