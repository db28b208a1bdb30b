/*
 * Backs the screen that edits one existing staff member's name and phone. init copies the passed
 * contact into the two bound fields, and each text change re-checks whether the save menu should
 * be enabled. update validates the phone and sends the change; on success it writes the new values
 * back into the same contact object and hands it to the screen as the result. Two server error
 * codes open dialogs instead of the default error handling, and one of them can lead to
 * recoverLeaveOffice, which finishes with a null result.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.app.Application;
import android.text.Editable;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.constant.Err;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.UpdateStaffRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.network.exception.APIException;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

public class StaffEditViewModel extends BaseViewModel<AppRepository> {

    /**
     * Two-way bound to the name input; seeded by init and read by the save check and by update.
     */
    public ObservableField<String> nameEditText = new ObservableField<>("");

    public ObservableField<String> phoneEditText = new ObservableField<>("");

    /**
     * The contact passed to init; it holds the values edits are compared against, and on a
     * successful save it is updated in place and returned.
     */
    private StaffContact staffContact;

    private SingleLiveEvent<Boolean> saveMenuEnableEvent;

    /**
     * Last value posted to the save menu event; it starts false, so the first post happens only
     * once saving becomes possible.
     */
    private boolean originCanSave = false;

    /**
     * 结束页面并传递结果给上一个Activity
     */
    private SingleLiveEvent<StaffContact> finishWithResultEvent;

    /**
     * Carries the server message for the error code that opens the restore-departed-staff dialog.
     */
    private SingleLiveEvent<String> showRecoverLeaveOfficeDialogEvent;

    /**
     * Carries the server message for the duplicate-phone error code.
     */
    private SingleLiveEvent<String> showPhoneRepeatDialogEvent;

    /**
     * The result of createLiveData is stored back in the field, so later calls work on whatever
     * instance it returned.
     */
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

    public StaffEditViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void init(StaffContact staff) {
        // A missing contact or a non-positive id cannot be updated, so the page shows a toast and
        // closes; staffContact is left unset.
        if (staff == null || staff.getId() <= 0) {
            postShowToastEvent("员工信息不存在");
            postFinishActivityEvent();
            return;
        }
        this.staffContact = staff;
        nameEditText.set(staffContact.getName());
        phoneEditText.set(staffContact.getPhone());
    }

    public void afterTextChanged(Editable s) {
        checkInputStatus();
    }

    private void checkInputStatus() {
        // Saving needs both fields non-blank after trimming and at least one field different from
        // the stored contact; e.g. stored "Li"/"13800000000", name changed to "Wang" gives true,
        // and changing it back to "Li" gives false. The comparison uses the raw, untrimmed text.
        boolean canSave = !StringUtil.isTrimEmpty(nameEditText.get())
                && !StringUtil.isTrimEmpty(phoneEditText.get())
                && (!phoneEditText.get().equals(staffContact.getPhone())
                || !nameEditText.get().equals(staffContact.getName()));

        // Posting only on a change avoids re-sending the same enable state on every keystroke.
        if (originCanSave != canSave) {
            originCanSave = canSave;
            getSaveMenuEnableEvent().postValue(canSave);
        }
    }

    /**
     * 编辑员工
     */
    public void update() {
        // The phone must pass the strict mobile check before any request is built; otherwise a
        // toast is shown and nothing is sent.
        if (!StringUtils.isMobileStrict(phoneEditText.get())) {
            postShowToastEvent("您输入的手机号格式错误，请重新输入");
            return;
        }
        // The request uses the stored contact's id with the current, untrimmed field values.
        UpdateStaffRequest body = new UpdateStaffRequest();
        body.setTeacherId(staffContact.getId());
        body.setName(nameEditText.get());
        body.setPhone(phoneEditText.get());
        model.updateStaff(RequestUtils.createRequestBody(body))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The contact is changed only after the server accepts the update, so a
                        // failed request leaves the original values for the next comparison.
                        staffContact.setName(nameEditText.get());
                        staffContact.setPhone(phoneEditText.get());
                        getFinishWithResultEvent().postValue(staffContact);
                    }

                    // The two listed error codes each open their own dialog; every other error,
                    // including non-API errors, falls through to the default handler.
                    @Override
                    public void onError(Throwable e) {
                        if (e instanceof APIException) {
                            APIException exception = (APIException) e;
                            // ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE: 员工已离职, ERR_CODE_PHONE_NUMBER_REPEAT: 手机号重复
                            if (exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE
                                    || exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_REPEAT) {
                                // This branch returns before super.onError, so the loading view is
                                // hidden here explicitly.
                                postShowTransLoadingViewEvent(false);
                                if (exception.getErrorCode() == Err.ERR_CODE_PHONE_NUMBER_LEAVE_OFFICE) {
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

    /**
     * Sends the company id of the logged-in user together with the phone currently in the input,
     * not the stored one.
     */
    public void recoverLeaveOffice() {
        model.recoverOffice(model.getUser().getCompanyId(), phoneEditText.get())
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // Posts a null result, unlike update, which posts the edited contact.
                        getFinishWithResultEvent().postValue(null);
                    }
                });
    }
}
