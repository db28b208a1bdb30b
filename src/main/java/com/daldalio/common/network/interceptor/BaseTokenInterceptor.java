package com.daldalio.common.network.interceptor;

import okhttp3.Interceptor;

/**
 * token 拦截器基类：NetworkKit 登记子类，APIManager 用无参构造创建后加到带 token 的 client
 */
public abstract class BaseTokenInterceptor implements Interceptor {
}
