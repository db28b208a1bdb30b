/*
 * Loads the current user's campus list and sets a chosen campus as the face campus on the server.
 * It reports to CampusChooseActivity through three one-shot events: the loaded list, finish on
 * success, and an error on failure. Both requests take the company and teacher ids from the stored
 * user.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Application;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.FaceCampusRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class CampusChooseViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<List<Campus>> refreshDataEvent;
    private SingleLiveEvent<Void> finishActivityEvent;
    private SingleLiveEvent<Void> changeErrorEvent;

    /**
     * Each getter passes its current field to createLiveData and stores the result back in the
     * field, so the observer and the code that posts share one event object.
     */
    public SingleLiveEvent<List<Campus>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getFinishActivityEvent() {
        return finishActivityEvent = createLiveData(finishActivityEvent);
    }

    public SingleLiveEvent<Void> getChangeErrorEvent() {
        return changeErrorEvent = createLiveData(changeErrorEvent);
    }

    public CampusChooseViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void getData() {
        User user = model.getUser();
        model.getCampusList(user.getCompanyId(), user.getTeacherId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Campus>>(this, true) {
                    @Override
                    public void onNext(List<Campus> campuses) {
                        super.onNext(campuses);
                        // Posts the response data as it is, which may be null or empty; the
                        // activity then shows its empty view.
                        getRefreshDataEvent().postValue(campuses);
                    }
                });
    }

    public void changeCampus(final Campus campus) {
        // A missing campus, or an id of 0 or less, sends no request and fires no event.
        if (campus == null || campus.getId() <= 0) {
            return;
        }
        User user = model.getUser();
        FaceCampusRequest request = new FaceCampusRequest();
        request.setCampusId(campus.getId());
        request.setCompanyId(user.getCompanyId());
        request.setTeacherId(user.getTeacherId());
        model.setFaceCampus(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // The campus is marked and stored locally only after the server accepts
                        // it, and before the finish event makes the activity route onward.
                        campus.setFaceCampus(true);
                        model.saveCampus(campus);
                        getFinishActivityEvent().call();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Lets the activity undo the selection it set before the request.
                        getChangeErrorEvent().call();
                    }
                });
    }
}
