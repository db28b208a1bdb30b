/*
 * Wraps the repository calls behind the staff list screen and reports results through single-shot
 * live events that StaffManageActivity observes. Each request uses the company id of the logged-in
 * user and runs through RxUtil.applySchedulers and a BaseObserver bound to this view model.
 * getData reports pages or load-more failures, checkStatusInCloudSchool reports a flag that picks
 * the leave-office dialog, and leaveOffice reports the row position to remove.
 */
package com.daldalio.cloudschool.face.ui.staff;

import android.app.Application;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.PageQuery;
import com.daldalio.cloudschool.face.entity.StaffContact;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.response.PageResponse;
import com.daldalio.cloudschool.face.entity.api.response.StaffCsStatusResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class StaffManageViewModel extends BaseViewModel<AppRepository> {

    private SingleLiveEvent<List<StaffContact>> refreshDataEvent;

    /**
     * Posted with call() and no value; only the fact that it fired matters.
     */
    private SingleLiveEvent<Void> refreshDataErrorEvent;

    private SingleLiveEvent<Integer> deleteItemEvent;

    private SingleLiveEvent<Boolean> showLeaveOfficeDialogEvent;

    public SingleLiveEvent<List<StaffContact>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public SingleLiveEvent<Integer> getDeleteItemEvent() {
        return deleteItemEvent = createLiveData(deleteItemEvent);
    }

    public SingleLiveEvent<Boolean> getShowLeaveOfficeDialogEvent() {
        return showLeaveOfficeDialogEvent = createLiveData(showLeaveOfficeDialogEvent);
    }

    public StaffManageViewModel(Application application, AppRepository repository) {
        super(application, repository);
    }

    /**
     * The caller owns pageQuery and advances it after a successful reply; this method only reads
     * pageNum and pageSize from it.
     */
    public void getData(PageQuery pageQuery, boolean isShowLoading) {
        if (pageQuery == null) {
            return;
        }
        model.getStaffList(model.getUser().getCompanyId(), pageQuery.pageNum, pageQuery.pageSize)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<PageResponse<List<StaffContact>>>(this, isShowLoading) {
                    @Override
                    public void onNext(PageResponse<List<StaffContact>> listPageResponse) {
                        super.onNext(listPageResponse);
                        // Only the list is forwarded, without any paging totals, so the activity
                        // decides "no more data" by comparing the list size with pageSize.
                        getRefreshDataEvent().postValue(listPageResponse.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Because pageQuery advances only on success, this still reflects the page
                        // that failed: a failed first page shows the network error view, a failed
                        // later page fires the error event that stops load-more.
                        if (pageQuery.isFirstPage()) {
                            postShowNetWorkErrViewEvent(true);
                        } else {
                            getRefreshDataErrorEvent().call();
                        }
                    }
                });
    }

    public void checkStatusInCloudSchool(long teacherId) {
        model.checkStatusInCloudSchool(model.getUser().getCompanyId(), teacherId)
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<StaffCsStatusResponse>(this, true) {
                    @Override
                    public void onNext(StaffCsStatusResponse response) {
                        super.onNext(response);
                        // True sends the activity to the notice-only dialog; false sends it to the
                        // real confirm dialog.
                        getShowLeaveOfficeDialogEvent().postValue(response.isActivation());
                    }
                });

    }

    public void leaveOffice(long staffId, int listPosition) {
        model.leaveOffice(model.getUser().getCompanyId(), staffId)
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        // listPosition is the value captured when the call was made, so the row to
                        // remove is fixed at request time.
                        getDeleteItemEvent().postValue(listPosition);
                    }
                });
    }

    /**
     * Used by the activity to keep the logged-in teacher's own row out of the long-press menu.
     */
    public long getTeacherId() {
        return model.getUser().getTeacherId();
    }

}
