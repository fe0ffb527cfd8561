/*
 * Retrofit declaration for a server-sent event stream: @Streaming leaves the body unbuffered, so
 * the caller must read and close the ResponseBody, and the raw Response exposes the status first.
 */
package com.taltatix.feecollection.api

import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.Path
import retrofit2.http.Streaming

interface FeeCollectionStreamApi {

    /**
     * 流式获取 AI 分析结果
     * GET collection/task/ai/analysis/stream/{taskId}
     *
     * @param taskId 任务 ID
     * @return 流式响应体，由调用方读取
     */
    @Streaming
    @Headers("Accept: text/event-stream", "Cache-Control: no-cache")
    @GET("collection/task/ai/analysis/stream/{taskId}")
    suspend fun getTaskAiAnalysisStream(
        @Path("taskId") taskId: String
    ): Response<ResponseBody>
}
