/*
 * Binds a MineViewModel to the mine fragment's views. The constructor maps the layout into sixteen
 * slots, clears the tags on the bound views and forces a first full pass. Each of five observable
 * fields has its own bit in mDirtyFlags: the banner, share and personnel visibility, the name text
 * and the avatar URL. The view model setter also has a bit, and setting any bit schedules a
 * rebind. executeBindings takes and clears the bits under a lock, then uses masks so that each
 * view is refreshed only when its field, the view model itself or the full-refresh bit has
 * changed.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.mine.MineViewModel;

public class FragmentMineBindingImpl extends FragmentMineBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 11 to 15 hold views with no binding expression; slots 0 to 10 are the bound views
     * whose tags the constructor resets.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineTop, 11);
        sViewsWithIds.put(R.id.arrowImage, 12);
        sViewsWithIds.put(R.id.select_school_title, 13);
        sViewsWithIds.put(R.id.vLine, 14);
        sViewsWithIds.put(R.id.indicator, 15);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;

    public FragmentMineBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The length 16 covers slots 0 through 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentMineBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots, ids 0 to 4, matching the five cases handled by onFieldChange.
        super(bindingComponent, root, 5
            , (android.widget.ImageView) bindings[12]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[2]
            , (com.youth.banner.Banner) bindings[10]
            , (androidx.constraintlayout.widget.Guideline) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (com.youth.banner.indicator.RectangleIndicator) bindings[15]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[14]
            , (android.view.View) bindings[6]
            , (android.view.View) bindings[8]
            );
        this.avatarImage.setTag(null);
        this.banner.setTag(null);
        this.headLayout.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.organizationManageLayout.setTag(null);
        this.settingsLayout.setTag(null);
        this.shareOfficialAccountLayout.setTag(null);
        this.staffManageLayout.setTag(null);
        this.vLine1.setTag(null);
        this.vLine2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the full-refresh bit, and every mask in executeBindings includes it
                // (0x61, 0x60, 0x62, 0x64, 0x68, 0x70), so every view is refreshed.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the setters; any set bit means a pass is still owed.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 15 is accepted and routed to setMineViewModel; any other id returns false with
        // nothing changed.
        if (15 == variableId) {
            setMineViewModel((MineViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setMineViewModel(@Nullable MineViewModel MineViewModel) {
        this.mMineViewModel = MineViewModel;
        synchronized(this) {
            // Bit 0x20 is in every mask, so a new or null view model rereads all five fields and
            // all click commands; with null, the visibility values stay 0 and the text and URL
            // become null.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot n holds the field registered by updateRegistration(n, ...), and its handler sets
        // bit 1 << n; for example, slot 3, the avatar URL, sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeMineViewModelBannerSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeMineViewModelShareSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeMineViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeMineViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeMineViewModelPersonnelListSettingVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMineViewModelBannerSettingVisible(androidx.databinding.ObservableInt MineViewModelBannerSettingVisible, int fieldId) {
        // In each of these handlers, only field id 0 sets the bit and returns true; any other id
        // is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelShareSettingVisible(androidx.databinding.ObservableInt MineViewModelShareSettingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelNameText(androidx.databinding.ObservableField<java.lang.String> MineViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> MineViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMineViewModelPersonnelListSettingVisible(androidx.databinding.ObservableInt MineViewModelPersonnelListSettingVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change during the pass sets fresh
        // bits for a later pass rather than being dropped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.cloudschool.face.ui.mine.MineViewModel mineViewModel = mMineViewModel;
        // The visibility values default to 0, which is View.VISIBLE, so a null view model or field
        // leaves the banner and the rows shown.
        int mineViewModelBannerSettingVisibleGet = 0;
        androidx.databinding.ObservableInt mineViewModelBannerSettingVisible = null;
        int mineViewModelShareSettingVisibleGet = 0;
        int mineViewModelPersonnelListSettingVisibleGet = 0;
        androidx.databinding.ObservableInt mineViewModelPersonnelListSettingVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnCampusManageClicked = null;
        java.lang.String mineViewModelNameTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelAvatarUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnShareOfficialAccountClicked = null;
        androidx.databinding.ObservableInt mineViewModelShareSettingVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnStaffManageClicked = null;
        androidx.databinding.ObservableField<java.lang.String> mineViewModelNameText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnSettingsClicked = null;
        java.lang.String mineViewModelAvatarUrlGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand mineViewModelOnProfileClicked = null;

        // 0x7f matches any of the seven bits; the inner masks then pick out single fields.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the banner bit plus the view model and full-refresh bits; a nameText change
            // (0x4) gives 0x4 & 0x61 = 0, so the banner field is not reread.
            if ((dirtyFlags & 0x61L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.bannerSettingVisible
                        mineViewModelBannerSettingVisible = mineViewModel.bannerSettingVisible;
                    }
                    // Registering the field even when it is null keeps slot 0 in step with the
                    // current view model.
                    updateRegistration(0, mineViewModelBannerSettingVisible);


                    if (mineViewModelBannerSettingVisible != null) {
                        // read mineViewModel.bannerSettingVisible.get()
                        mineViewModelBannerSettingVisibleGet = mineViewModelBannerSettingVisible.get();
                    }
            }
            // The commands are read only when the view model is swapped or a full refresh runs,
            // because no observable carries them.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (mineViewModel != null) {
                        // read mineViewModel.onCampusManageClicked
                        mineViewModelOnCampusManageClicked = mineViewModel.onCampusManageClicked;
                        // read mineViewModel.onShareOfficialAccountClicked
                        mineViewModelOnShareOfficialAccountClicked = mineViewModel.onShareOfficialAccountClicked;
                        // read mineViewModel.onStaffManageClicked
                        mineViewModelOnStaffManageClicked = mineViewModel.onStaffManageClicked;
                        // read mineViewModel.onSettingsClicked
                        mineViewModelOnSettingsClicked = mineViewModel.onSettingsClicked;
                        // read mineViewModel.onProfileClicked
                        mineViewModelOnProfileClicked = mineViewModel.onProfileClicked;
                    }
            }
            // 0x62 adds the share-visibility bit to the view model and full-refresh bits.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (mineViewModel != null) {
                        // read mineViewModel.shareSettingVisible
                        mineViewModelShareSettingVisible = mineViewModel.shareSettingVisible;
                    }
                    updateRegistration(1, mineViewModelShareSettingVisible);


                    if (mineViewModelShareSettingVisible != null) {
                        // read mineViewModel.shareSettingVisible.get()
                        mineViewModelShareSettingVisibleGet = mineViewModelShareSettingVisible.get();
                    }
            }
            // 0x64 adds the name-text bit.
            if ((dirtyFlags & 0x64L) != 0) {



                    if (mineViewModel != null) {
                        // read mineViewModel.nameText
                        mineViewModelNameText = mineViewModel.nameText;
                    }
                    updateRegistration(2, mineViewModelNameText);


                    if (mineViewModelNameText != null) {
                        // read mineViewModel.nameText.get()
                        mineViewModelNameTextGet = mineViewModelNameText.get();
                    }
            }
            // 0x68 adds the avatar-URL bit.
            if ((dirtyFlags & 0x68L) != 0) {



                    if (mineViewModel != null) {
                        // read mineViewModel.avatarUrl
                        mineViewModelAvatarUrl = mineViewModel.avatarUrl;
                    }
                    updateRegistration(3, mineViewModelAvatarUrl);


                    if (mineViewModelAvatarUrl != null) {
                        // read mineViewModel.avatarUrl.get()
                        mineViewModelAvatarUrlGet = mineViewModelAvatarUrl.get();
                    }
            }
            // 0x70 adds the personnel-visibility bit.
            if ((dirtyFlags & 0x70L) != 0) {


                    if (mineViewModel != null) {
                        // read mineViewModel.personnelListSettingVisible
                        mineViewModelPersonnelListSettingVisible = mineViewModel.personnelListSettingVisible;
                    }
                    updateRegistration(4, mineViewModelPersonnelListSettingVisible);


                    if (mineViewModelPersonnelListSettingVisible != null) {
                        // read mineViewModel.personnelListSettingVisible.get()
                        mineViewModelPersonnelListSettingVisibleGet = mineViewModelPersonnelListSettingVisible.get();
                    }
            }
        }
        // This mask repeats the one on the read block, so the avatar reloads only when its URL was
        // reread; a null URL is passed on as is.
        if ((dirtyFlags & 0x68L) != 0) {

            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, mineViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The int goes straight to setVisibility, so it is read as a View visibility constant.
            this.banner.setVisibility(mineViewModelBannerSettingVisibleGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // Each row gets its own command; headLayout is tied to the profile command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.headLayout, mineViewModelOnProfileClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.organizationManageLayout, mineViewModelOnCampusManageClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.settingsLayout, mineViewModelOnSettingsClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareOfficialAccountLayout, mineViewModelOnShareOfficialAccountClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.staffManageLayout, mineViewModelOnStaffManageClicked, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, mineViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            // The share row and its divider vLine2 always take the same visibility.
            this.shareOfficialAccountLayout.setVisibility(mineViewModelShareSettingVisibleGet);
            this.vLine2.setVisibility(mineViewModelShareSettingVisibleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // The staff row and vLine1 follow personnelListSettingVisible together, while the
            // row's click command is set only in the 0x60 block.
            this.staffManageLayout.setVisibility(mineViewModelPersonnelListSettingVisibleGet);
            this.vLine1.setVisibility(mineViewModelPersonnelListSettingVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineViewModel.bannerSettingVisible
        flag 1 (0x2L): mineViewModel.shareSettingVisible
        flag 2 (0x4L): mineViewModel.nameText
        flag 3 (0x8L): mineViewModel.avatarUrl
        flag 4 (0x10L): mineViewModel.personnelListSettingVisible
        flag 5 (0x20L): mineViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
