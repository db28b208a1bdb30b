/*
 * Supplies the About screen's binding commands and version label. Two commands open web pages
 * through BaseWebActivity, one opens AboutDetailActivity, one raises an event that makes the
 * activity show the service dialog, and one runs a version check. The check requests version info
 * from the repository, unwraps the response payload and posts it on an event that the activity
 * hands to its update helper.
 */
package com.daldalio.cloudschool.face.ui.about;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.VersionUpdateInfo;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.web.BaseWebActivity;

public class AboutViewModel extends BaseViewModel<AppRepository> {
    /**
     * Starts empty and stays empty when the version name is blank.
     */
    public ObservableField<String> versionInfo = new ObservableField<>("");
    public BindingCommand onUserProtocolClicked = new BindingCommand<>(() -> {
        Bundle param = new Bundle();
        // The page address travels to BaseWebActivity in the EXTRA_WEB_URL extra.
        param.putString("EXTRA_WEB_URL", "https://cdn.app.example/uploads/mobile/agreement_face/FaceinProtocal.html");
        postStartActivityEvent(BaseWebActivity.class, param);
    });
    public BindingCommand onPrivacyPolicyClicked = new BindingCommand<>(() -> {
        Bundle param = new Bundle();
        param.putString("EXTRA_WEB_URL", "https://cdn.app.example/uploads/mobile/agreement_face/FaceinPrivacy.html");
        postStartActivityEvent(BaseWebActivity.class, param);
    });
    public BindingCommand onDetailClicked = new BindingCommand<>(() -> {
        // The detail page needs no extras, so null is passed.
        postStartActivityEvent(AboutDetailActivity.class, null);
    });
    public BindingCommand onContactServiceClicked = new BindingCommand<>(() -> {
        getShowContactServiceDialogEvent().call();
    });
    public BindingCommand onVersionUpdateClicked = new BindingCommand<>(this::checkVersionUpdate);

    public AboutViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    private SingleLiveEvent<VersionUpdateInfo> checkVersionUpdateEvent;

    public SingleLiveEvent<VersionUpdateInfo> getCheckVersionUpdateEvent() {
        return checkVersionUpdateEvent = createLiveData(checkVersionUpdateEvent);
    }

    private SingleLiveEvent<Void> showContactServiceDialogEvent;

    public SingleLiveEvent<Void> getShowContactServiceDialogEvent() {
        return showContactServiceDialogEvent = createLiveData(showContactServiceDialogEvent);
    }

    /**
     * Called from the activity's initData; for example, version name 1.2 gives the label
     * 当前版本：V1.2.
     */
    public void init() {
        String versionName = SystemUtil.getVersionName(getApplication());
        if (!StringUtil.isTrimEmpty(versionName)) {
            versionInfo.set("当前版本：V" + versionName);
        }
    }

    /**
     * 检查版本更新
     */
    private void checkVersionUpdate() {
        // The request runs through RxUtil's scheduler setup and unwraps BaseResponse's data before
        // it reaches the observer.
        model.getVersionUpdate()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<VersionUpdateInfo>(this, true) {
                    @Override
                    public void onNext(VersionUpdateInfo versionUpdateInfo) {
                        super.onNext(versionUpdateInfo);
                        // postValue hands the payload to the main thread, where the activity's
                        // observer decides whether to prompt an update.
                        getCheckVersionUpdateEvent().postValue(versionUpdateInfo);
                    }
                });
    }
}
