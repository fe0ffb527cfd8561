package com.pelmeza.housekeeper.update

import e.e0.a.i.e_2
import e.f0.a.a.b_2
import e.f0.a.a.e.c_2
import e.f0.a.a.e.d_2
import okhttp3.Call
import okhttp3.Request
import java.io.File
import java.util.TreeMap

/**
 * @description:自定义的版本更新请求类
 */
class HttpRequestClient : e_2 {

    /**
     * a starts from b_2.d() and b from b_2.k(); both send params through toStringMap.
     */
    override fun a(url: String, params: Map<String, Any>, callBack: e_2.a_2) {
        b_2.d().h(url).b(toStringMap(params)).d().e(GetCallback(callBack))
    }

    override fun b(url: String, params: Map<String, Any>, callBack: e_2.a_2) {
        b_2.k().h(url).b(toStringMap(params)).d().e(PostCallback(callBack))
    }

    /**
     * GetCallback and PostCallback behave the same: a failure goes to onError and a response to
     * onSuccess.
     */
    class GetCallback(private val callBack: e_2.a_2) : d_2() {
        override fun d(call: Call?, e: Exception?, id: Int) {
            callBack.onError(e)
        }

        override fun e(response: String?, id: Int) {
            callBack.onSuccess(response)
        }
    }

    class PostCallback(private val callBack: e_2.a_2) : d_2() {
        override fun d(call: Call?, e: Exception?, id: Int) {
            callBack.onError(e)
        }

        override fun e(response: String?, id: Int) {
            callBack.onSuccess(response)
        }
    }

    override fun c(url: String, path: String, fileName: String, callback: e_2.b_2) {
        b_2.d().h(url).g(url).d().e(DownloadCallback(path, fileName, callback))
    }

    override fun d(url: String) {
        b_2.f().a(url)
    }

    /**
     * path and fileName go to the c_2 superclass; progress, total and the resulting File are
     * forwarded unchanged.
     */
    class DownloadCallback(
        path: String?,
        fileName: String?,
        private val callback: e_2.b_2
    ) : c_2(path, fileName) {
        override fun c(request: Request, id: Int) {
            // super.c runs first, and onStart is forwarded only after it returns.
            super.c(request, id)
            callback.onStart()
        }

        override fun a(progress: Float, total: Long, id: Int) {
            callback.a(progress, total)
        }

        override fun d(call: Call, e: Exception, id: Int) {
            callback.onError(e)
        }

        override fun e(response: File, id: Int) {
            callback.onSuccess(response)
        }
    }


    /**
     * Every value is turned into a string, and TreeMap sorts the keys, e.g. {b=2, a=1} becomes
     * {a="1", b="2"}.
     */
    private fun toStringMap(map: Map<String, Any>): Map<String, String> {
        val newMap: MutableMap<String, String> = TreeMap()
        for ((key, value) in map) {
            newMap[key] = value.toString()
        }
        return newMap
    }
}
