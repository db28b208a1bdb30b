/*
 * Loads the teacher's organization list and drives switching to another organization. getData
 * shows a loading view, then posts one of three outcomes: a no-data view for an empty list, the
 * list itself on refreshDataEvent, or a network-error view. changeOrganization starts a chain in
 * which each step runs from the previous onNext: switch on the server, cache the returned
 * organization, re-login, fetch the business user, post that user for the campus check, and
 * finally fetch and store the company config. A failed re-login still continues with the original
 * teacher id. A failed business-user fetch clears the saved user and fires changeErrorEvent.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class OrganizationManageViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<Organization>> refreshDataEvent;
    private SingleLiveEvent<Void> changeErrorEvent;
    private SingleLiveEvent<BusinessUser> checkCampusEvent;

    /**
     * Set by the activity after it splits the list; it starts hidden.
     */
    public ObservableInt otherListVisible = new ObservableInt(View.GONE);

    public OrganizationManageViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<Organization>> getRefreshDataEvent() {
        refreshDataEvent = createLiveData(refreshDataEvent);
        return refreshDataEvent;
    }

    public SingleLiveEvent<Void> getChangeErrorEvent() {
        changeErrorEvent = createLiveData(changeErrorEvent);
        return changeErrorEvent;
    }

    public SingleLiveEvent<BusinessUser> getCheckCampusEvent() {
        checkCampusEvent = createLiveData(checkCampusEvent);
        return checkCampusEvent;
    }

    public void getData() {
        // Loading is shown before the request, and onNext hides it before posting either outcome.
        postShowInitLoadViewEvent(true);
        model.getOrganizationListByTeacher(model.getUser().getTeacherId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Organization>>(OrganizationManageViewModel.this, false) {
                    @Override
                    public void onNext(List<Organization> organizations) {
                        super.onNext(organizations);
                        postShowInitLoadViewEvent(false);
                        // An empty list does not post refreshDataEvent, so the activity's lists
                        // keep whatever they held before.
                        if (organizations.isEmpty()) {
                            postShowNoDataViewEvent(true);
                        } else {
                            getRefreshDataEvent().postValue(organizations);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void changeOrganization(Organization organization) {
        // Null organizations and ids of zero or below are skipped silently, with no request and no
        // event.
        if (organization != null && organization.getCompanyId() > 0) {
            model.changeOrganizationByTeacher(organization.getCompanyId(), model.getUser().getTeacherId())
                    .map(BaseResponse::getData)
                    .compose(RxUtil.applySchedulers())
                    .subscribe(new BaseObserver<Organization>(OrganizationManageViewModel.this, true) {
                        @Override
                        public void onNext(Organization organization) {
                            super.onNext(organization);
                            //刷新缓存
                            model.saveOrganization(organization);
                            // Re-login uses the teacher id carried by the returned organization,
                            // not the one from the current user.
                            reLoginForChange(organization.getTeacherId());
                        }
                    });
        }
    }

    //选择校区后重新登录
    private void reLoginForChange(long teacherId) {
        model.reLogin(teacherId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<UserInfoResponse>(OrganizationManageViewModel.this, true) {
                    @Override
                    public void onNext(UserInfoResponse userInfoResponse) {
                        super.onNext(userInfoResponse);
                        model.saveUserInfo(userInfoResponse);
                        getBusinessUserInfo(userInfoResponse.getTeacherId());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Does not call super.onError; it continues the chain with the teacherId
                        // passed into this method.
                        getBusinessUserInfo(teacherId);
                    }
                });
    }

    //获取校长、老师信息
    private void getBusinessUserInfo(long teacherId) {
        model.getBusinessUserInfo(teacherId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(OrganizationManageViewModel.this, true) {
                    @Override
                    public void onNext(BusinessUser businessUser) {
                        super.onNext(businessUser);
                        // When the server phone is not a valid mobile number and a stored account
                        // exists, the account replaces it. A blank account leaves the phone as
                        // received.
                        if (!StringUtils.isMobile(businessUser.getPhone()) && !StringUtil.isTrimEmpty(model.getAccount())) {
                            businessUser.setPhone(model.getAccount());
                        }
                        model.saveBusinessUser(businessUser);
                        // Posted before the config request, so the activity's campus check does
                        // not wait for the config.
                        getCheckCampusEvent().postValue(businessUser);
                        getCompanyConfig(businessUser.getCompanyId());
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Saving null clears the stored business user before the error event makes
                        // the activity reroute.
                        model.saveBusinessUser(null);
                        getChangeErrorEvent().call();
                    }
                });
    }

    public void getCompanyConfig(long companyId) {
        model.getCompanyConfig(companyId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyConfig>(OrganizationManageViewModel.this, true) {
                    @Override
                    public void onNext(CompanyConfig companyConfig) {
                        super.onNext(companyConfig);
                        model.saveSignRepeatInterval(companyConfig.getFaceInTimeRule());
                        boolean takeTemperatureRule = companyConfig.isTakeTemperatureRule();
                        // The server flag is always stored, but the local flag is only forced off
                        // when the server disallows it. A server value of true leaves the local
                        // choice unchanged.
                        model.setSignWithTemperatureCheckRemote(takeTemperatureRule);
                        model.saveFaceWeChatPosterUrl(companyConfig.getFaceWeChatPosterUrl());
                        if (!takeTemperatureRule) {
                            model.setSignWithTemperatureCheck(false);
                        }
                        model.setStudentManageAdminOnly(companyConfig.isStudentManageAdminOnly());
                    }
                });
    }

}
