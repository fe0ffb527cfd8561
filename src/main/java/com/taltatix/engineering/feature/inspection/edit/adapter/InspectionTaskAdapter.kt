package com.taltatix.engineering.feature.inspection.edit.adapter

import android.text.Editable
import android.text.TextUtils
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.ToastUtils2
import app.ui.hideKeyboardAndClearFocus
import app.ui.setClickListener
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.util.CollectionUtil
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.pelmeza.router.RouterApi
import com.taltatix.engineering.R
import com.taltatix.engineering.binding.InspectionOperateBinding
import com.taltatix.engineering.entity.request.InspectionTaskItem
import com.taltatix.engineering.tag.SelectableTagAdapter
import com.xiaojinzi.component.impl.Router
import com.pelmeza.baseui.tag.WorkOrderPicAdapter

/**
 * 楼层下的巡检项。An item is answered by its type (normal/abnormal, a value, options); an abnormal
 * one takes a remark, photos, a question type and may report a work order. Nothing is editable
 * while isEditable is false, and result mode shows the answers read-only.
 */
class InspectionTaskAdapter(
    val activity: FragmentActivity,
    var isEditable: Boolean,
    val floorPosition: Int,
    var isResultMode: Boolean,
    val listener: InspectionEditListener? = null,
) : BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<InspectionOperateBinding>>(R.layout.inspection_operate) {

    override fun convert(holder: BaseDataBindingHolder<InspectionOperateBinding>, item: InspectionTaskItem) {
        // Every bind attaches listeners that capture this item, so a recycled holder must not
        // carry them to another item.
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            includeTitle.tvItemTitle.text = item.itemName
            includeTitle.tvItemDesc.text = item.desc()
            includeTitle.tvItemDesc.isVisible = !TextUtils.isEmpty(item.desc())
            tvLookOrderDetail.isVisible = !TextUtils.isEmpty(item.ticketOrderId)
            tvLookOrderDetail.setClickListener {
                item.ticketOrderId?.let { Router.withApi(RouterApi::class.java).goTicketOrderDetailPage(activity, it) }
            }
            clOperatorLayout.isVisible = !isResultMode
            clResultShow.isVisible = isResultMode
            if (isResultMode) {
                clUnUsualLayout.isVisible = false
                bindResult(this, item)
                return@apply
            }
            groupSingleChoose.isVisible = item.isJudge()
            llInputResult.isVisible = item.isNumber() || item.isNumberRange()
            llSingleChooseLayout.isVisible = item.isSingleChoose() || item.isMultiChoose()
            tvNormal.isSelected = item.result == true
            tvUnUsual.isSelected = item.result == false
            tvNormal.setClickListener { answerJudge(this, item, true) }
            tvUnUsual.setClickListener { answerJudge(this, item, false) }

            inputWidget.setUnitText(item.itemUnit)
            inputWidget.inputView.setText(item.value)
            inputWidget.setEnableFlag(isEditable)
            val valueWatcher = object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) = applyValue(this@apply, item, s?.toString())
            }
            // The watchers are live only while their field has focus, so the setText calls of a
            // bind neither rewrite the item nor report a change.
            inputWidget.inputView.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) inputWidget.inputView.addTextChangedListener(valueWatcher) else inputWidget.inputView.removeTextChangedListener(valueWatcher)
            }
            if (llSingleChooseLayout.isVisible) bindChoices(this, item)

            etInputDesc.setText(item.remark)
            val remarkWatcher = object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    if (!TextUtils.equals(s?.toString(), item.remark)) listener?.onDataChanged()
                    item.remark = s?.toString()
                }
            }
            etInputDesc.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) etInputDesc.addTextChangedListener(remarkWatcher) else etInputDesc.removeTextChangedListener(remarkWatcher)
            }
            widgetChoosePic.setupPicAdapter(act = activity, enable = true)
            widgetChoosePic.setOnPicChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() = etInputDesc.hideKeyboardAndClearFocus()

                override fun onPicDeleted(url: String) {
                    item.itemFiles = item.itemFiles?.filterNot { TextUtils.equals(it.url, url) }
                }

                override fun onPicListChanged() {
                    val pics = widgetChoosePic.getValidPic()
                    val same = CollectionUtil.haveSameElements(pics, item.picFile)
                    item.locaFile = pics.toMutableList()
                    if (!same) listener?.onDataChanged()
                }
            })
            if (item.picFile.isNotEmpty()) widgetChoosePic.setChoosePic(item.picFile.toMutableList())
            // A reported work order locks the remark and photos it was made from.
            val open = isEditable && TextUtils.isEmpty(item.ticketOrderId)
            etInputDesc.isEnabled = open
            widgetChoosePic.setEnableFlag(open)
            tvQuestionType.text = item.questionTypeName
            llChooseQuestionType.setClickListener {
                if (isEditable) listener?.onChildItemChanged(floorPosition, data.indexOf(item))
            }
            tvAddReport.isVisible = TextUtils.isEmpty(item.ticketOrderId)
            tvAddReport.setClickListener {
                if (!isEditable) return@setClickListener
                when {
                    TextUtils.isEmpty(item.questionTypeId) -> ToastUtils2.showInfo(context.getString(R.string.engineering_item_question_type_empty))
                    TextUtils.isEmpty(etInputDesc.text) -> ToastUtils2.showInfo(context.getString(R.string.inspection_desc_empty_tip))
                    widgetChoosePic.getValidPic().isEmpty() -> ToastUtils2.showInfo(context.getString(R.string.inspection_pic_empty_tip))
                    else -> {
                        item.locaFile = widgetChoosePic.getValidPic().toMutableList()
                        listener?.onTaskItemSelected(item)
                    }
                }
            }
            showTips(this, item)
            updateUnUsualLayout(this, item)
        }
    }

    /** The network-worked result (payload -3) shows in the tips and the abnormal section. */
    override fun convert(holder: BaseDataBindingHolder<InspectionOperateBinding>, item: InspectionTaskItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (payloads.contains(-3) && !isResultMode) holder.dataBinding?.run {
            showTips(this, item)
            clUnUsualLayout.isVisible = item.result == false
        }
    }

    private fun answerJudge(b: InspectionOperateBinding, item: InspectionTaskItem, normal: Boolean) {
        if (!isEditable) return
        listener?.onDataChanged()
        b.tvNormal.isSelected = normal
        b.tvUnUsual.isSelected = !normal
        // A yes/no item takes its verdict from the tap, whether or not it is locally calculated.
        item.result = normal
        updateUnUsualLayout(b, item)
    }

    private fun applyValue(b: InspectionOperateBinding, item: InspectionTaskItem, s: String?) {
        if (!TextUtils.equals(s, item.value)) listener?.onDataChanged()
        val number = s?.toFloatOrNull()
        if (TextUtils.isEmpty(s)) {
            item.value = null
            item.result = null
        } else if (number != null && !TextUtils.equals(s, item.value)) {
            // Text that is not a number leaves the value and result as they were.
            item.value = s
            item.result = if (item.isLocalCalculate) item.isItemNormal() else null
        }
        showTips(b, item)
        updateUnUsualLayout(b, item)
    }

    private fun bindChoices(b: InspectionOperateBinding, item: InspectionTaskItem) = b.run {
        val names = item.optionText?.split(",").orEmpty()
        // Options pair optionText with optionValue by position; lists of different lengths give none.
        val values = item.optionValue?.split(",").orEmpty().takeIf { it.size == names.size && !TextUtils.isEmpty(item.optionText) }.orEmpty()
        val tags = SelectableTagAdapter(activity, if (values.isEmpty()) emptyList() else names)
        tags.selectable = isEditable
        tags.setSelectedList(item.value?.split(",").orEmpty().map { values.indexOf(it) }.filter { it >= 0 }.toSet())
        flowSingleChoose.isEnabled = isEditable
        flowSingleChoose.setMaxSelectCount(if (item.isSingleChoose()) 1 else -1)
        flowSingleChoose.adapter = tags
        flowSingleChoose.setOnSelectListener { selected ->
            etInputDesc.hideKeyboardAndClearFocus()
            // Chosen values are joined in option order, whatever order they were tapped in.
            item.value = selected.sorted().joinToString(",") { values[it] }.ifEmpty { null }
            item.result = if (item.value == null || !item.isLocalCalculate) null else item.isItemNormal()
            showTips(this, item)
            updateUnUsualLayout(this, item)
            listener?.onDataChanged()
        }
    }

    /** The tips of the answered result: the title's for balance-rate and empty items, else those of the item's own input. */
    private fun showTips(b: InspectionOperateBinding, item: InspectionTaskItem) = b.run {
        val rated = item.isBalanceRate() || item.isEmpty()
        includeTitle.tvCommonErrorTip.isVisible = rated && item.result == false
        includeTitle.tvCommonNormalTip.isVisible = rated && item.result == true
        tvInputNormalTip.isVisible = item.result == true
        tvInputUnUsualTip.isVisible = item.result == false
        tvSingleChooseNormal.isVisible = item.result == true
        tvSingleUnUsualTip.isVisible = item.result == false
    }

    // An abnormal result opens the abnormal section; with no result yet it is open only for items
    // the server works out.
    private fun updateUnUsualLayout(b: InspectionOperateBinding, item: InspectionTaskItem) {
        b.clUnUsualLayout.isVisible = item.result?.not() ?: !item.isLocalCalculate
    }

    private fun bindResult(b: InspectionOperateBinding, item: InspectionTaskItem) = b.run {
        val answer = if (item.isSingleChoose() || item.isMultiChoose()) {
            val values = item.optionValue?.split(",").orEmpty()
            val names = item.optionText?.split(",").orEmpty()
            item.value?.split(",").orEmpty().mapNotNull { names.getOrNull(values.indexOf(it)) }.joinToString(",")
        } else {
            (item.value ?: "") + (if (TextUtils.isEmpty(item.value)) "" else item.itemUnit ?: "")
        }
        val verdict = if (item.result == true) context.getString(R.string.engineering_inspection_result_normal)
        else context.getString(R.string.engineering_inspection_result_abnormal) + "：" + (item.questionTypeName ?: "")
        tvInspectionResult.text = if (answer.isEmpty()) verdict else "$answer  $verdict"
        tvInspectionResult.setTextColor(ContextCompat.getColor(context, if (item.result == true) R.color.result_normal_text else R.color.result_abnormal_text))
        tvInspectionResultDesc.isVisible = !TextUtils.isEmpty(item.remark)
        tvInspectionResultDesc.text = item.remark
        rvPic.isVisible = !item.itemFiles.isNullOrEmpty()
        rvPic.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        rvPic.adapter = WorkOrderPicAdapter(activity, item.itemFiles.orEmpty().map { WorkOrderPicVideoData(it.url ?: "") }.toMutableList(), 100, 3, false)
    }
}
