/*
 * Envelope filled by Gson from the code and message fields. Success means code is exactly 200, so
 * a body lacking code (0) fails.
 */
package com.daldalio.common.network.response;

/**
 * 默认的返回外层：code 为 200 即成功
 */
public class DefaultResponse extends AbsResponse {

    private int code;

    private String message;

    @Override
    public int getCode() {
        return code;
    }

    @Override
    public String getMessage() {
        return message;
    }

    @Override
    public boolean isSuccess() {
        return code == 200;
    }
}
