/*
 * Binds one inspection checklist item per row and writes every user edit straight back into the
 * InspectionTaskItem. Item types include judge, single or multi choice, number or range, and
 * balance-rate or empty items. The full convert resets each section's visibility, attaches
 * listeners that capture this item, and then copies the stored values into the views.
 * bindChoiceOptions, applyInputValue and updateUnUsualLayout are shared by that bind and by its
 * callbacks, and they recompute item.value, item.result and the tip labels. Edits reach the
 * optional FloorActionListener, mostly as onDataChanged. The payload convert refreshes parts of a
 * row after the host changes the item.
 */
package com.taltatix.elevator.task.detail.doc

import android.annotation.SuppressLint
import android.text.Editable
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.taltatix.elevator.entity.request.InspectionTaskItem
import com.taltatix.elevator.task.repair.detail.ElevatorRepairTaskDetailActivity
import com.pelmeza.basecore.entity.NameAndValueBean
import com.pelmeza.basecore.entity.response.WorkOrderPicVideoData
import com.pelmeza.basecore.ext.plainText
import com.pelmeza.basecore.ext.setRoundBackground
import com.pelmeza.basecore.util.CollectionUtil
import com.pelmeza.basecore.util.EmptyTextWatcher
import com.pelmeza.elevator.R
import com.pelmeza.elevator.databinding.InspectionTaskDetailBinding
import com.pelmeza.router.RouterUtils
import com.pelmeza.baseui.tag.WorkOrderPicAdapter
import app.ui.ToastUtils2
import app.ui.hideKeyboardAndClearFocus
import lib.ui.core.util.pressEffect
import app.ui.setClickListener
import app.elevator.tagselect.SelectableTagAdapter

/**
 * enableFlag is read each time an edit click arrives, so changing it affects later clicks without
 * a rebind. readOnly hides the input sections and makes updateUnUsualLayout hide the abnormal
 * section. judgeResult only decides whether resultShowLayout shows in read-only mode. mode is
 * passed back unchanged through onChildChanged.
 */
