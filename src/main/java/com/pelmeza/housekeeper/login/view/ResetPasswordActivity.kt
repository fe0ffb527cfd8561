/*
 * Final step of password recovery. The user types a new password twice, and it is sent to
 * ForgetPasswordViewModel.modifyPassword together with the phone, SMS code and SMS id that arrive
 * as extras from the previous screen. The observed result decides between returning to
 * LoginActivity and showing the returned message.
 */
package com.pelmeza.housekeeper.login.view

import android.content.Intent
import android.text.TextUtils
import android.widget.EditText
import android.widget.ImageView
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import com.taltatix.guanjia.R
import com.pelmeza.housekeeper.ViewIds
import com.pelmeza.housekeeper.login.ForgetPasswordViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel

class ResetPasswordActivity : BaseViewModelActivity() {

    private val forgetPasswordViewModel: ForgetPasswordViewModel by viewModel()

    override fun getViewModel(): BaseViewModel {
        return forgetPasswordViewModel
    }

    /**
     * Each extra is read once, on first use. A missing extra becomes an empty string, which is
     * still passed to modifyPassword.
     */
    private val phone by lazy {
        intent.getStringExtra("phone")?: ""
    }

    private val smsCode by lazy {
        intent.getStringExtra("smsCode")?: ""
    }

    private val smsId by lazy {
        intent.getStringExtra("smsId")?: ""
    }
    override fun initView() {
        ViewBindings.setClickListener(findViewById<ImageView>(ViewIds.id.next)){
            // Here the login_et_name field holds the new password and login_et_password holds its
            // repeat.
            val newPwd = findViewById<EditText>(ViewIds.id.login_et_name).text.toString()
            val pwd = findViewById<EditText>(ViewIds.id.login_et_password).text.toString()
            if (!validate(newPwd, pwd)) return@setClickListener

            resetPassword(newPwd, pwd)
        }
    }

    override fun getLayoutId(): Int = R.layout.act_find_password2


    private fun resetPassword(newPwd: String, pwd: String) {
        // Every tap that passes validation starts a new request and observes its own result. A
        // false result keeps the user on this screen and shows the returned message.
        forgetPasswordViewModel.modifyPassword(newPwd,pwd,phone,smsCode,smsId).observe(this){
            if (it.result) {
                val i = Intent(this, LoginActivity::class.java)
                // FLAG_ACTIVITY_CLEAR_TOP brings an existing LoginActivity forward and removes the
                // screens above it, rather than stacking a new login screen on top.
                i.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                startActivity(i)
            }else {
                ToastUtils2.showInfo(it.message)
            }

        }
    }

    private fun validate(newPwd: String, pwd: String): Boolean {
        return when {
            TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(pwd) -> {
                ToastUtils2.showWarning("请输入密码")
                false
            }
            // The mismatch check runs before the length check, so once both entries are equal only
            // pwd needs isLengthValid. For example, "abc" and "abd" report not-equal, never
            // too-short.
            newPwd != pwd -> {
                ToastUtils2.showWarning(getString(R.string.login_password_not_equal))
                false
            }
            !StringUtils.isLengthValid(pwd) -> {
                ToastUtils2.showWarning(getString(R.string.login_password_too_short))
                false
            }
            else -> {
                true
            }
        }
    }

}
