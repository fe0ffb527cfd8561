package start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.work.Configuration
import androidx.work.WorkManager
import apiserver.ApiServer
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.service.ServiceFragment
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.taltatix.guanjia.R
import com.pelmeza.im_uikit.service.YhConnectService
import com.pelmeza.router.RouterUtils
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.pelmeza.baseui.binding.BaseListContentBinding
import com.taltatix.baseui.widget.WorkOrderBottomOperatorLayout
import com.taltatix.baseui.widget.dialog.SearchSelectDialog
import com.taltatix.elevator_ticket.detail.ElevatorTicketDetailActivity
import com.taltatix.feecollection.entity.request.FeeCollectionReportRequest
import org.junit.Assert.assertEquals
import java.time.Duration
import android.view.MotionEvent
import com.github.gzuliyujiang.wheelview.widget.WheelView
import org.junit.Assert.assertTrue
import org.robolectric.shadows.ShadowDialog

/**
 * One backend stand-in per test sandbox, with the app pointed at it by its settings (kq.baseUrl,
 * kq.aesKey). Job tests `put` the answers they need and read back what the app sent.
 */
object TestBackend {
    private const val KEY = "0123456789abcdef"

    val server: ApiServer by lazy {
        System.setProperty("kq.aesKey", KEY)
        ApiServer(0, null, null, KEY).start().also { System.setProperty("kq.baseUrl", it.baseUrl) }
    }

    /** A signed-in user who agreed to the privacy terms and chose a company. */
    fun signIn(): ApiServer {
        server.clearRequests()
        Settings.Account.agreement = true
        Settings.Account.token = "t-1"
        Settings.Account.companyCode = "C01"
        return server
    }

