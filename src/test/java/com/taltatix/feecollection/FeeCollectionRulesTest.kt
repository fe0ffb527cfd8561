package com.taltatix.feecollection

import com.github.mikephil.charting.data.PieEntry
import com.taltatix.feecollection.feature.piechart.label.PieLabelFormatter
import org.junit.Assert.assertEquals
import org.junit.Test

/** Labels of the arrears report pie slices. */
class FeeCollectionRulesTest {

    @Test
    fun aSliceIsLabelledByItsTextDataOnly() {
        val f = PieLabelFormatter()
        assertEquals("Water 40%", f.getPieLabel(40f, PieEntry(40f, "40%", "Water 40%")))
        assertEquals("", f.getPieLabel(10f, PieEntry(10f, "10%", 7)))     // non-text data
        assertEquals("", f.getPieLabel(5f, PieEntry(5f)))                 // no data
    }
}
