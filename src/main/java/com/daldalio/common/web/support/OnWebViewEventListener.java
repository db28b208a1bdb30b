package com.daldalio.common.web.support;

import android.webkit.WebView;

/**
 * 说明：web容器页面加载事件回调
 */
public interface OnWebViewEventListener {

    /**
     * 页面开始加载
     */
    void onPageStarted(WebView view, String url);

    /**
     * 页面加载完成
     */
    void onPageFinished(WebView view, String url);
}
