/*
 * Wraps the component router with helpers that start a route from a host, path and map of extras,
 * optionally waiting for an activity result, and that build jump URLs from JSON-encoded
 * parameters. Both navigation helpers copy the map into the request the same way before setting
 * host and path; the result variant also passes a callback that filters by result code and request
 * code.
 */
package com.pelmeza.router

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.xiaojinzi.component.bean.ActivityResult
import com.xiaojinzi.component.impl.BiCallback
import com.xiaojinzi.component.impl.Router
import com.xiaojinzi.component.impl.RouterErrorResult
import com.xiaojinzi.component.impl.RouterRequest
import com.xiaojinzi.component.impl.RouterResult

import java.io.Serializable

/**
 * @Description: 路由跳转工具类
 */
object RouterUtils {
    /** The object itself, for callers written against a Java-style singleton. */
    val instance: RouterUtils get() = this

    fun prepare() {
    }

    /**
     * 跳转通用函数
     * @param context：context对象
     * @param path：路由地址
     * @param host：所跳转的模块
     * @param map：跳转携带的参数
     */
    fun navigate(context: Context, path: String, host: String = "main", map: Map<String, Any>? = null) {
        val tempRouter = Router.with(context)
        map?.keys?.forEach {
            // String, Boolean and Int are matched before Serializable because they are
            // Serializable too; other Serializable values such as a Long go through
            // putSerializable, and values of any other type are skipped.
            when (val value = map[it]) {
                is String -> tempRouter.putString(it, value)
                is Boolean -> tempRouter.putBoolean(it, value)
                is Int -> tempRouter.putInt(it, value)
                is Serializable -> tempRouter.putSerializable(it, value)
            }
        }
        tempRouter.host(host).path(path).forward()
    }

    /**
     * 带返回结果的跳转通用函数
     * @param context：context对象
     * @param requestCode：请求码
     * @param path：路由地址
     * @param host：所跳转的模块
     * @param map：跳转携带的参数
     * @param onResultAction：处理返回的intent数据
     */
    fun navigateForResult(
        context: Context,
        requestCode: Int,
        path: String,
        host: String = "main",
        map: Map<String, Any>? = null,
        onResultAction: (Intent) -> Unit,
    ) {
        val tempRouter = Router.with(context)
        map?.keys?.forEach {
            when (val value = map[it]) {
                is String -> tempRouter.putString(it, value)
                is Boolean -> tempRouter.putBoolean(it, value)
                is Int -> tempRouter.putInt(it, value)
                is Serializable -> tempRouter.putSerializable(it, value)
            }
        }
        // The request code is set on the request and also given to the callback, which uses it to
        // accept only the matching result.
        tempRouter.host(host).path(path)
            .requestCode(requestCode)
            .forwardForResult(ActivityResultCallback(requestCode, onResultAction))
    }

    /** 上下文和跳转地址后缀url校验 */
    private fun validateNotEmpty(context: Context, path: String?, host: String?) {
        if (TextUtils.isEmpty(path)) {
            return
        }
        checkNotNull(path)
    }

    /** 跳转参数拼接到跳转地址后面 */
    fun appendQueryParams(jumpUrl: String, params: String?): String {
        var goUri = jumpUrl
        if (!TextUtils.isEmpty(params)) {
            try {
                val gson = Gson()
                val type = object : TypeToken<Map<String, String>>() {}.type
                // params must be a JSON object of string values; if parsing throws, the exception
                // is printed and jumpUrl comes back unchanged apart from a trailing "&" being
                // removed.
                val map = gson.fromJson<Map<String, String>>(params, type)
                if (!goUri.contains("?")) {
                    goUri += "?"
                }
                val entries: Set<Map.Entry<String, String>> = map.entries
                for ((key, value) in entries) {
                    // Keys and values are appended without URL encoding. Example: "page" with
                    // {"a":"1","b":"2"} becomes "page?a=1&b=2&", and the last "&" is removed
                    // below.
                    goUri = "$goUri$key=$value&"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        goUri = goUri.removeSuffix("&")
        return goUri
    }

    /** 拼接跳转路径 */
    fun appendPathParams(jumpUrl: String, params: String?): String {
        var goUri = jumpUrl
        if (!TextUtils.isEmpty(params)) {
            try {
                val gson = Gson()
                val type = object : TypeToken<Map<String, String>>() {}.type
                val map = gson.fromJson<Map<String, String>>(params, type)
                val entries: Set<Map.Entry<String, String>> = map.entries
                for ((_, value) in entries) {
                    // Only values are used and keys are ignored: "page" with {"a":"1","b":"2"}
                    // becomes "page/1/2", in the order the parsed map returns its entries.
                    goUri = "$goUri/$value"
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        return goUri
    }

    /** 处理跳转返回的数据 */
    private class ActivityResultCallback(private val requestCode: Int, private val onResultAction: (Intent) -> Unit) :
        BiCallback<ActivityResult> {
        override fun onCancel(originalRequest: RouterRequest?) {
        }

        override fun onError(errorResult: RouterErrorResult) {
        }

        override fun onSuccess(result: RouterResult, activityResult: ActivityResult) {
            // Only an OK result whose request code matches, and that carries data, reaches
            // onResultAction; cancel, error and other results invoke nothing.
            if (activityResult.resultCode == Activity.RESULT_OK &&
                activityResult.requestCode == requestCode
            ) {
                activityResult.data?.let { intent ->
                    onResultAction.invoke(intent)
                }
            }
        }
    }
}
