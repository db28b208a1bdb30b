/*
 * Shows the account balance screen. The activity binds AccountBalanceViewModel to the layout, asks
 * it to load the balance, and turns its three payload-free events into popups: the amount tip, the
 * cash-out result notice and the service phone list. Cash-out is a round trip. The view model
 * launches the SMS permission check for a result, and onActivityResult calls submit() back on the
 * view model when that check returns RESULT_OK. Tapping a row in the phone list dials the entry at
 * the same position in servicePhones.
 */
package com.daldalio.cloudschool.face.ui.balance;

import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.base.AppViewModelFactory;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.databinding.ActivityAccountBalanceBinding;
import com.daldalio.cloudschool.face.entity.CashOutServicePhone;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.cloudschool.face.widget.dialog.CustomAttachPopup;
import com.daldalio.cloudschool.face.widget.dialog.PhoneListBottomDialog;
import com.daldalio.common.mvvm.base.BaseMVVMActivity;
import com.daldalio.common.mvvm.widget.ToolbarState;
import com.daldalio.common.util.sys.ScreenUtil;

import java.util.ArrayList;

public class AccountBalanceActivity extends BaseMVVMActivity<ActivityAccountBalanceBinding, AccountBalanceViewModel>
    implements OnItemClickListener {
    /**
     * Created on the first contact-service event, then shown again on later events instead of
     * being rebuilt.
     */
    private BasePopupView phoneServiceDialog;
    /**
     * Filled in initData with a single local entry rather than fetched. showServicePhoneDialog
     * passes it to the dialog, and onItemClick reads the row positions from that dialog as indexes
     * into this list.
     */
    private ArrayList<CashOutServicePhone> servicePhones;

    @Override
    public int getBindingVariable() {
        return BR.accountBalanceViewModel;
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_account_balance;
    }

    @Override
    public AccountBalanceViewModel getViewModel() {
        return createViewModel(AppViewModelFactory.getInstance(), AccountBalanceViewModel.class);
    }

    @Override
    public void initView() {
        setToolbar();
        // Paint.setFlags replaces the paint's whole flag set rather than adding underline to the
        // flags already present.
        mViewDataBinding.contactServiceText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);
    }

    @Override
    public void initData() {
        // The hotline list is built locally before getData starts the balance request, so it does
        // not depend on the network reply.
        servicePhones = new ArrayList<>();
        CashOutServicePhone phone = new CashOutServicePhone();
        phone.setPhone("4000000000(示例热线)");
        phone.setDescription("拨号后转2接人工服务");
        servicePhones.add(phone);
        mViewModel.getData();

    }

    @Override
    public void initViewObservable() {
        // The events carry Void, so each observer ignores the value and only reacts to the call.
        mViewModel.getShowTipDialogEvent().observe(this, v -> showTipDialog());
        mViewModel.getShowCashOutResultDialogEvent().observe(this, v -> showCashOutResultDialog());
        mViewModel.getShowContactServiceDialogEvent().observe(this, v -> showServicePhoneDialog());
    }

    private void setToolbar() {
        ToolbarState toolbarState = new ToolbarState.Builder()
            .setTitle(getString(R.string.account_balance))
            .setShowMenu(true)
            .setMenuTxt(getString(R.string.income_and_expense_detail))
            .setMenuTxtSizeSp(16)
            .setMenuTxtColor(R.color.textColorSecondary)
            .setOnTxtMenuClickListener(() -> BalanceInOutActivity.start(this))
            .setShowDivider(false)
            .build();
        setToolbarState(toolbarState);
    }

    private void showTipDialog() {
        // Anchored below the tip icon and shifted left 94 dp and up 1 dp, converted to pixels by
        // ScreenUtil.dip2px. Because it is destroyed on dismiss, every tap builds a new popup.
        new XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .offsetX(-ScreenUtil.dip2px(94))
            .offsetY(-ScreenUtil.dip2px(1))
            .popupPosition(PopupPosition.Bottom)
            .popupAnimation(PopupAnimation.ScrollAlphaFromTop)
            .hasShadowBg(false)
            .atView(mViewDataBinding.tipIcon)
            .asCustom(new CustomAttachPopup(this, R.layout.layout_attach_popup_amount))
            .show();
    }

    private void showCashOutResultDialog() {
        // Html.fromHtml turns the br tags into line breaks and the font tag into a grey span for
        // the fee note.
        Spanned spanned = Html.fromHtml("工作人员会在1个工作日内与您联系<br/>如有疑问请拨4000000001转2(人工服务)<br/><br/><font color='#969799'>提示：银行将收取0.38%提现手续费</font>");
        // It gets no listeners, so pressing the button only closes the dialog.
        new XPopup.Builder(this)
            .isDestroyOnDismiss(true)
            .asConfirm(getString(R.string.tip), spanned, "", getString(R.string.i_known), null, null, true, R.layout.layout_dialog_confirm_14).show();

    }

    private void showServicePhoneDialog() {
        // A null or empty list means the event shows nothing.
        if (servicePhones != null && !servicePhones.isEmpty()) {
            if (phoneServiceDialog == null) {
                PhoneListBottomDialog dialog = new PhoneListBottomDialog(this);
                dialog.setOnItemClickListener(this);
                dialog.setData(servicePhones);
                phoneServiceDialog = new XPopup.Builder(this)
                    .asCustom(dialog);
            }
            // On later events the cached popup is shown again with the list it was given when it
            // was built.
            phoneServiceDialog.show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result that arrives with no view model is ignored.
        if (mViewModel != null) {
            if (resultCode == RESULT_OK) {
                // Returning from the SMS permission check started by the cash-out button
                if (requestCode == RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CASH_OUT) {
                    mViewModel.submit();
                }
            }
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
        // Positions outside servicePhones are ignored, and so are null entries and blank numbers.
        // With the single entry, only position 0 dials.
        if (servicePhones != null && position >= 0 && position < servicePhones.size()) {
            CashOutServicePhone phone = servicePhones.get(position);
            if (phone != null && !StringUtil.isTrimEmpty(phone.getPhone())) {
                SystemUtil.callPhone(this, phone.getPhone());
            }
        }
    }
}
