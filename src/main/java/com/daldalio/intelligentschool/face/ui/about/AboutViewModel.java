/*
 * Backs the About screen with a version label, commands that open the user agreement and privacy
 * pages in BaseWebActivity, a detail page, a contact-service trigger and a network version check.
 * Commands either post a start-activity event or fire a SingleLiveEvent that AboutActivity
 * observes. The version check unwraps the response data and posts it for the activity to act on.
 */
package com.daldalio.intelligentschool.face.ui.about;

import android.app.Application;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;
import com.daldalio.common.web.BaseWebActivity;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.VersionUpdateInfo;
import com.daldalio.intelligentschool.face.entity.api.BaseResponse;
import com.daldalio.intelligentschool.face.http.BaseObserver;
import com.daldalio.intelligentschool.face.util.StringUtil;
import com.daldalio.intelligentschool.face.util.SystemUtil;

public class AboutViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<VersionUpdateInfo> checkVersionUpdateEvent;
    private SingleLiveEvent<Void> showContactServiceDialogEvent;

    /**
     * Starts as "", so the bound text stays empty until init sets it, and stays empty if no
     * version name is found.
     */
    public ObservableField<String> versionInfo = new ObservableField<>("");

    public BindingCommand onVersionUpdateClicked = new BindingCommand<>(this::checkVersionUpdate);

    public BindingCommand onUserProtocolClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        // The page address is passed under the EXTRA_WEB_URL key of the bundle that opens the web
        // screen.
        bundle.putString("EXTRA_WEB_URL", "https://docs.example/uploads/mobile/agreement/protocol.html");
        postStartActivityEvent(BaseWebActivity.class, bundle);
    });

    public BindingCommand onPrivacyPolicyClicked = new BindingCommand<>(() -> {
        Bundle bundle = new Bundle();
        bundle.putString("EXTRA_WEB_URL", "https://docs.example/uploads/mobile/agreement/privacy.html");
        postStartActivityEvent(BaseWebActivity.class, bundle);
    });

    public BindingCommand onDetailClicked = new BindingCommand<>(() -> {
        // The detail page is opened with no extras.
        postStartActivityEvent(AboutDetailActivity.class, null);
    });

    public BindingCommand onContactServiceClicked = new BindingCommand<>(() -> {
        getShowContactServiceDialogEvent().call();
    });

    public AboutViewModel(@NonNull Application application,
                          AppRepository repository) {
        super(application, repository);
    }

    public SingleLiveEvent<VersionUpdateInfo> getCheckVersionUpdateEvent() {
        return checkVersionUpdateEvent = createLiveData(checkVersionUpdateEvent);
    }


    public SingleLiveEvent<Void> getShowContactServiceDialogEvent() {
        return showContactServiceDialogEvent = createLiveData(showContactServiceDialogEvent);
    }

    public void init() {
        String versionName = SystemUtil.getVersionName(getApplication());
        if (!StringUtil.isTrimEmpty(versionName)) {
            // A version name "1.2.0" becomes "当前版本：V1.2.0".
            versionInfo.set("当前版本：V" + versionName);
        }
    }

    private void checkVersionUpdate() {
        // The request runs through applySchedulers and is reduced to its data before reaching the
        // observer; the observer gets this view model and true.
        model.getVersionUpdate()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<VersionUpdateInfo>(this, true) {

                    @Override
                    public void onNext(VersionUpdateInfo versionUpdateInfo) {
                        super.onNext(versionUpdateInfo);
                        // postValue delivers the result on the main thread whichever thread onNext
                        // runs on.
                        getCheckVersionUpdateEvent().postValue(versionUpdateInfo);
                    }
                });
    }

}
