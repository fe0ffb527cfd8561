package com.pelmeza.router

import android.app.Activity
import android.content.Intent
import android.os.Looper
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.AppInitializer
import com.xiaojinzi.component.impl.Callback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import com.pelmeza.basecore.result.RetrofitManager
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import start.TestBackend

/** The router as AppInitializer sets it up: routes of the hosts in the build, extras, results, failures. */
@RunWith(RobolectricTestRunner::class)
class RouterTest {

    private val app = RuntimeEnvironment.getApplication()
    private lateinit var screen: Activity

    @Before
    fun setUp() {
        TestBackend.server // started before init, which points the app's base URL at it
        Settings.Account.agreement = true
        AppInitializer.init(app)
        screen = Robolectric.buildActivity(Activity::class.java).setup().get()
    }

    @After
    fun tearDown() = stopKoin()

    private fun opened(): Intent? {
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun aRouterUrlOpensTheNamedScreenWithItsQueryAsExtras() {
        Router.with(screen).url("router://camera/LiveEquipmentListActivity?type=2").forward()

        val intent = opened()!!
        assertEquals("com.taltatix.camera.feature.LiveEquipmentListActivity", intent.component!!.className)
        assertEquals("2", intent.getStringExtra("type"))
    }

    @Test
    fun aChatListTapOpensTheConversationWithItsExtras() {
        Router.withApi(RouterApi::class.java).go2Conversation(screen, "u-7", "Li Lei")

        val intent = opened()!!
        assertEquals("com.pelmeza.im_uikit.ui.ConversationActivity", intent.component!!.className)
        assertEquals("u-7", intent.getStringExtra("userId"))
        assertEquals("Li Lei", intent.getStringExtra("userName"))
        assertEquals("", intent.getStringExtra("targetHouseName"))
    }

    @Test
    fun aDoubleTapWithinTheRepeatWindowOpensTheScreenOnce() {
        RouterUtils.navigate(screen, "ChargeHouseListActivity", "charge")
        RouterUtils.navigate(screen, "ChargeHouseListActivity", "charge")
        assertEquals("com.taltatix.charge.house.ChargeHouseListActivity", opened()!!.component!!.className)
        assertNull(opened())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        RouterUtils.navigate(screen, "ChargeHouseListActivity", "charge")
        assertEquals("com.taltatix.charge.house.ChargeHouseListActivity", opened()!!.component!!.className)
    }

    @Test
    fun aResultFromTheOpenedScreenReachesTheCaller() {
        var picked: String? = null
        RouterUtils.navigateForResult(screen, 100, "PreChargeChooseHouseActivity", "fee_called",
            mapOf("key_id" to "p1")) { picked = it.getStringExtra("house") }

        val intent = opened()!!
        assertEquals("com.taltatix.fee_called.feature.advance.PreChargeChooseHouseActivity", intent.component!!.className)
        assertEquals("p1", intent.getStringExtra("key_id"))
        shadowOf(screen).receiveResult(intent, Activity.RESULT_OK, Intent().putExtra("house", "h-9"))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("h-9", picked)
    }

    @Test
    fun anUnknownRouteOpensNothingAndReportsTheError() {
        RouterUtils.navigate(screen, "NoSuchScreen", "charge") // the app's helper: logged, no crash
        assertNull(opened())

        var error: RouterErrorResult? = null
        Router.with(screen).host("nohost").path("x").forward(object : Callback {
            override fun onSuccess(result: RouterResult) {}
            override fun onError(errorResult: RouterErrorResult) { error = errorResult }
            override fun onCancel(originalRequest: com.xiaojinzi.component.impl.RouterRequest?) {}
        })
        assertNull(opened())
        assertTrue(error!!.error.message!!.contains("nohost/x"))
    }

    interface StaffApi {
        @GET("staff/info")
        fun info(): Call<ResponseBody>
    }

    @Test
    fun aCallTheServerRefusesForWantOfATokenClearsTheStoredAccount() {
        val server = TestBackend.signIn()
        Settings.Account.token = "" // no token stored
        server.put("staff/info", """{"code":1401,"result":false,"message":"please sign in"}""")

        RetrofitManager.create(StaffApi::class.java).info().execute()

        assertEquals("", Settings.Account.companyCode)
        assertEquals("com.pelmeza.housekeeper.login.view.LoginActivity", opened()!!.component!!.className)
    }
}
