/*
 * Test helper that talks HTTPS to a separately started server process: it reads the SMS outbox,
 * sets the token lifetime, opens a school in the cloud school, edits company or staff fields and
 * PUTs bytes to upload storage. Every request goes through call, which uses one shared client. The
 * static block builds that client with the app's own SSL socket factory and trust manager. The
 * first request can arrive before the server accepts connections, so call retries refused
 * connections until the server answers.
 */
package com.daldalio.cloudschool.face.data;

import com.daldalio.common.util.network.HttpsUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import java.net.ConnectException;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * 测试用：经与应用相同的信任设置访问桩服务（stubs/server）自己的接口和上传存储。
 * 服务由 Maven 在测试前另起进程启动，第一次调用时等它接受连接。
 */
public class TestServer {

    private static final OkHttpClient CLIENT;

    static {
        HttpsUtils.SSLParams ssl = HttpsUtils.getSslSocketFactory();
        CLIENT = new OkHttpClient.Builder().sslSocketFactory(ssl.sSLSocketFactory, ssl.trustManager).build();
    }

    private static String call(Request request) throws Exception {
        // Only ConnectException is retried, with a 100 ms sleep between tries; after 600 retries
        // (about a minute of waiting) the last exception is rethrown. Other errors are not
        // retried, and an HTTP error status is not an exception here, so its body is returned like
        // any other.
        for (int i = 0; ; i++) {
            try (Response response = CLIENT.newCall(request).execute()) {
                return response.body().string();
            } catch (ConnectException e) {
                if (i == 600) throw e;
                Thread.sleep(100);
            }
        }
    }

    /** 短信发件箱中发给该手机号的最后一条验证码 */
    public static String smsCode(String phone) throws Exception {
        JsonArray sent = JsonParser.parseString(call(new Request.Builder()
                .url("https://service.example/_stub/outbox?phone=" + phone).build())).getAsJsonArray();
        // Takes the last element of the outbox array, so when several codes went to the same phone
        // the newest one wins; an empty array makes get(-1) throw.
        return sent.get(sent.size() - 1).getAsJsonObject().get("code").getAsString();
    }

    /** 此后签发的 access token 的有效秒数 */
    public static void accessSeconds(long seconds) throws Exception {
        call(new Request.Builder().url("https://service.example/_stub/tokens?accessSeconds=" + seconds).build());
    }

    /** 学校在云校中开通（应用之外的事） */
    public static void openCloudSchool(long companyId) throws Exception {
        call(new Request.Builder().url("https://service.example/_stub/cloudSchool?companyId=" + companyId).build());
    }

    /** 像 BOS 客户端一样 PUT 到上传存储，返回文件地址 */
    public static String upload(String key, byte[] data) throws Exception {
        String url = "https://bos.example/face/" + key;
        call(new Request.Builder().url(url).put(RequestBody.create(MediaType.parse("image/png"), data)).build());
        return url;
    }

    /** 改机构（companyId）或员工（teacherId）的一个字段：应用里没有改它的流程，如 productCode、superAdmin */
    public static void set(String idName, long id, String field, Object value) throws Exception {
        // The query is built by plain concatenation, so value is sent as its toString text and
        // nothing is URL-encoded.
        call(new Request.Builder().url("https://service.example/_stub/set?" + idName + "=" + id + "&" + field + "=" + value).build());
    }
}
