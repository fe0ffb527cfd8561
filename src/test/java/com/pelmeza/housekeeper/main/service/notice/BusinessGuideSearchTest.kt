/*
 * Types a word into the business guide's search box and fires the keyboard's search action. It
 * then polls until the fake backend has received a guide request whose query carries
 * query=parking.
 */
package com.pelmeza.housekeeper.main.service.notice

import android.view.inputmethod.EditorInfo
import android.widget.EditText
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend

/** The business guide's search box. */
@RunWith(RobolectricTestRunner::class)
class BusinessGuideSearchTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun searchAsksForTheTypedWords() {
        val server = TestBackend.signIn()
        server.put("business-guide", """{"total":1,"rows":[{"id":"g1","title":"Move-in guide","detailUrl":"http://127.0.0.1/g/"}]}""")
        // As the all-services banner opens it.
        val a = TestBackend.open(BusinessGuideActivity::class.java)
        // Waits for the screen's own first guide request, so the search request that follows is a
        // separate, later one that the final wait tells apart by its query.
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business-guide") } }
        val box = a.findViewById<EditText>(R.id.searchView)
        box.setText("parking")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business-guide") && it.query.contains("query=parking") } }
    }
}
