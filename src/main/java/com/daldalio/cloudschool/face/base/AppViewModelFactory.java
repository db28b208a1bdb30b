/*
 * Builds every screen's view model from one shared pair of objects: the Application taken from
 * AppCache and the AppRepository obtained for that context. A lazily created singleton holds both.
 * The first getInstance call reads AppCache, so App.initTools must already have set its context.
 * create chooses the view model by testing the requested class against a fixed chain of 40 types
 * and passes the same two objects to each constructor. destroyInstance drops the singleton, so the
 * next getInstance builds a new one from whatever AppCache holds at that time.
 */
package com.daldalio.cloudschool.face.base;

import android.annotation.SuppressLint;
import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.daldalio.cloudschool.face.data.AppRepository;
import com.daldalio.cloudschool.face.data.local.cache.AppCache;
import com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckViewModel;
import com.daldalio.cloudschool.face.temperature.ui.TemperatureDeviceConnectViewModel;
import com.daldalio.cloudschool.face.ui.about.AboutDetailViewModel;
import com.daldalio.cloudschool.face.ui.about.AboutViewModel;
import com.daldalio.cloudschool.face.ui.balance.AccountBalanceViewModel;
import com.daldalio.cloudschool.face.ui.balance.BalanceInOutViewModel;
import com.daldalio.cloudschool.face.ui.banner.BannerSettingViewModel;
import com.daldalio.cloudschool.face.ui.campus.CampusChooseViewModel;
import com.daldalio.cloudschool.face.ui.campus.CampusCreateViewModel;
import com.daldalio.cloudschool.face.ui.campus.CampusEditViewModel;
import com.daldalio.cloudschool.face.ui.campus.CampusManageViewModel;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel;
import com.daldalio.cloudschool.face.ui.home.HomeViewModel;
import com.daldalio.cloudschool.face.ui.login.LoginViewModel;
import com.daldalio.cloudschool.face.ui.main.MainViewModel;
import com.daldalio.cloudschool.face.ui.mine.MineViewModel;
import com.daldalio.cloudschool.face.ui.organization.OrganizationChooseViewModel;
import com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel;
import com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel;
import com.daldalio.cloudschool.face.ui.organization.OrganizationManageViewModel;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckViewModel;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordResetViewModel;
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckViewModel;
import com.daldalio.cloudschool.face.ui.profile.ProfileNameEditViewModel;
import com.daldalio.cloudschool.face.ui.profile.ProfileViewModel;
import com.daldalio.cloudschool.face.ui.settings.SettingsViewModel;
import com.daldalio.cloudschool.face.ui.settings.SignRepeatRuleViewModel;
import com.daldalio.cloudschool.face.ui.share.OfficialAccountShareViewModel;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordViewModel;
import com.daldalio.cloudschool.face.ui.staff.StaffAddViewModel;
import com.daldalio.cloudschool.face.ui.staff.StaffEditViewModel;
import com.daldalio.cloudschool.face.ui.staff.StaffManageViewModel;
import com.daldalio.cloudschool.face.ui.student.StudentAddViewModel;
import com.daldalio.cloudschool.face.ui.student.StudentEditViewModel;
import com.daldalio.cloudschool.face.ui.student.StudentFaceAddViewModel;
import com.daldalio.cloudschool.face.ui.student.StudentListViewModel;
import com.daldalio.cloudschool.face.ui.student.StudentMultiImportViewModel;
import com.daldalio.cloudschool.face.ui.student.parent.StudentParentEditViewModel;
import com.daldalio.cloudschool.face.ui.student.qrcode.StudentQrCodeViewModel;

/**
 * Extends NewInstanceFactory but overrides create completely, so the superclass's reflective
 * no-argument construction is never reached through this method.
 */
public class AppViewModelFactory extends ViewModelProvider.NewInstanceFactory {

    /**
     * The lint warning is silenced because the static instance holds the Application, which lives
     * as long as the process, rather than an Activity.
     */
    @SuppressLint("StaticFieldLeak")
    private static volatile AppViewModelFactory INSTANCE;

    /**
     * Both fields are final and set once in the constructor, so every view model made by one
     * factory instance gets the same Application and repository objects.
     */
    private final Application mApplication;
    private final AppRepository mRepository;

    /**
     * Double-checked locking: the unsynchronized null test keeps later calls free of the lock. The
     * second test inside the lock stops two threads that both saw null from building two
     * factories. volatile makes the finished object visible to other threads.
     */
    public static AppViewModelFactory getInstance() {
        if (INSTANCE == null) {
            synchronized (AppViewModelFactory.class) {
                if (INSTANCE == null) {
                    INSTANCE = new AppViewModelFactory();
                }
            }
        }
        // Every caller gets this one shared factory, which is not tied to any Activity or its
        // lifecycle.
        return INSTANCE;
    }

