/*
 * Reply envelope whose payload type T is chosen by whoever deserializes it; Lombok @Data supplies
 * the accessors.
 */
package com.daldalio.intelligentschool.face.entity.api;

import java.io.Serializable;

import lombok.Data;

/**
 * 接口返回外层：code、message、data
 */
@Data
public class BaseResponse<T> implements Serializable {

    private int code;

    private String message;

    private T data;
}
