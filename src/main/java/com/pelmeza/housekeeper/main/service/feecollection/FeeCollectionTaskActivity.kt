/*
 * Shows fee-collection statistics for one selected fee item: it loads the fee item list, picks a
 * default item, and asks FeeCollectionViewModel for statistics using the request object held in
 * statisticRequest. The search box, the fee item picker, the filter dialog and the view model's
 * searchKeyword all change that one request object in place and then call requestStatistics.
 * Results come back through the manageStatistic LiveData. Its observer fills the task-level grid,
 * the house list, the summary line, and a pie chart of each task level's share of the total amount
 * owed. bindStatistics uses the lateinit adapters, so initView must create them before the first
 * manageStatistic value is handled.
 */
package com.pelmeza.housekeeper.main.service.feecollection

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.view.isVisible
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.h1
import com.taltatix.guanjia.R
import com.pelmeza.basecore.ext.inputValue
import com.pelmeza.basecore.ext.textValue
import com.pelmeza.housekeeper.base.ui.BaseVmActivity
import com.pelmeza.housekeeper.databinding.ActivityFeeCollectionTaskBinding
import com.pelmeza.housekeeper.entity.response.NameAndValueBean
import com.pelmeza.housekeeper.ext.ToastUtils
import com.pelmeza.housekeeper.main.service.feecollection.chart.PieValueFormatter
import com.pelmeza.housekeeper.main.service.feecollection.task.detail.FeeCollectionTaskDetailActivity
import com.pelmeza.housekeeper.main.service.feecollection.task.markreason.MarkReasonViewModel
import com.pelmeza.housekeeper.main.service.feecollection.ui.adapter.TaskLevelAdapter
import com.pelmeza.housekeeper.main.service.feecollection.ui.adapter.UnitAdapter
import com.pelmeza.housekeeper.main.service.feecollection.ui.dialog.FeeItemPickerDialog
import com.pelmeza.housekeeper.main.service.feecollection.ui.dialog.FilterDialog
import com.pelmeza.housekeeper.utils.KeyboardUtils
import d.j.b.a.c.b_2
import d.j.b.a.f.v
import d.j.b.a.f.w
import d.j.b.a.f.x
import java.math.BigDecimal
import java.math.RoundingMode
import org.koin.androidx.viewmodel.ext.android.viewModel

class FeeCollectionTaskActivity : BaseVmActivity<ActivityFeeCollectionTaskBinding>(), View.OnClickListener {
    /**
     * Created in initTaskLevelAdapter and refilled with taskLevels on each non-null statistic.
     */
    private lateinit var taskLevelAdapter: TaskLevelAdapter
    /**
     * Created in initUnitAdapter; its click callback opens the task detail screen for a house.
     */
    private lateinit var unitAdapter: UnitAdapter
    /**
     * Also returned by getViewModel, so the base activity and this screen share one instance and
     * one statisticRequest.
     */
    private val statisticViewModel: FeeCollectionViewModel by viewModel()
    private val markReasonViewModel: MarkReasonViewModel by viewModel() // 标记原因ViewModel

    override fun getLayoutId(): Int = R.layout.activity_fee_collection_task

    override fun getViewModel(): FeeCollectionViewModel = statisticViewModel

    private fun onViewsReady() {
    }

