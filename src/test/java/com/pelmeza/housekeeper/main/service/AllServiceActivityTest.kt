/*
 * Opens AllServiceActivity for a signed-in user and checks that its list uses a ServiceAdapter
 * with zero rows, because no service data is set up. It then taps the banner image and checks that
 * the next started activity is BusinessGuideActivity.
 */
package com.pelmeza.housekeeper.main.service

import android.content.Intent
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.main.service.adapter.ServiceAdapter
import com.pelmeza.housekeeper.main.service.notice.BusinessGuideActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The all-services screen: an empty service list under the business-guide banner. */
@RunWith(RobolectricTestRunner::class)
class AllServiceActivityTest {

    /**
     * Kotlin needs the get: target so that JUnit finds the rule through the public getter.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun theBannerOpensTheBusinessGuide() {
        TestBackend.signIn()
        val app = RuntimeEnvironment.getApplication()
        val a = Robolectric.buildActivity(AllServiceActivity::class.java, Intent(app, AllServiceActivity::class.java)).setup().get()
        val list = a.findViewById<RecyclerView>(R.id.recyclerview)
        assertTrue(list.adapter is ServiceAdapter)
        assertEquals(0, list.adapter!!.itemCount)
        a.findViewById<ImageView>(R.id.img).performClick()
        // nextStartedActivity takes the intent the activity last started; its component is
        // non-null only for an explicit intent.
        assertEquals(BusinessGuideActivity::class.java.name, shadowOf(a).nextStartedActivity.component!!.className)
    }
}
