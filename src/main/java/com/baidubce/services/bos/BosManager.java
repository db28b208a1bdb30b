/*
 * Uploads local files or content URIs to object storage through one shared client. init builds the
 * client from the option's keys, optional session token and endpoint, and records the time;
 * isInitialized then reports the setup as expired 60 seconds before the configured lifetime ends.
 * Each upload builds a put request with a generated object key, stores endpoint, bucket and key as
 * user metadata, wires progress if the callback supports it, then runs the put on an io thread and
 * delivers the result on the main thread. Live requests and subscriptions sit in two maps under
 * the same key, so cancelUpload can find them; success or error removes them. init must succeed
 * before uploading, because both upload methods reject calls while the flag is false.
 */
package com.baidubce.services.bos;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.baidubce.auth.DefaultBceCredentials;
import com.baidubce.auth.DefaultBceSessionCredentials;
import com.baidubce.services.bos.callback.BosProgressCallback;
import com.baidubce.services.bos.callback.BosUploadProgressCallback;
import com.baidubce.services.bos.callback.BosUploadResponseCallback;
import com.baidubce.services.bos.callback.BosUploadSimpleCallback;
import com.baidubce.services.bos.model.ObjectMetadata;
import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import org.reactivestreams.Subscriber;
import org.reactivestreams.Subscription;

/**
 * Process-wide singleton: every caller of getInstance shares the client, option and both maps.
 */
public class BosManager {

    private static final String TAG = "BosManager";
    /**
     * Created lazily by getInstance.
     */
    private static BosManager mManager;

    /**
     * Cleared by init(null) or by isInitialized once the window passes; the upload methods read it
     * directly rather than through isInitialized.
     */
    private boolean initialized = false;
    /**
     * Lifetime in seconds, default 300; init replaces it only with a positive value from the
     * option.
     */
    private long expirationTime = 300L;
    /**
     * Wall-clock milliseconds of the last successful client creation.
     */
    private long initializeTime = 0L;

    private BosClient client = null;
    private BosOption option = null;
    /**
     * Keyed by the file's absolute path or the URI string; uploading the same source again
     * overwrites the earlier entry.
     */
    private Map<String, PutObjectRequest> requestMap = new HashMap<>();

    /**
     * Same keys as requestMap, filled in onSubscribe.
     */
    private Map<String, Subscription> subscriptionMap = new HashMap<>();

    private BosManager(){

    }

    /**
     * Synchronized so that concurrent first calls create only one instance.
     */
    public synchronized static BosManager getInstance() {

        if(null == mManager) {
            mManager = new BosManager();
        }
        return mManager;
    }

    public boolean isInitialized() {
        if(initialized) {
            // Example: expirationTime 300 gives 300 - 60 = 240 s, so more than 240000 ms after
            // init this is true; the flag then stays false until init runs again.
            boolean isTimeout = (System.currentTimeMillis() - initializeTime > (expirationTime - 60)*1000);
            initialized = !isTimeout;
        }

        return initialized;
    }

    /**
     * A null option clears the flag and returns false. If the client constructor throws, it
     * returns false without changing the flag or the client, although option has already been
     * replaced.
     */
    public boolean init(BosOption initOption) {
        if(null == initOption) {
            initialized = false;
            return initialized;
        }

        option = initOption;

        if(initOption.getExpirationTime() > 0) {
            expirationTime = initOption.getExpirationTime();
        }

        BosClientConfiguration configuration = new BosClientConfiguration();
        DefaultBceCredentials credentials;
        String sessionToken = initOption.getSecurityToken();
        // A non-empty token selects session credentials built from all three values; otherwise
        // only the key pair is used.
        if(!TextUtils.isEmpty(sessionToken)) {
            credentials = new DefaultBceSessionCredentials(initOption.getAccessKey(),
                    initOption.getSecretKey(),
                    sessionToken);

        }else {
            credentials = new DefaultBceCredentials(initOption.getAccessKey(),
                    initOption.getSecretKey());
        }

        configuration.setEndpoint(initOption.getEndPoint());
        configuration.setCredentials(credentials);
        try{
            client = new BosClient(configuration);
            initialized = true;
            initializeTime = System.currentTimeMillis();

            Log.i(TAG, "BosClient init success");
        }catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return initialized;
    }

