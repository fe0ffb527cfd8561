package com.pelmeza.housekeeper

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.home.view.HomeFragment
import com.pelmeza.housekeeper.main.service.todotask.dialog.TodoDateDialog
import com.pelmeza.housekeeper.main.service.todotask.dialog.TodoStatusDialog
import com.pelmeza.housekeeper.main.service.todotask.filter.TodoFilterDialog
import com.taltatix.guanjia.R
import com.zhy.view.flowlayout.TagFlowLayout
import java.time.LocalDate
import org.junit.After
import org.junit.Rule
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import start.StopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend
import start.TestBackend.find

/** The home tab's to-do filters (menu code TODO): type, status and date pickers, and what the tab then asks for. */
@RunWith(RobolectricTestRunner::class)
class HomeTodoFilterTest {

    @Before
    fun start() {
        TestBackend.signIn()
        Settings.Account.menuTree = """[{"menuId":"1","name":"待办","code":"TODO","children":null}]"""
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
    }

    @get:Rule val koin = StopKoin()

    @After
    fun stopApp() {
        Settings.Account.menuTree = ""
    }

    private val server get() = TestBackend.server

    /** Opens the home tab once it shows the to-do count of both types (2 + 5). */
    private fun openHome(): Fragment {
        // The two child counts, 2 and 5, add up to the 7 that openHome waits for on the badge.
        // Module 4 (count 5) is the type the type-filter test later picks.
        server.put("todo/v3/first_module/count", """[{"moduleId":"1","moduleName":"Checks","firstModuleId":"1","children":[
            {"moduleId":"3","moduleName":"Rectify","firstModuleId":"1","count":"2"},{"moduleId":"4","moduleName":"Patrol","firstModuleId":"1","count":"5"}]}]""")
        server.put("todo/v2/page", """{"rows":[],"total":0}""")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        // The view is read only after HomeFragment is visible. Before that, requireView would
        // throw or return a view that is not yet bound.
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is HomeFragment && it.isVisible } }
        val home = host.childFragmentManager.fragments.first { it is HomeFragment }
        // Waiting for "7" makes sure the first count answer has been applied, so any count or page
        // request a test sees later comes from its own filter choice.
        TestBackend.waitUntil { home.requireView().findViewById<TextView>(R.id.mTvTodoTaskCount).text.toString() == "7" }
        return home
    }

    /**
     * Returns the first child fragment of type T that has a view, or null. Dialog fragments that
     * are not yet created, or whose view is already gone, are skipped.
     */
    private inline fun <reified T : Fragment> Fragment.shown(): T? =
        childFragmentManager.fragments.firstOrNull { it is T && it.view != null } as T?

    private fun counts() = server.requests.filter { it.path.endsWith("todo/v3/first_module/count") }

    @Test
    fun theTypeFilterNarrowsTheListAndTheBadgeToTheChosenType() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.mLLTodoTaskType).performClick()
        // The wait ends when the dialog lists the one first-level module from the count answer.
        // Only then do its type tags exist.
        TestBackend.waitUntil { home.shown<TodoFilterDialog>()?.let { TestBackend.rows(it.requireView()) } == 1 }
        val dialog = home.shown<TodoFilterDialog>()!!.requireView()
        // The dialog is laid out so that the TagFlowLayout has measured children that can be
        // clicked.
        TestBackend.layOut(dialog)
        // Child index 1 is the second tag, module 4. That matches the badge of 5 and the moduleIds
        // ["4"] checked below.
        find(dialog, TagFlowLayout::class.java)!!.getChildAt(1).performClick()
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        // The badge is checked right after confirm, with no wait. The page request is waited for
        // separately.
        assertEquals("5", home.requireView().findViewById<TextView>(R.id.mTvTodoTaskCount).text.toString())
        TestBackend.waitUntil { server.requests.any { it.path.endsWith("todo/v2/page") && it.body.contains("\"moduleIds\":[\"4\"]") } }
    }

    @Test
    fun theStatusPickerAsksForTheCountsOfTheChosenStatus() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.mLLTodoTaskStatus).performClick()
        TestBackend.waitUntil { home.shown<TodoStatusDialog>() != null }
        // Picking the overtime entry shows up in the count request as status "2".
        home.shown<TodoStatusDialog>()!!.requireView().findViewById<View>(R.id.mTvOverTime).performClick()
        TestBackend.waitUntil { counts().any { it.body.contains("\"status\":\"2\"") } }
    }

    @Test
    fun theDatePickerAsksForTheLastThreeDaysByEndDate() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.mLLTodoTaskDate).performClick()
        TestBackend.waitUntil { home.shown<TodoDateDialog>() != null }
        val dialog = home.shown<TodoDateDialog>()!!.requireView()
        dialog.findViewById<View>(R.id.mTvByEndDate).performClick()
        dialog.findViewById<View>(R.id.mTvDay3).performClick()
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        // The value is three days before today in ISO form. The check is a prefix match, because
        // startAt carries more after the date. For example, if today is the 10th, startAt starts
        // with the 7th.
        val from = LocalDate.now().minusDays(3).toString()
        TestBackend.waitUntil { counts().any { it.body.contains("\"startAt\":\"$from") && it.body.contains("\"rangeType\":2") } }
    }

    @Test
    fun theTodayChoiceAsksFromToday() {
        val home = openHome()
        home.requireView().findViewById<View>(R.id.mLLTodoTaskDate).performClick()
        TestBackend.waitUntil { home.shown<TodoDateDialog>() != null }
        val dialog = home.shown<TodoDateDialog>()!!.requireView()
        dialog.findViewById<View>(R.id.mTvToday).performClick()
        dialog.findViewById<View>(R.id.confirmTv).performClick()
        // The trailing space matches today's date followed by a time part in startAt.
        TestBackend.waitUntil { counts().any { it.body.contains("\"startAt\":\"${LocalDate.now()} ") } }
    }
}
