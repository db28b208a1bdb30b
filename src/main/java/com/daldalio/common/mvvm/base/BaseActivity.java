/*
 * Base activity that wraps every subclass screen in a shared shell: a base layout with an optional
 * toolbar, a content frame, and lazily inflated overlays for initial loading, translucent loading,
 * network error and no data. onCreate sets up the status bar and installs the shell. It inflates
 * the toolbar if enableToolbar() allows, puts the getLayoutId() layout into the content frame, and
 * only then calls initView, initListener and initData, in that order. A ToolbarState drives the
 * toolbar; setTitle, setSubTitle and setShowBack copy it through its builder and reapply it. A tap
 * outside a focused EditText hides the keyboard after a short delay.
 */
package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.jaeger.library.StatusBarUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.daldalio.common.mvvm.R;
import com.daldalio.common.mvvm.widget.LoadingInitView;
import com.daldalio.common.mvvm.widget.LoadingTransView;
import com.daldalio.common.mvvm.widget.NetErrorView;
import com.daldalio.common.mvvm.widget.NoDataView;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.network.NetworkUtils;
import com.daldalio.common.util.toast.ToastUtil;

/**
 * Activity基类
 */
public abstract class BaseActivity extends AppCompatActivity implements IBaseView {
    protected static final String TAG = "BaseActivity";
    /**
     * The window's own content frame. Its id is cleared once the subclass layout is installed, so
     * that android.R.id.content then points at mViewStubContent.
     */
    private ViewGroup mContentView;
    /**
     * 内容容器布局
     */
    private FrameLayout mViewStubContent;
    /** 初始化加载相关 */
    protected LoadingInitView mLoadingInitView;
    /**
     * Each overlay stub is inflated at most once, on its first show call. After that the matching
     * view field is non-null and the view is only switched between VISIBLE and GONE.
     */
    private ViewStub mViewStubInitLoading;
    private ViewStub mViewStubTransLoading;
    /** 加载中相关 */
    protected LoadingTransView mLoadingTransView;
    /** 网络异常相关 */
    private ViewStub mViewStubError;
    protected NetErrorView mNetErrorView;
    /** 空白页相关 */
    private ViewStub mViewStubNoData;
    protected NoDataView mNoDataView;
    private static Handler handler;
    /**
     * 通用工具栏相关
     */
    private ViewStub mViewStubToolbar;
    /**
     * These toolbar views are assigned only in initToolbar. With enableToolbar false they stay
     * null, and setToolbarState returns early before it touches them.
     */
    private Toolbar mToolbar;
    private LinearLayout toolbarLayoutMenu;
    private ImageView toolbarBack;
    private TextView toolbarTvCancel;
    private TextView toolbarCenterTitle;
    private TextView toolbarCenterSubTitle;
    private TextView toolbarLeftTitle;
    private TextView toolbarLeftSubTitle;
    private LinearLayout toolbarCenterTitleLayout;
    private LinearLayout toolbarLeftTitleLayout;
    private ImageView toolbarIvMenu;
    private ImageView topLineView;
    private TextView toolbarTvMenu;
    /**
     * 工具栏状态
     */
    protected ToolbarState toolbarState;

    /**
     * Created in onCreate before initView runs, so subclasses can use it from their init hooks.
     */
    public RxPermissions rxPermissions;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 状态栏
        setStatusBar();
        // 状态栏字体颜色（true: 深色， false: 浅色）
        setDarkMode(isDarkMode());
        // Calls the super version directly because the override below only swaps the inner content
        // frame, which does not exist yet. This call installs the shell layout itself.
        super.setContentView(R.layout.activity_base);
        // Looked up before initContentView renames ids, so this is still the window's content
        // frame.
        mContentView = findViewById(android.R.id.content);
        // Runs before the id swap, so it reaches the shell root, the first child of the window
        // content frame. With a toolbar the shell is inset below the status bar; without one,
        // content draws under the transparent status bar.
        setFitsSystemWindows(enableToolbar());

