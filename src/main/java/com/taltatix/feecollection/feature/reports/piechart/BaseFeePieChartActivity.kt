/*
 * Base screen for fee collection reports: it draws a pie chart with two label lists, a scope
 * filter row and a main list supplied by the subclass, while subclasses provide the data and
 * formatting through abstract hooks. initView inflates the chart header, reads the request from
 * the intent and wires all four adapters. initData then draws the chart and fills the scope
 * options, so it relies on initView having run first, because both lateinit fields are set there.
 * refreshPieChart pulls entries and colors from the hooks on each call and rebuilds the chart, the
 * legend and the sorted label list together. The shared reportRequest sets the subject text and
 * which scope is checked, and scope taps are passed to onScopeSelected.
 */
package com.taltatix.feecollection.feature.reports.piechart

import android.annotation.SuppressLint
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.flexbox.AlignItems
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.taltatix.baseui.widget.PlaceholderView
import com.taltatix.feecollection.R2
import com.taltatix.feecollection.binding.FeeChartBinding
import com.taltatix.feecollection.binding.ScopeFilterBinding
import com.taltatix.feecollection.entity.FeeCollectionPieChartLabelBean
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import com.taltatix.feecollection.entity.response.FeeCollectionFeeItemBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskReasonStatisticBean
import com.taltatix.feecollection.feature.FeeCollectionTaskViewModel
import com.taltatix.feecollection.feature.dialog.WheelSelectDialog
import com.taltatix.feecollection.feature.piechart.adapter.PieLabelAdapter
import com.taltatix.feecollection.feature.piechart.adapter.PieLegendAdapter
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import com.taltatix.feecollection.feature.reports.task.level.NameAndValueAdapter
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.ext.getResColor
import com.pelmeza.basecore.ext.immersionStatusBar
import com.pelmeza.basecore.ext.isResultOk
import com.pelmeza.basecore.ext.registerResultLauncher
import com.pelmeza.basecore.ext.setDrawables
import com.chad.library.adapter.base.BaseQuickAdapter
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.PieData
import com.github.mikephil.charting.data.PieDataSet
import com.github.mikephil.charting.data.PieEntry
import com.github.mikephil.charting.formatter.ValueFormatter
import com.github.mikephil.charting.listener.OnChartValueSelectedListener
import app.list.base.BindingActivity
import app.common.util.SpanBuilder
import app.ui.ToastUtils2
import org.koin.androidx.viewmodel.ext.android.viewModel

abstract class BaseFeePieChartActivity : BindingActivity<ScopeFilterBinding>(), View.OnClickListener, OnChartValueSelectedListener {

    protected val viewModel by viewModel<FeeCollectionTaskViewModel>()

    protected lateinit var mHeaderBinding: FeeChartBinding

    private var pieLabelAdapter: PieLabelAdapter? = null

    private var flexLabelAdapter: PieLegendAdapter? = null

    /**
     * Replaced in initView by the "key_bean" extra when the intent has one; a missing or null
     * extra leaves a fresh default request.
     */
    protected var reportRequest = FeeCollectionReportRequest()

    private lateinit var mScopeSelectFilterAdapter: NameAndValueAdapter

    /**
     * Used as the chart's center text whenever refreshPieChart has at least one entry.
     */
    abstract fun getCenterTextKey(): String

    /**
     * Called again on each refreshPieChart; index i is paired with getPieColors()[i] for the label
     * lists, so both lists must be the same length for labels to appear.
     */
    abstract fun getPieEntries(): List<PieEntry>

    /**
     * 获取饼状图颜色列表
     */
    abstract fun getPieColors(): List<Int>

    /**
     * Used both by the chart's value formatter, with the real percent, and by the label lists,
     * which pass the raw entry.value in the percent slot.
     */
    abstract fun formatPieValue(percent: Float, entry: PieEntry?): String

    abstract fun createMainAdapter(): BaseQuickAdapter<*, *>

    protected open fun shouldShowChart(): Boolean {
        return true
    }

    protected open fun shouldShowPieLabels(): Boolean {
        return true
    }

    /**
     * Passed to PieLabelAdapter.displayMode when the label list is created; it is read only once,
     * in initView.
     */
    protected open fun getChartOffset(): Int = 0

