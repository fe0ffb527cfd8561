package com.pelmeza.housekeeper.update

import android.app.Application
import app.ui.ToastUtils2
import com.blankj.utilcode.util.l0
import com.xuexiang.xupdate.utils.h_2
import e.e0.a.f.d_2
import e.f0.a.a.b_2
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class UpdateInitializer{

    fun init(application: Application){

        //设置网络请求超时时间，单位为毫秒
        b_2.i(OkHttpClient.Builder()
            .connectTimeout(60000L, TimeUnit.MILLISECONDS)
            .readTimeout(60000L, TimeUnit.MILLISECONDS)
            .build())

        e.e0.a.d_2.b()
            .a(true)
            .h(true)
            .g(true)
            .f(false)
            .l("versionCode", h_2.s(application))//设置版本更新请求的的版本号的版本参数key值
            .l("appKey", application.packageName)//设置请求版本更新的执行app的标识
            .w { error -> handleError(error) }//自定义用户对解析回来的apk进行错误捕获
            .x(false)
            // 设置自定义的版本更新解析器
            .t(VersionParser())
            // 设置自定义的版本更新请求
            .s(HttpRequestClient())
            .e(application)
    }

    private fun handleError(error: d_2) {
        if (!(error.a() == 2004)) { // 错误码2004不记录也不提示

            l0.F("下载出错了：${error.b()}")
            // A null message becomes an empty string before reaching the toast.
            ToastUtils2.showInfo(error.message.orEmpty())
        }
    }
}
