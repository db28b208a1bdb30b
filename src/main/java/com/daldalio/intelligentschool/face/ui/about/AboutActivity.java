/*
 * Runs the About screen: a light toolbar, the result of a version update check, and a
 * contact-service dialog that lists service phones and dials the one the user picks. initData
 * builds a one-entry phone list before calling mViewModel.init. View model events then trigger
 * either the update check or the dialog. A tap inside the dialog comes back through onItemClick,
 * which validates the position and hands the number to callPhone.
 */
package com.daldalio.intelligentschool.face.ui.about;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.base.AppViewModelFactory;
import com.daldalio.intelligentschool.face.databinding.ActivityAboutW1Binding;
import com.daldalio.intelligentschool.face.entity.CashOutServicePhone;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.VersionUpdateHelper;
import com.daldalio.intelligentschool.face.widget.dialog.PhoneListBottomDialog;

import java.util.ArrayList;

public class AboutActivity extends BaseMVVMActivity<ActivityAboutW1Binding, AboutViewModel> implements OnItemClickListener {
    /**
     * Built in initData; the same list is given to the dialog, so dialog positions index into it.
     */
    private ArrayList<CashOutServicePhone> servicePhones;
    /**
     * Created on first show and reused on later shows.
     */
    private BasePopupView phoneServiceDialog;


    @Override
    public int getBindingVariable() {
        return BR.aboutViewModel;
    }

    @Override
    public AboutViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AboutViewModel.class);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_w1;
    }

    @Override
    public void initView() {
        setToolbar();
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.about_app))
                .setShowDivider(false)
                .build();
        setToolbarState(toolbarState);
    }

    @Override
    public void initData() {
        servicePhones = new ArrayList<>();
        CashOutServicePhone servicePhone = new CashOutServicePhone();
        // The phone string holds the number followed by a label in parentheses, and callPhone
        // receives this whole string.
        servicePhone.setPhone("4000000000(客服中心)");
        servicePhone.setDescription("拨号后转2接人工服务");
        servicePhones.add(servicePhone);

        // Called after the phone list exists, so a dialog requested later has data.
        mViewModel.init();
    }

    @Override
    public void initViewObservable() {
        mViewModel.getCheckVersionUpdateEvent().observe(this, versionUpdateInfo -> {
            VersionUpdateHelper.checkVersionCodeForUpdate(this, versionUpdateInfo, true);
        });
        mViewModel.getShowContactServiceDialogEvent().observe(this, v -> {
            showServicePhoneDialog();
        });
    }

    private void showServicePhoneDialog() {
        // With no phones, no dialog is shown.
        if (null == servicePhones || servicePhones.isEmpty()) {
            return;
        }
        // Built only once, so setData and the click listener are applied only on the first show.
        if (null == phoneServiceDialog) {
            // 自定义弹框
            PhoneListBottomDialog phoneListBottomDialog = new PhoneListBottomDialog(this);
            phoneListBottomDialog.setOnItemClickListener(this);
            phoneListBottomDialog.setData(servicePhones);
            phoneServiceDialog = new XPopup.Builder(this)
                    .asCustom(phoneListBottomDialog);
        }
        phoneServiceDialog.show();
    }

    /**
     * Blank numbers are ignored. ACTION_DIAL only opens the dialer with the number filled in and
     * needs no call permission, and a missing dialer app ends in a toast.
     */
    private void callPhone(String tel) {
        if (StringUtil.isTrimEmpty(tel)) {
            return;
        }
        // 用intent启动拨打电话
        try {
            Intent intent = new Intent(Intent.ACTION_DIAL);
            intent.setData(Uri.parse("tel:" + tel));
            startActivity(intent);
        } catch (ActivityNotFoundException exception) {
            showToast("当前设备不支持拨打电话");
            exception.printStackTrace();
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Guards against positions outside the list before indexing.
        if (servicePhones == null
                || position < 0
                || position >= servicePhones.size()) {
            return;
        }

        CashOutServicePhone cashOutServicePhone = servicePhones.get(position);
        // Null entries and blank numbers are skipped without dialing.
        if (cashOutServicePhone == null
                || StringUtil.isTrimEmpty(cashOutServicePhone.getPhone())) {
            return;
        }

        callPhone(cashOutServicePhone.getPhone());
    }
}
