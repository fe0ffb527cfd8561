/*
 * Bottom-sheet filter for the bulletin list that edits the query parameters held in the
 * activity-scoped `MyInformationBulletinListViewModel`, so the list screen sees the same
 * `listParam` object. Status and stage tag taps write into `listParam` immediately. The category
 * choice and the date range are kept in the views and in `selectedCategoryIds` until confirm
 * copies them into `listParam`. Confirm then calls `onConfirmClickListener`. Reset clears the
 * local fields, calls `reset()` on `listParam` and rebuilds both tag groups.
 */
package com.taltatix.bulletin.feature.list.filter

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.activityViewModels
import com.taltatix.baseui.widget.wheelpicker.PickerDialogs
import com.taltatix.baseui.widget.wheelpicker.entity.DateEntity
import com.taltatix.bulletin.R
import com.taltatix.bulletin.databinding.StatusFilterBinding
import com.taltatix.bulletin.entity.response.InformationBulletinCategoryBean
import com.taltatix.bulletin.feature.list.MyInformationBulletinListViewModel
import com.taltatix.bulletin.feature.list.category.CategoryDialog
import com.taltatix.bulletin.feature.list.view.tag.CheckableTagAdapter
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.YMDHMSBean
import com.pelmeza.basecore.entity.getValidNameStr
import com.pelmeza.basecore.ext.textOrNull
import com.pelmeza.basecore.ext.textString
import com.pelmeza.basecore.util.DateHelper
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import app.ui.dialog.BaseBindingBottomDialog
import java.util.Date

/**
 * 签报筛选底部对话框
 * @param onConfirmClickListener 点击确认后调用
 */
