package start

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import apiserver.ApiServer
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.widget.KQBottomNavigationView
import com.pelmeza.housekeeper.login.view.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import java.io.File
import java.time.Duration
import java.nio.file.Paths

/**
 * The program's start command (see README): boots the Application named in the manifest, starts the
 * launcher activity as the phone would, follows the activities it opens, then prints what the screen
 * shows and saves a picture of it. System properties: start.open (an activity class or a
 * router://host/path URL to open after the start), start.agree (tap "agree" on the privacy dialog,
 * then start again), start.account (start as a returning user: agreed, signed in, company chosen),
 * start.tab (the main screen's tab to show, 0-3), start.type (id=text,... typed into those views),
 * start.tap (id,... views tapped in turn, as a user would, after typing), start.data (a data folder for the backend
 * stand-in), start.out (output folder).
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartProgram {

    @Test
    fun start() {
        val out = File(System.getProperty("start.out") ?: "start-output").apply { mkdirs() }
        val key = System.getProperty("kq.aesKey") ?: "0123456789abcdef"
        val server = ApiServer(0, System.getProperty("start.data")?.let { Paths.get(it) },
            File(out, "requests.jsonl").toPath(), key).start()
        System.setProperty("kq.baseUrl", server.baseUrl)
        System.setProperty("kq.h5Url", server.baseUrl + "h5/")
        System.setProperty("kq.aesKey", key)
        reportNetworkConnected()
        TestBackend.startWorkManager()
        if (System.getProperty("start.account") == "true") {
            Settings.Account.agreement = true
            Settings.Account.token = "t-1"
            Settings.Account.companyCode = "C01"
            // the Application's start runs the app's init for a user who agreed before
            com.pelmeza.housekeeper.AppInitializer.init(org.robolectric.RuntimeEnvironment.getApplication())
        }
        try {
            var top: Activity = launch(Intent(org.robolectric.RuntimeEnvironment.getApplication(), SplashActivity::class.java))
            if (System.getProperty("start.agree") == "true") {
                val dialog = ShadowDialog.getLatestDialog()
                dialog?.findViewById<View>(com.taltatix.guanjia.R.id.agree)?.performClick()
                idle()
                top = follow(top)
                println("== after agreeing, the app starts again ==")
                top = launch(Intent(top, SplashActivity::class.java))
            }
            System.getProperty("start.open")?.takeIf { it.isNotBlank() }?.let { target ->
                val intent = if (target.contains("://")) Intent(Intent.ACTION_VIEW, Uri.parse(target))
                else Intent(top, Class.forName(target))
                if (target.contains("://")) {
                    com.xiaojinzi.component.impl.Router.with(top).url(target).forward()
                    idle()
                    top = follow(top)
                } else top = launch(intent)
            }
            System.getProperty("start.tab")?.toIntOrNull()?.let { tab ->
                top.findViewById<KQBottomNavigationView>(com.taltatix.guanjia.R.id.nav_view)?.setCurrentPosition(tab)
                idle()
                top = follow(top)
            }
            System.getProperty("start.type")?.split(',')?.filter { it.contains('=') }?.forEach { pair ->
                val (name, text) = pair.split('=', limit = 2)
                top.findViewById<TextView>(top.resources.getIdentifier(name, "id", top.packageName))?.text = text
            }
            System.getProperty("start.tap")?.split(',')?.filter { it.isNotBlank() }?.forEach { name ->
                top.findViewById<View>(top.resources.getIdentifier(name, "id", top.packageName))?.performClick()
                idle()
                Thread.sleep(600) // throttled views take a second tap only after 500 ms
                top = follow(top)
            }
            show(top, out)
        } finally {
            server.stop()
        }
    }

    companion object {
        /**
         * Reports the active network as a phone on Wi-Fi does (connected, with internet, validated):
         * Robolectric's default network lacks the capabilities WorkManager's CONNECTED constraint
         * reads, so the menu load (UserAuthMenuWork) would wait for ever. Call before WorkManager starts.
         */
        fun reportNetworkConnected() {
            val cm = org.robolectric.RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
            val caps = ShadowNetworkCapabilities.newInstance()
            shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
            shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        }
    }

    private fun idle() {
        repeat(5) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun launch(intent: Intent): Activity {
        @Suppress("UNCHECKED_CAST")
        val cls = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(cls, intent).setup().get()
        idle()
        return follow(activity)
    }

    /** Starts, in turn, each activity that the top one asked the system to start. */
    private fun follow(from: Activity): Activity {
        var top = from
        while (true) {
            val next = shadowOf(top.application).nextStartedActivity ?: return top
            val cls = next.component?.className ?: return top
            @Suppress("UNCHECKED_CAST")
            top = Robolectric.buildActivity(Class.forName(cls) as Class<Activity>, next).setup().get()
            idle()
        }
    }

    private fun show(activity: Activity, out: File) {
        val root = activity.window.decorView
        val dialogs = ShadowDialog.getShownDialogs().filter { it.isShowing }
        val w = 1080; val h = 1920
        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        canvas.drawColor(Color.WHITE)
        draw(root, canvas, w, h, 0f, View.MeasureSpec.EXACTLY)
        dialogs.forEach { d ->
            canvas.drawColor(0x66000000)
            val dv = d.window!!.decorView
            draw(dv, canvas, w - 120, h, 60f, View.MeasureSpec.AT_MOST)
        }
        println("== screen: ${activity.javaClass.name} ==")
        dump(root, "")
        dialogs.forEach { d: Dialog ->
            println("== dialog ==")
            dump(d.window!!.decorView, "")
        }
        val png = File(out, "screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("picture: ${png.absolutePath}")
    }

    /** Draws [view] measured [w] wide and [h] high in [heightMode] (a screen is EXACTLY its height, a dialog AT_MOST). */
    private fun draw(view: View, canvas: Canvas, w: Int, h: Int, left: Float, heightMode: Int) {
        repeat(2) { // again after the rows bound in the first layout have run their bindings, as TestBackend.layOut does;
            // the looper runs before each pass, so the window's own layout at its smaller size isn't the one drawn
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            view.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(h, heightMode))
            view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        }
        canvas.save()
        canvas.translate(left, ((h - view.measuredHeight) / 2f).coerceAtLeast(0f).takeIf { left > 0 } ?: 0f)
        view.draw(canvas)
        canvas.restore()
    }

    private fun dump(view: View, indent: String) {
        if (view.visibility != View.VISIBLE) return
        val id = if (view.id != View.NO_ID) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
        val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotEmpty() }
        if (id != null || text != null) {
            println("$indent${view.javaClass.simpleName}${id?.let { " #$it" } ?: ""}${text?.let { " \"$it\"" } ?: ""}")
        }
        if (view is ViewGroup) for (i in 0 until view.childCount) dump(view.getChildAt(i), "$indent  ")
    }
}
