/*
 * Base fragment that builds each screen from one shared layout. onCreateView inflates
 * fragment_base and binds its view stubs, optionally inflates a toolbar into the toolbar stub, and
 * then inflates the subclass layout from getLayoutId into the content frame before calling
 * initView and initListener. Data loading starts in onViewCreated: at once through initData, or,
 * when enableLazyData is true, only once the view exists and setUserVisibleHint has reported it
 * visible. The toolbar is driven by a ToolbarState that setTitle, setSubTitle and setShowBack
 * rebuild through its builder and reapply in full. Loading, empty and network-error overlays are
 * inflated from their stubs on first use and afterwards only toggled, and the retry taps on the
 * last two call initData again.
 */
package com.daldalio.common.mvvm.base;

import android.content.Context;
import android.content.res.Resources;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;

import com.daldalio.common.mvvm.R;
import com.daldalio.common.mvvm.widget.LoadingInitView;
import com.daldalio.common.mvvm.widget.LoadingTransView;
import com.daldalio.common.mvvm.widget.NetErrorView;
import com.daldalio.common.mvvm.widget.NoDataView;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.network.NetworkUtils;

public abstract class BaseFragment extends Fragment implements IBaseView {

    protected static final String TAG = "BaseFragment";

    /**
     * Set true in onViewCreated and cleared together with isViewVisible once lazyLoad has run
     * initData, so the lazy load fires once for each pair of signals.
     */
    private boolean isViewCreated = false;      //布局是否被创建
    private boolean isViewVisible = false;      //布局是否可见

    /**
     * Root of the inflated fragment_base layout; it is also the view passed to initView.
     */
    protected View mRootView;
    /**
     * Set only when the host is a BaseActivity and cleared in onDetach; toolbar setup, content
     * inflation, keyboard and toast calls all go through it.
     */
    protected BaseActivity mActivity;

    /**
     * The overlay views stay null until their show method first inflates the matching stub; that
     * null check decides whether to inflate, because a ViewStub can be inflated only once.
     */
    protected LoadingInitView mLoadingInitView;
    protected NoDataView mNoDataView;
    protected LoadingTransView mLoadingTransView;
    protected NetErrorView mNetErrorView;
    private ViewStub mViewStubToolbar;
    private ViewStub mViewStubInitLoading;
    private ViewStub mViewStubTransLoading;
    private ViewStub mViewStubNoData;
    private ViewStub mViewStubError;

    private TextView toolbarLeftTitle;
    private TextView toolbarLeftSubTitle;
    private TextView toolbarCenterTitle;
    private TextView toolbarCenterSubTitle;
    private LinearLayout toolbarCenterTitleLayout;
    private LinearLayout toolbarLeftTitleLayout;
    private TextView toolbarTvCancel;
    private ImageView toolbarBack;
    private LinearLayout toolbarLayoutMenu;
    private ImageView toolbarIvMenu;
    private TextView toolbarTvMenu;
    private ImageView topLineView;

    private View toolbarContainer;
    private Toolbar mToolbar;
    /**
     * Last state applied by setToolbarState; it stays null until a state has been applied to an
     * inflated toolbar.
     */
    protected ToolbarState toolbarState;

    /**
     * A FrameLayout rather than a ViewStub; the subclass layout is attached into it as a child.
     */
    protected FrameLayout mViewStubContent;


    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // Any other host leaves mActivity null.
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onDetach() {
        mActivity = null;
        super.onDetach();
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        mRootView = inflater.inflate(R.layout.fragment_base, container, false);
        // The shared stubs and the content layout must exist before initView looks up views in
        // them.
        initCommonView(mRootView);
        initView(mRootView);
        initListener();
        return mRootView;
    }

