/*
 * Keeps a campus list row in step with a CampusItemViewModel: the name text and the check icon's
 * visibility come from observable fields, and the view model itself is observed too. Every change
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings takes and clears the bits under
 * the lock, refreshes only the views whose bits are set and re-registers listeners on the current
 * fields. Because replacing the view model registers a listener on it, a whole-object change
 * notification from the model reloads both fields.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ListItemCampusW1BindingImpl extends ListItemCampusW1Binding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Id-only views go after the three bound views, in slots 3 to 5.
        sViewsWithIds.put(R.id.container, 3);
        sViewsWithIds.put(R.id.avatarImage, 4);
        sViewsWithIds.put(R.id.arrowView, 5);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ListItemCampusW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: three bound views (root, name text and icon) plus three id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ListItemCampusW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local field slots: 0 for the view model, 1 for nameText and 2 for
        // checkIconVisible.
        super(bindingComponent, root, 3
            , (android.widget.ImageView) bindings[5]
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        // Clears the marker tags that mapBindings used to locate the bound views.
        this.iconView.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 is in both masks used below, so every bound view refreshes.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel ItemViewModel) {
        // Registering before assigning moves the slot-0 listener from any previous view model to
        // this one; passing null only drops the old listener.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0 is in both masks, 0xb and 0xd, so the name and the icon both refresh.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot ids follow the constructor's layout: 0 for the view model, 1 for the name field and
        // 2 for the visibility field.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelCheckIconVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel ItemViewModel, int fieldId) {
        // A whole-object notification from the view model sets bit 0, which re-reads both fields,
        // so their listeners follow any field replaced inside the model.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCheckIconVisible(androidx.databinding.ObservableInt ItemViewModelCheckIconVisible, int fieldId) {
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
        // Clearing under the lock means changes that arrive while views are updated set new bits
        // for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemViewModelNameTextGet = null;
        androidx.databinding.ObservableInt itemViewModelCheckIconVisible = null;
        com.daldalio.intelligentschool.face.ui.campus.CampusItemViewModel itemViewModel = mItemViewModel;
        // Stays 0 when there is no view model or field; 0 is View.VISIBLE, so the icon is shown in
        // that case.
        int itemViewModelCheckIconVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;

        if ((dirtyFlags & 0xfL) != 0) {

            // 0xb covers bits 0, 1 and 3: a new or changed view model, a changed nameText, or
            // invalidateAll. A visibility change alone (0x4) skips this block.
            if ((dirtyFlags & 0xbL) != 0) {
                if (itemViewModel != null) {
                    // read ItemViewModel.nameText
                    itemViewModelNameText = itemViewModel.nameText;
                }
                updateRegistration(1, itemViewModelNameText);

                if (itemViewModelNameText != null) {
                    // read ItemViewModel.nameText.get()
                    itemViewModelNameTextGet = itemViewModelNameText.get();
                }
            }
            // 0xd covers bits 0, 2 and 3, so a name change alone (0x2) leaves the icon untouched.
            if ((dirtyFlags & 0xdL) != 0) {
                if (itemViewModel != null) {
                    // read ItemViewModel.checkIconVisible
                    itemViewModelCheckIconVisible = itemViewModel.checkIconVisible;
                }
                // Points slot 2 at the current field, or unregisters it when the field is null.
                updateRegistration(2, itemViewModelCheckIconVisible);

                if (itemViewModelCheckIconVisible != null) {
                    // read ItemViewModel.checkIconVisible.get()
                    itemViewModelCheckIconVisibleGet = itemViewModelCheckIconVisible.get();
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The int goes straight to setVisibility, so checkIconVisible must hold one of
            // View.VISIBLE, INVISIBLE or GONE.
            this.iconView.setVisibility(itemViewModelCheckIconVisibleGet);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // The text is null when the model or its field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.nameText
        flag 2 (0x4L): itemViewModel.checkIconVisible
        flag 3 (0x8L): null
    flag mapping end*/
}
