/*
 * Runs the login screen, which offers SMS code, password, DingTalk and one-key phone-number login
 * and shows an upgrade dialog when a version check reports one. Creating the screen starts the
 * version check and the one-key SDK setup, and the answers come back through LiveData observers
 * and the SDK token listener. For DingTalk, the organization picked in a dialog supplies the app
 * key for the DingTalk request and the organizationId used when the auth code returns on an event
 * bus. Every successful login goes through navigateAfterLogin, which closes the one-key page,
 * opens the company chooser or the main screen, and finishes this activity.
 */
package com.pelmeza.housekeeper.login.view

import android.app.ActivityOptions
import android.content.Intent
import android.text.TextUtils
import android.util.Pair
import android.view.View
import com.android.dingtalk.share.ddsharemodule.DDShareApiFactory
import com.android.dingtalk.share.ddsharemodule.IDDShareApi
import com.android.dingtalk.share.ddsharemodule.message.SendAuth
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ToastUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.guanjia.R
import com.pelmeza.basecore.analytics.EventTracker
import com.pelmeza.basecore.config.Configs
import com.pelmeza.basecore.config.KQConfigs
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.ext.setStatusBarColor
import com.pelmeza.basecore.util.DateHelper
import com.pelmeza.housekeeper.dialog2.OrganizationChooseDialog
import com.pelmeza.housekeeper.login.fullport.FullPortLoginConfig
import com.pelmeza.housekeeper.login.LoginByPasswordViewModel
import com.pelmeza.housekeeper.databinding.LoginActivityBinding
import com.pelmeza.housekeeper.entity.response.OrganizationBean
import com.pelmeza.housekeeper.entity.response.VersionBean
import com.pelmeza.housekeeper.entity.scope.SmsId
import com.pelmeza.housekeeper.login.view.test.AppSetTokenActivity
import com.pelmeza.housekeeper.main.MainActivity
import com.pelmeza.housekeeper.main.me.setting.ChooseCompanyActivity
import com.pelmeza.housekeeper.main.me.setting.SettingViewModel
import com.pelmeza.housekeeper.widget.SmsCountDownTimer
import com.pelmeza.housekeeper.widget.dialog.UpdateDialog
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper
import com.mobile.auth.gatewayauth.TokenResultListener
import com.mobile.auth.gatewayauth.model.TokenRet
import com.xiaojinzi.component.anno.RouterAnno
import com.xiaojinzi.component.impl.Router
import app.list.base.PreBindingActivity
import app.base.viewmodel.BaseViewModel
import app.ui.StringUtils
import app.ui.ToastUtils2
import app.ui.setClickListener
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 *  @描述 登录
 */
