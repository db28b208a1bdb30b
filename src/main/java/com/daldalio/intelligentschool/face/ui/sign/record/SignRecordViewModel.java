/*
 * Backs the sign-record page by loading pages of sign records and the campus list from
 * AppRepository, reporting to the page through one-shot events rather than return values. getData
 * fills in the company and campus ids when the request has no campus, then posts either the
 * records or an error event. The filter commands post events telling the page which date picker to
 * open or which campus list to show. The campus list is fetched on first use and cached for later
 * taps. init copies the stored campus name into campusText.
 */
package com.daldalio.intelligentschool.face.ui.sign.record;

import android.app.Application;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.Campus;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.entity.api.request.CampusListRequest;
import com.daldalio.intelligentschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.intelligentschool.face.http.BaseObserver;

import java.util.List;

/**
 * w1签到记录页面ViewModel
 */
public class SignRecordViewModel extends BaseViewModel<AppRepository> {


    /**
     * Each getter passes the current field into createLiveData and stores the result back in the
     * field, so callers go through the getters rather than the raw fields.
     */
    private SingleLiveEvent<List<Campus>> showCampusFilterEvent;
    private SingleLiveEvent<List<SignRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    /**
     * True asks the page for the start-date picker, false for the end-date picker.
     */
    private SingleLiveEvent<Boolean> showDateFilterEvent;
    private SingleLiveEvent<Void> clearFocusEvent;


    public ObservableField<String> startDateText = new ObservableField<>("");
    public ObservableField<String> endDateText = new ObservableField<>("");
    public ObservableField<String> campusText = new ObservableField<>("");
    /**
     * Cache for the campus list; it stays null until a fetch returns a list.
     */
    private List<Campus> campuses;
    public ObservableInt campusFilterVisible = new ObservableInt(View.VISIBLE);
    public ObservableInt cancelBtnVisible = new ObservableInt(View.GONE);

    public SignRecordViewModel(Application application,
                               AppRepository model) {
        super(application, model);
    }


    public SingleLiveEvent<List<Campus>> getShowCampusFilterEvent() {
        return showCampusFilterEvent = createLiveData(showCampusFilterEvent);
    }

    public SingleLiveEvent<List<SignRecord>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Boolean> getShowDateFilterEvent() {
        return showDateFilterEvent = createLiveData(showDateFilterEvent);
    }


    public SingleLiveEvent<Void> getClearFocusEvent() {

        return clearFocusEvent = createLiveData(clearFocusEvent);
    }

    public void init() {
        // Requires the repository to hold a current campus, since getCampus() is dereferenced
        // directly.
        campusText.set(model.getCampus().getCampusName());
    }


    /**
     * 刷新数据
     */
    public void getData(SignRecordPageRequest request, boolean showDialog) {

        // A request with no campus id gets the user's company id and the stored campus id. A null
        // stored id becomes "", so after these steps the request never carries a null campus id.
        if (TextUtils.isEmpty(request.getCampusId())) {
            request.setCompanyId(model.getUser().getCompanyId());
        }

        if (TextUtils.isEmpty(request.getCampusId())) {
            request.setCampusId(model.getCampus().getCampusId() == null ? "" : model.getCampus().getCampusId());
        }

        // The response is unwrapped to its data list. Success posts the records through
        // getRefreshDataEvent. Failure first goes through BaseObserver's own error handling and
        // then fires getRefreshDataErrorEvent.
        model.getSignRecordPage(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<SignRecord>>(this, showDialog) {
                    @Override
                    public void onNext(List<SignRecord> records) {
                        super.onNext(records);
                        getRefreshDataEvent().postValue(records);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        getRefreshDataErrorEvent().call();
                    }
                });
    }


    /**
     * 开始日期过滤
     */
    public BindingCommand onStartDateFilterClicked = new BindingCommand(() -> {
        getShowDateFilterEvent().postValue(true);
    });

    /**
     * 结束日期过滤
     */
    public BindingCommand onEndDateFilterClicked = new BindingCommand(() -> {
        getShowDateFilterEvent().postValue(false);
    });

    /**
     * 校区过滤点击
     */
    public BindingCommand onCampusFilterClicked = new BindingCommand(() -> {
        showCampusFilter();
    });


    /**
     * Only fires the clear-focus event; the page decides what clearing focus means.
     */
    public BindingCommand onCancelBtnClicked = new BindingCommand(() -> {
        getClearFocusEvent().call();
    });

    /**
     * 显示校区过滤
     */
    private void showCampusFilter() {

        // A cached non-empty list is posted at once with no request. A null or empty cache
        // triggers a new fetch, with true passed to BaseObserver as its dialog flag.
        if (campuses != null && !campuses.isEmpty()) {
            getShowCampusFilterEvent().postValue(campuses);
            return;
        }

        User user = model.getUser();

        CampusListRequest request = new CampusListRequest();
        request.setW1UserId(user.getUserId());
        request.setW1UserName(user.getUserName());
        request.setCompanyId(user.getCompanyId());

        model.getCampusList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<Campus>>(this, true) {
                    @Override
                    public void onNext(List<Campus> campusList) {
                        super.onNext(campusList);
                        // The list is cached before posting, so later taps skip the network when
                        // it is non-empty.
                        campuses = campusList;
                        getShowCampusFilterEvent().postValue(campusList);
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // On failure the event carries null, so the observer of
                        // getShowCampusFilterEvent must accept a null list.
                        getShowCampusFilterEvent().postValue(null);
                    }
                });
    }
}