    public void initCommonView(View rootView) {
        mViewStubToolbar = rootView.findViewById(R.id.view_stub_toolbar);
        mViewStubContent = rootView.findViewById(R.id.view_stub_content);
        mViewStubInitLoading = rootView.findViewById(R.id.view_stub_init_loading);
        mViewStubTransLoading = rootView.findViewById(R.id.view_stub_trans_loading);
        mViewStubNoData = rootView.findViewById(R.id.view_stub_no_data);
        mViewStubError = rootView.findViewById(R.id.view_stub_net_error);
        // Dropping old references means that after the view is recreated, the show methods inflate
        // from the new stubs instead of toggling views from the old hierarchy.
        mLoadingInitView = null;
        mLoadingTransView = null;
        mNoDataView = null;
        mNetErrorView = null;
        // The toolbar stub is inflated only when enabled, and its layout resource must be set
        // before inflate is called.
        if (enableToolbar()) {
            mViewStubToolbar.setLayoutResource(onBindToolbarLayout());
            View toolbarView = mViewStubToolbar.inflate();
            initToolbar(toolbarView);
        }
        initContentView(mViewStubContent);
    }

    public void initContentView(ViewGroup viewGroup) {
        // attachToRoot is true, so the layout from getLayoutId becomes a child of the content
        // frame; mActivity supplies the inflater context.
        LayoutInflater.from(mActivity).inflate(getLayoutId(), viewGroup, true);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;
        // In lazy mode initData runs here only if a visible hint has already arrived; otherwise it
        // waits for setUserVisibleHint(true).
        if (enableLazyData()) {
            lazyLoad();
        } else {
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isViewVisible = isVisibleToUser;
        if (enableLazyData() && isVisibleToUser) {
            lazyLoad();
        }
    }

    /**
     * For example, if the hint true comes first, visible is true and created is false, so nothing
     * runs; when onViewCreated later sets created to true, initData runs and both flags reset.
     * After that, a new visible hint alone does not reload until the view is created again.
     */
    private void lazyLoad() {
        Log.v(TAG, "lazyLoad start...");
        Log.v(TAG, "isViewCreated:" + isViewCreated);
        Log.v(TAG, "isViewVisible" + isViewVisible);
        if (isViewCreated && isViewVisible) {
            initData();
            isViewCreated = false;
            isViewVisible = false;
        }
    }


    /**
     * Requires mActivity to be set. An override that skips this method leaves mToolbar null, and
     * setToolbarState then does nothing.
     */
    protected void initToolbar(View toolbarView) {
        toolbarContainer = toolbarView.findViewById(R.id.toolbar_container);
        mToolbar = toolbarView.findViewById(R.id.base_toolbar);
        toolbarBack = toolbarView.findViewById(R.id.toolbar_back);
        toolbarTvCancel = toolbarView.findViewById(R.id.toolbar_tv_cancel);
        toolbarCenterTitle = toolbarView.findViewById(R.id.toolbar_center_title);
        toolbarCenterSubTitle = toolbarView.findViewById(R.id.toolbar_center_sub_title);
        toolbarLeftTitle = toolbarView.findViewById(R.id.toolbar_left_title);
        toolbarLeftSubTitle = toolbarView.findViewById(R.id.toolbar_left_sub_title);
        toolbarCenterTitleLayout = toolbarView.findViewById(R.id.toolbar_layout_center_title);
        toolbarLeftTitleLayout = toolbarView.findViewById(R.id.toolbar_layout_left_title);
        toolbarLayoutMenu = toolbarView.findViewById(R.id.toolbar_layout_menu);
        toolbarIvMenu = toolbarView.findViewById(R.id.toolbar_iv_menu);
        toolbarTvMenu = toolbarView.findViewById(R.id.toolbar_tv_menu);
        topLineView = toolbarView.findViewById(R.id.img_top_line);
        // Top padding equal to the status bar height pushes the toolbar content below the status
        // bar while the container colour fills the area behind it.
        toolbarContainer.setPadding(0, getStatusBarHeight(mActivity), 0, 0);
        mActivity.setSupportActionBar(mToolbar);
        // 标题由 toolbar_center_title / toolbar_left_title 显示，不用 ActionBar 自带的标题
        mActivity.getSupportActionBar().setDisplayShowTitleEnabled(false);
    }


    /**
     * Returns without effect when no toolbar was inflated or the state is null. Otherwise it
     * applies every field; a colour of -1 or a size of 0 or less keeps whatever the layout already
     * has.
     */
    protected void setToolbarState(ToolbarState state) {
        if (mToolbar == null || state == null) return;
        // Stored before it is applied, so setTitle and the other setters can build on it.
        toolbarState = state;
        //状态栏颜色和Toolbar颜色
        toolbarContainer.setBackgroundColor(getResources().getColor(state.getStatusBarColor()));
        mToolbar.setBackgroundColor(getResources().getColor(state.getToolbarColor()));
        //返回按钮
        if (state.isShowBack()) {
            // When both back and cancel are requested, the text button replaces the back arrow.
            if (state.isShowCancel()) {
                toolbarTvCancel.setVisibility(View.VISIBLE);
                toolbarBack.setVisibility(View.GONE);
                // An empty cancel text falls back to the default label.
                String cancelTxt = TextUtils.isEmpty(state.getCancelTxt()) ? "取消" : state.getCancelTxt();
                toolbarTvCancel.setText(cancelTxt);
                if (state.getCancelTxtColor() != -1) {
                    toolbarTvCancel.setTextColor(getResources().getColor(state.getCancelTxtColor()));

                }
                if (state.getCancelTxtSizeSp() > 0) {
                    toolbarTvCancel.setTextSize(state.getCancelTxtSizeSp());
                }
                // With no custom cancel listener, a tap acts as the system back.
                toolbarTvCancel.setOnClickListener(new ProxyOnClickListener(view -> {
                    if (state.getOnTxtCancelClickListener() != null) {
                        state.getOnTxtCancelClickListener().onTxtCancelClick();
                    } else {
                        mActivity.onBackPressed();
                    }
                }));

            } else {
                toolbarTvCancel.setVisibility(View.GONE);
                toolbarBack.setVisibility(View.VISIBLE);
                // A back image of 0 keeps the layout's own icon.
                if (state.getBackImg() != 0) {
                    toolbarBack.setImageResource(state.getBackImg());
                }
                toolbarBack.setOnClickListener(new ProxyOnClickListener(view -> {
                    if (state.getOnBackClickListener() != null) {
                        state.getOnBackClickListener().onBackClick();
                    } else {
                        mActivity.onBackPressed();
                    }
                }));
            }
        } else {
            // With showBack false, both the arrow and the cancel text are hidden.
            toolbarTvCancel.setVisibility(View.GONE);
            toolbarBack.setVisibility(View.GONE);
        }
        //标题
        if (state.isLeftTitle()) {
            // Left-title mode hides the whole centre layout; the subtitle appears only when it is
            // not empty.
            toolbarCenterTitleLayout.setVisibility(View.GONE);
            toolbarLeftTitleLayout.setVisibility(View.VISIBLE);
            toolbarLeftTitle.setVisibility(View.VISIBLE);
            toolbarLeftTitle.setText(state.getTitle());
            // Bold is applied through the paint's fake bold rather than through a typeface.
            toolbarLeftTitle.getPaint().setFakeBoldText(state.isTitleBold());
            if (state.getTitleColor() != -1) {
                toolbarLeftTitle.setTextColor(getResources().getColor(state.getTitleColor()));
            }
            if (state.getTitleSizeSp() > 0) {
                toolbarLeftTitle.setTextSize(state.getTitleSizeSp());
            }
            if (!TextUtils.isEmpty(state.getSubTitle())) {
                toolbarLeftSubTitle.setVisibility(View.VISIBLE);
                toolbarLeftSubTitle.setText(state.getSubTitle());
                if (state.getSubTitleColor() != -1) {
                    toolbarLeftSubTitle.setTextColor(getResources().getColor(state.getSubTitleColor()));
                }
                if (state.getSubTitleSizeSp() > 0) {
                    toolbarLeftSubTitle.setTextSize(state.getSubTitleSizeSp());
                }
            } else {
                toolbarLeftSubTitle.setVisibility(View.GONE);
            }

        } else {
            // Centre-title mode mirrors the left branch, using the centre views.
            toolbarCenterTitleLayout.setVisibility(View.VISIBLE);
            toolbarLeftTitleLayout.setVisibility(View.GONE);
            toolbarCenterTitle.setVisibility(View.VISIBLE);
            toolbarCenterTitle.setText(state.getTitle());
            toolbarCenterTitle.getPaint().setFakeBoldText(state.isTitleBold());
            if (state.getTitleColor() != -1) {
                toolbarCenterTitle.setTextColor(getResources().getColor(state.getTitleColor()));
            }
            if (state.getTitleSizeSp() > 0) {
                toolbarCenterTitle.setTextSize(state.getTitleSizeSp());
            }
            if (!TextUtils.isEmpty(state.getSubTitle())) {
                toolbarCenterSubTitle.setVisibility(View.VISIBLE);
                toolbarCenterSubTitle.setText(state.getSubTitle());
                if (state.getSubTitleColor() != -1) {
                    toolbarCenterSubTitle.setTextColor(getResources().getColor(state.getSubTitleColor()));
                }
                if (state.getSubTitleSizeSp() > 0) {
                    toolbarCenterSubTitle.setTextSize(state.getSubTitleSizeSp());
                }
            } else {
                toolbarCenterSubTitle.setVisibility(View.GONE);
            }

        }


        //分割线
        topLineView.setVisibility(state.isShowDivider() ? View.VISIBLE : View.GONE);
        //菜单按钮
        if (state.isShowMenu()) {
            toolbarLayoutMenu.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(state.getMenuTxt())) {
                toolbarTvMenu.setVisibility(View.VISIBLE);
                toolbarTvMenu.setText(state.getMenuTxt());
                toolbarTvMenu.setEnabled(state.isMenuTxtEnable());
                // A colour state list takes precedence over a plain colour, and the enabled flag
                // set above lets that list show its disabled colour; if both are -1, the layout
                // colour stays.
                if (state.getMenuTxtColorStateList() != -1) {
                    toolbarTvMenu.setTextColor(getResources().getColorStateList(state.getMenuTxtColorStateList()));
                } else if (state.getMenuTxtColor() != -1) {
                    toolbarTvMenu.setTextColor(getResources().getColor(state.getMenuTxtColor()));
                }
                if (state.getMenuTxtSizeSp() > 0) {
                    toolbarTvMenu.setTextSize(state.getMenuTxtSizeSp());
                }
            } else {
                toolbarTvMenu.setVisibility(View.GONE);
            }
            // The icon is shown only for a resource id greater than 0.
            if (state.getMenuImg() > 0) {
                toolbarIvMenu.setVisibility(View.VISIBLE);
                toolbarIvMenu.setImageResource(state.getMenuImg());
            } else {
                toolbarIvMenu.setVisibility(View.GONE);
            }
            // Listeners are reset on each call. They check the enable flag and the listener of the
            // captured state at the moment of the click, so a disabled item ignores taps.
            toolbarIvMenu.setOnClickListener(new ProxyOnClickListener(view -> {
                if (state.isMenuImgEnable() && state.getOnIconMenuClickListener() != null) {
                    state.getOnIconMenuClickListener().onIconMenuClick();
                }
            }));
            toolbarTvMenu.setOnClickListener(new ProxyOnClickListener(view -> {
                if (state.isMenuTxtEnable() && state.getOnTxtMenuClickListener() != null) {
                    state.getOnTxtMenuClickListener().onTxtMenuClick();
                }
            }));
        } else {
            toolbarLayoutMenu.setVisibility(View.GONE);
        }
    }

