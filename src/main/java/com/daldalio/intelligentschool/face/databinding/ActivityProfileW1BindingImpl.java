/*
 * Pushes a ProfileViewModel's avatar URL, name and phone strings into the profile views in one
 * direction only; nothing is copied back. Each of the three ObservableFields is registered in a
 * slot: 0 avatarUrl, 1 nameText, 2 phoneText. A change sets that field's bit in mDirtyFlags, and
 * executeBindings re-reads and applies only the fields whose mask matches. Setting the model sets
 * bit 0x8 and invalidateAll sets 0x10, and both refresh all three views.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityProfileW1BindingImpl extends ActivityProfileW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // profileLayout has no binding tag, so mapBindings finds it by id and stores it at index
        // 4, after the tagged views 0 to 3. That gives the five-slot array.
        sViewsWithIds.put(R.id.profileLayout, 4);
    }
    // views
    @NonNull
    private final android.widget.ScrollView scrollView;
    @NonNull
    private final android.widget.TextView nameView;
    @NonNull
    private final android.widget.TextView phoneView;

    public ActivityProfileW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityProfileW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three observable slots used with updateRegistration. avatarImage sits
        // at index 1 and the two text views at 2 and 3.
        super(bindingComponent, root, 3
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[4]
            );
        this.avatarImage.setTag(null);
        this.scrollView = (android.widget.ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.nameView = (android.widget.TextView) bindings[2];
        this.nameView.setTag(null);
        this.phoneView = (android.widget.TextView) bindings[3];
        this.phoneView.setTag(null);
        setRootTag(root);
        // Starts with flag 0x10, which matches all three masks, so the first pass loads every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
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
        // Only profileViewModel is recognised. Any other id returns false and changes nothing.
        if (BR.profileViewModel == variableId) {
            setProfileViewModel((com.daldalio.intelligentschool.face.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.daldalio.intelligentschool.face.ui.profile.ProfileViewModel ProfileViewModel) {
        // Bit 0x8 appears in masks 0x19, 0x1a and 0x1c. A new or null model therefore re-registers
        // and re-reads all three fields.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.profileViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the ids given to updateRegistration. Returning true asks the base class for
        // a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeProfileViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeProfileViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeProfileViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProfileViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> profileViewModelAvatarUrl, int fieldId) {
        // ObservableField.set reports BR._all, so each new avatar URL sets bit 0x1 and reaches
        // bindUrl on the next pass.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelNameText(androidx.databinding.ObservableField<java.lang.String> profileViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> profileViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a change made during the view
            // updates triggers a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // profileViewModel
        com.daldalio.intelligentschool.face.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelAvatarUrlGet = null;
        java.lang.String profileViewModelNameTextGet = null;
        java.lang.String profileViewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPhoneText = null;

        // Mask 0x19 is the avatarUrl bit 0x1 plus the model bit 0x8 and the full-refresh bit 0x10.
        // After a nameText change the flags are 0x2. Then 0x2 & 0x19 = 0, so the avatar is not
        // reloaded, while 0x2 & 0x1a = 0x2, so nameView is refreshed.
        if ((dirtyFlags & 0x19L) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.avatarUrl
                    profileViewModelAvatarUrl = profileViewModel.avatarUrl;
                }

            // Passing null when the model or field is missing drops the slot-0 listener, so an old
            // model's avatarUrl stops triggering rebinds.
            updateRegistration(0, profileViewModelAvatarUrl);


                if (profileViewModelAvatarUrl != null) {
                    // read profileViewModel.avatarUrl.get()
                    profileViewModelAvatarUrlGet = profileViewModelAvatarUrl.get();
                }
        }
        if ((dirtyFlags & 0x1aL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.nameText
                    profileViewModelNameText = profileViewModel.nameText;
                }

            updateRegistration(1, profileViewModelNameText);


                if (profileViewModelNameText != null) {
                    // read profileViewModel.nameText.get()
                    profileViewModelNameTextGet = profileViewModelNameText.get();
                }
        }
        if ((dirtyFlags & 0x1cL) != 0) {

                if (profileViewModel != null) {
                    // read profileViewModel.phoneText
                    profileViewModelPhoneText = profileViewModel.phoneText;
                }

            updateRegistration(2, profileViewModelPhoneText);


                if (profileViewModelPhoneText != null) {
                    // read profileViewModel.phoneText.get()
                    profileViewModelPhoneTextGet = profileViewModelPhoneText.get();
                }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // The URL stays null when the model or field is null, and bindUrl receives that null.
            com.daldalio.intelligentschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, profileViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null name clears nameView's text.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameView, profileViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Mask 0x1c limits this to phoneText, model or full-refresh changes. A null value
            // clears phoneView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneView, profileViewModelPhoneTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): profileViewModel.avatarUrl
        flag 1 (0x2L): profileViewModel.nameText
        flag 2 (0x4L): profileViewModel.phoneText
        flag 3 (0x8L): profileViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
