package start

import android.os.Looper
import apiserver.ApiServer
import com.pelmeza.basecore.config.Settings
import org.robolectric.Shadows.shadowOf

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
    fun waitUntil(timeoutMs: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) throw AssertionError("timed out; requests: " + server.requests)
            Thread.sleep(20)
        }
    }
}
