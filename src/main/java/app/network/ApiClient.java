/*
 * Builds the Retrofit service proxies the app uses to reach its backend. getInstance lazily
 * creates one shared ApiClient, and getUserApi and getAppletsApi each build their proxy once under
 * the shared lock. The driver proxy uses a client whose interceptor chain adds the userkey header.
 * The applets proxy and createRetrofit use a chain without it. Both chains pass through the
 * server, session and header interceptors, and static fields hold the interceptors, a disk cache
 * and the User-Agent string that the header interceptors fill in.
 */
package app.network;

import com.veldeza.scb_sj.base.BaseApplication;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/***************************************************************************************
 * desc   : 网络请求客户端，单例提供OkHttpClient与Retrofit接口，
 * 重用同一个OkHttpClient以共用连接池
 ***************************************************************************************/

public class ApiClient {
    // 用于实现单例模式
    public static volatile ApiClient instance;

    /**
     * Each getter sets its proxy at most once. Volatile lets the unsynchronized null check in the
     * getter see a proxy that another thread has fully built.
     */
    public volatile DriverApi userApi;
    public volatile AppletsApi appletsApi;
    /**
     * Guards the first build of both proxies, so building one blocks a concurrent first build of
     * the other.
     */
    public final Object lock = new Object();

    /**
     * 缓存拦截器
     */
    public static final Interceptor cacheInterceptor = new CacheInterceptor();
    /**
     * 添加userKey的拦截器
     */
    public final static Interceptor userKeyInterceptor = new UserKeyInterceptor();
    /**
     * 添加Header的拦截器
     */
    public final static Interceptor headerInterceptor = new HeaderInterceptor();
    /**
     * 指向系统属性 scb.server 所给服务器的拦截器（未设置时不改地址）
     */
    public final static Interceptor serverInterceptor = new ServerInterceptor();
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
     * Created when the class is first loaded, so BaseApplication.getInstance() must already return
     * the application by then. The limit is 10 * 1024 * 1024 = 10,485,760 bytes.
     */
    public static Cache cache = new Cache(cacheDir,cacheSize);

    /**
     * Stays empty until HeaderInterceptor or UserKeyInterceptor fills it on a request; their empty
     * check is what triggers the lookup.
     */
    public static String userAgent = "";


    /**
     * The server interceptor comes first, so every later interceptor sees the final URL.
     * SessionInterceptor comes next, so it sees the response last, after the header and userkey
     * interceptors have already run on the request.
     */
    public static OkHttpClient buildUserClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(serverInterceptor)
                .addInterceptor(new SessionInterceptor())
                .addInterceptor(headerInterceptor)
                .addInterceptor(userKeyInterceptor);
        return builder.build();
    }

    /**
     * Same chain as buildUserClient without userKeyInterceptor, so its requests carry no userkey
     * header. Each call builds a new client with its own connection pool.
     */
    public static OkHttpClient buildPublicClient(){
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(serverInterceptor)
                .addInterceptor(new SessionInterceptor())
                .addInterceptor(headerInterceptor);
        return builder.build();
    }

    /**
     * The outer check skips the monitor once the instance exists. The inner check stops two
     * threads that both saw null from creating two instances.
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
     * Relative endpoint paths resolve against this base URL, which Retrofit only accepts if it
     * ends in a slash.
     */
    public DriverApi getUserApi() {
        if (userApi == null) {
            synchronized (lock) {
                if (userApi == null) {
                    userApi = new Retrofit.Builder()
                            .baseUrl("https://user.backend.example/driver-api/")
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(buildUserClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(DriverApi.class);
                }
            }
        }
        return userApi;
    }

    /**
     * Same base URL as getUserApi, but over the public client.
     */
    public AppletsApi getAppletsApi() {
        if (appletsApi == null) {
            synchronized (lock) {
                if (appletsApi == null) {
                    appletsApi = new Retrofit.Builder()
                            .baseUrl("https://user.backend.example/driver-api/")
                            .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                            .client(buildPublicClient())
                            .addConverterFactory(GsonConverterFactory.create())
                            .build()
                            .create(AppletsApi.class);
                }
            }
        }
        return appletsApi;
    }

    /**
     * Nothing is kept here: each call returns a new Retrofit over a new public client.
     */
    public Retrofit createRetrofit(String baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(buildPublicClient())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }
}
