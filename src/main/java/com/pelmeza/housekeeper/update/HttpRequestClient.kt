/*
 * Connects the update library's HTTP service to OkHttpUtils. Version checks go out as GET or POST
 * with every parameter turned to text. A small callback class passes each string result or
 * exception back to the update library's callback. Downloads are tagged with their own URL, and
 * cancelDownload stops a transfer by passing that same URL to cancelTag.
 */
package com.pelmeza.housekeeper.update

import com.xuexiang.xupdate.proxy.IUpdateHttpService
import com.zhy.http.okhttp.OkHttpUtils
import com.zhy.http.okhttp.callback.FileCallBack
import com.zhy.http.okhttp.callback.StringCallback
import okhttp3.Call
import okhttp3.Request
import java.io.File
import java.util.TreeMap

/**
 * @description:自定义的版本更新请求类
 */
class HttpRequestClient : IUpdateHttpService {

    /**
     * asyncGet starts from OkHttpUtils.get() and asyncPost from OkHttpUtils.post(); both send
     * params through toStringMap.
     */
    override fun asyncGet(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        OkHttpUtils.get().url(url).params(toStringMap(params)).build().execute(GetCallback(callBack))
    }

    override fun asyncPost(url: String, params: Map<String, Any>, callBack: IUpdateHttpService.Callback) {
        OkHttpUtils.post().url(url).params(toStringMap(params)).build().execute(PostCallback(callBack))
    }

    /**
     * GetCallback and PostCallback have the same bodies. Each passes the response string or
     * exception through untouched, so a null response or null exception reaches the update
     * callback as null.
     */
    class GetCallback(private val callBack: IUpdateHttpService.Callback) : StringCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {
            callBack.onError(e)
        }

        override fun onResponse(response: String?, id: Int) {
            callBack.onSuccess(response)
        }
    }

    class PostCallback(private val callBack: IUpdateHttpService.Callback) : StringCallback() {
        override fun onError(call: Call?, e: Exception?, id: Int) {
            callBack.onError(e)
        }

        override fun onResponse(response: String?, id: Int) {
            callBack.onSuccess(response)
        }
    }

    override fun download(url: String, path: String, fileName: String, callback: IUpdateHttpService.DownloadCallback) {
        OkHttpUtils.get().url(url).tag(url).build().execute(DownloadCallback(path, fileName, callback))
    }

    /**
     * Only requests tagged with this url are affected, which matches the tag set in download;
     * asyncGet and asyncPost requests carry no tag and are never cancelled here.
     */
    override fun cancelDownload(url: String) {
        OkHttpUtils.getInstance().cancelTag(url)
    }

    /**
     * path and fileName go to the FileCallBack superclass; progress, total and the resulting File are
     * forwarded unchanged.
     */
    class DownloadCallback(
        path: String?,
        fileName: String?,
        private val callback: IUpdateHttpService.DownloadCallback
    ) : FileCallBack(path, fileName) {
        override fun onBefore(request: Request, id: Int) {
            // super.onBefore runs first, and onStart is forwarded only after it returns.
            super.onBefore(request, id)
            callback.onStart()
        }

        override fun inProgress(progress: Float, total: Long, id: Int) {
            callback.onProgress(progress, total)
        }

        override fun onError(call: Call, e: Exception, id: Int) {
            callback.onError(e)
        }

        override fun onResponse(response: File, id: Int) {
            callback.onSuccess(response)
        }
    }


    /**
     * The TreeMap sorts keys, so {versionCode=12, appKey=x} is sent as appKey then versionCode.
     * Each value becomes its toString(), so the Int 12 becomes "12".
     */
    private fun toStringMap(map: Map<String, Any>): Map<String, String> {
        val newMap: MutableMap<String, String> = TreeMap()
        for ((key, value) in map) {
            newMap[key] = value.toString()
        }
        return newMap
    }
}
