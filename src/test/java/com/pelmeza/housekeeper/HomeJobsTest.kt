/*
 * Exercises the home tab's message centre, message list, message and warning details and the home
 * shortcut editor. Each test signs in, starts WorkManager and runs AppInitializer. It then either
 * opens MainActivity and follows a tap from HomeFragment, or opens a screen directly with an
 * intent. Robolectric only records started activities, so each next screen is built from the
 * recorded intent of the one before. Checks cover the text shown, the unread counts, the toast for
 * a missing id and the order in which edited shortcuts are saved.
 */
package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.edithomeservice.EditHomeServiceActivity
import com.pelmeza.housekeeper.main.home.message.MessageCenterActivity
import com.pelmeza.housekeeper.main.home.message.MessageListActivity
import com.pelmeza.housekeeper.main.home.message.warning.WarningDetailActivity
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.home.view.MessageDetailActivity
import com.pelmeza.housekeeper.main.home.view.NotificationActivity
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend
import start.TestBackend.texts

/** Home tab jobs: the message centre and the message and warning details it leads to. */
@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    @Before
    fun start() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    @get:Rule val koin = StopKoin()

    /**
     * Passes the id as the key_id extra; a null id still adds the extra with a null value, which
     * the warning detail treats as missing.
     */
    private fun <T : Activity> open(cls: Class<T>, id: String?): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).putExtra("key_id", id)).setup().visible().get()

    @Test
    fun messageCentreFromTheHomeTabShowsUnreadCountsPerType() {
        val server = TestBackend.server
        server.put("message/site/unread/message_statistic", """[{"messageType":"service","messageCount":"120"},{"messageType":"AUDIT","messageCount":"3"}]""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The home fragment lives in the nav host's child fragment manager, not the activity's,
        // and the test waits until it is visible before using its view.
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = host.childFragmentManager.fragments.first { it is HomeFragment }
        home.requireView().findViewById<View>(R.id.mClMessage).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(MessageCenterActivity::class.java.name, intent.component!!.className)
        val centre = Robolectric.buildActivity(MessageCenterActivity::class.java, intent).setup().visible().get()
        val list = centre.findViewById<RecyclerView>(R.id.mRvMessage)
        // The list has four rows although the statistic names two types. The count of 120 is shown
        // capped as 99+.
        TestBackend.waitUntil { list.childCount == 4 && texts(list).contains("99+") }
        val shown = texts(list)
        assertTrue(shown.toString(), shown.containsAll(listOf("服务消息", "99+", "3", "通知公告")))
        // The notice row opens the notice list rather than a message list.
        list.getChildAt(3).performClick()
        assertEquals(NotificationActivity::class.java.name, shadowOf(centre).nextStartedActivity.component!!.className)
    }

    @Test
    fun messageDetailShowsTheMessageFetchedForTheSignedInUser() {
        val server = TestBackend.server
        // The detail path includes the signed-in user's id, so it is set before opening: user u1
        // and key_id m1 give message/detail/u1/m1.
        Settings.Account.userId = "u1"
        server.put("message/detail/u1/m1", """{"title":"Water cut","content":"No water on Friday"}""")
        val detail = open(MessageDetailActivity::class.java, "m1")
        TestBackend.waitUntil { texts(detail.window.decorView).containsAll(listOf("Water cut", "No water on Friday")) }
    }

    @Test
    fun warningDetailTitlesTheWarningByItsTypeAndModule() {
        TestBackend.server.put("warning/record/w1", """{"configType":"2","module":"1","templateDetailVos":[]}""")
        val detail = open(WarningDetailActivity::class.java, "w1")
        // Neither text appears in the answer. The screen derives the title 维保任务预警 and the line
        // 模块任务：工程管理-维保任务 from configType 2 and module 1.
        TestBackend.waitUntil { texts(detail.window.decorView).contains("维保任务预警") }
        assertTrue(texts(detail.window.decorView).contains("模块任务：工程管理-维保任务"))
    }

    @Test
    fun warningDetailWithoutAnIdClosesWithAParameterError() {
        val detail = open(WarningDetailActivity::class.java, null)
        // The check happens before any fetch: the activity is already finishing after setup, and
        // no warning/record request was recorded.
        assertTrue(detail.isFinishing)
        assertEquals(detail.getString(R.string.string_params_error), TestBackend.latestToastText())
        assertTrue(TestBackend.server.requests.none { it.path.startsWith("/warning/record") })
    }

    @Test
    fun longPressingAHomeShortcutOpensTheEditorWhichSavesTheShortcutsInOrder() {
        val server = TestBackend.server
        val tree = """[{"menuId":"1","name":"Features","code":"FEATURES","children":[
            {"menuId":"2","name":"Stores","code":"STORE","children":[
              {"menuId":"3","name":"Stock query","code":"STOCK_QUERY"},{"menuId":"4","name":"My bulletins","code":"BULLETIN_STAFF"}]}]}]"""
        // The tree is both stored in Settings and served at v2/menu/tree. It grants STOCK_QUERY
        // and BULLETIN_STAFF, the two codes the home menu answer places at sort 1 and 2.
        Settings.Account.menuTree = tree
        server.put("v2/menu/tree", tree)
        server.put("home/menu", """[{"code":"BULLETIN_STAFF","name":"My bulletins","systemMenuId":"4","sort":1},{"code":"STOCK_QUERY","name":"Stock query","systemMenuId":"3","sort":2}]""")
        // The sort endpoint answers true, and the success toast checked later depends on that.
        server.put("home/menu/sort", "true")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val shortcuts = host.childFragmentManager.fragments.first { it is HomeFragment }.requireView().findViewById<RecyclerView>(R.id.mRvServices)
        TestBackend.waitUntil { shortcuts.adapter!!.itemCount == 2 }
        // Measures and lays out the list at a fixed 1080 by 2000 size, so its first shortcut
        // exists as a child view to long-press.
        shortcuts.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY))
        shortcuts.layout(0, 0, 1080, 2000)
        shortcuts.getChildAt(0).performLongClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(EditHomeServiceActivity::class.java.name, intent.component!!.className)
        // The editor is started with the boolean type extra set to true. Its save button is used
        // straight away below, and saving leaves edit mode, so this start puts it in edit mode.
        assertTrue(intent.getBooleanExtra("type", false))

        val editor = Robolectric.buildActivity(EditHomeServiceActivity::class.java, intent).setup().visible().get()
        val top = editor.findViewById<RecyclerView>(R.id.mTopRecyclerView)
        val all = editor.findViewById<RecyclerView>(R.id.mRecyclerView)
        TestBackend.waitUntil { top.adapter!!.itemCount == 2 && all.adapter!!.itemCount == 1 }
        editor.findViewById<View>(R.id.mTvTitleRight).performClick()
        TestBackend.waitUntil { server.requests.any { it.method == "PUT" && it.path == "/home/menu/sort" } }
        // Spaces are stripped so the regex does not depend on JSON formatting. It requires
        // BULLETIN_STAFF with sort 1 before STOCK_QUERY with sort 2, the order of the home menu
        // answer.
        val sent = server.requests.first { it.path == "/home/menu/sort" }.body.replace(" ", "")
        assertTrue(sent, Regex("BULLETIN_STAFF.*\"sort\":1.*STOCK_QUERY.*\"sort\":2").containsMatchIn(sent))
        TestBackend.waitUntil { TestBackend.latestToastText() == "提交成功" }
        // Saving ends edit mode: the edit button shows again and the save button hides.
        assertEquals(View.VISIBLE, editor.findViewById<View>(R.id.mTvEdit).visibility)
        assertEquals(View.GONE, editor.findViewById<View>(R.id.mTvTitleRight).visibility)
    }

    @Test
    fun aMessageTypeFromTheCentreListsThatTypesMessages() {
        val server = TestBackend.server
        server.put("message/site/v2/messages", """{"total":1,"rows":[{"messageId":"m1","title":"Leave to approve","content":"Wu asks for Friday",
            "sendTime":"2026-12-01 09:30","messageType":"AUDIT","readFlag":false}]}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        // start takes the message type and a title; the type reaches the server as siteMessageType
        // in the request body rather than in the query.
        MessageListActivity.start(host, "AUDIT", "审批消息")
        val screen = TestBackend.start(shadowOf(host).nextStartedActivity)
        val list = TestBackend.lists(screen.window.decorView).first()
        TestBackend.waitUntil { list.adapter!!.itemCount == 1 }
        TestBackend.layOut(list)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Leave to approve", "Wu asks for Friday")))
        val sent = server.requests.first { it.path == "/message/site/v2/messages" }
        assertTrue(sent.body, sent.body.contains("\"siteMessageType\":\"AUDIT\""))
    }

    @Test
    fun aMessageWithOnlyAnHtmlBodyOpensAsRichText() {
        val server = TestBackend.server
        server.put("message/site/v2/messages", """{"total":1,"rows":[{"messageId":"m2","title":"Holiday notice","content":"Office closed",
            "html":"<p>Closed on Friday</p>","sendTime":"2026-12-01 09:30","messageType":"NOTICE","readFlag":true}]}""")
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        MessageListActivity.start(host, "NOTICE", "通知")
        val screen = TestBackend.start(shadowOf(host).nextStartedActivity)
        val list = TestBackend.lists(screen.window.decorView).first()
        TestBackend.waitUntil { list.adapter!!.itemCount == 1 }
        TestBackend.layOut(list)
        // No jump type: the tap shows the message's html body under its title.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // The recorded intent is started as the rich-text page, whose WebView must have been
        // handed the html through loadDataWithBaseURL.
        val page = TestBackend.start(shadowOf(screen).nextStartedActivity)
        assertTrue(texts(page.window.decorView).contains("Holiday notice"))
        val web = page.findViewById<android.webkit.WebView>(R.id.webView)
        assertTrue(shadowOf(web).lastLoadDataWithBaseURL.data.contains("<p>Closed on Friday</p>"))
    }
}
