/*
 * Exception that carries a numeric code; isTokenLogout is true when the code equals NetworkKit's
 * current token error code, 600505 unless set.
 */
package com.daldalio.common.network.exception;

import com.daldalio.common.network.NetworkKit;

/**
 * 异常类
 */

public class ResponseThrowable extends Exception {
    public int code;
    public String message;

    public ResponseThrowable(Throwable throwable, int code) {
        super(throwable);
        this.code = code;
    }

    public boolean isTokenLogout(){
        return this.code == NetworkKit.getTokenErrorCode();
    }
}