@RouterAnno(path = "login")
class LoginActivity :
        PreBindingActivity<LoginActivityBinding>() {
    /**
     * This is the view model returned by getViewModel, and it handles SMS, password-less, DingTalk
     * and one-key logins.
     */
    private val loginViewModel: LoginByPasswordViewModel by viewModel()

    /**
     * Used here only for the version check and its versionLiveData.
     */
    private val accountViewModel: SettingViewModel by viewModel()

    /**
     * 钉钉服务
     */
    private var dingTalkService: IDDShareApi? = null

    /**
     * Set when the user picks an entry in the organization dialog, and read later when the
     * DingTalk auth code arrives; while it is null, incoming codes are dropped.
     */
    private var organization: OrganizationBean? = null


    override fun initView() {
        // Both counters live in this method's closures, so they start again at zero only when
        // initView runs again.
        var clickCount = 0 //点击计数
        var longClickCount = 0 //长按计数


        // 点击7次且长按4次后，再次点击跳转配置token页面
        mDataBind.mIvImage.setClickListener {
            // Clicks only increase the count until the gate opens, so long presses must reach
            // exactly 4 before the eighth click. For example, 3 long presses, 7 clicks, 1 long
            // press and then a click opens the page, but a click while the count is 7 and long
            // presses are not 4 pushes the count to 8, and the gate stays shut from then on.
            if (clickCount == 7 && longClickCount == 4) {
                startActivity(Intent(this, AppSetTokenActivity::class.java))
            } else {
                clickCount++
            }
        }

        mDataBind.mIvImage.setOnLongClickListener {
            // Returning true consumes the long press, so it is not also counted as a click.
            longClickCount++
            true
        }
    }

    override fun initData() {
        // The result is handled by the versionLiveData observer in subscribe.
        accountViewModel.getVersion(showLatestTip = false)
        // Shows a loading indicator that is hidden only by the token listener callbacks.
        prepareOneKeyLogin()
    }

    override fun getViewModel(): BaseViewModel = loginViewModel

    override fun getLayoutId(): Int = R.layout.act_login

    /**
     * 跳转账号密码登录
     */
    fun byPassword(view: View) {
        // The phone is passed on as key_id only when it is a valid mobile number. The
        // shared-element names must match the transition names in the target screen for the
        // animation to link the views.
        val router = Router.with(this).hostAndPath("main/loginByPassword")
        val phone = getPhoneInput()
        if (StringUtils.isMobilePhone(phone)) {
            router.putString("key_id", phone)
        }
        router.options(
                ActivityOptions.makeSceneTransitionAnimation(
                        this,
                        Pair.create(mDataBind.mIvImage, "shared element1"), // Set up shared elements conversion animation
                        Pair.create(mDataBind.mEtUserName, "shared,element2"),
                        Pair.create(mDataBind.mIvLogin, "shared element3")
                ).toBundle()
        )
                .forward()
    }

    override fun subscribe() {
        // Records the phone, send time and sms_id so that next() can skip sending again while the
        // cooldown lasts.
        loginViewModel.smsId.observe(this) { smsId: SmsId ->
            // 记录时间戳
            val currentTimeMillis = System.currentTimeMillis()
            SmsCountDownTimer.recordSms(getPhoneInput(), currentTimeMillis, smsId.sms_id)
            SmsCodeActivity.start(
                    this,
                    getPhoneInput()
            )
        }

        // 钉钉登录授权码回调
        LiveEventBus.get("channel_dd_login_code", String::class.java)
                .observe(this) { code ->
                    if (TextUtils.isEmpty(code)) {
                        return@observe
                    }
                    // A code is used only after an organization with a non-empty organizationId
                    // was chosen in showOrganizationDialog; otherwise it is ignored.
                    val organizationBean = organization ?: return@observe
                    if (TextUtils.isEmpty(organizationBean.organizationId)) {
                        return@observe
                    }

                    loginViewModel.loginByDD(code, organizationBean.organizationId.orEmpty())
                }

        // Any emission navigates, and the emitted value is not checked.
        loginViewModel.loginSuccess.observe(this) { success ->
            navigateAfterLogin()
        }

        // Fires after byDD triggers loadOrganizationList, and the dialog reads the list again from
        // the LiveData value.
        loginViewModel.organizationList.observe(this) {
            showOrganizationDialog()
        }

        accountViewModel.versionLiveData.observe(this) { bean: VersionBean? ->
            if (bean != null) {
                // A forced upgrade shows every time. An optional one shows at most once per day,
                // by comparing the stored day string with today's formatted day and then saving
                // today's string.
                if (bean.froceUpgrade == true) {
                    UpdateDialog(bean).show(supportFragmentManager, "")
                } else {
                    //当天显示过的不再显示
                    if (!TextUtils.equals(
                                    Settings.Account.appUpdateLastShowTime,
                                    DateHelper.formatDay(System.currentTimeMillis())
                            )
                    ) {
                        UpdateDialog(bean).show(supportFragmentManager, "")
                        Settings.Account.appUpdateLastShowTime =
                                DateHelper.formatDay(System.currentTimeMillis())
                    }
                }
            }
        }

    }

    /**
     * 显示组织机构列表
     */
    private fun showOrganizationDialog() {
        // Returns silently when nothing has loaded yet, and an empty list only shows a toast.
        val items = loginViewModel.organizationList.value ?: return
        if (items.isNullOrEmpty()) {
            ToastUtils2.showInfo("组织机构没有数据，请联系管理员")
            return
        }
        OrganizationChooseDialog(items.toMutableList()) { adapter, view, position ->
            organization = items[position]
            // The chosen organization's dingtalkAppKey creates the DingTalk API and starts
            // authorization, and the resulting code comes back through the channel_dd_login_code
            // observer.
            if (!TextUtils.isEmpty(organization?.dingtalkAppKey)) {
                initDingTalk(organization?.dingtalkAppKey.orEmpty())
                startDingTalkAuth()
            } else {
                ToastUtils2.showInfo("参数错误，请联系管理员")
            }
        }.show(supportFragmentManager)
    }

    companion object {
        /**
         * Log tag used by the token listener.
         */
        private val tag = LoginActivity::class.java.simpleName
    }

    /**
     * 初始化钉钉授权相关配置
     */
    private fun initDingTalk(appId: String) {
        // The key goes into shared config as well as the factory, and each pick replaces the
        // service with one for the newly chosen key.
        Configs.DD_APP_ID = appId
        dingTalkService = DDShareApiFactory.createDDShareApi(this, appId, true);
    }

    /**
     * 唤起钉钉授权
     */
    private fun startDingTalkAuth() {
        // Does nothing before an organization has been picked. Otherwise it checks in order that
        // DingTalk is installed and that its supported API level is at least the request's, and
        // sends only if both checks pass.
        dingTalkService?.let { service ->
            if (!service.isDDAppInstalled()) {
                ToastUtils2.showInfo("未安装钉钉App")
                return@let
            }
            val req = SendAuth.Req()
            // 设置授权scope与state
            req.scope = "sns_login"
            req.state = "test"
            if (req.getSupportVersion() > service.getDDSupportAPI()) {
                ToastUtils2.showInfo("钉钉版本过低，不支持登录授权")
                return@let
            }
            service.sendReq(req)
        }
    }

    /**
     * 一键登录
     */
    private var authHelper: PhoneNumberAuthHelper? = null
    /**
     * Set to true only by code 600024 in onTokenSuccess and to false by 600009 or 600007 in
     * onTokenFailed. It gates byOneKey and quitOneKeyLoginPage.
     */
    private var oneKeySupported: Boolean = false //当前环境是否支持一键登录


    private var tokenListener: TokenResultListener? = null
    private var oneKeyPresenter: FullPortLoginConfig? = null

    /**
     * 初始化一键登录，具体配置信息在 [initOneKeyAuth] 中执行
     */
    private fun prepareOneKeyLogin() {
        showLoading()
        val appkey = "DS4qp85TBfFRKc0TOXkEfkL4wGLImZPjCpCCaYfPjmz44iBkfpvByarMweu4P4p7UugQ6Fxse416lXzaf4uiFFcHKAKOBVcep9mU2QrQ/mElDpsxoKIhzVOw0VmbEpzeLQAeNyzsPo+kMEMadmOGDBVa+pUR/gwY1bjKJADSCwkGgRUdrcpFs0ceXrZ1OI1uKUVh4UVufRH8rBjOF+aThpDlUBBhDLPup06y+y1XGCErgEPjBCoK+5ifiuRvshiWZvHcO6Xp2bUPNhvPz2UwusUTagUPL4xAiYnEfmfX17ecQYgGm3DRjn=="

        initOneKeyAuth(appkey)
        // Must come after initOneKeyAuth, which assigns authHelper; otherwise the config would
        // receive null.
        oneKeyPresenter = FullPortLoginConfig(this, authHelper)
    }


    /**
     * Called from byOneKey and also automatically when code 600024 arrives. It fetches the helper
     * again with the same tokenListener, applies the page settings, and then asks for a token with
     * 5000 as outTime, with the answer arriving in tokenListener.
     */
    private fun startOneKeyLoginPage() {
        authHelper = PhoneNumberAuthHelper.getInstance(applicationContext, tokenListener)
        oneKeyPresenter?.setupAuthUi()
        authHelper?.userControlAuthPageCancel()
        authHelper?.keepAuthPageLandscapeFullSreen(true)
        authHelper?.keepAllPageHideNavigationBar()
        authHelper?.expandAuthPageCheckedScope(true)

        requestLoginToken(5000)
    }

    /**
     * 一键登录
     */
    fun byOneKey(view: View?) {
        if (oneKeySupported) {
            startOneKeyLoginPage()
        } else {
            ToastUtils2.showInfo("不支持一键登录，请使用其他方式登录")
        }
    }

    private fun requestLoginToken(outTime: Int) {
        authHelper?.getLoginToken(this, outTime)
    }

    /**
     * 退出一键登录当前授权页面
     */
    private fun quitOneKeyLoginPage() {
        // The page is closed only when one-key is supported, but the auth listener is cleared in
        // every case.
        if (oneKeySupported) {
            authHelper?.quitLoginPage()
        }
        authHelper?.setAuthListener(null)
    }


    /**
     * The listener is built before getInstance so that it can be passed in. checkEnvAvailable then
     * reports its result back through that listener.
     */
    private fun initOneKeyAuth(appkey: String) {
        tokenListener = object : TokenResultListener {
            override fun onTokenSuccess(token: String) {
                hideLoading()
                LogUtils.d(tag, "获取token成功")
                try {
                    val authResult = TokenRet.fromJson(token)
                    // Marks one-key as supported, shows its button and opens the auth page
                    // straight away.
                    if ("600024" == authResult.code) {
                        oneKeySupported = true
                        mDataBind.mTvLoginOneKey.visibility = View.VISIBLE
                        startOneKeyLoginPage()
                    }
                    if ("600001" == authResult.code) {
                        LogUtils.e(tag, "唤起授权页成功：$token")
                    }
                    // Only this code carries a token to verify, and it goes to loginWithToken.
                    // Parse errors in any branch are printed and ignored.
                    if ("600000" == authResult.code) {
                        LogUtils.e(tag, "获取token成功：${authResult.code}")

                        loginWithToken(authResult.token)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }

            override fun onTokenFailed(ret: String) {
                hideLoading()
                LogUtils.d(tag, "获取token失败：$ret")
                authHelper?.hideLoginLoading()
                try {
                    val tokenRet = TokenRet.fromJson(ret)
                    val msg = tokenRet?.msg

                    //异常情况处理
                    if ("700000" != tokenRet?.code) {
                        if ("600009" == tokenRet?.code
                            || "600007" == tokenRet?.code
                        ) {
                            oneKeySupported = false
                            mDataBind.mTvLoginOneKey.visibility = View.GONE
                        } else {
                            if (oneKeySupported) {
                                if (!TextUtils.isEmpty(msg)) {
                                    ToastUtils.showShort("一键登录初始化失败，$msg，请使用其他登录方式" as CharSequence)
                                } else {
                                    ToastUtils.showShort("一键登录初始化失败，请使用其他登录方式" as CharSequence)
                                }
                                quitOneKeyLoginPage()
                            }
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        // 初始化SDK
        authHelper = PhoneNumberAuthHelper.getInstance(this, tokenListener)

        // 调试模式下开启SDK日志
        authHelper?.reporter?.setLoggerEnable(KQConfigs.IS_DEBUG)

        // 设置SDK鉴权信息
        authHelper?.setAuthSDKInfo(appkey)
        // 检查一键登录环境是否可用
        authHelper?.checkEnvAvailable(2)
    }

    /**
     * 验证token
     */
    fun loginWithToken(token: String?) {
        // A null token ends the attempt with a toast and closes the page. A non-null token is
        // verified by the view model, whose callback hides the SDK loading state and, on success,
        // clears the auth listener; navigation is not done here.
        if (token == null) {
            authHelper?.hideLoginLoading()
            ToastUtils2.showInfo("一键登录失败，请使用其他方式登录")
            quitOneKeyLoginPage()
        } else {
            loginViewModel.loginByAliyunOneKeyAuth(token) { success ->
                authHelper?.hideLoginLoading()
                if (success)
                    authHelper?.setAuthListener(null)
            }
        }
    }

    /**
     * 钉钉登录
     */
    fun byDD(view: View) {
        // Loads the list on first use so that the organizationList observer opens the dialog, and
        // later uses the cached list directly.
        val list = loginViewModel.organizationList.value
        if (list == null) {
            loginViewModel.loadOrganizationList()
        } else {
            showOrganizationDialog()
        }
    }


    override fun onBackPressed() {
        super.onBackPressed()
        // After the default back handling, every open activity is finished as well.
        ActivityUtils.finishAllActivities()
    }

    fun next(view: View) {
        val phone = getPhoneInput()
        //已记录时间戳，倒计时未结束，直接进行下一步操作
        if (SmsCountDownTimer.isWithinCooldown(phone)) {
            SmsCodeActivity.start(this, phone)
        } else if (StringUtils.isMobilePhone(phone)) {
            //发送短信验证码
            loginViewModel.sendSmsCode(phone)
        } else {
            ToastUtils2.showWarning(getString(R.string.login_phone_format_error))
        }
    }

    /**
     * Surrounding spaces are trimmed, so " 138..." is read as "138...".
     */
    private fun getPhoneInput() = mDataBind.mEtUserName.text.toString().trim()

    override fun onResume() {
        super.onResume()
        // Reads the cached version result without a new request, and the daily-limited optional
        // dialog is never shown again here.
        val versionBean = accountViewModel.versionLiveData.value
        if (versionBean != null) {
            // On return to the screen, only a forced upgrade that is still needed and not showing is shown again.
            if (versionBean.needUpdate() && versionBean.froceUpgrade == true && supportFragmentManager.fragments.none { it is UpdateDialog }) {
                UpdateDialog(versionBean).show(supportFragmentManager, "")
            }
        }

    }


    override fun initStatusBar() {
        // init() applies the white status bar set up by the call.
        setStatusBarColor(
            this@LoginActivity,
            R.color.white
        ).init()
    }
    /**
     *  跳转
     */
    private fun navigateAfterLogin() {
        // Records the login event, then closes any one-key page still open. Users with no
        // companyCode go to the company chooser and the rest go to the main screen, and finish
        // removes the login screen from the back stack.
        EventTracker.onEventNoParam("user_login")

        // 退出一键登录
        quitOneKeyLoginPage()


        // 跳转主页面
        if (TextUtils.isEmpty(Settings.Account.companyCode)) {
            ChooseCompanyActivity.start(this@LoginActivity)
        } else {
            startActivity(
                Intent(
                    this@LoginActivity,
                    MainActivity::class.java,
                )
            )
        }
        finish()
    }
}
