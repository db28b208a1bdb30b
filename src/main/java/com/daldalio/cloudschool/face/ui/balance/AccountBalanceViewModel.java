/*
 * Holds the balance screen's state and server calls. getData fetches the balance for the current
 * user's company. setData turns its integer amounts into two-decimal strings and sets the cash-out
 * button, storing the hasWithdraw flag. That flag later decides whether submit() files a new
 * withdrawal or urges a pending one. Actions that only the UI can perform reach the activity as
 * SingleLiveEvents. The cash-out button does not call submit() itself but first goes through the
 * activity's permission-check round trip.
 */
package com.daldalio.cloudschool.face.ui.balance;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BalanceDetail;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckActivity;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

import java.text.DecimalFormat;

public class AccountBalanceViewModel extends BaseViewModel<AppRepository> {
    /**
     * These fields start null and are created by the getters through createLiveData, so code
     * should reach them through the getters.
     */
    private SingleLiveEvent<Void> showTipDialogEvent;
    private SingleLiveEvent<Void> showCashOutResultDialogEvent;
    private SingleLiveEvent<Void> showContactServiceDialogEvent;

    public ObservableField<String> cashBalanceText = new ObservableField<>("");
    public ObservableField<String> totalBalanceText = new ObservableField<>("");
    public ObservableField<String> cashOutBtnText = new ObservableField<>("");
    public ObservableBoolean cashOutBtnEnable = new ObservableBoolean(false);
    public ObservableInt hasWithdrawVisible = new ObservableInt(View.GONE);

    /**
     * Set from the server in setData and set to true after a successful applyCashOut. submit()
     * branches on it.
     */
    private boolean hasWithdraw = false;

    public AccountBalanceViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getShowTipDialogEvent() {
        // The result is stored back in the field, so the next call passes the existing instance to
        // createLiveData instead of null.
        return showTipDialogEvent = createLiveData(showTipDialogEvent);
    }

    public SingleLiveEvent<Void> getShowCashOutResultDialogEvent() {
        return showCashOutResultDialogEvent = createLiveData(showCashOutResultDialogEvent);
    }

    public SingleLiveEvent<Void> getShowContactServiceDialogEvent() {
        return showContactServiceDialogEvent = createLiveData(showContactServiceDialogEvent);
    }

    public BindingCommand onCashOutClicked = new BindingCommand<>(() -> {
        // Cash-out first opens the SMS permission check. The activity calls submit() only when
        // that returns RESULT_OK with REQUEST_CODE_CHECK_PERMISSION_FOR_CASH_OUT, so both places
        // must use the same code.
        postStartActivityForResultEvent(PermissionSmsCheckActivity.class, null,
                RequestCode.REQUEST_CODE_CHECK_PERMISSION_FOR_CASH_OUT);
    });

    public BindingCommand balanceTipClicked = new BindingCommand<>(() -> getShowTipDialogEvent().call());

    public BindingCommand onContactServiceClicked = new BindingCommand<>(() -> getShowContactServiceDialogEvent().call());

    public void getData() {
        // Shows the initial loading view. Success hides it, and failure shows the network error
        // view instead.
        postShowInitLoadViewEvent(true);
        // The response is unwrapped to its data before it reaches onNext.
        model.getBalanceDetail(model.getUser().getCompanyId())
            .compose(RxUtil.applySchedulers())
            .map(BaseResponse::getData)
            .subscribe(new BaseObserver<BalanceDetail>(this, false) {
                @Override
                public void onNext(BalanceDetail balanceDetail) {
                    super.onNext(balanceDetail);
                    postShowInitLoadViewEvent(false);
                    setData(balanceDetail);
                }

                @Override
                public void onError(Throwable throwable) {
                    super.onError(throwable);
                    postShowNetWorkErrViewEvent(true);

                }
            });
    }

    private void setData(BalanceDetail balanceDetail) {
        // Amounts arrive as whole hundredths. Dividing as double and formatting with "0.00" gives
        // two decimals, so 12345 shows as 123.45 and 5 as 0.05, after the string-resource prefix.
        long companyBalance = balanceDetail.getCompanyBalance();
        long totalBalance = balanceDetail.getTotalBalance();
        DecimalFormat df = new DecimalFormat("0.00");
        cashBalanceText.set(getApplication().getString(R.string.rmb_symbol) + df.format((double) companyBalance / 100));
        totalBalanceText.set(getApplication().getString(R.string.total_amount_symbol) + df.format((double) totalBalance / 100));
        hasWithdraw = balanceDetail.isHasWithdraw();
        // A pending withdrawal keeps the button enabled even at a zero balance, so the user can
        // still urge it. Without one, the balance must be positive: a balance of 0 with no pending
        // withdrawal disables the button.
        cashOutBtnEnable.set(hasWithdraw || companyBalance > 0);
        // The label follows the same flag that submit() branches on, so the wording matches the
        // action taken.
        cashOutBtnText.set(hasWithdraw ? "催办" : "提现");
        hasWithdrawVisible.set(hasWithdraw ? View.VISIBLE : View.GONE);
    }

    public void submit() {
        // Reads the flag from the last setData or successful applyCashOut, so the branch matches
        // the label the user saw.
        if (hasWithdraw) {
            urgeWithDraw();
        } else {
            applyCashOut();
        }

    }

    public void applyCashOut() {
        // Sends both the company and teacher ids of the stored user.
        User user = model.getUser();
        model.applyWithdraw(user.getCompanyId(), user.getTeacherId())
            .compose(RxUtil.applySchedulers())
            .subscribe(new BaseObserver<BaseResponse>(this, true) {
                @Override
                public void onNext(BaseResponse response) {
                    super.onNext(response);
                    // On success the local state switches to pending without refetching, so the
                    // next submit urges instead of applying again.
                    hasWithdraw = true;
                    cashOutBtnText.set("催办");
                    postShowToastEvent("提现申请已提交");
                    getShowCashOutResultDialogEvent().call();
                    hasWithdrawVisible.set(View.VISIBLE);

                }
            });
    }

    private void urgeWithDraw() {
        model.urgeWithdraw(model.getUser().getCompanyId())
            .compose(RxUtil.applySchedulers())
            .subscribe(new BaseObserver<BaseResponse>(this, true) {
                @Override
                public void onNext(BaseResponse response) {
                    super.onNext(response);
                    // A blank server message falls back to a fixed toast. Otherwise the server's
                    // own message is shown.
                    String tip = response.getMessage();
                    if (StringUtil.isTrimEmpty(tip)) {
                        postShowToastEvent("催办请求已提交");
                    } else {
                        postShowToastEvent(response.getMessage());
                    }
                    // The same result dialog follows both a new withdrawal and an urge.
                    getShowCashOutResultDialogEvent().call();
                }
            });
    }

}
