package com.pelmeza.housekeeper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.pelmeza.housekeeper.main.home.view.NotificationActivity
import com.pelmeza.housekeeper.main.service.check.rectification.detail.RectificationTaskDetailActivity
import com.pelmeza.housekeeper.main.service.todotask.HomeTodoTaskActivity
import com.pelmeza.housekeeper.main.service.todotask.TodoTaskFragment
import com.taltatix.guanjia.R
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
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
import start.TestBackend.layOut
import start.TestBackend.texts

/** Home tab jobs: the notice list and the to-do screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner::class)
class HomeNoticeTodoTest {

    @Before
    fun start() {
        TestBackend.signIn()
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    @get:Rule val koin = StopKoin()

    /**
     * Finds the laid-out row whose texts contain the title; first throws if no row matches, which
     * fails the test.
     */
    private fun rowOf(list: RecyclerView, title: String): View =
        (0 until list.childCount).map { list.getChildAt(it) }.first { texts(it).contains(title) }

    /**
     * Relies on each notice row's title being the first child of the row's layout.
     */
    private fun titleOf(row: View): TextView = (row as ViewGroup).getChildAt(0) as TextView

    @Test
    fun noticeListMarksUnreadRowsAndATapOpensTheNoticePage() {
        TestBackend.server.put("notice/v2", """{"rows":[
            {"id":"n1","title":"Lift check","content":"Lift closed on Monday","createdAt":"2026-12-01","read":false,"h5Url":"http://127.0.0.1/notice/n1"},
            {"id":"n2","title":"Water cut","content":"No water on Friday","createdAt":"2026-12-02","read":true,"top":true}],"pages":1,"total":2}""")
        val app = RuntimeEnvironment.getApplication()
        val notices = Robolectric.buildActivity(NotificationActivity::class.java,
            Intent(app, NotificationActivity::class.java)).setup().visible().get()
        val list = notices.findViewById<RecyclerView>(R.id.recyclerView)
        TestBackend.waitUntil { list.adapter?.itemCount == 2 }
        layOut(list, bind = true)
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Lift check", "Lift closed on Monday", "Water cut", "2026-12-02")))
        val unread = rowOf(list, "Lift check")
        val read = rowOf(list, "Water cut")
        // The img view's background level tells read from unread: level 0 for the unread notice
        // and 1 for the read one.
        assertEquals(0, unread.findViewById<View>(R.id.img).background.level)
        assertEquals(1, read.findViewById<View>(R.id.img).background.level)
        // Only the unread title carries a left compound drawable, while the read title is greyed
        // with color_999.
        assertNotNull(titleOf(unread).compoundDrawables[0])
        assertNull(titleOf(read).compoundDrawables[0])
        assertEquals(ContextCompat.getColor(app, R.color.color_999), titleOf(read).currentTextColor)
        // The pinned flag follows the top field, which only the read notice sets.
        assertEquals(View.VISIBLE, read.findViewById<ImageView>(R.id.mIvTopFlag).visibility)
        assertEquals(View.GONE, unread.findViewById<ImageView>(R.id.mIvTopFlag).visibility)

        unread.performClick()
        val intent = shadowOf(notices).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, intent.component!!.className)
        assertEquals("http://127.0.0.1/notice/n1", intent.getStringExtra(AgentWebActivity.KEY_WEB_URL))
        // The tapped notice now shows as read.
        layOut(list, bind = true)
        assertEquals(1, rowOf(list, "Lift check").findViewById<View>(R.id.img).background.level)
    }

    /**
     * Searches child fragment managers recursively, since the to-do fragments can sit below the
     * activity's own fragments.
     */
    private fun tasksOf(fm: FragmentManager): List<Fragment> =
        fm.fragments.flatMap { (if (it is TodoTaskFragment) listOf(it) else emptyList()) + tasksOf(it.childFragmentManager) }

    private fun openTodo(rows: String): Pair<Activity, RecyclerView> {
        TestBackend.server.put("todo/v2/page", """{"rows":[$rows],"total":1}""")
        val app = RuntimeEnvironment.getApplication()
        val todo = Robolectric.buildActivity(HomeTodoTaskActivity::class.java,
            Intent(app, HomeTodoTaskActivity::class.java)).setup().visible().get()
        layOut(todo.window.decorView, bind = true)
        TestBackend.waitUntil { tasksOf(todo.supportFragmentManager).any { it.isResumed } }
        val first = tasksOf(todo.supportFragmentManager).first { it.isResumed }
        val list = first.requireView().findViewById<RecyclerView>(R.id.refreshRecyclerView)
        // The expected count is the number of quoted "id" keys in rows. Splitting yields one more
        // piece than there are keys, so two rows give three pieces and a count of 2. The quotes
        // keep businessId from matching.
        TestBackend.waitUntil { list.adapter?.itemCount == rows.split("\"id\"").size - 1 }
        layOut(list, bind = true)
        return todo to list
    }

    @Test
    fun toDoScreenListsTheTasksAndATapOpensTheTasksDetail() {
        val (todo, list) = openTodo("""{"id":"t1","businessId":"b7","moduleId":3,"moduleName":"Rectify","firstModuleName":"Checks",
            "title":"Fix the railing","deadlineAt":"2026-12-20 10:00"}""")
        assertTrue(TestBackend.server.requests.any { it.method == "POST" && it.path == "/todo/v2/page" })
        // The row header joins firstModuleName and moduleName with a hyphen.
        assertTrue(texts(list).toString(), texts(list).containsAll(listOf("Checks-Rectify", "Fix the railing")))
        list.getChildAt(0).performClick()
        val intent = shadowOf(todo).nextStartedActivity
        assertEquals(RectificationTaskDetailActivity::class.java.name, intent.component!!.className)
        // The task's businessId, not its id, is passed as key_task_item_id.
        assertEquals("b7", intent.getStringExtra("key_task_item_id"))
    }

    @Test
    fun toDosTheAppCannotOpenOnlyShowAMessage() {
        val (todo, list) = openTodo("""{"id":"t1","businessId":"b1","moduleId":29,"title":"Purchase"},
            {"id":"t2","businessId":"b2","moduleId":99,"title":"Future type"}""")
        rowOf(list, "Purchase").performClick()
        // Module 29 gets a fixed message that points the user elsewhere, while the unknown module
        // 99 asks the user to update the app.
        assertEquals("请前往星河运营后台处理", TestBackend.latestToastText())
        rowOf(list, "Future type").performClick()
        assertEquals(todo.getString(R.string.string_please_update_app), TestBackend.latestToastText())
        // Neither tap started an activity.
        assertNull(shadowOf(todo).nextStartedActivity)
    }
}
