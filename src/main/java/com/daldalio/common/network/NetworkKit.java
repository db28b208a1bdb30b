/*
 * Holds static settings for the network layer: APIManager reads the timeout, debug flag and token
 * interceptor class when it builds a client, and ResponseThrowable compares its code with the
 * token error code. Set these before the first service for a base URL is built, because clients
 * are cached. The response class and the token code get their defaults lazily in their getters.
 */
package com.daldalio.common.network;

import com.daldalio.common.network.interceptor.BaseTokenInterceptor;
import com.daldalio.common.network.response.AbsResponse;
import com.daldalio.common.network.response.DefaultResponse;

/**
 * Public config info in this kit
 * Link okHttp:1.baseResponseClass 2.tokenInterceptorClass 3.tokenErrorCode
 */

public final class NetworkKit {

    /**
     * Used when tokenErrorCode is zero or negative; the getter writes it back to the field.
     */
    private static final int DEFAULT_TOKEN_ERROR_CODE = 600505;

    private static boolean debugMode;
    private static Class<? extends AbsResponse> baseResponseClass;//baseResponseClass like DefaultResponse
    private static Class<? extends BaseTokenInterceptor> tokenInterceptorClass;//token拦截器
    private static int tokenErrorCode;//Token失效code
    /**
     * -1 means unset; APIManager uses its own 20-second default for any negative value.
     */
    private static int networkTimeOut = -1;

    /**
     * When the class is null, DefaultResponse is stored and returned, so later calls get the same
     * class.
     */
    public static Class<? extends AbsResponse> getBaseResponseClass() {
        if (baseResponseClass == null)
            baseResponseClass = DefaultResponse.class;

        return baseResponseClass;
    }

    public static void setBaseResponseClass(Class<? extends AbsResponse> baseResponseClass) {
        NetworkKit.baseResponseClass = baseResponseClass;
    }

    /**
     * Has no default and is null until set, so set it before any token service is built.
     */
    public static Class<? extends BaseTokenInterceptor> getTokenInterceptorClass() {
        return tokenInterceptorClass;
    }

    public static void setTokenInterceptorClass(Class<? extends BaseTokenInterceptor> tokenInterceptorClass) {
        NetworkKit.tokenInterceptorClass = tokenInterceptorClass;
    }

    /**
     * For example, after setTokenErrorCode(0) or setTokenErrorCode(-5), this returns 600505 and
     * stores it.
     */
    public static int getTokenErrorCode() {
        if (tokenErrorCode <= 0)
            tokenErrorCode = DEFAULT_TOKEN_ERROR_CODE;
        return tokenErrorCode;
    }

    public static void setTokenErrorCode(int tokenErrorCode) {
        NetworkKit.tokenErrorCode = tokenErrorCode;
    }

    public static boolean isDebugMode() {
        return debugMode;
    }

    public static void setDebugMode(boolean debugMode) {
        NetworkKit.debugMode = debugMode;
    }

    public static int getNetworkTimeOut() {
        return networkTimeOut;
    }

    /**
     * Seconds; a negative value gives APIManager's default, and 0 reaches OkHttp unchanged.
     */
    public static void setNetworkTimeOut(int networkTimeOut) {
        NetworkKit.networkTimeOut = networkTimeOut;
    }
}
