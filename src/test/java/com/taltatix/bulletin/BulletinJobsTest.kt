package com.taltatix.bulletin

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.router.RouterUtils
import com.taltatix.bulletin.feature.detail.InformationBulletinDetailActivity
import com.xiaojinzi.component.impl.RouterCenter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Information bulletin jobs, each opened as the app opens it, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class BulletinJobsTest {

    private fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A {
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
        return Robolectric.buildActivity(cls, Intent(app, cls).apply(extras)).setup().get()
    }

    private fun rows(v: View): Int = when (v) {
        is RecyclerView -> v.adapter?.itemCount ?: 0
        is ViewGroup -> (0 until v.childCount).sumOf { rows(v.getChildAt(it)) }
        else -> 0
    }

    @Test
    fun detailOpenedFromMessageShowsBulletin() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/b9", """{"bulletinId":"b9","bulletinNo":"KB-0009","eventName":"Water outage","projectName":"Garden Court",
            "firstCategoryName":"Facilities","secondCategoryName":"Water","reportStaffName":"Zhao","remark":"Pipe burst at block 4",
            "trends":[],"comments":[]}""")
        // As MessageListFragment / PushJumpHandler open it: route "bulletin/InformationBulletinDetailActivity" with key_id.
        val a = open(InformationBulletinDetailActivity::class.java) { putExtra("key_id", "b9") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Water outage" in it } }
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/b9") })
        assertTrue(texts(a.window.decorView).any { "KB-0009" in it })
    }

    @Test
    fun serviceGridListShowsReportedBulletins() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/report/page", """{"rows":[{"bulletinId":"b1","eventName":"Lift stuck","firstCategoryName":"Facilities","createdAt":"2024-05-02"},
            {"bulletinId":"b2","eventName":"Gate broken","createdAt":"2024-05-03"}],"total":2}""")
        // As the service grid opens it: route "bulletin/MyInformationBulletinListActivity".
        val app = RuntimeEnvironment.getApplication()
        if (RouterCenter.getInstance().getRouterBean("bulletin/MyInformationBulletinListActivity") == null) AppInitializer.init(app)
        RouterUtils.navigate(app, "MyInformationBulletinListActivity", "bulletin")
        val intent: Intent = shadowOf(app).nextStartedActivity
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val a = Robolectric.buildActivity(cls, intent).setup().get()
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift stuck" in it } }
        assertTrue(texts(a.window.decorView).any { "Gate broken" in it })
        assertTrue(server.requests.any { it.path.endsWith("information/bulletin/report/page") })
    }

    @Test
    fun writtenReportOpensEmojisAndSendsTheText() {
        val server = TestBackend.signIn()
        server.put("information/bulletin/example", """{"remindExample":"Say what happened","writtenExample":"Lift 2 stopped at 9:00"}""")
        server.put("information/bulletin/trend", "true")
        // As the bulletin detail's written-report button starts it: the bulletin id under "key_id".
        val a = open(com.taltatix.bulletin.feature.detail.written.InformationBulletinWrittenReportActivity::class.java) { putExtra("key_id", "n1") }
        TestBackend.waitUntil { texts(a.window.decorView).any { "Lift 2 stopped at 9:00" in it } }
        a.findViewById<View>(R.id.mIvEmoji).performClick()
        assertEquals(View.VISIBLE, a.findViewById<View>(R.id.emotionLayout).visibility)
        a.findViewById<android.widget.EditText>(R.id.commentEditText).setText("Fixed by noon")
        a.findViewById<View>(R.id.mTvSubmit).performClick()
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("information/bulletin/trend") } }
        val sent = server.requests.first { it.path.endsWith("information/bulletin/trend") }.body
        assertTrue(sent, sent.contains("\"bulletinId\":\"n1\"") && sent.contains("Fixed by noon") && sent.contains("\"type\":\"2\""))
    }
}
