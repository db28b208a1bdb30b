// Stand-in for the BOS Android SDK (com.baidubce): upload progress, overridden by the caller.
package com.baidubce.services.bos.callback;

public class BosProgressCallback<T> {

    /** Called as the body is sent; currentSize runs up to totalSize. */
    public void onProgress(T request, long currentSize, long totalSize) {
    }
}
