/*
 * Opens a web page on top of AgentWebActivity and adds a home icon to its title bar. The start
 * function packs the URL, title and display flags into intent extras and launches the activity.
 * Tapping the home icon asks CommonViewModel for an auth code. In its callback, it loads the URL
 * built from that code into the current web view.
 */
package com.pelmeza.housekeeper.main.service.kyxt

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.ImageView
import app.ui.setClickListener
import com.blankj.utilcode.util.SizeUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.taltatix.baseui.comm.web.AgentWebActivity
import com.taltatix.guanjia.R
import org.koin.androidx.viewmodel.ext.android.viewModel

class KyxtH5Activity : AgentWebActivity() {
    companion object {
        const val TYPE_HOME_KEY = "KEY_TYPE_HOME"

        fun start(
                act: Activity,
                url: String,
                title: String? = "",
                showTitle: Boolean? = false,
                canRefresh: Boolean? = false,
                setUserAgent: Boolean? = false,
                flagSecure: Boolean? = false,
                needAuthCode: Boolean? = false,
                typeHome: Boolean? = false
        ) {
            Intent(act, KyxtH5Activity::class.java).apply {
                putExtra("web_url", url)
                putExtra("web_title", title)
                putExtra("show_title", showTitle)
                putExtra("key_web_can_refresh", canRefresh)
                putExtra("key_set_user_agent", setUserAgent)
                // Only the last three flags fall back to false with ?: when null.
                putExtra("KEY_FLAG_SECURE", flagSecure ?: false)
                putExtra("KEY_NEED_AUTHCODE", needAuthCode ?: false)
                putExtra(TYPE_HOME_KEY, typeHome ?: false)
                act.startActivity(this)
            }
        }
    }

    private val commonViewModel: CommonViewModel by viewModel()
    private var isHomeType = false

    override fun initData() {
        super.initData()
    }

    override fun initView() {
        super.initView()
        isHomeType = intent?.getBooleanExtra(TYPE_HOME_KEY, false) ?: false
        val imageRight = findViewById<ImageView>(R.id.imageRight)
        imageRight.visibility = View.VISIBLE
        // dp2px converts 20 dp to pixels for the screen density, so on a device with density 3.0
        // the icon is 60 px tall.
        imageRight.layoutParams.height = SizeUtils.dp2px(20F)
        imageRight.setImageResource(R.mipmap.ic_kyxt_home)
        imageRight.setClickListener { v ->
            loadAuthCodeUrl()
        }
    }

    private fun loadAuthCodeUrl() {
        // The URL is built only inside the callback, so nothing loads until getAuthCode delivers a
        // code. A null mAgentWeb or urlLoader skips the load without any error.
        commonViewModel.getAuthCode { authCode ->
            val kyxtUrl = commonViewModel.getKyxtUrl(authCode)
            mAgentWeb?.urlLoader?.loadUrl(kyxtUrl)
        }
    }
}
