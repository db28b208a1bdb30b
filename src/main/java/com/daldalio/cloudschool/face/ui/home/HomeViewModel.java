/*
 * Backs the home screen with click commands for the home tiles, a bound count of today's sign
 * records, and one-shot events for the fragment. The events carry a fetched page of records, a
 * fetch failure, or a student-management refusal. getData asks for one page of today's sign
 * records for the user's company and current campus. getStudentManagePermissionCheck fetches the
 * company configuration before a user who is not a super admin may open the student list. Both
 * requests go through RxUtil.applySchedulers and a BaseObserver that is given this view model.
 */
package com.daldalio.cloudschool.face.ui.home;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.CompanyConfig;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.SignRecord;
import com.daldalio.cloudschool.face.entity.api.BasePageResponse;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.PageResult;
import com.daldalio.cloudschool.face.entity.api.request.SignRecordPageRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.banner.BannerSettingActivity;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardActivity;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordActivity;
import com.daldalio.cloudschool.face.ui.student.StudentListActivity;
import com.daldalio.intelligentschool.face.util.DateTimeUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.ArrayList;
import java.util.List;

import okhttp3.RequestBody;

public class HomeViewModel extends BaseViewModel<AppRepository> {

    /**
     * Bound text set to "(N)" from the page's total count on each successful fetch; it starts
     * empty so nothing shows before the first response.
     */
    public ObservableField<String> todaySignCount = new ObservableField<>("");
    /**
     * Tapping sign posts a back-pressed event instead of starting an activity.
     */
    public BindingCommand onSignClicked = new BindingCommand<>(() -> postOnBackPressedEvent());
    /**
     * Super admins go straight to the student list; other users wait for the company config check,
     * which may show the refusal dialog instead.
     */
    public BindingCommand onStudentManageClicked = new BindingCommand<>(() -> {
        if (model.getBusinessUser().isSuperAdmin()) {
            postStartActivityEvent(StudentListActivity.class, null);
        } else {
            getStudentManagePermissionCheck();
        }
    });
    public BindingCommand onSignRecordClicked = new BindingCommand<>(() -> postStartActivityEvent(SignRecordActivity.class, null));
    public BindingCommand onBannerSettingClicked = new BindingCommand<>(() -> postStartActivityEvent(BannerSettingActivity.class, null));
    public BindingCommand onChargingStandardClicked = new BindingCommand<>(() -> postStartActivityEvent(ChargingStandardActivity.class, null));

    /**
     * These are filled through their getters via createLiveData, and the callbacks below also go
     * through the getters rather than the fields.
     */
    private SingleLiveEvent<List<SignRecord>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    private SingleLiveEvent<Void> showStudentManageNoPermissionEvent;

    public HomeViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<List<SignRecord>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Void> getShowStudentManageNoPermissionEvent() {
        return showStudentManageNoPermissionEvent = createLiveData(showStudentManageNoPermissionEvent);
    }

    public void getData(PageQuery query) {
        if (query == null) {
            return;
        }
        // Paging comes from the caller's PageQuery, so the fragment controls which page is
        // requested.
        SignRecordPageRequest request = new SignRecordPageRequest();
        request.setPage(query);
        request.setCompanyId(model.getUser().getCompanyId());
        // When there is no current campus, campus id 0 is sent.
        request.setCampusId(model.getCampus() == null ? 0L : model.getCampus().getId());
        // Both bounds take today's date (yyyy-MM-dd), so the whole day is asked for.
        request.setFromDate(DateTimeUtil.getNowDateTime());
        request.setToDate(DateTimeUtil.getNowDateTime());
        // RequestUtils turns the request object into the HTTP body.
        RequestBody body = RequestUtils.createRequestBody(request);
        model.getSignRecordPage(body)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BasePageResponse<List<SignRecord>>>(this, false) {

                    @Override
                    public void onNext(BasePageResponse<List<SignRecord>> response) {
                        super.onNext(response);
                        List<SignRecord> data = response.getData();
                        PageResult page = response.getPage();
                        // The count changes only when the response includes page info; otherwise
                        // the previous text stays.
                        if (null != page) {
                            todaySignCount.set("("+page.getTotalCount() + ")");
                        }
                        // A null data list is replaced with an empty one, so the fragment handles
                        // it as an empty page instead of receiving null.
                        getRefreshDataEvent().postValue(null == data ? new ArrayList<>() : data);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // After BaseObserver's own handling, the error event lets the fragment end
                        // its refresh or load-more as failed.
                        super.onError(t);
                        getRefreshDataErrorEvent().call();
                    }

                });
    }

    private void getStudentManagePermissionCheck() {
        model.getCompanyConfig(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<CompanyConfig>(this, true) {
                    @Override
                    public void onNext(CompanyConfig companyConfig) {
                        super.onNext(companyConfig);
                        // The admin-only setting is stored in the repository on every check,
                        // whatever its value.
                        model.setStudentManageAdminOnly(companyConfig.isStudentManageAdminOnly());
                        // When student management is admin-only, this user (already known not to
                        // be a super admin) gets the refusal dialog through the event.
                        if (companyConfig.isStudentManageAdminOnly()) {
                            getShowStudentManageNoPermissionEvent().call();
                        } else {
                            // 没有开启只有管理员的权限才能进，则直接提示进入
                            postStartActivityEvent(StudentListActivity.class, null);
                        }
                    }
                });
    }

}
