/*
 * Renders each quality-task line as a collapsible group: a header with the line name and a score
 * summary, above a nested list that gets its own QualityTaskStandardAdapter for the line's
 * standard items. Each child adapter is recorded by row position, so setExpandAll can push the
 * expand state to adapters that are already bound. Child callbacks pass through to the outer
 * listener, and a refresh also recomputes the header score. Clicks inside child rows either check
 * the fields and forward a submit, or open a dictionary-backed picker whose choice is written back
 * into the standard item.
 */
package com.taltatix.quality.feature.detail.line

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.quality.AppResources
import com.taltatix.quality.bootstrap.StatusMapper
import com.taltatix.quality.databinding.LineGroupBinding
import com.taltatix.quality.entity.response.QualityTaskLineItemBean
import com.taltatix.quality.entity.response.QualityTaskStandardItemBean
import app.ui.ToastUtils2
import app.ui.ViewBindings

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * 条线列表适配器
 */
class QualityTaskLineAdapter(
    val act: FragmentActivity,
    val listener: QualityTaskStandardAdapter.ActionListener? = null,
    private var editable: Boolean = true,
    private var expandAll: Boolean = false,
    private var checkType: String? = null,
    val viewModel: CommonViewModel,
    val projectId: String,
    val readOnly: Boolean
) : BaseQuickAdapter<QualityTaskLineItemBean, BaseDataBindingHolder<LineGroupBinding>>(
    AppResources.Layout2.itemQualityTaskLine
) {
    /** The constructor's editable flag, settable after creation. */
    @set:JvmName("isEditableValue") var isEditable: Boolean
        get() = editable
        set(value) { editable = value }

    /**
     * Used only in read-only mode: when true, the header shows the server's score, winScore and
     * scoreRate even for checkType "1" or "2", where they would otherwise be recomputed.
     */
    var hideScoreRate: Boolean = false
    /**
     * Keyed by holder.layoutPosition at bind time, so a later bind at the same position replaces
     * the earlier entry.
     */
    private val childAdapterMap = HashMap<Int, QualityTaskStandardAdapter>()

    /**
     * Stores the flag for child adapters created by later binds and sets arrived on every adapter
     * already in the map; this adapter itself is not notified.
     */
    fun setExpandAll(expand: Boolean) {
        expandAll = expand
        for (index in childAdapterMap.keys) {
            try {
                childAdapterMap[index]?.arrived = expand
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * The click handlers read this field when a click happens, so it takes effect at once, but
     * each child adapter only receives it when its row is bound again.
     */
    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    fun getEditable(): Boolean {
        return this.editable
    }

    /**
     * Read during convert, both to choose the score branch and as the child adapter's taskStatus,
     * so a change only shows after rows are rebound.
     */
    fun setCheckType(checkType: String?) {
        this.checkType = checkType
    }

    fun getCheckType(): String? {
        return this.checkType
    }


    /**
     * 返回是否存在不合格但未创建整改任务的记录
     */
    fun hasPendingCorrection(): Boolean {
        //遍历所有明细，查找是否存在没有整改任务的bad
        for (lineItem in data) {
            // Lines whose standardItemVos is null are skipped; only a result of exactly false
            // counts as bad, so a null result does not.
            lineItem.standardItemVos?.forEach { standardResult ->
                //bad但是没有创建任务
                if (standardResult.result == false && TextUtils.isEmpty(standardResult.correctTaskNo)) {
                    // Returns on the first bad item without a correctTaskNo; an empty data list
                    // gives false.
                    return true
                }
            }
        }
        return false
    }

    @SuppressLint("SetTextI18n")
    override fun convert(
        holder: BaseDataBindingHolder<LineGroupBinding>,
        item: QualityTaskLineItemBean
    ) {
        // If the holder has no data binding, nothing in the row is bound.
        holder.dataBinding?.also { binding ->
            ViewBindings.setClickListener(binding.mLLLineGroup) {
                //显示/隐藏子列表
                binding.mRecyclerView.apply {
                    // The expanded state lives only in the view's visibility; the arrow is at 0
                    // degrees while the list is shown and 180 while it is hidden.
                    val isVisible = visibility == View.VISIBLE
                    visibility = if (isVisible) View.GONE else View.VISIBLE
                    binding.arrowIcon.rotation =
                        if (binding.mRecyclerView.visibility == View.VISIBLE) 0f else 180f
                }
            }

            //条线得分情况
            binding.mTvScoreInfo.visibility = if (readOnly) View.VISIBLE else View.INVISIBLE
            binding.lineName.text = item.lineName

            //设置条线内容,分支进行数据展示
            if (readOnly) {
                // With checkType "1" or "2", the header is recomputed from the standard items; any
                // other type uses the line's own totals, with missing values shown as "0".
                if ((TextUtils.equals(checkType, "1") || TextUtils.equals(
                        checkType,
                        "2"
                    )) && !hideScoreRate
                ) {
                    bindScoreInfo(holder, item)
                } else {
                    binding.mTvScoreInfo.text =
                        "(总分:${StatusMapper.instance.formatNumber(item.score ?: "0")}   得分:${
                            StatusMapper.instance.formatNumber(
                                item.winScore ?: "0"
                            )
                        }  得分比:${StatusMapper.instance.formatNumber(item.scoreRate ?: "0")})"
                }
            }

            //子层级
            binding.mRecyclerView.apply {
                // A new layout manager and child adapter are created on every bind, replacing
                // whatever the recycled view held.
                layoutManager = LinearLayoutManager(context)
                val childAdapter =
                    QualityTaskStandardAdapter(act, object : QualityTaskStandardAdapter.ActionListener {
                        override fun onItemChanged(position: Int) {
                            listener?.onItemChanged(position)
                        }

                        override fun onItemAction(
                            lunIndex: Int,
                            resultIndex: Int,
                            childAdapter: QualityTaskStandardAdapter
                        ) {
                            listener?.onItemAction(lunIndex, resultIndex, childAdapter)
                        }

                        override fun onItemRefresh(position: Int) {
                            listener?.onItemRefresh(position)
                            // Recomputes the header from the current winScores, even when the row
                            // is not read-only or checkType is something other than "1" or "2".
                            bindScoreInfo(holder, item)
                        }
                    }, editable, expandAll, readOnly).apply {
                        this.taskStatus = checkType
                    }
                adapter = childAdapter
                childAdapterMap[holder.layoutPosition] = childAdapter
                childAdapter.setList(item.standardItemVos)


                // position is the index inside this line's child list, not the outer row.
                childAdapter.setOnItemChildClickListener { adapter, view, position ->
                    val childData = childAdapter.data[position]
                    when (view.id) {
                        AppResources.Id.problemActionText -> {
                            //提交
                            if (editable) {
                                // Checks the line, then pictures, then the correction requirement;
                                // the first missing one shows a toast and stops, and only a
                                // complete item is forwarded with the outer row position and child
                                // position.
                                if (TextUtils.isEmpty(childData.lineValue)) {
                                    ToastUtils2.showInfo("请选择所属条线")
                                } else if (childData.localPicList.isNullOrEmpty()) {
                                    ToastUtils2.showInfo("请添加图片")
                                } else if (TextUtils.isEmpty(childData.correctRequired)) {
                                    ToastUtils2.showInfo("请输入整改要求")
                                } else {
                                    listener?.onItemAction(
                                        holder.layoutPosition,
                                        position,
                                        childAdapter
                                    )
                                }
                            }
                        }
                        AppResources.Id.problemDetailLayout -> {
                            if (editable) {
                                // Items that already have a correction task number keep their
                                // line, so the click is ignored.
                                if (!childData.correctTaskNo.isNullOrEmpty()) {
                                    //存在整改任务不允许修改
                                } else {
                                    showLinePicker(childAdapter, position, childData)
                                }
                            }
                        }
                    }
                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun bindScoreInfo(
        holder: BaseDataBindingHolder<LineGroupBinding>,
        item: QualityTaskLineItemBean
    ) {
        // Sums winScore over the standard items and skips blank ones; a non-numeric value would
        // make BigDecimal throw. Example: "3.5", "4" and "" give 7.5.
        holder.dataBinding?.also { binding ->
            //条线得分，条线得分/条线总分数
            var lineScore = BigDecimal("0")
            item.standardItemVos?.forEach {
                if (!it.winScore.isNullOrEmpty()) {
                    lineScore = lineScore.add(BigDecimal(it.winScore))
                }
            }
            var lineScoreStr = lineScore.setScale(1, RoundingMode.HALF_UP).toString()
            var lineScoreRateStr = "0"
            // The rate is computed only when score is positive, otherwise it stays "0". Dividing
            // at scale 20 avoids the exception an exact divide throws on a repeating quotient: 7.5
            // out of "10" gives 75.0, and 1 out of "3" gives 33.3.
            if (!item.score.isNullOrEmpty() && (item.score?.toFloat() ?: 0f) > 0f) {
                lineScoreRateStr =
                    lineScore.divide(BigDecimal(item.score), 20, RoundingMode.HALF_UP)
                        .multiply(BigDecimal("100"))
                        .setScale(1, RoundingMode.HALF_UP).toString()
            }
            binding.mTvScoreInfo.text =
                "(总分:${StatusMapper.instance.formatNumber(item.score ?: "0")}   得分:${
                    StatusMapper.instance.formatNumber(lineScoreStr)
                }  得分比:${
                    StatusMapper.instance.formatNumber(lineScoreRateStr)
                })"
        }
    }


    /**
     * Fetches the dictionary through the view model, marks the entry whose value equals the item's
     * current lineValue as checked, and does nothing if the dictionary has no SERVICE_QUALITY_LINE
     * items.
     */
    private fun showLinePicker(
        adapter: QualityTaskStandardAdapter,
        position: Int,
        standardItem: QualityTaskStandardItemBean
    ) {
        //从字典中获取条线值
        viewModel.getDictionary { appDictionary ->
            val items = appDictionary.SERVICE_QUALITY_LINE?.items?.map {
                val bean = it.toNameAndValueBean()
                bean.checkState = TextUtils.equals(bean.value, standardItem.lineValue)
                bean
            } ?: return@getDictionary

            // The dismiss listener reads checkState back from this same list to find the chosen
            // entry.
            val list = items.toMutableList()
            val dialog = SearchSelectDialog(
                list,
                true,
                "输入条线名称",
                object : SearchSelectDialog.DismissListener {
                    // Runs on every dismiss: the first checked entry sets lineValue and lineName,
                    // and if none is checked both are cleared.
                    override fun onDismiss() {
                        //更新展示数据
                        list.find {
                            it.checkState
                        }?.also {
                            standardItem.lineValue = it.value
                            standardItem.lineName = it.name
                        } ?: kotlin.run {
                            standardItem.lineValue = null
                            standardItem.lineName = null
                        }
                        // Payload 1 asks for a partial rebind of just this child row.
                        adapter.notifyItemChanged(position, 1)
                    }
                }, "", true
            )
            dialog.show(act.supportFragmentManager)
        }
    }
}