    override fun initView() {
        val binding = mDataBind
        initTaskLevelAdapter()
        initUnitAdapter()
        setupPieChart()
        // Only IME_ACTION_SEARCH starts a query, but the listener returns true for every action,
        // so all editor actions are consumed here.
        binding.mEtSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // If statisticRequest holds no value, nothing is written, and requestStatistics
                // then returns without sending.
                statisticViewModel.statisticRequest.value?.keyWord = binding.mEtSearch.inputValue()
                requestStatistics()
                KeyboardUtils.hideKeyboard(this)
            }
            true
        }
    }

    /**
     * If manageStatistic has no value yet when bindPieChartData runs, the entry and color lists
     * are empty and the center text shows 0.00.
     */
    override fun initData() {
        super.initData()
        onViewsReady()
        loadFeeItems()
        bindPieChartData()
    }

    @SuppressLint("SetTextI18n")
    private fun bindStatistics() {
        val data = statisticViewModel.manageStatistic.value
        // A null statistic returns early, so the task-level grid, the summary line and the pie
        // chart keep whatever they showed before.
        if (data == null) {
            unitAdapter.w1(null)
            unitAdapter.d1(R.layout.inflater_empty_view)
            return
        }
        taskLevelAdapter.t1(data.taskLevels)
        val request = statisticViewModel.statisticRequest.value
        // With no request, the show-empty-task-house flag defaults to true.
        unitAdapter.setShowEmptyTaskHouse(request?.showEmptyTaskHouse() ?: true)
        if (data.houses.isNullOrEmpty()) {
            unitAdapter.w1(null)
            unitAdapter.d1(R.layout.inflater_empty_view)
        } else {
            unitAdapter.t1(data.houses)
        }
        val houseList = data.houseList
        // The summary is rewritten only when request.isEmpty() is true; otherwise the previous
        // text stays. The household count comes from houseList.size, not from houses, and each
        // null count prints as 0.
        if (request?.isEmpty() == true) {
            mDataBind.mTvStatistic.text = "【共${houseList.size}户，欠费房间${data.oweFeeHouseCount ?: "0"}个，催收任务${data.totalTaskCount ?: "0"}个，未完成任务${data.unfinishedTaskCount ?: "0"}个】"
        }
        bindPieChartData()
    }

    /**
     * Entries and colors are both built from taskLevels in the same order, one per level, so each
     * color belongs to the slice at the same index.
     */
    private fun bindPieChartData() {
        val statistic = statisticViewModel.manageStatistic.value
        val totalOweAmount = statistic?.totalOweAmount ?: "0.00"

        val entries = buildPieEntries()
        val sliceColors = buildSliceColors()

        val dataSet = w(entries, "Election Results").apply {
            X1(1f)
            W1(5f)
            B1(sliceColors)
            a2(0.4f)
            c2(0.3f)
            b2(85f)
            Y1(true)
            f2(w.a_2.INSIDE_SLICE)
            g2(w.a_2.OUTSIDE_SLICE)
            d2(false)
        }

        val data = v(dataSet).apply {
            L(PieValueFormatter())
            O(13f)
            Q().W0(sliceColors)
        }

        mDataBind.mPieChart.setData(data)
        // The center text uses the raw total string, with 0.00 when the statistic or its total is
        // null.
        mDataBind.mPieChart.setCenterText(buildCenterText(totalOweAmount))

        // 清除选中状态
        mDataBind.mPieChart.G(null)

        mDataBind.mPieChart.invalidate()
    }

    /**
     * Builds two lines, the amount and then a fixed label. The first size span covers only the
     * amount characters, and the second runs from value.length to the end, so it includes the
     * newline. For "1234.50" (length 7), the spans cover 0..7 and 7..end, and the bold span covers
     * everything.
     */
    private fun buildCenterText(totalOweAmount: String): SpannableString {
        val value = if (TextUtils.isEmpty(totalOweAmount)) "0.00" else totalOweAmount
        val spannableString = SpannableString("$value\n总欠费（元）")
        // 通过AbsoluteSizeSpan设置字体大小,第二个参数boolean dip 如果为true表示前面的字体大小单位为dip，否则为像素。
        spannableString.setSpan(
            AbsoluteSizeSpan(h1.i(14f), false),
            0,
            value.length,
            0
        )
        spannableString.setSpan(
            AbsoluteSizeSpan(h1.i(11f), false),
            value.length,
            spannableString.length,
            0
        )
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            spannableString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableString
    }

    /**
     * Each slice value is the level's owed amount divided by the total, rounded to two decimals
     * with HALF_UP. For example, 250 of 1000 gives 0.25, and three levels of 1 out of 3 each give
     * 0.33, so slices can sum to 0.99 rather than 1.
     */
    private fun buildPieEntries(): List<x> {
        val entries = mutableListOf<x>()
        val statistic = statisticViewModel.manageStatistic.value ?: return entries
        val totalOweAmount = statistic.totalOweAmount ?: "0.00"
        val taskLevels = statistic.taskLevels
        // A zero or negative total returns no entries, which also keeps the BigDecimal divide
        // below from dividing by zero.
        if (taskLevels.isNullOrEmpty() || totalOweAmount.toDouble() <= 0.0) {
            return entries
        }
        taskLevels.forEach { level ->
            val owe = level.totalOweAmount ?: "0.00"
            val percent = BigDecimal(owe).divide(BigDecimal(totalOweAmount), 2, RoundingMode.HALF_UP).toFloat()
            entries.add(x(percent, level.taskLevelName, level.totalOweAmount ?: ""))
        }
        return entries
    }

    /**
     * A blank color string gives white. A string that Color.parseColor rejects throws
     * IllegalArgumentException, which is caught and also gives white, so the list still has one
     * color per level.
     */
    private fun buildSliceColors(): List<Int> {
        val colors = mutableListOf<Int>()
        val taskLevels = statisticViewModel.manageStatistic.value?.taskLevels
        if (taskLevels.isNullOrEmpty()) return colors
        taskLevels.forEach {
            try {
                if (!TextUtils.isEmpty(it.taskLevelColor)) {
                    colors.add(Color.parseColor(it.taskLevelColor))
                } else {
                    colors.add(Color.WHITE)
                }
            } catch (e: Exception) {
                e.printStackTrace()
                colors.add(Color.WHITE)
            }
        }
        return colors
    }

    /**
     * An empty or null item list hides the switch label, sets feeItemId to -1 and still requests
     * statistics, so the screen always issues a query.
     */
    private fun loadFeeItems() {
        showLoading()
        statisticViewModel.getFeeItemList {
            mDataBind.mTvSwitchFeeSubject.isVisible = !it.isNullOrEmpty()
            if (it.isNullOrEmpty()) {
                statisticViewModel.statisticRequest.value?.feeItemId = "-1"
                requestStatistics()
                return@getFeeItemList
            }
            // Prefers the item whose name equals the literal, and otherwise falls back to the
            // first item.
            val target = it.find { item -> TextUtils.equals(item.feeItemName, "物业费") }
            val selectedItem = target ?: it.firstOrNull() ?: return@getFeeItemList
            statisticViewModel.statisticRequest.value?.feeItemId = selectedItem.feeItemId
            mDataBind.mTvSwitchFeeSubject.text = selectedItem.feeItemName
            requestStatistics()
        }
    }

    /**
     * Each item's checkState marks the one whose id matches the current request, and a null id
     * becomes an empty string.
     */
    private fun showFeeItemPicker() {
        val data = statisticViewModel.feeItemList.value ?: return
        if (data.isEmpty()) return
        val items = mutableListOf<NameAndValueBean>()
        data.forEach {
            val item = NameAndValueBean(it.feeItemName, it.feeItemId ?: "")
            item.checkState = TextUtils.equals(statisticViewModel.statisticRequest.value?.feeItemId, item.value)
            items.add(item)
        }
        val dialog = FeeItemPickerDialog(items = items, pickerListener = {
            val item = items[it]
            if (!TextUtils.equals(item.value, statisticViewModel.statisticRequest.value?.feeItemId)) {
                statisticViewModel.statisticRequest.value?.feeItemId = (item.value)
                mDataBind.mTvSwitchFeeSubject.text = item.name
                requestStatistics()
            }
        })
        dialog.show(supportFragmentManager)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.mTvSwitchFeeSubject -> showFeeItemPicker()
            R.id.mTvFilter -> {
                // The callback only re-sends the current request object, and this code does not
                // change it first.
                val dialog = FilterDialog {
                    requestStatistics()
                }
                dialog.show(supportFragmentManager)
            }
        }
    }

    private fun setupPieChart() {
        val chart = mDataBind.mPieChart
        chart.apply {
            // A transparent circle radius of 58 is larger than the hole radius of 47, so a
            // translucent white ring shows around the hole behind the center text.
            setUsePercentValues(true)
            description.g(false)
            setDragDecelerationFrictionCoef(0.95f)

            // 设置空数据时的显示文本
            setNoDataText("暂无数据")

            U(15f, 10f, 15f, 10f)

            setDrawHoleEnabled(true)
            setHoleColor(Color.WHITE)
            setTransparentCircleRadius(58f)
            setHoleRadius(47f)
            setTransparentCircleColor(Color.WHITE)
            setTransparentCircleAlpha(110)

            setDrawCenterText(true)

            setDrawSliceText(false)

            // Rotation is fixed at -90 and turned off, so slices stay in place when touched, while
            // a tap can still highlight a slice.
            setRotationAngle(-90f)
            setRotationEnabled(false)
            setHighlightPerTapEnabled(true)
            n(800, b_2.e)

            legend.g(false)
        }
    }

    override fun subscribe() {
        super.subscribe()
        // Each new statistic value rebinds the whole screen from the LiveData value rather than
        // from the lambda argument.
        statisticViewModel.manageStatistic.observe(this) {
            bindStatistics()
        }
        statisticViewModel.searchKeyword.observe(this) { keywords ->
            val requestKeywords = statisticViewModel.statisticRequest.value?.keyWord
            // Skips a query when both keywords are empty or when they already match. For example,
            // a second emission of "A" while the request already holds "A" sends nothing.
            if (TextUtils.isEmpty(keywords) && TextUtils.isEmpty(requestKeywords)) return@observe
            if (TextUtils.equals(keywords, requestKeywords)) return@observe
            statisticViewModel.statisticRequest.value?.keyWord = keywords
            requestStatistics()
        }
    }

    /**
     * Sends the same shared request object, and does nothing when the view model has no request.
     */
    private fun requestStatistics() {
        val request = statisticViewModel.statisticRequest.value ?: return
        statisticViewModel.getManageStatistic(request)
    }

    private fun initUnitAdapter() {
        val binding = mDataBind
        val recyclerView = binding.mRvHouse
        recyclerView.layoutManager = LinearLayoutManager(this)
        unitAdapter = UnitAdapter {
            val taskId = it.taskId ?: ""
            val houseId = it.houseId ?: ""
            // A house without a taskId only shows a toast and does not navigate.
            if (TextUtils.isEmpty(taskId)) {
                ToastUtils.showToast("暂无催收任务")
                return@UnitAdapter
            }
            // The value passed as feeItemId is read from the switch label text, which holds the
            // selected item's name.
            val feeItemId = binding.mTvSwitchFeeSubject.textValue()
            FeeCollectionTaskDetailActivity.FirstUserCallAction(
                this,
                taskId,
                houseId,
                feeItemId
            )
        }
        recyclerView.adapter = unitAdapter
    }

    private fun initTaskLevelAdapter() {
        val binding = mDataBind
        val recyclerView = binding.mRvTaskLevel
        // Task levels are laid out three per row.
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        taskLevelAdapter = TaskLevelAdapter()
        recyclerView.adapter = taskLevelAdapter
    }
}
