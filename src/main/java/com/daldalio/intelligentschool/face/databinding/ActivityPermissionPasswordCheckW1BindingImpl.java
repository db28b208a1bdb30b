/*
 * One-way binding from a PermissionPasswordCheckViewModel to a password-check screen. Two
 * ObservableInt values set the visibility of a LinearLayout and a TextView, and an
 * ObservableField<String> sets a tip text. Click commands for changing the password and for a
 * forgotten password go onto three TextViews. It uses the same dirty-flag scheme as the other
 * bindings: setters and field callbacks OR bits into mDirtyFlags, and executeBindings snapshots
 * and clears them, re-reads the matching members and updates only those views.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ActivityPermissionPasswordCheckW1BindingImpl extends ActivityPermissionPasswordCheckW1Binding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views without binding expressions get slots 5 to 9, which the constructor passes to the
        // superclass's public fields.
        sViewsWithIds = new SparseIntArray();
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

    public ActivityPermissionPasswordCheckW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 10 slots: 0 to 4 from tagged views in the layout and 5 to 9 from
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityPermissionPasswordCheckW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observable slots: 0 is defaultPasswordTipVisible, 1 is
        // defaultPasswordTipText and 2 is forgetPasswordTipVisible.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.Guideline) bindings[5]
            , (androidx.constraintlayout.widget.Guideline) bindings[6]
            , (com.daldalio.intelligentschool.face.widget.splitedittext.SplitEditTextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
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
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only flag 4 (0x10) is set, and it is in every mask below, so a full invalidate
                // runs every branch.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts as all ones, so this stays true until the first bind clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the permissionPasswordCheckViewModel id is accepted; other ids return false with no
        // effect.
        if (BR.permissionPasswordCheckViewModel == variableId) {
            setPermissionPasswordCheckViewModel((com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setPermissionPasswordCheckViewModel(@Nullable com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckViewModel PermissionPasswordCheckViewModel) {
        this.mPermissionPasswordCheckViewModel = PermissionPasswordCheckViewModel;
        synchronized(this) {
            // Flag 3 (0x8) is in every mask, so a new view model, null included, refreshes all
            // views and commands.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.permissionPasswordCheckViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each registration slot to its own flag bit; any other slot returns false.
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
        // Only whole-value changes (BR._all) mark the bit and ask for a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordCheckViewModelDefaultPasswordTipText(androidx.databinding.ObservableField<java.lang.String> PermissionPasswordCheckViewModelDefaultPasswordTipText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePermissionPasswordCheckViewModelForgetPasswordTipVisible(androidx.databinding.ObservableInt PermissionPasswordCheckViewModelForgetPasswordTipVisible, int fieldId) {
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
        // Copies and zeroes the flags under the lock, so changes that arrive during the update are
        // kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordCheckViewModelOnForgetPasswordClickedCompositeDisposable = null;
        // The visibility values default to 0, which is View.VISIBLE, so with a null view model or
        // field both tip views are shown.
        int permissionPasswordCheckViewModelDefaultPasswordTipVisibleGet = 0;
        int permissionPasswordCheckViewModelForgetPasswordTipVisibleGet = 0;
        java.lang.String permissionPasswordCheckViewModelDefaultPasswordTipTextGet = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand permissionPasswordCheckViewModelOnChangePasswordClickedCompositeDisposable = null;
        androidx.databinding.ObservableInt permissionPasswordCheckViewModelDefaultPasswordTipVisible = null;
        androidx.databinding.ObservableField<java.lang.String> permissionPasswordCheckViewModelDefaultPasswordTipText = null;
        androidx.databinding.ObservableInt permissionPasswordCheckViewModelForgetPasswordTipVisible = null;
        com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckViewModel permissionPasswordCheckViewModel = mPermissionPasswordCheckViewModel;

        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x19 is defaultPasswordTipVisible (0x1), view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x19L) != 0) {

                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.defaultPasswordTipVisible
                        permissionPasswordCheckViewModelDefaultPasswordTipVisible = permissionPasswordCheckViewModel.defaultPasswordTipVisible;
                    }
                    // Re-points slot 0's listener at the current ObservableInt, or drops it when
                    // null, so later changes reach onFieldChange case 0.
                    updateRegistration(0, permissionPasswordCheckViewModelDefaultPasswordTipVisible);


                    if (permissionPasswordCheckViewModelDefaultPasswordTipVisible != null) {
                        // read permissionPasswordCheckViewModel.defaultPasswordTipVisible.get()
                        permissionPasswordCheckViewModelDefaultPasswordTipVisibleGet = permissionPasswordCheckViewModelDefaultPasswordTipVisible.get();
                    }
            }
            // Commands are re-read only on a view-model swap or invalidate-all (0x18); both stay
            // null when the view model is null.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.onForgetPasswordClicked
                        permissionPasswordCheckViewModelOnForgetPasswordClickedCompositeDisposable = permissionPasswordCheckViewModel.onForgetPasswordClicked;
                    }
                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.onChangePasswordClicked
                        permissionPasswordCheckViewModelOnChangePasswordClickedCompositeDisposable = permissionPasswordCheckViewModel.onChangePasswordClicked;
                    }
            }
            // 0x1a is defaultPasswordTipText (0x2), view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.defaultPasswordTipText
                        permissionPasswordCheckViewModelDefaultPasswordTipText = permissionPasswordCheckViewModel.defaultPasswordTipText;
                    }
                    updateRegistration(1, permissionPasswordCheckViewModelDefaultPasswordTipText);


                    if (permissionPasswordCheckViewModelDefaultPasswordTipText != null) {
                        // read permissionPasswordCheckViewModel.defaultPasswordTipText.get()
                        permissionPasswordCheckViewModelDefaultPasswordTipTextGet = permissionPasswordCheckViewModelDefaultPasswordTipText.get();
                    }
            }
            // 0x1c is forgetPasswordTipVisible (0x4), view model (0x8) and invalidate-all (0x10).
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (permissionPasswordCheckViewModel != null) {
                        // read permissionPasswordCheckViewModel.forgetPasswordTipVisible
                        permissionPasswordCheckViewModelForgetPasswordTipVisible = permissionPasswordCheckViewModel.forgetPasswordTipVisible;
                    }
                    updateRegistration(2, permissionPasswordCheckViewModelForgetPasswordTipVisible);


                    if (permissionPasswordCheckViewModelForgetPasswordTipVisible != null) {
                        // read permissionPasswordCheckViewModel.forgetPasswordTipVisible.get()
                        permissionPasswordCheckViewModelForgetPasswordTipVisibleGet = permissionPasswordCheckViewModelForgetPasswordTipVisible.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.mboundView1.setVisibility(permissionPasswordCheckViewModelDefaultPasswordTipVisibleGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // A null tip text empties the TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, permissionPasswordCheckViewModelDefaultPasswordTipTextGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The change-password command goes on both mboundView2, which also shows the tip text,
            // and mboundView3.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, permissionPasswordCheckViewModelOnChangePasswordClickedCompositeDisposable, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, permissionPasswordCheckViewModelOnChangePasswordClickedCompositeDisposable, false);
            // The forget-password command goes on mboundView4, the same view whose visibility
            // forgetPasswordTipVisible controls.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, permissionPasswordCheckViewModelOnForgetPasswordClickedCompositeDisposable, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Applied only when flag 0x4, 0x8 or 0x10 is set; the other visibility above uses its
            // own mask.
            this.mboundView4.setVisibility(permissionPasswordCheckViewModelForgetPasswordTipVisibleGet);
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
