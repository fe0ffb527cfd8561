/*
 * Carries one standard defect item as nullable strings: defect and health name-value pairs, a
 * start and end range as text and value, and a unit.
 */
package com.taltatix.elevator.entity.request

class StandardDefectItemBean(
    val defectItemId: String?,
    val defectName: String?,
    val defectValue: String?,
    val healthName: String?,
    val healthValue: String?,
    val itemEndRangeText: String?,
    val itemEndRangeValue: String?,
    val itemStartRangeText: String?,
    val itemStartRangeValue: String?,
    val itemUnit: String?
)
