/*
 * Binds an OfficialAccountShareViewModel to a scroll view that holds a poster image and two icons:
 * the poster URL goes to an image adapter, and the share and download commands become click
 * handlers. Changes are tracked in a bit mask. Setting the view model, a change in its watched
 * postImageUrl field, or a full invalidation each sets a bit and requests a rebind.
 * executeBindings then takes and clears the mask under the object lock and refreshes only the
 * views whose bits are set.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityOfficialAccountShareBindingImpl extends ActivityOfficialAccountShareBinding {

    /**
     * Both lookup tables are null because the layout has no included layouts and no views found by
     * id alone, so mapBindings locates all four views through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public ActivityOfficialAccountShareBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a four-slot array: slot 0 is the root ScrollView, and slots 1 to 3
        // are the image views passed to the base constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityOfficialAccountShareBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            );
        this.downloadImageView.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.postImageView.setTag(null);
        this.shareImageView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones mask with the full-refresh bit 0x4. Both masks in
                // executeBindings, 0x7 and 0x6, contain this bit, so the next pass updates every
                // view.
                mDirtyFlags = 0x4L;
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
        // 16 is the variable id this binding accepts; any other id returns false, so the caller
        // knows the value was not applied.
        if (16 == variableId) {
            setOfficialAccountShareViewModel((com.daldalio.cloudschool.face.ui.share.OfficialAccountShareViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setOfficialAccountShareViewModel(@Nullable com.daldalio.cloudschool.face.ui.share.OfficialAccountShareViewModel OfficialAccountShareViewModel) {
        this.mOfficialAccountShareViewModel = OfficialAccountShareViewModel;
        synchronized(this) {
            // Bit 0x2 is in both 0x7 and 0x6, so a new view model refreshes the image and both
            // click commands.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(16);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeOfficialAccountShareViewModelPostImageUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeOfficialAccountShareViewModelPostImageUrl(androidx.databinding.ObservableField<java.lang.String> OfficialAccountShareViewModelPostImageUrl, int fieldId) {
        // fieldId 0 is a whole-value change, such as postImageUrl.set. Bit 0x1 falls in 0x7 but
        // not in 0x6, so only the poster image is reloaded.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the mask under the lock means that changes arriving mid-pass set
        // fresh bits for the next rebind instead of being erased.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String officialAccountShareViewModelPostImageUrlGet = null;
        com.daldalio.cloudschool.face.ui.share.OfficialAccountShareViewModel officialAccountShareViewModel = mOfficialAccountShareViewModel;
        androidx.databinding.ObservableField<java.lang.String> officialAccountShareViewModelPostImageUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand officialAccountShareViewModelOnShareClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand officialAccountShareViewModelOnDownloadClicked = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (officialAccountShareViewModel != null) {
                    // read officialAccountShareViewModel.postImageUrl
                    officialAccountShareViewModelPostImageUrl = officialAccountShareViewModel.postImageUrl;
                }
                // Registers slot 0 with the current field, or with null when there is no view
                // model, which moves the change listener off any previous field.
                updateRegistration(0, officialAccountShareViewModelPostImageUrl);


                if (officialAccountShareViewModelPostImageUrl != null) {
                    // read officialAccountShareViewModel.postImageUrl.get()
                    officialAccountShareViewModelPostImageUrlGet = officialAccountShareViewModelPostImageUrl.get();
                }
        }
        // The commands are plain fields with no change tracking, so they are reread only when the
        // view model itself changes or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (officialAccountShareViewModel != null) {
                    // read officialAccountShareViewModel.onShareClicked
                    officialAccountShareViewModelOnShareClicked = officialAccountShareViewModel.onShareClicked;
                    // read officialAccountShareViewModel.onDownloadClicked
                    officialAccountShareViewModelOnDownloadClicked = officialAccountShareViewModel.onDownloadClicked;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.downloadImageView, officialAccountShareViewModelOnDownloadClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.shareImageView, officialAccountShareViewModelOnShareClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The URL is null when the view model or its field is null; the three zeros are passed
            // unchanged to the adapter's remaining parameters.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.postImageView, officialAccountShareViewModelPostImageUrlGet, 0, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): officialAccountShareViewModel.postImageUrl
        flag 1 (0x2L): officialAccountShareViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
