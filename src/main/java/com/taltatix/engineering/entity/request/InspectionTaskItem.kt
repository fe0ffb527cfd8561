/*
 * Holds one inspection task item as a mutable data object and decides, from the string code in
 * itemType, how the item is validated, judged normal and shown as text. checkItemResult and
 * isItemNormal both branch on isLocalCalculate, which is true when calculateType is null or "1".
 * In that mode the item type picks the rule; otherwise only result counts. checkItemResult sends
 * every abnormal outcome through checkUnNormal, which reads picFile, the merged list of uploaded
 * file urls and locally generated images. desc builds display text from the range, unit and option
 * fields, and isInputNormal holds the range check used for code "3".
 */
package com.taltatix.engineering.entity.request

import android.text.TextUtils

class InspectionTaskItem {
    //任务项的ID
    var taskItemId: String? = null
        /**
         * Outside code can read taskItemId but not assign it, and nothing in this class assigns it
         * either.
         */
        private set

    //模板检查项ID(查未模板巡检解析附加字段)
    var floorItemId: String? = null
        private set

    //巡检项名称
    var itemName: String? = null

    //巡检项值(只用于查看状态)
    var itemValue: String? = null

    //必填
    var itemMust: Boolean = false

    //巡检项类型
    var itemType: String? = null

    //单位
    var itemUnit: String? = null

    //数值单位右无单位/上有单位
    var itemSort: Int? = null

    //巡检项选项文字
    var optionText: String? = null

    //巡检项选项值
    var optionValue: String? = null

    //巡检项闭区间-开始文字
    var itemStartRangeText: String? = null

    //巡检项闭区间-开始值
    var itemStartRangeValue: String? = null

    //巡检项闭区间-结束文字
    var itemEndRangeText: String? = null

    //巡检项闭区间-结束值
    var itemEndRangeValue: String? = null

    //巡检项检查结果（true：正常，false：不正常，null：待检查） 异常检查项
    var result: Boolean? = null

    //异常检查项问题类型(名称)
    var questionTypeName: String? = null

    //异常检查项问题类型(value)
    var questionTypeId: String? = null

    //异常是否生成工单 1：生成   0：不生成
    var isTicket: Boolean? = null

    //如果选择生成工单，必填需要关联工单id
    var ticketOrderId: String? = null

    //填写描述
    var remark: String? = null

    //上传图片
    var itemFiles: List<InspectionTaskFileBody>? = null

    //开关选项 ：1、是、与正常 0、否、与异常
    var value: String? = null

    //标准项缺陷类别数组(缺陷类别-不标准项)
    var standardDefectItemList: List<StandardDefectItemBean>? = null

    //本地拍照的图片(未上传成功的图片)
    var mLocalOcrFilePath: String? = null

    //本地拍照的图片(未上传成功的图片)ocr识别结果
    var mLocalOcrRecValue: String? = null
    /**
     * When its itemOcrFile is non-empty, ocrFilePath prefers it over mLocalOcrFilePath.
     */
    var taskItemOcrParam: TaskItemOcrParam? = null

    //是否使用Ocr
    var itemOcr: Boolean? = false

    /*---------------批量本地工单生成图片---------------*/
    //检查结果有了变化后需要重新生成图片，所以需要保存当前生成的图片，如果没有变化或者没有生成过图片，则保存空字符即可
    //本地已生成图片
    var locaFile: MutableList<String>? = null

    //检查结果有了变化后需要重新生成图片，所以需要保存当前生成工单的检查结果，如果没有变化或者没有生成过图片，则保存空字符即可
    //图片保存的检查结果
    var optionAnswer: String? = null

    //是否通过网络计算巡检项结果(处理返回离线数据的问题)
    var resultCheckByNetFlag: Boolean? = null

    //提交工单的同时提交巡检任务
    var submitTicketAndPostTaskFlag: Boolean = false
    /**
     * Null or "1" means local calculation (see isLocalCalculate). Any other value makes
     * checkItemResult and isItemNormal rely on result alone.
     */
    var calculateType: String? = null
    /**
     * Code "11" is grouped with code "0" in checkItemResult and isItemNormal, where a null result
     * is not treated as unfinished.
     */
    fun isBalanceRate(): Boolean {
        return TextUtils.equals(itemType, "11")
    }

