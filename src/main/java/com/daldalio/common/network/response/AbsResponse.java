package com.daldalio.common.network.response;

/**
 * 接口返回外层的基类，CustomGsonConverterFactory 按它判断成功与否
 */
public abstract class AbsResponse {

    public abstract int getCode();

    public abstract String getMessage();

    /**
     * 业务是否成功；不成功时以 code 和 message 抛出 APIException
     */
    public abstract boolean isSuccess();
}