    /**
     * getBuilder carries over the current fields, so only the title changes. For example, a state
     * with showBack true and title "A" becomes showBack true with title "B". With no state yet,
     * the title starts from a default builder.
     */
    public void setTitle(String title) {
        if (toolbarState != null) {
            toolbarState = toolbarState.getBuilder().setTitle(title).build();
            setToolbarState(toolbarState);
        } else {
            setToolbarState(new ToolbarState.Builder().setTitle(title).build());
        }
    }

    /**
     * Same rebuild-and-reapply pattern as setTitle, changing only the subtitle.
     */
    public void setSubTitle(String subTitle) {
        if (toolbarState != null) {
            toolbarState = toolbarState.getBuilder().setSubTitle(subTitle).build();
            setToolbarState(toolbarState);
        } else {
            setToolbarState(new ToolbarState.Builder().setSubTitle(subTitle).build());
        }
    }

    /**
     * Same pattern, changing only the back-button flag.
     */
    public void setShowBack(boolean showBack) {
        if (toolbarState != null) {
            toolbarState = toolbarState.getBuilder().setShowBack(showBack).build();
            setToolbarState(toolbarState);
        } else {
            setToolbarState(new ToolbarState.Builder().setShowBack(showBack).build());
        }
    }

    /**
     * Layout resource inflated into the content frame under the toolbar.
     */
    public abstract int getLayoutId();

