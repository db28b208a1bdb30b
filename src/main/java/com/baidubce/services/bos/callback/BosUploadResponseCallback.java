/*
 * Adds the raw put response, delivered on the main thread right after onSuccess.
 */
package com.baidubce.services.bos.callback;

import com.baidubce.services.bos.model.PutObjectRequest;
import com.baidubce.services.bos.model.PutObjectResponse;

/**
 * desc   :定义bos上传回调，带响应
 */
public interface BosUploadResponseCallback extends BosUploadProgressCallback{

    void onResponse(PutObjectRequest request, PutObjectResponse response);
}
