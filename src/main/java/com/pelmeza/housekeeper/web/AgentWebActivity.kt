/*
 * Hosts a web page on top of BaseWebActivity and gives the base its settings from the launch
 * intent: url, title, refresh, user agent, screen capture blocking and whether an auth code must
 * be fetched. When an auth code is requested, initView fetches it through the view model before
 * base setup runs, and getUrl then adds it as an authCode query parameter. The page can also end
 * this screen. Coordinates posted on the location bus come back as a BusinessLocationPoiBean
 * result, and scan results arriving in onActivityResult are pushed back into the page through
 * callScan.
 */
package com.pelmeza.housekeeper.web

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelmeza.basecore.utils.MoneyFormatUtils
import com.pelmeza.housekeeper.R
import com.pelmeza.basecore.entity.BusinessLocationPoiBean
import app.ui.ToastUtils
import com.taltatix.baseui.comm.CommonViewModel
import com.pelmeza.housekeeper.utils.ImageUtils
import org.json.JSONObject

open class AgentWebActivity : BaseWebActivity() {

    /**
     * Drives the loading indicator through initViewModelLoading and also makes the auth code
     * request.
     */
    private val commonViewModel: CommonViewModel by viewModels()
    private var title: String? = null
    /**
     * Stays null unless KEY_NEED_AUTHCODE was set and the request has answered; getUrl reads it.
     */
    private var authCode: String? = null
    private var secureFlag: Boolean = false

    companion object {


        const val KEY_WEB_URL = "web_url"
        const val KEY_WEB_TITLE = "web_title"

        const val KEY_WEB_CAN_REFRESH = "key_web_can_refresh"

        const val KEY_SET_USER_AGENT = "key_set_user_agent"

        const val KEY_FLAG_SECURE = "KEY_FLAG_SECURE" // true: 禁止截屏和录屏

        const val KEY_NEED_AUTHCODE = "KEY_NEED_AUTHCODE" // true: 在打开链接时拼接authCode

        const val KEY_WEB_SHOW_TITLE = "show_title"

        /**
         * Puts every option into extras for a new AgentWebActivity. The two nullable flags at the
         * end are stored as false when null, so readers get a plain boolean.
         */
        fun goAgentWebActivity(
            act: Activity, url: String, title: String? = "", showTitle: Boolean? = false,
            canRefresh: Boolean? = false, setUserAgent: Boolean? = false,
            secureFlag: Boolean? = false, needAuthCode: Boolean? = false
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

    override fun canRefresh(): Boolean {
        return intent?.getBooleanExtra(KEY_WEB_CAN_REFRESH, false) ?: false
    }

    override fun getUrl(): String? {
        val url = intent?.getStringExtra(KEY_WEB_URL)
        // Only a non-empty code is added, passed to appendParams under the key authCode. With no
        // code the url is returned as given, which may be null.
        return if (!TextUtils.isEmpty(authCode)) {
            MoneyFormatUtils.appendParams(url ?: "", mapOf("authCode" to (authCode ?: "")))
        } else {
            url
        }
    }

    override fun getWebTitle(): String? {
        intent?.let {
            title = it.getStringExtra(KEY_WEB_TITLE)
            val showTitle = it.getBooleanExtra(KEY_WEB_SHOW_TITLE, false)
            // Reading the title also sets the toolbar, so the toolbar stays hidden unless
            // show_title is true.
            findViewById<Toolbar>(R.id.toolbar).visibility =
                if (showTitle) View.VISIBLE else View.GONE
        }
        return title
    }

    override fun isSetWebAgent(): Boolean {
        // Unlike the other flags, this one defaults to true when the extra is missing.
        return intent?.getBooleanExtra(KEY_SET_USER_AGENT, true) ?: true
    }

    override fun initData() {
        super.initData()

        // Listens for the coordinates the page sends through the interface's locationInfo action.
        // Observing with this activity as owner ties delivery to its lifecycle.
        LiveEventBus.get("channel_location_h5_address", String::class.java)
            .observe(this, {
                if (!TextUtils.isEmpty(it)) {
                    try {
                        //格式{"longitude":"经度","latitude":"纬度"}
                        val jsonObject = JSONObject(it)
                        if (jsonObject.has("longitude") && jsonObject.has("latitude")) {
                            val longitude = jsonObject.getDouble("longitude")
                            val latitude = jsonObject.getDouble("latitude")
                            // Zero or negative values count as no location. For example, longitude
                            // 0 with latitude 31.2 leaves the screen open.
                            if (longitude > 0 && latitude > 0) {
                                val result = BusinessLocationPoiBean("", latitude, longitude)
                                val data = Intent()
                                data.putExtra("key_bean", result)
                                // The caller gets the point under key_bean with an empty name, and
                                // then this screen closes.
                                setResult(Activity.RESULT_OK, data)
                                finish()
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast("系统异常，下载失败")
                    }
                }
            })

    }

    override fun initView() {
        initViewModelLoading(commonViewModel)
        // Screen capture is blocked before the base view is built whenever KEY_FLAG_SECURE is
        // true.
        secureFlag = intent?.getBooleanExtra(KEY_FLAG_SECURE, false) ?: false
        if (secureFlag) {
            window.addFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }
        if (intent?.getBooleanExtra(KEY_NEED_AUTHCODE, false) == true) {
            // Base setup waits inside the callback, so authCode is already filled when
            // super.initView runs.
            commonViewModel.requestAuthCode { result ->
                authCode = result
                super.initView()
            }
        } else {
            super.initView()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 100 is the scan result path; any other request only reaches the base
        // handler.
        if (Activity.RESULT_OK == resultCode && requestCode == 100) {
            val scanResult = ImageUtils.getScanResult(data)
            if (!TextUtils.isEmpty(scanResult)) {
                // Nothing is sent to the page when the web instance is absent.
                if (mAgentWeb == null) {
                    return
                }
                // For scan type 6, only the id query parameter is forwarded, wrapped as a JSON
                // object with an id field; other types send the raw text. JSONObject.quote turns
                // either one into a quoted JS string for callScan.
                if (6 == ImageUtils.getScanType(scanResult ?: "")) {
                    val jsonObject = JSONObject()
                    jsonObject.put("id", MoneyFormatUtils.getQueryParam(scanResult ?: "", "id"))
                    mAgentWeb.urlLoader.loadUrl("javascript:callScan(${JSONObject.quote(jsonObject.toString())})")
                } else {
                    mAgentWeb.urlLoader.loadUrl("javascript:callScan(${JSONObject.quote(scanResult)})")
                }
            }
        }
    }

}
