/*
 * Opens a web page full screen using the AgentWebActivity setup. goAgentWebActivity passes the URL
 * and title as extras, with show_title, key_web_can_refresh and key_set_user_agent set to false.
 * initView hides the title layout after the base setup, and initStatusBar applies ImmersionBar's
 * default init.
 */
package com.pelmeza.housekeeper.web

import android.app.Activity
import android.content.Intent
import android.view.View
import com.gyf.immersionbar.ImmersionBar

/**
 * 全屏web页
 */
class FullScreenWebActivity : AgentWebActivity() {

    companion object {
        private const val PARAM_WEB_URL = "web_url"
        private const val PARAM_WEB_TITLE = "web_title"

        fun goAgentWebActivity(act: Activity, url: String, title: String? = "") {
            val intent = Intent(act, FullScreenWebActivity::class.java)
            intent.putExtra(PARAM_WEB_URL, url)
            intent.putExtra(PARAM_WEB_TITLE, title)
            intent.putExtra("show_title", false)
            intent.putExtra("key_web_can_refresh", false)
            intent.putExtra("key_set_user_agent", false)
            act.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        ImmersionBar.with(this).init()
    }

    override fun initView() {
        super.initView()
        // Runs after super.initView() so the inherited title layout already exists.
        mTitleLayout.visibility = View.GONE
    }


}
