/*
 * Screen for editing a staff member, started for a result with the contact and its list position.
 * parseIntent reads both during initView, and initData passes the contact to the view model. The
 * toolbar Save menu follows the view model's save-enable event and calls update. The view model's
 * events either close the screen with the contact and the same position as the result, or show the
 * dialogs for a staff member who has left and for a phone already in use.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.lxj.xpopup.XPopup;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityStaffEditBinding;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

public class StaffEditActivity extends BaseMVVMActivity<ActivityStaffEditBinding, StaffEditViewModel> {
    /**
     * context must be an Activity, because the screen is started for a result with
     * REQUEST_CODE_UPDATE_STAFF. The contact goes in as a Serializable extra.
     */
    public static void start(Context context, StaffContact staffContact, int position) {
        Intent intent = new Intent(context, StaffEditActivity.class);
        intent.putExtra("EXTRA_KEY_STAFF", staffContact);
        intent.putExtra("EXTRA_KEY_UPDATE_STAFF_POSITION", position);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_UPDATE_STAFF);
    }

    /**
     * Built in setToolbar and kept so the save-enable observer can switch the menu and rebuild the
     * toolbar.
     */
    private ToolbarState.Builder builder;
    private StaffContact staffContact;
    /**
     * Stays -1 when the extra is missing; finishWithResult returns it unchanged.
     */
    private int position = -1;

    @Override
    public StaffEditViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StaffEditViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_edit;
    }

    @Override
    public int getBindingVariable() {
        return BR.staffEditViewModel;
    }

    @Override
    public void initView() {
        // Must run before initData, which passes staffContact to the view model. Without the extra
        // the contact is null.
        parseIntent();
        setToolbar();
    }

    @Override
    public void initData() {
        mViewModel.init(staffContact);
    }

    @Override
    public void initViewObservable() {
        mViewModel.getSaveMenuEnableEvent().observe(this, aBoolean -> {
            builder.setMenuTxtEnable(aBoolean);
            setToolbarState(builder.build());
        });
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
        mViewModel.getShowRecoverLeaveOfficeDialogEvent().observe(this, this::showRecoverLeaveOfficeDialog);
        mViewModel.getShowPhoneRepeatDialogEvent().observe(this, this::showPhoneRepeatDialog);
    }

    private void parseIntent() {
        Intent intent = getIntent();
        if (intent != null) {
            // The cast expects the extra to have been put as a StaffContact, as start does.
            staffContact = (StaffContact) intent.getSerializableExtra("EXTRA_KEY_STAFF");
            position = intent.getIntExtra("EXTRA_KEY_UPDATE_STAFF_POSITION", -1);
        }
    }

    private void setToolbar() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.edit_staff))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    if (mViewModel != null) {
                        // Save here calls update, where StaffAddActivity calls save.
                        mViewModel.update();
                    }
                });
        setToolbarState(builder.build());
    }

    private void finishWithResult(StaffContact staffContact) {
        Intent data = new Intent();
        data.putExtra("EXTRA_KEY_STAFF", staffContact);
        // The position passed in by start goes back out, so the caller can find the edited row.
        data.putExtra("EXTRA_KEY_UPDATE_STAFF_POSITION", position);
        setResult(RESULT_OK, data);
        finish();
    }

    private void showRecoverLeaveOfficeDialog(String message) {
        // A blank message shows no dialog, so no recovery can be started from it.
        if (StringUtil.isTrimEmpty(message)) {
            return;
        }
        new XPopup.Builder(this)
                .asConfirm("", message, getString(R.string.cancel), getString(R.string.recover_leave_office), () -> {
                    if (mViewModel != null) {
                        mViewModel.recoverLeaveOffice();
                    }
                }, null, false, R.layout.layout_dialog_confirm)
                .show();
    }

    private void showPhoneRepeatDialog(String message) {
        if (StringUtil.isTrimEmpty(message)) {
            return;
        }
        // This dialog only informs: the hide-cancel flag is true and the confirm action does
        // nothing.
        new XPopup.Builder(this)
                .asConfirm("", message, "", getString(R.string.sure), () -> {
                }, null, true, R.layout.layout_dialog_confirm)
                .show();
    }
}
