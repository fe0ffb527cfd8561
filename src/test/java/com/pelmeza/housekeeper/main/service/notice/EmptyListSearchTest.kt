package com.pelmeza.housekeeper.main.service.notice

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import androidx.core.view.children
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import start.StopKoin
import start.TestBackend

/** A list screen's search while its list shows the empty view. */
@RunWith(RobolectricTestRunner::class)
class EmptyListSearchTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun searchOnAnEmptyGuideListAsksForTheTypedWords() {
        val server = TestBackend.signIn()
        server.put("business-guide", """{"total":0,"rows":[]}""")
        val a = TestBackend.open(BusinessGuideActivity::class.java)
        // The empty answer puts the empty view in the list (its one row).
        TestBackend.waitUntil { TestBackend.lists(a.window.decorView).any { it.adapter?.itemCount == 1 } }
        TestBackend.layOut(a.window.decorView)
        // The screen's own search box (a child of its root).
        val box = (a.findViewById<View>(com.pelmeza.housekeeper.R.id.tabLayout).parent as ViewGroup)
            .children.first { it.id == R.id.searchView } as EditText
        box.setText("parking")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("business-guide") && it.query.contains("query=parking") } }
    }
}
