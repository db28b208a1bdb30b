/*
 * Backs the "mine" page with observable avatar, name and visibility fields for data binding, click
 * commands that post start-activity events, and two single-fire events that the fragment observes.
 * getData sends two separate requests. The business-user result is saved through the repository,
 * shown by setData and then posted as a campus-check event. The banner list is posted as it
 * arrives. setData with null falls back to the saved business user, which is how the fragment
 * refreshes on resume.
 */
package com.daldalio.cloudschool.face.ui.mine;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.entity.AdBannerItem;
import com.daldalio.cloudschool.face.entity.BusinessUser;
import com.daldalio.cloudschool.face.entity.api.BaseResponse;
import com.daldalio.cloudschool.face.http.BaseObserver;
import com.daldalio.cloudschool.face.ui.campus.CampusManageActivity;
import com.daldalio.cloudschool.face.ui.profile.ProfileActivity;
import com.daldalio.cloudschool.face.ui.settings.SettingsActivity;
import com.daldalio.cloudschool.face.ui.share.OfficialAccountShareActivity;
import com.daldalio.cloudschool.face.ui.staff.StaffManageActivity;
import com.daldalio.cloudschool.face.util.StringUtil;
import com.daldalio.cloudschool.face.util.UserNameHelper;
import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.common.util.StringUtils;
import com.daldalio.common.util.rx.RxUtil;

import java.util.List;

/**
 * 我的ViewModel
 */
public class MineViewModel extends BaseViewModel<AppRepository> {

    /**
     * Set to an empty string when the business user has no photo.
     */
    public ObservableField<String> avatarUrl = new ObservableField<>();
    public ObservableField<String> nameText = new ObservableField<>();
    /**
     * These three entries start hidden, and setData shows them for every product code except 15.
     */
    public ObservableInt personnelListSettingVisible = new ObservableInt(View.GONE);
    public ObservableInt shareSettingVisible = new ObservableInt(View.GONE);
    public ObservableInt bannerSettingVisible = new ObservableInt(View.GONE);
    /**
     * 基本信息点击
     */
    public BindingCommand onProfileClicked = new BindingCommand(() -> {
        postStartActivityEvent(ProfileActivity.class, null);
    });
    /**
     * 校区管理点击
     */
    public BindingCommand onCampusManageClicked = new BindingCommand(() -> {
        postStartActivityEvent(CampusManageActivity.class, null);
    });
    /**
     * 成员管理点击
     */
    public BindingCommand onStaffManageClicked = new BindingCommand(() -> {
        postStartActivityEvent(StaffManageActivity.class, null);
    });
    /**
     * 分享关注点击
     */
    public BindingCommand onShareOfficialAccountClicked = new BindingCommand(() -> {
        postStartActivityEvent(OfficialAccountShareActivity.class, null);
    });


    /**
     * 设置点击
     */
    public BindingCommand onSettingsClicked = new BindingCommand(() -> {
        postStartActivityEvent(SettingsActivity.class, null);
    });

    /**
     * 判断校区选择状态
     */
    private SingleLiveEvent<BusinessUser> checkCampusEvent;
    /**
     * Carries the banner list from the network callback to the fragment, which builds the banner
     * from it.
     */
    private SingleLiveEvent<List<AdBannerItem>> showAdBannerEvent;


    public MineViewModel(Application application, AppRepository appRepository) {
        super(application, appRepository);
    }

    public SingleLiveEvent<BusinessUser> getCheckCampusEvent() {
        // The result is stored back in the field, so each later call passes the stored instance to
        // createLiveData.
        return checkCampusEvent = createLiveData(checkCampusEvent);
    }

    public SingleLiveEvent<List<AdBannerItem>> getShowAdBannerEvent() {
        return showAdBannerEvent = createLiveData(showAdBannerEvent);
    }

    /**
     * The two requests are separate, so either result can arrive first and one can fail without
     * affecting the other.
     */
    public void getData() {
        // 保存最新的商家信息到本地
        model.getBusinessUserInfo(model.getUser().getTeacherId())
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<BusinessUser>(this, false) {
                    @Override
                    public void onNext(BusinessUser businessUser) {
                        super.onNext(businessUser);

                        // 把本地登录的手机号码也赋值给businessUser
                        if (!StringUtils.isMobile(businessUser.getPhone()) && !StringUtil.isTrimEmpty(model.getAccount())) {
                            businessUser.setPhone(model.getAccount());
                        }
                        // Saved before the UI update and the event, so a later setData(null) on
                        // resume reads this fresh record.
                        model.saveBusinessUser(businessUser);

                        setData(businessUser);
                        // 检查校区选择状态
                        getCheckCampusEvent().postValue(businessUser);
                    }
                });

        model.getBannerAds()
                .compose(RxUtil.applySchedulers())
                .map(BaseResponse::getData)
                .subscribe(new BaseObserver<List<AdBannerItem>>(this, false) {
                    @Override
                    public void onNext(List<AdBannerItem> adBannerItems) {
                        super.onNext(adBannerItems);
                        // The list is posted even if it is null or empty; the fragment ignores
                        // those.
                        getShowAdBannerEvent().postValue(adBannerItems);
                    }
                });
    }

    public void setData(BusinessUser businessUser) {
        if (businessUser == null) {
            // A non-null business user must already be saved locally, or the reads below have
            // nothing to use.
            businessUser = model.getBusinessUser();
        }
        avatarUrl.set(businessUser.getPhoto() != null ? businessUser.getPhoto().getUrl() : "");
        nameText.set(UserNameHelper.getBusinessDisplayName(businessUser));
        // All three visibility flags follow the same rule: product code 15 hides them, and any
        // other code shows them.
        personnelListSettingVisible.set(businessUser.getProductCode() != 15 ? View.VISIBLE : View.GONE);
        shareSettingVisible.set(businessUser.getProductCode() != 15 ? View.VISIBLE : View.GONE);
        bannerSettingVisible.set(businessUser.getProductCode() == 15 ? View.GONE : View.VISIBLE);
    }
}
