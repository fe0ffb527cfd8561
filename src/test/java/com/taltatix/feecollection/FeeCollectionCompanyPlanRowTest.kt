/*
 * Opens the company task detail with the task id under key_id and checks its payment-plan row. Of
 * the two plans in the answer, the second one is shown together with the node label. Tapping the
 * plan entry starts the plan list activity with the whole detail bean serialized under key_bean.
 */
package com.taltatix.feecollection

import android.view.View
import com.taltatix.feecollection.entity.response.FeeCollectionCompanyTaskDetailBean
import com.taltatix.feecollection.feature.company.detail.FeeCollectionCompanyTaskDetailActivity
import com.taltatix.feecollection.feature.company.plan.FeeCollectionCompanyTaskPaymentPlanListActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.StopKoin
import start.TestBackend
import start.TestBackend.shows

/** The company task detail's payment-plan row: the last plan node shows, and its plan entry opens the task's plan list. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionCompanyPlanRowTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun planRowShowsTheNodeAndItsEntryOpensThePlanList() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/detail/c1", """{"taskId":"c1","taskName":"Mall rent arrears","processPoint":"1","levelTaskVos":[],
            "contractVo":{"contractStatus":"1","projectName":"North Park"},
            "contractReturnedPlanVos":[{"planId":"p1","planReturnedDate":"2026-03-31"},{"planId":"p2","planReturnedDate":"2026-06-30"}]}""")
        // The progress endpoint is answered with an empty list so the detail's follow-up load gets
        // a valid reply.
        server.put("company/returned/task/progress/c1", "[]")
        // As a row of the company task pool opens it.
        val a = TestBackend.open(FeeCollectionCompanyTaskDetailActivity::class.java) { putExtra("key_id", "c1") }
        shows(a, "2026-06-30")
        shows(a, "付款节点")
        a.findViewById<View>(R.id.m_tv_plan).performClick()
        val next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(FeeCollectionCompanyTaskPaymentPlanListActivity::class.java.name, next.component!!.className)
        // The plan list receives the detail bean rather than a bare id, so taskId is read back
        // from the serializable extra.
        assertEquals("c1", (next.getSerializableExtra("key_bean") as FeeCollectionCompanyTaskDetailBean).taskId)
    }
}
