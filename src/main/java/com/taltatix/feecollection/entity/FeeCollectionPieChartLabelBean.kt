/*
 * Pairs an MPAndroidChart PieEntry with a label and a colour int, all fixed at construction, while
 * showLook starts true and stays mutable.
 */
package com.taltatix.feecollection.entity

import com.github.mikephil.charting.data.PieEntry

class FeeCollectionPieChartLabelBean {
    val pieEntity: PieEntry
    val label: String
    val colorInt: Int
    var showLook = true
    constructor(pieEntity: PieEntry, label: String, colorInt: Int) {
        this.pieEntity = pieEntity
        this.label = label
        this.colorInt = colorInt
    }


}
