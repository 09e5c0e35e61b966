/*
 * Rewrites outgoing request URLs as an OkHttp interceptor: intercept takes each request from the
 * chain, passes its URL through redirect, and proceeds with the rebuilt request. The target is
 * read from the scb.server system property on every call, so changing the property affects the
 * next request without rebuilding the client.
 */
package app.network;

import android.text.TextUtils;

import java.io.IOException;
import java.util.Arrays;
import java.util.List;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;

/***************************************************************************************
 * desc   : 服务器地址拦截器。系统属性 scb.server（如 http://127.0.0.1:8765）设置时，
 * 发往本应用服务器（user.backend.example、file.backend.example、mcs.czb365.com）的请求
 * 改发到该地址，路径与参数不变；未设置时不改动请求。
 ***************************************************************************************/
public final class ServerInterceptor implements Interceptor {

    /**
     * 本应用所用的服务器域名
     */
    public static final List<String> HOSTS = Arrays.asList(
            "user.backend.example", "file.backend.example", "mcs.czb365.com");

    /**
     * url with the scheme, host and port of scb.server when that is set and url's host is one of
     * HOSTS; else url itself.
     */
    public static HttpUrl redirect(HttpUrl url) {
        String server = System.getProperty("scb.server");
        // HttpUrl.parse returns null for text it cannot read as an http or https URL, so a
        // malformed value leaves every request unchanged.
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null || !HOSTS.contains(url.host())) {
            return url;
        }
        return url.newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
    }

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is rebuilt even when redirect returns the same URL.
        return chain.proceed(request.newBuilder().url(redirect(request.url())).build());
    }
}
