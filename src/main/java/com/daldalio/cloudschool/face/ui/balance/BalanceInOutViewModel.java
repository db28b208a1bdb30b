/*
 * Loads the income and expenditure list for the balance screen and reports the result through
 * single-shot live events. getData fills in the company ID from the stored user when it is
 * missing, then sends the serialized request through the repository. The response data is
 * unwrapped and either posted to the refresh event or replaced by a signal on the error event.
 * Each event getter creates its event lazily and keeps it in a field, so the page's observers and
 * the posting code share one instance.
 */
package com.daldalio.cloudschool.face.ui.balance;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.IncomeExpenditure;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.entity.api.request.IncomeExpenditureRequest;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

public class BalanceInOutViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> showDateFilterEvent;//显示日期选择
    private SingleLiveEvent<List<IncomeExpenditure>> refreshDataEvent;
    private SingleLiveEvent<Void> refreshDataErrorEvent;
    public ObservableField<String> dateText = new ObservableField<>("");


    /**
     * The result of createLiveData is written back into the field, and that field is passed in
     * again on the next call, so callers share one event object.
     */
    public SingleLiveEvent<Void> getShowDateFilterEvent() {
        return showDateFilterEvent = createLiveData(showDateFilterEvent);
    }

    public SingleLiveEvent<List<IncomeExpenditure>> getRefreshDataEvent() {
        return refreshDataEvent = createLiveData(refreshDataEvent);
    }

    public SingleLiveEvent<Void> getRefreshDataErrorEvent() {
        return refreshDataErrorEvent = createLiveData(refreshDataErrorEvent);
    }

    public BalanceInOutViewModel(Application application,
            AppRepository repository) {
        super(application, repository);
    }

    /**
     * The click only fires the date filter event; the observing view decides what to show.
     */
    public BindingCommand onDateFilterClicked = new BindingCommand<>(() ->
            getShowDateFilterEvent().call());

    /**
     * 获取数据
     */
    public void getData(IncomeExpenditureRequest request, boolean isShowLoading) {
        // A null request returns with no event fired, so neither the refresh observer nor the
        // error observer hears anything.
        if (request == null) {
            return;
        }
        // A company ID of zero or below counts as unset and is replaced with the logged-in user's.
        // This changes the caller's request object itself.
        if (request.getCompanyId() <= 0) {
            request.setCompanyId(model.getUser().getCompanyId());
        }
        // The request becomes a request body, schedulers are applied, and only the data part of
        // BaseResponse reaches the observer.
        model.getIncomeExpenditureList(RequestUtils.createRequestBody(request))
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<IncomeExpenditure>>(this, isShowLoading) {
                    @Override
                    public void onNext(List<IncomeExpenditure> incomeExpenditureList) {
                        super.onNext(incomeExpenditureList);
                        // postValue hands the list to observers of the refresh event; the base
                        // observer has already handled the item first.
                        getRefreshDataEvent().postValue(incomeExpenditureList);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        // The error event carries no payload, so observers only learn that the
                        // load failed, not why.
                        getRefreshDataErrorEvent().call();
                    }
                });
    }
}