    /**
     * Runs on first load, immediately or lazily, and again after a retry tap on the no-data or
     * network-error view.
     */
    @Override
    public abstract void initData();

    /**
     * The no-argument form from IBaseView is left empty; this fragment calls initView(View)
     * instead.
     */
    @Override
    public void initView() {
    }

    /**
     * Receives mRootView, the whole fragment_base hierarchy, so lookups reach both the toolbar and
     * the content.
     */
    public abstract void initView(View contentView);

    @Override
    public void initListener() {
    }

    /**
     * Returning false leaves the toolbar stub uninflated, and setToolbarState and the title
     * setters then have no effect.
     */
    public boolean enableToolbar() {
        return true;
    }

    /**
     * A replacement layout must contain every id that initToolbar looks up.
     */
    public int onBindToolbarLayout() {
        return R.layout.layout_common_toolbar;
    }

    /**
     * Returning true defers initData until the view exists and the fragment has been reported
     * visible.
     */
    public boolean enableLazyData() {
        return false;
    }


    @Override
    public void showInitLoadView(boolean loading) {
        // The first call inflates the stub; later calls only toggle visibility.
        if (mLoadingInitView == null) {
            View v = mViewStubInitLoading.inflate();
            mLoadingInitView = v.findViewById(R.id.view_init_loading);
        }
        mLoadingInitView.setVisibility(loading ? View.VISIBLE : View.GONE);
        mLoadingInitView.loading(loading);
    }