    /**
     * 选择范围
     */
    abstract fun onScopeSelected(scope: NameAndValueBean)

    /**
     * Built by createMainAdapter in initView; it carries the chart header, so the whole chart
     * scrolls with the main list.
     */
    private lateinit var mAdapter: BaseQuickAdapter<*, *>

    /**
     * 筛选范围按钮
     */
    private fun onScopeFilterItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // A tap on the scope that is already checked returns early, so onScopeSelected runs only
        // when the scope really changes.
        val bean = mScopeSelectFilterAdapter.data[position]
        if (bean.checkState) {
            //同一个选项不处理
            return
        }
        // Keeps a single choice: for example, with position 0 checked, tapping position 2 clears
        // every item, checks only item 2, redraws the row and then reports item 2.
        mScopeSelectFilterAdapter.data.forEach {
            it.checkState = false
        }
        mScopeSelectFilterAdapter.data[position].checkState = true
        mScopeSelectFilterAdapter.notifyDataSetChanged()
        onScopeSelected(bean)
    }

    /**
     * 刷新饼状图数据
     */
    @SuppressLint("NotifyDataSetChanged")
    protected fun refreshPieChart() {
        // 配置饼图数据
        val pieEntries = getPieEntries()
        val pieColors = getPieColors()
        val pieDataSet = PieDataSet(pieEntries, "")
        FeeChartUtils.configurePieDataSet(pieDataSet, pieColors)

        val pieData = PieData(pieDataSet)
        FeeChartUtils.applyBoldLabelStyle(pieData)
        pieData.setValueFormatter(object : ValueFormatter() {
            override fun getPieLabel(percent: Float, entry: PieEntry?): String {
                return formatPieValue(percent, entry)
            }
        })
        // 设置数据并刷新
        mHeaderBinding.pieChart.data = pieData
        mHeaderBinding.pieChart.highlightValues(null) // 重置选择
        mHeaderBinding.pieChart.invalidate()
        // Labels are built only when there is at least one entry and at least one color, and the
        // two lists are the same size; for example, 3 entries with 2 colors clear the label list
        // and show its empty layout instead.
        if (pieEntries.isNotEmpty() && pieColors.isNotEmpty()) {
            if (pieEntries.size == pieColors.size) {
                val labelList = mutableListOf<FeeCollectionPieChartLabelBean>()
                for (i in pieEntries.indices) {
                    val entry = pieEntries[i]
                    val color = pieColors[i]
                    val label =
                        FeeCollectionPieChartLabelBean(entry, this.formatPieValue(entry.value, entry), color)
                    val data = entry.data
                    when (data) {
                        is FeeCollectionTaskReasonStatisticBean.ReasonBean -> {
                            // The "look" marker is shown only for reason entries with a non-empty
                            // reasonId; other entry data leaves the label's default.
                            TextUtils.isEmpty(data.reasonId).not().run {
                                label.showLook = this
                            }
                        }
                        else -> Unit
                    }
                    labelList.add(label)
                }
                // The legend keeps the order of getPieEntries(), while the label list below is
                // sorted ascending by entry.value; both hold the same label objects.
                flexLabelAdapter?.setList(labelList)
                // For example, entries with values 30, 10, 60 show in that order in the legend but
                // as 10, 30, 60 in the label list.
                val pieLabelList = labelList.sortedBy { it.pieEntity.value }.toList()
                pieLabelAdapter?.setList(pieLabelList)
            } else {
                // Clearing the backing list directly needs the explicit notify so the RecyclerView
                // drops the old rows.
                pieLabelAdapter?.data?.clear()
                pieLabelAdapter?.notifyDataSetChanged()
                pieLabelAdapter?.setEmptyView(R2.LayoutIds.pie_label_empty)
            }
        } else {
            flexLabelAdapter?.data?.clear()
            flexLabelAdapter?.notifyDataSetChanged()
            pieLabelAdapter?.data?.clear()
            pieLabelAdapter?.notifyDataSetChanged()
            pieLabelAdapter?.setEmptyView(R2.LayoutIds.pie_label_empty)
        }
        if (pieEntries.isNotEmpty()) {
            // The key is styled with the pie center color; when there are no entries the plain
            // placeholder text replaces it.
            mHeaderBinding.pieChart.centerText=SpanBuilder.init(this).text(getCenterTextKey())
                .foregroundColor(R2.ColorRes.pie_center_text)
                .build()
        } else {
            mHeaderBinding.pieChart.centerText="暂无数据"
        }
    }

    /**
     * 饼状图点击事件
     */
    private fun onPieLabelClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Label clicks reuse the chart's selection callback with a null second argument;
        // onValueSelected is empty here, so they have an effect only if a subclass overrides it.
        var labelData =
            pieLabelAdapter?.data?.get(position)
        // Positions come from the sorted list, so they match what the user sees in the label list,
        // not the order of getPieEntries().
        labelData?.let {
            onValueSelected(it.pieEntity, null)
        }

    }

    /**
     * 饼状图点击事件
     */
    private fun onFlexLabelClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions here follow the unsorted legend order.
        var labelData =
            flexLabelAdapter?.data?.get(position)
        labelData?.let {
            onValueSelected(it.pieEntity, null)
        }

    }

    /**
     * Called both by the chart and by label clicks, where the highlight is null; subclasses that
     * override it must allow for that null.
     */
    override fun onValueSelected(entry: Entry?, h: com.github.mikephil.charting.highlight.Highlight?) {
    }

    override fun onNothingSelected() {
        //取消选中
    }

    override fun getLayoutId(): Int = R2.LayoutIds.scope_filter

    override fun initStatusBar() {
        // The status bar view is optional in the layout; without it the immersive status bar setup
        // is skipped.
        val statusBar = findViewById<View>(R2.ViewIds.status_bar_view)
        if (statusBar != null) {
            immersionStatusBar(this, R2.ColorRes.status_bar, statusBar = statusBar)
                .init()
        }
    }

    override fun onClick(v: View) {
    }

    override fun initData() {
        super.initData()
        // Draws the chart before the scope list is filled; the subject text keeps its layout
        // default unless the request names a fee item.
        refreshPieChart()
        if (!TextUtils.isEmpty(reportRequest.feeItemName)) {
            mDataBind.subjectFilter.text = reportRequest.feeItemName
        }
        //范围选择
        val scopeList = buildScopeItems(reportRequest.scopeLevel)
        // A scope is checked when its value equals reportRequest.style; if none matches, no scope
        // starts checked.
        scopeList.forEach { scope ->
            scope.checkState = TextUtils.equals(scope.value, reportRequest.style)
        }
        mScopeSelectFilterAdapter.setList(scopeList)
    }

    @SuppressLint("SetTextI18n")
    protected fun buildScopeItems(scopeLevel: Int): List<NameAndValueBean> {
        // Level 5 swaps the scope filter row for a fixed label showing the staff member's
        // responsibility area; the options are still built and returned at every level.
        val isStaffLevel = scopeLevel == 5
        mDataBind.scopeFilterLayout.isVisible = isStaffLevel.not()
        mDataBind.staffScopeFlag.isVisible = isStaffLevel
        mDataBind.staffScopeFlag.text = "${Settings.Account.staffName}责任区域"
        return FeeChartUtils.buildGroupTypeOptions(scopeLevel)
    }

    @SuppressLint("NotifyDataSetChanged")
    override fun initView() {
        // Must come first: refreshPieChart and the other helpers use mHeaderBinding, which is
        // lateinit.
        mHeaderBinding = FeeChartBinding.inflate(layoutInflater)
        intent?.run {
            if (hasExtra("key_bean")) {
                val bean = getSerializableExtra("key_bean") as FeeCollectionReportRequest?
                reportRequest = bean ?: FeeCollectionReportRequest()
            }
        }
        // The subject arrow and its drawable start hidden; subclasses that let the user change the
        // subject can call setSubjectArrowVisible(true).
        setSubjectArrowVisible(false)
        // 设置渐变背景
        applyGradientBackground(1)
        FeeChartUtils.setupPieChart(mHeaderBinding.pieChart, this)

        // 标签列表样式（上下排列）
        mHeaderBinding.rvChartList.layoutManager = LinearLayoutManager(this)
        // showMore is fixed at creation from shouldShowPieLabels, so changing that hook later has
        // no effect on this adapter.
        pieLabelAdapter = PieLabelAdapter(showMore = shouldShowPieLabels())
        pieLabelAdapter?.displayMode = getChartOffset()
        mHeaderBinding.rvChartList.adapter = pieLabelAdapter
        pieLabelAdapter?.setOnItemClickListener { adapter, view, position ->
            onPieLabelClick(adapter, view,position)
        }

        // Chart slice taps go to this activity's onValueSelected, the same path the label clicks
        // use.
        mHeaderBinding.pieChart.setOnChartValueSelectedListener(this)
        //Flex样式
        mHeaderBinding.rvPieLabel.run {
            // Legend items flow left to right and wrap to new rows, centered vertically in each
            // row.
            layoutManager = FlexboxLayoutManager(this@BaseFeePieChartActivity, FlexDirection.ROW).apply {
                justifyContent = JustifyContent.FLEX_START
                alignItems = AlignItems.CENTER
            }
            flexLabelAdapter = PieLegendAdapter()
            adapter = flexLabelAdapter
            flexLabelAdapter?.setOnItemClickListener { adapter, view, position ->
                onFlexLabelClick(adapter, view,position)
            }
        }
        mHeaderBinding.rvScope.run {
            layoutManager = LinearLayoutManager(this@BaseFeePieChartActivity, RecyclerView.HORIZONTAL, false)
            // Starts empty; initData fills it through buildScopeItems.
            mScopeSelectFilterAdapter = NameAndValueAdapter(arrayListOf())
            adapter = mScopeSelectFilterAdapter
        }
        mScopeSelectFilterAdapter.setOnItemClickListener { adapter, view, position ->
            onScopeFilterItemClick(adapter, view, position)
        }

        mDataBind.items.run {
            layoutManager = LinearLayoutManager(this@BaseFeePieChartActivity)
            mAdapter = createMainAdapter()
            mAdapter.addHeaderView(mHeaderBinding.root)
            // Lets the chart header stay visible when the main list shows its empty view.
            mAdapter.headerWithEmptyEnable = true
            adapter = mAdapter
        }
        // 根据子类返回的开关控制饼图显示/隐藏
        if (shouldShowChart()) {
            mHeaderBinding.clDataChartStyle.isVisible = true
            mHeaderBinding.llDataListStyle.isVisible = false
        } else {
            mHeaderBinding.clDataChartStyle.isVisible = false
            mHeaderBinding.llDataListStyle.isVisible = true
        }
    }

    protected fun setSubjectArrowVisible(isShow: Boolean) {
        mDataBind.arrow.isVisible = isShow
        // The arrow view and the drawable on the subject text are kept in step: both are shown or
        // both are removed.
        if (!isShow) {
            // 如果 isShow 为 false，就移除右侧的图标
            mDataBind.subjectFilter.setDrawables(
                null,
                null,
                null,
                null
            )
        } else {
            // 如果 isShow 为 true，就设置右侧的图标
            mDataBind.subjectFilter.setDrawables(
                null,
                null,
                R2.BackgroundRes.ic_subject_arrow,
                null
            )
        }
    }

    /**
     * 更新项目数量
     */
    protected open fun updateProjectCount(selectedProjects: MutableList<String>?) {
        // The count badge is hidden for a null or empty list and otherwise shows the list size,
        // for example "3" for three projects.
        mDataBind.projectCount.isVisible = selectedProjects.isNullOrEmpty().not()
        if (selectedProjects.isNullOrEmpty().not()) {
            mDataBind.projectCount.text = selectedProjects!!.size.toString()
        }
    }

    /**
     * Every result from this launcher goes through onSelectResult; subclasses launch their
     * selection screens with it.
     */
    protected val resultLauncher = registerResultLauncher(this) {
        onSelectResult(it)
    }

    private fun onSelectResult(result: ActivityResult) {
        val selectedItems = mutableListOf<String>()
        // A cancelled result changes nothing; an OK result with no "key_item_list" passes an empty
        // list, which hides the project count.
        if (isResultOk(result)) {
            val list = result.data?.getStringArrayListExtra("key_item_list")
            if (!list.isNullOrEmpty()) {
                // 获取选中的项目列表
                selectedItems.addAll(list)
            }
            updateProjectCount(selectedItems)
        }
    }

    /**
     * 创建空数据视图
     */
    protected fun createEmptyView(): View {
        val emptyView = PlaceholderView(this)
        emptyView.setErrorMsg("暂无数据")
        emptyView.setBackgroundColor(getResColor(this, R2.ColorRes.empty_background))
        return emptyView
    }

    protected fun loadDefaultFeeItem(onGetFeeItemAction: (feeItem: FeeCollectionFeeItemBean?) -> Unit) {
        // The loading indicator is hidden here only in the empty-data branch.
        showLoading()
        viewModel.loadScopeFeeItems { data ->
            if (!data.isNullOrEmpty()) {
                // Prefers the item whose feeItemName is exactly "物业费"; otherwise it takes the
                // first item, which exists because the list is non-empty here.
                var targetItem = data.firstOrNull { it.feeItemName == "物业费" }
                if (targetItem == null) {
                    targetItem = data.firstOrNull()
                }
                //默认物业费
                targetItem?.let { feeItem ->
                    onGetFeeItemAction(feeItem)
                }
            } else {
                hideLoading()
                onGetFeeItemAction(null)
            }
        }
    }

    protected fun fetchFeeItemList(onGetFeeItemListAction: (List<FeeCollectionFeeItemBean>?) -> Unit) {
        // Passes the view model's data straight through, including null or an empty list.
        viewModel.loadScopeFeeItems { data -> onGetFeeItemListAction(data) }
    }

    /**
     * 显示费用项目选择弹窗
     * @param currentFeeItemName 当前已选择的费用项目值
     * @param onChooseFeeSubjectAction 当选择发生变更时的回调（仅在实际更改时触发）
     */
    protected fun showFeeSubjectDialog(
        currentFeeItemName: String?, onChooseFeeSubjectAction: (NameAndValueBean) -> Unit
    ) {
        // Reads only what the view model has already loaded; no request is made here, so a null
        // value means nothing is cached yet.
        val feeItems = viewModel.feeItemList.value
        if (feeItems == null) {
            ToastUtils2.showInfo("暂无数据")
            return
        }
        if (!feeItems.isNullOrEmpty()) {
            val typeList = mutableListOf<NameAndValueBean>()
            feeItems.forEach { item ->
                val enumItem = NameAndValueBean(item.feeItemName, item.feeItemId ?: "")
                enumItem.checkState = TextUtils.equals(currentFeeItemName, enumItem.value)
                typeList.add(enumItem)
            }
            WheelSelectDialog(typeList.toMutableList(),
                onSelectedAction = { index ->
                    val selectedItem = typeList[index]
                    if (!TextUtils.equals(selectedItem.value, currentFeeItemName)) {
                        onChooseFeeSubjectAction(selectedItem)
                    }
                }).show(supportFragmentManager)
        } else {
            ToastUtils2.showInfo("暂无数据")
        }
    }

    /**
     * 应用渐变背景
     * @param colorStyle 颜色风格：1~4
     */
    protected fun applyGradientBackground(colorStyle: Int) {
        // Styles 1 to 4 choose blue, purple, green or orange; any other number falls back to blue.
        val colorG = when (colorStyle) {
            1 -> intArrayOf(
                getResColor(this, R2.ColorRes.gradient_blue_start), getResColor(this, R2.ColorRes.gradient_blue_end)
            )

            2 -> intArrayOf(
                getResColor(this, R2.ColorRes.gradient_purple_start), getResColor(this, R2.ColorRes.gradient_purple_end)
            )

            3 -> intArrayOf(
                getResColor(this, R2.ColorRes.gradient_green_start), getResColor(this, R2.ColorRes.gradient_green_end)
            )

            4 -> intArrayOf(
                getResColor(this, R2.ColorRes.gradient_orange_start), getResColor(this, R2.ColorRes.gradient_orange_end)
            )

            else -> intArrayOf(
                getResColor(this, R2.ColorRes.gradient_blue_start),
                getResColor(this, R2.ColorRes.gradient_blue_end)
            )
        }
        // Builds a new left-to-right gradient on each call, replacing the top layout's previous
        // background.
        mDataBind.topLayout.background = GradientDrawable().apply {
            colors = colorG
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    protected fun setEmptyTipVisible(selected: Boolean) {
        // The tip is shown when selected is false and hidden when it is true.
        mHeaderBinding.tvEmptyTip.isVisible = selected.not()
    }

}
