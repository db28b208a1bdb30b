/*
 * Checks how CustomGsonConverterFactory turns JSON response bodies into BaseResponse objects or
 * errors. convert builds the factory's response body converter for BaseResponse<RefreshTokenData>
 * and runs it on a JSON string. failure expects that call to throw and maps the exception through
 * ExceptionHandler.handleException into a ResponseThrowable, so tests see the code and message the
 * app would see.
 */
package com.daldalio.common.network.retrofit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.entity.RefreshTokenData;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.common.network.NetworkKit;
import com.daldalio.common.network.exception.ExceptionHandler;
import com.daldalio.common.network.exception.ResponseThrowable;
import com.google.gson.reflect.TypeToken;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.annotation.Annotation;

import okhttp3.MediaType;
import okhttp3.ResponseBody;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class CustomGsonConverterFactoryTest {

    @Before
    public void setUp() {
        // 与 App.initTools 相同的登记
        NetworkKit.setBaseResponseClass(BaseResponse.class);
    }

    private Object convert(String json) throws Exception {
        return CustomGsonConverterFactory.create()
                .responseBodyConverter(new TypeToken<BaseResponse<RefreshTokenData>>() {}.getType(), new Annotation[0], null)
                .convert(ResponseBody.create(MediaType.parse("application/json"), json));
    }

    private ResponseThrowable failure(String json) {
        try {
            convert(json);
        } catch (Exception e) {
            return ExceptionHandler.handleException(e);
        }
        // Reached only when the conversion did not throw, which fails the test; the return is only
        // there to satisfy the compiler.
        fail("no error for " + json);
        return null;
    }

    @Test
    public void successPassesTheBodyOn() throws Exception {
        BaseResponse<?> response = (BaseResponse<?>) convert(
                "{\"code\":200,\"message\":\"ok\",\"data\":{\"accessToken\":\"a1\",\"refreshToken\":\"r1\"}}");
        assertEquals("a1", ((RefreshTokenData) response.getData()).getAccessToken());
    }

    @Test
    public void errorCodeBecomesResponseThrowableWithServerMessage() {
        // A body whose code equals Err.ERR_CODE_LOGOUT must surface with that code, the server's
        // own message, and the token logout flag set.
        ResponseThrowable error = failure("{\"code\":" + Err.ERR_CODE_LOGOUT + ",\"message\":\"已退出登录\"}");
        assertEquals(Err.ERR_CODE_LOGOUT, error.code);
        assertEquals("已退出登录", error.message);
        assertTrue(error.isTokenLogout());
    }

    @Test
    public void unreadableBodyIsAParseError() {
        // A body that is not JSON, such as an HTML gateway page, is reported as
        // ExceptionHandler.PARSE_ERROR rather than as a server code.
        assertEquals(ExceptionHandler.PARSE_ERROR, failure("<html>502 Bad Gateway</html>").code);
    }
}
