/*
 * Shows a camera live stream in the inherited web page screen, with the camera id and page
 * settings passed as extras. Rotating to landscape hides the title bar and goes full screen;
 * rotating back to portrait restores both. Each onResume and onPause reports a camera play to the
 * view model when the id is non-empty. The screen is kept on only between those two calls.
 */
package com.pelmeza.housekeeper.main.service.live

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.WindowManager
import androidx.core.view.isVisible
import com.pelmeza.basecore.utils.exitFullScreen
import com.pelmeza.basecore.utils.setFullScreen
import com.pelmeza.housekeeper.web.AgentWebActivity
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraLiveActivity : AgentWebActivity() {

    private val mViewModel: CameraLiveViewModel by viewModel()
    private var cameraId: String? = null

    companion object {
        /**
         * Only key_id is read in this class, by initData. The other extras carry the URL, the
         * title and flags, with refresh and the user-agent setting both false.
         */
        fun start(act: Activity, id: String, url: String, title: String? = "") {
            val intent = Intent(act, CameraLiveActivity::class.java)
            intent.apply {
                putExtra("key_id", id)
                putExtra("web_url", url)
                putExtra("web_title", title)
                putExtra("show_title", true)
                putExtra("key_web_can_refresh", false)
                putExtra("key_set_user_agent", false)
            }
            act.startActivity(intent)
        }
    }

    override fun initData() {
        super.initData()
        cameraId = intent.getStringExtra("key_id")
    }

    /**
     * Left empty, so this screen does nothing with titles the page reports.
     */
    override fun onReceiveWebTitle(title: String?) {
    }

    override fun onConfigurationChanged(config: Configuration) {
        super.onConfigurationChanged(config)
        // Any other orientation value leaves the screen unchanged.
        when (config.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                unFullScreen()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                fullScreen()
            }
        }
    }

    private fun fullScreen() {
        mTitleLayout.isVisible = false
        // Setting requestedOrientation pins the activity to landscape until unFullScreen sets it
        // back to portrait.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        setFullScreen(this, true)
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun unFullScreen() {
        mTitleLayout.isVisible = true

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        exitFullScreen(this)
    }

    override fun onResume() {
        super.onResume()
        // Keeps the display awake only while the activity is in the foreground; onPause clears the
        // flag again.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        postCameraPlay()
    }


    override fun onPause() {
        super.onPause()
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        postCameraPlay()
    }

    /**
     * A null or empty id sends nothing, so both lifecycle calls become no-ops.
     */
    private fun postCameraPlay() {
        cameraId?.apply {
            if (!TextUtils.isEmpty(this)) {
                mViewModel.reportCameraPlay(this)
            }
        }
    }
}
