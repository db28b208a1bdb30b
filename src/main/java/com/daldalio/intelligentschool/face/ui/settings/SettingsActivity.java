/*
 * Runs the settings screen. It refreshes the view model each time it resumes, shows the cache
 * size, and turns the view model's one-shot events into dialogs and a picker. Clearing the cache
 * and logging out each go through a confirm dialog whose red button runs the action. The picker
 * writes the chosen sign result display time to XGJValueTool and to the bound text. The sign
 * repeat rule screen is started by the view model for a result, and its returned minutes come back
 * through onActivityResult into the view model.
 */
package com.daldalio.intelligentschool.face.ui.settings;

import android.content.Intent;
import android.text.Html;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.lxj.xpopup.XPopup;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageUtil;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.constant.RequestCode;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.databinding.ActivitySettingsW1Binding;
import com.daldalio.intelligentschool.face.util.DataCleanManager;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.intelligentschool.face.util.LogoutHelper;
import com.daldalio.intelligentschool.face.util.XGJValueTool;

import java.util.Arrays;
import java.util.List;

public class SettingsActivity extends BaseMVVMActivity<ActivitySettingsW1Binding, SettingsViewModel> {
    private AppRepository appRepository;
    // 设置 ViewModel 变量
    @Override
    public int getBindingVariable() {
        return BR.settingsViewModel;
    }

    // 实例化 ViewModel
    @Override
    public SettingsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SettingsViewModel.class);
    }

    // 设置布局文件
    @Override
    public int getLayoutId() {
        return R.layout.activity_settings_w1;
    }

    // 初始化布局控件等
    @Override
    public void initView() {
        appRepository = AppRepository.getInstance(this);
        setToolbar();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading on every resume picks up changes made on screens opened from here. getData
        // answers asynchronously, while setData fills the phone, voice state and show time at
        // once.
        if (mViewModel != null) {
            mViewModel.getData();
            mViewModel.setData();
        }

        checkCacheSize();
    }

    // 初始化数据
    @Override
    public void initData() {
    }

    // 注册 ViewModel 与 View 视图的事件回调
    @Override
    public void initViewObservable() {
        mViewModel.getCleanCacheEvent().observe(this, aVoid -> showCleanConfirmDialog());
        mViewModel.getLogoutEvent().observe(this, aVoid -> showLogoutConfirmDialog());
        mViewModel.getSignShowTimeEvent().observe(this, aVoid -> showSignShowTimePickerView());
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.settings))
                .setShowDivider(false)
                .build()
        );
    }

    /**
     * Any failure while sizing the cache is only printed, so cacheSizeText keeps its earlier
     * value, which is empty the first time the screen shows.
     */
    private void checkCacheSize() {
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            if (mViewModel != null) {
                mViewModel.cacheSizeText.set(totalCacheSize);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showCleanConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        "确定要清除所有缓存吗？",
                        "取消",
                        Html.fromHtml("<font color='#FF3B30'>清除</font>"),
                        this::cleanCache, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void showLogoutConfirmDialog() {
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip),
                        "确定要退出登录吗？",
                        "取消",
                        Html.fromHtml("<font color='#FF3B30'>退出登录</font>"),
                        () -> LogoutHelper.logout(SettingsActivity.this), null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void cleanCache() {
        DataCleanManager.clearAllCache(this);
        // StorageUtil is initialised again with the cache directory after clearing, and the size
        // label is set to 0.0B directly instead of being measured again.
        StorageUtil.init(this, FileCacheUtil.getCacheFileDir(this).getAbsolutePath());
        showToast("缓存已清理");
        if (mViewModel != null) {
            mViewModel.cacheSizeText.set("0.0B");
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // onActivityResult runs before onResume, so a value set here can be replaced when the
        // getData request started in onResume answers.
        if (resultCode == RESULT_OK) {
            // The request code matches the one used by onSignRepeatRuleClicked. A missing extra
            // gives 0 minutes.
            if (requestCode == RequestCode.REQUEST_CODE_UPDATE_SIGN_REPEAT_TIME && mViewModel != null) {
                if (data != null) {
                    long repeatTime = data.getLongExtra("EXTRA_KEY_SIGN_NOTIFICATION_REPEAT_TIME", 0);
                    mViewModel.setRepeatTime(repeatTime);
                }
            }
        }
    }

    private void showSignShowTimePickerView() {
        // 单选
        List<String> options1Items = Arrays.asList(new String[]{"1秒钟", "2秒钟", "3秒钟"});
        // options1 is the zero-based row index, so picking "2秒钟" gives 1; that index is passed to
        // saveSignShowTime, while the picked label is set as the text.
        OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, option2, options3, v) -> {
            String signTimes = options1Items.get(options1);
            mViewModel.signShowTimeText.set(signTimes);
            XGJValueTool.saveSignShowTime(options1);
        })
                .setTitleText("请选择签到结果展示的时间")
                .setTitleSize(12)
                .setTitleColor(R.color.textColorHint)
                .setSubmitText("确认")
                .setCancelText("取消")
                .build();
        // The initial row is the stored show time minus one, so a stored 3 selects "3秒钟" at index
        // 2.
        pvOptions.setSelectOptions(XGJValueTool.getSignShowTime() - 1);
        pvOptions.setPicker(options1Items);
        pvOptions.show();
    }
}
