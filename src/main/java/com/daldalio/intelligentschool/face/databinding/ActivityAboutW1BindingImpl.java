/*
 * Concrete binding for activity_about_w1 that copies the AboutViewModel's versionInfo text into
 * versionText and wires five of the view model's click commands onto layout views. A long of dirty
 * flags records what changed: bit 0x1 when the observed versionInfo field fires, 0x2 when a new
 * view model is set, and 0x4 on invalidateAll. executeBindings takes and clears those flags under
 * the lock, re-reads whatever they cover, re-registers the listener on the current versionInfo
 * field, and applies the text and click handlers. Changes reach the screen through requestRebind,
 * which schedules executeBindings rather than running it inline.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityAboutW1BindingImpl extends ActivityAboutW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Three views with ids but no expressions take slots 7 to 9, after the seven tagged views
        // in slots 0 to 6, which is why mapBindings is asked for 10 slots.
        sIncludes = null;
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

    public ActivityAboutW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityAboutW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, index 0, is the observed versionInfo. Slots 1 to 3 and 7 to 9 become
        // the superclass's public views, while slots 0 and 4 to 6 stay private here.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[8]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[1]
            );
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all flag: it matches both the 0x7 and 0x6 masks, so the next
                // pass re-reads the text and re-applies every click command.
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
        if (BR.aboutViewModel == variableId) {
            setAboutViewModel((com.daldalio.intelligentschool.face.ui.about.AboutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAboutViewModel(@Nullable com.daldalio.intelligentschool.face.ui.about.AboutViewModel AboutViewModel) {
        this.mAboutViewModel = AboutViewModel;
        synchronized(this) {
            // Unlike a versionInfo change, 0x2 also passes the 0x6 mask, so a new view model
            // rebinds its commands as well as its text.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding about the variable before scheduling the rebind.
        notifyPropertyChanged(BR.aboutViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAboutViewModelVersionInfo((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAboutViewModelVersionInfo(androidx.databinding.ObservableField<java.lang.String> AboutViewModelVersionInfo, int fieldId) {
        // ObservableField.set notifies with BR._all, so that id is the one that marks the text
        // dirty; other ids are ignored and return false.
        if (fieldId == BR._all) {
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
        // Copying and zeroing the flags under the lock means a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String aboutViewModelVersionInfoGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onContactServiceClickedBinding = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onVersionUpdateClickedBinding = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onPrivacyPolicyClickedBinding = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onUserProtocolClickedBinding = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand onDetailClickedBinding = null;
        com.daldalio.intelligentschool.face.ui.about.AboutViewModel aboutViewModel = mAboutViewModel;
        androidx.databinding.ObservableField<java.lang.String> aboutViewModelVersionInfo = null;

        if ((dirtyFlags & 0x7L) != 0) {



                // With a null view model every local stays null, so versionText receives null and
                // each click command is passed as null.
                if (aboutViewModel != null) {
                    // read aboutViewModel.versionInfo
                    aboutViewModelVersionInfo = aboutViewModel.versionInfo;
                    // read aboutViewModel.onContactServiceClicked
                    onContactServiceClickedBinding = aboutViewModel.onContactServiceClicked;
                    // read aboutViewModel.onVersionUpdateClicked
                    onVersionUpdateClickedBinding = aboutViewModel.onVersionUpdateClicked;
                    // read aboutViewModel.onPrivacyPolicyClicked
                    onPrivacyPolicyClickedBinding = aboutViewModel.onPrivacyPolicyClicked;
                    // read aboutViewModel.onUserProtocolClicked
                    onUserProtocolClickedBinding = aboutViewModel.onUserProtocolClicked;
                    // read aboutViewModel.onDetailClicked
                    onDetailClickedBinding = aboutViewModel.onDetailClicked;
                }
            // Moves the field-0 listener onto the current versionInfo object and drops any
            // listener on a previous one; a null field leaves nothing registered.
            updateRegistration(0, aboutViewModelVersionInfo);


                if (aboutViewModelVersionInfo != null) {
                    // read aboutViewModel.versionInfo.get()
                    aboutViewModelVersionInfoGet = aboutViewModelVersionInfo.get();
                }
        }
        // Skipped when only 0x1 is set. After versionInfo.set, dirtyFlags is 0x1 and 0x1 & 0x6 is
        // 0, so only the text below is updated.
        if ((dirtyFlags & 0x6L) != 0) {

            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.aboutLayout, onDetailClickedBinding, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactLayout, onContactServiceClickedBinding, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, onVersionUpdateClickedBinding, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, onUserProtocolClickedBinding, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, onPrivacyPolicyClickedBinding, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, aboutViewModelVersionInfoGet);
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
