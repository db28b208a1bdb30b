/*
 * Connects an AboutViewModel to the about screen: its version text goes to versionText, and five
 * click commands go to two layouts, a row and two text views. Each change is recorded as a bit in
 * mDirtyFlags (0x1 version text, 0x2 model replaced, 0x4 full invalidate). requestRebind later
 * runs executeBindings, which snapshots and clears those bits under the lock and updates only the
 * views whose bits are set. executeBindings subscribes to versionInfo as local field 0 through
 * updateRegistration, so its changes come back through onFieldChange and set bit 0x1.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding {

    /**
     * No included layouts are mapped, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These three views have ids but no expressions. Their slots 7 to 9 follow the seven
        // tagged views at 0 to 6, which makes ten slots, the count passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.shadowContainer, 7);
        sViewsWithIds.put(R.id.iconImage, 8);
        sViewsWithIds.put(R.id.txtImage, 9);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills a ten-element array whose indices match the casts
        // in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable fields this binding tracks, which is only versionInfo
        // at index 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
        // The tags held the markers mapBindings used to locate these views; they are cleared once
        // each view has been captured.
        this.aboutLayout.setTag(null);
        this.contactLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.versionText.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so that the first executeBindings fills the text and all
        // click commands even before a model is set, passing null values in that case.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already makes every mask in
                // executeBindings match.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been applied.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 2 is the id of the aboutViewModel variable; any other id leaves the binding untouched
        // and returns false, and a value of the wrong type fails the cast with ClassCastException.
        if (2 == variableId) {
            setAboutViewModel((com.daldalio.cloudschool.face.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutViewModel(@Nullable com.daldalio.cloudschool.face.ui.about.AboutViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
        synchronized(this) {
            // Bit 0x2 makes both masks in executeBindings match, so the new model's versionInfo is
            // subscribed again and all five commands are rebound; a null model clears them.
            mDirtyFlags |= 0x2L;
        }
        // Listeners on this binding see property 2 change before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Index 0 is the slot registered for versionInfo in executeBindings; no other
                // index is registered, and those return false.
                return onChangeAboutViewModelVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutViewModelVersionInfo(androidx.databinding.ObservableField<java.lang.String> AboutViewModelVersionInfo, int fieldId) {
        // fieldId 0 signals that the whole ObservableField changed, as its set does; only that
        // case marks the text dirty and returns true so that a rebind follows.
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
        synchronized(this) {
            // Reading and clearing the bits in one locked block means a change that arrives during
            // the update sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String androidxDatabindingObservableFieldGetValue = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnDetailClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnContactServiceClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnVersionUpdateClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnUserProtocolClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand aboutViewModelOnPrivacyPolicyClicked = null;
        androidx.databinding.ObservableField<java.lang.String> aboutViewModelVersionInfo = null;
        com.daldalio.cloudschool.face.ui.about.AboutViewModel aboutViewModel = mAboutViewModel;

        // Mask 0x7 covers all three bits. For example, the model sets versionInfo to a new string
        // and onFieldChange leaves dirtyFlags at 0x1, so this block and the text update run, while
        // 0x1 & 0x6 is 0 and the click commands are left alone.
        if ((dirtyFlags & 0x7L) != 0) {



                if (aboutViewModel != null) {
                    // read aboutViewModel.versionInfo
                    aboutViewModelVersionInfo = aboutViewModel.versionInfo;
                }
                // Runs even when aboutViewModelVersionInfo is null, which drops any listener on a
                // previous model's field.
                updateRegistration(0, aboutViewModelVersionInfo);


                if (aboutViewModelVersionInfo != null) {
                    // read aboutViewModel.versionInfo.get()
                    androidxDatabindingObservableFieldGetValue = aboutViewModelVersionInfo.get();
                }
        }
        // Commands are read only when the model was replaced or everything was invalidated, since
        // a change to versionInfo does not alter them.
        if ((dirtyFlags & 0x6L) != 0) {



                if (aboutViewModel != null) {
                    // read aboutViewModel.onDetailClicked
                    aboutViewModelOnDetailClicked = aboutViewModel.onDetailClicked;
                    // read aboutViewModel.onContactServiceClicked
                    aboutViewModelOnContactServiceClicked = aboutViewModel.onContactServiceClicked;
                    // read aboutViewModel.onVersionUpdateClicked
                    aboutViewModelOnVersionUpdateClicked = aboutViewModel.onVersionUpdateClicked;
                    // read aboutViewModel.onUserProtocolClicked
                    aboutViewModelOnUserProtocolClicked = aboutViewModel.onUserProtocolClicked;
                    // read aboutViewModel.onPrivacyPolicyClicked
                    aboutViewModelOnPrivacyPolicyClicked = aboutViewModel.onPrivacyPolicyClicked;
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model every command is still null here and is passed on as null for each
            // of the five views.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aboutLayout, aboutViewModelOnDetailClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactLayout, aboutViewModelOnContactServiceClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, aboutViewModelOnVersionUpdateClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, aboutViewModelOnUserProtocolClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, aboutViewModelOnPrivacyPolicyClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Null text, from a missing model or an empty field, is also handed to setText.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, androidxDatabindingObservableFieldGetValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): aboutViewModel.versionInfo
        flag 1 (0x2L): aboutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
