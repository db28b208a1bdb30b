/*
 * Screen for adding a staff member by name and phone, started for a result. The toolbar Save menu
 * starts disabled and follows the view model's save-enable event; tapping it calls save. The view
 * model's other events either close the screen with the new contact as the result or show a
 * confirm dialog. The dialog appears when the phone belongs to a staff member who has left or is
 * already in use.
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
import com.daldalio.cloudschool.face.databinding.ActivityStaffAddBinding;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

public class StaffAddActivity extends BaseMVVMActivity<ActivityStaffAddBinding, StaffAddViewModel> {

    /**
     * context must be an Activity, because the screen is started for a result with
     * REQUEST_CODE_ADD_STAFF. The cast throws otherwise.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, StaffAddActivity.class);
        ((Activity) context).startActivityForResult(intent, RequestCode.REQUEST_CODE_ADD_STAFF);
    }

    /**
     * Built in setToolbar and kept so the save-enable observer can change the menu state and
     * rebuild the toolbar from it.
     */
    private ToolbarState.Builder builder;

    @Override
    public StaffAddViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), StaffAddViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_add;
    }

    @Override
    public int getBindingVariable() {
        return BR.staffAddViewModel;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    @Override
    public void initData() {

    }

    @Override
    public void initViewObservable() {
        mViewModel.getSaveMenuEnableEvent().observe(this, aBoolean -> {
            builder.setMenuTxtEnable(aBoolean);
            setToolbarState(builder.build());
        });
        // Both a successful add and a successful recovery end in finishWithResult. After a
        // recovery the view model posts a null contact.
        mViewModel.getFinishWithResultEvent().observe(this, this::finishWithResult);
        mViewModel.getShowRecoverLeaveOfficeDialogEvent().observe(this, this::showRecoverLeaveOfficeDialog);
        mViewModel.getShowPhoneRepeatDialogEvent().observe(this, this::showPhoneRepeatDialog);
    }


    private void setToolbar() {
        builder = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.add_staff))
                .setShowDivider(false)
                .setShowMenu(true)
                .setMenuTxt(getString(R.string.save))
                .setMenuTxtColorStateList(R.color.selector_toolbar_menu_text_color)
                .setMenuTxtEnable(false)
                .setOnTxtMenuClickListener(() -> {
                    if (mViewModel != null) {
                        mViewModel.save();
                    }
                });
        setToolbarState(builder.build());
    }

    private void finishWithResult(StaffContact staffContact) {
        Intent data = new Intent();
        // The contact goes back under EXTRA_KEY_STAFF, the same key StaffEditActivity uses. It is
        // null after recoverLeaveOffice.
        data.putExtra("EXTRA_KEY_STAFF", staffContact);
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
        // This dialog only informs: the hide-cancel flag is true and the confirm action is empty,
        // so the user corrects the phone and saves again.
        new XPopup.Builder(this)
                .asConfirm("", message, "", getString(R.string.sure), () -> {
                }, null, true, R.layout.layout_dialog_confirm)
                .show();
    }
}
