/*
 * Drives the reset-password screen: the user enters a phone number, requests an SMS code, types
 * the code and a new password twice, then submits. A tap on the code button calls
 * ForgetPasswordViewModel.getSmsCode, and a true smsCodeResult starts a 60-second SmsCountdown
 * that rewrites the button label each second. The countdown state lives in static fields of
 * SplashCountdownWithToken, so reopening the screen with the same KEY extra resumes the remaining
 * time. Submitting checks the inputs locally, then calls modifyPassword with the view model's
 * smsId and returns to LoginActivity on success.
 */
package com.pelmeza.housekeeper.login.view

import android.content.Intent
import android.text.TextUtils
import app.list.base.BaseViewModelActivity
import app.base.viewmodel.BaseViewModel
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.ViewBindings
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.inputText
import com.pelmeza.basecore.response.BaseResponse
import com.pelmeza.housekeeper.login.ForgetPasswordViewModel
import kotlinx.android.synthetic.main.act_find_password.*
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * 获取验证码按钮上的倒计时
 */
private class SmsCountdown(
    private val millis: Long,
    private val activity: ForgetPasswordActivity
) : SplashCountdownWithToken(millis) {

    override fun onTick(millisUntilFinished: Long) {
        val tvSmsCode = activity.smsCode
        val text = activity.getString(R.string.login_get_sms_again_after_second)
        // The whole seconds left fill the string's placeholder, so 59,400 ms becomes 59.
        tvSmsCode.text = String.format(text, (millisUntilFinished / 1000).toInt())
    }

    override fun onFinish() {
        // Setting the shared flag back ends the countdown for later screens too, so initView will
        // not resume it.
        firstLaunch = true
        val tvSmsCode= activity.smsCode
        // This label is one of the two that let initView's click handler request a code again.
        tvSmsCode.text ="重新获取"
    }
}


class ForgetPasswordActivity : BaseViewModelActivity() {
    private val viewModelLazy = viewModel<ForgetPasswordViewModel>()
    private val keyExtraLazy = lazy {
        intent?.getStringExtra("KEY")
    }

    /**
     * This is the ForgetPasswordViewModel instance, and getViewModel also returns it.
     */
    private val tabLayout by viewModelLazy
    /**
     * The KEY intent extra, or null when absent; it ties the shared countdown to one caller.
     */
    private val token by keyExtraLazy
    private var countdownTimer: SplashCountdownWithToken? = null

    override fun getViewModel(): BaseViewModel {
        return tabLayout
    }

    override fun initData() {
        tabLayout.smsCodeResult.observe(this) {
            this.onSmsCodeResult(it)
        }
    }

    override fun initView() {

        ViewBindings.setOnClick(smsCode) {
            // 倒计时期间不重复请求验证码
            if(smsCode.text.toString().equals("获取验证码")|| smsCode.text.toString().equals("重新获取") ){
                requestSmsCode()
            }
        }
        ViewBindings.setOnClick(next) {
            submitResetPassword()
        }
        // A KEY that differs from the stored one resets the shared countdown state, so a timer
        // started for another token is not resumed.
        token?.let {
            if (SplashCountdownWithToken.token != it) {
                SplashCountdownWithToken.firstLaunch = true
                SplashCountdownWithToken.token = it
            }
        }
        // Resumes a countdown that is still under 60 s old; one started 20 s ago runs with 40,000
        // ms left.
        if (!SplashCountdownWithToken.firstLaunch && (System.currentTimeMillis() - SplashCountdownWithToken.startTime) < 60 * 1000) {
            startCountdown(60 * 1000 - (System.currentTimeMillis() - SplashCountdownWithToken.startTime))
            countdownTimer?.startCountdown(firstLaunch = false)
        }
        val phone = Settings.Account.phone
        val pwd = Settings.Account.token
        // A stored phone number is filled in, and the field stays editable only while no account
        // token is stored.
        if (TextUtils.isEmpty(phone).not()) {
            if (TextUtils.isEmpty(pwd)) {
                editTextTextPersonName.apply {
                    setText(phone)
                    setEnabled(true)
                }
            } else {
                editTextTextPersonName.apply {
                    setText(phone)
                    setEnabled(false)
                }
            }
        }
        EventTracker.onEventNoParam("setting_reset_pwd_visit")
    }
    override fun getLayoutId(): Int {
        return R.layout.act_find_password
    }
    private fun startCountdown(millis: Long) {
        countdownTimer = SmsCountdown(millis, this)
    }

    /**
     * Only a true result starts a fresh 60,000 ms countdown; false leaves the button clickable.
     */
    private fun onSmsCodeResult(result: Boolean) {
        if (result) {
            startCountdown(60_000)
            countdownTimer?.startCountdown(firstLaunch = true)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the ticks so they no longer write to this destroyed activity's button.
        countdownTimer?.cancel()
        countdownTimer = null
    }

    private fun requestSmsCode() {
        val phone = editTextTextPersonName.text.toString().trim()
        // An invalid number only shows a warning and sends no request.
        if (StringUtils.isMobilePhone(phone)) {
            tabLayout.getSmsCode(phone)
        } else {
            ToastUtils2.showWarning(getString(R.string.login_phone_format_error))
        }
    }

    private fun onResetResult(response: BaseResponse<Any>) {
        if (response.result) {
            EventTracker.onEventNoParam("setting_reset_pwd_post")
            val intent = Intent(this, LoginActivity::class.java)
            // CLEAR_TOP removes the activities above an existing LoginActivity, including this
            // screen.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
            startActivity(intent)
        } else {
            ToastUtils2.showInfo(response.message)
        }
    }

    /**
     * The checks run in order, and the first failure shows its message and returns, so the request
     * is sent only when every check passes.
     */
    fun submitResetPassword() {
        val phone = editTextTextPersonName.inputText()
        val code = editTextPassword.inputText()
        val pwd = mEtNewPwd1.inputText()
        val pwd2 = mEtNewPwd2.inputText()

        if (!StringUtils.isMobilePhone(phone)) {
            ToastUtils2.showWarning(getString(R.string.login_phone_format_error))
            return
        }

        // The code can only be checked together with the smsId held by the view model, so that id
        // must be present.
        if (TextUtils.isEmpty(tabLayout.smsId)) {
            ToastUtils2.showResAlert(R.string.login_get_sms_first)
            return
        }

        if (TextUtils.isEmpty(code)) {
            ToastUtils2.showResAlert(R.string.login_please_input_sms)
            return
        }

        if (TextUtils.isEmpty(pwd) || TextUtils.isEmpty(pwd2)) {
            ToastUtils2.showWarning("请输入密码")
            return
        }
        if (pwd != pwd2) {
            ToastUtils2.showWarning(getString(R.string.login_password_not_equal))
            return
        }
        if (!StringUtils.isLengthValid(pwd)) {
            ToastUtils2.showWarning(getString(R.string.login_password_too_short))
            return
        }

        // Each submit observes the LiveData returned for that call and passes its response to
        // onResetResult.
        tabLayout.modifyPassword(pwd, pwd2, phone, code, tabLayout.smsId).observe(this) {
            this@ForgetPasswordActivity.onResetResult(it)
        }
    }
}
