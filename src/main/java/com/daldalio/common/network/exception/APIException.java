/*
 * Pairs a business error code with its message; extending IOException lets converters and
 * interceptors throw it through Retrofit and OkHttp.
 */
package com.daldalio.common.network.exception;

import java.io.IOException;

/**
 * 接口返回的业务错误（code 非成功），或拦截器中的 token 错误
 */
public class APIException extends IOException {

    private final int errorCode;

    public APIException(int errorCode, String message) {
        super(message);
        this.errorCode = errorCode;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
