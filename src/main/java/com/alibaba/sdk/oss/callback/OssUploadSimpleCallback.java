/*
 * Reports how an OSS upload ended: the uploaded file's URL on success, or the error otherwise.
 */
package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;

/**
 * desc   :定义oss上传回调
 */
public interface OssUploadSimpleCallback {

    void onSuccess(PutObjectRequest request, String fileUrl);

    void onFailure(PutObjectRequest request, Throwable t);
}