        rxPermissions = new RxPermissions(this);
        /* 初始化公共的顶部toolbar和中间页面布局 */
        initCommonView();
        // Must follow initCommonView, which looks up the frame this fills. The hooks after it can
        // then find the subclass views.
        initContentView();
        initView();
        initListener();
        // The no-data and network-error overlays call this again when tapped, so it can run more
        // than once.
        initData();
    }


    /**
     * 设置状态栏透明
     */
    private void setStatusBar() {
        // Below Lollipop nothing here runs, and the window keeps the bars from its theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            Window window = getWindow();
            // 取消状态栏透明
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // 添加Flag把状态栏设为可绘制模式
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            // This flag is needed for the status and navigation bar colors below to take effect.
            // The layout flags above let content extend under the status bar.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // 设置状态栏颜色
            window.setStatusBarColor(Color.TRANSPARENT);
            //设置导航栏颜色
            window.setNavigationBarColor(Color.BLACK);
        }
    }

    /**
     * 初始化通用View
     */
    protected void initCommonView() {
        mViewStubToolbar = findViewById(R.id.view_stub_toolbar);

        mViewStubContent = findViewById(R.id.view_stub_content);

        // 默认加载和加载更多布局
        mViewStubInitLoading = findViewById(R.id.view_stub_init_loading);
        mViewStubTransLoading = findViewById(R.id.view_stub_trans_loading);

        // 网络加载异常布局
        mViewStubError = findViewById(R.id.view_stub_net_error);

        // 未检索到数据布局
        mViewStubNoData = findViewById(R.id.view_stub_no_data);
        // 是否启用Toolbar
        if (enableToolbar()) {
            // The stub must get its layout before inflate. An override of onBindToolbarLayout can
            // supply another layout, but initToolbar still looks up the same view ids in it.
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            View inflate = mViewStubToolbar.inflate();
            initToolbar(inflate);

        } else {
            // Without a toolbar the status bar is made fully transparent. The first argument is a
            // color resource id, not a color value.
            setStatusBarColor(android.R.color.transparent, 0);
        }

    }

    /**
     * 重写 setContentView
     * 初始化内容布局并将子类布局填充至 mViewStubContent 容器
     */
    @Override
    public void setContentView(int layoutResID) {
        // Before initCommonView has run the frame is null and calls are ignored. After that, each
        // call replaces the content shown.
        if (mViewStubContent != null) {
            initContentView(layoutResID);
        }
    }

    /**
     * 指定子类布局 id，子类需要实现该方法
     *
     * @return 子类布局 id
     */
    public abstract int getLayoutId();

    /**
     * 初始化内容页面
     */
    public void initContentView() {
        initContentView(getLayoutId());
    }

    /**
     * 将子类布局填充至 mViewStubContent 容器
     *
     * @param layoutId 布局 id
     */
    private void initContentView(int layoutId) {
        // Inflated against the frame only to get its layout params, then added by hand after the
        // old content is removed, so repeated calls never stack layouts.
        View inflate = LayoutInflater.from(this).inflate(layoutId, mViewStubContent, false);
        // Moving android.R.id.content onto the inner frame makes lookups by that id land on the
        // subclass content rather than on the whole shell.
        mViewStubContent.setId(android.R.id.content);
        mContentView.setId(View.NO_ID);
        mViewStubContent.removeAllViews();
        mViewStubContent.addView(inflate);
    }

    /**
     * 初始化Toolbar
     *
     * @param inflate
     */
    protected void initToolbar(View inflate) {
        mToolbar = inflate.findViewById(R.id.base_toolbar);
        toolbarBack = inflate.findViewById(R.id.toolbar_back);
        toolbarTvCancel = inflate.findViewById(R.id.toolbar_tv_cancel);
        toolbarCenterTitle = inflate.findViewById(R.id.toolbar_center_title);
        toolbarCenterSubTitle = inflate.findViewById(R.id.toolbar_center_sub_title);
        toolbarLeftTitle = inflate.findViewById(R.id.toolbar_left_title);
        toolbarLeftSubTitle = inflate.findViewById(R.id.toolbar_left_sub_title);
        toolbarCenterTitleLayout = inflate.findViewById(R.id.toolbar_layout_center_title);
        toolbarLeftTitleLayout = inflate.findViewById(R.id.toolbar_layout_left_title);
        toolbarLayoutMenu = inflate.findViewById(R.id.toolbar_layout_menu);
        toolbarIvMenu = inflate.findViewById(R.id.toolbar_iv_menu);
        toolbarTvMenu = inflate.findViewById(R.id.toolbar_tv_menu);
        topLineView = inflate.findViewById(R.id.img_top_line);

        // After setSupportActionBar, getSupportActionBar returns non-null, so the next line can
        // dereference it.
        setSupportActionBar(mToolbar);
        // 标题由 toolbar_center_title / toolbar_left_title 显示，不用 ActionBar 自带的标题
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Applies the builder defaults so the toolbar views are in a known state right after
        // inflation.
        setToolbarState(new ToolbarState.Builder().build());
    }

    /**
     * 设置ToolbarState
     *
     * @param toolbarState
     */
    protected void setToolbarState(ToolbarState toolbarState) {
        // With the toolbar disabled or not yet inflated, the state is dropped and not stored, so
        // setTitle and similar calls have no visible effect then.
        if (mToolbar == null || toolbarState == null) {
            return;
        }
        this.toolbarState = toolbarState;

        // The status bar color is reset from the state on every call, overriding any earlier
        // setStatusBarColor.
        StatusBarUtil.setColor(this, getResources().getColor(toolbarState.getStatusBarColor()), 0);

        //toolbar背景色
        mToolbar.setBackgroundColor(getResources().getColor(toolbarState.getToolbarColor()));

        //处理返回按钮
        if (toolbarState.isShowBack()) {
            // The back area shows one of two controls: the cancel text when isShowCancel is set,
            // otherwise the back icon. The other control is hidden.
            if (toolbarState.isShowCancel()) {
                toolbarTvCancel.setVisibility(View.VISIBLE);
                toolbarBack.setVisibility(View.GONE);
                // An empty cancel text falls back to the default label.
                toolbarTvCancel.setText(TextUtils.isEmpty(toolbarState.getCancelTxt()) ? "取消" : toolbarState.getCancelTxt());

                // Colors use -1 to mean not set, and sizes of 0 or less mean not set; in both
                // cases the layout's own value stays.
                if (toolbarState.getCancelTxtColor() != -1) {
                    toolbarTvCancel.setTextColor(getResources().getColor(toolbarState.getCancelTxtColor()));
                }
                if (toolbarState.getCancelTxtSizeSp() > 0) {
                    toolbarTvCancel.setTextSize(toolbarState.getCancelTxtSizeSp());
                }

                //toolbar取消监听
                toolbarTvCancel.setOnClickListener(new ProxyOnClickListener(view -> {
                    if (toolbarState.getOnTxtCancelClickListener() != null) {
                        toolbarState.getOnTxtCancelClickListener().onTxtCancelClick();
                    } else {
                        //默认点击返回
                        onBackPressed();
                    }
                }));
            } else {
                toolbarTvCancel.setVisibility(View.GONE);
                toolbarBack.setVisibility(View.VISIBLE);
                // A back image of 0 keeps the layout's default icon.
                if (toolbarState.getBackImg() != 0) {
                    toolbarBack.setImageResource(toolbarState.getBackImg());
                }
                //toolbar返回键监听
                toolbarBack.setOnClickListener(new ProxyOnClickListener(view -> {
                    if (toolbarState.getOnBackClickListener() != null) {
                        toolbarState.getOnBackClickListener().onBackClick();
                    } else {
                        //默认点击返回
                        onBackPressed();
                    }
                }));
            }
        } else {
            toolbarTvCancel.setVisibility(View.GONE);
            toolbarBack.setVisibility(View.GONE);
        }

        //处理标题
        if (toolbarState.isLeftTitle()) {
            toolbarCenterTitleLayout.setVisibility(View.GONE);
            toolbarLeftTitleLayout.setVisibility(View.VISIBLE);
            toolbarLeftTitle.setVisibility(View.VISIBLE);
            toolbarLeftTitle.setText(toolbarState.getTitle());
            toolbarLeftTitle.getPaint().setFakeBoldText(toolbarState.isTitleBold());
            if (toolbarState.getTitleColor() != -1) {
                toolbarLeftTitle.setTextColor(getResources().getColor(toolbarState.getTitleColor()));
            }
            if (toolbarState.getTitleSizeSp() > 0) {
                toolbarLeftTitle.setTextSize(toolbarState.getTitleSizeSp());
            }

            // An empty subtitle hides the subtitle view instead of leaving a blank line.
            if (!TextUtils.isEmpty(toolbarState.getSubTitle())) {
                toolbarLeftSubTitle.setVisibility(View.VISIBLE);
                toolbarLeftSubTitle.setText(toolbarState.getSubTitle());
                if (toolbarState.getSubTitleColor() != -1) {
                    toolbarLeftSubTitle.setTextColor(getResources().getColor(toolbarState.getSubTitleColor()));
                }
                if (toolbarState.getSubTitleSizeSp() > 0) {
                    toolbarLeftSubTitle.setTextSize(toolbarState.getSubTitleSizeSp());
                }
            } else {
                toolbarLeftSubTitle.setVisibility(View.GONE);
            }
        } else {
            toolbarCenterTitleLayout.setVisibility(View.VISIBLE);
            toolbarLeftTitleLayout.setVisibility(View.GONE);
            toolbarCenterTitle.setVisibility(View.VISIBLE);
            toolbarCenterTitle.setText(toolbarState.getTitle());
            toolbarCenterTitle.getPaint().setFakeBoldText(toolbarState.isTitleBold());

            if (toolbarState.getTitleColor() != -1) {
                toolbarCenterTitle.setTextColor(getResources().getColor(toolbarState.getTitleColor()));
            }

            if (toolbarState.getTitleSizeSp() > 0) {
                toolbarCenterTitle.setTextSize(toolbarState.getTitleSizeSp());
            }

            if (!TextUtils.isEmpty(toolbarState.getSubTitle())) {
                toolbarCenterSubTitle.setVisibility(View.VISIBLE);
                toolbarCenterSubTitle.setText(toolbarState.getSubTitle());
                if (toolbarState.getSubTitleColor() != -1) {
                    toolbarCenterSubTitle.setTextColor(getResources().getColor(toolbarState.getSubTitleColor()));
                }
                if (toolbarState.getSubTitleSizeSp() > 0) {
                    toolbarCenterSubTitle.setTextSize(toolbarState.getSubTitleSizeSp());
                }
            } else {
                toolbarCenterSubTitle.setVisibility(View.GONE);
            }
        }

        // Visibility is set in both directions, so reapplying a later state can hide or show the
        // divider again.
        if (!toolbarState.isShowDivider()) {
            //是否显示顶部分割线
            topLineView.setVisibility(View.GONE);
        } else {
            topLineView.setVisibility(View.VISIBLE);
        }

        //处理右侧按钮布局
        if (toolbarState.isShowMenu()) {
            toolbarLayoutMenu.setVisibility(View.VISIBLE);
            // The text button and the icon are each shown only when they have content, so the menu
            // area can hold either, both or neither.
            if (!TextUtils.isEmpty(toolbarState.getMenuTxt())) {
                toolbarTvMenu.setVisibility(View.VISIBLE);
                toolbarTvMenu.setText(toolbarState.getMenuTxt());
                toolbarTvMenu.setEnabled(toolbarState.isMenuTxtEnable());
                // A color state list takes precedence over a plain color. With neither set, the
                // layout's color is kept.
                if (toolbarState.getMenuTxtColorStateList() != -1) {
                    toolbarTvMenu.setTextColor(getResources().getColorStateList(toolbarState.getMenuTxtColorStateList()));
                } else if (toolbarState.getMenuTxtColor() != -1) {
                    toolbarTvMenu.setTextColor(getResources().getColor(toolbarState.getMenuTxtColor()));
                }
                if (toolbarState.getMenuTxtSizeSp() > 0) {
                    toolbarTvMenu.setTextSize(toolbarState.getMenuTxtSizeSp());
                }
            } else {
                toolbarTvMenu.setVisibility(View.GONE);
            }
            // An image id of 0 or less hides the icon.
            if (toolbarState.getMenuImg() > 0) {
                toolbarIvMenu.setVisibility(View.VISIBLE);
                toolbarIvMenu.setImageResource(toolbarState.getMenuImg());
            } else {
                toolbarIvMenu.setVisibility(View.GONE);
            }

            // Toolbar 右边菜单图标点击事件
            toolbarIvMenu.setOnClickListener(new ProxyOnClickListener(view -> {
                if (toolbarState.isMenuImgEnable()) {
                    if (toolbarState.getOnIconMenuClickListener() != null) {
                        toolbarState.getOnIconMenuClickListener().onIconMenuClick();
                    }
                }
            }));


            // Toolbar 右边菜单文字点击事件
            toolbarTvMenu.setOnClickListener(new ProxyOnClickListener(view -> {
                if (toolbarState.isMenuTxtEnable()) {
                    if (toolbarState.getOnTxtMenuClickListener() != null) {
                        toolbarState.getOnTxtMenuClickListener().onTxtMenuClick();
                    }
                }
            }));
        } else {
            toolbarLayoutMenu.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTitle(CharSequence title) {
        // Rebuilds the current state through its builder, so only the title changes and every
        // other toolbar setting is kept. The Activity implementation is not called.
        if (toolbarState != null) {
            this.toolbarState = toolbarState.getBuilder().setTitle(title).build();
            setToolbarState(this.toolbarState);
        } else {
            // With no state yet, a default state carrying the title is passed on; it is stored
            // only if the toolbar exists.
            setToolbarState(new ToolbarState.Builder().setTitle(title).build());
        }
    }

    public void setSubTitle(CharSequence subTitle) {
        // Same copy-and-reapply pattern as setTitle, for the subtitle.
        if (toolbarState != null) {
            this.toolbarState = toolbarState.getBuilder().setSubTitle(subTitle).build();
            setToolbarState(this.toolbarState);
        } else {
            setToolbarState(new ToolbarState.Builder().setSubTitle(subTitle).build());
        }
    }

    public void setShowBack(boolean isShowBack) {
        if (toolbarState != null) {
            this.toolbarState = toolbarState.getBuilder().setShowBack(isShowBack).build();
            setToolbarState(this.toolbarState);
        } else {
            setToolbarState(new ToolbarState.Builder().setShowBack(isShowBack).build());
        }
    }

    /**
     * 设置状态栏颜色
     *
     * @param statusColor 状态栏颜色
     * @param alpha       透明度
     */
    public void setStatusBarColor(int statusColor, int alpha) {
        // statusColor is a color resource id. It is resolved here, then passed with the alpha.
        int color = getResources().getColor(statusColor);
        StatusBarUtil.setColor(this, color, alpha);
    }

    /**
     * 设置Toolbar布局id，可以重写该方法自定义Toolbar
     *
     * @return layout id
     */
    public int onBindToolbarLayout() {
        return R.layout.layout_common_toolbar;
    }

    /**
     * 是否启用通用Toolbar，默认启用，可以重写该方法设置未启用
     */
    public boolean enableToolbar() {
        // Read in onCreate both for fitsSystemWindows and for toolbar inflation, and later by
        // hideToolbar, so an override must return a fixed value.
        return true;
    }


    public void hideToolbar(boolean isHide) {
        if (enableToolbar() && mViewStubToolbar != null) {
            // After inflation, a ViewStub forwards setVisibility to the view it inflated, so this
            // shows or hides the toolbar itself.
            mViewStubToolbar.setVisibility(isHide ? View.GONE : View.VISIBLE);
        }
    }


    @Override
    public void showInitLoadView(boolean isLoading) {
        // A ViewStub can inflate only once, so the null field decides whether to inflate now or
        // reuse the earlier view.
        if (mLoadingInitView == null) {
            View view = mViewStubInitLoading.inflate();
            mLoadingInitView = view.findViewById(R.id.view_init_loading);
        }
        mLoadingInitView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        mLoadingInitView.loading(isLoading);
    }

    /**
     * 显示无数据View
     *
     * @param isNoData
     */
    @Override
    public void showNoDataView(boolean isNoData) {
        if (mNoDataView == null) {
            View view = mViewStubNoData.inflate();
            mNoDataView = view.findViewById(R.id.view_no_data);

            // 点击刷新页面
            mNoDataView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    showNoDataView(false);
                    initData();
                }
            });
        }
        mNoDataView.setVisibility(isNoData ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示无数据View
     *
     * @param isNoData
     * @param icon     设置自定义图标
     * @param desc     自定义描述
     */
    public void showNoDataView(boolean isNoData, int icon, String desc) {
        // Relies on the one-argument call to inflate the view first. The custom icon and text are
        // applied only when showing.
        this.showNoDataView(isNoData);
        if (isNoData) {
            mNoDataView.setNoDataView(icon);
            mNoDataView.setNoDataLabel(desc);
        }
    }

    /**
     * 显示透明的加载View---不传入消息提示
     *
     * @param isLoading 是否正在加载
     */
    @Override
    public void showTransLoadingView(boolean isLoading) {
        // Passes an empty message, so the loading view shows with no text.
        showTransLoadingView(isLoading, "");
    }

    /**
     * 显示透明的加载View---传入消息提示
     *
     * @param isLoading 是否正在加载
     * @param msg       提示消息
     */
    @Override
    public void showTransLoadingView(boolean isLoading, String msg) {
        if (mLoadingTransView == null) {
            View view = mViewStubTransLoading.inflate();
            mLoadingTransView = view.findViewById(R.id.view_trans_loading);
        }
        mLoadingTransView.setVisibility(isLoading ? View.VISIBLE : View.GONE);
        // The message is cleared on hide, so a later show with no message does not reuse the old
        // one.
        mLoadingTransView.setMessage(isLoading ? msg : "");
        mLoadingTransView.loading(isLoading);

    }

    /**
     * 显示网络出错View
     *
     * @param isError 是否出现错误
     */
    @Override
    public void showNetWorkErrView(boolean isError) {
        if (mNetErrorView == null) {
            View view = mViewStubError.inflate();
            mNetErrorView = view.findViewById(R.id.view_net_error);
            // 点击刷新页面，先检查网络，再刷新页面
            mNetErrorView.setRefreshBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the network check returns false, the error page stays up and initData is
                    // not called.
                    if (!NetworkUtils.checkNetworkToast(BaseActivity.this)) {
                        return;
                    }
                    showNetWorkErrView(false);
                    initData();
                }
            });
        }
        mNetErrorView.setVisibility(isError ? View.VISIBLE : View.GONE);
    }

    /**
     * 显示网络错误View
     *
     * @param isError 是否出现错误
     * @param icon    设置自定义图标
     * @param msg     自定义异常信息
     */
    public void showNetWorkErrView(boolean isError, int icon, String msg) {
        this.showNetWorkErrView(isError);
        if (isError) {
            mNetErrorView.setNetErrorIcon(icon);
            mNetErrorView.setNetErrorLabel(msg);
        }
    }

    /**
     * 显示Toast
     *
     * @param msg 提示消息
     */
    @Override
    public void showToast(String msg) {
        ToastUtil.showToast(this, msg);
    }

    /**
     * 设置状态栏字体颜色
     */
    public void setDarkMode(boolean isDarkMode) {
        if (isDarkMode) {
            StatusBarUtil.setDarkMode(this);
        } else {
            StatusBarUtil.setLightMode(this);
        }

    }

    /**
     * 当前Activity是否处于暗黑模式下，android Q 才有
     */
    public boolean isDarkMode() {
        // True only on API 29 and later when the configuration's night-mode bits are set; on older
        // versions it always returns false.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Only the first touch of a gesture is checked, and the event is always passed on, so
        // hiding the keyboard never consumes the tap.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                //隐藏键盘
                showKeyboardDelayed(v, false);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    /**
     * 根据EditText所在坐标和用户点击的坐标相对比，来判断是否隐藏键盘
     *
     * @param v     当前的视图
     * @param event 触摸时间
     * @return 是否隐藏键盘
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // Only a focused EditText counts; any other focused view, or none, keeps the keyboard as
        // it is.
        if (v != null && v instanceof EditText) {
            int[] leftTop = {0, 0};
            //获取输入框当前的位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            // Example: an EditText at window position (40, 300) sized 200 by 60 covers x 40 to 240
            // and y 300 to 360. A tap at (100, 330) is inside and returns false; a tap at (100,
            // 400) returns true. The bounds are strict, so a tap exactly on an edge counts as
            // outside.
            if (event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

    /**
     * 隐藏、显示键盘
     *
     * @param show 是否显示
     */
    public void showKeyboard(boolean show) {
        InputMethodManager imm = (InputMethodManager)
                getSystemService(Context.INPUT_METHOD_SERVICE);
        if (show) {
            // With no focused view, showSoftInput has no target, so the keyboard is toggled with
            // SHOW_FORCED instead.
            if (getCurrentFocus() == null) {
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
            } else {
                imm.showSoftInput(getCurrentFocus(), 0);
            }
        } else {
            // Hiding needs a window token, so nothing happens when no view has focus.
            if (getCurrentFocus() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    public abstract void initView();

    /**
     * Optional hook, empty by default, called between initView and initData.
     */
    @Override
    public void initListener() {

    }

    @Override
    public abstract void initData();

    /**
     * 设置是否是否填充系统顶部，true：是，false：不是，默认是
     */
    public void setFitsSystemWindows(boolean fitsSystemWindows) {
        // Finds the first view with this id from the top. Before the id swap in initContentView
        // its first child is the shell root; after the swap it is the subclass layout's root.
        ViewGroup contentLayout = findViewById(android.R.id.content);
        View childAt = contentLayout.getChildAt(0);
        childAt.setFitsSystemWindows(fitsSystemWindows);
    }


    protected void showKeyboardDelayed(final View viewToFocus, final boolean show) {
        if (viewToFocus != null) {
            // The view is refocused first, and isFocused is checked after the delay. If focus
            // moves in the meantime, for example when the tap lands on another EditText, the
            // action is skipped.
            viewToFocus.requestFocus();
        }
        // The delay is the system double-tap timeout, which gives the current tap time to finish
        // before the keyboard changes.
        getHandler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // A null view skips the focus check and always acts.
                if (viewToFocus == null || viewToFocus.isFocused()) {
                    showKeyboard(show);
                }
            }
        }, ViewConfiguration.getDoubleTapTimeout());
    }

    public final Handler getHandler() {
        // Created once and kept in a static field, so every instance posts to the same main-looper
        // handler.
        if (handler == null) {
            handler = new Handler(getMainLooper());
        }
        return handler;
    }
}
