/*
 * Generic response envelope: code alone decides success or token expiry by comparison with the Err
 * constants, and data carries the typed payload.
 */
package com.daldalio.cloudschool.face.entity.api;

import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.common.network.response.AbsResponse;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 接口返回外层：code、message、data（NetworkKit 的 baseResponseClass）
 */
@Data
@EqualsAndHashCode(callSuper = false)
public class BaseResponse<T> extends AbsResponse implements Serializable {

    private int code;

    private String message;

    private T data;

    /**
     * Message and data are not checked, so data can still be null when this returns true.
     */
    @Override
    public boolean isSuccess() {
        return code == Err.ERR_CODE_OK;
    }

    public boolean isTokenExpired() {
        return code == Err.ERR_CODE_TOKEN_EXPIRED;
    }
}