    /**
     * 是否是判断
     */
    fun isJudge(): Boolean {
        // Codes 1, 4, 5, 6, 7 and 10 are judged purely by result. Both checkItemResult and
        // isItemNormal test this group first, so these codes never reach the value-based rules.
        return (TextUtils.equals(itemType, "1") || TextUtils.equals(itemType, "4")
                || TextUtils.equals(itemType, "5") || TextUtils.equals(itemType, "6")
                || TextUtils.equals(itemType, "7") || TextUtils.equals(itemType, "10"))
    }

    fun isSingleChoose(): Boolean {
        return TextUtils.equals(itemType, "8")
    }

    fun isMultiChoose(): Boolean {
        return TextUtils.equals(itemType, "9")
    }

    fun isNumber(): Boolean {
        return TextUtils.equals(itemType, "2")
    }

    fun isNumberRange(): Boolean {
        return TextUtils.equals(itemType, "3")
    }

    fun isEmpty(): Boolean {
        return TextUtils.equals(itemType, "0")
    }

    /**
     * Never null: falls back to mLocalOcrFilePath, and then to an empty string, when the param is
     * null or its file is empty.
     */
    val ocrFilePath: String
        get() = if (!TextUtils.isEmpty(taskItemOcrParam?.itemOcrFile)) {
            taskItemOcrParam?.itemOcrFile ?: ""
        } else {
            mLocalOcrFilePath ?: ""
        }

    /**
     * 巡检项异常之后的校验
     */
    private fun checkUnNormal(floorName: String): Pair<Boolean, String> {
        // Checks stop at the first missing field, in the order question type, remark, picture, so
        // the message names one problem only. An empty message with true means all three are
        // present.
        if (TextUtils.isEmpty(questionTypeId)) {
            return Pair(false, "请选择 $floorName-$itemName 异常问题类型")
        }
        if (TextUtils.isEmpty(remark)) {
            return Pair(false, "请输入 $floorName-$itemName 巡检结果描述")
        }
        // picFile builds a new list on every read, so it is read once here.
        val picS = picFile
        if (picS.isEmpty()) {
            return Pair(false, "请上传 $floorName-$itemName 异常图片")
        }
        return Pair(true, "")
    }

    /**
     * Returns (passed, message), where message is the Chinese prompt to show when passed is false.
     * An exception form forces the local, type-based rules even when calculateType selects network
     * mode.
     */
    fun checkItemResult(floorName: String, isExceptionForm: Boolean): Pair<Boolean, String> {
        if (isLocalCalculate || isExceptionForm) {
            //本地计算
            //判断(务必第一个判断)
            if (isJudge()) {
                // For judge codes, a null result means the item has not been answered yet.
                if (result == null) {
                    return Pair(false, "请完成 $floorName-$itemName 巡检项")
                }
                if (result == false) {
                    return checkUnNormal(floorName)
                }
            } else {
                //单选
                if (isSingleChoose()) {
                    // Choice and number types treat a filled value as the answered marker instead
                    // of result. A filled value with a null result passes, because only result ==
                    // false triggers the abnormal checks.
                    if (TextUtils.isEmpty(value)) {
                        return Pair(false, "请完成 $floorName-$itemName 巡检项")
                    }
                    //当result==false的时候，表示检查项结果是异常的
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }
                //多选
                if (isMultiChoose()) {
                    if (TextUtils.isEmpty(value)) {
                        return Pair(false, "请完成 $floorName-$itemName 巡检项")
                    }
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }
                //数值或者数值范围
                if (isNumberRange() || isNumber()) {
                    if (TextUtils.isEmpty(value)) {
                        return Pair(false, "请完成 $floorName-$itemName 巡检项")
                    }
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }

                //正品率
                if (isBalanceRate() || isEmpty()) {
                    // Codes 11 and 0 need no answer; only an explicit false result demands the
                    // abnormal details. A type matched by no branch passes with (true, "").
                    if (result == false) {
                        return checkUnNormal(floorName)
                    }
                }
            }
        } else {
            // In network mode every type is handled alike: a null result is unfinished, and false
            // requires the abnormal details.
            if (result == null) {
                return Pair(false, "请完成 $floorName-$itemName 巡检项")
            }
            if (result == false) {
                return checkUnNormal(floorName)
            }
        }
        return Pair(true, "")
    }

