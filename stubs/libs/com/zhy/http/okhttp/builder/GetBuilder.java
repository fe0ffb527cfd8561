// Stand-in for okhttputils' com.zhy.http.okhttp.builder.GetBuilder: a GET with query parameters.
package com.zhy.http.okhttp.builder;

import android.net.Uri;

import com.zhy.http.okhttp.request.RequestCall;

import java.util.Map;

import okhttp3.Request;

public class GetBuilder extends OkHttpRequestBuilder<GetBuilder> {
    @Override
    public RequestCall build() {
        Uri.Builder uri = Uri.parse(url).buildUpon();
        for (Map.Entry<String, String> e : params.entrySet()) uri.appendQueryParameter(e.getKey(), e.getValue());
        Request.Builder b = new Request.Builder().url(uri.build().toString()).get();
        if (tag != null) b.tag(tag);
        for (Map.Entry<String, String> e : headers.entrySet()) b.addHeader(e.getKey(), e.getValue());
        return new RequestCall(b.build(), id);
    }
}
