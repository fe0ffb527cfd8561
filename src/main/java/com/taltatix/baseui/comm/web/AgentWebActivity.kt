/*
 * Hosts a web page in an activity built on BaseWebActivity, configured entirely through intent
 * extras written by the companion launcher. When an auth code is requested, initView fetches it
 * through CommonViewModel and runs the base setup only afterwards, so authCode is already set when
 * getUrl appends it and organizationId to the URL. Two LiveEventBus channels deliver JSON strings
 * that either finish the activity with a picked location as its result or recolor the toolbar,
 * status bar and back icon. A scan result arriving in onActivityResult is handed back to the page
 * through a callScan JavaScript call.
 */
package com.taltatix.baseui.comm.web

import android.app.Activity
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.entity.BusinessLocationPoiBean
import com.pelmeza.basecore.entity.SetNativeNavBarParam
import com.gyf.immersionbar.ImmersionBar
import com.pelmeza.basecore.util.PriceFormatter
import com.pelmeza.baseui.R
import app.common.util.ScanHelper
import app.ui.ToastUtils2
import org.json.JSONObject

open class AgentWebActivity : BaseWebActivity() {

    private val commonViewModel by viewModels<CommonViewModel>()

    /**
     * Stays null unless KEY_NEED_AUTHCODE was set and the view model callback delivered a value;
     * getUrl decorates the URL only when it is non-empty.
     */
    private var authCode: String? = null

    /**
     * Assigned at the start of initView; any access before that, such as from getWebTitle or the
     * nav-bar color handler, throws UninitializedPropertyAccessException.
     */
    private lateinit var toolbar:View
    private var secureFlag = false

    companion object {
        const val KEY_WEB_URL = "web_url"
        const val KEY_WEB_TITLE = "web_title"
        const val KEY_WEB_SHOW_TITLE = "show_title"
        const val KEY_WEB_CAN_REFRESH = "key_web_can_refresh"
        const val KEY_SET_USER_AGENT = "key_set_user_agent"
        const val KEY_FLAG_SECURE = "KEY_FLAG_SECURE"
        const val KEY_NEED_AUTHCODE = "KEY_NEED_AUTHCODE"

        /**
         * Always starts AgentWebActivity itself, even when called for a subclass. A null
         * showTitle, canRefresh or setUserAgent is stored as a null extra, and Bundle then returns
         * the reader's own default; for setUserAgent that default is true, unlike this launcher's
         * false. Only secureFlag and needAuthCode are coerced to false before storing.
         */
        fun goAgentWebActivity(
            act: Activity,
            url: String,
            title: String? = "",
            showTitle: Boolean? = false,
            canRefresh: Boolean? = false,
            setUserAgent: Boolean? = false,
            secureFlag: Boolean? = false,
            needAuthCode: Boolean? = false
        ) {
            val intent = Intent(act, AgentWebActivity::class.java)
            intent.putExtra(KEY_WEB_URL, url)
            intent.putExtra(KEY_WEB_TITLE, title)
            intent.putExtra(KEY_WEB_SHOW_TITLE, showTitle)
            intent.putExtra(KEY_WEB_CAN_REFRESH, canRefresh)
            intent.putExtra(KEY_SET_USER_AGENT, setUserAgent)
            intent.putExtra(KEY_FLAG_SECURE, secureFlag ?: false)
            intent.putExtra(KEY_NEED_AUTHCODE, needAuthCode ?: false)
            act.startActivity(intent)
        }
    }

    private var title: String? = null
    /**
     * Besides returning the title, shows the toolbar only when KEY_WEB_SHOW_TITLE is true; with no
     * intent it returns whatever title was cached before.
     */
    override fun getWebTitle(): String? {
        intent?.run {
            title = getStringExtra(KEY_WEB_TITLE)
            val showTitle = getBooleanExtra(KEY_WEB_SHOW_TITLE, false)
            toolbar.visibility = if (!showTitle) View.GONE else View.VISIBLE
        }
        return title
    }

    /**
     * With an authCode of "abc", a URL lacking organizationId gets both authCode=abc and
     * organizationId=companyCode appended through PriceFormatter.appendQueryParams. Without an
     * auth code, only a URL that already contains authCode but no organizationId gets
     * organizationId added. Both checks are plain substring matches on the whole URL, so the word
     * anywhere, even in the path, counts as present.
     */
    override fun getUrl(): String? {
        var result = intent?.getStringExtra(KEY_WEB_URL)
        if (!TextUtils.isEmpty(authCode)) {
            val params = hashMapOf<String, String>().apply {
                put("authCode", authCode ?: "")

                if ((result ?: "").contains("organizationId").not()) {
                    put("organizationId", Settings.Account.companyCode)
                }
            }
            result = PriceFormatter.appendQueryParams(result ?: "", params)
        } else if ((result ?: "").contains("authCode") &&
            (result ?: "").contains("organizationId").not()
        ) {
            val params = mapOf(
                "organizationId" to Settings.Account.companyCode
            )
            result = PriceFormatter.appendQueryParams(result ?: "", params)
        }
        return result
    }

    override fun canRefresh(): Boolean {
        return intent?.getBooleanExtra(KEY_WEB_CAN_REFRESH, false) ?: false
    }

