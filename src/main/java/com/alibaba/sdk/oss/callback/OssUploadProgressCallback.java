/*
 * Adds a progress hook to the success and failure callbacks, reporting the current size against
 * the total size for each request.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * desc   :定义oss上传回调，带进度
 */
public interface OssUploadProgressCallback extends OssUploadSimpleCallback {

    void onProgress(PutObjectRequest request, long currentSize, long totalSize);
}
