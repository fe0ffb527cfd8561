/*
 * Sets up the shared OkHttpUtils client with 60-second connect and read timeouts, then configures
 * XUpdate for the application. Version checks are sent as GET with the app's version code and
 * package name as parameters, fetched through HttpRequestClient and parsed by VersionParser.
 * Failures go to handleError.
 */
package com.pelmeza.housekeeper.update

import android.app.Application
import app.ui.ToastUtils2
import com.blankj.utilcode.util.LogUtils
import com.xuexiang.xupdate.XUpdate
import com.xuexiang.xupdate.entity.UpdateError
import com.xuexiang.xupdate.utils.UpdateUtils
import com.zhy.http.okhttp.OkHttpUtils
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class UpdateInitializer{

    fun init(application: Application){

        //设置网络请求超时时间，单位为毫秒
        OkHttpUtils.initClient(OkHttpClient.Builder()
            .connectTimeout(60000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .build())

        XUpdate.get()
            .debug(true)
            .isWifiOnly(true)
            .isGet(true)
            .isAutoMode(false)
            .param("versionCode", UpdateUtils.getVersionCode(application))//设置版本更新请求的的版本号的版本参数key值
            .param("appKey", application.packageName)//设置请求版本更新的执行app的标识
            .setOnUpdateFailureListener { error -> handleError(error) }//自定义用户对解析回来的apk进行错误捕获
            .supportSilentInstall(false)
            // 设置自定义的版本更新解析器
            .setIUpdateParser(VersionParser())
            // 设置自定义的版本更新请求
            .setIUpdateHttpService(HttpRequestClient())
            .init(application)
    }

    private fun handleError(error: UpdateError) {
        // Any other code is logged with its detailMsg and shown as a toast; a null message gives
        // an empty toast text.
        if (!(error.code == 2004)) { // 错误码2004不记录也不提示

            LogUtils.e("下载出错了：${error.detailMsg}")
            ToastUtils2.showInfo(error.message.orEmpty())
        }
    }
}
