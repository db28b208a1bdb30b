/*
 * A generic web container screen that is opened through intent extras and hosts a BaseWebFragment.
 * In initView, parseData reads the extras into protected fields, and addWebFragment then passes
 * them into a new fragment placed in webContainer. The getters, the title and toolbar calls and
 * back handling all act through that fragment. Before the fragment exists they return null or do
 * nothing, except updateToolbarState, which falls back to the activity's own toolbar.
 */
package com.daldalio.common.web;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.daldalio.common.mvvm.base.BaseActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.web.support.JavaScriptInterfaceItem;
import com.daldalio.common.web.support.OnWebViewEventListener;

/**
 * 通用web容器
 */
public class BaseWebActivity extends BaseActivity {

    protected String webUrl;
    protected String postData;
    protected String userAgent;
    protected boolean showBackDefault;
    protected boolean showLoading;
    /**
     * Stays WebSettings.LOAD_DEFAULT whenever the intent carries no EXTRA_WEB_CACHE_MODE, which
     * none of the start overloads set.
     */
    protected int cacheMode = WebSettings.LOAD_DEFAULT;
    protected BaseWebFragment webFragment;

    private OnWebViewEventListener onWebViewEventListener;


    /**
     * @param context     上下文
     * @param url         页面加载地址
     * @param backDefault 是否显示默认返回按钮
     * @param showLoading 是否开启页面菊花加载框
     */
    public static void start(Context context, String url, boolean backDefault, boolean showLoading, String userAgent) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url);
        intent.putExtra("EXTRA_WEB_SHOW_HOME_BACK_DEFAULT", backDefault);
        intent.putExtra("EXTRA_WEB_SHOW_LOADING", showLoading);
        intent.putExtra("EXTRA_WEB_USER_AGENT", userAgent);
        context.startActivity(intent);
    }

    /**
     * Leaves out the flag extras, so parseData falls back to true for the back button and loading
     * and to null for the user agent; the three-argument overload does the same.
     */
    public static void start(Context context, String url) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url);
        context.startActivity(intent);
    }

    public static void start(Context context, String url, String postData) {
        Intent intent = new Intent(context, BaseWebActivity.class);
        intent.putExtra("EXTRA_WEB_URL", url);
        intent.putExtra("EXTRA_WEB_POST_DATA", postData);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_web_custom;
    }

    @Override
    public void initView() {
        // parseData must run first, because addWebFragment builds the fragment from the fields it
        // fills.
        parseData();
        addWebFragment();
    }

    protected void parseData() {
        webUrl = getIntent().getStringExtra("EXTRA_WEB_URL");
        postData = getIntent().getStringExtra("EXTRA_WEB_POST_DATA");
        // Both flags default to true when the extra is absent.
        showBackDefault = getIntent().getBooleanExtra("EXTRA_WEB_SHOW_HOME_BACK_DEFAULT", true);
        showLoading = getIntent().getBooleanExtra("EXTRA_WEB_SHOW_LOADING", true);
        userAgent = getIntent().getStringExtra("EXTRA_WEB_USER_AGENT");
        cacheMode = getIntent().getIntExtra("EXTRA_WEB_CACHE_MODE", WebSettings.LOAD_DEFAULT);
    }

    /**
     * 加载web容器fragment
     */
    protected void addWebFragment() {
        webFragment = BaseWebFragment.newInstance(webUrl, postData, showBackDefault, showLoading, userAgent, cacheMode);
        // The listener is only handed over here, so setOnWebViewEventListener has to be called
        // before initView to reach the fragment; a later call only updates the field.
        if (onWebViewEventListener != null) {
            webFragment.setOnWebViewEventListener(onWebViewEventListener);
        }
        // replace swaps in this fragment under its class-name tag, and commitAllowingStateLoss
        // lets the transaction go through even after the activity state has been saved, where a
        // plain commit would throw.
        getSupportFragmentManager().beginTransaction().replace(R.id.webContainer, webFragment, BaseWebFragment.class.getSimpleName()).commitAllowingStateLoss();
    }

    @Override
    public void initData() {
        //empty
    }

    @Override
    public void onBackPressed() {
        // Back first steps through the WebView's history; the activity only handles back itself
        // when there is no fragment, no web view, or no page to return to.
        if (webFragment != null && webFragment.getWebView() != null && webFragment.getWebView().canGoBack()) {
            webFragment.getWebView().goBack();
        } else {
            super.onBackPressed();
        }
    }


    public WebView getWebView() {
        if (webFragment != null) {
            return webFragment.getWebView();
        }
        return null;
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        // Null or empty titles stay on the activity and are not forwarded to the fragment.
        if (webFragment != null && !TextUtils.isEmpty(title)) {
            webFragment.setTitle(title.toString());
        }
    }

    public OnWebViewEventListener getOnWebViewEventListener() {
        return onWebViewEventListener;
    }

    public void setOnWebViewEventListener(OnWebViewEventListener onWebViewEventListener) {
        this.onWebViewEventListener = onWebViewEventListener;
    }


    public void setJavaScriptInterfaceItem(JavaScriptInterfaceItem javaScriptInterfaceItem) {
        // The item is dropped without effect if the fragment has not been created yet.
        if (webFragment != null) {
            webFragment.setJavaScriptInterfaceItem(javaScriptInterfaceItem);
        }
    }


    /**
     * 获取toolbar状态
     */
    public ToolbarState getToolbarState() {
        if (webFragment != null) {
            return webFragment.getToolbarState();
        }
        return null;
    }

    /**
     * 更新toolbar状态
     */
    public void updateToolbarState(ToolbarState state) {
        if (webFragment != null) {
            webFragment.updateToolbarState(state);
        } else {
            // With no fragment yet, the state goes to the activity's own toolbar.
            setToolbarState(state);
        }
    }

    public boolean enableFragmentToolbar() {
        return true;
    }

    @Override
    public boolean enableToolbar() {
        // The activity turns its own toolbar off, while enableFragmentToolbar reports true for the
        // fragment's toolbar.
        return false;
    }
}
