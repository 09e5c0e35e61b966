/*
 * Adds the User-Agent, platform and app-version headers to each request of both clients. The
 * User-Agent comes from the shared ApiClient.userAgent. On first use it is filled from the system
 * WebView default and, if that is empty, from a fixed string.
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
import app.util.PackageUtils;

/***************************************************************************************
 * desc   : 请求头添加Header的拦截器
 ***************************************************************************************/
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        //读取userKey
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
        // Removing first replaces any User-Agent the request already carries instead of sending
        // two.
        builder.removeHeader("User-Agent");
        builder.addHeader("User-Agent", ApiClient.userAgent);
        //添加平台
        builder.addHeader("machineType", "android");
        builder.addHeader("versionName",""+ PackageUtils.getAppVersionName());
        builder.addHeader("versionCode",""+ PackageUtils.getAppVersionCode());
        // Logs only whether a userkey is stored, not its value; this interceptor reads the key
        // just for this line.
        LogUtils.debug("okhttp userkey ===> " + (TextUtils.isEmpty(userKey) ? "empty" : "set"));
        return chain.proceed(builder.build());
    }
}
