/*
 * Robolectric tests that sign in, open CommServiceActivity on a rental page, then show a filter
 * dialog fragment straight onto that activity's fragment manager and drive its views. Both tests
 * wait until the dialog has a view before reading it, because show() only commits the fragment
 * transaction and the view is built later. The first test checks the status grid against the
 * rental_status array and the folding of sections. The second toggles an orientation item and
 * confirms.
 */
package com.pelmeza.housekeeper.main.service.rental.filter

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.main.service.CommServiceActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend

/** The deal list's filter panel (its title-bar button is hidden, so nothing opens it yet). */
@RunWith(RobolectricTestRunner::class)
class RentalFilterDialogsTest {

    /**
     * As a JUnit rule it wraps every test in this class.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun dealFilterListsTheStatusesAndFoldsItsSections() {
        val server = TestBackend.signIn()
        // An empty first page (total 0), so the deal list behind the dialog has no rows.
        server.put("zs/track", """{"limit":10,"pages":1,"current":1,"total":0,"rows":[]}""")
        // The cast is needed because supportFragmentManager exists only on FragmentActivity.
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_DEAL") } as FragmentActivity
        // As the deal list's filter button shows it.
        val dialog = RentalTrackFilterDialog()
        dialog.show(a.supportFragmentManager, RentalTrackFilterDialog::class.java.simpleName)
        // Polls until the committed transaction has created the dialog's view, so requireView()
        // below doesn't throw.
        TestBackend.waitUntil { dialog.view != null }
        val v = dialog.requireView()
        val statuses = a.resources.getStringArray(R.array.rental_status).size
        // One grid item per string in rental_status, so the check still holds if that array
        // changes.
        assertEquals(statuses, v.findViewById<RecyclerView>(R.id.trackTypeGrid).adapter!!.itemCount)
        // Only the first section starts open; a section's title folds it open and shut.
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.trackTypeGrid).visibility)
        // The examine section starts folded.
        assertEquals(View.GONE, v.findViewById<View>(R.id.examineStateGrid).visibility)
        // A single tap on the examine title opens its grid.
        v.findViewById<View>(R.id.examineTitleTv).performClick()
        assertEquals(View.VISIBLE, v.findViewById<View>(R.id.examineStateGrid).visibility)
        // Tapping the open track section's title folds it shut.
        v.findViewById<View>(R.id.trackTitleTv).performClick()
        assertEquals(View.GONE, v.findViewById<View>(R.id.trackTypeGrid).visibility)
    }

    @Test
    fun houseSourceFilterTogglesItsChoicesAndConfirms() {
        val server = TestBackend.signIn()
        server.put("zs/source/list", """{"limit":10,"pages":1,"current":1,"total":0,"rows":[]}""")
        val a = TestBackend.open(CommServiceActivity::class.java) { putExtra("pageType", "ZUSHOU_HOUSE") } as FragmentActivity
        // As the house source page's title-bar filter shows it.
        val dialog = RentalHousingFilterDialog()
        // The dialog is shown under this fixed tag.
        dialog.show(a.supportFragmentManager, "MyHousingSourceFilterDialog")
        TestBackend.waitUntil { dialog.view != null }
        val v = dialog.requireView()
        // One item per entry of rental_orientation, checked on the next line.
        val grid = v.findViewById<RecyclerView>(R.id.orientationGrid)
        assertEquals(a.resources.getStringArray(R.array.rental_orientation).size, grid.adapter!!.itemCount)
        // A RecyclerView creates no view holders until it is laid out, so
        // findViewHolderForAdapterPosition would return null without this call.
        TestBackend.layOut(v)
        val first = grid.findViewHolderForAdapterPosition(0)!!.itemView
        // Each tap on an item flips its selected state: the first tap sets it and the second
        // clears it.
        first.performClick()
        assertEquals(true, first.isSelected)
        first.performClick()
        assertEquals(false, first.isSelected)
        v.findViewById<View>(R.id.confirmTv).performClick()
        // Confirming is expected to raise a toast with this text.
        assertEquals("提交", TestBackend.latestToastText())
    }
}
