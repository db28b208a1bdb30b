/*
 * Binds BalanceInOutViewModel to the balance in/out screen. The model's observable dateText fills
 * one text view, and its onDateFilterClicked command handles taps on the date filter row. Setting
 * the model or a dateText change only marks bits in mDirtyFlags and schedules a rebind.
 * executeBindings later takes and clears those bits and reapplies the affected views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ActivityBalanceInOutBindingImpl extends ActivityBalanceInOutBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * The refresh layout and the list carry ids and no bound expressions, so mapBindings places
     * them by id in slots 3 and 4.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.smartRefreshLayout, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * This text view in slot 2 shows dateText and has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView2;

    public ActivityBalanceInOutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The five slots, indices 0 to 4, hold the root, the date row, the date text and the two
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityBalanceInOutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The binding registers one observable slot, for dateText, as slot 0.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (com.scwang.smart.refresh.layout.SmartRefreshLayout) bindings[3]
            );
        this.dateFilterLayout.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // This replaces the all-ones starting value of mDirtyFlags with the invalidation bit 0x4,
        // so the first pass applies every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone is enough because both view groups in executeBindings test masks that
                // contain it.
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
        // Only variable id 4 is taken; any other id returns false and changes nothing.
        if (4 == variableId) {
            setBalanceInOutViewModel((com.daldalio.cloudschool.face.ui.balance.BalanceInOutViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x2 reruns both the date text and the click command, even for null or for the same
     * instance, and id 4 is reported to property observers.
     */
    public void setBalanceInOutViewModel(@Nullable com.daldalio.cloudschool.face.ui.balance.BalanceInOutViewModel BalanceInOutViewModel) {
        this.mBalanceInOutViewModel = BalanceInOutViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBalanceInOutViewModelDateText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBalanceInOutViewModelDateText(androidx.databinding.ObservableField<java.lang.String> BalanceInOutViewModelDateText, int fieldId) {
        // fieldId 0 marks a whole-value change of dateText; bit 0x1 reruns only the text, since
        // the command group needs 0x2 or 0x4.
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
        // The flags are copied and cleared under the lock, so a change during the pass schedules a
        // new one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String balanceInOutViewModelDateTextGet = null;
        com.daldalio.cloudschool.face.ui.balance.BalanceInOutViewModel balanceInOutViewModel = mBalanceInOutViewModel;
        com.daldalio.common.mvvm.binding.command.BindingCommand balanceInOutViewModelOnDateFilterClicked = null;
        androidx.databinding.ObservableField<java.lang.String> balanceInOutViewModelDateText = null;

        // The dateText read sits under the full mask 0x7, while the command is re-read only for
        // 0x2 or 0x4. Example: dateText.set marks 0x1, and 0x1 & 0x6 is 0, so only the text is
        // reapplied.
        if ((dirtyFlags & 0x7L) != 0) {



                    if (balanceInOutViewModel != null) {
                        // read balanceInOutViewModel.dateText
                        balanceInOutViewModelDateText = balanceInOutViewModel.dateText;
                    }
                    // Passing null here drops the registration on a previous model's dateText.
                    updateRegistration(0, balanceInOutViewModelDateText);


                    if (balanceInOutViewModelDateText != null) {
                        // read balanceInOutViewModel.dateText.get()
                        balanceInOutViewModelDateTextGet = balanceInOutViewModelDateText.get();
                    }
            if ((dirtyFlags & 0x6L) != 0) {

                    if (balanceInOutViewModel != null) {
                        // read balanceInOutViewModel.onDateFilterClicked
                        balanceInOutViewModelOnDateFilterClicked = balanceInOutViewModel.onDateFilterClicked;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, the date row receives a null command.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.dateFilterLayout, balanceInOutViewModelOnDateFilterClicked, false);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model or a null dateText, setText receives null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, balanceInOutViewModelDateTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): balanceInOutViewModel.dateText
        flag 1 (0x2L): balanceInOutViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
