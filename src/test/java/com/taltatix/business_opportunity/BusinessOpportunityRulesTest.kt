/*
 * These tests check the business-opportunity rules through plain calls, with no screens or server.
 * They cover status codes and their labels, who may edit a record, the order in which checkSubmit
 * reports missing form fields, and when the follow-up filter body counts as empty. The tests share
 * one piece of global state, Settings.Account.staffId, and only the edit-rights test sets it.
 */
package com.taltatix.business_opportunity

import com.pelmeza.basecore.config.Settings
import com.taltatix.business_opportunity.entity.request.GetBusinessOpportunityProgressBody
import com.taltatix.business_opportunity.entity.response.BusinessOpportunityListBean
import com.taltatix.business_opportunity.feature.helper.StatusHelper
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner

/** The rules the business opportunity screens rest on: status labels, edit rights, form order, filters. */
@RunWith(RobolectricTestRunner::class)
class BusinessOpportunityRulesTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun statusCodesMapToTheLabelsTheFilterOffers() {
        // Every status the filter offers shows its own label on a list row; unknown codes show nothing.
        StatusHelper.getStatusOptions().forEach { (label, code) -> assertEquals(label, StatusHelper.getStateText(code)) }
        // The filter offers exactly six codes, "0" to "5", in this order, so reordering them or
        // adding one fails this line.
        assertEquals(listOf("0", "1", "2", "3", "4", "5"), StatusHelper.getStatusOptions().map { it.second })
        // "9" lies outside the offered codes, so an empty label is expected rather than an
        // exception.
        assertEquals("", StatusHelper.getStateText("9"))
        // Both null and "" must give the placeholder 无, while real text comes back unchanged.
        assertEquals("无", StatusHelper.getOrNoneText(null))
        assertEquals("无", StatusHelper.getOrNoneText(""))
        assertEquals("Li Wei", StatusHelper.getOrNoneText("Li Wei"))
    }

    @Test
    fun onlyTheReporterEditsAndPublicOnesStayLocked() {
        // This sets a global account value, so it stays in place for any later test in the same
        // process.
        Settings.Account.staffId = "st1"
        val mine = BusinessOpportunityListBean().apply { reportStaffId = "st1"; departmentId = "d1" }
        // This differs from mine only by departmentId "0", so the locked edit right comes from
        // that department value alone.
        val public = BusinessOpportunityListBean().apply { reportStaffId = "st1"; departmentId = "0" }
        // Neither the reporter nor the handler is st1, the signed-in staff id.
        val other = BusinessOpportunityListBean().apply { reportStaffId = "st2"; departmentId = "d1"; handlerStaffId = "st9" }
        assertTrue(mine.canEdit())
        assertTrue(public.isPublic())
        assertFalse(public.canEdit())
        assertFalse(other.canEdit())
        assertFalse(other.canLookOtherInfo())
    }

    @Test
    fun formCheckReportsTheFirstMissingFieldInOrder() {
        val bean = BusinessOpportunityListBean()
        // checkSubmit returns a Boolean and message pair, and an empty bean fails on the project
        // name first.
        assertEquals(false to "请输入商机项目全称", bean.checkSubmit())
        bean.opportunityName = "Harbour tower"
        assertEquals(false to "请输入开发商全称", bean.checkSubmit())
        bean.apply {
            developerName = "Bay Dev"; firstFormatId = "f1"; secondFormatId = "f2"; businessArea = "1200"
            businessGrade = "1"; opportunityStatus = "1"; departmentId = "d1"; latitude = "31.2"
            roadEast = "E"; roadWest = "W"; roadSouth = "S"; roadNorth = "N"; provinceCode = "310000"
            handlerStaffId = "h1"
        }
        assertEquals(false to "请选择报备人", bean.checkSubmit())
        bean.reportStaffId = "st1"
        // Success pairs true with an empty message.
        assertEquals(true to "", bean.checkSubmit())
    }

    @Test
    fun followUpFilterIsEmptyUntilAConditionIsChosen() {
        val body = GetBusinessOpportunityProgressBody()
        body.opportunityName = "Harbour"
        // The searched name alone does not count as a filter.
        assertTrue(body.isEmpty())
        body.statuses = listOf("1")
        assertFalse(body.isEmpty())
        // reset must clear statuses, so isEmpty becomes true again even though the name was set.
        body.reset()
        assertTrue(body.isEmpty())
    }
}
