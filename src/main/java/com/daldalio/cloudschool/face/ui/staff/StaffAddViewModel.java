/*
 * Holds the add-staff form and sends it to the repository. afterTextChanged tracks whether both
 * fields have text and reports each change to the Save menu. save checks the phone format and
 * posts the new contact on success. Two server error codes become dialog events instead of going
 * to the default error handling, and recoverLeaveOffice is the follow-up call for one of them.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.AddStaffRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

public class StaffAddViewModel extends BaseViewModel<AppRepository> {
    public StaffAddViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }
    // 姓名
    public ObservableField<String> nameEditText = new ObservableField<>("");
    // 手机号
    public ObservableField<String> phoneEditText = new ObservableField<>("");

    /**
     * Events read by StaffAddActivity. Each getter stores the result of createLiveData back in its
     * field, so both sides go through the getters.
     */
    private SingleLiveEvent<Boolean> saveMenuEnableEvent;
    private SingleLiveEvent<StaffContact> finishWithResultEvent;
    private SingleLiveEvent<String> showRecoverLeaveOfficeDialogEvent;
    private SingleLiveEvent<String> showPhoneRepeatDialogEvent;

    /**
     * Last enabled state sent to the Save menu. It starts false to match the menu's initial
     * disabled state, so only real changes are posted.
     */
    private boolean originCanSave = false;

    public SingleLiveEvent<Boolean> getSaveMenuEnableEvent() {
        return saveMenuEnableEvent = createLiveData(saveMenuEnableEvent);
    }

    public SingleLiveEvent<StaffContact> getFinishWithResultEvent() {
        return finishWithResultEvent = createLiveData(finishWithResultEvent);
    }

    public SingleLiveEvent<String> getShowRecoverLeaveOfficeDialogEvent() {
        return showRecoverLeaveOfficeDialogEvent = createLiveData(showRecoverLeaveOfficeDialogEvent);
    }

    public SingleLiveEvent<String> getShowPhoneRepeatDialogEvent() {
        return showPhoneRepeatDialogEvent = createLiveData(showPhoneRepeatDialogEvent);
    }

    public void afterTextChanged(Editable editable) {
        // Both fields are read again and the Editable argument is not used. With name "Li" and an
        // empty phone the result is false and nothing is posted. Typing the first phone digit
        // gives true and posts once, and further digits post nothing.
        boolean currentCanSave = !StringUtil.isTrimEmpty(nameEditText.get()) && !StringUtil.isTrimEmpty(phoneEditText.get());
        if (originCanSave != currentCanSave) {
            originCanSave = currentCanSave;
            getSaveMenuEnableEvent().postValue(originCanSave);
        }
    }

    public void save() {
        // An enabled Save menu only means both fields have text, so the strict phone check still
        // runs here.
        if (!StringUtils.isMobileStrict(phoneEditText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        AddStaffRequest staffRequest = new AddStaffRequest();
        staffRequest.setCompanyId(model.getUser().getCompanyId());
        staffRequest.setName(nameEditText.get());
        staffRequest.setPhone(phoneEditText.get());
        model.addStaff(RequestUtils.createRequestBody(staffRequest))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StaffContact>(this, true) {
                    @Override
                    public void onNext(StaffContact staffContact) {
                        super.onNext(staffContact);
                        // The contact from the response data becomes the activity result.
                        getFinishWithResultEvent().postValue(staffContact);
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof APIException) {
                            APIException exception = (APIException) e;
                            // 对这两种错误码弹窗提示：恢复离职员工或手机号重复
                            if (exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE
                                    || exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_REPEAT) {
                                // Loading is hidden directly because these branches return without
                                // calling super.onError.
                                postShowTransLoadingViewEvent(false);
                                if (exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE) {
                                    // The server's message becomes the dialog text. A blank
                                    // message shows no dialog in the activity.
                                    getShowRecoverLeaveOfficeDialogEvent().postValue(e.getMessage());
                                } else {
                                    getShowPhoneRepeatDialogEvent().postValue(e.getMessage());
                                }
                                return;
                            }
                        }
                        super.onError(e);
                    }
                });
    }

    public void recoverLeaveOffice() {
        // The phone is read from the form when the dialog is confirmed, not taken from the failed
        // save request.
        model.recoverOffice(model.getUser().getCompanyId(), phoneEditText.get())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // No contact is returned, so the activity finishes with a null
                        // EXTRA_KEY_STAFF.
                        getFinishWithResultEvent().postValue(null);
                    }
                });
    }
}
