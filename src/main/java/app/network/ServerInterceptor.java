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

    @Override
    public okhttp3.Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String server = System.getProperty("scb.server");
        HttpUrl target = TextUtils.isEmpty(server) ? null : HttpUrl.parse(server);
        if (target == null || !HOSTS.contains(request.url().host())) {
            return chain.proceed(request);
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return chain.proceed(request.newBuilder().url(url).build());
    }
}
