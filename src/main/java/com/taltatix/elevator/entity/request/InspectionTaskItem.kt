/*
 * Models one inspection checklist item, holding both its definition (type code, expected value,
 * range bounds, options, unit) and the inspector's answer (value, result, remark, question type,
 * server and local files). The type-code predicates steer every decision. desc builds display
 * text, isItemNormal decides pass or fail, and checkItemResult checks that an item is complete
 * before submission. For failed items, checkItemResult hands off to checkUnNormal, which requires
 * a question type, a remark and at least one picture from getPicFile. resetValue clears the answer
 * side so the item can be filled in again.
 */
package com.taltatix.elevator.entity.request

import android.text.TextUtils

/**
 * 检查项
 */
class InspectionTaskItem {
    var taskItemId: String? = null
        private set
    var floorItemId: String? = null // 检查项id
        private set
    var itemName: String? = null // 检查项名称
    /**
     * Expected answer for fill-in items: isItemNormal compares value to it with an exact string
     * match. For types 0, 1, 10 and 11, desc shows it directly.
     */
    var itemValue: String? = null
    var itemMust: Boolean = false
    var itemType: String? = null // 检查项类型(0-无填写项 2-填空 3-区间 8-单选 9-多选 11-平衡率)
    var itemUnit: String? = null // 检查项单位
    var itemSort: Int? = null // 检查项排序
    var optionText: String? = null// 检查项可选字段
    var optionValue: String? = null
    var itemStartRangeText: String? = null
    var itemStartRangeValue: String? = null
    var itemEndRangeText: String? = null
    var itemEndRangeValue: String? = null
    /**
     * null means not yet judged. checkItemResult reports null as incomplete for server-calculated
     * and judge-type items.
     */
    var result: Boolean? = null
    var questionTypeName: String? = null
    var questionTypeId: String? = null
    var ticket: Boolean? = null
    var remark: String? = null
    var itemFiles: MutableList<ElevatorTaskFileBody>? = null // 服务的文件列表
    var resultCheckByNetFlag: Boolean? = null // 服务端计算的结果
    /**
     * The inspector's entered answer. For choice items, isItemNormal compares it with
     * optionAnswer.
     */
    var value: String? = null
    var standardDefectItemList: List<StandardDefectItemBean>? = null // 标准故障列表
    /**
     * A null value counts as local in isLocalCalculate.
     */
    var calculateType: String? = null // 1-本地  2-服务器
    var locaFile: MutableList<String>? = null
    var repairTaskId: String? = null
    var repair: Boolean? = null
    var ticketOrderId: String? = null // 关联的工单id
    var submitTicketAndPostTaskFlag: Boolean = false // 提交工单后，是否提交过一次巡检任务
    var optionAnswer: String? = null
    /**
     * When set, checkItemResult accepts the item at once, whatever its answers.
     */
    var ignoreFlag = false // 是否忽略检查，不需要检查结果，本地标记

