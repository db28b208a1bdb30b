/*
 * Builds the app's ViewModels from one shared factory, giving each the Application and
 * AppRepository captured when the factory is first constructed. getInstance creates the factory
 * lazily with double-checked locking, and the private constructor reads AppCache's context, so
 * whatever that returns at the first call is kept for the factory's life. create matches the
 * requested class against a fixed chain of known ViewModels and throws for anything else.
 * destroyInstance drops the singleton, so the next getInstance reads the context and repository
 * afresh.
 */
package com.daldalio.intelligentschool.face.base;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daldalio.intelligentschool.face.data.AppRepository;
import com.daldalio.intelligentschool.face.data.local.cache.AppCache;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureCheckViewModel;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureDeviceConnectViewModel;
import com.daldalio.intelligentschool.face.ui.about.AboutDetailViewModel;
import com.daldalio.intelligentschool.face.ui.about.AboutViewModel;
import com.daldalio.intelligentschool.face.ui.banner.BannerSettingViewModel;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageViewModel;
import com.daldalio.intelligentschool.face.ui.home.HomeViewModel;
import com.daldalio.intelligentschool.face.ui.login.LoginViewModel;
import com.daldalio.intelligentschool.face.ui.main.MainViewModel;
import com.daldalio.intelligentschool.face.ui.mine.MineViewModel;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckViewModel;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel;
import com.daldalio.intelligentschool.face.ui.profile.ProfileViewModel;
import com.daldalio.intelligentschool.face.ui.settings.SettingsViewModel;
import com.daldalio.intelligentschool.face.ui.settings.SignRepeatRuleViewModel;
import com.daldalio.intelligentschool.face.ui.sign.record.SignRecordViewModel;

/**
 * @description : ViewModel 工厂类
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * Volatile so that a thread seeing a non-null INSTANCE also sees its fields fully set; the
     * double-checked lock in getInstance depends on this.
     */
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Both fields are fixed at construction, and every ViewModel that create builds receives these
     * same two references.
     */
    private final Application mApplication;
    private final AppRepository mRepository;

    /**
     * The unsynchronized first check skips the lock once the factory exists; the second check
     * inside the lock stops two threads that both saw null from building two factories.
     */
    public static AppViewModelFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory();
                }
            }
        }
        return INSTANCE;
    }

    /**
     * Only clears the shared reference; ViewModels already created keep the Application and
     * repository they were given.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory() {
        // The cast throws ClassCastException if AppCache's context is not an Application, for
        // example an Activity.
        mApplication = (Application) AppCache.getContext();
        mRepository = AppRepository.getInstance(AppCache.getContext());
    }

    /**
     * isAssignableFrom is true when modelClass is the named class or one of its supertypes, so the
     * first match wins: asking for ViewModel.class itself returns a LoginViewModel, while a
     * subclass of HomeViewModel matches no branch. A new ViewModel needs a constructor taking
     * (Application, AppRepository) and its own branch here.
     */
    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        //noinspection unchecked
        if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MainViewModel.class)) {
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SignRecordViewModel.class)) {
            return (T) new SignRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordCheckViewModel.class)) {
            return (T) new PermissionPasswordCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordChangeViewModel.class)) {
            return (T) new PermissionPasswordChangeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordResetViewModel.class)) {
            return (T) new PermissionPasswordResetViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SignRepeatRuleViewModel.class)) {
            return (T) new SignRepeatRuleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutDetailViewModel.class)) {
            return (T) new AboutDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BannerSettingViewModel.class)) {
            return (T) new BannerSettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CampusManageViewModel.class)) {
            return (T) new CampusManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TemperatureCheckViewModel.class)) {
            return (T) new TemperatureCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TemperatureDeviceConnectViewModel.class)) {
            return (T) new TemperatureDeviceConnectViewModel(mApplication, mRepository);
        }
        // Reached for any class that no branch covers, so the ViewModelProvider request that asked
        // for it fails with this exception.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }
}
