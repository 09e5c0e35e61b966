package app.network;

import com.veldeza.scb_sj.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import n.E;
import n.H;

import q.L;

/***************************************************************************************
 * desc   : 网络请求客户端，单例提供OkHttpClient与Retrofit接口，
 * 重用同一个OkHttpClient以共用连接池
 ***************************************************************************************/

public class ApiClient {
    // 用于实现单例模式
    public static volatile ApiClient instance;

    public DriverApi userApi;
    public AppletsApi appletsApi;
    public final Object lock = new Object();

    /**
     * 缓存拦截器
     */
    public static final E cacheInterceptor = new CacheInterceptor();
    /**
     * 添加userKey的拦截器
     */
    public final static E userKeyInterceptor = new UserKeyInterceptor();
    /**
     * 添加Header的拦截器
     */
    public final static E headerInterceptor = new HeaderInterceptor();
    /**
     * 建立我们自己的缓存
     */
    public static File cacheDir = new File(BaseApplication.getInstance().getExternalCacheDir(),
            "scbCache");
    /**
     * 缓存大小
     */
    public static int cacheSize = 10*1024*1024;
    /**
     * Disk cache of 10*1024*1024 = 10,485,760 bytes, stored in "scbCache" under the external cache
     * directory.
     */
    public static n.e_2 cache = new n.e_2(cacheDir,cacheSize);

    /**
     * Stays empty until the first request passes through HeaderInterceptor or UserKeyInterceptor.
     */
    public static String userAgent = "";


    /**
     * SessionInterceptor is added first, so it sees the response last, after the header and
     * userkey interceptors have already run on the request.
     */
    public static H buildUserClient(){
        H.a_2 builder = new H.a_2();
        builder.c(15, TimeUnit.SECONDS);
        builder.a(new SessionInterceptor())
                .a(headerInterceptor)
                .a(userKeyInterceptor);
        return builder.build();
    }

    /**
     * Same as buildUserClient but without userKeyInterceptor.
     */
    public static H buildPublicClient(){
        H.a_2 builder = new H.a_2();
        builder.c(15, TimeUnit.SECONDS);
        builder.a(new SessionInterceptor())
                .a(headerInterceptor);
        return builder.build();
    }

    /**
     * Double-checked locking. The instance field is volatile so other threads never see a partly
     * built ApiClient.
     */
    public static ApiClient getInstance() {
        if (instance == null) {
            synchronized (ApiClient.class) {
                if (instance == null) {
                    instance = new ApiClient();
                }
            }
        }
        return instance;
    }

    public static String setUserAgent(String userAgent) {
        ApiClient.userAgent = userAgent;
        return userAgent;
    }

    /**
     * Built lazily under lock and reused afterwards. It shares its base URL with getAppletsApi but
     * uses the user client.
     */
    public DriverApi getUserApi() {
        if (userApi == null) {
            synchronized (lock) {
                if (userApi == null) {
                    userApi = new L.a_2()
                            .he("https://user.backend.example/driver-api/")
                            .a(q.a.a.h_2.create())
                            .a(buildUserClient())
                            .a(q.b.a.a_2.create())
                            .build()
                            .c(DriverApi.class);
                }
            }
        }
        return userApi;
    }

    /**
     * Uses the public client, so these calls carry no userkey.
     */
    public AppletsApi getAppletsApi() {
        if (appletsApi == null) {
            synchronized (lock) {
                if (appletsApi == null) {
                    appletsApi = new L.a_2()
                            .he("https://user.backend.example/driver-api/")
                            .a(q.a.a.h_2.create())
                            .a(buildPublicClient())
                            .a(q.b.a.a_2.create())
                            .build()
                            .c(AppletsApi.class);
                }
            }
        }
        return appletsApi;
    }

    /**
     * Builds a new Retrofit and a new public client on every call, with no caching. Retrofit
     * requires baseUrl to end with "/".
     */
    public L createRetrofit(String baseUrl) {
        return new L.a_2()
                .he(baseUrl)
                .a(q.a.a.h_2.create())
                .a(buildPublicClient())
                .a(q.b.a.a_2.create())
                .build();
    }
}