class InspectionItemAdapter(
    val act: FragmentActivity,
    var enableFlag: Boolean,
    var judgeResult: Boolean? = null,
    private val mode: Int,
    var readOnly:Boolean=false,
    private val listener: FloorActionListener? = null, ) :
    // inspection_task_detail is engineering's; this binding is built for inspection_task_detail_2.
    BaseQuickAdapter<InspectionTaskItem, BaseDataBindingHolder<InspectionTaskDetailBinding>>(R.layout.inspection_task_detail_2) {

    /**
     * Full bind. The text watchers below are attached only while their field has focus, so the
     * setText calls made here while restoring stored values do not run them.
     */
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseDataBindingHolder<InspectionTaskDetailBinding>, item: InspectionTaskItem) {
        // Every listener set in this bind captures this particular item, so the holder is kept out
        // of recycling so that its views never serve a different item.
        holder.setIsRecyclable(false)
        holder.dataBinding?.apply {
            addTicketOrRepairLayout.isVisible = true
            includeTitle.tvCommonErrorTip.isVisible = false
            includeTitle.tvCommonNormalTip.isVisible = false
            // Checking the ignore switch marks the item ignored and calls resetValue. It then
            // clears the remark, number input, pictures, judge selection and question type on
            // screen. Choice items are rebuilt so their tags show no selection. Unchecking only
            // restores the normal background and does not bring cleared values back.
            includeTitle.sbEvaluator.setOnCheckedChangeListener { view, isChecked ->
                item.ignoreFlag = isChecked
                ignoreFlagLayout.setNoClick(item.ignoreFlag)
                if (item.ignoreFlag) {
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_ignore_bg))
                    item.resetValue()
                    inputDescEdit.hideKeyboardAndClearFocus()
                    inputDescEdit.setText("")
                    resultShowLayout.isVisible = false
                    unUsualLayout.isVisible = false
                    inputWidget.inputView.setText("")
                    inputUnUsualTipText.isVisible = false
                    inputNormalTipText.isVisible = false
                    inputWidget.hideKeyboard()
                    choosePicWidget.picAdapter?.apply {
                        clearPlaceholders()
                        notifyDataSetChanged()
                    }
                    normalText.isSelected = false
                    unUsualText.isSelected = false
                    questionTypeText.setText("")
                    if (item.isSingleChoose() || item.isMultiChoose()) {
                        bindChoiceOptions(holder, item)
                    }
                } else {
                    rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_normal_bg))
                }
            }

            // The title layout is locked when editing is off, or once a ticket or a repair task
            // exists for the item.
            includeTitle.clTitleLayout.setNoClick(
                !enableFlag || !TextUtils.isEmpty(item.ticketOrderId) || !TextUtils.isEmpty(item.repairTaskId))
            includeTitle.sbEvaluator.isChecked = item.ignoreFlag
            ignoreFlagLayout.setNoClick(item.ignoreFlag)
            if (item.ignoreFlag) {
                rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_ignore_bg))
            } else {
                rootView.setBackgroundColor(ContextCompat.getColor(context, R.color.item_normal_bg))
            }
            // Read-only rows hide every input section, and resultShowLayout appears only when
            // judgeResult is true. Editable rows first hide all sections and then reopen only the
            // one that matches the item's type.
            if(readOnly){
                inputResultLayout.isVisible = false
                singleChooseGroup.isVisible = false
                singleChooseLayout.isVisible = false
                resultShowLayout.isVisible = judgeResult == true
                unUsualLayout.isVisible = false
            }else{
                unUsualLayout.isVisible = false
                resultShowLayout.isVisible = false
                singleChooseGroup.isVisible = false
                inputResultLayout.isVisible = false
                singleChooseLayout.isVisible = false
                //开始根据类型设置
                if (item.isJudge()) {
                    //判斷題
                    singleChooseGroup.isVisible = true
                    unUsualLayout.isVisible = false
                } else if (item.isSingleChoose() || item.isMultiChoose()) {
                    //單選或者多选
                    bindChoiceOptions(holder, item)
                } else if (item.isNumber() || item.isNumberRange()) {
                    //数值或范围值
                    inputResultLayout.isVisible = true
                } else if (item.isBalanceRate() || item.isEmpty()) {
                    //不评价或者平衡率
                    unUsualLayout.isVisible = false
                    // Balance-rate and empty items take no input here. When a result is known,
                    // false shows the error tip and true shows the normal tip. A null result
                    // leaves both tips hidden.
                    if (item.result != null) {
                        includeTitle.tvCommonErrorTip.isVisible = !(item.result ?: true)
                        includeTitle.tvCommonNormalTip.isVisible = item.result ?: false
                    }
                }
            }
            val remarkTextWatcher = object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    // onDataChanged fires when the stored remark, empty when null, is replaced by
                    // different text. item.remark is updated on every change either way.
                    if (!TextUtils.equals(s?.toString(), item.remark ?: "")) {
                        listener?.onDataChanged()
                    }
                    item.remark = s?.toString()
                }
            }

            // Focus also sends onViewAction with the remark field and 0. Leaving the field removes
            // the watcher, so later programmatic text changes do not touch item.remark.
            inputDescEdit.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    listener?.onViewAction(inputDescEdit, 0)
                    inputDescEdit.addTextChangedListener(remarkTextWatcher)
                } else {
                    inputDescEdit.removeTextChangedListener(remarkTextWatcher)
                }
            }
            // The picture widget is always set up as enabled. The enableFlag check and the ticket
            // or repair check further down may disable it afterwards in the same bind.
            choosePicWidget.setupPicAdapter(act, R.mipmap.ic_add_pic, enable = true)
            choosePicWidget.setOnPicChangeListener(object : WorkOrderPicAdapter.OnPicItemChangeListener {
                override fun onAddClicked() {
                    this@InspectionItemAdapter.run {
                        inputDescEdit.hideKeyboardAndClearFocus()
                        inputWidget.hideKeyboard()
                    }
                }

                // Deleting a picture removes every itemFiles entry whose url matches. locaFile is
                // updated separately by onPicListChanged.
                override fun onPicDeleted(url: String) {
                    item.itemFiles?.removeAll { TextUtils.equals(it.url, url) }
                }

                // locaFile is always replaced with the widget's current valid pictures.
                // onDataChanged fires only when that list differs from item.getPicFile() by
                // CollectionUtil.haveSameElements, so loading the same pictures again reports
                // nothing.
                override fun onPicListChanged() {
                    val nowPicList = choosePicWidget.getValidPic().toList()
                    val sameFlag = CollectionUtil.haveSameElements(nowPicList, item.getPicFile())
                    item.locaFile = nowPicList.toMutableList()
                    if (!sameFlag) {
                        listener?.onDataChanged()
                    }
                }
            })
            //工单详情按钮
            lookOrderDetailText.isVisible = !TextUtils.isEmpty(item.ticketOrderId)
            // Each pair is exclusive: a ticket id swaps the add-report button for its view link,
            // and a repair task id swaps the add-repair button for its view link.
            lookRepairDetailText.isVisible = !TextUtils.isEmpty(item.repairTaskId)
            addReportText.isVisible = TextUtils.isEmpty(item.ticketOrderId)
            addRepairTaskText.isVisible = TextUtils.isEmpty(item.repairTaskId)
            // Opens the ticket detail screen through the router by name, passing the ticket id as
            // key_id. Nothing happens when the id is null.
            lookOrderDetailText.setOnClickListener {
                item.ticketOrderId?.run {
                    RouterUtils.navigate(
                        act,
                        "ElevatorTicketDetailActivity",
                        "elevator_ticket",
                        mapOf<String, String>(
                            "key_id" to this
                        )
                    )
                }
            }
            lookRepairDetailText.setClickListener {
                item.repairTaskId?.run {
                    ElevatorRepairTaskDetailActivity.start(act, this)
                }
            }
            addReportText.pressEffect(true)
            addRepairTaskText.pressEffect(true)
            // A disabled adapter locks the number input, remark and pictures. This bind contains
            // no step that enables them again.
            if (!enableFlag) {
                inputWidget.setEnableFlag(false)
                inputDescEdit.isEnabled = false
                choosePicWidget.setEnableFlag(false)
            }
            // When editing is on, closes both keyboards and then asks the listener to remove this
            // row. It passes mode and the holder's layoutPosition at the time of the click.
            deleteButton.setOnClickListener {
                if (enableFlag) {
                    inputWidget.hideKeyboard()
                    inputDescEdit.hideKeyboardAndClearFocus()
                    listener?.onChildChanged(mode, holder.layoutPosition)
                }
            }

            inputWidget.inputView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    listener?.onViewAction(v, v.height)
                }
            }
            val inputWatch = object : EmptyTextWatcher() {
                override fun afterTextChanged(s: Editable?) {
                    super.afterTextChanged(s)
                    applyInputValue(holder, item, s?.toString())
                }
            }
            // The number watcher is attached only while the field has focus. Each typed change
            // goes through applyInputValue, which updates item.value, item.result and the tips
            // together.
            inputWidget.inputView.setOnFocusChangeListener { v, hasFocus ->
                if (hasFocus) {
                    listener?.onViewAction(inputWidget, 0)
                    inputWidget.inputView.addTextChangedListener(inputWatch)
                } else {
                    inputWidget.inputView.removeTextChangedListener(inputWatch)
                }
            }
            addReportText.setRoundBackground(ContextCompat.getColor(context, R.color.add_report_bg), 22f)
            addRepairTaskText.setRoundBackground(ContextCompat.getColor(context, R.color.add_repair_task_bg), 22f)
            // Add-report checks, in this order, that a question type is chosen, that the remark is
            // not blank and that at least one picture exists. The first failing check shows a
            // toast and stops. On success, the pictures on screen are copied into locaFile before
            // onTaskItemEdit, so the listener receives the current pictures.
            addReportText.setClickListener {
                if (enableFlag) {
                    val s = inputDescEdit.plainText()
                    if (TextUtils.isEmpty(item.questionTypeId)) {
                        ToastUtils2.showInfo("请选择问题类型")
                    } else if (TextUtils.isEmpty(s)) {
                        ToastUtils2.showInfo(context.getString(R.string.inspection_desc_empty_tip))
                    } else if (choosePicWidget.getValidPic().isEmpty()) {
                        ToastUtils2.showInfo(context.getString(R.string.inspection_pic_empty_tip))
                    } else {
                        item.locaFile = choosePicWidget.getValidPic().toMutableList()
                        listener?.onTaskItemEdit(item)
                    }
                }
            }

            // Runs the same three checks in the same order as add-report, but a passing item goes
            // to onTaskItemReset.
            addRepairTaskText.setClickListener {
                if (enableFlag) {
                    val s = inputDescEdit.plainText()
                    if (TextUtils.isEmpty(item.questionTypeId)) {
                        ToastUtils2.showInfo("请选择问题类型")
                    } else if (TextUtils.isEmpty(s)) {
                        ToastUtils2.showInfo(context.getString(R.string.inspection_desc_empty_tip))
                    } else if (choosePicWidget.getValidPic().isEmpty()) {
                        ToastUtils2.showInfo(context.getString(R.string.inspection_pic_empty_tip))
                    } else {
                        item.locaFile = choosePicWidget.getValidPic().toMutableList()
                        listener?.onTaskItemReset(item)
                    }
                }
            }

            // Normal reports the change first, then selects itself and sets result to true.
            // updateUnUsualLayout then hides the abnormal section because the result is no longer
            // false.
            normalText.setClickListener {
                if (enableFlag) {
                    listener?.onDataChanged()
                    unUsualText.isSelected = false
                    normalText.isSelected = true
                    // A judge item takes its verdict from the tap, whether or not it is locally calculated.
                    item.result = true
                    updateUnUsualLayout(item, unUsualLayout)
                }
            }
            unUsualText.setClickListener {

                // Mirror of normal: result becomes false, so updateUnUsualLayout shows the
                // abnormal section unless the adapter is readOnly.
                if (enableFlag) {
                    listener?.onDataChanged()
                    normalText.isSelected = false
                    unUsualText.isSelected = true
                    item.result = false
                    updateUnUsualLayout(item, unUsualLayout)
                }
            }

            includeTitle.tvItemTitle.text = item.itemName
            includeTitle.tvItemDesc.text = item.desc()
            includeTitle.tvItemDesc.isVisible = !TextUtils.isEmpty(item.desc())
            questionTypeText.text = item.questionTypeName
            // A judge item with a null result shows neither button selected. Otherwise exactly one
            // button is selected, matching the stored verdict.
            if (item.isJudge()) {
                if (item.result == null) {
                    normalText.isSelected = false
                    unUsualText.isSelected = false
                } else {
                    normalText.isSelected = item.result!!
                    unUsualText.isSelected = !item.result!!
                }
            } else if (item.isNumberRange() || item.isNumber()) {
                inputWidget.setUnitText(item.itemUnit)
                // The text is set while no watcher is attached. applyInputValue is then called
                // directly with item.value. Because s equals the stored value, no onDataChanged
                // fires and the stored result is reused for the tips rather than recomputed.
                inputWidget.inputView.setText(item.value)
                applyInputValue(holder, item, item.value)
            }
            // Runs after the type-specific setup, so the abnormal section reflects the stored
            // result for every item type.
            updateUnUsualLayout(item, unUsualLayout)


            inputDescEdit.setText(item.remark)
            // Pictures are pushed only when the item has some. Otherwise the widget keeps whatever
            // it already shows.
            if (item.getPicFile().isNotEmpty()) {
                choosePicWidget.setChoosePic(item.getPicFile().filterNotNull().toMutableList())
            }

            // Once a ticket or repair task exists, the remark and pictures stay locked even when
            // enableFlag is true.
            if (!TextUtils.isEmpty(item.ticketOrderId) || !TextUtils.isEmpty(item.repairTaskId)) {
                inputDescEdit.isEnabled = false
                choosePicWidget.setEnableFlag(false)
            }

            //单独的结果展示
            if (item.result == true) {
                inspectionResultText.setTextColor(ContextCompat.getColor(context, R.color.result_normal_text))
                inspectionResultText.text = context.getString(R.string.inspection_result_normal)
            } else {
                inspectionResultText.setTextColor(ContextCompat.getColor(context, R.color.result_abnormal_text))
                inspectionResultText.text = context.getString(R.string.inspection_result_abnormal) + "：" + (item.questionTypeName ?: "")
            }
            inspectionResultDescText.isVisible = !TextUtils.isEmpty(item.remark)
            inspectionResultDescText.text = item.remark

            // The read-only picture strip is built from itemFiles, with null urls passed as empty
            // strings. A new layout manager and adapter are created on every bind.
            if (item.itemFiles.isNullOrEmpty()) {
                picRecyclerView.isVisible = false
            } else {
                picRecyclerView.isVisible = true
                picRecyclerView.apply {
                    layoutManager = LinearLayoutManager(this.context, LinearLayoutManager.HORIZONTAL, false)
                    adapter = WorkOrderPicAdapter(
                        act,
                        item.itemFiles?.map { WorkOrderPicVideoData(it.url ?: "") }?.toMutableList() ?: arrayListOf(),
                        100, 3, false
                    )
                }
            }
        }
    }

    /**
     * Builds the choice tags from item.optionText (names) and item.optionValue (values). Both are
     * comma-separated and paired by index: "A,B,C" with "1,2,3" gives A=1, B=2 and C=3. It
     * restores the stored selection and installs a select listener that rewrites item.value and
     * item.result.
     */
    private fun bindChoiceOptions(holder: BaseDataBindingHolder<InspectionTaskDetailBinding>, item: InspectionTaskItem) {
        holder.dataBinding?.apply {
            //选择题选项
            singleChooseLayout.isVisible = true
            var optionList = arrayListOf<NameAndValueBean>()
            val optionValueList = item.optionText?.split(",")
            val optionIndexList = item.optionValue?.split(",")
            //判断选项名称和选项值是否都存在且长度相等
            if (!TextUtils.isEmpty(item.optionText) &&
                !TextUtils.isEmpty(item.optionValue) &&
                optionValueList != null && optionValueList.isNotEmpty()
                && optionIndexList != null && optionIndexList.isNotEmpty()
                && optionValueList.size == optionIndexList.size
            ) {
                optionValueList.forEachIndexed { index, s ->
                    val optionStr = NameAndValueBean(s, optionIndexList[index])
                    if (item.isSingleChoose()) {
                        optionStr.checkState = TextUtils.equals(optionStr.value, item.value)
                    } else {
                        // For multi choice, an option starts checked when its value appears as
                        // text inside the stored comma-joined value string.
                        optionStr.checkState = item.value?.contains(optionStr.value) ?: false
                    }
                    optionList.add(optionStr)
                }
            }
            val optionAdapter = SelectableTagAdapter(act, optionList.map { it.name ?: "" }.toMutableList())
            // The selection is restored by position in the value list. With values "1,2,3", single
            // value "2" selects index 1. Multi value "3,1" gives {2,0} in insertion order, and
            // values not in the list are skipped.
            if (!TextUtils.isEmpty(item.value)) {
                if (item.isSingleChoose()) {
                    optionIndexList?.indexOf(item.value)?.run {
                        if (this >= 0) {
                            optionAdapter.setSelectedList(this)
                        }
                    }
                } else {
                    val valueList = item.value?.split(",")
                    val hashSet = LinkedHashSet<Int>()
                    valueList?.forEach { item ->
                        optionIndexList?.indexOf(item)?.run {
                            if (this >= 0) {
                                hashSet.add(this)
                            }
                        }
                    }
                    optionAdapter.setSelectedList(hashSet)
                }

                // Locally calculated items compare the whole value string with optionAnswer. Other
                // items show the tips from the stored result, so a null result shows neither tip.
                val isConform = TextUtils.equals(item.value, item.optionAnswer)
                if (item.isLocalCalculate()) {
                    singleChooseNormalText.isVisible = isConform
                    singleUnUsualTipText.isVisible = !isConform
                } else {
                    singleChooseNormalText.isVisible = item.result == true
                    singleUnUsualTipText.isVisible = item.result == false
                }
                updateUnUsualLayout(item, unUsualLayout)
            } else {
                optionAdapter.setSelectedList(HashSet<Int>())
                updateUnUsualLayout(item, unUsualLayout)
                singleChooseNormalText.isVisible = false
                singleUnUsualTipText.isVisible = false
            }

            singleChooseFlowLayout.isEnabled = enableFlag
            // Single choice is capped at one selected tag.
            singleChooseFlowLayout.maxSelectCount = if (item.isSingleChoose()) 1 else -1
            singleChooseFlowLayout.adapter = optionAdapter
            singleChooseFlowLayout.setOnSelectListener { _ ->
                inputDescEdit.hideKeyboardAndClearFocus()
                val selectList = singleChooseFlowLayout.selectedList
                // Single choice stores the value of the first selected position, or null when the
                // tag is deselected.
                if (item.isSingleChoose()) {
                    if (selectList.isNullOrEmpty()) {
                        item.value = null
                    } else {
                        val pos = selectList.first()
                        item.value = optionList[pos].value
                    }
                } else {
                    // Positions are sorted, so values join in option order regardless of tap
                    // order: tapping C and then A stores "1,3". A position outside optionList is
                    // caught and skipped.
                    var optionValueStr = ""
                    if (!selectList.isNullOrEmpty()) {
                        selectList.sortedBy { it }.forEach { pos ->
                            try {
                                val nameValueBean = optionList[pos]
                                optionValueStr += if (TextUtils.isEmpty(optionValueStr)) {
                                    nameValueBean.value
                                } else {
                                    "," + nameValueBean.value
                                }
                            } catch (e: Exception) {
                                e.printStackTrace()
                            }
                        }
                    }
                    item.value = optionValueStr
                }
                // For local calculation the result is true only when the joined string equals
                // optionAnswer exactly: "1,3" matches an answer of "1,3" but not "3,1". Non-local
                // items keep a null result.
                if (!TextUtils.isEmpty(item.value)) {
                    if (item.isLocalCalculate()) {
                        item.result = TextUtils.equals(item.value, item.optionAnswer)
                    } else {
                        item.result = null
                    }
                    updateUnUsualLayout(item, unUsualLayout)
                    val isConform = TextUtils.equals(item.value, item.optionAnswer)
                    if (item.isLocalCalculate()) {
                        singleChooseNormalText.isVisible = isConform
                        singleUnUsualTipText.isVisible = !isConform
                    } else {
                        singleChooseNormalText.isVisible = item.result == true
                        singleUnUsualTipText.isVisible = item.result == false
                    }
                    if (item.isSingleChoose()) {
                        optionIndexList?.indexOf(item.value)?.run {
                            if (this >= 0) {
                                optionAdapter.setSelectedList(this)
                            }
                        }
                    } else {
                        // The tag adapter is given back the flow layout's own selection, so tags
                        // and value stay in step.
                        optionAdapter.setSelectedList(selectList)
                    }
                } else { //如果为空了，则重置之前的状态
                    item.result = null
                    optionAdapter.setSelectedList(HashSet<Int>())
                    singleChooseNormalText.isVisible = false
                    singleUnUsualTipText.isVisible = false
                }
                updateUnUsualLayout(item, unUsualLayout)
                optionAdapter.notifyDataChanged()
                // onDataChanged fires after every selection event, even when item.value ends up
                // unchanged.
                listener?.onDataChanged() //选择完成后，数据发生变化
            }
        }
    }

    /**
     * Applies typed number text s to the item. onDataChanged fires whenever s differs from
     * item.value, even if s later fails to parse. Empty text clears both value and result.
     * Otherwise the text is parsed as a float and its conformity is computed.
     */
    private fun applyInputValue(
        holder: BaseDataBindingHolder<InspectionTaskDetailBinding>,
        item: InspectionTaskItem,
        s: String?
    ) {
        holder.dataBinding?.apply {
            val result = !TextUtils.equals(s, item.value)
            if (result) {
                listener?.onDataChanged()
            }
            if (TextUtils.isEmpty(s)) {
                inputUnUsualTipText.isVisible = false
                inputNormalTipText.isVisible = false
                item.value = null
                item.result = null
            } else {
                try {
                    val floatValue = s.toString().toFloat()
                    var isConform = true
                    // Range items delegate to isInputNormal. Number items need exact text equality
                    // with itemValue, so "5.0" does not conform to "5" although both parse to the
                    // same float.
                    if (item.isNumberRange()) { //检查中间值
                        isConform = item.isInputNormal(floatValue)
                    } else if (item.isNumber()) {
                        isConform = TextUtils.equals(s.toString(), item.itemValue)
                    }
                    // When the text equals the stored value, the stored result only drives the
                    // tips and is not recomputed. A null result leaves the tips as they were.
                    if (TextUtils.equals(item.value, s)) {
                        //这里如果内容不变，不再重新赋值计算
                        item.result?.let { result ->
                            inputUnUsualTipText.isVisible = result == false
                            inputNormalTipText.isVisible = result
                        }
                    } else {
                        item.value = s.toString()
                        // Non-local items clear the result and hide both tips. updateUnUsualLayout
                        // then shows the abnormal section, because the result is null and the item
                        // is not locally calculated.
                        if (item.isLocalCalculate()) {
                            item.result = isConform
                            inputUnUsualTipText.isVisible = !isConform
                            inputNormalTipText.isVisible = isConform
                        } else {
                            item.result = null
                            inputUnUsualTipText.isVisible = false
                            inputNormalTipText.isVisible = false
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            updateUnUsualLayout(item, unUsualLayout)
        }
    }

    //只读时隐藏；有结果时结果异常才显示，无结果时非本地计算才显示
    private fun updateUnUsualLayout(item: InspectionTaskItem, view: View) {
        if (readOnly) {
            view.isVisible = false
        } else {
            // Worked cases: false shows the section and true hides it. A null result hides it for
            // a locally calculated item and shows it otherwise.
            val result = item.result
            if (result != null) {
                view.isVisible = !result
            } else {
                view.isVisible = !item.isLocalCalculate()
            }
        }
    }

    /**
     * Partial refresh. Each payload in the list is handled in order, and only -1, -2 and -3 have
     * an effect. Any other payload value leaves the row untouched.
     */
    override fun convert(
        holder: BaseDataBindingHolder<InspectionTaskDetailBinding>,
        item: InspectionTaskItem,
        payloads: List<Any>
    ) {
        super.convert(holder, item, payloads)
        if (payloads.isNotEmpty()) {
            holder.dataBinding?.run {
                for (payload in payloads) {
                    // -1 refreshes everything tied to a ticket or repair task: the links, the add
                    // buttons, the title lock, the remark and picture lock, the question type and
                    // the pictures.
                    if (payload == -1) {
                        questionTypeText.text = item.questionTypeName
                        lookOrderDetailText.isVisible = !TextUtils.isEmpty(item.ticketOrderId)
                        lookRepairDetailText.isVisible = !TextUtils.isEmpty(item.repairTaskId)
                        addReportText.isVisible = TextUtils.isEmpty(item.ticketOrderId)
                        addRepairTaskText.isVisible = TextUtils.isEmpty(item.repairTaskId)
                        includeTitle.clTitleLayout.setNoClick(
                            !enableFlag || !TextUtils.isEmpty(item.ticketOrderId) || !TextUtils.isEmpty(item.repairTaskId))
                        if (!TextUtils.isEmpty(item.ticketOrderId) || !TextUtils.isEmpty(item.repairTaskId)) {
                            inputDescEdit.isEnabled = false
                            choosePicWidget.setEnableFlag(false)
                        }
                        choosePicWidget.setChoosePic(item.getPicFile().filterNotNull().toMutableList())
                    } else if (payload == -2) {
                        if (item.isBalanceRate() || item.isEmpty()) {
                            if (item.result != null) {
                                updateUnUsualLayout(item, unUsualLayout)
                                includeTitle.tvCommonErrorTip.isVisible = !(item.result ?: true)
                                includeTitle.tvCommonNormalTip.isVisible = item.result ?: false
                            }
                        }
                        includeTitle.tvItemDesc.text = item.desc()
                        includeTitle.tvItemDesc.isVisible = !TextUtils.isEmpty(item.desc())
                        questionTypeText.text = item.questionTypeName
                        choosePicWidget.setChoosePic(item.getPicFile().filterNotNull().toMutableList())
                    } else if (payload == -3) {
                        if (item.isBalanceRate() || item.isEmpty()) {
                            if (item.result != null) {
                                updateUnUsualLayout(item, unUsualLayout)
                                includeTitle.tvCommonErrorTip.isVisible = !(item.result ?: true)
                                includeTitle.tvCommonNormalTip.isVisible = item.result ?: false
                            }
                        } else if (item.isSingleChoose() || item.isMultiChoose()) {
                            if (item.result != null) {
                                item.apply {
                                    singleChooseNormalText.isVisible = item.result == true
                                    singleUnUsualTipText.isVisible = item.result == false
                                }
                            }
                        } else if (item.isNumber() || item.isNumberRange()) {
                            if (item.result != null) {
                                inputUnUsualTipText.isVisible = item.result == false
                                inputNormalTipText.isVisible = item.result == true
                            }
                        }
                        // After -3 the abnormal section follows the result alone: only false shows
                        // it, and null hides it regardless of readOnly or isLocalCalculate.
                        unUsualLayout.isVisible = item.result == false
                    }
                }
            }
        }
    }

}
