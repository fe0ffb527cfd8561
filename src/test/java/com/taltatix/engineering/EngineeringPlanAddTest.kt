/*
 * Drives the add-plan form from the plan list's add button to the POST that creates the plan, then
 * checks the JSON body for each chosen value. Every response the form reads is put before the list
 * opens: project, community, template list, equipment page, handler list and the create result.
 * The form fills in the default project and community by itself. The template comes from a
 * ListDialog fragment, the equipment and the inspector come from chooser activities through
 * choose, and the start time comes from a date wheel dialog. Each pick is confirmed on screen
 * before the next one starts.
 */
package com.taltatix.engineering

import android.app.Activity
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.taltatix.baseui.widget.dialog.ListDialog
import com.taltatix.baseui.widget.wheelpicker.widget.DatimeWheelLayout
import com.taltatix.engineering.feature.plan.add.AddEngineerManagePlanActivity
import com.taltatix.guanjia.R
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import start.StopKoin
import start.TestBackend
import start.TestBackend.find
import start.TestBackend.shows
import start.TestBackend.texts
import java.time.Duration

/** A new engineering plan, from the plan list's add button to the request that creates it. */
@RunWith(RobolectricTestRunner::class)
class EngineeringPlanAddTest {

    @get:Rule val koin = StopKoin()

    /** Starts the chooser [row] opens, taps its row showing [text], confirms with [confirm] and hands the pick back to [form]. */
    private fun choose(form: Activity, row: Int, text: String, confirm: Int) {
        form.findViewById<View>(row).performClick()
        // Robolectric only records the activity started for a result. Starting that recorded
        // intent by hand gives the chooser the real extras the form passed.
        val asked = shadowOf(form).nextStartedActivityForResult
        val chooser = TestBackend.start(asked.intent)
        shows(chooser, text)
        // Searches the children of every list in the chooser and taps the first one whose texts
        // contain the given text. Rows are therefore picked by label, not by position.
        TestBackend.lists(chooser.window.decorView).flatMap { l -> (0 until l.childCount).map { l.getChildAt(it) } }
            .first { v -> texts(v).any { text in it } }.performClick()
        chooser.findViewById<View>(confirm).performClick()
        // The confirm button must finish the chooser, which is what makes its result code and
        // intent final.
        assertTrue(chooser.isFinishing)
        // Robolectric does not hand a result from one activity to another by itself. The chooser's
        // code and intent are fed to the form's result handler here.
        shadowOf(form).receiveResult(asked.intent, shadowOf(chooser).resultCode, shadowOf(chooser).resultIntent)
    }

    @Test
    fun aNewPlanFilledInOnTheFormIsSent() {
        val server = TestBackend.signIn()
        server.put("project", """[{"projectId":"p7","name":"Park Court"}]""")
        server.put("project/p7/community", """[{"organizationId":"o1","projectId":"p7","communityId":"c7","communityName":"North Yard"}]""")
        server.put("patrol/plan/template/list", """[{"templateId":"tp1","templateName":"Boiler check","equipmentCategoryIds":["k1"]}]""")
        server.put("patrol/plan/equipment/page", TestBackend.page("""{"equipmentId":"x1","equipmentName":"Chiller 1","equipmentNo":"C1"}"""))
        server.put("ticket/order/handler", """[{"staffId":"s2","staffName":"Bo Chen","staffPhone":"555"}]""")
        server.put("patrol/plan", "true")
        val list = TestBackend.openRoute("EngineerManagePlanListActivity", "engineering")
        // second_text is the list's add button. TestBackend.next picks up the form activity that
        // this click started.
        list.findViewById<View>(R.id.second_text).performClick()
        val form = TestBackend.next(list, AddEngineerManagePlanActivity::class.java)
        shows(form, "North Yard")

        form.findViewById<View>(R.id.moduleTemplateChooser).performClick()
        // The template chooser is a ListDialog fragment whose view exists only after its
        // transaction runs, hence the wait before reading it.
        TestBackend.waitUntil { form.supportFragmentManager.fragments.any { it is ListDialog && it.view != null } }
        val templates = form.supportFragmentManager.fragments.first { it is ListDialog }.requireView()
        // The fragment's view is laid out so its list creates rows before tap searches them for
        // the template name.
        TestBackend.layOut(templates)
        TestBackend.tap(TestBackend.lists(templates).first(), "Boiler check")
        shows(form, "Boiler check")

        choose(form, R.id.moduleDevicesChooser, "Chiller 1", R.id.mTvConfirm)
        shows(form, "Chiller 1")
        form.findViewById<EditText>(R.id.planNameEdit).setText("Boiler weekly")

        form.findViewById<View>(R.id.moduleStartTimeChooser).performClick()
        val picker = ShadowDialog.getLatestDialog().window!!.decorView
        find(picker, DatimeWheelLayout::class.java)!!.dateWheelLayout.yearWheelView.scrollTo(1)  // next year
        // The wheel's new position takes effect only once main-looper time passes, so a second of
        // idling comes before the confirm tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        TestBackend.tap(picker, "确定")
        // The start time is read back from the chooser row instead of being computed. It is the
        // first text shaped like a year, a dash and a trailing ':00', for example '2027-05-01
        // 09:30:00', and it must then appear unchanged as planStartAt.
        val startAt = texts(form.findViewById(R.id.moduleStartTimeChooser)).first { it.matches(Regex("\\d{4}-.*:00")) }

        choose(form, R.id.moduleInspectorChooser, "Bo Chen", R.id.tvConfirm)
        shows(form, "Bo Chen")
        form.findViewById<View>(R.id.btnSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "POST" && it.path.endsWith("patrol/plan") } }
        val sent = TestBackend.sent("patrol/plan")
        // Each check is a plain substring match on the raw body. planCategory 1 is never picked in
        // this test, so it must come from the form's default. The equipment is checked only as its
        // quoted id x1.
        for (v in listOf("\"projectId\":\"p7\"", "\"communityId\":\"c7\"", "\"planCategory\":\"1\"", "\"templateId\":\"tp1\"", "\"x1\"",
                "\"planName\":\"Boiler weekly\"", "\"planStartAt\":\"$startAt\"", "\"staffId\":\"s2\"")) assertTrue("$v in $sent", sent.contains(v))
        // After a successful create, the form is expected to close itself.
        TestBackend.waitUntil { form.isFinishing }
    }
}
