/*
 * Uploads local files or content URIs to an OSS bucket through one shared client built from
 * temporary STS credentials. init must run first: it stores the option and records when the client
 * was built, so isInitialized can report the client stale before the credentials run out. Each
 * upload builds a PutObjectRequest with server-callback parameters, then rxUpload runs the
 * blocking putObject on an IO thread and delivers results on the main thread. requestMap and
 * subscriptionMap are keyed by the file's absolute path or the URI string and track running
 * uploads, so cancelUpload can stop one and releaseUpload can drop its entries when it ends.
 */
package com.alibaba.sdk.oss;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.sdk.android.oss.ClientConfiguration;
import com.alibaba.sdk.android.oss.OSSClient;
import com.alibaba.sdk.android.oss.callback.OSSProgressCallback;
import com.alibaba.sdk.android.oss.common.OSSLog;
import com.alibaba.sdk.android.oss.common.auth.OSSStsTokenCredentialProvider;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.alibaba.sdk.oss.callback.OssUploadProgressCallback;
import com.alibaba.sdk.oss.callback.OssUploadResponseCallback;
import com.alibaba.sdk.oss.callback.OssUploadSimpleCallback;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;
import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

public class OssManager {
    private static final String TAG = "OssManager";

    /**
     * Created lazily by the synchronized getInstance, so every caller shares one client, option
     * and pair of maps.
     */
    private static OssManager mManager;

    private boolean initialized = false;
    /**
     * Lifetime in seconds; the default of 300 is replaced in init only by a positive option value.
     */
    private long expirationTime = 300;
    private long initializeTime = 0;

    private OSSClient client = null;
    private OssOption option = null;
    /**
     * Prefix used by getResultUrl when the server callback gives no CDN address.
     */
    private String resultHost;

    /**
     * Both maps use the same key that rxUpload derives from the request: the absolute path for
     * file uploads, or the URI string for URI uploads.
     */
    private Map<String, PutObjectRequest> requestMap = new HashMap<>();
    private Map<String, Subscription> subscriptionMap = new HashMap<>();

    private OssManager() {

    }

    public static synchronized OssManager getInstance() {
        if (null == mManager) {
            mManager = new OssManager();
        }
        return mManager;
    }

    /**
     * Rechecks expiry on every call. With the default 300 s, the client stays valid for (300 - 60)
     * * 1000 = 240000 ms after init. Once the window passes, false is stored and stays until init
     * succeeds again. An expirationTime of 60 or less gives a zero or negative window.
     */
    public boolean isInitialized() {
        if (initialized) {
            // 在 expirationTime 到期前 60 秒即视为失效
            long currentTimeMillis = System.currentTimeMillis();
            long elapsedMillis = currentTimeMillis - initializeTime;
            long validMillis = (expirationTime - 60) * 1000;
            initialized = elapsedMillis <= validMillis;
            return initialized;
        } else {
            return false;
        }
    }