    public void uploadFile(File file, FileTypeEnum type, BosUploadSimpleCallback callback) {
        if(!initialized) {
            Log.i(TAG, "BosClient should be initialized first");
            if(null != callback) {
                callback.onFailure(null, new UnsupportedOperationException("BosClient should be initialized first"));
            }
            return;
        }

        // No request exists yet, so onFailure receives null as the request.
        if (null == file || !file.exists()) {
            Log.i(TAG, "file not exist");
            if(null != callback) {
                callback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }

        String objectKey = getObjectKey(file, type);
        PutObjectRequest request = new PutObjectRequest(option.getBucketName(), objectKey, file);

        //使用userMetadata记录配置信息
        ObjectMetadata metadata = new ObjectMetadata();
        metadata.addUserMetadata("end_point", option.getEndPoint());
        metadata.addUserMetadata("bucket_name", option.getBucketName());
        metadata.addUserMetadata("object_key", objectKey);
        // getResultUrl later reads these three entries back to build the URL passed to onSuccess.
        request.setObjectMetadata(metadata);

        // Only progress-capable callbacks are wired; each update runs the base handler first, then
        // forwards to the caller.
        if(callback instanceof BosUploadProgressCallback) {
            request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest progressRequest, long bytesWritten, long totalSize) {
                    super.onProgress(progressRequest, bytesWritten, totalSize);

                    ((BosUploadProgressCallback) callback).onProgress(progressRequest, bytesWritten, totalSize);
                }
            });
        }
        // Subscribing happens here, and onSubscribe stores the subscription under the absolute
        // path taken from request.getFile(), the same key requestMap uses below.
        rxUpload(null, request, callback);

        requestMap.put(file.getAbsolutePath(), request);
    }


    /**
     * Only checks that the URI string is non-empty; a missing target surfaces when the stream is
     * opened. context must be non-null because it is dereferenced directly.
     */
    public void uploadFile(Context context, Uri uri, FileTypeEnum type, BosUploadSimpleCallback callback) {
        if(!initialized) {
            Log.i(TAG, "BosClient should be initialized first");
            if(null != callback) {
                callback.onFailure(null, new UnsupportedOperationException("BosClient should be initialized first"));
            }
            return;
        }

        if (null == uri || TextUtils.isEmpty(uri.toString())) {
            Log.i(TAG, "file not exist");
            if(null != callback) {
                callback.onFailure(null, new FileNotFoundException("file not exist"));
            }
            return;
        }

        // The extension comes from the display name that BosUtil resolves for the URI.
        String objectKey = getObjectKey(context, uri, type);
        InputStream inputStream = null;
        try {
            inputStream = context.getContentResolver().openInputStream(uri);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            if(null != callback) {
                callback.onFailure(null, e);
            }
            return;
        }
        PutObjectRequest request = new PutObjectRequest(option.getBucketName(), objectKey, inputStream);

        ObjectMetadata metaData = new ObjectMetadata();
        metaData.addUserMetadata("end_point", option.getEndPoint());
        metaData.addUserMetadata("bucket_name", option.getBucketName());
        metaData.addUserMetadata("object_key", objectKey);
        request.setObjectMetadata(metaData);
        if(callback instanceof BosUploadProgressCallback) {
            request.setProgressCallback(new BosProgressCallback<PutObjectRequest>() {
                @Override
                public void onProgress(PutObjectRequest progressRequest, long bytesWritten, long totalSize) {
                    super.onProgress(progressRequest, bytesWritten, totalSize);

                    ((BosUploadProgressCallback) callback).onProgress(progressRequest, bytesWritten, totalSize);
                }
            });
        }
        // Passing the uri makes onSubscribe key the subscription by uri.toString(), matching the
        // requestMap key below.
        rxUpload(uri, request, callback);

        requestMap.put(uri.toString(), request);
    }

    /**
     * Takes the same key the upload used: the file's absolute path or the URI string. Entries
     * leave both maps here or when the upload finishes.
     */
    public void cancelUpload(String url) {
        if(null != subscriptionMap
                && !TextUtils.isEmpty(url)
                && subscriptionMap.containsKey(url)) {
            Subscription subscription = subscriptionMap.get(url);
            if(null != subscription) {
                // Once cancelled, the subscriber receives no further signals, so the callback gets
                // neither success nor failure for this upload.
                subscription.cancel();
                subscriptionMap.remove(url);
            }
        }

        if(null != requestMap && !TextUtils.isEmpty(url) && requestMap.containsKey(url)) {
            PutObjectRequest request = requestMap.get(url);
            if(null != request) {
                // The request's cancel runs on a new background thread; the map entry is removed
                // without waiting for it.
                new Thread(() -> {
                    request.cancel();
                }).start();
                requestMap.remove(url);
            }
        }
    }

    /**
     * Wraps one blocking putObject call in a Flowable: it runs on the io scheduler, and any
     * exception it throws becomes onError on the main thread. Only one item is ever emitted, so
     * the buffer strategy never holds more than that.
     */
    private void rxUpload(Uri uri, PutObjectRequest request, BosUploadSimpleCallback callback) {
        Flowable
                .create(new FlowableOnSubscribe<PutObjectResponse>() {
                    @Override
                    public void subscribe(FlowableEmitter<PutObjectResponse> emitter) throws Exception {
                        PutObjectResponse response = client.putObject(request);
                        emitter.onNext(response);
                        emitter.onComplete();
                    }
                }, BackpressureStrategy.BUFFER)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Subscriber<PutObjectResponse>() {
                    private String key;
                    private Subscription subscription;

                    @Override
                    public void onSubscribe(Subscription s) {
                        // Unbounded demand lets the single response through without further
                        // request calls.
                        s.request(Long.MAX_VALUE);
                        // Key order: URI string, else the file's absolute path, else an empty
                        // string.
                        String url = (null!= uri) ? uri.toString() :
                                (request.getFile() != null) ? request.getFile().getAbsolutePath() : "";
                        subscriptionMap.put(url, s);
                        key = url;
                        subscription = s;
                    }

                    @Override
                    public void onNext(PutObjectResponse response) {
                        // Entries are removed before the callback runs, so cancelUpload called
                        // from inside the callback finds nothing to cancel.
                        removeEntries(key, request, subscription);
                        if(null != callback) {
                            // Response-aware callbacks get the raw response right after onSuccess.
                            callback.onSuccess(request, getResultUrl(request));
                            if(callback instanceof BosUploadResponseCallback){
                                ((BosUploadResponseCallback) callback).onResponse(request, response);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        removeEntries(key, request, subscription);
                        if(null != callback) {
                            callback.onFailure(request, t);
                        }
                    }

                    // Left empty because onNext already handles the single result.
                    @Override
                    public void onComplete() {

                    }
                });
    }

    /**
     * Removes an entry only if it is still the same instance, so a newer upload that overwrote the
     * key keeps its entries when the older one finishes.
     */
    private void removeEntries(String key, PutObjectRequest request, Subscription s) {
        if(null == key) {
            return;
        }
        if(subscriptionMap.get(key) == s) {
            subscriptionMap.remove(key);
        }
        if(requestMap.get(key) == request) {
            requestMap.remove(key);
        }
    }

    /**
     * Example: metadata E, B and K give "E/B/K" where File.separator is "/"; if any part is empty,
     * the result is "".
     */
    private String getResultUrl(PutObjectRequest request) {
        String url = "";
        if(null != request) {
            String endPoint = request.getObjectMetadata().getUserMetaDataOf("end_point");
            String bucketName = request.getObjectMetadata().getUserMetaDataOf("bucket_name");
            String objectKey = request.getObjectMetadata().getUserMetaDataOf("object_key");
            if (!TextUtils.isEmpty(endPoint) && !TextUtils.isEmpty(bucketName)
                    && !TextUtils.isEmpty(objectKey)) {
                url = endPoint + File.separator + bucketName + File.separator + objectKey;
                Log.i(TAG, "bos file upload url : " + url);
            }
        }

        return url;
    }

    /**
     * Key shape: app/<yyyy-MM-dd in default locale>/<type>/<epoch millis>_<12 random chars>.<ext>;
     * "photo.jpg" gives ext "jpg", and a name without an extension leaves a trailing dot.
     */
    private String getObjectKey(File file, FileTypeEnum type) {
        return "app/"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())
                + "/"
                + type.getType()
                + "/"
                + System.currentTimeMillis()
                + "_"
                + BosUtil.getRandomString()
                + "."
                + BosUtil.getExtensionName(file.getAbsolutePath());
    }

    /**
     * Same shape as the file variant; a null or extensionless display name yields an empty
     * extension, so the key ends with ".".
     */
    private String getObjectKey(Context context, Uri uri, FileTypeEnum type) {
        String fileName = BosUtil.getFileNameFromUri(context, uri);
        return "app/"
                + new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date())
                + "/"
                + type.getType()
                + "/"
                + System.currentTimeMillis()
                + "_"
                + BosUtil.getRandomString()
                + "."
                + BosUtil.getExtensionName(fileName);
    }

}
