/*
 * Serves the student list screen: it fetches pages of students, deletes a student and loads a
 * status config, reporting back through single-fire events the activity observes. getData fills in
 * the user's company id when the request lacks one, then posts the list or fires the error event.
 * delete posts back the adapter position it was given, so the activity removes that row without
 * reloading. getAdConfig only stores its result; canShowAd and the guide command read it and stay
 * inactive until it arrives.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.CsOpenStatus;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.StudentListRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.web.CustomWebActivity;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class StudentListViewModel extends BaseViewModel<AppRepository> {
    /**
     * Each event is created lazily by its getter, so fields are read through the getters and never
     * directly.
     */
    private SingleLiveEvent<List<StudentContact>> refreshDataEvent;//重置。刷新列表
    private SingleLiveEvent<Void> refreshDataErrorEvent;//刷新或加载更多失败
    private SingleLiveEvent<Integer> deleteItemEvent;//删除Item

    /**
     * Bound visibility of the guide, hidden at start and set by the activity's scroll listener.
     */
    public ObservableInt csGuideVisible = new ObservableInt(View.GONE);
    private CsOpenStatus adConfig = null;
    public BindingCommand onGuideClicked = new BindingCommand<>(() -> {
        // Same guard as the visibility check, so a click does nothing unless a config with a URL
        // is loaded.
        if (!canShowAd()) return;
        final Bundle bundle = new Bundle();
        // The current time is appended as a _t_ parameter, so each opening uses a distinct URL.
        bundle.putString("EXTRA_WEB_URL", adConfig.getUrl() + "&_t_=" + System.currentTimeMillis());
        postStartActivityEvent(CustomWebActivity.class, bundle);
    });

    public StudentListViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }


    public SingleLiveEvent<List<StudentContact>> getRefreshDataEvent() {
        // The created event is stored back into the field, so later calls pass the existing
        // instance to createLiveData.
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Integer> getDeleteItemEvent() {
        return deleteItemEvent = createLiveData(deleteItemEvent);
    }

    /**
     * 获取
     *
     * @param request
     */
    public void getData(StudentListRequest request, boolean isLoading) {
        if (request == null) return;
        // A company id of zero or less is replaced with the logged-in user's, so callers need not
        // set it.
        if (request.getCompanyId() <= 0) {
            request.setCompanyId(model.getUser().getCompanyId());
        }
        model.getStudentList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<StudentContact>>(this, isLoading) {
                    @Override
                    public void onNext(List<StudentContact> students) {
                        super.onNext(students);
                        // postValue hands the list to the main thread whatever thread this
                        // callback runs on.
                        getRefreshDataEvent().postValue(students);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error event has no payload; the activity reads its own page cursor
                        // to decide which spinner to stop.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    /**
     * 获取配置信息
     */
    public void getAdConfig() {
        model.getCloudSchoolOpenStatus(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CsOpenStatus>(this, false) {
                    @Override
                    public void onNext(CsOpenStatus csOpenStatus) {
                        super.onNext(csOpenStatus);
                        // Only stored; the guide's visibility updates at the activity's next
                        // scroll, not here.
                        StudentListViewModel.this.adConfig = csOpenStatus;
                    }
                });
    }

    /**
     * 删除
     * @param id
     * @param adapterPosition
     */
    public void delete(long id, int adapterPosition) {
        model.deleteStudent(model.getUser().getCompanyId(), id)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse response) {
                        super.onNext(response);
                        // Posts the caller's adapter position rather than the id, which the
                        // activity's delete observer removes directly.
                        getDeleteItemEvent().postValue(adapterPosition);
                    }
                });
    }

    public boolean canShowAd() {
        // True only when a config has arrived, its open status is false and its URL is non-empty.
        return adConfig != null && !adConfig.isOpenStatus() && !TextUtils.isEmpty(adConfig.getUrl());
    }
}
