/*
 * Turns the relative image paths returned by the upload service into full URLs on the file server.
 */
package app.util;

import android.text.TextUtils;

import app.network.ServerInterceptor;
import okhttp3.HttpUrl;

/**
 * <pre>
 *     desc  : 图片地址工具类
 * </pre>
 */
public final class UrlUtil {

    /**
     * 文件服务器地址（上传接口返回相对路径）
     */
    public static final String FILE_HOST = "https://file.backend.example";

    /**
     * A relative path gets the file server in front: "/a/b.jpg" gives
     * "https://file.backend.example/a/b.jpg" (or the server that scb.server names, as for the
     * app's requests). Empty and absolute http(s) urls are returned as they are.
     */
    public static String getFullUrl(String url) {
        if (TextUtils.isEmpty(url) || url.startsWith("http://") || url.startsWith("https://")) {
            return url;
        }
        // A missing leading slash is added, so "a/b.jpg" and "/a/b.jpg" give the same URL.
        // HttpUrl.get throws on a string it cannot parse. ServerInterceptor.redirect may swap the
        // host, as it does for the app's requests.
        return ServerInterceptor.redirect(HttpUrl.get(FILE_HOST + (url.startsWith("/") ? url : "/" + url))).toString();
    }
}
