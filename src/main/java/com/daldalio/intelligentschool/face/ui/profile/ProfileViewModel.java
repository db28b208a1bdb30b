/*
 * Fills the profile page's bound name, phone and avatar fields from the repository's current user
 * when initData is called; the name is produced by UserNameHelper's business display form rather
 * than taken from a single user field.
 */
package com.daldalio.intelligentschool.face.ui.profile;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.daldalio.common.mvvm.base.BaseViewModel;
import com.daldalio.common.mvvm.event.SingleLiveEvent;
import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.entity.User;
import com.daldalio.intelligentschool.face.util.UserNameHelper;

public class ProfileViewModel extends BaseViewModel<AppRepository> {
    private SingleLiveEvent<Void> changeAvatarEvent;

    public ObservableField<String> nameText = new ObservableField<>("");
    public ObservableField<String> phoneText = new ObservableField<>("");
    public ObservableField<String> avatarUrl = new ObservableField<>("");

    public ProfileViewModel(Application application, AppRepository model) {
        super(application, model);
    }

    public SingleLiveEvent<Void> getChangeAvatarEvent() {
        return changeAvatarEvent = createLiveData(changeAvatarEvent);
    }

    public void initData() {
        // Requires a signed-in user, since getPhone would throw on a null user; values are read
        // once, so later changes to the user show only after initData runs again.
        User user = model.getUser();
        nameText.set(UserNameHelper.getBusinessDisplayName(user));
        phoneText.set(user.getPhone());
        avatarUrl.set(user.getPhoto());
    }
}
