/*
 * Builds the fixed four-step collection-point option list, with string values "0" to "3", and
 * marks each option's progress and selection against one current point.
 */
package com.taltatix.feecollection.feature.company

import android.text.TextUtils
import com.pelmeza.basecore.entity.NameAndValueBean

object CollectionPointOptions {
    /**
     * 根据各点位的 VALUE 与当前点位的 VALUE 的比较结果填充 args1：
     *      点位 < 当前点位 -> 1
     *      点位 >= 当前点位 -> 0
     * 与当前点位相同的点位被选中
     */
    fun buildPointOptions(currentPoint: String = "0"): List<NameAndValueBean> {
        return ArrayList<NameAndValueBean>().apply {
            add(NameAndValueBean("回款确认", "0"))
            add(NameAndValueBean("开取发票", "1"))
            add(NameAndValueBean("提交资料", "2"))
            add(NameAndValueBean("回款到账", "3"))
            forEach {
                // Values compare as strings. For currentPoint "2", "0" and "1" get "1", and "2"
                // and "3" get "0". A currentPoint that matches no value leaves every option
                // unchecked.
                if (it.value.compareTo(currentPoint) < 0) {
                    it.args1 = "1"
                } else {
                    it.args1 = "0"
                }
                it.checkState = TextUtils.equals(it.value, currentPoint)
            }
        }

    }
}
