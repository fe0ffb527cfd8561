package com.pelmeza.housekeeper.main.service.kyxt

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.entity.datasource.ServiceEntity
import com.pelmeza.housekeeper.main.service.ServiceItemClickListener
import com.pelmeza.housekeeper.main.service.adapter.ServiceAdapter
import com.taltatix.baseui.comm.CommonViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.TestBackend

/** The KYXT tile: fetches an auth code, then opens the training H5 page built from it. */
@RunWith(RobolectricTestRunner::class)
class KyxtJobsTest {

    @After
    fun stopApp() = stopKoin()

    private fun tap(): FragmentActivity {
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val tile = ServiceEntity("KYXT", "Training")
        val listener = ServiceItemClickListener(object : ServiceItemClickListener.ServiceEntityProvider {
            override fun getServiceEntity(pos: Int) = tile
        }, host, ViewModelProvider(host)[CommonViewModel::class.java])
        listener.onItemClick(ServiceAdapter(host, mutableListOf(tile)), View(host), 0)
        return host
    }

    @Test
    fun tileOpensTheTrainingPageWithTheAuthCode() {
        val server = TestBackend.signIn()
        server.put("v2/auth_code", """{"authCode":"ac-42"}""")
        val host = tap()
        TestBackend.waitUntil { shadowOf(host).peekNextStartedActivity() != null }
        val intent = shadowOf(host).nextStartedActivity
        assertEquals(KyxtH5Activity::class.java.name, intent.component!!.className)
        val url = intent.getStringExtra("web_url")!!
        assertTrue(url, url.contains("authCode=ac-42") && url.contains("organizationId=C01"))
        assertEquals("Training", intent.getStringExtra("web_title"))
    }

    @Test
    fun aRefusedAuthCodeOpensNothing() {
        val server = TestBackend.signIn()
        server.put("v2/auth_code", """{"code":401,"result":false,"message":"no auth"}""")
        val host = tap()
        TestBackend.waitUntil { TestBackend.latestToastText() == "no auth" }
        assertEquals(null, shadowOf(host).nextStartedActivity)
    }
}
