/*
 * Attaches a stored access token to each outgoing OkHttp request and renews it when it is blank or
 * when the server reports it expired. intercept picks one of two token stores on each request: the
 * intelligent-school cache with an "Authorization: Bearer" header when that login flag is set,
 * otherwise the cloud-school cache with the x3-authentication header. Each check method sends the
 * request, buffers the body and tests isTokenExpired. On expiry it calls a synchronous refresh,
 * saves the new token back to the same cache and resends the original request once.
 */
package com.daldalio.cloudschool.face.http;

import android.util.Log;

import com.google.gson.Gson;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.data.remote.service.APIService;
import com.daldalio.cloudschool.face.entity.RefreshTokenData;
import com.daldalio.cloudschool.face.entity.RefreshTokenModel;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.network.APIManager;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.network.interceptor.BaseTokenInterceptor;
import com.daldalio.common.util.network.RequestUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;

/**
 * 拦截器 刷新token
 */
public class AccessTokenInterceptor extends BaseTokenInterceptor {

    /**
     * Reads the model from AppCache on every call, so later reads in the same request see a token
     * saved by a refresh.
     */
    public RefreshTokenModel getRefreshTokenModel() {
        return AppCache.getRefreshTokenModel();
    }

    /**
     * W1 counterpart of getRefreshTokenModel, backed by the intelligent-school AppCache.
     */
    public com.daldalio.intelligentschool.face.entity.RefreshTokenModel getW1RefreshTokenModel() {
        return com.daldalio.intelligentschool.face.data.local.cache.AppCache.getRefreshTokenModel();
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException, APIException {
        // The login flag is checked on every request, so a change of login type affects the next
        // request without rebuilding the client.
        if (com.daldalio.intelligentschool.face.data.local.cache.AppCache.isIntelligentSchoolLogin()) {
            return checkW1Token(chain);
        }
        return checkToken(chain);
    }

    /**
     * Synchronized on the interceptor, so concurrent requests refresh one at a time; a request
     * that waited re-reads the cached model and sends the token the previous refresh saved.
     */
    private synchronized Response checkToken(Interceptor.Chain chain) throws IOException, APIException {
        Request.Builder builder = chain.request().newBuilder();
        // No stored model means no login state, so the logout error is thrown before any network
        // call.
        if (getRefreshTokenModel() == null) {
            Log.d("AccessTokenInterceptor", "RefreshTokenModel为空");
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        }

        // A blank token skips the first send and goes straight to refresh plus a single request.
        if (StringUtil.isTrimEmpty(getRefreshTokenModel().getAccessToken())) {
            //去刷新Token
            return refreshTokenThenRequest(chain);
        }
        builder.addHeader("x3-authentication", getRefreshTokenModel().getAccessToken());
        Log.d("AccessTokenInterceptor", "添加请求头");
        Response response = chain.proceed(builder.build());
        MediaType mediaType = response.body().contentType();
        // The body can be read only once. It is held here so the expiry check can parse it and
        // the return below can rebuild the response from the same text.
        String content = response.body().string();
        // An empty body makes Gson return null, which the null check below treats as not expired.
        BaseResponse baseResponse = new Gson().fromJson(content, BaseResponse.class);
        // The first response is dropped; the retry is built from chain.request(), so it does not
        // carry the stale header added here.
        if (baseResponse != null && baseResponse.isTokenExpired()) {
            //去刷新Token
            return refreshTokenThenRequest(chain);
        }
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    /**
     * Same flow as checkToken, using the W1 cache, the Bearer header and the W1 refresh.
     */
    private synchronized Response checkW1Token(Interceptor.Chain chain) throws IOException, APIException {
        Request.Builder builder = chain.request().newBuilder();
        if (getW1RefreshTokenModel() == null) {
            Log.d("AccessTokenInterceptor", "W1RefreshTokenModel为空");
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        }

        if (StringUtil.isTrimEmpty(getW1RefreshTokenModel().getAccessToken())) {
            //去刷新Token W1
            return refreshW1TokenThenRequest(chain);
        }
        // The W1 scheme sends the token as "Bearer <token>" in the Authorization header.
        builder.addHeader("Authorization", "Bearer " + getW1RefreshTokenModel().getAccessToken());
        Log.d("AccessTokenInterceptor", "w1添加请求头");
        Response response = chain.proceed(builder.build());
        MediaType mediaType = response.body().contentType();
        String content = response.body().string();
        BaseResponse baseResponse = new Gson().fromJson(content, BaseResponse.class);
        if (baseResponse != null && baseResponse.isTokenExpired()) {
            //去刷新Token W1
            return refreshW1TokenThenRequest(chain);
        }
        return response.newBuilder().body(ResponseBody.create(mediaType, content)).build();
    }

    /**
     * This runs at most once per request, because the retried response is returned without another
     * expiry check. A null or blank new access token ends the request with error ERR_CODE_LOGOUT
     * (600505).
     */
    private Response refreshTokenThenRequest(Interceptor.Chain chain) throws APIException, IOException {
        RefreshTokenData refreshTokenResponse = refreshAccessToken();
        if (refreshTokenResponse == null || StringUtil.isTrimEmpty(refreshTokenResponse.getAccessToken())) { //返回没有token
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        } else {
            String newAccessToken = refreshTokenResponse.getAccessToken();
            //保存一下新鮮token
            RefreshTokenModel refreshTokenModel = getRefreshTokenModel();
            // Changes the cached model object in place; the old refresh token is kept when the
            // response carries a blank one.
            refreshTokenModel.setAccessToken(refreshTokenResponse.getAccessToken());
            if (!StringUtil.isTrimEmpty(refreshTokenResponse.getRefreshToken())) {
                refreshTokenModel.setRefreshToken(refreshTokenResponse.getRefreshToken());
            }
            // Saved before the retry, so requests that are waiting on the lock pick up the new
            // token.
            AppCache.setRefreshTokenModel(refreshTokenModel);
            //使用新的chain，带上新的token
            Request newRequest = chain.request().newBuilder().addHeader("x3-authentication", newAccessToken).build();
            // The retried response is returned unchecked, so a second expiry reaches the caller as
            // is.
            return chain.proceed(newRequest);
        }
    }

    private Response refreshW1TokenThenRequest(Interceptor.Chain chain) throws APIException, IOException {
        com.daldalio.intelligentschool.face.entity.RefreshTokenData refreshTokenResponse = refreshW1AccessToken();
        if (refreshTokenResponse == null || StringUtil.isTrimEmpty(refreshTokenResponse.getAccessToken())) { //返回没有token
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        } else {
            String newAccessToken = refreshTokenResponse.getAccessToken();
            //保存一下新鮮token
            com.daldalio.intelligentschool.face.entity.RefreshTokenModel refreshTokenModel = getW1RefreshTokenModel();
            refreshTokenModel.setAccessToken(refreshTokenResponse.getAccessToken());
            if (!StringUtil.isTrimEmpty(refreshTokenResponse.getRefreshToken())) {
                refreshTokenModel.setRefreshToken(refreshTokenResponse.getRefreshToken());
            }
            com.daldalio.intelligentschool.face.data.local.cache.AppCache.setRefreshTokenModel(refreshTokenModel);
            //使用新的chain，带上新的token
            Request newRequest = chain.request().newBuilder().addHeader("Authorization", "Bearer " + newAccessToken).build();
            return chain.proceed(newRequest);
        }
    }

    /**
     * Posts the whole stored model as the request body and runs the call synchronously on the
     * interceptor's thread; Retrofit gives a null body for non-2xx replies, which the caller turns
     * into the logout error.
     */
    private RefreshTokenData refreshAccessToken() throws APIException, IOException {
        if (getRefreshTokenModel() == null) {
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        }
        Call<BaseResponse<RefreshTokenData>> call = APIManager.getInstance().buildService("https://clouds.example/", APIService.class).refreshToken(RequestUtils.createRequestBody(getRefreshTokenModel()));
        BaseResponse<RefreshTokenData> body = call.execute().body();
        return body == null ? null : body.getData();
    }

    /**
     * W1 counterpart: the same synchronous refresh, through the intelligent-school APIService.
     */
    private com.daldalio.intelligentschool.face.entity.RefreshTokenData refreshW1AccessToken() throws APIException, IOException {
        if (getW1RefreshTokenModel() == null) {
            throw new APIException(Err.ERR_CODE_LOGOUT, "Token刷新异常，请重新登录");
        }
        Call<com.daldalio.intelligentschool.face.entity.api.BaseResponse<com.daldalio.intelligentschool.face.entity.RefreshTokenData>> call = APIManager
                .getInstance()
                .buildService("https://clouds.example/", com.daldalio.intelligentschool.face.data.remote.service.APIService.class)
                .refreshToken(RequestUtils.createRequestBody(getW1RefreshTokenModel()));
        com.daldalio.intelligentschool.face.entity.api.BaseResponse<com.daldalio.intelligentschool.face.entity.RefreshTokenData> body = call.execute().body();
        return body == null ? null : body.getData();
    }
}
