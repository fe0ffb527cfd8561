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
import com.pelmeza.im_uikit.service.YhConnectService
import com.pelmeza.router.RouterUtils
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.concurrent.Executors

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

    /** Opens [cls] with the extras its caller passes. */
    fun <A : Activity> open(cls: Class<A>, extras: Intent.() -> Unit = {}): A {
        initApp()
        return Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply(extras)).setup().get()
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

    /** Lays [v] out at a fixed size, as the generated layouts may leave a list no height. */
    fun layOut(v: View) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY))
        v.layout(0, 0, 1080, 5000)
    }
}
