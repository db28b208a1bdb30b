/*
 * Edits the user's name through ProfileNameEditViewModel. The toolbar's save menu starts disabled
 * and saveMenuEnableEvent turns it on or off. Tapping save asks the view model to send the update.
 * Once the update succeeds, the view model posts the new name. The activity then returns that name
 * as RESULT_OK under the extra key ProfileActivity reads, and finishes.
 */
package com.daldalio.cloudschool.face.ui.profile;

import android.content.Intent;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityProfileSingleEditBinding;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

/**
 * Description:个人信息-修改名字
 */
public class ProfileNameEditActivity extends BaseMVVMActivity<ActivityProfileSingleEditBinding, ProfileNameEditViewModel> {
    @Override
    public int getBindingVariable() {
        return BR.profileNameEditViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_profile_single_edit;
    }

    @Override
    public ProfileNameEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), ProfileNameEditViewModel.class);
    }

    /**
     * The builder is kept so the toolbar can be rebuilt with a new save state; the save-state
     * observer reads it, so initView must have set it before the first event arrives.
     */
    private ToolbarState.Builder builder;

    @Override
    public void initView() {
        //toolbar
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setShowCancel(true)
                .setCancelTxtColor(R.color.textColorSecondary)
                .setCancelTxtSizeSp(16)
                .setTitle(getString(R.string.modify_name))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    // The save tap is ignored while no view model is attached.
                    if (mViewModel != null) {
                        mViewModel.updateBusinessUserName();
                    }
                });
        setToolbarState(builder.build());
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSaveMenuEnableEvent().observe(this, aBoolean -> {
            // Each toggle changes the kept builder and applies a freshly built state, keeping the
            // title, colors and cancel text unchanged.
            builder.setMenuTxtEnable(aBoolean);
            setToolbarState(builder.build());
        });
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
    }

    @Override
    public void initData() {
        mViewModel.initData();
    }

    public void finishWithResult(String newName) {
        Intent intent = new Intent();
        // This key must match the one ProfileActivity reads for REQUEST_CODE_MODIFY_NAME.
        intent.putExtra("EXTRA_KEY_EDIT_NAME_RESULT", newName);
        setResult(RESULT_OK, intent);
        finish();
    }
}
