/*
 * Shows a web page for one camera, with its URL and title passed in by start, and keeps the camera
 * id from the "key_id" extra. Every resume and pause sends that id to
 * LiveEquipmentListViewModel.postCameraPlay. The screen is kept on only between onResume and
 * onPause. Orientation changes switch between a portrait layout that shows the title bar and a
 * landscape full-screen layout that hides it.
 */
package com.taltatix.camera.feature

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.pelmeza.basecore.util.FullScreenUtil
import org.koin.androidx.viewmodel.ext.android.viewModel

class CameraLiveActivity : AgentWebActivity() {

    /**
     * Set from the "key_id" extra in initData and stays null when that extra is absent, in which
     * case postPlay does nothing.
     */
    private var keyId: String? = null

    private val viewModel by viewModel<LiveEquipmentListViewModel>()

    override fun initData() {
        super.initData()
        // The local is named url, but it holds the id that start stores under "key_id".
        val url = intent.getStringExtra("key_id")
        keyId = url
    }

    companion object {
        /**
         * @param act the calling activity
         * @param id id passed on as "key_id"
         */
        fun start(act: Activity, id: String, url: String, webTitle: String? = "") {
            val intent = Intent(act, CameraLiveActivity::class.java)
            intent.putExtra("key_id", id)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", webTitle)
            // This class reads back only key_id; the other extras are not read here.
            intent.putExtra("show_title", true)
            intent.putExtra("key_web_can_refresh", false)
            intent.putExtra("key_set_user_agent", false)
            act.startActivity(intent)
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Any orientation other than portrait or landscape leaves the layout as it is.
        when (newConfig.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> {
                showPortraitLayout()
            }
            Configuration.ORIENTATION_LANDSCAPE -> {
                showLandscapeLayout()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here pairs with adding it in onResume, so the screen stays on only
        // while the activity is in the foreground.
        window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        postPlay()
    }

    override fun onResume() {
        super.onResume()
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        postPlay()
    }

    /**
     * Null and empty ids are both skipped, so the view model is only ever given a non-empty id.
     */
    private fun postPlay() {
        keyId?.let {
            if (!TextUtils.isEmpty(it)) {
                viewModel.postCameraPlay(it)
            }
        }
    }

    override fun onReceiveWebTitle(title: String) {
    }

    @SuppressLint("SourceLockedOrientationActivity")
    private fun showPortraitLayout() {
        mTitleLayout?.apply {
            visibility = View.VISIBLE
        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        FullScreenUtil.exitFullScreen(this)
    }

    private fun showLandscapeLayout() {
        mTitleLayout?.apply {
            visibility = View.GONE

        }
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        FullScreenUtil.enterFullScreen(this, true)
    }

}