    @Override
    public void showNoDataView(boolean isNoData) {
        if (mNoDataView == null) {
            View v = mViewStubNoData.inflate();
            mNoDataView = v.findViewById(R.id.view_no_data);

            // Tapping the empty view hides it and reloads the data.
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
     * 显示无数据自定义
     *
     * @param isVisible
     * @param label
     */
    public void showNoDataView(boolean isVisible, int iconResId, String label) {
        // After the base call the view exists; the icon and label are updated only when it is
        // being shown.
        showNoDataView(isVisible);
        if (isVisible) {
            mNoDataView.setNoDataView(iconResId);
            mNoDataView.setNoDataLabel(label);
        }
    }

    @Override
    public void showTransLoadingView(boolean loading) {
        showTransLoadingView(loading, "");
    }

    @Override
    public void showTransLoadingView(boolean loading, String message) {
        if (mLoadingTransView == null) {
            View v = mViewStubTransLoading.inflate();
            mLoadingTransView = v.findViewById(R.id.view_trans_loading);
        }
        mLoadingTransView.setVisibility(loading ? View.VISIBLE : View.GONE);
        // The message is cleared whenever the overlay is hidden.
        mLoadingTransView.setMessage(!loading ? "" : message);
        mLoadingTransView.loading(loading);
    }

    @Override
    public void showNetWorkErrView(boolean isError) {
        if (mNetErrorView == null) {
            View inflate = mViewStubError.inflate();
            mNetErrorView = inflate.findViewById(R.id.view_net_error);
            mNetErrorView.setRefreshBtnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The retry continues only when NetworkUtils.checkNetworkToast returns true;
                    // otherwise the error view stays up.
                    if (!NetworkUtils.checkNetworkToast(mActivity)) {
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
     * 显示网络出错自定义
     *
     * @param isVisible
     * @param label
     */
    public void showNetWorkErrView(boolean isVisible, int iconResId, String label) {
        showNetWorkErrView(isVisible);
        if (isVisible) {
            mNetErrorView.setNetErrorIcon(iconResId);
            mNetErrorView.setNetErrorLabel(label);
        }
    }

    /**
     * Delegates to the host activity and is dropped while the fragment is detached.
     */
    public void showKeyboard(boolean show) {
        if (mActivity != null) {
            mActivity.showKeyboard(show);
        }
    }

    @Override
    public void showToast(String tips) {
        if (mActivity != null) {
            mActivity.showToast(tips);
        }
    }

    /**
     * 状态栏高度
     *
     * @param context
     * @return
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int resourceId = resources.getIdentifier("status_bar_height", "dimen", "android");
        return resources.getDimensionPixelSize(resourceId);
    }

}
