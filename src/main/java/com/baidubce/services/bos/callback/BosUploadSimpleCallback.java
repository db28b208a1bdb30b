/*
 * Basic upload result callback; failures raised before a request is built pass null as the
 * request.
 */
package com.baidubce.services.bos.callback;

import com.baidubce.services.bos.model.PutObjectRequest;

/**
 * desc   :定义bos上传回调
 */

public interface BosUploadSimpleCallback {

    /**
     * fileUrl is empty if any of the endpoint, bucket or key metadata is empty.
     */
    void onSuccess(PutObjectRequest request, String fileUrl);
    void onFailure(PutObjectRequest request, Throwable t);

}