    /**
     * Returns false without touching the client when option is null. If building OSSClient throws,
     * false is returned and client, initialized and initializeTime keep their earlier values,
     * although option, resultHost and expirationTime have already been replaced.
     */
    public boolean init(Context context, OssOption option) {
        if (null == option) {
            initialized = false;
            return false;
        }
        resultHost = option.getFileUrl();
        this.option = option;
        if (option.getExpirationTime() > 0) {
            expirationTime = option.getExpirationTime();
        }
        OSSStsTokenCredentialProvider credentialProvider = new OSSStsTokenCredentialProvider(
                option.getAccessKeyId(), option.getAccessKeySecret(), option.getSecurityToken());
        ClientConfiguration conf = new ClientConfiguration();
        // 15 s connection and socket timeouts, at most 9 concurrent requests and 2 retries on
        // error.
        conf.setConnectionTimeout(15 * 1000);
        conf.setSocketTimeout(15 * 1000);
        conf.setMaxConcurrentRequest(9);
        conf.setMaxErrorRetry(2);
        OSSLog.enableLog();
        try {
            client = new OSSClient(context.getApplicationContext(), option.getOssEndPoint(), credentialProvider, conf);
            initialized = true;
            initializeTime = System.currentTimeMillis();
            Log.i(TAG, "OssClient init success");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
        return true;
    }

    public void uploadFile(File file, FileTypeEnum typeEnum,
                           OssUploadSimpleCallback uploadCallback) {
        uploadFile(file, typeEnum, "", uploadCallback);
    }

    /**
     * Failures found before the request is built go to onFailure with a null request. With a null
     * callback they are only logged.
     */
    public void uploadFile(File file, FileTypeEnum typeEnum, String objectKey, OssUploadSimpleCallback uploadCallback) {
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (null != uploadCallback) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));
            }
            return;
        }
        if (null == file || !file.exists()) {
            Log.i(TAG, "file not exist");
            if (null != uploadCallback) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        // A null or empty objectKey is replaced by a generated one, so the overload without a key
        // always uploads under a fresh name.
        if (TextUtils.isEmpty(objectKey)) {
            objectKey = getObjectKey(file, typeEnum);
        }
        PutObjectRequest request = new PutObjectRequest(option.getBucketName(), objectKey, file.getAbsolutePath());

        // These parameters and the x: variables go with the request for the server-side upload
        // callback, whose reply body getResultUrl later parses.
        Map<String, String> callbackMap = new HashMap<>();
        callbackMap.put("callbackUrl", option.getCallbackUrl());
        callbackMap.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callbackMap);

        Map<String, String> callbackVar = new HashMap<>();
        callbackVar.put("x:fileUrl", option.getFileUrl());
        callbackVar.put("x:businessName", option.getBusinessName());
        callbackVar.put("x:businessType", option.getBusinessType());
        callbackVar.put("x:attach", option.getAttach());
        callbackVar.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callbackVar);

        // Progress is forwarded only when the callback is also an OssUploadProgressCallback.
        if (uploadCallback instanceof OssUploadProgressCallback) {
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    ((OssUploadProgressCallback) uploadCallback).onProgress(request, currentSize, totalSize);
                }
            });
        }

        rxUpload(request, uploadCallback);
        // The absolute path is the same key that rxUpload derives from getUploadFilePath, so
        // cancelUpload and releaseUpload can find this entry.
        requestMap.put(file.getAbsolutePath(), request);
    }

    public void uploadFile(Context context, Uri uri, FileTypeEnum typeEnum,
                           OssUploadSimpleCallback uploadCallback) {
        uploadFile(context, uri, typeEnum, "", uploadCallback);
    }

    /**
     * Follows the File overload, but only a null URI or one with an empty string form is rejected;
     * whether the content exists is not checked here.
     */
    public void uploadFile(Context context, Uri uri, FileTypeEnum typeEnum,
                           String objectKey, OssUploadSimpleCallback uploadCallback) {
        if (!initialized) {
            Log.i(TAG, "OssClient should be initialized first");
            if (null != uploadCallback) {
                uploadCallback.onFailure(null,
                        new UnsupportedOperationException("OssClient should be initialized first"));
            }
            return;
        }
        if (null == uri || TextUtils.isEmpty(uri.toString())) {
            Log.i(TAG, "file not exist");
            if (null != uploadCallback) {
                uploadCallback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }
        if (TextUtils.isEmpty(objectKey)) {
            objectKey = getObjectKey(context, uri, typeEnum);
        }

        PutObjectRequest request = new PutObjectRequest(option.getBucketName(), objectKey, uri);

        Map<String, String> callbackMap = new HashMap<>();
        callbackMap.put("callbackUrl", option.getCallbackUrl());
        callbackMap.put("callbackBody", option.getCallbackBody());
        request.setCallbackParam(callbackMap);

        Map<String, String> callbackVar = new HashMap<>();
        callbackVar.put("x:fileUrl", option.getFileUrl());
        callbackVar.put("x:businessName", option.getBusinessName());
        callbackVar.put("x:businessType", option.getBusinessType());
        callbackVar.put("x:attach", option.getAttach());
        callbackVar.put("x:companyId", option.getCompanyId());
        request.setCallbackVars(callbackVar);

        if (uploadCallback instanceof OssUploadProgressCallback) {
            request.setProgressCallback(new OSSProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest request, long currentSize, long totalSize) {
                    ((OssUploadProgressCallback) uploadCallback).onProgress(request, currentSize, totalSize);
                }
            });
        }

        rxUpload(request, uploadCallback);
        // uri.toString() matches the key that rxUpload derives from getUploadUri.
        requestMap.put(uri.toString(), request);
    }

    /**
     * The key must be the absolute path or URI string used for the upload; empty or unknown keys
     * do nothing. Both map entries are removed here directly rather than left to onError or
     * onComplete.
     */
    public void cancelUpload(String key) {
        if (null != subscriptionMap && !TextUtils.isEmpty(key) && subscriptionMap.containsKey(key)) {
            Subscription subscription = subscriptionMap.get(key);
            if (null != subscription) {
                subscription.cancel();
                subscriptionMap.remove(key);
                requestMap.remove(key);
            }
        }
    }

    private void rxUpload(final PutObjectRequest request, final OssUploadSimpleCallback uploadCallback) {
        // A request built from a URI is keyed by the URI string, otherwise by its file path.
        final String uploadKey = (request.getUploadUri() == null) ? request.getUploadFilePath() : request.getUploadUri().toString();
        Flowable.create(new FlowableOnSubscribe<PutObjectResult>() {
            @Override
            public void subscribe(FlowableEmitter<PutObjectResult> emitter) throws Exception {
                // putObject blocks until the upload and its server callback finish. If it throws,
                // Flowable.create routes the exception to onError.
                emitter.onNext(client.putObject(request));
                emitter.onComplete();
            }
        }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutObjectResult>() {
                    private Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        subscription = s;
                        // Only one result is ever emitted, so demand is unbounded.
                        s.request(Long.MAX_VALUE);
                        // Registered as soon as subscription happens, so the upload can be
                        // cancelled while putObject is still running.
                        subscriptionMap.put(uploadKey, s);
                    }

                    @Override
                    public void onNext(PutObjectResult putObjectResult) {
                        if (null != uploadCallback) {
                            // onSuccess always runs before onResponse, and both run on the main
                            // thread.
                            uploadCallback.onSuccess(request, getResultUrl(request, putObjectResult));
                            if (uploadCallback instanceof OssUploadResponseCallback) {
                                ((OssUploadResponseCallback) uploadCallback).onResponse(request, putObjectResult);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        // Entries are dropped before the callback runs, so a retry started from
                        // onFailure can register under the same key without being removed.
                        releaseUpload(uploadKey, request, subscription);
                        if (null != uploadCallback) {
                            uploadCallback.onFailure(request, t);
                        }
                    }

                    @Override
                    public void onComplete() {
                        releaseUpload(uploadKey, request, subscription);
                    }
                });

    }

    /**
     * Removes an entry only if it still belongs to this upload. A second upload of the same key
     * overwrites both maps, and the identity check keeps the older upload, when it finishes, from
     * deleting the newer one's entries.
     */
    private void releaseUpload(String uploadKey, PutObjectRequest request, Subscription s) {
        if (requestMap.get(uploadKey) == request) {
            requestMap.remove(uploadKey);
        }
        if (subscriptionMap.get(uploadKey) == s) {
            subscriptionMap.remove(uploadKey);
        }
    }

    /**
     * Prefers the CDN field of the server callback's JSON reply and otherwise builds resultHost
     * plus the object key. A JSON parse failure falls through to that fallback.
     */
    private String getResultUrl(PutObjectRequest request, PutObjectResult putObjectResult) {
        String result = "";
        if (null != putObjectResult) {
            try {
                JSONObject json = new JSONObject(putObjectResult.getServerCallbackReturnBody());
                if (json.has("CDN")) {
                    result = json.getString("CDN");
                    // A protocol-relative value such as //host/a.png gets the https: prefix; a
                    // value already starting with http is kept as is.
                    if (!TextUtils.isEmpty(result) && !result.startsWith("http")) {
                        result = "https:" + result;
                    }
                    Log.i(TAG, "oss file upload url : " + result);
                    // Returns here even when CDN is present but empty, so the resultHost fallback
                    // is skipped.
                    return result;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        // Example: with resultHost "H/" and object key "app/x.png", the result is "H/app/x.png".
        // No separator is added between the two parts.
        if (TextUtils.isEmpty(result) && null != request && !TextUtils.isEmpty(request.getObjectKey())) {
            result = resultHost + request.getObjectKey();
        }
        return result;
    }

    /**
     * Builds app/<yyyy-MM-dd in the default locale>/<type>/<current millis>_<12 random
     * chars>.<extension>. A file without an extension yields a key ending in a dot.
     */
    private String getObjectKey(File file, FileTypeEnum typeEnum) {
        return "app" +
                "/" +
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) +
                "/" +
                typeEnum.getType() +
                "/" +
                System.currentTimeMillis() +
                "_" +
                OssUtil.getRandomString() +
                "." +
                OssUtil.getExtensionName(file.getAbsolutePath());
    }

    /**
     * Same layout, but the extension comes from the URI's display name; a null name gives an empty
     * extension.
     */
    private String getObjectKey(Context context, Uri uri, FileTypeEnum typeEnum) {
        String uriName = OssUtil.getFileNameFromUri(context, uri);
        return "app" +
                "/" +
                new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date()) +
                "/" +
                typeEnum.getType() +
                "/" +
                System.currentTimeMillis() +
                "_" +
                OssUtil.getRandomString() +
                "." +
                OssUtil.getExtensionName(uriName);
    }
}
