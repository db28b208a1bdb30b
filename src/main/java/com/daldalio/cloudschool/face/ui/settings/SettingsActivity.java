/*
 * Runs the settings screen: it binds the layout to SettingsViewModel and turns the view model's
 * one-shot events into dialogs. Each time the screen resumes, it refreshes the bound profile
 * fields through setData and recomputes the cache size shown. It also picks the sign-repeat labels
 * by whether the business user's product code is 15. Clicks in the layout reach the view model's
 * commands, which fire clean-cache, logout or permission events that initViewObservable subscribes
 * to. Confirming a dialog then calls cleanCache, LogoutHelper or the view model's
 * changeRemotePermission.
 */
package com.daldalio.cloudschool.face.ui.settings;

import android.text.Html;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.databinding.ActivitySettingsBinding;
import com.daldalio.intelligentschool.face.util.DataCleanManager;
import com.daldalio.intelligentschool.face.util.FileCacheUtil;
import com.daldalio.cloudschool.face.util.LogoutHelper;
import com.daldalio.cloudschool.face.widget.dialog.StudentManagePermissionDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.storage.StorageUtil;

public class SettingsActivity extends BaseMVVMActivity<ActivitySettingsBinding, SettingsViewModel> {

    /**
     * Built on the first permission event and kept for the activity's life, so later events reuse
     * the same popup and its change listener.
     */
    private BasePopupView studentManagePermissionDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings;
    }

    @Override
    public int getBindingVariable() {
        return BR.settingsViewModel;
    }

    @Override
    public SettingsViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), SettingsViewModel.class);
    }

    @Override
    public void initView() {

        setToolbar();

    }

    @Override
    protected void onResume() {
        super.onResume();

        // Calling these on resume rather than once in initData re-reads every field from the
        // repository whenever the user returns from a screen opened here.
        if (mViewModel != null) {
            mViewModel.getData();
            mViewModel.setData();
        }
        // Recomputed on every resume so the displayed size reflects files written while the user
        // was on other screens.
        checkCacheSize();

        // Product code 15 switches both the label and its tip to the _xxx string variants; any
        // other code uses the default pair.
        boolean isXXX = AppRepository.getInstance(this).getBusinessUser().getProductCode() == 15;
        mViewDataBinding.settingSignRepeat.setText(getString(isXXX ? R.string.sign_repeat_rule_xxx : R.string.sign_repeat_rule));
        mViewDataBinding.settingSignRepeatText.setText(getString(isXXX ? R.string.sign_repeat_rule_tip_xxx : R.string.sign_repeat_rule_tip));
    }

    @Override
    public void initData() {
    }

    @Override
    public void initViewObservable() {
        // These events carry no data; each one only opens its confirmation dialog, and the actual
        // work waits for the user to confirm.
        mViewModel.getCleanCacheEvent().observe(this, unused -> {
            showCleanConfirmDialog();
        });
        mViewModel.getLogoutEvent().observe(this, unused -> {
            showLogoutConfirmDialog();
        });
        // The Boolean payload is the stored admin-only flag, read by the view model when the row
        // is clicked.
        mViewModel.getShowStudentManagePermissionDialogEvent().observe(this, this::showStudentManagePermissionDialog);
    }

    private void setToolbar() {
        ToolbarState.Builder builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.settings))
                .setShowDivider(false);
        setToolbarState(builder.build());
    }

    /**
     * Any exception from measuring the cache is printed and swallowed, leaving the previous text
     * in cacheSizeText.
     */
    private void checkCacheSize() {
        try {
            String cacheSizeText = DataCleanManager.getTotalCacheSize(this);
            if (mViewModel != null) {
                mViewModel.cacheSizeText.set(cacheSizeText);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The popup is destroyed on dismiss, so each event builds a fresh one; only the confirm button
     * runs cleanCache because the cancel callback is null.
     */
    private void showCleanConfirmDialog() {
        //显示对话框
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "确定要清除所有缓存吗？",
                        "取消", Html.fromHtml("<font color='#FF3B30'>清除</font>"),
                        SettingsActivity.this::cleanCache, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * Confirming hands control to LogoutHelper with this activity; cancelling does nothing because
     * the cancel listener is null.
     */
    private void showLogoutConfirmDialog() {
        //显示对话框
        new XPopup.Builder(this)
                .isDestroyOnDismiss(true)
                .asConfirm(getString(R.string.tip), "确定要退出登录吗？",
                        "取消", Html.fromHtml("<font color='#FF3B30'>退出登录</font>"),
                        () -> LogoutHelper.logout(this), null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    /**
     * StorageUtil is re-initialized with the cache file directory right after the wipe, so later
     * storage calls are pointed at that directory again.
     */
    private void cleanCache(){
        //清除所有缓存
        DataCleanManager.clearAllCache(this);
        //设置存储根目录
        StorageUtil.init(this, FileCacheUtil.getCacheFileDir(this).getAbsolutePath());
        //Toast
        showToast("缓存已清理");
        if (mViewModel != null) {
            // Sets the text directly to "0.0B" instead of measuring again; the next resume
            // replaces it with a fresh measurement.
            mViewModel.cacheSizeText.set("0.0B");
        }
    }

    private void showStudentManagePermissionDialog(boolean isAdminOnly) {
        // The dialog is built once and then reused. isAdminOnly is applied on every call, so the
        // dialog always shows the current stored state.
        if (studentManagePermissionDialog == null) {
            StudentManagePermissionDialog permissionDialog = new StudentManagePermissionDialog(this);
            permissionDialog.setSuperAdminOnly(isAdminOnly);
            // The user's choice goes to changeRemotePermission; the stored flag and the row's
            // label change only after that server call succeeds.
            permissionDialog.setOnPermissionChangeListener(superAdminOnly -> {
                if (mViewModel != null) {
                    mViewModel.changeRemotePermission(superAdminOnly);
                }
            });
            // asCustom returns the custom popup itself, which is why the field can be cast back to
            // StudentManagePermissionDialog below.
            studentManagePermissionDialog = new XPopup.Builder(this)
                    .asCustom(permissionDialog);
        }
        ((StudentManagePermissionDialog) studentManagePermissionDialog).setSuperAdminOnly(isAdminOnly);
        studentManagePermissionDialog.show();
    }
}
