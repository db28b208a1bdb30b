/*
 * Connects the password-check layout to a PermissionPasswordCheckViewModel through dirty bits kept
 * in mDirtyFlags. Two events OR a bit into mDirtyFlags and request a rebind: setting the view
 * model, and a change notice from one of its three observables. executeBindings later takes a
 * snapshot of the flags and clears them. It then reads only the values whose bits are set and
 * pushes them to the tip container, the tip text and the click handlers. The constructor fills
 * every view slot through mapBindings before any flag is handled, and it ends with invalidateAll
 * so the first pass refreshes every view.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ActivityPermissionPasswordCheckBindingImpl extends ActivityPermissionPasswordCheckBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view that has an id to its slot in the bindings array. Slots 0 to 4 hold the
        // views bound without ids, which is why mapBindings is asked for 10 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.guideLineLeftMargin, 5);
        sViewsWithIds.put(R.id.guideLineRightMargin, 6);
        sViewsWithIds.put(R.id.titleLabel, 7);
        sViewsWithIds.put(R.id.titleTip, 8);
        sViewsWithIds.put(R.id.splitEdit, 9);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    public ActivityPermissionPasswordCheckBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and fills a 10-slot array using the id map above.
        // The private constructor then reads each view from its slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordCheckBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of watched observables: the two tip-visibility ObservableInts and the
        // tip-text ObservableField, registered under local ids 0, 1 and 2.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.daldalio.cloudschool.face.widget.splitedittext.SplitEditTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the layout tag that mapBindings used to place this view in its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // Schedules the first full binding pass. Until now mDirtyFlags holds all ones from its
        // initializer.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is part of every mask tested in executeBindings (0x1f, 0x19, 0x18, 0x1a,
                // 0x1c). This one bit therefore makes the next pass refresh every view even when
                // no observable changed.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings still has work, including the initial all-ones
            // value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 22 is the variable id this layout uses for the view model. Any other id leaves the
        // binding untouched and returns false.
        if (22 == variableId) {
            setPermissionPasswordCheckViewModel((com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordCheckViewModel(@Nullable com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckViewModel PermissionPasswordCheckViewModel) {
        this.mPermissionPasswordCheckViewModel = PermissionPasswordCheckViewModel;
        synchronized(this) {
            // Bit 0x8 is in every section mask of executeBindings. Replacing the model therefore
            // re-reads all three observables and both commands, and moves the listeners to the new
            // model's fields.
            mDirtyFlags |= 0x8L;
        }
        // Notifies this binding's own listeners that variable 22 changed, then schedules the
        // rebind.
        notifyPropertyChanged(22);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the index passed to updateRegistration in executeBindings, so 0, 1
        // and 2 reach the handler for the observable registered there. Any other id is ignored and
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangePermissionPasswordCheckViewModelDefaultPasswordTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangePermissionPasswordCheckViewModelDefaultPasswordTipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangePermissionPasswordCheckViewModelForgetPasswordTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangePermissionPasswordCheckViewModelDefaultPasswordTipVisible(androidx.databinding.ObservableInt PermissionPasswordCheckViewModelDefaultPasswordTipVisible, int fieldId) {
        // Only fieldId 0 marks a bit; that is the id an observable reports when its own value is
        // set. Other ids return false, and false requests no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x1 reaches only the 0x19 sections, which re-read defaultPasswordTipVisible
                    // and set mboundView1's visibility.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordCheckViewModelDefaultPasswordTipText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordCheckViewModelDefaultPasswordTipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x2 is tested only by the masks 0x1f and 0x1a. A text change alone re-runs
                    // just the tip-text read and the setText on mboundView2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordCheckViewModelForgetPasswordTipVisible(androidx.databinding.ObservableInt PermissionPasswordCheckViewModelForgetPasswordTipVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // 0x4 selects only the 0x1c sections: the forgetPasswordTipVisible read and
                    // the visibility of mboundView4.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock. A change reported while this pass runs
        // then sets fresh bits and schedules another pass, so it is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Visibility locals start at 0, the value of View.VISIBLE. A null model or a null
        // observable therefore leaves the tip views shown, while the text and both commands stay
        // null.
        int permissionPasswordCheckViewModelDefaultPasswordTipVisibleViewGONEViewVISIBLE = 0;
        androidx.databinding.ObservableInt permissionPasswordCheckViewModelDefaultPasswordTipVisible = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordCheckViewModelOnForgetPasswordClickedCommand = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordCheckViewModelDefaultPasswordTipText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordCheckViewModelOnChangePasswordClickedCommand = null;
        androidx.databinding.ObservableInt permissionPasswordCheckViewModelForgetPasswordTipVisible = null;
        int permissionPasswordCheckViewModelForgetPasswordTipVisibleViewGONEViewVISIBLE = 0;
        com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckViewModel permissionPasswordCheckViewModel = mPermissionPasswordCheckViewModel;
        java.lang.String permissionPasswordCheckViewModelDefaultPasswordTipTextGet = null;

        // 0x1f is the union of all five flags; with none of them set the method binds nothing.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {
                    // read permissionPasswordCheckViewModel.defaultPasswordTipVisible
                    permissionPasswordCheckViewModelDefaultPasswordTipVisible = permissionPasswordCheckViewModel != null ? permissionPasswordCheckViewModel.defaultPasswordTipVisible : null;
                    // Points the slot-0 listener at the current observable. With a null model it
                    // gets null, which drops the earlier registration, so a replaced model no
                    // longer triggers rebinds.
                    updateRegistration(0, permissionPasswordCheckViewModelDefaultPasswordTipVisible);


                    if((dirtyFlags & 0x19L) != 0) {
                        if(permissionPasswordCheckViewModelDefaultPasswordTipVisible != null) {
                            // read permissionPasswordCheckViewModel.defaultPasswordTipVisible.get()
                            permissionPasswordCheckViewModelDefaultPasswordTipVisibleViewGONEViewVISIBLE = permissionPasswordCheckViewModelDefaultPasswordTipVisible.get();
                        }
                    }
            }
            // The commands are plain fields, not observables, so they are read only for a new
            // model or a full refresh (mask 0x18).
            if ((dirtyFlags & 0x18L) != 0) {



                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.onForgetPasswordClicked
                        permissionPasswordCheckViewModelOnForgetPasswordClickedCommand = permissionPasswordCheckViewModel.onForgetPasswordClicked;
                        // read permissionPasswordCheckViewModel.onChangePasswordClicked
                        permissionPasswordCheckViewModelOnChangePasswordClickedCommand = permissionPasswordCheckViewModel.onChangePasswordClicked;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {


                    // read permissionPasswordCheckViewModel.defaultPasswordTipText
                    permissionPasswordCheckViewModelDefaultPasswordTipText = permissionPasswordCheckViewModel != null ? permissionPasswordCheckViewModel.defaultPasswordTipText : null;
                    // The slot-1 listener follows defaultPasswordTipText and feeds case 1 of
                    // onFieldChange.
                    updateRegistration(1, permissionPasswordCheckViewModelDefaultPasswordTipText);


                    if((dirtyFlags & 0x1aL) != 0) {
                        if(permissionPasswordCheckViewModelDefaultPasswordTipText != null) {
                            // read permissionPasswordCheckViewModel.defaultPasswordTipText.get()
                            permissionPasswordCheckViewModelDefaultPasswordTipTextGet = permissionPasswordCheckViewModelDefaultPasswordTipText.get();
                        }
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    // read permissionPasswordCheckViewModel.forgetPasswordTipVisible
                    permissionPasswordCheckViewModelForgetPasswordTipVisible = permissionPasswordCheckViewModel != null ? permissionPasswordCheckViewModel.forgetPasswordTipVisible : null;
                    // The slot-2 listener follows forgetPasswordTipVisible and feeds case 2 of
                    // onFieldChange.
                    updateRegistration(2, permissionPasswordCheckViewModelForgetPasswordTipVisible);


                    if((dirtyFlags & 0x1cL) != 0) {
                        if(permissionPasswordCheckViewModelForgetPasswordTipVisible != null) {
                            // read permissionPasswordCheckViewModel.forgetPasswordTipVisible.get()
                            permissionPasswordCheckViewModelForgetPasswordTipVisibleViewGONEViewVISIBLE = permissionPasswordCheckViewModelForgetPasswordTipVisible.get();
                        }
                    }
            }
        }
        // Example: after setPermissionPasswordCheckViewModel the flags are 0x8. 0x8 & 0x19 is 0x8,
        // so this block runs, and the same holds for the three blocks below.
        if ((dirtyFlags & 0x19L) != 0) {

            this.mboundView1.setVisibility(permissionPasswordCheckViewModelDefaultPasswordTipVisibleViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionPasswordCheckViewModelDefaultPasswordTipTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The tip text view and mboundView3 both run onChangePasswordClicked, while
            // mboundView4 runs onForgetPasswordClicked.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, permissionPasswordCheckViewModelOnChangePasswordClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, permissionPasswordCheckViewModelOnChangePasswordClickedCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, permissionPasswordCheckViewModelOnForgetPasswordClickedCommand, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the raw int from forgetPasswordTipVisible, so the model must hold a View
            // visibility constant such as View.GONE.
            this.mboundView4.setVisibility(permissionPasswordCheckViewModelForgetPasswordTipVisibleViewGONEViewVISIBLE);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): permissionPasswordCheckViewModel.defaultPasswordTipVisible
        flag 1 (0x2L): permissionPasswordCheckViewModel.defaultPasswordTipText
        flag 2 (0x4L): permissionPasswordCheckViewModel.forgetPasswordTipVisible
        flag 3 (0x8L): permissionPasswordCheckViewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
