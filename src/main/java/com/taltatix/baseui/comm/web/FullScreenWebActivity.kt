package com.taltatix.baseui.comm.web

import android.app.Activity
import android.content.Intent
import android.view.View

import e.o.a.i_2

class FullScreenWebActivity : AgentWebActivity() {
    companion object {
        fun goAgentWebActivity(act: Activity, url: String, title: String? = "") {
            val intent = Intent(act, FullScreenWebActivity::class.java)
            intent.putExtra("web_url", url)
            intent.putExtra("web_title", title)
            intent.putExtra("show_title", false)
            intent.putExtra("key_web_can_refresh", false)
            intent.putExtra("key_set_user_agent", false)
            act.startActivity(intent)
        }
    }

    override fun initStatusBar() {
        i_2.Y2(this).P0()
    }

    override fun initView() {
        super.initView()
        mTitleLayout?.visibility = View.GONE
    }


}
