/*
 * Bottom-sheet filter for the in-stock list. Each field's click opens a picker: a project search
 * dialog, a department or warehouse activity, or a date wheel. Each pick updates that field's
 * label and also writes the matching names and ids into the pageRequest held by the
 * activity-scoped InStockListViewModel. Because the list screen shares that request, the dialog
 * keeps no filter copy of its own: initData reads it back into the labels, reset clears it, and
 * confirm only calls onConfirmClickAction before dismissing. All writes go through
 * pageRequest.value?, so when that LiveData holds no value the labels change but nothing is
 * stored.
 */
package com.taltatix.inventory.feature.asserts.instock.dialog

import com.pelmeza.basecore.ext.setRoundBackground

import app.ui.setClickListener

import android.app.Activity

import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.dept.CompanyDeptListActivity
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.inventory.AppResources
import com.taltatix.inventory.R
import com.taltatix.inventory.databinding.InventoryFilterBinding2
import com.taltatix.inventory.entity.request.InStockPageRequest
import com.taltatix.inventory.feature.asserts.instock.InStockListViewModel
import com.taltatix.inventory.feature.choose.warehouse.ChooseInventoryWarehouseActivity
import com.pelmeza.basecore.entity.BaseTreeBean
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.response.ContactListBean
import com.pelmeza.basecore.entity.response.ProjectResultBean
import com.pelmeza.basecore.ext.textOf
import com.pelmeza.basecore.util.DateHelper
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.dialog.BaseBindingBottomDialog
import java.util.Date

/**
 * 入库单过滤弹窗
 */
