// Stand-in for the BOS Android SDK (com.baidubce): one object to upload, from a file or a stream.
package com.baidubce.services.bos.model;

import com.baidubce.services.bos.callback.BosProgressCallback;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;

public class PutObjectRequest {

    private final String bucketName;
    private final String key;
    private final File file;
    private final InputStream inputStream;
    private ObjectMetadata objectMetadata = new ObjectMetadata();
    private BosProgressCallback<PutObjectRequest> progressCallback;
    private volatile boolean cancelled;
    private volatile HttpURLConnection connection;

    public PutObjectRequest(String bucketName, String key, File file) {
        this(bucketName, key, file, null);
    }

    public PutObjectRequest(String bucketName, String key, InputStream inputStream) {
        this(bucketName, key, null, inputStream);
    }

    private PutObjectRequest(String bucketName, String key, File file, InputStream inputStream) {
        this.bucketName = bucketName;
        this.key = key;
        this.file = file;
        this.inputStream = inputStream;
    }

    public String getBucketName() {
        return bucketName;
    }

    public String getKey() {
        return key;
    }

    public File getFile() {
        return file;
    }

    public InputStream getInputStream() {
        return inputStream;
    }

    public ObjectMetadata getObjectMetadata() {
        return objectMetadata;
    }

    public void setObjectMetadata(ObjectMetadata objectMetadata) {
        this.objectMetadata = objectMetadata;
    }

    public BosProgressCallback<PutObjectRequest> getProgressCallback() {
        return progressCallback;
    }

    public void setProgressCallback(BosProgressCallback<PutObjectRequest> progressCallback) {
        this.progressCallback = progressCallback;
    }

    /** Stops the upload: putObject then fails. */
    public void cancel() {
        cancelled = true;
        HttpURLConnection running = connection;
        if (running != null) {
            running.disconnect();
        }
    }

    public boolean isCancelled() {
        return cancelled;
    }

    /** The connection putObject is sending on, so that cancel() can drop it. */
    public void setConnection(HttpURLConnection connection) {
        this.connection = connection;
    }
}
