/*
 * Fetches a multi-student import link for the logged-in user's company and lets the screen share
 * or copy it. getData shows the initial loading view and requests the link from the repository
 * using the user's company id. It unwraps the response data on the schedulers RxUtil applies, then
 * either stores the link in importUrlText or shows a toast and the network error view. The share
 * and copy commands post whatever importUrlText holds when they are clicked, so a click before
 * getData succeeds posts null.
 */
package com.daldalio.cloudschool.face.ui.student;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

public class StudentMultiImportViewModel extends BaseViewModel<AppRepository> {

    // 链接地址
    public ObservableField<String> importUrlText = new ObservableField<>();

    public BindingCommand onShareUrlClicked = new BindingCommand(() -> getShareUrlEvent().postValue(importUrlText.get()));

    public BindingCommand onCopyUrlClicked = new BindingCommand(() -> getCopyUrlEvent().postValue(importUrlText.get()));


    private SingleLiveEvent<String> shareUrlEvent;

    /**
     * The event createLiveData returns is assigned back to the field, so the click commands and
     * the view's observers all use that stored instance.
     */
    public SingleLiveEvent<String> getShareUrlEvent() {
        return shareUrlEvent = createLiveData(shareUrlEvent);
    }

    private SingleLiveEvent<String> copyUrlEvent;

    public SingleLiveEvent<String> getCopyUrlEvent() {
        return copyUrlEvent = createLiveData(copyUrlEvent);
    }


    public StudentMultiImportViewModel(@NonNull Application application, AppRepository repository) {
        super(application, repository);
    }

    public void getData() {
        // The loading view is hidden only in onNext; the error path switches to the network error
        // view instead.
        postShowInitLoadViewEvent(true);
        model.getMultiImportUrl(model.getUser().getCompanyId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this,false) {
                    @Override
                    public void onNext(String url) {
                        super.onNext(url);
                        postShowInitLoadViewEvent(false);
                        importUrlText.set(url);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        postShowToastEvent("获取地址失败，请重试");
                        postShowNetWorkErrViewEvent(true);
                    }
                });

    }

}
