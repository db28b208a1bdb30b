/*
 * Loads paged attendance records and the campus list from AppRepository and reports results to
 * SignRecordActivity through one-shot events rather than return values. Click commands bound in
 * the layout post events for the date pickers, the campus dialog and the cancel button. Observable
 * fields carry the filter labels and the button visibility. getData fills the company and campus
 * on the request from the logged-in user when they are unset, and a non-empty campus list is
 * cached after it is fetched.
 */
package com.daldalio.cloudschool.face.ui.sign.record;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.Campus;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.User;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

/**
 * 考勤记录ViewModel
 */
public class SignRecordViewModel extends BaseViewModel<AppRepository> {

    /**
     * Each event field starts null; its getter stores the result of createLiveData back into it
     * and passes it in on the next call.
     */
    private SingleLiveEvent<List<Campus>> showCampusFilterEvent;
    private SingleLiveEvent<List<SignRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<Boolean> showDateFilterEvent;
    private SingleLiveEvent<Void> clearFocusEvent;

    /**
     * Campus list from the last successful fetch; while it is null or empty, each campus click
     * fetches again.
     */
    private List<Campus> campuses;

    public ObservableField<String> startDateText = new ObservableField<>("");
    public ObservableField<String> endDateText = new ObservableField<>("");
    public ObservableField<String> campusText = new ObservableField<>("");
    // 校区筛选按钮可见性
    public ObservableInt campusFilterVisible = new ObservableInt(View.VISIBLE);
    // 取消按钮可见性
    public ObservableInt cancelBtnVisible = new ObservableInt(View.GONE);

    // 打开时间筛选器
    public BindingCommand onStartDateFilterClicked = new BindingCommand<>(() -> {
        // true asks the activity for the start-date picker, false for the end-date one.
        getShowDateFilterEvent().postValue(true);
    });
    public BindingCommand onEndDateFilterClicked = new BindingCommand<>(() -> {
        getShowDateFilterEvent().postValue(false);
    });

    // 打开校区筛选
    public BindingCommand onCampusFilterClicked = new BindingCommand<>(() -> {
        showCampusFilter();
    });

    public BindingCommand onCancelBtnClicked = new BindingCommand<>(() -> {
        // Carries no payload; the activity leaves search mode when it fires.
        getClearFocusEvent().call();
    });

    public SignRecordViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    /**
     * 显示校区筛选对话框
     */
    public SingleLiveEvent<List<Campus>> getShowCampusFilterEvent() {
        return showCampusFilterEvent = createLiveData(showCampusFilterEvent);
    }

    /**
     * 下拉刷新加载数据
     */
    public SingleLiveEvent<List<SignRecord>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    /**
     * 下拉刷新错误
     */
    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    /**
     * 显示时间筛选对话框
     */
    public SingleLiveEvent<Boolean> getShowDateFilterEvent() {
        return showDateFilterEvent = createLiveData(showDateFilterEvent);
    }

    /**
     * 取消编辑
     */
    public SingleLiveEvent<Void> getClearFocusEvent() {
        return clearFocusEvent = createLiveData(clearFocusEvent);
    }

    /**
     * Called before the first getData so the campus label shows the login campus, or stays empty
     * when none is stored.
     */
    public void init() {
        // 初始化校区名称
        campusText.set(model.getCampus() == null ? "" : model.getCampus().getName());
    }

    /**
     * 获取考勤记录分页数据
     */
    public void getData(SignRecordPageRequest request, boolean showLoading) {
        // A non-positive id counts as unset and is filled from the logged-in user, so a positive
        // campus id set by the campus filter is kept on later loads.
        if (request.getCompanyId() <= 0) {
            request.setCompanyId(model.getUser().getCompanyId());
        }
        if (request.getCampusId() <= 0) {
            // With no stored campus the id stays 0.
            request.setCampusId(model.getCampus() == null ? 0 : model.getCampus().getId());
        }
        // The request is serialised into the body, run with RxUtil's schedulers and unwrapped to
        // its data list.
        model.getSignRecordPage(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SignRecord>>(this, showLoading) {
                    @Override
                    public void onNext(List<SignRecord> resources) {
                        super.onNext(resources);
                        // The activity decides whether to replace or append from its own
                        // pageQuery.
                        getRefreshDataEvent().postValue(resources);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Only signals failure, after BaseObserver's own onError has run.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }

    /**
     * 弹出校区筛选列表
     */
    private void showCampusFilter() {
        User user = model.getUser();
        // Reuses the cached list when it has entries.
        if (campuses != null && !campuses.isEmpty()) {
            getShowCampusFilterEvent().postValue(campuses);
        } else {
            model.getCampusList(user.getCompanyId(), user.getTeacherId())
                    .compose(RxUtil.applySchedulers())
                    .map(BaseResponse::getData)
                    .subscribe(new BaseObserver<List<Campus>>(this, true) {
                        @Override
                        public void onNext(List<Campus> campuses) {
                            super.onNext(campuses);
                            // Cached only on success, so after a failure the next click fetches
                            // again.
                            SignRecordViewModel.this.campuses = campuses;
                            getShowCampusFilterEvent().postValue(campuses);
                        }

                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            // Posting null makes the activity fall back to the login campus.
                            getShowCampusFilterEvent().postValue(null);
                        }
                    });
        }
    }
}
