/*
 * Decides where the app goes at launch. onCreate first draws content under a transparent status
 * bar. It then checks for privacy consent: either it was already given, or the user grants it in a
 * dialog, which also runs AppInitializer. After consent it records a start event and routes the
 * user by login state to login, company selection or the main screen. Every route finishes this
 * activity, and declining consent closes it.
 */
package com.pelmeza.housekeeper.login.view

import androidx.core.view.ViewCompat
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.housekeeper.AppInitializer
import com.pelmeza.housekeeper.account.AccountState
import com.pelmeza.housekeeper.dialog2.PrivacyPermissionDialog
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import kotlinx.coroutines.launch

class SplashActivity : AppCompatActivity() {

    /**
     * Created on first access, which happens inside the coroutines below.
     */
    private val viewModel by lazy { AccountState() }

    private fun readyGo() {
        // Runs in lifecycleScope, so the checks are cancelled if the activity is destroyed before
        // they finish.
        lifecycleScope.launch {
            // The token is checked first; the company code is only consulted for users who already
            // have a token.
            if (!viewModel.hasToken()) {
                //没有登录的用户
                openLogin()
            } else {
                //已经登录的用户
                if (!viewModel.hasCompanyCode()) { //用户没有选择管理的小区，选择
                    openChooseCompany()
                } else {
                    openMain()
                }
            }
        }

    }

    private fun trackAppStart() {
        EventTracker.onEventNoParam("start_app")

    }

    private fun initStatusBar() {
        val decorView = window.decorView
        // Default inset handling still runs via v.onApplyWindowInsets, but the returned insets
        // have top set to 0, e.g. left 0, top 72, right 0, bottom 48 becomes 0, 0, 0, 48, so
        // layout ignores the status bar height.
        decorView.setOnApplyWindowInsetsListener { v, insets -> //设置监听，在解析WindowInsets时调用
            val defaultInsets = v.onApplyWindowInsets(insets)

            defaultInsets.replaceSystemWindowInsets( //系统计算得出statusbar的inset
                defaultInsets.systemWindowInsetLeft,
                0, //把top方向改为0
                defaultInsets.systemWindowInsetRight,
                defaultInsets.systemWindowInsetBottom
            )
        }
        // Forces a fresh inset dispatch so the listener takes effect now rather than on the next
        // layout change.
        ViewCompat.requestApplyInsets(decorView)
        window.statusBarColor = ContextCompat.getColor(this, R.color.transparent);
    }

    private fun openChooseCompany() {
        ChooseCompanyActivity.start(this)
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openLogin() {
        startActivity(Intent(this, LoginActivity::class.java))
        finish()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun openMain() {
        startActivity(Intent(this, MainActivity::class.java))
        // Unlike the other two routes, the fade transition is set before finish here; all three
        // use the same fade pair.
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar()

        // Waits until the lifecycle is at least CREATED before reading consent or showing the
        // dialog.
        lifecycleScope.launchWhenCreated {
            if (viewModel.isAgreed()) {
                trackAppStart()
                readyGo()
            } else {
                PrivacyPermissionDialog().showWithCallback(
                    supportFragmentManager,
                    object : PrivacyPermissionDialog.PermissionCallback {
                        override fun onSuccess() {
                            // AppInitializer.init is only called here, on the path where consent
                            // is newly granted.
                            AppInitializer.init(application)
                            trackAppStart()
                            readyGo()
                        }

                        override fun onDismiss() {
                            // Dismissing without consent closes the splash, so no routing happens.
                            finish()
                        }

                    })
            }
        }
    }
}
