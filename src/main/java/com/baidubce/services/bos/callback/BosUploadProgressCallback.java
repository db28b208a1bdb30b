/*
 * Upload callback that also receives byte counts forwarded from the request's progress callback.
 */
package com.baidubce.services.bos.callback;

import com.baidubce.services.bos.model.PutObjectRequest;

/**
 * desc   :定义bos上传回调，带进度
 */
public interface BosUploadProgressCallback  extends BosUploadSimpleCallback {

    void onProgress(PutObjectRequest request, long bytesWritten, long totalSize);
}
