/*
 * OkHttp interceptor configured through its Builder. Every request is rebuilt with the builder's
 * headers added and then passed on. When loggable is off, the request goes straight through. When
 * it is on, the interceptor logs method and URL under the request tag, times the call, and logs
 * status, URL and elapsed milliseconds under the response tag at the chosen Log priority.
 */
package com.daldalio.common.network.interceptor.logging;

import android.util.Log;

import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 请求日志拦截器：给请求加上 Builder 的请求头，开启时按 Level 打印请求和返回
 */
public class LoggingInterceptor implements Interceptor {

    private final Builder builder;

    private LoggingInterceptor(Builder builder) {
        this.builder = builder;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request.Builder requestBuilder = chain.request().newBuilder();
        for (Map.Entry<String, String> header : builder.headers.entrySet()) {
            // addHeader appends rather than replaces, so a name the request already carries is
            // sent twice.
            requestBuilder.addHeader(header.getKey(), header.getValue());
        }
        Request request = requestBuilder.build();
        // Headers were added above, so they are sent even with logging off.
        if (!builder.loggable) {
            return chain.proceed(request);
        }
        Log.println(builder.logType, builder.requestTag, request.method() + " " + request.url());
        // The elapsed time covers the rest of the chain up to receiving the response headers, not
        // reading the body.
        long start = System.currentTimeMillis();
        Response response = chain.proceed(request);
        Log.println(builder.logType, builder.responseTag, response.code() + " " + request.url()
                + " (" + (System.currentTimeMillis() - start) + "ms)");
        return response;
    }

    public static class Builder {
        private boolean loggable;
        private Level level = Level.BASIC;
        private int logType = Log.INFO;
        private String requestTag;
        private String responseTag;
        /**
         * Insertion-ordered, so headers go out in registration order. Registering a name again
         * replaces its value but keeps its original position.
         */
        private final Map<String, String> headers = new LinkedHashMap<>();

        public Builder loggable(boolean loggable) {
            this.loggable = loggable;
            return this;
        }

        public Builder setLevel(Level level) {
            this.level = level;
            return this;
        }

        /**
         * @param logType android.util.Log 的优先级，如 Log.INFO(4)
         */
        public Builder log(int logType) {
            this.logType = logType;
            return this;
        }

        public Builder request(String tag) {
            this.requestTag = tag;
            return this;
        }

        public Builder response(String tag) {
            this.responseTag = tag;
            return this;
        }

        public Builder addHeader(String name, String value) {
            headers.put(name, value);
            return this;
        }

        public LoggingInterceptor build() {
            return new LoggingInterceptor(this);
        }
    }
}
