/*
 * Retrofit endpoint that GETs an absolute URL and streams the response body instead of buffering
 * it in memory.
 */
package com.daldalio.common.network.download;

import io.reactivex.Observable;

import okhttp3.ResponseBody;

import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * @Description:
 * 下载接口
 */
public interface APIService {
    @Streaming
    @GET
    Observable<ResponseBody> download(@Url String url);
}