    override fun isSetWebAgent(): Boolean {
        // Defaults to true when the extra is missing, unlike canRefresh.
        return intent?.getBooleanExtra(KEY_SET_USER_AGENT, true) ?: true
    }

    override fun initData() {
        super.initData()
        //位置选择
        LiveEventBus.get("channel_location_h5_address", String::class.java).observe(this, Observer {
            handleLocationAddress(it)
        })
        //改变标题栏颜色
        LiveEventBus.get("channel_change_native_nva_color", String::class.java).observe(this, Observer {
            handleNativeNavBarColor(it)
        })
    }

    /**
     * The toolbar must be assigned before anything reads it, and the secure flag is set before the
     * page loads. When an auth code is required, this returns early and super.initView runs only
     * inside the callback, so the base setup waits for the code and never runs if the callback
     * never fires.
     */
    override fun initView() {
        toolbar = findViewById(R.id.toolbar)
        initViewModelLoading(commonViewModel)

        secureFlag = intent?.getBooleanExtra(KEY_FLAG_SECURE, false) ?: false
        if (secureFlag) {
            // FLAG_SECURE blocks screenshots and screen recording of this window.
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (intent?.getBooleanExtra(KEY_NEED_AUTHCODE, false) == true) {
            commonViewModel.getAuthCode {
                authCode = it
                super.initView()
            }
            return
        }
        super.initView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 100 with RESULT_OK is handled; ScanHelper decodes the scanned text
        // from the result intent.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            val code = ScanHelper.getScanResult(data)
            if (!TextUtils.isEmpty(code) && mAgentWeb != null) {
                // For the signed check-in page path, only the id query value is sent, wrapped as
                // {"id":...}. Any other code is sent raw. In both cases JSONObject.quote turns the
                // text into an escaped, quoted JavaScript string literal.
                if ((code ?: "").contains("pages/subpackage/mine/pages/signed/index")) {
                    //扫码签到，需要的id
                    val jsonObject = JSONObject()
                    jsonObject.put("id", PriceFormatter.getQueryValue(code ?: "", "id"))
                    mAgentWeb?.urlLoader?.loadUrl("javascript:callScan(${JSONObject.quote(jsonObject.toString())})")
                } else {
                    mAgentWeb?.urlLoader?.loadUrl("javascript:callScan(${JSONObject.quote(code)})")
                }
            }
        }
    }

    /**
     * Both coordinates must be present and strictly positive, so a point with a zero or negative
     * value is silently ignored and the activity stays open. For example, longitude 116.4 and
     * latitude 39.9 finish with a result, while longitude -0.1 does nothing. A parse failure shows
     * a toast.
     */
    private fun handleLocationAddress(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            // 参数示例：{"address":"","name":"","longitude":0.0,"latitude":0.0}
            try {
                val jsonObject = JSONObject(s)
                if (jsonObject.has("longitude") && jsonObject.has("latitude")) {
                    val longitude = jsonObject.getDouble("longitude")
                    val latitude = jsonObject.getDouble("latitude")
                    if (longitude > 0 && latitude > 0) {
                        // The result is returned under "key_bean" with an empty first field; the
                        // address and name in the JSON are not used.
                        val bean = BusinessLocationPoiBean("", latitude, longitude)
                        val intent = Intent()
                        intent.putExtra("key_bean", bean)
                        setResult(Activity.RESULT_OK, intent)
                        finish()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                ToastUtils2.showInfo("系统异常，下载失败")
            }
        }
    }

    /**
     * Only backgroundColor and titleColor from the parsed SetNativeNavBarParam are used, and each
     * is applied only when it starts with "#". Color.parseColor still throws for malformed values
     * such as "#ff44", and the catch swallows that. The background is applied first, so a bad
     * title color leaves the new background in place.
     */
    private fun handleNativeNavBarColor(s: String?) {
        if (!TextUtils.isEmpty(s)) {
            try {
                /**
                {
                "backgroundColor": "#ff4400",
                "fontColor": "",
                "isHomePage": "",
                "isShowNavBar": "",
                "isWhiteFontBlackBackground": "",
                "titleColor": "#ffffff"
                }
                 */
                val navBar = GsonUtils.fromJson(s, SetNativeNavBarParam::class.java)
                //背景色
                val backgroundColor = navBar.backgroundColor ?: ""
                //标题色
                val titleColor = navBar.titleColor ?: ""
                if (!TextUtils.isEmpty(backgroundColor) && backgroundColor.startsWith("#")) {
                    // The toolbar and the status bar get the same color.
                    toolbar.setBackgroundColor(Color.parseColor(backgroundColor))
                    //同时修改状态栏背景
                    ImmersionBar.with(this).statusBarColor(backgroundColor).init()
                }
                if (!TextUtils.isEmpty(titleColor) && titleColor.startsWith("#")) {
                    mTitleTextView?.setTextColor(Color.parseColor(titleColor))
                    val backIcon = findViewById<ImageView>(R.id.ivBackIcon)
                    // The back icon is tinted with the title color so both stay matched.
                    backIcon?.imageTintList = ColorStateList.valueOf(Color.parseColor(titleColor))
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
