/*
 * Shows the About screen with its toolbar and version label, and lets the user call customer
 * service from a bottom dialog. initData builds a one-entry phone list and asks the view model to
 * fill the version text. Two view model events are observed. A version payload goes to
 * VersionUpdateHelper, and a contact request opens the phone dialog, which is built once and
 * reused. Tapping an entry in the dialog dials that entry's phone.
 */
package com.daldalio.cloudschool.face.ui.about;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.databinding.ActivityAboutBinding;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.cloudschool.face.util.VersionUpdateHelper;
import com.daldalio.cloudschool.face.widget.dialog.PhoneListBottomDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;

import java.util.ArrayList;

/**
 * 关于界面
 */
public class AboutActivity extends BaseMVVMActivity<ActivityAboutBinding, AboutViewModel> implements OnItemClickListener {
    /**
     * Built on first use and reused afterwards, so its data and click listener are set only once.
     */
    private BasePopupView phoneServiceDialog;
    private ArrayList<CashOutServicePhone> servicePhones;

    @Override
    public int getBindingVariable() {
        return BR.aboutViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    public AboutViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AboutViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
    }

    private void setToolbar() {
        setToolbarState(new ToolbarState.Builder()
                .setStatusBarColor(R.color.backgroundColorLight)
                .setToolbarColor(R.color.backgroundColorLight)
                .setTitle(getString(R.string.about_app))
                .setShowDivider(false)
                .build());
    }

    @Override
    public void initData() {
        servicePhones = new ArrayList<>();
        CashOutServicePhone phone = new CashOutServicePhone();
        phone.setPhone("4000000000" + "(客服热线)");
        phone.setDescription("拨号后转2接人工服务");
        servicePhones.add(phone);
        // Has the view model fill the version label shown on this screen.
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
        // With no phones to list, no dialog is shown.
        if (servicePhones == null || servicePhones.isEmpty()) {
            return;
        }
        if (phoneServiceDialog == null) {
            PhoneListBottomDialog dialog = new PhoneListBottomDialog(this);
            dialog.setOnItemClickListener(this);
            dialog.setData(servicePhones);
            phoneServiceDialog = new XPopup.Builder(this).asCustom(dialog);
        }
        phoneServiceDialog.show();
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // The position is checked against the list before indexing, and entries with a blank phone
        // are skipped instead of dialled.
        if (servicePhones != null &&
                position >= 0 &&
                position < servicePhones.size()) {
            CashOutServicePhone servicePhone = servicePhones.get(position);
            if (servicePhone != null && !StringUtil.isTrimEmpty(servicePhone.getPhone())) {
                SystemUtil.callPhone(this, servicePhone.getPhone());
            }
        }
    }
}
