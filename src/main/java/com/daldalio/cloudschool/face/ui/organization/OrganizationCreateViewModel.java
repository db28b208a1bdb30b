/*
 * Drives the create-organization form and the requests that follow a successful create. The submit
 * command builds a request from the typed name and the stored user, business user and account,
 * then sends it. If the server already returns a teacher id, the organization is finished at once.
 * Otherwise the init status is polled every second until it reports true, the teacher is fetched,
 * and only then is the finish event posted. In both cases a re-login follows, and then the
 * business user is fetched and saved, so these chains keep running after the finish event.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Application;
import android.text.Editable;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.CreateOrganizationRequest;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class OrganizationCreateViewModel extends BaseViewModel<AppRepository> {
    /**
     * These observable fields back the layout; schoolNameText is read by both checkInputState and
     * createOrganization.
     */
    public ObservableField<String> titleLabelText = new ObservableField<>("");
    public ObservableField<String> schoolNameText = new ObservableField<>("");
    public ObservableField<String> submitBtnText = new ObservableField<>("");
    /**
     * Starts false so an empty form cannot be submitted, and only checkInputState changes it.
     */
    public ObservableBoolean submitBtnEnable = new ObservableBoolean(false);

    private boolean addOrCreate;
    private SingleLiveEvent<Organization> finishActivityEvent;
    /**
     * Refreshed from the repository on each submit.
     */
    private User user;

    public BindingCommand onSubmitClicked = new BindingCommand(this::createOrganization);

    public OrganizationCreateViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<Organization> getFinishActivityEvent() {
        return finishActivityEvent = createLiveData(finishActivityEvent);
    }

    public void initStatus(boolean addOrCreate) {
        this.addOrCreate = addOrCreate;
        // addOrCreate selects the add-mode wording; in first-setup mode the title and the button
        // share one string.
        titleLabelText.set(addOrCreate ? getApplication().getString(R.string.register_new_school) : getApplication().getString(R.string.register_school));
        submitBtnText.set(addOrCreate ? getApplication().getString(R.string.register_now) : getApplication().getString(R.string.register_school));
    }

    /**
     * Called on each text change, so the button state follows the name as it is typed.
     */
    public void afterTextChanged(Editable s) {
        checkInputState();
    }

    private void checkInputState() {
        // A name made only of spaces counts as empty.
        submitBtnEnable.set(!StringUtil.isTrimEmpty(schoolNameText.get()));
    }

    private void createOrganization() {
        user = model.getUser();
        CreateOrganizationRequest request = new CreateOrganizationRequest();
        // The teacher id is sent only when it is positive, so a user without one creates the
        // organization with none.
        if (user.getTeacherId() > 0) {
            request.setTeacherId(user.getTeacherId());
        }
        request.setChannel("FACE_IN");
        // The name is sent as typed, without trimming.
        request.setCompanyName(schoolNameText.get());
        // The stored business user supplies the contact name, and the login account supplies the
        // phone.
        request.setContactPerson(model.getBusinessUser().getName());
        request.setPhone(model.getAccount());

        model.createOrganization(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Organization>(this, true) {
                    @Override
                    public void onNext(Organization organization) {
                        super.onNext(organization);
                        onCreateSuccess(organization);
                    }
                });
    }

    /**
     * With a teacher id the organization is saved and returned at once. Without one, init status
     * is polled and the teacher is fetched before returning. Re-login runs with the teacher id
     * once it is known.
     */
    private void onCreateSuccess(Organization organization) {
        // The organization is saved and the finish event posted before re-login starts, so the
        // screen reacts without waiting for re-login.
        if (organization.getTeacherId() > 0) {
            model.saveOrganization(organization);
            getFinishActivityEvent().postValue(organization);
            reLoginForChange(organization.getTeacherId());
        } else {
            queryOrganizationInitStatus(organization);
        }
    }

    private void queryOrganizationInitStatus(Organization organization) {
        model.getOrganizationInitStatus(organization.getCompanyId(), model.getUser().getUserId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Boolean>(this, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        postShowTransMessageLoadingViewEvent(true, "正在初始化…");
                    }

                    @Override
                    public void onNext(Boolean initialized) {
                        super.onNext(initialized);
                        postShowTransLoadingViewEvent(false);
                        // False means setup is still running, so another check is scheduled a
                        // second later.
                        if (initialized) {
                            getTeacherInfo(organization);
                        } else {
                            queryOrganizationInitStatusDelayed(organization);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        postShowTransLoadingViewEvent(false);
                        // A failed check is retried as well, so polling continues through request
                        // errors.
                        queryOrganizationInitStatusDelayed(organization);
                    }
                });
    }

    // Polls the init status again after one second
    private void queryOrganizationInitStatusDelayed(Organization organization) {
        Log.d("OrganizationCreate", "queryOrganizationInitStatusDelayed");
        // The timer is not passed through applySchedulers, so onNext runs on RxJava's default
        // timer scheduler; the next check applies schedulers itself.
        Observable.timer(1L, TimeUnit.SECONDS)
                .subscribe(new BaseObserver<Long>(this, false) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        postShowTransMessageLoadingViewEvent(true, "正在初始化…");
                    }

                    @Override
                    public void onNext(Long l) {
                        super.onNext(l);
                        postShowTransLoadingViewEvent(false);
                        queryOrganizationInitStatus(organization);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowTransLoadingViewEvent(false);
                    }
                });
    }

    private void getTeacherInfo(Organization organization) {
        model.getTeacherByUserId(organization.getCompanyId(), model.getUser().getUserId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(this, true) {
                    @Override
                    public void onNext(BusinessUser teacher) {
                        super.onNext(teacher);
                        // The fetched teacher's id fills the gap the create response left, and the
                        // same id is used for re-login.
                        organization.setTeacherId(teacher.getId());
                        // In add mode the organization is only returned to the caller and is not
                        // saved as the current one.
                        if (!addOrCreate) {
                            model.saveOrganization(organization);
                        }
                        getFinishActivityEvent().postValue(organization);
                        reLoginForChange(teacher.getId());
                    }
                });
    }

    private void reLoginForChange(long businessId) {
        model.reLogin(businessId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(this, true) {
                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        super.onNext(userInfoResponse);
                        model.saveUserInfo(userInfoResponse);
                        // The business user is looked up by the teacher id from the re-login
                        // response.
                        getBusinessUserInfo(userInfoResponse.getTeacherId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // The business user is still fetched when re-login fails, using the id
                        // passed in.
                        getBusinessUserInfo(businessId);
                    }
                });
    }

    private void getBusinessUserInfo(long businessId) {
        model.getBusinessUserInfo(businessId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(this, true) {
                    @Override
                    public void onNext(BusinessUser businessUser) {
                        super.onNext(businessUser);
                        // When the stored phone is not a mobile number, the login account replaces
                        // it, unless the account is blank.
                        if (!StringUtils.isMobile(businessUser.getPhone())) {
                            if (!StringUtil.isTrimEmpty(model.getAccount())) {
                                businessUser.setPhone(model.getAccount());
                            }
                        }
                        model.saveBusinessUser(businessUser);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed lookup clears the stored business user.
                        model.saveBusinessUser(null);
                    }
                });
    }
}
