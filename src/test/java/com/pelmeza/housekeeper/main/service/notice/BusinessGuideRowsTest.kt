/*
 * Checks that the business guide screen, opened with one stubbed guide row, lays that row out
 * visibly below its tab strip. It also checks that the screen's list takes the full height of the
 * page that holds it. Sign-in, the stubbed answer, opening the screen and finding views all go
 * through TestBackend helpers.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.view.View
import com.taltatix.guanjia.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend

/** The business guide's list (NoticeListFragment on include_recyclerview). */
@RunWith(RobolectricTestRunner::class)
class BusinessGuideRowsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun guideRowsShowUnderTheTabs() {
        val server = TestBackend.signIn()
        server.put("business-guide", """{"total":1,"rows":[{"id":"g1","title":"Move-in guide","detailUrl":"http://127.0.0.1/g/"}]}""")
        // As the all-services banner opens it.
        val a = TestBackend.open(BusinessGuideActivity::class.java)
        TestBackend.shows(a, "Move-in guide")
        val row = TestBackend.viewWithText(a.window.decorView, "Move-in guide")!!
        // Maps both the row and the tab strip through TestBackend.top so their vertical positions
        // can be compared; rowAt greater than tabsAt means the row sits lower on screen.
        val (rowAt, tabsAt) = listOf(row, a.findViewById<View>(com.pelmeza.housekeeper.R.id.tabLayout)).map(TestBackend::top)
        assertTrue(row.isShown && row.height > 0 && rowAt > tabsAt)
        // The page's list takes the page's height.
        assertEquals(a.findViewById<View>(com.pelmeza.housekeeper.R.id.viewpager).height, a.findViewById<View>(R.id.refreshRecyclerView).height)
    }
}
