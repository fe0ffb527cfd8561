/*
 * Logs the user in with an SMS code sent to the phone given in the "userPhone" extra. The SMS id
 * and the remaining countdown time are looked up by phone through SmsCountDownTimer, so reopening
 * this screen resumes a running countdown and reuses the stored id. Each new send from
 * LoginByPasswordViewModel replaces smsId and starts a fresh 60-second countdown. Entering a code
 * logs in with the phone, smsId and code, and loginSuccess routes the user the same way the
 * password login does.
 */
package com.pelmeza.housekeeper.login.view

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import app.list.base.BindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.ViewBindings
import com.blankj.utilcode.util.ActivityUtils
import com.taltatix.guanjia.R
import com.pelmeza.basecore.config.Settings
import com.pelmeza.housekeeper.databinding.ActSmsBinding
import com.pelmeza.housekeeper.login.LoginByPasswordViewModel
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.pelmeza.housekeeper.widget.SmsCountDownTimer
import org.koin.androidx.viewmodel.ext.android.viewModel

class SmsCodeActivity: BindingActivity<ActSmsBinding>() {

    private val phone by lazy {
        intent?.getStringExtra("userPhone") ?: ""
    }

    /**
     * Starts empty, then is replaced by the id looked up in initView or by each new send result.
     * loginBySms sends whatever value it holds at that moment.
     */
    private var smsId = ""

    override fun getViewModel(): BaseViewModel {
        return smsViewModel
    }

    /**
     * Assigned only when a countdown starts, which is why onDestroy checks isInitialized before
     * cancelling it.
     */
    private lateinit var countDownTimer: SmsCountDownTimer
    private fun setCountDownTimer(millisInFuture: Long) {
        countDownTimer = object : SmsCountDownTimer(millisInFuture) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds the remaining time down; for example, 59500 ms shows as
                // 59 seconds.
                val second = (millisUntilFinished / 1000).toInt()
                (String.format(getString(R.string.login_get_sms_again_after_second), second)).also {
                    mDataBind.countDown.text = it
                }
            }

            // Setting the resend text here is what re-enables sendSms, which compares the label
            // against this same string.
            override fun onFinish() {
                (getString(R.string.login_get_sms_again)).also {
                    mDataBind.countDown.text = it
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.act_sms

    override fun initData() {
        super.initData()
        smsViewModel.smsId.observe(this){
            smsId = it.sms_id
            // A fresh send always restarts the countdown at 60000 ms with true, while the resumed
            // countdown in initView passes false.
            setCountDownTimer(60000L)
            countDownTimer.startCountDown(phone, true)
        }
        smsViewModel.loginSuccess.observe(this) { result ->
            if (TextUtils.isEmpty(Settings.Account.companyCode)) {
                ChooseCompanyActivity.start(this)
            }else {
                startActivity(Intent(this, MainActivity::class.java))
            }
            ActivityUtils.finishActivity(LoginActivity::class.java)
            finish()
        }
    }

    override fun initView() {
        title = ""
        // If the id lookup fails, the error is only logged and smsId stays as it was.
        try {
            smsId = SmsCountDownTimer.getSmsId(phone)
        }catch (e :Exception) {
            e.printStackTrace()
        }
        val time = SmsCountDownTimer.getRemainingMillis(phone)
        // A positive remaining time means a countdown from an earlier visit is still running for
        // this phone, so it resumes with that time instead of starting over.
        if (time >0){
            setCountDownTimer(time)
            countDownTimer.startCountDown(phone,false)
        }

        mDataBind.passwordInputView.setInputListener {
            loginBySms(it)
        }
        ViewBindings.setClickListener(mDataBind.countDown) {
            sendSms()
        }
    }

    private fun sendSms() {
        // While a countdown runs, the label shows the seconds text, so taps do nothing until
        // onFinish restores the resend label.
        if (mDataBind.countDown.text == getString(R.string.login_get_sms_again)) {
            smsViewModel.sendSmsCode(phone)
        }
    }

    private fun loginBySms(smsCode: String) {
        smsViewModel.loginBySmsCode(phone,smsId, smsCode)
    }

    private val smsViewModel: LoginByPasswordViewModel by viewModel()

    companion object {
        // Entry point for this screen; the phone passed here becomes the "userPhone" extra that
        // the phone property reads.
        fun start(act: Activity, phone: String) {
            val calendarView = Intent(act, SmsCodeActivity::class.java)
                .putExtra("userPhone", phone)
            act.startActivity(calendarView)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (::countDownTimer.isInitialized) {
            countDownTimer.cancel()
        }
    }
}
