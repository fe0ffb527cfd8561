package start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.work.Configuration
import androidx.work.WorkManager
import apiserver.ApiServer
import com.pelmeza.basecore.config.Settings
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
}
