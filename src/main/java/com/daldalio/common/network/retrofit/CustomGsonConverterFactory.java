/*
 * Retrofit converter factory that parses every response body twice: first into NetworkKit's
 * envelope class to check the business result, then into the requested type. A failed envelope
 * becomes an APIException with the server's code and message, which ExceptionHandler later maps.
 * responseBodyConverter answers for every type, so this factory claims all responses it is asked
 * about.
 */
package com.daldalio.common.network.retrofit;

import com.daldalio.common.network.NetworkKit;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.response.AbsResponse;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson 转换：先按 NetworkKit 的 baseResponseClass 读外层，成功才转成目标类型，
 * 否则抛出 APIException(code, message)；无法解析时抛出 JsonParseException
 */
public class CustomGsonConverterFactory extends Converter.Factory {

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create() {
        return new CustomGsonConverterFactory(new Gson());
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        return new ResponseConverter<>(gson, type);
    }

    private static class ResponseConverter<T> implements Converter<ResponseBody, T> {
        private final Gson gson;
        private final Type type;

        ResponseConverter(Gson gson, Type type) {
            this.gson = gson;
            this.type = type;
        }

        @Override
        public T convert(ResponseBody value) throws IOException {
            String body;
            try {
                // The body is read fully into a string so it can be parsed twice. Closing it in
                // finally releases the connection even if reading fails.
                body = value.string();
            } finally {
                value.close();
            }
            AbsResponse response = gson.fromJson(body, NetworkKit.getBaseResponseClass());
            if (response == null) {
                // Gson yields null for an empty body; this is reported as a parse error rather
                // than returned as a null result.
                throw new JsonParseException("empty response body");
            }
            if (!response.isSuccess()) {
                throw new APIException(response.getCode(), response.getMessage());
            }
            return gson.fromJson(body, type);
        }
    }
}
