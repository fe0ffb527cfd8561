/*
 * String codes for the quality inspection dictionaries: point and category levels, project grades,
 * weights, deduction types and category kinds. Each group is a separate object-free set of
 * constants, and many values repeat across groups.
 */
package com.taltatix.quality_internal.constants

object QualityInternalDictValues {
    // 点位/点位组/点位组对应的分类 等级（1:易忽略/隐蔽项,2:重要项,3:关键项,4:一般项,5:空间区间）
    const val LEVEL_1 = "1"
    const val LEVEL_2 = "2"
    const val LEVEL_3 = "3"
    const val LEVEL_4 = "4"
    const val LEVEL_5 = "5"

    // 点位/点位组 项目级别
    const val GRADE_1 = "1"
    /**
     * GRADE, LEVEL and SCORE all use the strings "1" to "4", so a bare value does not show which
     * dictionary it belongs to.
     */
    const val GRADE_2 = "2"
    const val GRADE_3 = "3"
    const val GRADE_4 = "4"

    // 点位/点位组 权重 1~5级
    const val SCORE_1 = "1"
    const val SCORE_2 = "2"
    const val SCORE_3 = "3"
    const val SCORE_4 = "4"
    const val SCORE_5 = "5"

    // 点位/分类 扣分类型
    const val EXISTENCE_TYPE = "existence"
    const val SPECIFICATION_TYPE = "specification"
    const val SUPERVISION_TYPE = "supervision"
    const val ARCHIVING_TYPE = "archiving"


    // 分类kind（（1:公共点位类,2:餐厅,3:食材））
    const val KIND_1 = "1"
    const val KIND_2 = "2"
    const val KIND_3 = "3"
}
