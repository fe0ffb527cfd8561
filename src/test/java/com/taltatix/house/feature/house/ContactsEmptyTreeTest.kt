/*
 * Drives the contacts tree from an empty answer to a filled one, then checks that tapping the new
 * unit row shows the side bar. TestBackend serves canned answers by path. The test sets the scope
 * endpoint to an empty list and opens the screen. Only after the empty view appears does it
 * replace the answer and trigger a refresh.
 */
package com.taltatix.house.feature.house

import android.content.Intent
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.taltatix.house.R
import com.taltatix.house.feature.house.choose.ChooseMyContractsActivity
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.StopKoin
import start.TestBackend

/** The house tree after it was empty. */
@RunWith(RobolectricTestRunner::class)
class ContactsEmptyTreeTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun aTreeLoadedAfterAnEmptyOneOpensAUnitWithItsSideBar() {
        val server = TestBackend.signIn()
        server.put("contacts/v2/scope/new", "[]")
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        val a = TestBackend.start(Intent(app, ChooseMyContractsActivity::class.java).putExtra("key_state", true).putExtra("type", "1,2"))
        val contacts = (a as FragmentActivity).supportFragmentManager.fragments.filterIsInstance<ContactsFragment>().first()
        // A lambda, so each call finds the fragment's first list again instead of keeping one
        // looked up before the data changed.
        val tree = { TestBackend.lists(contacts.requireView()).first() }
        // The empty answer puts the empty view in the tree (its one row).
        TestBackend.waitUntil { tree().adapter?.itemCount == 1 }
        TestBackend.layOut(a.window.decorView)
        server.put("contacts/v2/scope/new", """[{"unitId":"u1","unitName":"Block 3","parentsName":"Garden",
            "children":[{"floor":1,"children":[{"houseId":"h1","houseName":"101","fullName":"A-101","projectId":"p1"}]}]}]""")
        // A pull on the tree (its refresh listener).
        contacts.onRefresh(contacts.requireView().findViewById<SmartRefreshLayout>(R.id.refresh_layout))
        // Rows are created only during layout, so each poll lays the window out before reading the
        // texts.
        TestBackend.waitUntil { TestBackend.layOut(a.window.decorView); "Garden" in TestBackend.texts(tree()) }
        // Position 0 is the unit row from the new answer.
        tree().findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        assertEquals(View.VISIBLE, contacts.requireView().findViewById<View>(R.id.side_bar).visibility)
    }
}
