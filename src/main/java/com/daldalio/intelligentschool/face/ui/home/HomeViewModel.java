/*
 * Loads one page of today's sign records for the logged-in user's company and campus and hands the
 * result to the fragment through single-shot events. getData builds a SignRecordPageRequest from
 * the caller's PageQuery and the repository's user and campus, then sends it through
 * getSignRecordPage. On a reply it updates todaySignCount from the page total and posts the list;
 * on failure it fires the error event instead. The binding commands pass home-screen taps on to
 * navigation events posted by the base view model.
 */
package com.daldalio.intelligentschool.face.ui.home;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.PageQuery;
import com.daldalio.intelligentschool.face.entity.SignRecord;
import com.daldalio.intelligentschool.face.entity.api.BasePageResponse;
import com.daldalio.intelligentschool.face.entity.api.PageResult;
import com.daldalio.intelligentschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.ui.banner.BannerSettingActivity;
import com.daldalio.intelligentschool.face.ui.sign.record.SignRecordActivity;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;

import java.util.ArrayList;
import java.util.List;

public class HomeViewModel extends BaseViewModel<AppRepository> {

    /**
     * Bound text shown beside today's records: the server's total in parentheses, for example
     * "(15)" for 15 records. It stays empty until a reply carries page info.
     */
    public ObservableField<String> todaySignCount = new ObservableField<>("");
    /**
     * Reach this only through getRefreshDataEvent, which assigns it.
     */
    private SingleLiveEvent<List<SignRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    public BindingCommand onSignClicked;
    public BindingCommand onStudentManageClicked;
    public BindingCommand onSignRecordClicked;
    public BindingCommand onBannerSettingClicked;
    public BindingCommand onChargingStandardClicked;

    public HomeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);

        onSignClicked = new BindingCommand(this::postOnBackPressedEvent);
        onStudentManageClicked = new BindingCommand(() -> {

        });
        onSignRecordClicked = new BindingCommand(() -> postStartActivityEvent(SignRecordActivity.class, null));
        onBannerSettingClicked = new BindingCommand(() -> postStartActivityEvent(BannerSettingActivity.class, null));
        onChargingStandardClicked = new BindingCommand(() -> {

        });
    }

    /**
     * The field is reassigned from createLiveData on every call, so the fragment's observer and
     * the reply handler in getData both reach the event through this getter.
     */
    public SingleLiveEvent<List<SignRecord>> getRefreshDataEvent() {
        refreshDataEvent = createLiveData(refreshDataEvent);
        return refreshDataEvent;
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
        return refreshDataErrorEvent;
    }

    public void getData(PageQuery pageQuery) {
        // With a null query nothing is sent and neither event fires, so a pending refresh or
        // load-more gesture is not finished here.
        if (pageQuery == null) {
            return;
        }
        SignRecordPageRequest request = new SignRecordPageRequest();
        request.setPage(pageQuery);
        // The stored user and campus are read from the repository on every call, not cached in the
        // view model.
        request.setCompanyId(model.getUser().getCompanyId());
        // A campus with no id is sent as an empty string instead of null.
        request.setCampusId(model.getCampus().getCampusId() == null ? "" : model.getCampus().getCampusId());
        // Both ends of the range take today's date (yyyy-MM-dd), so the whole day is asked for.
        request.setFromDate(DateTimeUtil.getNowDateTime());
        request.setToDate(DateTimeUtil.getNowDateTime());

        model.getSignRecordPage(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BasePageResponse<List<SignRecord>>>(HomeViewModel.this, false) {
                    @Override
                    public void onNext(BasePageResponse<List<SignRecord>> response) {
                        super.onNext(response);
                        List<SignRecord> data = response.getData();
                        PageResult page = response.getPage();
                        // A reply without page info leaves the previous count on screen.
                        if (page != null) {
                            todaySignCount.set("(" + page.getTotalCount() + ")");
                        }
                        // A missing list is posted as an empty one, so the fragment's size checks
                        // see an empty page instead of failing on null.
                        getRefreshDataEvent().postValue(data == null ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The void event tells the fragment to end its refresh or load-more as
                        // failed.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
