// Stand-in for okhttputils' com.zhy.http.okhttp.request.RequestCall: runs one request
// asynchronously and hands the outcome to the callback on the main thread.
package com.zhy.http.okhttp.request;

import android.os.Handler;
import android.os.Looper;

import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.Callback;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;
import okhttp3.Response;

public class RequestCall {
    private final Request request;
    private final int id;
    private final Handler main = new Handler(Looper.getMainLooper());

    public RequestCall(Request request, int id) {
        this.request = request;
        this.id = id;
    }

    public Request getRequest() {
        return request;
    }

    public <T> void execute(final Callback<T> callback) {
        if (callback != null) callback.onBefore(request, id);
        Call call = OkHttpUtils.getInstance().getOkHttpClient().newCall(request);
        call.enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call c, IOException e) {
                fail(c, e, callback);
            }

            @Override
            public void onResponse(Call c, Response response) {
                try (Response r = response) {
                    if (c.isCanceled()) {
                        fail(c, new IOException("Canceled!"), callback);
                        return;
                    }
                    if (callback == null) return;
                    if (!callback.validateResponse(r, id)) {
                        fail(c, new IOException("request failed, response's code is : " + r.code()), callback);
                        return;
                    }
                    final T result = callback.parseNetworkResponse(r, id);
                    main.post(() -> {
                        callback.onResponse(result, id);
                        callback.onAfter(id);
                    });
                } catch (Exception e) {
                    fail(c, e, callback);
                }
            }
        });
    }

    private <T> void fail(Call call, Exception e, Callback<T> callback) {
        if (callback == null) return;
        main.post(() -> {
            callback.onError(call, e, id);
            callback.onAfter(id);
        });
    }
}
