/*
 * Helpers for selectable bill lists. One syncs a group's isChoose and its indicator's drawable
 * level and alpha from KQAppCheckBean.isAllChooseOrUnChoose. Others check an amount string, detect
 * gaps in a selection and compare bill types. No state is held; release does nothing.
 */
package com.pelmeza.basecore.util

import android.view.View
import com.pelmeza.basecore.entity.KQAppCheckBean

/**
 * 描述：表单选择辅助类
 */
object BillChooseHelper {

    fun updateChooseFlag(mIvChooseFlag: View, item: KQAppCheckBean) {
        // The first flag means every bill of this type is chosen, the second that none is.
        val (allThisBillTypeChoose, allThisBillTypeUnChoose) = KQAppCheckBean.isAllChooseOrUnChoose(item)

        if (allThisBillTypeChoose) {
            // Only the all-chosen and all-unchosen cases write item.isChoose.
            item.isChoose = true

            mIvChooseFlag.background.setLevel(3)
            mIvChooseFlag.alpha = 1F

        } else if (allThisBillTypeUnChoose) {
            item.isChoose = false

            mIvChooseFlag.background.setLevel(1)
            mIvChooseFlag.alpha = 1F
        } else {
            // In a mixed selection, isChoose keeps its value and the indicator shows the chosen
            // level at half opacity.
            mIvChooseFlag.background.setLevel(3)
            mIvChooseFlag.alpha = 0.5F
        }
    }


    fun isValidAmount(billAmount: String): Boolean {
        return try {
            // Only values above zero pass, so "0" and "-5" give false.
            billAmount.toDouble() > 0
        } catch (e: Exception) {
            e.printStackTrace()
            true
        }
    }

    @Deprecated("已过期，有bug")
    fun hasNonContiguousChoice(list: List<KQAppCheckBean>?): Boolean {
        if (list == null || list.isEmpty()) {
            return false
        }

        var firstSelectedIndex = -1
        var lastSelectedIndex = -1

        // 找到第一个和最后一个选中项的索引
        for (i in list.indices) {
            if (list[i].isChoose) {
                if (firstSelectedIndex == -1) {
                    firstSelectedIndex = i
                }
                lastSelectedIndex = i
            }
        }

        // 没有任何选中项不需要检查
        if (firstSelectedIndex == -1 || lastSelectedIndex == -1) {
            return false
        }

        // 如果第一个选中项不是列表的第一项，从开头就出现了间隔
        if (firstSelectedIndex != 0) {
            // Any selection that does not start at index 0 counts as a gap, so [false, true, true]
            // returns true.
            return true
        }

        // 检查从第一个选中到最后一个选中之间是否有未选中的项
        for (i in firstSelectedIndex until lastSelectedIndex) {
            if (!list[i].isChoose) {
                return true // 找到间隔
            }
        }

        return false
    }

    fun containsBillType(negativeBillTypeList: List<String>, currentBillType: String):Boolean{
        return negativeBillTypeList.any { it != currentBillType }
    }

    fun release() {

    }

}
