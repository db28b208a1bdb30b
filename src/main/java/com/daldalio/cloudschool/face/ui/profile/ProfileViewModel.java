/*
 * Holds the profile screen's name, phone and avatar fields, filled from the cached business user,
 * and turns taps into navigation or events. For an avatar change, onChangeAvatarClicked fires
 * changeAvatarEvent. ProfileActivity then picks, crops and uploads the image and calls
 * updateAvatar with the uploaded URL. updateAvatar sends the photo to the server; only on success
 * does it update avatarUrl and the cached business user. Name edits run in
 * ProfileNameEditActivity, whose result ProfileActivity writes straight into nameText.
 */
package com.daldalio.cloudschool.face.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.cloudschool.face.constant.Constants;
import com.daldalio.cloudschool.face.constant.RequestCode;
import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.PhotoEntity;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.util.UserNameHelper;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.network.RequestUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.HashMap;
import java.util.Map;

public class ProfileViewModel extends BaseViewModel<AppRepository> {
    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    private SingleLiveEvent<Void> changeAvatarEvent;

    public SingleLiveEvent<Void> getChangeAvatarEvent() {
        return changeAvatarEvent = createLiveData(changeAvatarEvent);
    }

    public ProfileViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void initData() {
        BusinessUser businessUser = model.getBusinessUser();
        // The name goes through UserNameHelper's display-name rule, while the phone is shown as
        // stored.
        nameText.set(UserNameHelper.getBusinessDisplayName(businessUser));
        phoneText.set(businessUser.getPhone());
        // With no photo, avatarUrl keeps its empty default.
        if(businessUser.getPhoto() != null){
            avatarUrl.set(businessUser.getPhoto().getUrl());
        }
    }

    public BindingCommand onChangeAvatarClicked = new BindingCommand(() -> getChangeAvatarEvent().call());

    /**
     * REQUEST_CODE_MODIFY_NAME must match the case handled in ProfileActivity.onActivityResult.
     */
    public BindingCommand onModifyNameClicked = new BindingCommand(() ->
            postStartActivityForResultEvent(ProfileNameEditActivity.class, null,
                    RequestCode.REQUEST_CODE_MODIFY_NAME));

    /**
     * This is a plain start with no result expected, unlike the name edit.
     */
    public BindingCommand onCloseAccountClicked = new BindingCommand(() ->
            postStartActivityEvent(CloseAccountActivity.class, null));

    /**
     * The same photoEntity goes in the request and, after success, into the cached user, so the
     * server and the cache hold the same width, height and URL.
     */
    public void updateAvatar(String url) {
        PhotoEntity photoEntity = new PhotoEntity();
        // Recorded as AVATAR_CROP_SIZE (160) by 160, the crop's maximum output size set in
        // ProfileActivity.showImageCrop.
        photoEntity.setWidth(Constants.AVATAR_CROP_SIZE);
        photoEntity.setHeight(Constants.AVATAR_CROP_SIZE);
        photoEntity.setUrl(url);

        Map<String, Object> params = new HashMap<>();
        // teacherId selects whose record is updated, the same key the name edit sends.
        params.put("teacherId", model.getUser().getTeacherId());
        params.put("photo", photoEntity);
        model.updateBusinessUserInfo(RequestUtils.createRequestBody(params))
                .compose(RxUtil.applySchedulers())
                .subscribe(new BaseObserver<BaseResponse>(this, true) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        super.onNext(baseResponse);
                        onUpdateAvatarSuccess(photoEntity);
                    }
                });
    }

    private void onUpdateAvatarSuccess(PhotoEntity photoEntity) {
        if(photoEntity == null){
            return;
        }
        // The shown avatar changes only after the server accepts the update; the cached business
        // user is then changed in place and saved back.
        avatarUrl.set(photoEntity.getUrl());
        BusinessUser businessUser = model.getBusinessUser();
        businessUser.setPhoto(photoEntity);
        model.saveBusinessUser(businessUser);
    }
}
