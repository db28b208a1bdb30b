/*
 * Backs the mine page: two observable fields feed the avatar and display name, and click commands
 * either ask the base class to open another screen or fire the introduction-video event that
 * MineFragment observes. setData expects the repository to return a current user.
 */
package com.daldalio.intelligentschool.face.ui.mine;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageActivity;
import com.daldalio.intelligentschool.face.ui.profile.ProfileActivity;
import com.daldalio.intelligentschool.face.ui.settings.SettingsActivity;
import com.daldalio.intelligentschool.face.util.UserNameHelper;

public class MineViewModel extends BaseViewModel<AppRepository> {

    public ObservableField<String> avatarUrl = new ObservableField<>();

    public ObservableField<String> nameText = new ObservableField<>();

    // 点击跳转到人员档案页
    public BindingCommand onProfileClicked = new BindingCommand<>(
            () -> postStartActivityEvent(ProfileActivity.class, null));

    // 点击跳转到园区管理
    public BindingCommand onCampusManageClicked = new BindingCommand<>(
            () -> postStartActivityEvent(CampusManageActivity.class, null));

    // 点击播放功能介绍
    public BindingCommand onIntroductionClicked = new BindingCommand<>(
            () -> getPlayIntroductionVideoEvent().call());

    // 点击跳转设置页面
    public BindingCommand onSettingsClicked = new BindingCommand<>(
            () -> postStartActivityEvent(SettingsActivity.class, null));

    private SingleLiveEvent<Void> playIntroductionVideoEvent;

    /**
     * The result of createLiveData is stored back in the field, so later calls pass the same
     * object in and the fragment and the command work with one event.
     */
    public SingleLiveEvent<Void> getPlayIntroductionVideoEvent() {
        return playIntroductionVideoEvent = createLiveData(playIntroductionVideoEvent);
    }

    public MineViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public void setData() {
        // Reads the current user on every call; the shown name comes from UserNameHelper rather
        // than a raw user field.
        User me = model.getUser();
        avatarUrl.set(me.getPhoto());
        nameText.set(UserNameHelper.getBusinessDisplayName(me));
    }
}
