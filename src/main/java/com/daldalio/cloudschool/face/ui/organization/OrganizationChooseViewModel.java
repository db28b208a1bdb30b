/*
 * Loads the user's organizations and performs an organization switch for the choose screen.
 * getData posts the server list to the refresh event. changeOrganization calls the switch
 * endpoint, saves the returned organization and re-logs in with its teacher id, and the finish
 * event fires once that re-login ends. Each event is created on first access through
 * createLiveData.
 */
package com.daldalio.cloudschool.face.ui.organization;

import android.app.Application;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Organization;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.UserInfoResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class OrganizationChooseViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<Organization>> refreshDataEvent;
    private SingleLiveEvent<Void> finishActivityEvent;
    private SingleLiveEvent<Void> changeErrorEvent;

    public SingleLiveEvent<List<Organization>> getRefreshDataEvent() {
        // Assigning the result back keeps a single event instance, so the observer and later posts
        // share it.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getFinishActivityEvent() {
        return finishActivityEvent = createLiveData(finishActivityEvent);
    }

    public SingleLiveEvent<Void> getChangeErrorEvent() {
        return changeErrorEvent = createLiveData(changeErrorEvent);
    }

    public OrganizationChooseViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public void getData() {
        model.getOrganizationListByUser()
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse<List<Organization>>>(this, true) {
                    @Override
                    public void onNext(BaseResponse<List<Organization>> response) {
                        super.onNext(response);
                        // The data may be null, and the activity treats null like an empty list.
                        getRefreshDataEvent().postValue(response.getData());
                    }
                });
    }

    public void changeOrganization(Organization organization) {
        // Null organizations and company ids of 0 or less are dropped without a request, so no
        // error event fires and the row marked by the click stays marked.
        if (organization == null || organization.getCompanyId() <= 0) {
            return;
        }
        model.changeOrganizationByUser(organization.getCompanyId())
                .map(BaseResponse::getData)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<Organization>(this, true) {
                    @Override
                    public void onNext(Organization response) {
                        super.onNext(response);
                        // Saved before re-login, so the new organization is stored even if
                        // re-login fails.
                        model.saveOrganization(response);
                        reLoginForChange(response.getTeacherId());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Tells the activity to clear the selected row.
                        getChangeErrorEvent().call();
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
                        getFinishActivityEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // super.onError is not called, and the finish event still fires, so the
                        // screen routes onward whether or not re-login succeeded.
                        getFinishActivityEvent().call();
                    }
                });
    }
}
