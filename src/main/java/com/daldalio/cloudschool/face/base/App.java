/*
 * Starts the application. A static block sets light mode and the default pull-to-refresh header
 * and footer before any instance exists. onCreate then runs the rest of setup only when the
 * repository reports the protocol as agreed. initTools gives the Application context to both
 * AppCache classes, sets up networking, screen and storage helpers, and fills the liveness action
 * list. It also registers with WeChat and sets the login back-press handler and Baidu statistics.
 * The view model factory reads the context from AppCache, so initTools must run before that
 * factory is first used.
 */
package com.daldalio.cloudschool.face.base;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatDelegate;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.mobstat.StatService;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.daldalio.cloudschool.face.BuildConfig;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.AccessTokenInterceptor;
import com.daldalio.cloudschool.face.ui.login.LoginActivity;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.common.mvvm.base.BaseApplication;
import com.daldalio.common.network.NetworkKit;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.common.util.sys.ScreenUtil;
import com.daldalio.intelligentschool.face.base.IntelligentKit;
import com.daldalio.intelligentschool.face.base.OnLoginBackPressEvent;
import com.daldalio.intelligentschool.face.liveness.model.FaceCache;

public class App extends BaseApplication {

    /**
     * WeChat handle created in registerToWx; the broadcast receiver reads it later, so it must be
     * set before any refresh broadcast arrives.
     */
    private IWXAPI api;

    static {
        //设置全局的色彩主题
        AppCompatDelegate.setDefaultNightMode(AppCompatDelegate.MODE_NIGHT_NO);
        //设置全局默认配置
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @NonNull
            @Override
            public RefreshHeader createRefreshHeader(@NonNull Context context, @NonNull RefreshLayout layout) {
                // Header and footer get the same pair of color ids, transparent first and then the
                // secondary text color, so both ends of a list look alike.
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.textColorSecondary);
                //指定为经典Header
                return new ClassicsHeader(context).setEnableLastTime(false);
            }
        });
        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @NonNull
            @Override
            public RefreshFooter createRefreshFooter(@NonNull Context context, @NonNull RefreshLayout layout) {
                layout.setPrimaryColorsId(android.R.color.transparent, R.color.textColorSecondary);
                return new ClassicsFooter(context).setDrawableSize(20);
            }
        });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Without agreement, nothing in initTools runs here, so caches, network and SDKs stay
        // unset; initTools is public, so it can be run later.
        if (AppRepository.getInstance(this).isProtocolAgreed()) {
            initTools();
        }
    }

    public void initTools() {
        AppCache.setContext(this);
        // A second, separate AppCache class in another package keeps its own context and needs it
        // set as well.
        com.daldalio.intelligentschool.face.data.local.cache.AppCache.setContext(this);
        initNetworkKit();
        ScreenUtil.init(this);
        StorageUtil.init(this, FileCacheUtil.getCacheFileDir(this).getAbsolutePath());
        addActionLive();
        registerToWx();
        // The handler opens LoginActivity and finishes the current screen only when it is given an
        // Activity; any other Context is ignored.
        IntelligentKit.setOnLoginBackPressEvent(new OnLoginBackPressEvent() {
            @Override
            public void onBackPressed(Context context) {
                if (context instanceof Activity) {
                    LoginActivity.start(context);
                    ((Activity) context).finish();
                }
            }
        });
        //设置百度统计授权状态
        StatService.setAuthorizedState(this, false);
        //初始化百度统计SDK
        StatService.autoTrace(this);
    }

    /**
     * 微信SDK注册到微信
     */
    private void registerToWx() {
        // AppId
        String appId = "WX_APP_ID_PLACEHOLDER";
        // The third argument asks the SDK to check the app signature. The handle is also stored in
        // AppCache so other classes reach the same instance.
        api = WXAPIFactory.createWXAPI(this, appId, true);
        AppCache.setIwxapi(api);

        // 将该app注册到微信
        IntentFilter intentFilter = new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP");
        // Each time WeChat broadcasts its refresh action, the app id is registered again through
        // the stored handle. The receiver is registered on the Application, so it lasts as long as
        // the process.
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // 将该app注册到微信
                api.registerApp("WX_APP_ID_PLACEHOLDER");
            }
        };
        registerReceiver(receiver, intentFilter);

    }

    /**
     * 网络中心初始化
     */
    private static void initNetworkKit() {
        //调试模式
        NetworkKit.setDebugMode(BuildConfig.DEBUG);
        //设置返回数据格式
        NetworkKit.setBaseResponseClass(BaseResponse.class);
        //token过期拦截
        NetworkKit.setTokenInterceptorClass(AccessTokenInterceptor.class);
        //token过期错误码
        NetworkKit.setTokenErrorCode(Err.ERR_CODE_LOGOUT);
        //请求超时时间
        NetworkKit.setNetworkTimeOut(Constants.NETWORK_TIME_OUT);
    }

    private void addActionLive() {
        // Clearing first keeps the list at exactly Eye then Mouth, even if initTools runs more
        // than once.
        FaceCache.livenessList.clear();
        FaceCache.livenessList.add(LivenessTypeEnum.Eye);
        FaceCache.livenessList.add(LivenessTypeEnum.Mouth);
    }

}
