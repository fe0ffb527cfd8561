/*
 * Drives the app from sign-in to its web screen. A fake backend serves a menu tree with one leaf
 * whose code is XMLB. MainActivity is switched to the second bottom tab, and the first tile in the
 * service page's nested grid is tapped. The recorded intent must name AgentWebActivity. That
 * activity is then built from the intent, its single WebView must load Configs.BASE_H5_URL plus
 * "project-list", and the page must show the leaf's name. Backend responses are put before
 * AppInitializer.init runs and before the activity is built.
 */
package com.pelmeza.housekeeper

import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import com.pelmeza.basecore.config.Configs
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.service.ServiceFragment
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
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
import start.TestBackend.all
import start.TestBackend.layOut

/** An H5 tile of the service tab opens the app's web screen at the URL the code builds. */
@RunWith(RobolectricTestRunner::class)
class WebTileTest {

    /**
     * JUnit applies this rule around every test in the class. The get: target puts the annotation
     * on the generated public getter, which is where JUnit looks for rules.
     */
    @get:Rule val koin = StopKoin()

    @Test
    fun projectListTileOpensTheWebScreenAtTheProjectListPage() {
        val server = TestBackend.signIn()
        // One group holds one subgroup, which holds one leaf. The later wait expects exactly one
        // row in the outer list, so adding a top-level group here would break that wait.
        server.put("v2/menu/tree", """[{"menuId":"1","name":"Features","code":"FEATURES","children":[
            {"menuId":"2","name":"Boards","code":"BOARDS","children":[{"menuId":"3","name":"Projects","code":"XMLB"}]}]}]""")
        TestBackend.startWorkManager()
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Position 1 is the tab that hosts ServiceFragment, which the next wait checks for.
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(1)
        val host = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!
        TestBackend.waitUntil { host.childFragmentManager.fragments.any { it is ServiceFragment && it.isVisible } }
        val groups = host.childFragmentManager.fragments.first { it is ServiceFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        // The outer list has one row per group. It has to be laid out before its rows, and the
        // grid inside them, exist as child views.
        TestBackend.waitUntil { groups.adapter!!.itemCount == 1 }
        layOut(groups)
        // The identity check skips the outer list in case all() includes the view it searches
        // from, so the inner grid is the one picked.
        val grid = all(groups, RecyclerView::class.java).first { it !== groups }
        layOut(grid)
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(AgentWebActivity::class.java.name, intent.component!!.className)
        // The web activity is built from the very intent the tap recorded, so the URL it loads
        // comes from the extras the tile set.
        val web = Robolectric.buildActivity(AgentWebActivity::class.java, intent).setup().visible().get()
        val webView = all(web.window.decorView, WebView::class.java).single()
        TestBackend.waitUntil { shadowOf(webView).lastLoadedUrl != null }
        // The leaf code XMLB must lead to the project-list page under the configured H5 base URL.
        assertEquals(Configs.BASE_H5_URL + "project-list", shadowOf(webView).lastLoadedUrl)
        assertTrue(start.TestBackend.texts(web.window.decorView).contains("Projects"))
    }
}
