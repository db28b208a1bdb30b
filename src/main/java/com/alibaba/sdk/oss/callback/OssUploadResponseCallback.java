package com.alibaba.sdk.oss.callback;

import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;

/**
 * desc   :定义oss上传回调，带响应
 */
public interface OssUploadResponseCallback extends OssUploadProgressCallback {

    /**
     * Called right after onSuccess with the raw service result.
     */
    void onResponse(PutObjectRequest request, PutObjectResult result);
}
