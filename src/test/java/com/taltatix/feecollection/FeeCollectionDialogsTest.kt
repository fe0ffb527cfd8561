package com.taltatix.feecollection

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.taltatix.feecollection.feature.company.adapter.TaskFilterDialog
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend
import start.TestBackend.tap
import start.TestBackend.texts

/** Fee collection panels opened from their screens: the company task pool's filter, the statistic pages' numbers. */
@RunWith(RobolectricTestRunner::class)
class FeeCollectionDialogsTest {

    @get:Rule val koin = StopKoin()

    /** Taps the row of [list] that shows [text]. */

    @Test
    fun companyTaskFilterSendsTheChosenLevelAndStatuses() {
        val server = TestBackend.signIn()
        server.put("company/returned/task/statistic", """{"totalTaskCount":"0","returnedTaskCount":"0","taskAppVoPage":{"rows":[],"total":0}}""")
        server.put("company/returned/task/levels", """[{"levelId":"lv1","name":"Urgent"}]""")
        val a = TestBackend.openRoute("FeeCollectionCompanyTaskActivity", "feecollection", null)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("company/returned/task/statistic") } }
        a.findViewById<View>(R.id.tv_fee_statistics_third).performClick()
        val fm = (a as FragmentActivity).supportFragmentManager
        TestBackend.waitUntil { fm.fragments.any { it is TaskFilterDialog && it.view != null } }
        val v = fm.fragments.first { it is TaskFilterDialog }.requireView()
        TestBackend.waitUntil { TestBackend.layOut(v); texts(v.findViewById(R.id.rvTaskLevel)).contains("Urgent") }
        tap(v.findViewById(R.id.rvTaskLevel), "Urgent")
        tap(v.findViewById(R.id.rvContractStatus), "进行中")
        tap(v.findViewById(R.id.rvPaymentStatus), "待开票")
        server.clearRequests()
        v.findViewById<View>(R.id.tvConfirm).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("company/returned/task/statistic") } }
        val sent = server.requests.first { it.path.endsWith("company/returned/task/statistic") }.body
        assertTrue(sent, sent.contains("\"levelId\":\"lv1\"") && sent.contains("\"contractStatus\":\"1\"") && sent.contains("\"status\":\"2\""))
    }

    @Test
    fun communityStatisticShowsEachLevelsTaskCountAndTheHouses() {
        val server = TestBackend.signIn()
        server.put("collection/manage/house/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic/community", """{"totalOweAmount":"300.00","taskLevels":[{"taskLevelId":"l1","taskLevelName":"Urgent","totalOweAmount":"300.00",
            "taskLevelColor":"#FF0000","taskLevelDesc":"over 6 months","taskCount":"3"}],"houses":[{"parentsName":"Block 3","children":[{"children":[{"houseId":"h1","houseName":"3-2-101","taskId":"t1"}]}]}]}""")
        val a = TestBackend.openRoute("FeeCollectionTaskActivity", "feecollection", null)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("Urgent：3") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("(over 6 months)", "Block 3", "3-2-101")))
    }

    @Test
    fun projectStatisticShowsTheCommunityAndItsHouses() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p1","projectName":"North Park"}]""")
        server.put("project/p1/community", """[{"communityId":"cm1","communityName":"Garden A"}]""")
        server.put("collection/manage/community/fee/item/list", """[{"feeItemId":"f1","feeItemName":"物业费"}]""")
        server.put("collection/manage/statistic", """{"houses":[{"parentsName":"Block 1","children":[{"children":[{"houseId":"h1","houseName":"1-1-101","taskId":"t1"}]}]}]}""")
        val a = TestBackend.openRoute("FeeCollectionAllTaskActivity", "feecollection", null)
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); texts(a.window.decorView).contains("1-1-101") }
        assertTrue(texts(a.window.decorView).toString(), texts(a.window.decorView).containsAll(listOf("Garden A", "Block 1")))
    }
}
