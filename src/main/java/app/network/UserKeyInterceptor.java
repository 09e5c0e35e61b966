/*
 * Adds the stored userkey as a header. Only the user client includes this interceptor, so the
 * applets proxy sends none. It also fills an empty ApiClient.userAgent the same way
 * HeaderInterceptor does, but the header itself is set in HeaderInterceptor.
 */
package app.network;

import android.text.TextUtils;
import android.webkit.WebSettings;

import com.veldeza.scb_sj.base.BaseApplication;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import app.storage.PreferenceCache;
import app.util.LogUtils;

/***************************************************************************************
 * desc   : 请求头添加userkey的拦截器
 ***************************************************************************************/
public final class UserKeyInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //添加userKey
        String userKey = PreferenceCache.getInstance().getValue("user_key");
        if (TextUtils.isEmpty(ApiClient.userAgent)){
            ApiClient.setUserAgent(WebSettings.getDefaultUserAgent(BaseApplication.getInstance()));
            if (TextUtils.isEmpty(ApiClient.userAgent)){
                ApiClient.setUserAgent(
                        "Mozilla/5.0 (Linux; U; zh-cn; MI 5 Build/OPR1.170623.032)"
                                + " AppleWebKit/534.30 (KHTML, like Gecko)"
                                + " Version/4.0 Mobile Safari/534.30");
            }
        }
        // addHeader appends, so a request that already has a userkey header would send two values.
        builder.addHeader("userkey", userKey);
        // Logs only whether a key is stored, not the key.
        LogUtils.debug("okhttp userkey ===> " + (TextUtils.isEmpty(userKey) ? "empty" : "set"));
        return chain.proceed(builder.build());
    }
}
