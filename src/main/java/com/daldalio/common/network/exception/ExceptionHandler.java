/*
 * Maps any request failure to a ResponseThrowable carrying a code and a fixed message. The order
 * of the checks matters: APIException is itself an IOException, so it must be tested before the
 * generic IOException branch, or business errors would be reported as connection failures. HTTP
 * errors keep their status code, so a 404 yields code 404, which lies outside the 1000–1002 range
 * used for local codes.
 */
package com.daldalio.common.network.exception;

import com.google.gson.JsonParseException;

import java.io.IOException;

import retrofit2.HttpException;

/**
 * 把请求中的异常转换成带 code 和 message 的 ResponseThrowable
 */
public class ExceptionHandler {

    /** 未知错误 */
    public static final int UNKNOWN = 1000;
    /** 返回内容无法解析 */
    public static final int PARSE_ERROR = 1001;
    /** 网络错误（连接、超时、证书） */
    public static final int NETWORK_ERROR = 1002;

    public static ResponseThrowable handleException(Throwable e) {
        ResponseThrowable ex;
        if (e instanceof APIException) {
            // 业务错误：服务端的 code 和 message
            ex = new ResponseThrowable(e, ((APIException) e).getErrorCode());
            ex.message = e.getMessage();
        } else if (e instanceof HttpException) {
            ex = new ResponseThrowable(e, ((HttpException) e).code());
            ex.message = "网络错误";
        } else if (e instanceof JsonParseException) {
            ex = new ResponseThrowable(e, PARSE_ERROR);
            ex.message = "解析错误";
        } else if (e instanceof IOException) {
            ex = new ResponseThrowable(e, NETWORK_ERROR);
            ex.message = "网络连接失败";
        } else {
            ex = new ResponseThrowable(e, UNKNOWN);
            ex.message = "未知错误";
        }
        return ex;
    }
}
