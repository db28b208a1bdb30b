/*
 * Prepares the data for the student QR code screen. init fills in the name, keeps only the parents
 * whose WeChat binding flag is set, toggles the list's visibility and posts that list, then
 * resolves the QR code image URL. A URL cached in the repository is shown at once and refreshed in
 * the background. With no cache, the screen shows its initial loading view and closes if the
 * request fails. Each successful request overwrites the cache.
 */
package com.daldalio.cloudschool.face.ui.student.qrcode;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.StudentContact;
import com.daldalio.cloudschool.face.entity.StudentParent;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.rx.RxUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentQrCodeViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> studentNameText = new ObservableField<>("");
    public ObservableField<String> qrCodeImageUrl = new ObservableField<>("");
    public ObservableInt boundListVisible = new ObservableInt(View.GONE);

    /**
     * Created on first access through the getter; init also goes through the getter, so the event
     * exists even if the activity has not subscribed yet.
     */
    private SingleLiveEvent<List<StudentParent>> refreshBoundListEvent;

    public StudentQrCodeViewModel(@NonNull Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<List<StudentParent>> getRefreshBoundListEvent() {
        refreshBoundListEvent = createLiveData(refreshBoundListEvent);
        return refreshBoundListEvent;
    }

    /**
     * 初始化二维码及学员名称
     */
    public void init(StudentContact contact) {
        studentNameText.set(contact.getName());
        // 已绑定微信的家长
        List<StudentParent> boundList = new ArrayList<>();
        // A null relation list is treated like an empty one, so the list stays hidden.
        if (contact.getStudentParentRelation() != null) {
            for (StudentParent parent : contact.getStudentParentRelation()) {
                if (parent.isWeChatBindingStatus()) {
                    boundList.add(parent);
                }
            }
        }
        // The visibility follows the filtered list, so a student whose parents are all unbound
        // shows no list at all.
        boundListVisible.set(boundList.isEmpty() ? View.GONE : View.VISIBLE);
        getRefreshBoundListEvent().postValue(boundList);

        String localQrcode = model.getLocalWeChatQrcode();
        // With no usable cached code the fetch runs in blocking mode; otherwise the cached URL is
        // shown first and the fetch only refreshes it.
        if (StringUtil.isTrimEmpty(localQrcode)) {
            getQrCode(true);
        } else {
            qrCodeImageUrl.set(localQrcode);
            getQrCode(false);
        }
    }

    private void getQrCode(boolean showInitLoading) {
        if (showInitLoading) {
            postShowInitLoadViewEvent(true);
        }
        // Each response is unwrapped to its data field, the QR code URL string, before it reaches
        // onNext.
        model.getRemoteWeChatQrcode()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<String>(this, false) {
                    @Override
                    public void onNext(String qrCodeUrl) {
                        super.onNext(qrCodeUrl);

                        // Saving before updating the field means the next init can show this URL
                        // immediately.
                        model.saveLocalWeChatQrcode(qrCodeUrl);
                        qrCodeImageUrl.set(qrCodeUrl);

                        // The loading view is only hidden here if it was shown, matching the flag
                        // passed at the start.
                        if (showInitLoading) {
                            postShowInitLoadViewEvent(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Only a blocking load reports the error and closes the screen, since
                        // there is no code to show. A failed background refresh is ignored, and
                        // the cached code stays visible.
                        if (showInitLoading) {
                            postShowInitLoadViewEvent(false);

                            super.onError(e);
                            postFinishActivityEvent();
                        }
                    }
                });
    }
}
