package com.pelmeza.housekeeper.main.service.rental

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.pelmeza.housekeeper.main.service.rental.housesource.add.HouseSourceInfoActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import start.TestBackend

/** The house source's four-part form (base info, furniture, price, owner): one tab per part. */
@RunWith(RobolectricTestRunner::class)
class HouseSourceInfoTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun houseSourceInfoShowsOneTabPerPartAndOpensTheLast() {
        TestBackend.signIn()
        // Nothing in the program starts it yet; opened as an Intent without extras.
        val a = TestBackend.open(HouseSourceInfoActivity::class.java) {}
        val tabs = a.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(4, tabs.tabCount)
        tabs.getTabAt(tabs.tabCount - 1)!!.select()
        TestBackend.layOut(a.window.decorView)
        TestBackend.waitUntil { a.findViewById<ViewPager2>(R.id.viewPager).currentItem == 3 }
        TestBackend.waitUntil { (a as androidx.fragment.app.FragmentActivity).supportFragmentManager.fragments
            .any { it is com.pelmeza.housekeeper.main.service.rental.housesource.add.HouseSourceOwnerFragment && it.isResumed } }
    }
}