    /** Runs the main looper until [done] holds, while the app's calls go over the wire. */
    fun waitUntil(timeoutMs: Long = 30_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; requests: " + server.requests)
            Thread.sleep(20)
        }
    }

    /** Every text shown under [v], depth first. */
    fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    /** The text of the latest toast, whether set as its text or shown in its message view. */
    fun latestToastText(): String? {
        val toast = ShadowToast.getLatestToast() ?: return null
        return ShadowToast.getTextOfLatestToast()?.takeIf { it.isNotEmpty() }
            ?: (toast.view?.findViewById<TextView>(android.R.id.message))?.text?.toString()
    }

    /**
     * Robolectric starts no content provider of the manifest, so the androidx.startup provider that
     * sets WorkManager up on a phone does not run here. It stays set up for the rest of the JVM.
     */
    fun startWorkManager() {
        runCatching {
            WorkManager.initialize(RuntimeEnvironment.getApplication(),
                Configuration.Builder().setExecutor(Executors.newSingleThreadExecutor()).build())
        }
    }

    /** Signs in with IM credentials from an earlier IM login: at start the chat module starts its connect service. */
    fun signInToChat(): ApiServer {
        val server = signIn()
        Settings.Account.marsUserId = "me-1"
        Settings.Account.marsToken = "im-tk"
        startWorkManager()
        val app = RuntimeEnvironment.getApplication()
        AppInitializer.init(app)
        val service = generateSequence { shadowOf(app).nextStartedService }
            .first { it.component?.className == YhConnectService::class.java.name }
        Robolectric.buildService(YhConnectService::class.java, service).create()
        return server
    }

    /** The app's init, as after the privacy consent at start: it starts Koin and the router. */
    private fun initApp() {
        val app = RuntimeEnvironment.getApplication()
        if (GlobalContext.getOrNull() == null) AppInitializer.init(app)
    }

    /** Opens the screen of [path] in [module] the way the service tab's tiles do. */
    fun openRoute(path: String, module: String, map: Map<String, Any>? = null): Activity {
        initApp()
        val app = RuntimeEnvironment.getApplication()
        RouterUtils.navigate(app, path, module, map)
        return start(shadowOf(app).nextStartedActivity)
    }

    /** Starts the screen that [intent] names, as the system does with a started Intent. */
    fun start(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        return Robolectric.buildActivity(cls, intent).setup().get()
    }

    /** Taps the tile [code] ([name]), the one tile of the menu tree, on the main screen's service tab, as a user does. */
    fun tapTile(code: String, name: String): MainActivity {
        server.put("v2/menu/tree", """[{"menuId":"1","name":"Features","code":"FEATURES","children":[{"menuId":"2","name":"Tools",
            "code":"TOOLS","children":[{"menuId":"3","name":"$name","code":"$code"}]}]}]""")
        startWorkManager()
        initApp()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<KQBottomNavigationView>(R.id.nav_view).setCurrentPosition(1)
        val tabs = main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager
        waitUntil { tabs.fragments.any { it is ServiceFragment && it.isVisible } }
        val groups = tabs.fragments.first { it is ServiceFragment }.requireView().findViewById<RecyclerView>(R.id.recyclerView)
        fun grid() = lists(groups, nested = true).firstOrNull { it !== groups && (it.adapter?.itemCount ?: 0) > 0 }
        waitUntil { layOut(groups); grid() != null }
        tapFirstRow(grid()!!)
        return main
    }

    /** Opens [cls] with the extras its caller passes. */
    fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A = build(cls, extras).get()

    /** Opens [cls] as [open] does, keeping its controller so a test can re-create it as the system does on a turn. */
    fun <A : Activity> build(cls: Class<A>, extras: Intent.() -> Unit = {}): ActivityController<A> {
        initApp()
        return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup()
    }

    /** Every fragment of [fs] and, depth first, of their child fragment managers. */
    fun allFragments(fs: List<Fragment>): List<Fragment> = fs.flatMap { listOf(it) + allFragments(it.childFragmentManager.fragments) }

    /** Every list under [v], depth first; with [nested], also the lists in another list's rows. */
    fun lists(v: View, nested: Boolean = false): List<RecyclerView> = when {
        v is RecyclerView && !nested -> listOf(v)
        v is ViewGroup -> listOfNotNull(v as? RecyclerView) + (0 until v.childCount).flatMap { lists(v.getChildAt(it), nested) }
        else -> emptyList()
    }

    /** The rows of every list under [v]. */
    fun rows(v: View): Int = lists(v).sumOf { it.adapter?.itemCount ?: 0 }

    /** Taps the first row of the first list under [v] that holds rows. */
    fun tapFirstRow(v: View) {
        layOut(v)
        lists(v).first { (it.adapter?.itemCount ?: 0) > 0 }.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
    }

    /** The first text view under [v] (depth first) that shows [text]. */
    fun viewWithText(v: View, text: String): View? = if (v is TextView && v.text.toString() == text) v
        else (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { viewWithText(g.getChildAt(it), text) } }

    /** One page of a paged list answer holding [rows] (JSON objects, comma-separated). */
    fun page(rows: String) = """{"rows":[$rows],"total":1,"limit":10,"pages":1,"current":1}"""

    /** Lays [v] out at a fixed size, as the generated layouts may leave a list no height; with [bind], twice, letting data binding write the rows in between. */
    @JvmOverloads fun layOut(v: View, bind: Boolean = false) = repeat(if (bind) 2 else 1) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 5000)
        if (bind) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
    }

    /** Runs what is due on the main looper. */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The app's string [id]. */
    fun label(id: Int): String = RuntimeEnvironment.getApplication().getString(id)

    /** Everything [a] shows. */
    fun root(a: Activity): View = a.window.decorView

    /** The rows of every list [a] shows. */
    fun shownRows(a: Activity) = rows(a.window.decorView)

    /** Waits until [a] shows a text holding [text] (laid out, so that its lists bind their rows). */
    fun shows(a: Activity, text: String) = waitUntil { layOut(a.window.decorView); texts(a.window.decorView).any { text in it } }

    /** The screen [a]'s app was last asked to start. */
    fun nextStarted(a: Activity): Intent? = shadowOf(a.application).nextStartedActivity

    /** Starts the screen [from] asked for, which must be [cls]. */
    fun <T : Activity> next(from: Activity, cls: Class<T>): T {
        val intent: Intent = shadowOf(from).nextStartedActivity
        assertEquals(cls.name, intent.component!!.className)
        return Robolectric.buildActivity(cls, intent).setup().visible().get()
    }

    /** Every view of class [c] under [v], depth first. */
    fun <T : View> all(v: View, c: Class<T>): List<T> = (if (c.isInstance(v)) listOf(c.cast(v)!!) else emptyList()) +
        ((v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { all(g.getChildAt(it), c) } } ?: emptyList())

    /** Waits until the drawer holding [root], if any, has slid open, so its panel is seen. */
    fun drawerOpened(root: View) {
        generateSequence(root.parent as? View) { it.parent as? View }.filterIsInstance<androidx.drawerlayout.widget.DrawerLayout>().firstOrNull()?.let { d ->
            waitUntil {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50))
                d.computeScroll(); d.isDrawerOpen(android.view.Gravity.RIGHT)
            }
        }
    }

    /**
     * The shown, laid-out text view under [root] whose text (or, when empty, hint) is [word], as a
     * person finds it. Under a drawer, the drawer has slid open first.
     */
    fun seen(root: View, word: String): View {
        drawerOpened(root)
        layOut(root.rootView)
        return all(root, TextView::class.java).first { (it.text.toString() == word || it.text.isEmpty() && it.hint?.toString() == word) && it.isShown && it.width > 0 && it.height > 0 }
    }

    /** Where [v]'s top edge lies in its window. */
    fun top(v: View): Int = IntArray(2).also { v.getLocationInWindow(it) }[1]

    /** A finger down and up on the middle of [v], dispatched to its window as a person's tap. */
    fun touch(v: View) {
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP))
            v.rootView.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, at[0] + v.width / 2f, at[1] + v.height / 2f, 0))
    }

    /** Taps the picker row [id] of [a] and picks [choice] on the option wheel it opens. */
    fun pickOnWheel(a: Activity, id: Int, choice: String) {
        a.findViewById<View>(id).performClick()
        val dialog = ShadowDialog.getLatestDialog().window!!.decorView
        val wheel = dialog.findViewById<WheelView>(R.id.wheelPickerOptionWheel)
        val at = wheel.data.map { it.toString() }.indexOf(choice)
        assertTrue("$choice among ${wheel.data}", at >= 0)
        wheel.scrollTo(at)
        waitUntil { wheel.currentPosition == at }
        viewWithText(dialog, "确定")!!.performClick()
    }

    /** The first view of class [c] under [v], depth first. */
    fun <T : View> find(v: View, c: Class<T>): T? = all(v, c).firstOrNull()

    /** Taps the row of the list [v] that shows [text], or else the view under [v] that shows it. */
    fun tap(v: View, text: String) = ((v as? RecyclerView)?.let { l -> (0 until l.childCount).map { l.getChildAt(it) }.first { text in texts(it) } }
        ?: viewWithText(v, text)!!).performClick()

    /** The body last posted to a path ending in [path]. */
    fun sent(path: String) = server.requests.last { it.method == "POST" && it.path.endsWith(path) }.body

    /** The fee-collection report request of scope [level]. */
    fun report(level: Int) = FeeCollectionReportRequest().apply { scopeLevel = level; style = scopeLevel.toString() }

    /** Picks the first entry of the choice dialog open in [fm]; with [confirm], confirms it and waits until it closes. */
    fun pickFirst(fm: FragmentManager, confirm: Boolean = true) {
        waitUntil { fm.fragments.any { it is SearchSelectDialog && it.view != null } }
        val dialog = fm.fragments.first { it is SearchSelectDialog }
        tapFirstRow(dialog.requireView())
        if (!confirm) return
        dialog.requireView().findViewById<View>(com.pelmeza.baseui.AppResources.Id.mTvConfirm).performClick()
        waitUntil { fm.fragments.none { it === dialog } }
    }

    /** Taps the operation [label] in a detail's bottom bar: a row of its list, a button, or a row behind its "more" popup. */
    fun tapOperation(a: Activity, label: String) {
        val bar = find(a.window.decorView, WorkOrderBottomOperatorLayout::class.java)!!
        Thread.sleep(550) // the bar drops taps within half a second of the last
        layOut(a.window.decorView)
        fun rowIn(v: View) = lists(v).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.firstOrNull { label in texts(it) }
        val shown = rowIn(bar) ?: all(bar, TextView::class.java).firstOrNull { it.text.toString() == label && it.isShown }
            ?: DataBindingUtil.getBinding<BaseListContentBinding>(bar.getChildAt(0))?.tvMore?.takeIf { it.isShown }?.let {
                it.performClick(); idle()
                val popup = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.contentView
                layOut(popup)
                rowIn(popup)
            }
        (shown ?: error("no $label in " + texts(bar))).performClick()
        idle()
    }

    /**
     * Opens the detail [A] (a work order's or a lift order's) the way the lists do (its route, the id under "key_id"), once it
     * shows the order [id] in [status] handled by [handler], with [extra] fields in its orderVo; the signed-in staff member is s1.
     */
    inline fun <reified A : Activity> detail(id: String, status: String, extra: String = "", handler: String = "s1"): A {
        val lift = A::class.java == ElevatorTicketDetailActivity::class.java
        signIn()
        Settings.Account.staffId = "s1"
        val no = (if (lift) "DT-" else "GD-") + id
        val base = if (lift) """"remark":"Lift stuck on 3F","address":"Block 1","solutionStatus":false,"""
            else """"remark":"Leaking pipe","address":"Block 3-201","subjectId":"S1","""
        server.put((if (lift) "elevator/" else "") + "ticket/order/$id", """{"orderRecordVo":[],"orderVo":{"orderId":"$id","orderNo":"$no",
            "projectId":"p1",$extra$base"orderStatus":{"name":"","value":"$status"},"handlers":[{"staffId":"$handler","staffName":"Han Mei","handlerType":"1"}]}}""")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)) // the router refuses the same route within a second
        val a = openRoute(A::class.java.simpleName, if (lift) "elevator_ticket" else "ticket", mapOf("key_id" to id)) as A
        waitUntil { texts(a.window.decorView).any { no in it } }
        return a
    }

    /** Opens the form [A] in project p1 / community "North" (c1), taps [field] and starts the chooser it opens. */
    inline fun <reified A : Activity> chooserOf(noinline extras: Intent.() -> Unit = {}, field: (A) -> View): Pair<A, Activity> {
        signIn()
        server.put("project", """[{"projectId":"p1","projectName":"Garden"}]""")
        server.put("project/p1/community", """[{"communityId":"c1","communityName":"North"}]""")
        val form = open(A::class.java, extras)
        waitUntil { "North" in texts(form.window.decorView) }
        Thread.sleep(550) // forms drop taps within half a second of the last
        field(form).performClick()
        return form to start(shadowOf(form).nextStartedActivityForResult.intent)
    }

    /** Taps the row showing [text] in [chooser] and hands what it returns back to [form], as the system does. */
    fun pick(form: Activity, chooser: Activity, text: String): Intent {
        val decor = chooser.window.decorView
        waitUntil { layOut(decor); texts(decor).any { text in it } }
        lists(decor).flatMap { rv -> (0 until rv.childCount).map { rv.getChildAt(it) } }.first { v -> texts(v).any { text in it } }.performClick()
        waitUntil { chooser.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(chooser).resultCode)
        return shadowOf(chooser).resultIntent.also { shadowOf(form).receiveResult(chooser.intent, Activity.RESULT_OK, it) }
    }
}
