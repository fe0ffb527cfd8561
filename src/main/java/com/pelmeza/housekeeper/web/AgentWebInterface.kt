/*
 * Connects page scripts to native features. The page calls callAndroid with an action name and an
 * optional message, and each action runs on the main thread. Results go back by loading
 * javascript: URLs into the same AgentWeb, such as setUserInfo and callLocation, or out to other
 * screens through LiveEventBus channels and activity intents. Downloads and location both ask for
 * runtime permission first and continue only in the granted callback. The location client is kept
 * in a field and tied to the activity lifecycle.
 */
package com.pelmeza.housekeeper.web

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.GsonUtils
import com.jeremyliao.liveeventbus.LiveEventBus
import com.just.agentweb.AgentWeb
import com.pelmeza.basecore.config.Settings
import com.pelmeza.basecore.util.FileUtils
import app.ui.ToastUtils
import com.pelmeza.housekeeper.main.MainActivity
import app.common.util.ScanHelper
import app.common.util.requestLocationPermission
import app.common.util.requestStorage
import com.pelmeza.housekeeper.utils.location.KQLocationClient
import app.common.util.FileDownloader
import java.io.File
import org.json.JSONObject

/**
 * 供网页通过callAndroid调用原生功能的js接口
 */
class AgentWebInterface(val context: FragmentActivity, val agentWeb: AgentWeb) {

    /**
     * Created on first use and bound to the main looper, because bridge calls arrive off the UI
     * thread while WebView and activity calls must run on it.
     */
    private val handler: Handler by lazy {
        Handler(Looper.getMainLooper())
    }
    /**
     * Holds the client created by the latest appLocation call.
     */
    private var mLocationClient: KQLocationClient? = null


    /**
     * Entry point for actions that need no message; it passes on an empty one.
     */
    @JavascriptInterface
    fun callAndroid(name: String) {
        callAndroid(name, "")
    }

    /**
     * Lets the page trigger the activity's back handling, which may leave the screen.
     */
    @JavascriptInterface
    fun goBack() {
        context.onBackPressed()
    }


    /**
     * Unknown names fall through to the empty else branch and do nothing. Both arguments come from
     * the page, and msg must be JSON for downloadFile.
     */
    @JavascriptInterface
    fun callAndroid(name: String, msg: String = "") {
        handler.post {
            when (name) {
                "appLocation" -> {
                    getLocation()
                }
                "appScan" -> { //打开二维码扫描
                    ScanHelper.startScan(context)
                }
                "getAppUserInfo" -> {
                    val token = Settings.Account.token
                    // With no stored token, the page gets no callback at all.
                    if (!TextUtils.isEmpty(token)) {
                        val param = mapOf(
                            "token" to token,
                            "staffName" to Settings.Account.staffName,
                            "staffNumber" to Settings.Account.staffNum,
                            "staffId" to Settings.Account.staffId
                        )
                        val userInfoJson = GsonUtils.toJson(param)
                        // Gson turns the map into a JSON object of token, staffName, staffNumber
                        // and staffId, which is passed inside single quotes to setUserInfo.
                        agentWeb.urlLoader.loadUrl("javascript:setUserInfo('$userInfoJson')")
                    }
                }
                "locationInfo" -> {
                    // Sends the page's coordinate JSON to AgentWebActivity's observer, which may
                    // finish with it as its result. Empty messages are dropped.
                    if (!TextUtils.isEmpty(msg)) {
                        LiveEventBus.get("channel_location_h5_address", String::class.java)
                            .post(msg)
                    }
                }
                "downloadFile" -> {//下载文件
                    try {
                        val jsonObject = JSONObject(msg)
                        //下载地址
                        val url = jsonObject.getString("url")
                        //文件名称
                        var fileName = jsonObject.optString("fileName")
                        // A missing url key throws and lands in the catch below; an empty value is
                        // reported here instead.
                        if (TextUtils.isEmpty(url)) {
                            ToastUtils.showToast("下载地址为空，参数错误")
                            return@post
                        }
                        // optString gives an empty string when fileName is absent, so the name is
                        // then taken from the url by FileUtils.getFileName.
                        if (TextUtils.isEmpty(fileName)) {
                            fileName = FileUtils.getFileName(url)
                        }
                        downloadFile(url, fileName)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        ToastUtils.showToast("系统异常，下载失败")
                    }
                }
                "returnTodoList" -> {//返回ERP待办列表
                    // Notifies listeners on channel_to_xh_erp_list, then opens MainActivity with
                    // key_target 0 and closes this screen.
                    LiveEventBus.get("channel_to_xh_erp_list", String::class.java).post("")
                    val intent = Intent(context, MainActivity::class.java)
                    intent.putExtra("key_target", 0)
                    context.startActivity(intent)
                    context.finish()
                }
                else -> {
                }
            }
        }
    }

    private fun downloadFile(fileUrl: String, fileName: String) {
        val downloadDir = File(FileUtils.getDownloadDir(context).toString())
        val file =
            File(downloadDir, fileName)
        // Refuses any name whose canonical path leaves the download directory; for example,
        // ../a.pdf resolves to the parent and is refused. The trailing separator also stops a
        // sibling folder whose name only starts with the directory's name.
        if (!file.canonicalPath.startsWith(downloadDir.canonicalPath + File.separator)) {
            ToastUtils.showToast("文件名称错误，下载失败")
            return
        }
        // An older file with the same name is deleted before the permission request, so it is gone
        // even if the user then refuses.
        if (file.exists()) {
            file.delete()
        }
        requestStorage(
            context,
            "下载文件需要存储卡权限",
            true
        ) {
            // Runs only after storage permission is granted; the file is saved in downloadDir
            // under fileName.
            FileDownloader.download(
                fileUrl,
                downloadDir.absolutePath,
                fileName,
                object : FileDownloader.DownloadCallback() {

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiFail() {
                        super.onUiFail()
                        ToastUtils.showToast("下载失败，请重试")
                    }

                    override fun onProgress(progress: Int) {
                        super.onProgress(progress)
                    }

                    @SuppressLint("NotifyDataSetChanged")
                    override fun onUiSuccess(file: File?) {
                        ToastUtils.showToast("下载成功")
                        // On success the file is passed to FileUtils.openFile, but only when it
                        // exists.
                        if (file != null && file.exists()) {
                            FileUtils.openFile(context, file.absolutePath)
                        }
                    }
                })
        }
    }


    /**
     * Once location permission is granted, builds a client whose callback sends longitude and
     * latitude as JSON to the page's callLocation.
     */
    private fun getLocation() {
        requestLocationPermission(context) {
            mLocationClient = KQLocationClient(context,
                object : KQLocationClient.LocationCallback {
                    override fun onGetLocation(resultBean: KQLocationClient.LocationResult) {
                        val jsonObject = JSONObject()
                        jsonObject.put("longitude", resultBean.longitude)
                        jsonObject.put("latitude", resultBean.latitude)
                        agentWeb.urlLoader.loadUrl("javascript:callLocation('${jsonObject}')")
                    }
                })
            // The client is registered as a lifecycle observer before the request starts, so it
            // follows the activity lifecycle.
            mLocationClient?.apply {
                context.lifecycle.addObserver(this)
                requestLocation()
            }
        }
    }

}
