/*
 * Serializes any object with a fresh Gson into a UTF-8 JSON request body; a null object becomes
 * the text null.
 */
package com.daldalio.common.util.network;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 请求体工具
 */
public class RequestUtils {

    /**
     * 对象转 JSON 请求体
     */
    public static RequestBody createRequestBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
    }
}
