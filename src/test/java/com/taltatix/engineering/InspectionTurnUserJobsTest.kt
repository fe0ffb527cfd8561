/*
 * Opens the hand-over picker directly, waits for its list to have rows, taps the first row and
 * then the operate button, and checks the result the screen sets. The chosen row's name and phone
 * come back as the userName and tel extras, with RESULT_OK.
 */
package com.taltatix.engineering

import android.app.Activity
import android.view.View
import com.taltatix.engineering.feature.user.InspectionTaskTurnUserListActivity
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The inspection task's hand-over picker: choosing the person to hand the task to. */
@RunWith(RobolectricTestRunner::class)
class InspectionTurnUserJobsTest {

    @get:Rule val koin = StopKoin()

    @Test
    fun submittingGivesBackTheChosenUser() {
        TestBackend.signIn()
        val a = TestBackend.open(InspectionTaskTurnUserListActivity::class.java)
        // No reply is put here, so the rows and the expected name and phone are whatever the
        // signed-in server answers by itself.
        TestBackend.waitUntil { TestBackend.rows(a.window.decorView) > 0 }
        TestBackend.tapFirstRow(a.window.decorView)
        // The operate button, not the row tap, sets the result.
        a.findViewById<View>(R.id.tv_operate_setting).performClick()
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val result = shadowOf(a).resultIntent
        assertEquals("张三1", result.getStringExtra("userName"))
        assertEquals("12300000000", result.getStringExtra("tel"))
    }
}
