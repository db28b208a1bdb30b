/*
 * Fragment hosting a code-created WebView under the base fragment's toolbar. newInstance packs the
 * URL, an optional POST body, back button, loading overlay, extra user agent and cache mode into
 * arguments. initContentView creates the WebView, initView configures it and wires page events to
 * the overlay, the listener and the title, and initData loads the page. The JavaScript interface
 * and event listener can be set before or after the view exists, and onDestroyView detaches and
 * destroys the WebView.
 */
package com.daldalio.common.web;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.daldalio.common.mvvm.base.BaseFragment;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.common.web.support.OnWebViewEventListener;

/**
 * 通用web容器fragment：工具栏 + WebView，参数由 BaseWebActivity 通过 newInstance 传入
 */
public class BaseWebFragment extends BaseFragment {

    /**
     * Argument keys: newInstance writes them, and initView and initData read them back.
     */
    private static final String ARG_URL = "ARG_URL";
    private static final String ARG_POST_DATA = "ARG_POST_DATA";
    private static final String ARG_SHOW_BACK = "ARG_SHOW_BACK";
    private static final String ARG_SHOW_LOADING = "ARG_SHOW_LOADING";
    private static final String ARG_USER_AGENT = "ARG_USER_AGENT";
    private static final String ARG_CACHE_MODE = "ARG_CACHE_MODE";

    private WebView webView;
    private OnWebViewEventListener onWebViewEventListener;
    /**
     * Kept so an interface set before the WebView exists can still be added in initView.
     */
    private JavaScriptInterfaceItem javaScriptInterfaceItem;

    /**
     * @param cacheMode WebSettings 的缓存模式，-1 即 LOAD_DEFAULT
     */
    public static BaseWebFragment newInstance(String url, String postData, boolean showBack, boolean showLoading, String userAgent, int cacheMode) {
        Bundle args = new Bundle();
        args.putString(ARG_URL, url);
        args.putString(ARG_POST_DATA, postData);
        args.putBoolean(ARG_SHOW_BACK, showBack);
        args.putBoolean(ARG_SHOW_LOADING, showLoading);
        args.putString(ARG_USER_AGENT, userAgent);
        args.putInt(ARG_CACHE_MODE, cacheMode);
        BaseWebFragment fragment = new BaseWebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * 内容由代码创建（WebView），不使用布局文件
     */
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initContentView(ViewGroup viewGroup) {
        // webView stays null until this runs, and initView and initData both depend on it.
        webView = new WebView(mActivity);
        viewGroup.addView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    @Override
    public boolean enableToolbar() {
        return !(mActivity instanceof BaseWebActivity) || ((BaseWebActivity) mActivity).enableFragmentToolbar();
    }

    @Override
    public void initView(View contentView) {
        Bundle args = getArguments();
        // The back button defaults to shown when the argument is absent; since newInstance always
        // writes it, the default matters only for arguments built elsewhere.
        setToolbarState(new ToolbarState.Builder().setShowBack(args.getBoolean(ARG_SHOW_BACK, true)).build());
        final boolean showLoading = args.getBoolean(ARG_SHOW_LOADING, true);

        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        // newInstance always stores a mode, so -1 means LOAD_DEFAULT, and other WebSettings
        // constants such as LOAD_NO_CACHE (2) pass straight through.
        settings.setCacheMode(args.getInt(ARG_CACHE_MODE, WebSettings.LOAD_DEFAULT));
        String userAgent = args.getString(ARG_USER_AGENT);
        if (!TextUtils.isEmpty(userAgent)) {
            // Appends to the platform user agent rather than replacing it, so pages still see the
            // default browser string followed by the extra value.
            settings.setUserAgentString(settings.getUserAgentString() + " " + userAgent);
        }
        if (javaScriptInterfaceItem != null) {
            // Adds an interface that was set before the view existed; one set later is added by
            // setJavaScriptInterfaceItem instead.
            webView.addJavascriptInterface(javaScriptInterfaceItem.jsInterface, javaScriptInterfaceItem.name);
        }
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The overlay shows for each page load the WebView starts, so links followed
                // inside the page show it again.
                if (showLoading) {
                    showTransLoadingView(true);
                }
                // The listener is read at callback time, so one set after initView still receives
                // events.
                if (onWebViewEventListener != null) {
                    onWebViewEventListener.onPageStarted(view, url);
                }
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (showLoading) {
                    showTransLoadingView(false);
                }
                if (onWebViewEventListener != null) {
                    onWebViewEventListener.onPageFinished(view, url);
                }
            }
        });
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // 页面标题显示在工具栏上
                if (!TextUtils.isEmpty(title)) {
                    setTitle(title);
                }
            }
        });
    }

    @Override
    public void initData() {
        Bundle args = getArguments();
        String url = args.getString(ARG_URL);
        if (TextUtils.isEmpty(url)) {
            return;
        }
        String postData = args.getString(ARG_POST_DATA);
        if (!TextUtils.isEmpty(postData)) {
            // The string is sent as-is as the POST body, encoded with the platform default
            // charset, which is UTF-8 on Android.
            webView.postUrl(url, postData.getBytes());
        } else {
            webView.loadUrl(url);
        }
    }

    @Override
    public void onDestroyView() {
        // The WebView is detached from its parent before destroy, as destroy expects a view no
        // longer in the hierarchy. Nulling the field keeps getWebView and
        // setJavaScriptInterfaceItem from touching a destroyed view.
        if (webView != null) {
            ((ViewGroup) webView.getParent()).removeView(webView);
            webView.destroy();
            webView = null;
        }
        super.onDestroyView();
    }

    public WebView getWebView() {
        // Null before initContentView and after onDestroyView.
        return webView;
    }

    /**
     * 在 WebView 创建前设置时，创建后再注入
     */
    public void setJavaScriptInterfaceItem(JavaScriptInterfaceItem item) {
        this.javaScriptInterfaceItem = item;
        // Added at once only when the view exists; otherwise initView adds the stored item.
        // Passing null clears the field but leaves any interface already added.
        if (webView != null && item != null) {
            webView.addJavascriptInterface(item.jsInterface, item.name);
        }
    }

    public void setOnWebViewEventListener(OnWebViewEventListener onWebViewEventListener) {
        this.onWebViewEventListener = onWebViewEventListener;
    }

    public ToolbarState getToolbarState() {
        return toolbarState;
    }

    public void updateToolbarState(ToolbarState state) {
        // Public entry to the base fragment's setToolbarState for callers outside the class.
        setToolbarState(state);
    }
}