    /**
     * 巡检项值的描述
     *
     * @param isResult 如果true，为单选和多选、在isResult是true的时候，将返回检查结果。结果是选项文字
     */
    fun desc(isResult: Boolean = false): String {
        // Stays empty for a missing type, and for codes 8 and 9 unless isResult is true.
        var descStr = ""
        if (TextUtils.isEmpty(itemType)) {
            return descStr
        }
        // Example for code "3": with itemStartRangeText "min ", itemStartRangeValue "10",
        // itemEndRangeText "max ", itemEndRangeValue "20" and itemUnit "kg", the result is "min
        // 10kg，max 20kg"; with only the end value set it is "max 20kg". The else branch builds the
        // same text with templates for codes such as 5 and 7.
        when (itemType) {
            "0", "1", "10" -> descStr = itemValue ?: ""
            "2", "4", "6" -> descStr = (itemStartRangeText ?: "") + (itemValue ?: "")
            "3" -> descStr = if (!TextUtils.isEmpty(itemStartRangeValue) && !TextUtils.isEmpty(itemEndRangeValue)) (itemStartRangeText
                    ?: "") + (itemStartRangeValue ?: "") + (itemUnit
                    ?: "") + '，' + (itemEndRangeText ?: "") + (itemEndRangeValue
                    ?: "") + (itemUnit ?: "") else if (!TextUtils.isEmpty(
                    itemStartRangeValue
                ) && TextUtils.isEmpty(itemEndRangeValue)
            ) (itemStartRangeText ?: "") + (itemStartRangeValue
                    ?: "") + (itemUnit ?: "") else if (TextUtils.isEmpty(itemStartRangeValue) && TextUtils.isEmpty(
                    itemEndRangeValue
                )
            ) "" else (itemEndRangeText ?: "") + (itemEndRangeValue ?: "") + (itemUnit ?: "")
            "8", "9" -> {
                if (isResult) {
                    //计算多选和单选的文本
                    if (!TextUtils.isEmpty(optionText) && !TextUtils.isEmpty(optionValue)) {
                        // optionText and optionValue are parallel comma-separated lists, and a
                        // matching value's index selects the text at the same position. Example:
                        // optionValue "a,b,c", optionText "Red,Green,Blue" and optionAnswer "c,a"
                        // give "Blue,Red", following optionAnswer order.
                        val text = optionText?.split(",")
                        val value = optionValue?.split(",")
                        //检查结果通过optionAnswer过滤,存在多个
                        val answerValue = optionAnswer?.split(",")
                        try {
                            // 出错时不返回拼接了一半的文本
                            var answerText = ""
                            answerValue?.forEach { answer ->
                                value?.forEachIndexed { index, s ->
                                    if (TextUtils.equals(answer, s)) {
                                        answerText = if (TextUtils.isEmpty(answerText)) {
                                            // get throws when optionText has fewer entries than
                                            // optionValue. answerText reaches descStr only after
                                            // both loops finish, so descStr then stays empty.
                                            answerText + text?.get(index)
                                        } else {
                                            "$answerText,${text?.get(index)}"
                                        }
                                    }
                                }
                            }
                            descStr = answerText
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
            "11" -> descStr = itemValue ?: ""
            else -> {
                val startText = itemStartRangeText ?: ""
                val endText = itemEndRangeText ?: ""
                val startValue = itemStartRangeValue ?: ""
                val endValue = itemEndRangeValue ?: ""
                val unit = itemUnit ?: ""
                descStr = if (!TextUtils.isEmpty(itemStartRangeValue)
                    && !TextUtils.isEmpty(itemEndRangeValue)
                ) {
                    "$startText$startValue${unit}，${endText}${endValue}${unit}"
                } else if (!TextUtils.isEmpty(itemStartRangeValue)
                    && TextUtils.isEmpty(itemEndRangeValue)
                ) {
                    "$startText$startValue${unit}"
                } else if (TextUtils.isEmpty(itemStartRangeValue) && TextUtils.isEmpty(
                        itemEndRangeValue
                    )
                ) {
                    ""
                } else {
                    "${endText}${endValue}${unit}"
                }
            }
        }
        return descStr
    }

    /**
     * Uploaded urls come first, in itemFiles order, with a null url kept as an empty string. Paths
     * from locaFile follow, skipping any already present, so a path that is both uploaded and
     * local appears once.
     */
    val picFile: List<String>
        get() {
            val picFileList = ArrayList<String>()
            if (itemFiles.isNullOrEmpty().not()) {
                val urls = itemFiles!!.map {
                    it.url ?: ""
                }
                picFileList.addAll(urls)
            }
            if (locaFile.isNullOrEmpty().not()) {
                locaFile?.forEach {
                    if (!picFileList.contains(it)) {
                        picFileList.add(it)
                    }
                }
            }
            return picFileList
        }

    /**
     * 当前检查项结果，判断是否正常
     */
    fun isItemNormal(): Boolean {
        // In network mode a null result counts as abnormal, whereas codes 0 and 11 in local mode
        // count a null result as normal.
        if (!isLocalCalculate) {
            return result ?: false
        }
        if (isJudge()) {
            return result ?: false
        }
        if (isBalanceRate() || isEmpty()) {
            return result ?: true
        }
        // For the remaining local types, an empty value is abnormal before any comparison is made.
        if (TextUtils.isEmpty(value)) {
            return false
        }
        if (isNumberRange()) {
            // A value that does not parse becomes -1000 and is then range-checked: with bounds 0
            // and 100 it is abnormal, and with no bounds at all it is normal.
            return isInputNormal(value?.toFloatOrNull() ?: -1000F)
        }
        if (isNumber()) {
            // A number item is normal only when value matches itemValue exactly as text, so "5"
            // and "5.0" differ.
            return TextUtils.equals(value, itemValue)
        }
        return if (isSingleChoose() || isMultiChoose()) {
            // Choice items compare the whole comma-joined value with optionAnswer as one string,
            // so "a,b" and "b,a" differ. Any other type counts as normal.
            TextUtils.equals(value, optionAnswer)
        } else {
            true
        }
    }

    /**
     * 判断数值是否有效
     */
    fun isInputNormal(value: Float): Boolean {
        try {
            //总共三种情况，输入的在区间内，大于最小值，小于最大值，有可能为空的情况
            if (itemStartRangeValue != null && itemEndRangeValue != null) {
                // The two bounds may come in either order, and min and max are taken from their
                // parsed values. Example: start "20" and end "10" give the inclusive range 10..20,
                // so 15 is normal and 25 is not.
                val maxCount = if (itemStartRangeValue!!.toFloat() > itemEndRangeValue!!.toFloat()) {
                    itemStartRangeValue!!.toFloat()
                } else {
                    itemEndRangeValue!!.toFloat()
                }
                val minCount =
                    if (itemStartRangeValue!!.toFloat() > itemEndRangeValue!!.toFloat()) {
                        itemEndRangeValue!!.toFloat()
                    } else {
                        itemStartRangeValue!!.toFloat()
                    }
                return value in minCount..maxCount
            } else if (itemStartRangeValue != null) {
                // With only one bound set, the check is one-sided and inclusive of that bound.
                return value >= itemStartRangeValue!!.toFloat()
            } else if (itemEndRangeValue != null) {
                return value <= itemEndRangeValue!!.toFloat()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // 没有区间或解析失败时视为正常
        return true
    }

    /**
     * 是否有本地计算
     */
    val isLocalCalculate: Boolean
        get() = TextUtils.equals(calculateType ?: "1", "1")

    override fun toString(): String {
        // Leaves out the OCR fields, optionAnswer, calculateType, resultCheckByNetFlag and
        // submitTicketAndPostTaskFlag, so two items that differ only in those fields print alike.
        return "InspectionTaskItem(taskItemId=$taskItemId, floorItemId=$floorItemId, itemName=$itemName, itemValue=$itemValue, itemMust=$itemMust, itemType=$itemType, itemUnit=$itemUnit, itemSort=$itemSort, optionText=$optionText, optionValue=$optionValue, itemStartRangeText=$itemStartRangeText, itemStartRangeValue=$itemStartRangeValue, itemEndRangeText=$itemEndRangeText, itemEndRangeValue=$itemEndRangeValue, result=$result, questionTypeName=$questionTypeName, questionTypeId=$questionTypeId, isTicket=$isTicket, ticketOrderId=$ticketOrderId, remark=$remark, itemFiles=$itemFiles, value=$value, standardDefectItemList=$standardDefectItemList, locaFile=$locaFile)"
    }


}
