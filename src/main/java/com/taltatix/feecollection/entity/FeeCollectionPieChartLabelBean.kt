package com.taltatix.feecollection.entity

import e.m.b.a.f.x

class FeeCollectionPieChartLabelBean {
    val pieEntity: x
    val label: String
    val colorInt: Int
    /**
     * showLook starts true and is the only mutable field; the rest are fixed at construction.
     */
    var showLook = true
    constructor(pieEntity: x, label: String, colorInt: Int) {
        this.pieEntity = pieEntity
        this.label = label
        this.colorInt = colorInt
    }


}
