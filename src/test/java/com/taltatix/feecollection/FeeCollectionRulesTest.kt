/*
 * Plain JUnit tests with no Robolectric runner, covering pure helpers and beans. They cover pie
 * slice labels, amount, rate and count formatting, report grouping options by scope level, special
 * types parsed by Gson, whether the statistic filter is empty, and the flattening of the house
 * tree. Each test builds its input inline and asserts the exact output strings or lists.
 */
package com.taltatix.feecollection

import com.github.mikephil.charting.data.PieEntry
import com.google.gson.Gson
import com.taltatix.feecollection.entity.request.FeeCollectionManageStatisticRequest
import com.taltatix.feecollection.entity.response.FeeCollectionManageStaticBean
import com.taltatix.feecollection.entity.response.FeeCollectionSpecialApplyDetailBean
import com.taltatix.feecollection.entity.response.FeeCollectionTaskHouseBean
import com.taltatix.feecollection.feature.piechart.label.PieLabelFormatter
import com.taltatix.feecollection.feature.piechart.util.FeeChartUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Rules the fee collection screens rest on: labels, amounts, report grouping, type and filter mapping. */
class FeeCollectionRulesTest {

    @Test
    fun aSliceIsLabelledByItsTextDataOnly() {
        val f = PieLabelFormatter()
        // The label is taken from the entry's data when that data is a String; the value 40 and
        // the entry label "40%" play no part.
        assertEquals("Water 40%", f.getPieLabel(40f, PieEntry(40f, "40%", "Water 40%")))
        assertEquals("", f.getPieLabel(10f, PieEntry(10f, "10%", 7)))     // non-text data
        assertEquals("", f.getPieLabel(5f, PieEntry(5f)))                 // no data
    }

    @Test
    fun amountsAndRatesAreFlooredToTwoPlacesAndLargeAmountsShownInTenThousands() {
        // Empty input formats as zero with two places.
        assertEquals("0.00", FeeChartUtils.formatAmount(""))
        // 123456 is 12.3456 in units of ten thousand, so flooring gives 12.34 with the unit
        // appended.
        assertEquals("12.34万", FeeChartUtils.formatAmount("123456"))           // floored
        // From the same 12.3456, rounding gives 12.35, and the unit comes back separately as the
        // pair's second.
        assertEquals("12.35", FeeChartUtils.formatAmountWithUnit("123456").first) // rounded half up
        assertEquals("万元", FeeChartUtils.formatAmountWithUnit("123456").second)
        // 0.12345 becomes 12.345 per hundred, floored to 12.34, with no percent sign.
        assertEquals("12.34", FeeChartUtils.formatRate("0.12345"))
        assertEquals("0.00", FeeChartUtils.formatRate(null))
        // 9999 stays in plain digits, below the ten-thousand step used for amounts.
        assertEquals("9999", FeeChartUtils.formatCount(9999))
    }

    @Test
    fun reportGroupingFollowsTheScopeLevel() {
        // Local helper that reduces the options to their names, so the order can be compared.
        fun names(level: Int, detail: Boolean) = FeeChartUtils.buildGroupTypeOptions(level, detail).map { it.name }
        // Level 1 yields three groupings and level 3 yields two; level 5 without detail yields
        // none.
        assertEquals(listOf("按战区", "按片区", "按项目"), names(1, false))
        assertEquals(listOf("按项目", "按员工"), names(3, false))
        assertEquals(listOf("按员工"), names(5, true))           // a person's ranking groups by staff only
        assertEquals(emptyList<String>(), names(5, false))
        // The first option comes back already checked.
        assertTrue(FeeChartUtils.buildGroupTypeOptions(2, true).first().checkState)
    }

    @Test
    fun specialTypesMapToTheirMarksAndNames() {
        val gson = Gson()
        // Only specialType is set, so each flag below depends on it alone.
        val house = { t: String -> gson.fromJson("""{"specialType":"$t"}""", FeeCollectionTaskHouseBean::class.java) }
        assertTrue(house("1").isWhiteList); assertFalse(house("1").isApplyLaw)
        assertTrue(house("2").isApplyLaw)
        assertTrue(house("3").isTempStopCall)
        // A null type parses "{}", so the field is absent; both the unknown code "9" and the
        // missing type map to "未知".
        val apply = { t: String? -> gson.fromJson(if (t == null) "{}" else """{"type":"$t"}""", FeeCollectionSpecialApplyDetailBean::class.java).typeStr() }
        assertEquals(listOf("白名单", "法催", "临时停催", "已售未收", "未知", "未知"), listOf("1", "2", "3", "4", "9", null).map(apply))
    }

    @Test
    fun theStatisticFilterIsEmptyOnlyWithoutAnyChoice() {
        // A fresh request counts as empty; setting a keyword makes it non-empty, and so does
        // finished = false, so false counts as a choice too.
        assertTrue(FeeCollectionManageStatisticRequest().isEmpty())
        assertFalse(FeeCollectionManageStatisticRequest().apply { keyWord = "101" }.isEmpty())
        assertFalse(FeeCollectionManageStatisticRequest().apply { finished = false }.isEmpty())
    }

    @Test
    fun theHouseListFlattensUnitsAndFloorsIntoHouses() {
        // Unit A has two floors holding h1 and h2, then h3; unit B's only floor has null children.
        val bean = Gson().fromJson("""{"houses":[{"unitName":"A","children":[{"children":[{"houseId":"h1"},{"houseId":"h2"}]},{"children":[{"houseId":"h3"}]}]},
            {"unitName":"B","children":[{"children":null}]}]}""", FeeCollectionManageStaticBean::class.java)
        // The houses come out in tree order, and the null children add nothing.
        assertEquals(listOf("h1", "h2", "h3"), bean.houseList.map { it.houseId })
    }
}
