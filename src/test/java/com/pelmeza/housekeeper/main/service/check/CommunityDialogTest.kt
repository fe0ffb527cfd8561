package com.pelmeza.housekeeper.main.service.check

import androidx.fragment.app.FragmentActivity
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.main.service.check.dialog.CommunityDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import start.TestBackend

/** The check-task input dialog that needs a community: auto-fill of a lone community, refusal without one. */
@RunWith(RobolectricTestRunner::class)
class CommunityDialogTest {

    @After
    fun stopApp() = stopKoin()

    private var chosen: Pair<String, String>? = null

    private fun show(): CommunityDialog {
        // As after the privacy consent at start: the app's init starts Koin.
        AppInitializer.init(RuntimeEnvironment.getApplication())
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val dialog = CommunityDialog("转派", "", "请输入原因", selectListener = object : CommunityDialog.SelectListener {
            override fun onConfirm(input: String, communityId: String, dialog: CommunityDialog) {
                chosen = input to communityId
            }
        }, projectId = "P1")
        dialog.show(host.supportFragmentManager)
        return dialog
    }

    @Test
    fun aLoneCommunityIsChosenAndSentWithTheReason() {
        val server = TestBackend.signIn()
        server.put("project/P1/community", """[{"communityId":"c7","communityName":"East court"}]""")
        val d = show()
        TestBackend.waitUntil { d.mViewBinding.communityLayout.getSecondText() == "East court" }
        d.mViewBinding.remarkInput.setInputText("out of my area")
        d.mViewBinding.confirmText.performClick()
        assertEquals("out of my area" to "c7", chosen)
        assertTrue(server.requests.any { it.path.contains("project/P1/community") })
    }

    @Test
    fun confirmIsRefusedUntilACommunityIsChosen() {
        val server = TestBackend.signIn()
        server.put("project/P1/community", """[{"communityId":"c1","communityName":"A"},{"communityId":"c2","communityName":"B"}]""")
        val d = show()
        TestBackend.waitUntil { server.requests.any { it.path.contains("project/P1/community") } }
        d.mViewBinding.confirmText.performClick()
        assertNull(chosen)
        assertEquals("请选择所属组团", TestBackend.latestToastText())
    }
}
