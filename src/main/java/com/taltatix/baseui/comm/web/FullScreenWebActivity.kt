/*
 * Shows a web page in AgentWebActivity with its title area hidden and the ImmersionBar status bar
 * set up; the companion starter passes flags that turn off the title, refresh and user-agent
 * change.
 */
package com.taltatix.baseui.comm.web

import android.app.Activity
import android.content.Intent
import android.view.View

import com.gyf.immersionbar.ImmersionBar

class FullScreenWebActivity : AgentWebActivity() {
    companion object {
        /**
         * The title is still passed along even though showing it is turned off.
         */
        fun goAgentWebActivity(act: Activity, url: String, title: String? = "") {
            val intent = Intent(act, FullScreenWebActivity::class.java)
            intent.putExtra(AgentWebActivity.KEY_WEB_URL, url)
            intent.putExtra(AgentWebActivity.KEY_WEB_TITLE, title)
            intent.putExtra(AgentWebActivity.KEY_WEB_SHOW_TITLE, false)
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
        // Hidden after the parent's setup so that setup cannot make it visible again.
        mTitleLayout?.visibility = View.GONE
    }


}
