/*
 * Handles sign-in with a login name and a password. The fields are prefilled from the saved
 * account settings. A login tap is checked locally, then handed to LoginByPasswordViewModel.
 * Navigation reacts to that view model's loginSuccess event, not to the call itself: on success
 * the user goes to company selection or the main screen, and both this screen and any
 * LoginActivity close. A separate link opens ForgetPasswordActivity for recovery.
 */
package com.pelmeza.housekeeper.login.view

import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import app.list.base.BaseViewModelActivity
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.dialog2.PrivacyPermissionDialog
import com.pelmeza.housekeeper.login.LoginByPasswordViewModel
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.xiaojinzi.component.anno.RouterAnno
import org.koin.androidx.viewmodel.ext.android.viewModel

@RouterAnno(path = "loginByPassword")
class LoginByPasswordActivity: BaseViewModelActivity(){

    /**
     * Returned from getViewModel below, so the base class and this screen work with the same
     * instance.
     */
    private val loginViewModel: LoginByPasswordViewModel by viewModel()

    override fun getLayoutId(): Int = R.layout.act_login_password

    override fun initView() {
        title = ""
        setSearchEditText()
        // Both fields are read at tap time, so edits made after prefilling are what gets sent;
        // nothing is sent when validate returns false.
        ViewBindings.setClickListener(findViewById<ImageView>(ViewIds.id.login)) {
            val name = findViewById<EditText>(ViewIds.id.login_et_name).text.toString()
            val password = findViewById<EditText>(ViewIds.id.login_et_password).text.toString()
            if (!validate(name, password)) return@setClickListener
            loginByPwd(name, password)
        }
        ViewBindings.setClickListener(findViewById<TextView>(ViewIds.id.userPassword)) {
            val intent = Intent(this, ForgetPasswordActivity::class.java)
            // The "KEY" extra with value "forget" is passed along for ForgetPasswordActivity to
            // read.
            intent.putExtra("KEY", "forget")
            startActivity(intent)
        }
    }

    override fun getViewModel(): LoginByPasswordViewModel {
        return loginViewModel
    }

    override fun beforeSetContentView() {
        super.beforeSetContentView()
        // ColorDrawable(0) is fully transparent, so the window draws no background colour of its
        // own behind the layout.
        window.setBackgroundDrawable(ColorDrawable(0))
    }

    override fun initData() {
        super.initData()
        // Navigation happens only here, not in loginByPwd. An empty companyCode means no company
        // is chosen yet, so the user goes to ChooseCompanyActivity first; otherwise they go
        // straight to MainActivity.
        loginViewModel.loginSuccess.observe(this) {
            if (TextUtils.isEmpty(Settings.Account.companyCode)) {
                ChooseCompanyActivity.start(this)
            }else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            // Closing LoginActivity as well as this screen keeps Back from leading into the login
            // flow after signing in.
            ActivityUtils.finishActivity(LoginActivity::class.java)
            finish()
        }
    }

    private fun loginByPwd(name: String, password: String) {
        loginViewModel.loginByPwd(name, password)
    }

    private fun setSearchEditText() {
        //回填已保存的手机号和密码
        val spPhone = Settings.Account.phone
        val spPs = Settings.Account.password
        // A saved phone takes priority, and the "key_id" extra is used only when no phone is
        // saved. The saved password is filled in independently of either.
        if (!TextUtils.isEmpty(spPhone)) {
            findViewById<EditText>(ViewIds.id.login_et_name).setText(spPhone)
        } else {
            val key = intent.getStringExtra("key_id")
            if (!TextUtils.isEmpty(key)) {
                findViewById<EditText>(ViewIds.id.login_et_name).setText(key)
            }
        }
        if (!TextUtils.isEmpty(spPs)) {
            findViewById<EditText>(ViewIds.id.login_et_password).setText(spPs)
        }

    }

    private fun validate(name: String, password: String): Boolean {
        val check: Boolean
        // Checks run in order and stop at the first failure, each with its own feedback. An empty
        // name shows "请输入" followed by the field's hint. A password failing isLengthValid shows
        // the too-short message. An agreement not yet accepted opens the privacy dialog instead of
        // logging in.
        when {
            TextUtils.isEmpty(name) -> {
                ToastUtils2.showInfo("请输入" + findViewById<EditText>(ViewIds.id.login_et_name).hint)
                check = false
            }
            !StringUtils.isLengthValid(password) -> {
                ToastUtils2.showInfo(getString(R.string.login_password_too_short))
                check = false
            }
            !Settings.Account.agreement -> {
                PrivacyPermissionDialog().show(supportFragmentManager, "RequestPermissionDialog")
                check = false
            }
            else -> check = true
        }
        return check
    }

}
