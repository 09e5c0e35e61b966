/*
 * Forces cache-only requests while the device is offline and rewrites the response cache headers
 * according to connectivity. Connectivity is checked separately before and after the call. A
 * change in between can therefore pair a forced-cache request with the online headers, or the
 * reverse.
 */
package app.network;

import com.veldeza.scb_sj.base.BaseApplication;

import java.io.IOException;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.util.NetworkUtils;

/***************************************************************************************
 * desc   : 缓存拦截器，有网时缓存一分钟，无网时使用缓存
 ***************************************************************************************/
public final class CacheInterceptor implements Interceptor {

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // While offline, the request is told to take its answer from the cache alone.
        if (!NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            request = request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build();
        }
        // If a forced-cache request finds no usable cached entry, OkHttp answers with a 504
        // without touching the network.
        Response originalResponse = chain.proceed(request);
        int maxAge = 60; //缓存时间：60s
        if (NetworkUtils.isNetworkAvailable(BaseApplication.getInstance())) {
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")//清除头信息，因为服务器如果不支持，会返回一些干扰信息，不清除下面无法生效
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, max-age=" + maxAge)
                    .build();
        } else {
            // Offline responses may be used up to 7200 seconds, two hours, past expiry, and only
            // from cache.
            int maxStale = 7200;
            return originalResponse.newBuilder()
                    .removeHeader("Pragma")
                    .removeHeader("Cache-Control")
                    .header("Cache-Control", "public, only-if-cached, max-stale=" + maxStale)
                    .build();
        }
    }
}