    /**
     * isResult only affects single and multiple choice items, which return an empty string unless
     * isResult is true and both option lists are present. Range-style types fall to the else
     * branch and are built from the bounds.
     */
    fun desc(isResult: Boolean = false): String {
        if (TextUtils.isEmpty(itemType)) {
            return ""
        }
        return when (itemType) {
            "0", // 无填写项
            "1",
            "10",
            "11" // 平衡率
            -> itemValue?: ""
            "2" // 填空
            , "4"
            , "6"
            -> (itemStartRangeText ?: "") + (itemValue ?: "")
            "8", // 单选
            "9" -> { // 多选
                if (isResult && !TextUtils.isEmpty(optionText) && !TextUtils.isEmpty(optionValue)) {
                    val optionTexts = optionText?.split(",")
                    val optionValues = optionValue?.split(",")
                    val answer = optionAnswer?.split(",")
                    var text = ""
                    try {
                        // 出错时返回空串，不返回拼接了一半的文本
                        var joined = ""
                        // Output follows the order of optionAnswer, mapping each answer to the
                        // text at the same index in optionValue. With optionText "A,B,C",
                        // optionValue "1,2,3" and optionAnswer "3,1", the result is "C,A".
                        answer?.forEach { a ->
                            optionValues?.forEachIndexed { index, e ->
                                if (TextUtils.equals(a, e)) {
                                    joined = if (TextUtils.isEmpty(joined)) {
                                        // get throws if optionText has fewer entries than
                                        // optionValue. The catch then leaves text empty.
                                        joined + optionTexts?.get(index)
                                    } else {
                                        joined + "," + optionTexts?.get(index)
                                    }
                                }
                            }
                        }
                        text = joined
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                    return text
                } else ""
            }
            else -> {
                // Bounds are joined with a full-width comma. Start text ">=", start value "10",
                // unit "mm", end text "<=" and end value "20" give ">=10mm，<=20mm". With only one
                // bound, only that half is shown.
                when {
                    !TextUtils.isEmpty(itemStartRangeValue) && !TextUtils.isEmpty(itemEndRangeValue) -> "${itemStartRangeText
                        ?: ""}${itemStartRangeValue ?: ""}${itemUnit
                        ?: ""}，${itemEndRangeText ?: ""}${itemEndRangeValue ?: ""}${itemUnit ?: ""}"
                    !TextUtils.isEmpty(itemStartRangeValue) -> "${itemStartRangeText
                        ?: ""}${itemStartRangeValue ?: ""}${itemUnit ?: ""}"
                    TextUtils.isEmpty(itemEndRangeValue) -> ""
                    else -> "${itemEndRangeText ?: ""}${itemEndRangeValue ?: ""}${itemUnit ?: ""}"
                }
            }
        }
    }

    /**
     * Server file URLs come first, with a null url becoming an empty string. Local paths follow,
     * skipping any already in the list, so the same path is never added twice.
     */
    fun getPicFile(): List<String?> {
        val imageList = arrayListOf<String?>()
        if (!itemFiles.isNullOrEmpty()) {
            imageList.addAll(itemFiles?.map { it.url ?: "" } ?: arrayListOf())
        }
        // A null locaFile makes the comparison true, but the forEach on null does nothing, so this
        // only adds entries when local files exist.
        if (locaFile?.isNullOrEmpty() != true) {
            locaFile?.forEach { f ->
                if (!imageList.contains(f)) {
                    imageList.add(f)
                }
            }
        }
        return imageList
    }

    /**
     * Reversed bounds are swapped before comparing: start "20", end "10" and input 15 give true. A
     * bound that fails to parse as a float makes the method return true.
     */
    fun isInputNormal(inputValue: Float): Boolean {
        return try {
            if (itemStartRangeValue != null && itemEndRangeValue != null) {
                val start = itemStartRangeValue.toString().toFloat()
                val end = itemEndRangeValue.toString().toFloat()
                val min = if (start > end) end else start
                val max = if (start > end) start else end
                min <= inputValue && inputValue <= max
            } else if (itemStartRangeValue != null) {
                inputValue >= itemStartRangeValue.toString().toFloat()
            } else if (itemEndRangeValue != null) {
                inputValue <= itemEndRangeValue.toString().toFloat()
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    /**
     * 判断检查项是否合格
     */
    fun isItemNormal(): Boolean {
        // Server-calculated items pass only when the server set result to true; null counts as a
        // failure.
        if (!isLocalCalculate()) { // 服务端计算的结果
            return result ?: false
        }
        if (isJudge()){ // 判定型检查项
            return result?:false
        }
        return if (isBalanceRate() || isEmpty()) {
            // Balance-rate and empty items default to passing when no result has been set.
            result ?: true
        } else {
            if (TextUtils.isEmpty(value)) false
            else when {
                // A non-numeric value becomes -1000f, which passes only if the range allows it.
                isNumberRange() -> isInputNormal(value?.toFloatOrNull() ?: -1000f)
                isNumber() -> TextUtils.equals(value, itemValue)
                isSingleChoose() || isMultiChoose() -> TextUtils.equals(value, optionAnswer)
                else -> true
            }
        }
    }

    /**
     * 判断检查项是否本地计算
     */
    fun isLocalCalculate(): Boolean {
        return TextUtils.equals(
            calculateType
                ?: "1", "1"
        )
    }

    /**
     * 判断检查项是否为直接判定结果的检查项
     */
    fun isJudge(): Boolean {
        return TextUtils.equals(itemType, "1")
                || TextUtils.equals(itemType, "4")
                || TextUtils.equals(itemType, "5")
                || TextUtils.equals(itemType, "6")
                || TextUtils.equals(itemType, "7")
                || TextUtils.equals(itemType, "10")
    }

    /**
     * 是否单选
     */
    fun isSingleChoose(): Boolean {
        return TextUtils.equals(itemType, "8")
    }

    /**
     * 是否多选
     */
    fun isMultiChoose(): Boolean {
        return TextUtils.equals(itemType, "9")
    }

    /**
     * 判断检查项是否为空项
     */
    fun isEmpty(): Boolean {
        return TextUtils.equals(itemType, "0")
    }

    /**
     * 是否平衡率
     */
    fun isBalanceRate(): Boolean {
        return TextUtils.equals(itemType, "11")
    }

    /**
     * 是否区间（正常输入范围）
     */
    fun isNumberRange(): Boolean {
        return TextUtils.equals(itemType, "3")
    }

    /**
     * 是否填空
     */
    fun isNumber(): Boolean {
        return TextUtils.equals(itemType, "2")
    }

    /**
     * The Boolean says whether the item may be submitted. The String is the prompt shown when it
     * may not, naming the floor and item. Passing checkTicketTerm as true sends server-calculated
     * items through the local checks below.
     */
    fun checkItemResult(floorName: String, checkTicketTerm: Boolean): Pair<Boolean, String> {
        if (ignoreFlag) return true to ""
        // Server-calculated items are checked only for a present, non-false result, regardless of
        // type.
        if (!isLocalCalculate() && !checkTicketTerm) {
            if (result == null) {
                return false to "请完成 $floorName-$itemName 巡检项"
            }
            if (result == false) {
                return checkUnNormal(floorName)
            }
        } else {
            // Judge-type items need an explicit result; value is not consulted.
            if (isJudge()) {// 判定型检查项
                if (result == null) {
                    return false to "请完成 $floorName-$itemName 巡检项"
                } else {
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }
            } else {
                // For choice and input types, an empty value counts as incomplete. Only a result
                // of exactly false triggers the failure checks, so a null result with a filled
                // value passes.
                if (isSingleChoose()) {
                    if (TextUtils.isEmpty(value)) {
                        return false to "请完成 $floorName-$itemName 巡检项"
                    } else {
                        if (result == false) {
                            return checkUnNormal(floorName)
                        }
                    }
                }
                if (isMultiChoose()) {
                    if (TextUtils.isEmpty(value)) {
                        return false to "请完成 $floorName-$itemName 巡检项"
                    } else {
                        if (result == false) {
                            return checkUnNormal(floorName)
                        }
                    }
                }
                if (isNumberRange() || isNumber()) { // 输入型
                    if (TextUtils.isEmpty(value)) {
                        return false to "请完成 $floorName-$itemName 巡检项"
                    } else {
                        if (result == false) {
                            return checkUnNormal(floorName)
                        }
                    }
                }
                // These types need no entered value; only a failed result requires explanation.
                if (isBalanceRate() || isEmpty()){ // 计算型
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }
            }
        }
        return true to ""
    }

    /**
     * The checks run in a fixed order (question type, then remark, then pictures), and the first
     * one missing sets the message. Local and server files both count as pictures.
     */
    private fun checkUnNormal(floorName: String): Pair<Boolean, String> {
        if (TextUtils.isEmpty(questionTypeId)) {
            return false to "请选择 $floorName-$itemName 异常问题类型"
        }
        if (TextUtils.isEmpty(remark)) {
            return false to "请输入 $floorName-$itemName 巡检结果描述"
        }
        if (getPicFile().isEmpty()) {
            return false to "请上传 $floorName-$itemName 异常图片"
        }
        return true to ""
    }

    override fun toString(): String {
        return "InspectionTaskItem(taskItemId=$taskItemId, floorItemId=$floorItemId, itemName=$itemName, itemValue=$itemValue, itemMust=$itemMust, itemType=$itemType, itemUnit=$itemUnit, itemSort=$itemSort, optionText=$optionText, optionValue=$optionValue, itemStartRangeText=$itemStartRangeText, itemStartRangeValue=$itemStartRangeValue, itemEndRangeText=$itemEndRangeText, itemEndRangeValue=$itemEndRangeValue, result=$result, questionTypeName=$questionTypeName, questionTypeId=$questionTypeId, isTicket=$ticket, ticketOrderId=$ticketOrderId, remark=$remark, itemFiles=$itemFiles, value=$value, standardDefectItemList=$standardDefectItemList, locaFile=$locaFile)"
    }

    /**
     * Only the answer fields listed here are cleared; remark, itemFiles and the ticket fields keep
     * their values. locaFile is emptied in place rather than set to null.
     */
    fun resetValue() {
        result = null
        value = null
        locaFile?.clear()
        questionTypeName = null
        questionTypeId = null
    }
}