    /**
     * Only clears the reference. View models already built keep their Application and repository,
     * and the next getInstance runs the private constructor again, reading AppCache afresh.
     */
    public static void destroyInstance() {
        INSTANCE = null;
    }

    private AppViewModelFactory() {
        // The cast needs AppCache to hold the Application itself; App.initTools stores the App
        // instance, which meets that.
        this.mApplication = (Application) AppCache.getContext();
        // The repository is fetched once here and reused by every branch of create; it is never
        // fetched again per view model.
        this.mRepository = AppRepository.getInstance(AppCache.getContext());
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // isAssignableFrom is true when modelClass equals the listed type or is a supertype of it.
        // For example, asking for ViewModel.class matches this first branch and returns a
        // MainViewModel, so the order of the chain decides which type wins whenever more than one
        // listed type fits a request.
        if (modelClass.isAssignableFrom(MainViewModel.class)) {
            // The unchecked cast holds at run time because the branch test has just shown that a
            // MainViewModel can be assigned to the requested class.
            return (T) new MainViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(HomeViewModel.class)) {
            return (T) new HomeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(MineViewModel.class)) {
            return (T) new MineViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(LoginViewModel.class)) {
            return (T) new LoginViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrganizationCreateViewModel.class)) {
            return (T) new OrganizationCreateViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentListViewModel.class)) {
            return (T) new StudentListViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentAddViewModel.class)) {
            return (T) new StudentAddViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentEditViewModel.class)) {
            return (T) new StudentEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SignRecordViewModel.class)) {
            return (T) new SignRecordViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileViewModel.class)) {
            return (T) new ProfileViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ProfileNameEditViewModel.class)) {
            return (T) new ProfileNameEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrganizationManageViewModel.class)) {
            return (T) new OrganizationManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StaffAddViewModel.class)) {
            return (T) new StaffAddViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StaffManageViewModel.class)) {
            return (T) new StaffManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StaffEditViewModel.class)) {
            return (T) new StaffEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrganizationChooseViewModel.class)) {
            return (T) new OrganizationChooseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentParentEditViewModel.class)) {
            return (T) new StudentParentEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentFaceAddViewModel.class)) {
            return (T) new StudentFaceAddViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CampusCreateViewModel.class)) {
            return (T) new CampusCreateViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CampusChooseViewModel.class)) {
            return (T) new CampusChooseViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CampusManageViewModel.class)) {
            return (T) new CampusManageViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SettingsViewModel.class)) {
            return (T) new SettingsViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OrganizationEditViewModel.class)) {
            return (T) new OrganizationEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(CampusEditViewModel.class)) {
            return (T) new CampusEditViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordCheckViewModel.class)) {
            return (T) new PermissionPasswordCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordResetViewModel.class)) {
            return (T) new PermissionPasswordResetViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionPasswordChangeViewModel.class)) {
            return (T) new PermissionPasswordChangeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(PermissionSmsCheckViewModel.class)) {
            return (T) new PermissionSmsCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BannerSettingViewModel.class)) {
            return (T) new BannerSettingViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AccountBalanceViewModel.class)) {
            return (T) new AccountBalanceViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(ChargingStandardViewModel.class)) {
            return (T) new ChargingStandardViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(BalanceInOutViewModel.class)) {
            return (T) new BalanceInOutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentQrCodeViewModel.class)) {
            return (T) new StudentQrCodeViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(SignRepeatRuleViewModel.class)) {
            return (T) new SignRepeatRuleViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutViewModel.class)) {
            return (T) new AboutViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(AboutDetailViewModel.class)) {
            return (T) new AboutDetailViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TemperatureCheckViewModel.class)) {
            return (T) new TemperatureCheckViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(TemperatureDeviceConnectViewModel.class)) {
            return (T) new TemperatureDeviceConnectViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(StudentMultiImportViewModel.class)) {
            return (T) new StudentMultiImportViewModel(mApplication, mRepository);
        } else if (modelClass.isAssignableFrom(OfficialAccountShareViewModel.class)) {
            return (T) new OfficialAccountShareViewModel(mApplication, mRepository);
        }
        // Any requested class that no branch above matches ends here, including a new view model
        // type that has no branch, instead of being built reflectively.
        throw new IllegalArgumentException("Unknown ViewModel class: " + modelClass.getName());
    }

}
