/*
 * Hands out Retrofit service proxies, caching one Retrofit per base URL in two maps: one for plain
 * clients and one whose OkHttp client also carries the token interceptor configured in NetworkKit.
 * getInstance must run before either build method, because the private constructor is what creates
 * both maps. On a cache miss, buildService or buildTokenService calls buildRetrofit, which calls
 * buildOkHttpClient. NetworkKit's timeout, debug flag and interceptor class are read only when a
 * client is built, so later NetworkKit changes do not reach URLs already cached.
 */
package com.daldalio.common.network;

import android.util.Log;

import com.daldalio.common.network.interceptor.logging.Level;
import com.daldalio.common.network.interceptor.logging.LoggingInterceptor;
import com.daldalio.common.network.retrofit.CustomGsonConverterFactory;
import com.daldalio.common.util.network.HttpsUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.ConnectionPool;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 *
 * @Description:
 * ApiServer统一管理类
 */

public class APIManager {
    /**
     * Seconds, used whenever NetworkKit's timeout is negative; since that timeout starts at -1,
     * this 20 applies until a value is set.
     */
    private static final int DEFAULT_TIMEOUT = 20;

    /**
     * Keys are the exact baseUrl string, so a URL with and without a trailing slash gets two
     * separate clients.
     */
    private static Map<String, Retrofit> retrofitMap;//通用的retrofit队列
    private static Map<String,Retrofit> tokenRetrofitMap;//带Token的retrofit队列

    private static APIManager mManager;

    /**
     * Assigns the static maps, so it must run exactly once; getInstance guarantees that.
     */
    private APIManager() {
        retrofitMap = new HashMap<>();
        tokenRetrofitMap = new HashMap<>();
    }

    /**
     * Synchronized so that two threads making the first call cannot create two instances, which
     * would reset the maps.
     */
    public synchronized static APIManager getInstance() {
        if (mManager == null) {
            mManager = new APIManager();
        }
        return mManager;
    }

    /**
     * Two calls with the same baseUrl share one Retrofit, and so one OkHttpClient and connection
     * pool, even for different service interfaces.
     */
    public <T> T buildService(String baseUrl, final Class<T> service) {
        Retrofit retrofit;
        if (retrofitMap.get(baseUrl) != null) {
            retrofit = retrofitMap.get(baseUrl);
        } else {
            retrofit = buildRetrofit(baseUrl,false);
            retrofitMap.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Cached apart from buildService, so one URL can have both a plain client and a token client.
     */
    public <T> T buildTokenService(String baseUrl, final Class<T> service){
        Retrofit retrofit;
        if (tokenRetrofitMap.get(baseUrl) != null) {
            retrofit = tokenRetrofitMap.get(baseUrl);
        } else {
            retrofit = buildRetrofit(baseUrl,true);
            tokenRetrofitMap.put(baseUrl, retrofit);
        }
        return retrofit.create(service);
    }

    /**
     * Services built here may return RxJava2 types such as Observable, and bodies are parsed by
     * the custom Gson converter.
     */
    private Retrofit buildRetrofit(String baseUrl,boolean needToken) {
        OkHttpClient client = buildOkHttpClient(needToken);
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(CustomGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(client)
                .build();
    }

    private OkHttpClient buildOkHttpClient(boolean needToken) {
        HttpsUtils.SSLParams sslParams = HttpsUtils.getSslSocketFactory();

        OkHttpClient.Builder okHttpClientBuilder = new OkHttpClient.Builder();

        // Needs setTokenInterceptorClass with a no-arg constructor. If instantiation throws, no
        // client is built. It is added before logging, so the logged request shows its
        // changes.
        if(needToken){
            try {
                okHttpClientBuilder.addInterceptor(NetworkKit.getTokenInterceptorClass().newInstance());
            } catch (IllegalAccessException | InstantiationException e) {
                throw new IllegalStateException("Token interceptor could not be created", e);
            }
        }

        // hostnames are checked by OkHttp's default verifier
        return okHttpClientBuilder
                .sslSocketFactory(sslParams.sSLSocketFactory, sslParams.trustManager)
                .addInterceptor(getLoggingInterceptor())
                .connectTimeout((NetworkKit.getNetworkTimeOut() >= 0) ? NetworkKit.getNetworkTimeOut() : DEFAULT_TIMEOUT,
                        TimeUnit.SECONDS)
                .writeTimeout((NetworkKit.getNetworkTimeOut() >= 0) ? NetworkKit.getNetworkTimeOut() : DEFAULT_TIMEOUT,
                        TimeUnit.SECONDS)
                .connectionPool(new ConnectionPool(8, 10, TimeUnit.SECONDS))
                .build();
    }

    /**
     * Whether logging is on is fixed when the client is built, so turning on debug mode later does
     * not affect cached clients.
     */
    private static Interceptor getLoggingInterceptor() {
        return new LoggingInterceptor.Builder()//构建者模式
                .loggable(NetworkKit.isDebugMode()) //是否开启日志打印
                .setLevel(Level.BASIC) //打印的等级
                .log(Log.INFO) // 打印类型
                .request("Request") // request的Tag
                .response("Response")// Response的Tag
                .addHeader("log-header", "I am the log request header.")
                .build();
    }    


}
