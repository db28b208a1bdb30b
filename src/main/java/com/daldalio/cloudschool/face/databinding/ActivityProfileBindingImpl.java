/*
 * Connects the profile screen's views to ProfileViewModel: the avatar image URL, the name and
 * phone texts, and click commands on three container views. Each of the three observable fields
 * owns one bit in mDirtyFlags, the view model owns 0x8, and 0x10 forces a full refresh. The setter
 * and field listeners set these bits and schedule a rebind. executeBindings clears the bits under
 * the lock and updates only the views whose masks match.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityProfileBindingImpl extends ActivityProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // profileLayout is the only view found by id. It fills slot 7, after the seven tagged
        // views in slots 0 to 6.
        sViewsWithIds.put(R.id.profileLayout, 7);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    /**
     * mboundView1 and mboundView3 receive click commands, mboundView4 and mboundView5 show the
     * name and phone, and mboundView6 receives the close-account command.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: slots 0 to 6 hold the tagged views and slot 7 holds profileLayout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 observable local fields, with ids 0, 1 and 2 for avatarUrl, nameText and phoneText;
        // avatarImage comes from slot 2.
        super(bindingComponent, root, 3
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            );
        // Dropping the tags stops these views from keeping the binding tag strings that
        // mapBindings matched.
        this.avatarImage.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        // Lets DataBindingUtil return this binding when asked for the root view's binding.
        setRootTag(root);
        // The first pass must run every branch, so the constructor ends by setting only 0x10,
        // which every mask contains.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: 0x10 alone selects every update, so the other bits
                // add nothing.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work until executeBindings has taken and cleared the bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 26 is the id that the setter also passes to notifyPropertyChanged. Any other id yields
        // false, and an object of another type makes the cast throw ClassCastException.
        if (26 == variableId) {
            setProfileViewModel((com.daldalio.cloudschool.face.ui.profile.ProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProfileViewModel(@Nullable com.daldalio.cloudschool.face.ui.profile.ProfileViewModel ProfileViewModel) {
        // Setting null is allowed: the next pass unregisters the three field listeners, sets both
        // texts and the image URL to null, and passes null commands.
        this.mProfileViewModel = ProfileViewModel;
        synchronized(this) {
            // 0x8 is part of every mask, so replacing the model refreshes all views and re-points
            // all three listeners.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is avatarUrl, 1 is nameText and 2 is
        // phoneText. An unknown id returns false and triggers no rebind.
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
    private boolean onChangeProfileViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelAvatarUrl, int fieldId) {
        // Only fieldId 0, the whole-value change an ObservableField reports when set, marks the
        // field dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeProfileViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ProfileViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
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
            // The snapshot and the reset happen together under the lock, so a field set while
            // views are updating leaves its bit for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is copied once so every read in this pass comes from the same object.
        com.daldalio.cloudschool.face.ui.profile.ProfileViewModel profileViewModel = mProfileViewModel;
        java.lang.String profileViewModelAvatarUrlGet = null;
        java.lang.String profileViewModelNameTextGet = null;
        java.lang.String profileViewModelPhoneTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelAvatarUrl = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> profileViewModelPhoneText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnChangeAvatarClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnModifyNameClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand profileViewModelOnCloseAccountClicked = null;

        // Example: nameText.set(...) sets only 0x2. 0x2 & 0x1f is non-zero, and of the inner masks
        // only 0x1a matches, so only the name text view changes and the avatar image is not
        // reloaded.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.avatarUrl
                        profileViewModelAvatarUrl = profileViewModel.avatarUrl;
                    }
                    // Moves the id-0 listener onto the current model's avatarUrl and removes the
                    // earlier one; when the model is null, it only removes the earlier one.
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
            // The three commands are plain fields with no listener, so they are read only when the
            // model changes or on a full refresh.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (profileViewModel != null) {
                        // read profileViewModel.onChangeAvatarClicked
                        profileViewModelOnChangeAvatarClicked = profileViewModel.onChangeAvatarClicked;
                        // read profileViewModel.onModifyNameClicked
                        profileViewModelOnModifyNameClicked = profileViewModel.onModifyNameClicked;
                        // read profileViewModel.onCloseAccountClicked
                        profileViewModelOnCloseAccountClicked = profileViewModel.onCloseAccountClicked;
                    }
            }
        }
        if ((dirtyFlags & 0x19L) != 0) {

            // Receives the current URL string, or null when the model or field is null; the three
            // trailing 0 arguments are passed as they stand.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, profileViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // Each container gets its command under the same 0x18 condition used to read the
            // commands; a null model passes null commands.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView1, profileViewModelOnChangeAvatarClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, profileViewModelOnModifyNameClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, profileViewModelOnCloseAccountClicked, false);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // The name and phone texts are set independently, so a change to one field never
            // rewrites the other view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, profileViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, profileViewModelPhoneTextGet);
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