class InStockFilterDialog(
    val onConfirmClickAction: () -> Unit
) : BaseBindingBottomDialog<InventoryFilterBinding2>() {
    override fun getLayoutRes(): Int = AppResources.LayoutIds.inventoryFilterLayout

    /**
     * Both view models come from activityViewModels, so they are the same instances the host
     * activity and its list screen use, and that sharing is how the chosen filter reaches the
     * list.
     */
    private val commonViewModel: CommonViewModel by activityViewModels()
    private val inStockViewModel: InStockListViewModel by activityViewModels()

    /**
     * Holds the last list returned by the department picker and is passed back to it on the next
     * launch, so earlier choices start out selected; it stays null until that picker returns.
     */
    private var selectedContacts: ArrayList<ContactListBean>? = null
    /**
     * Holds the last list returned by the warehouse picker and is passed back to it on the next
     * launch, so earlier choices start out selected; it stays null until that picker returns.
     */
    private var selectedWarehouses: ArrayList<BaseTreeBean>? = null

    /**
     * Launchers are created as property initializers because registerForActivityResult has to run
     * before the fragment is created. On RESULT_OK with a key_item_list extra the list is stored.
     * When it is non-empty, its names are joined with commas (contacts A and B give "A,B") for the
     * label and deptNames, and each originalId goes into departmentIds. An empty list is stored
     * but leaves the label and the request untouched.
     */
    private val deptPickLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            it.data?.run {
                if (hasExtra("key_item_list")) {
                    @Suppress("UNCHECKED_CAST")
                    val list = getSerializableExtra("key_item_list") as ArrayList<ContactListBean>
                    this@InStockFilterDialog.selectedContacts = list
                    if (list.isNotEmpty()) {
                        val selectedNames = list.map { it.name }.joinToString(",")
                        val result = if (selectedNames.isBlank()) "" else selectedNames
                        mViewBinding.mTvDept.text = result

                        inStockViewModel.pageRequest.value?.deptNames = result
                        inStockViewModel.pageRequest.value?.departmentIds = list.map { it.originalId }

                    }
                }
            }
        }
    }

    /**
     * Same flow for warehouses, except that the extra may be null, names come from nameShow()
     * joined with "、", and ids come from value(). A null or empty result changes nothing except
     * selectedWarehouses.
     */
    private val warehousePickLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                it.data?.run {
                    if (hasExtra("key_item_list")) {
                        @Suppress("UNCHECKED_CAST")
                        val list = getSerializableExtra("key_item_list") as ArrayList<BaseTreeBean>?
                        this@InStockFilterDialog.selectedWarehouses = list
                        if (list != null && list.isNotEmpty()) {
                            val names = list.map { it.nameShow() }.joinToString("、")
                            mViewBinding.mTvWareHouse.text = names

                            inStockViewModel.pageRequest.value?.apply {
                                warehouseIds = list.map { it.value() }
                            }
                            inStockViewModel.pageRequest.value?.warehouseNames = names
                        }

                    }
                }
            }
        }


    /**
     * 重置
     */
    private fun reset() {
        // Clears the shared request first, then blanks the five labels so the form shows what the
        // request now holds. selectedContacts and selectedWarehouses are left as they are.
        inStockViewModel.pageRequest.value?.reset()
        mViewBinding.mTvProject.text = ""
        mViewBinding.mTvDept.text = ""
        mViewBinding.mTvStartDate.text = ""
        mViewBinding.mTvEndDate.text = ""
        mViewBinding.mTvWareHouse.text = ""
    }

    private fun showChooseProjectDialog() {
        // Does nothing while projectList is still null, which is why the click handler loads the
        // list before calling this.
        commonViewModel.projectList.value?.let {
            val targetList = if (TextUtils.isEmpty("")) null else listOf("")

            val list: List<NameAndValueBean> = ProjectResultBean.map2NameAndValueList(it, targetList)
            // Each item's checkState is set from whether its value is already in projectIds, so
            // reopening the dialog shows the current choice.
            list.forEach { item ->
                item.checkState = inStockViewModel.pageRequest.value?.projectIds?.contains(item.value) ?: false
            }
            // The result is read once on dismiss rather than per tap, from checkState on these
            // same list objects. Whatever is checked then becomes projectIds and the "、"-joined
            // projectNames, and nothing checked clears both along with the label.
            SearchSelectDialog(list, false, "请输入项目名称", object : SearchSelectDialog.DismissListener {
                override fun onDismiss() {
                    val selectedItems = list.filter { it.checkState }
                    if (selectedItems.isNotEmpty()) {
                        val projectNames = selectedItems.map { it.name }.joinToString("、")
                        mViewBinding.mTvProject.text = projectNames
                        inStockViewModel.pageRequest.value?.apply {
                            projectIds = selectedItems.map { it.value }
                        }
                        inStockViewModel.pageRequest.value?.projectNames = projectNames
                    } else {
                        mViewBinding.mTvProject.text = ""
                        inStockViewModel.pageRequest.value?.apply {
                            projectIds = null
                        }
                        inStockViewModel.pageRequest.value?.projectNames = null // 没有选择到任何项目时重置值
                    }

                }
            }, "").show(childFragmentManager)

        }
    }

    private fun showStartDatePicker() {
        val now = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())

        val startDateString = mViewBinding.mTvStartDate.textOf()
        var yMDHMSBean = YMDHMSBean(
            now, month, day
        )

        // Preselects the day shown in the start label when it parses with DateHelper.datePattern;
        // an empty or unparsable label leaves today as the default.
        if (!TextUtils.isEmpty(startDateString)) { // 设置原先时间
            val date = DateHelper.parseDate(startDateString, DateHelper.datePattern)
            if (date != null) {
                yMDHMSBean =
                    YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            }
        }
        val defaultDate = PickerDialogs.datimeFromBean(yMDHMSBean).getDate()
        // Offsets of -50 and 50 years, passed to yearOnFuture, bound the range the wheel allows.
        val minCalendar = DateEntity.yearOnFuture(-50)
        val maxCalendar = DateEntity.yearOnFuture(50)

        PickerDialogs.showDatePicker(
            requireActivity(), "开始日期",
            minCalendar
            , maxCalendar
            , defaultDate
        ) { year, month, day ->
            onStartDatePicked(
                year, month, day
            )
        }

    }

    private fun onStartDatePicked(
        year: String,
        month: String,
        day: String
    ) { // 日期处理
        val endDateString = mViewBinding.mTvEndDate.textOf()
        // Non-numeric year, month or day strings would make toInt throw here, so the picker is
        // relied on to pass digits.
        val yMDHMSBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startDateString = yMDHMSBean.getYearMonthDay()
        // The formatted start is compared with the end label as plain strings, so the ordering
        // holds only while both share one fixed-width year-month-day layout. On rejection a toast
        // shows and neither the label nor the request changes.
        if (!TextUtils.isEmpty(endDateString) && startDateString > endDateString!!) {
            ToastUtils2.showInfo("开始日期不能大于结束日期")
            return
        }
        val startDateString1 = yMDHMSBean.getYearMonthDay()
        mViewBinding.mTvStartDate.text = startDateString1
        // Two fields are kept. startAtDate is the plain day that initData shows again, and
        // instockStartAt is the same day passed through appendDayBoundary with true, whereas
        // onEndDatePicked passes false for the end bound.
        inStockViewModel.pageRequest.value?.startAtDate = startDateString1
        inStockViewModel.pageRequest.value?.instockStartAt = StringUtils.appendDayBoundary(startDateString1, true)
    }

    /**
     * Mirrors showStartDatePicker, but seeds the wheel from the end label and titles it for the
     * end date.
     */
    private fun showEndDatePicker() {
        val now = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val day = DateHelper.getDayOfMonth(Date())

        val endDateString = mViewBinding.mTvEndDate.textOf()
        var yMDHMSBean = YMDHMSBean(
            now, month, day
        )

        if (!TextUtils.isEmpty(endDateString)) { // 设置原先时间
            val date = DateHelper.parseDate(endDateString, DateHelper.datePattern)
            if (date != null) {
                yMDHMSBean =
                    YMDHMSBean(DateHelper.getYear(date), DateHelper.getMonth(date), DateHelper.getDayOfMonth(date))
            }
        }
        val defaultDate = PickerDialogs.datimeFromBean(yMDHMSBean).getDate()
        val minCalendar = DateEntity.yearOnFuture(-50)
        val maxCalendar = DateEntity.yearOnFuture(50)


        PickerDialogs.showDatePicker(
            requireActivity(), "结束日期",
            minCalendar
            , maxCalendar
            , defaultDate
        ) { year, month, day ->
            onEndDatePicked(year, month, day)
        }
    }

    private fun onEndDatePicked(
        year: String,
        month: String,
        day: String
    ) { // 日期处理
        val yMDHMSBean = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startDateString = mViewBinding.mTvStartDate.textOf()
        // The same string comparison runs in the other direction: an end earlier than the start
        // label is refused and nothing is stored.
        if (!TextUtils.isEmpty(startDateString) && yMDHMSBean.getYearMonthDay() < startDateString!!) {
            ToastUtils2.showInfo("结束日期不能小于开始日期")
            return
        }
        val startDateString1 = yMDHMSBean.getYearMonthDay()
        mViewBinding.mTvEndDate.text = startDateString1
        inStockViewModel.pageRequest.value?.endAtDate = startDateString1
        // The end bound is built with false, the counterpart of the true used for instockStartAt,
        // while endAtDate keeps the bare day for display.
        inStockViewModel.pageRequest.value?.instockEndAt = StringUtils.appendDayBoundary(startDateString1, false)

    }

    private fun initData() {
        // Copies the names and day strings saved in the shared request back into the labels, so
        // reopening the dialog shows the active filter; with no request value the labels keep
        // their layout text.
        inStockViewModel.pageRequest.value?.apply {
            mViewBinding.mTvProject.text = projectNames
            mViewBinding.mTvDept.text = deptNames
            mViewBinding.mTvStartDate.text = startAtDate
            mViewBinding.mTvEndDate.text = endAtDate
            mViewBinding.mTvWareHouse.text = warehouseNames
        }
    }

    override fun bindView(v: View) {
        mViewBinding.let {
            it.resetTv.setRoundBackground(Color.WHITE, 0.5f)
            it.resetTv.setTextColor(Color.BLACK)

            it.mIvClose.setClickListener {
                dismissAllowingStateLoss()
            }
            it.mTvProject.setClickListener {
                // Loads the project list on first use and opens the dialog from the load callback;
                // later clicks reuse the list cached in commonViewModel.
                if (commonViewModel.projectList.value == null) {
                    commonViewModel.getProjectList {
                        showChooseProjectDialog()
                    }
                } else {
                    showChooseProjectDialog()
                }
            }
            it.mTvDept.setClickListener {
                // The department picker receives the previous selection, or null before any pick,
                // and its result comes back through deptPickLauncher.
                deptPickLauncher.launch(
                    CompanyDeptListActivity.getIntent(
                        requireActivity(), false,
                        selectedContacts
                    )
                )
            }
            it.mTvStartDate.setClickListener {
                showStartDatePicker()
            }
            it.mTvEndDate.setClickListener {
                showEndDatePicker()
            }
            it.mTvWareHouse.setClickListener {
                // The warehouse picker gets type=false and, only when something was chosen before,
                // the previous list under key_item_list, which is the same key its result is read
                // from.
                Intent(requireContext(), ChooseInventoryWarehouseActivity::class.java).apply {
                    putExtra("type", false)
                    if (!selectedWarehouses.isNullOrEmpty()) {
                        putExtra("key_item_list", selectedWarehouses)
                    }
                }.run {
                    warehousePickLauncher.launch(this)
                }
            }
            it.resetTv.setClickListener {
                reset()
            }
            it.mTvConfirm.setClickListener {
                // Confirm runs the callback before dismissing, when pageRequest already holds
                // every pick made here. The close icon dismisses without the callback, but picks
                // already written to the request stay there.
                onConfirmClickAction()
                dismissAllowingStateLoss()
            }
        }

        // Runs after the listeners are set, so each time the view is bound the labels are refilled
        // from the current request.
        initData()
    }

}
