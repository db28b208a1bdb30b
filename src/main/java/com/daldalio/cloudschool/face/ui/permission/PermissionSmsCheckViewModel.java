/*
 * Runs an SMS check against the company super-admin's phone and reports success through
 * finishWithResultEvent. init uses the admin number cached in the repository and fetches it only
 * when that cache is blank. It validates the number, caches it and shows it masked. Sending and
 * checking the code are inherited from BaseSMSCodeViewModel through getCode and checkCode with the
 * PERMISSION_CONTROL type. Its callbacks drive the resend button countdown, raise the keyboard
 * after a code is sent, and finish once the code checks out. setData must run before either call,
 * since both read the inherited phone field.
 */
package com.daldalio.cloudschool.face.ui.permission;

import android.app.Application;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.constant.enumeration.SmsTypeEnum;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.sms.BaseSMSCodeViewModel;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;

/**
 * Description: 身份验证
 */
public class PermissionSmsCheckViewModel extends BaseSMSCodeViewModel {
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> codeBtnText = new ObservableField<>("获取验证码");
    public ObservableBoolean getCodeBtnEnable = new ObservableBoolean(true);

    private SingleLiveEvent<Void> showKeyboardEvent;
    private SingleLiveEvent<StaffContact> finishWithResultEvent;

    /**
     * The result of createLiveData is stored back in the field, so later calls pass the stored
     * instance in again.
     */
    public SingleLiveEvent<StaffContact> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<Void> getShowKeyboardEvent() {
        return showKeyboardEvent = createLiveData(showKeyboardEvent);
    }

    public PermissionSmsCheckViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * The lambda reads phone when clicked, not when built, so the code goes to whatever number
     * setData stored last.
     */
    public BindingCommand onGetCodeClicked = new BindingCommand(() -> getCode(phone, SmsTypeEnum.PERMISSION_CONTROL));

    /**
     * A cached number that is blank after trimming falls through to the network lookup; otherwise
     * no request is made.
     */
    public void init() {
        String adminPhoneNumber = model.getAdminPhoneNumber();
        if (StringUtil.isTrimEmpty(adminPhoneNumber)) {
            getData();
        } else {
            setData(adminPhoneNumber);
        }
    }

    public void getData() {
        //获取数据
        postShowInitLoadViewEvent(true);
        // Looks up the super admin for the logged-in user's company id; map unwraps the response
        // to its data payload before onNext sees it.
        model.getSuperAdmin(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(this, false) {
                    @Override
                    public void onNext(BusinessUser businessUser) {
                        super.onNext(businessUser);
                        String phoneNumber = businessUser.getPhone();
                        // Only a number that passes the strict mobile check is cached and shown;
                        // any other value shows a toast and closes the screen.
                        if (StringUtils.isMobileStrict(phoneNumber)) {
                            postShowInitLoadViewEvent(false);
                            // Caching here lets the next init skip this request.
                            model.saveAdminPhoneNumber(phoneNumber);
                            setData(phoneNumber);
                        } else {
                            postShowToastEvent("管理员手机号异常，请联系客服");
                            postFinishActivityEvent();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed lookup switches to the network error view rather than closing
                        // the screen.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    private void setData(String phoneNumber) {
        this.phone = phoneNumber;
        phoneText.set(StringUtils.mobileEncrypt(phoneNumber));
        // The button is enabled only when no countdown is running, so calling setData in the
        // middle of a countdown does not allow an early resend.
        getCodeBtnEnable.set(timeCountDisposable == null || timeCountDisposable.isDisposed());
    }

    public void onInputFinished(String code) {
        if (StringUtil.isTrimEmpty(code)) {
            return;
        }
        // Verifies against the raw number kept by setData, not the masked text shown on screen.
        checkCode(phone, code, SmsTypeEnum.PERMISSION_CONTROL);
    }

    @Override
    protected void onGetCodeSuccess() {
        super.onGetCodeSuccess();
        // Asks the view to show the keyboard so the user can type the code that was just sent.
        getShowKeyboardEvent().call();
    }

    @Override
    protected void onCheckCodeSuccess() {
        // Does not call super; it fires the finish event with no StaffContact attached.
        getFinishWithResultEvent().call();
    }

    @Override
    protected void onTimeStart(int seconds) {
        // Disables resend and puts the remaining seconds in the label, for example a 60 second
        // start shows 60s; onTimeCount then updates the number and onTimeCountZero re-enables the
        // button.
        getCodeBtnEnable.set(false);
        codeBtnText.set("重新发送(" + seconds + "s)");
    }

    @Override
    protected void onTimeCount(Integer time) {
        codeBtnText.set("重新发送(" + time + "s)");
    }

    @Override
    protected void onTimeCountZero() {
        codeBtnText.set("重新发送");
        getCodeBtnEnable.set(true);
    }
}
