/*
 * Loads the campus list for the logged-in user and switches the device to another campus. getData
 * requests the list with the user's ids and emits it through refreshDataEvent, or shows the
 * no-data or network-error view. changeCampus runs a chain: setFaceCampus on the server, then on
 * success it saves the campus locally and fetches the campus config. It applies that config, or
 * the device's own settings as a fallback, and finally posts changeSuccessEvent. That event is
 * posted only when the server accepts the switch, and then after the config step whether its
 * request succeeded or failed.
 */
package com.daldalio.intelligentschool.face.ui.campus;

import android.app.Application;
import android.text.TextUtils;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.CompanyCampusConfig;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.CampusListRequest;
import com.daldalio.intelligentschool.face.entity.api.request.CompanyCampusRequest;
import com.daldalio.intelligentschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.intelligentschool.face.http.BaseObserver;

import java.util.List;

public class CampusManageViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<Campus>> refreshDataEvent;
    private SingleLiveEvent<String> changeSuccessEvent;

    public SingleLiveEvent<List<Campus>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }
    public SingleLiveEvent<String> getChangeSuccessEvent() {
        return changeSuccessEvent = createLiveData(changeSuccessEvent);
    }

    public CampusManageViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        // The loading view stays until onNext or onError replaces it.
        postShowInitLoadViewEvent(true);
        // Expects a logged-in user: the result of getUser() is used directly.
        User user = model.getUser();
        CampusListRequest request = new CampusListRequest();
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        request.setCompanyId(user.getCompanyId());

        model
                .getCampusList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Campus>>(this, false) {
                    @Override
                    public void onNext(List<Campus> campusList) {
                        super.onNext(campusList);

                        postShowInitLoadViewEvent(false);
                        // An empty list shows the no-data view and posts nothing, so the adapter
                        // keeps what it had.
                        if (campusList.isEmpty()) {
                            postShowNoDataViewEvent(true);
                        } else {
                            getRefreshDataEvent().postValue(campusList);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Runs after the base error handling and switches the page to the
                        // network-error view.
                        postShowNetWorkErrViewEvent(true);
                    }
                });
    }

    public void changeCampus(Campus campus) {
        // A campus without an id is ignored without any message.
        if (campus == null || TextUtils.isEmpty(campus.getCampusId())) {
            return;
        }

        User user = model.getUser();
        FaceCampusRequest request = new FaceCampusRequest();
        request.setCampusId(campus.getCampusId());
        request.setCompanyId(user.getCompanyId());
        model
                .setFaceCampus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<Boolean>(this, true) {
                    @Override
                    public void onNext(Boolean b) {
                        super.onNext(b);

                        // The Boolean is unboxed here; a false reply shows the retry toast and
                        // leaves the stored campus unchanged.
                        if (b) {
                            //更新本地保存
                            model.saveCampus(campus);

                            checkCampusConfig(campus.getCampusId());
                        } else {
                            postShowToastEvent("操作失败，请重试");
                        }
                    }
                });
    }

    private void checkCampusConfig(String campusId) {
        if (TextUtils.isEmpty(campusId)) {
            return;
        }
        User user = model.getUser();
        CompanyCampusRequest request = new CompanyCampusRequest();
        request.setCompanyId(user.getCompanyId());
        request.setCampusId(campusId);
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        model
                .getCompanyCampusConfig(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyCampusConfig>(this, true) {
                    @Override
                    public void onNext(CompanyCampusConfig config) {
                        super.onNext(config);

                        dealCompanyCampusConfig(campusId, config);
                    }

                    // Because super.onError is not called, the loading indicator is hidden here; a
                    // failed request then takes the same path as a missing config, so the switch
                    // still reports success.
                    @Override
                    public void onError(Throwable e) {
                        // 不走基类的统一处理，按未配置处理
                        postShowTransLoadingViewEvent(false);
                        dealCompanyCampusConfig(campusId,null);
                    }
                });
    }

    private void dealCompanyCampusConfig(String campusId, CompanyCampusConfig config) {
        // With no campus config, AppCache takes the device-level settings the repository already
        // holds; those stored values are not changed.
        if (config == null) {
            //没有配置，使用本机保存的配置
            AppCache.setLivenessEnable(model.getDetectLivenessEnable());
            AppCache.setSignWithTemperature(model.getDetectWithTemperatureEnable());
        } else {
            //保存卖场级的配置
            model.saveDetectLivenessEnable(config.getLivingBodyTestRule() == 1);
            model.saveDetectWithTemperatureEnable(config.getTakeTemperatureRule() == 1);
        }

        // Posted from both branches, so the page always moves on once a config answer or failure
        // is in.
        getChangeSuccessEvent().postValue(campusId);
    }
}
