/*
 * Loads the campus list and changes the clock-in campus for the current user's company and
 * teacher. getData drives the loading, no-data and network-error views and posts a non-empty list
 * through refreshDataEvent. changeCampus sends the chosen campus id. Once the server answers, it
 * flags and stores the campus locally and posts its id through changeSuccessEvent so the activity
 * can move the selection.
 */
package com.daldalio.cloudschool.face.ui.campus;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableInt;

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

public class CampusManageViewModel extends BaseViewModel<AppRepository> {
    public ObservableInt otherListVisible = new ObservableInt(View.GONE);
    private SingleLiveEvent<List<Campus>> refreshDataEvent;
    private SingleLiveEvent<Long> changeSuccessEvent;


    public CampusManageViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<List<Campus>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Long> getChangeSuccessEvent() {
        return changeSuccessEvent = createLiveData(changeSuccessEvent);
    }

    public void getData(){
        // The loading view is hidden only on success; a failure shows the network-error view
        // instead.
        postShowInitLoadViewEvent(true);
        User user = model.getUser();
        model.getCampusList(user.getCompanyId(), user.getTeacherId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Campus>>(this,false) {
                    @Override
                    public void onNext(List<Campus> campusList) {
                        super.onNext(campusList);
                        //成功收起加载View
                        postShowInitLoadViewEvent(false);
                        // An empty list shows the no-data view and posts nothing, so the adapter
                        // receives no data.
                        if(campusList.isEmpty()){
                            postShowNoDataViewEvent(true);
                        }else{
                            getRefreshDataEvent().postValue(campusList);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        postShowNetWorkErrViewEvent(true);
                    }
                });

    }


    /**
     * 更改当前选牌校区
     */
    public void changeCampus(Campus campus) {
        // A null campus or an id of zero or less is ignored without a request or any message.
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
                .subscribe(new BaseObserver<BaseResponse>(this,true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);

                        // The local save happens only after the server accepts the change. The
                        // campus passed in is the adapter's own row object, so that row's flag is
                        // set too.
                        campus.setFaceCampus(true);
                        model.saveCampus(campus);
                        getChangeSuccessEvent().postValue(campus.getId());
                    }
                });
    }

    /**
     * Product code 15 hides the add menu and is handed to the adapter as its isXXX flag.
     */
    public boolean isXXX() {
        return model.getBusinessUser().getProductCode() == 15;
    }

}
