/*
 * Binds an AccountBalanceViewModel to the account balance screen. Five observable fields of the
 * model drive the two balance texts, the cash-out button's text and enabled state, and the
 * visibility of one text view. Three click commands are attached to the cash-out button, the
 * contact text and the tip icon. Setters and observable callbacks only set bits in mDirtyFlags and
 * request a rebind. executeBindings later takes and clears those bits under the object's lock,
 * re-reads only the model fields whose bits are set and pushes them to the views. Replacing the
 * model or a full invalidation marks every group at once.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityAccountBalanceBindingImpl extends ActivityAccountBalanceBinding {

    /**
     * No included layouts are bound, so mapBindings receives null for includes.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by resource id rather than by binding tag, each mapped to its slot in
     * the bindings array: iconView goes to 7 and cashOutLayout to 8.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconView, 7);
        sViewsWithIds.put(R.id.cashOutLayout, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    /**
     * This text view sits in slot 5 and has no public field; its visibility follows
     * hasWithdrawVisible.
     */
    @NonNull
    private final android.widget.TextView mboundView5;

    /**
     * mapBindings walks root and fills a nine-slot array, indices 0 to 8, with the tagged views
     * and the two id-mapped views, then hands the array to the private constructor.
     */
    public ActivityAccountBalanceBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityAccountBalanceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots this binding can register, matching localFieldId 0
        // to 4 in onFieldChange and the five updateRegistration calls in executeBindings.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        // Clearing the tags on the bound views removes the markers mapBindings used to find them;
        // the id-mapped views in slots 7 and 8 are left alone.
        this.cashOutBalanceText.setTag(null);
        this.cashOutBtn.setTag(null);
        this.contactServiceText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tipIcon.setTag(null);
        this.totalBalanceText.setTag(null);
        // Stores this binding on the root view so a later lookup of that root returns this
        // instance.
        setRootTag(root);
        // Field initialisation has set mDirtyFlags to all ones; invalidateAll narrows that to the
        // invalidation bit 0x40, and every group mask in executeBindings contains 0x40, so the
        // first pass binds everything.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwriting instead of OR-ing is enough because every group mask in
                // executeBindings contains 0x40.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including one set by an observable change that has not
        // been executed yet.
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
        if (3 == variableId) {
            setAccountBalanceViewModel((com.daldalio.cloudschool.face.ui.balance.AccountBalanceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the model, even to null or to the same instance, marks bit 0x20, which every group
     * mask contains, so all model reads, registrations and view updates rerun;
     * notifyPropertyChanged(3) tells observers of this binding that the variable changed.
     */
    public void setAccountBalanceViewModel(@Nullable com.daldalio.cloudschool.face.ui.balance.AccountBalanceViewModel AccountBalanceViewModel) {
        this.mAccountBalanceViewModel = AccountBalanceViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAccountBalanceViewModelCashOutBtnEnable((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeAccountBalanceViewModelCashOutBtnText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountBalanceViewModelCashBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeAccountBalanceViewModelHasWithdrawVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeAccountBalanceViewModelTotalBalanceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountBalanceViewModelCashOutBtnEnable(androidx.databinding.ObservableBoolean AccountBalanceViewModelCashOutBtnEnable, int fieldId) {
        // fieldId 0 is what ObservableBoolean.set reports for a whole-value change; bit 0x1 later
        // reruns only the enabled-state group.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 reruns only the read and apply of the button text.
     */
    private boolean onChangeAccountBalanceViewModelCashOutBtnText(androidx.databinding.ObservableField<java.lang.String> AccountBalanceViewModelCashOutBtnText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 reruns only the cash balance text.
     */
    private boolean onChangeAccountBalanceViewModelCashBalanceText(androidx.databinding.ObservableField<java.lang.String> AccountBalanceViewModelCashBalanceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 reruns only the visibility of the slot 5 text view.
     */
    private boolean onChangeAccountBalanceViewModelHasWithdrawVisible(androidx.databinding.ObservableInt AccountBalanceViewModelHasWithdrawVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 reruns only the total balance text.
     */
    private boolean onChangeAccountBalanceViewModelTotalBalanceText(androidx.databinding.ObservableField<java.lang.String> AccountBalanceViewModelTotalBalanceText, int fieldId) {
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
        // The flags are copied and cleared under the lock, so changes that arrive while the views
        // are updated set fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach the views when the model or an observable is null: false disables
        // the button, the texts get null, and visibility 0 equals View.VISIBLE.
        boolean androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnEnable = false;
        com.daldalio.common.mvvm.binding.command.BindingCommand accountBalanceViewModelOnContactServiceClicked = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand accountBalanceViewModelOnCashOutClicked = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnText = null;
        androidx.databinding.ObservableBoolean accountBalanceViewModelCashOutBtnEnable = null;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashBalanceText = null;
        androidx.databinding.ObservableInt accountBalanceViewModelHasWithdrawVisible = null;
        int androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelHasWithdrawVisible = 0;
        androidx.databinding.ObservableField<java.lang.String> accountBalanceViewModelCashOutBtnText = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand accountBalanceViewModelBalanceTipClicked = null;
        androidx.databinding.ObservableField<java.lang.String> accountBalanceViewModelCashBalanceText = null;
        com.daldalio.cloudschool.face.ui.balance.AccountBalanceViewModel accountBalanceViewModel = mAccountBalanceViewModel;
        java.lang.String androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelTotalBalanceText = null;
        androidx.databinding.ObservableField<java.lang.String> accountBalanceViewModelTotalBalanceText = null;

        // 0x7f covers all seven bits; each group below tests its own field bit plus 0x20 and 0x40.
        // Example: cashOutBtnText.set marks 0x2, and 0x2 & 0x62 is nonzero while 0x2 & 0x61 is
        // zero, so only the button text is refreshed.
        if ((dirtyFlags & 0x7fL) != 0) {


            if ((dirtyFlags & 0x61L) != 0) {
                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.cashOutBtnEnable
                        accountBalanceViewModelCashOutBtnEnable = accountBalanceViewModel.cashOutBtnEnable;
                    }
                    // Registering slot 0 routes later changes of this observable to onFieldChange;
                    // passing null drops the earlier registration, so a replaced model's
                    // observable stops being watched.
                    updateRegistration(0, accountBalanceViewModelCashOutBtnEnable);


                    if (accountBalanceViewModelCashOutBtnEnable != null) {
                        // read accountBalanceViewModel.cashOutBtnEnable.get()
                        androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnEnable = accountBalanceViewModelCashOutBtnEnable.get();
                    }
            }
            // The three click commands are plain fields, not observables, so they are read only
            // when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x60L) != 0) {



                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.onContactServiceClicked
                        accountBalanceViewModelOnContactServiceClicked = accountBalanceViewModel.onContactServiceClicked;
                        // read accountBalanceViewModel.balanceTipClicked
                        accountBalanceViewModelBalanceTipClicked = accountBalanceViewModel.balanceTipClicked;
                        // read accountBalanceViewModel.onCashOutClicked
                        accountBalanceViewModelOnCashOutClicked = accountBalanceViewModel.onCashOutClicked;
                    }
            }
            if ((dirtyFlags & 0x62L) != 0) {


                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.cashOutBtnText
                        accountBalanceViewModelCashOutBtnText = accountBalanceViewModel.cashOutBtnText;
                    }
                    updateRegistration(1, accountBalanceViewModelCashOutBtnText);


                    if (accountBalanceViewModelCashOutBtnText != null) {
                        // read accountBalanceViewModel.cashOutBtnText.get()
                        androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnText = accountBalanceViewModelCashOutBtnText.get();
                    }
            }
            if ((dirtyFlags & 0x64L) != 0) {


                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.cashBalanceText
                        accountBalanceViewModelCashBalanceText = accountBalanceViewModel.cashBalanceText;
                    }
                    updateRegistration(2, accountBalanceViewModelCashBalanceText);


                    if (accountBalanceViewModelCashBalanceText != null) {
                        // read accountBalanceViewModel.cashBalanceText.get()
                        androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashBalanceText = accountBalanceViewModelCashBalanceText.get();
                    }
            }
            if ((dirtyFlags & 0x68L) != 0) {


                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.hasWithdrawVisible
                        accountBalanceViewModelHasWithdrawVisible = accountBalanceViewModel.hasWithdrawVisible;
                    }
                    updateRegistration(3, accountBalanceViewModelHasWithdrawVisible);


                    if (accountBalanceViewModelHasWithdrawVisible != null) {
                        // read accountBalanceViewModel.hasWithdrawVisible.get()
                        androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelHasWithdrawVisible = accountBalanceViewModelHasWithdrawVisible.get();
                    }
            }
            if ((dirtyFlags & 0x70L) != 0) {


                    if (accountBalanceViewModel != null) {
                        // read accountBalanceViewModel.totalBalanceText
                        accountBalanceViewModelTotalBalanceText = accountBalanceViewModel.totalBalanceText;
                    }
                    updateRegistration(4, accountBalanceViewModelTotalBalanceText);


                    if (accountBalanceViewModelTotalBalanceText != null) {
                        // read accountBalanceViewModel.totalBalanceText.get()
                        androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelTotalBalanceText = accountBalanceViewModelTotalBalanceText.get();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // View updates run after all reads, each guarded by the same mask as the read that
            // produced its value.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashOutBalanceText, androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashBalanceText);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cashOutBtn, androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnText);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // The enabled state and the text of the same button use separate bits, so either can
            // change without reapplying the other.
            this.cashOutBtn.setEnabled(androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelCashOutBtnEnable);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // All three commands are re-attached together, and with a null model each adapter call
            // receives a null command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.cashOutBtn, accountBalanceViewModelOnCashOutClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.contactServiceText, accountBalanceViewModelOnContactServiceClicked, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipIcon, accountBalanceViewModelBalanceTipClicked, false);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The int from hasWithdrawVisible goes straight to setVisibility, so the model must
            // hold a View visibility constant there.
            this.mboundView5.setVisibility(androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelHasWithdrawVisible);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.totalBalanceText, androidxDatabindingViewDataBindingSafeUnboxAccountBalanceViewModelTotalBalanceText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountBalanceViewModel.cashOutBtnEnable
        flag 1 (0x2L): accountBalanceViewModel.cashOutBtnText
        flag 2 (0x4L): accountBalanceViewModel.cashBalanceText
        flag 3 (0x8L): accountBalanceViewModel.hasWithdrawVisible
        flag 4 (0x10L): accountBalanceViewModel.totalBalanceText
        flag 5 (0x20L): accountBalanceViewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