class BulletinFilterFragment(
    private val onConfirmClickListener: View.OnClickListener? = null
) : BaseBindingBottomDialog<StatusFilterBinding>(), View.OnClickListener {

    /** 与列表共用的 Activity 作用域 ViewModel */
    private val viewModel: MyInformationBulletinListViewModel by activityViewModels()

    /** 已选的公文类型 id 集合（用于分类弹窗的回显） */
    private var selectedCategoryIds: List<String>? = null

    /** 签报状态标签数据（标题 + status） */
    private val statusOptions = listOf(
        NameAndValueBean("完成待确认", "2"),
        NameAndValueBean("完成已驳回", "3"),
        NameAndValueBean("已完成", "4"),
    )

    /** 阶段标签数据（标题 + stage） */
    private val stageOptions = listOf(
        NameAndValueBean("口头报送", "1"),
        NameAndValueBean("书面报送", "2"),
        NameAndValueBean("进展报送", "3"),
        NameAndValueBean("关闭报送", "4"),
        NameAndValueBean("书面关闭", "7"),
    )

    /**
     * The `StatusFilterBinding` in `mViewBinding` is built from this layout, so the ids used below
     * must exist in it.
     */
    override fun getLayoutRes() = R.layout.status_filter

    /**
     * Routes the category, date, reset and confirm views to `onClick`, then builds both tag groups
     * with fresh adapters.
     */
    override fun bindView(view: View) {
        mViewBinding.tvFirstTypeValue.setClickListener(this)
        mViewBinding.tvStartDate.setClickListener(this)
        mViewBinding.tvEndDate.setClickListener(this)
        mViewBinding.resetTv.setClickListener(this)
        mViewBinding.confirmTv.setClickListener(this)

        bindStatusTags()
        bindStageTags()
    }

    override fun onClick(view: View) {
        when (view.id) {
            // Passes the current `selectedCategoryIds` to `CategoryDialog` so it can show the
            // earlier choice.
            R.id.mTvFirstTypeValue -> {
                // 公文类型
                CategoryDialog(selectedCategoryIds, object : CategoryDialog.OnConfirmListener {
                    override fun onConfirmed(arrays: List<InformationBulletinCategoryBean>) {
                        // A non-empty result shows the category names in the text view and stores
                        // their ids in the same order. An empty result clears both the text and
                        // the ids.
                        if (arrays.isNotEmpty()) {
                            // Each bean is marked checked before its name is joined with ",". A
                            // null `categoryName` or `categoryId` becomes an empty string.
                            mViewBinding.tvFirstTypeValue.text = arrays.map { NameAndValueBean(it.categoryName ?: "", it.categoryId ?: "").apply { checkState = true } }.toMutableList().getValidNameStr(",")
                            selectedCategoryIds = arrays.map { it.categoryId ?: "" }
                        } else {
                            mViewBinding.tvFirstTypeValue.text = null
                            selectedCategoryIds = null
                        }
                    }
                }).show(childFragmentManager)
            }

            R.id.mTvStartDate -> {
                // 开始日期
                showStartDatePicker()
            }
            R.id.mTvEndDate -> {
                // 结束日期
                showEndDatePicker()
            }
            R.id.resetTv -> reset()
            R.id.confirmTv -> confirm(view)
        }
    }

    /**
     * The picker opens on today, or on the date already shown in `tvStartDate` if that text parses
     * with `DateHelper.datePattern`. Text that does not parse falls back to today.
     */
    private fun showStartDatePicker() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        var defaultDate = YMDHMSBean(year, month, dayOfMonth)
        val currentDateStr = mViewBinding.tvStartDate.textString()
        if (!TextUtils.isEmpty(currentDateStr)) {
            DateHelper.parseDate(currentDateStr, DateHelper.datePattern)?.let {
                defaultDate = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }
        }
        val defaultDatetime = PickerDialogs.datimeFromBean(defaultDate)

        // The selectable range is built with `DateEntity.yearOnFuture` from -50 to 50.
        val startDate = DateEntity.yearOnFuture(-50)
        val endDate = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(requireActivity(), "开始日期", startDate, endDate, defaultDatetime.date) { year, month, day ->
            onStartDateSelected(year, month, day)
        }
    }

    /**
     * The picked start is checked against the end date already shown, before the start view is
     * updated.
     */
    private fun onStartDateSelected(year: String, month: String, day: String) {
        val endDate = mViewBinding.tvEndDate.textString()

        val startDateValue = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val startValue = startDateValue.getYearMonthDay()
        if (!TextUtils.isEmpty(endDate)) {
            // The two dates are compared as strings, so the order is right only while both use the
            // same fixed-width `getYearMonthDay` format. Equal dates pass. A rejected pick leaves
            // the old start text in place.
            if (startValue > endDate) {
                ToastUtils2.showInfo("开始日期不能大于结束日期")
                return
            }
        }

        mViewBinding.tvStartDate.text = startDateValue.getYearMonthDay()
    }

    /**
     * Mirrors `showStartDatePicker`, but reads its default from `tvEndDate`.
     */
    private fun showEndDatePicker() {
        val year = DateHelper.getYear(Date())
        val month = DateHelper.getMonth(Date())
        val dayOfMonth = DateHelper.getDayOfMonth(Date())
        var defaultDate = YMDHMSBean(year, month, dayOfMonth)
        val currentDateStr = mViewBinding.tvEndDate.textString()
        if (!TextUtils.isEmpty(currentDateStr)) {
            DateHelper.parseDate(currentDateStr, DateHelper.datePattern)?.let {
                defaultDate = YMDHMSBean(
                    DateHelper.getYear(it),
                    DateHelper.getMonth(it),
                    DateHelper.getDayOfMonth(it)
                )
            }
        }
        val defaultDatetime = PickerDialogs.datimeFromBean(defaultDate)

        val startDate = DateEntity.yearOnFuture(-50)
        val endDate = DateEntity.yearOnFuture(50)
        PickerDialogs.showDatePicker(requireActivity(), "结束日期", startDate, endDate, defaultDatetime.date) { year, month, day ->
            onEndDateSelected(year, month, day)
        }
    }

    /**
     * The check mirrors `onStartDateSelected`: an end before the shown start is refused with a
     * toast. An end equal to the start is accepted.
     */
    private fun onEndDateSelected(year: String, month: String, day: String) {
        // 选择的日期
        val endDateValue = YMDHMSBean(year.toInt(), month.toInt(), day.toInt())
        val endValue = endDateValue.getYearMonthDay()

        // 选择的开始日期
        val startDate = mViewBinding.tvStartDate.textString()
        if (!TextUtils.isEmpty(startDate)) {
            if (endValue < startDate) {
                ToastUtils2.showInfo("结束日期不能小于开始日期")
                return
            }
        }

        mViewBinding.tvEndDate.text = endDateValue.getYearMonthDay()
    }

    /** 确认回调 */
    private fun confirm(view: View) {
        // 公文类型 -> categoryId
        val selectedCategoryIdArray = ArrayList<String>()
        // `categoryIds` always gets a new list, which stays empty when no category is chosen and
        // is never null.
        if (!selectedCategoryIds.isNullOrEmpty()) {
            selectedCategoryIdArray.addAll(selectedCategoryIds ?: ArrayList())
        }

        // 创建时间 -> createdAtStart / createdAtEnd
        val startDateText = mViewBinding.tvStartDate.textOrNull()
        // Each day boundary is added to the date text only when `textOrNull` returns text.
        // Otherwise that bound is written as null. `appendDayBoundary` takes `true` for the start
        // and `false` for the end.
        val startTime = startDateText?.let { StringUtils.appendDayBoundary(it, true) }
        val endDateText = mViewBinding.tvEndDate.textOrNull()
        val endTime = endDateText?.let { StringUtils.appendDayBoundary(it, false) }

        // 回写到查询参数
        viewModel.listParam.value?.apply {
            categoryIds = selectedCategoryIdArray
            createdAtStart = startTime
            createdAtEnd = endTime
        }
        // This runs after the write-back, so a caller that reloads the list here sees the new
        // filters.
        onConfirmClickListener?.onClick(view)
    }

    /** 重置回调 */
    private fun reset() {

        // 公文类型
        mViewBinding.tvFirstTypeValue.text = null
        selectedCategoryIds = null
        // 创建时间
        mViewBinding.tvStartDate.text = null
        mViewBinding.tvEndDate.text = null
        // 状态与阶段
        viewModel.listParam.value?.reset()

        // New adapters are installed, so both tag groups are rebuilt from the option lists.
        bindStatusTags()
        bindStageTags()
    }

    /**
     * 绑定签报状态标签数据
     */
    private fun bindStatusTags() {
        // Tag positions follow `statusOptions` order, which lets `onStatusTagSelected` map each
        // selected index back to its option. A null name shows as an empty tag.
        val tags = statusOptions.map { it.name ?: "" }
        val inflater = LayoutInflater.from(requireActivity())
        mViewBinding.tagStatus.adapter = CheckableTagAdapter(tags.toMutableList(), inflater)
        mViewBinding.tagStatus.setOnSelectListener { selectedIndexArray: Set<Int>? ->
            onStatusTagSelected(selectedIndexArray)
        }
    }

    /**
     * 签报状态标签点选回调
     * @param selectedIndexArray 已选中的标签索引集合，null表示取消选择
     */
    private fun onStatusTagSelected(selectedIndexArray: Set<Int>?) {
        // Only null clears `bulletinStatuses`. An empty set writes an empty list, unlike
        // `onStageTagSelected`, which treats empty the same as null.
        when (selectedIndexArray) {
            null -> {
                // 用户取消选择，重置状态为空
                viewModel.listParam.value?.bulletinStatuses = null
            }
            else -> {
                // 用户选择了标签，根据索引计算对应的 status 值（可多选）
                val selectedStatusArray = ArrayList<String>()
                // Values are collected in option order, not click order. For example, indices {2,
                // 0} give ["2", "4"].
                statusOptions.forEachIndexed { index, option ->
                    if (selectedIndexArray.contains(index)) {
                        selectedStatusArray.add(option.value)
                    }
                }
                viewModel.listParam.value?.bulletinStatuses = selectedStatusArray
            }
        }
    }

    /**
     * 绑定阶段标签数据
     */
    private fun bindStageTags() {
        // Tag positions follow `stageOptions` order, so an index maps straight to its stage value.
        val tags = stageOptions.map { it.name ?: "" }
        val inflater = LayoutInflater.from(requireActivity())
        mViewBinding.tagStep.adapter = CheckableTagAdapter(tags.toMutableList(), inflater)
        mViewBinding.tagStep.setOnSelectListener { selectedIndexArray: Set<Int>? ->
            onStageTagSelected(selectedIndexArray)
        }
    }

    /**
     * 阶段标签点选回调
     * @param selectedIndexArray 已选中的标签索引集合，null 或空表示未选择
     */
    private fun onStageTagSelected(selectedIndexArray: Set<Int>?) {
        when {
            // A null or empty selection both set `stages` to null.
            selectedIndexArray.isNullOrEmpty() -> {
                // 用户取消选择，重置阶段为空
                viewModel.listParam.value?.stages = null
            }
            else -> {
                // 用户选择了标签，根据索引计算对应的 stage 值（可多选）
                val selectedStageArray = ArrayList<String>()
                // Values are collected in option order. For example, indices {1, 4} give ["2",
                // "7"].
                stageOptions.forEachIndexed { index, option ->
                    if (selectedIndexArray.contains(index)) {
                        selectedStageArray.add(option.value)
                    }
                }
                viewModel.listParam.value?.stages = selectedStageArray
            }
        }
    }

    /** 控制签报状态标题与标签的显示 */
    fun setTagStatusVisible(visible: Boolean){
        mViewBinding.tvStatus.visibility = if(visible) View.VISIBLE else View.GONE
        mViewBinding.tagStatus.visibility = if(visible) View.VISIBLE else View.GONE
    }
}
