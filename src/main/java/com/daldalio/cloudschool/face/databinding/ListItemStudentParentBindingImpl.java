/*
 * Concrete binding for the student parent row that keeps seven views in step with observable
 * fields of the item view model. Construction maps the row's 11 views into slots, clears their
 * tags and invalidates everything, so the first pass writes every view. Each observable (the view
 * model in slot 1, its fields in slots 0 and 2–7) is registered under a slot number. A change to
 * one of them arrives in onFieldChange, which sets the matching bit in mDirtyFlags.
 * executeBindings takes and clears the dirty bits under a lock, re-reads and re-registers only the
 * fields whose bits are set, then writes five visibilities and two texts to the matching views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;

public class ListItemStudentParentBindingImpl extends ListItemStudentParentBinding {

    /**
     * No included layouts, so no nested bindings are created for this row.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps ids of views that carry no binding expression to array slots 8–10; views with
     * expressions take slots 0–7 from their layout tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iconLayout, 8);
        sViewsWithIds.put(R.id.oftenContactCheckImage, 9);
        sViewsWithIds.put(R.id.dividerLayout, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Image whose visibility follows oftenContactVisible; it is slot 2, a separate view from
     * oftenContactCheckImage in slot 9.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    /**
     * Plain view whose visibility follows dividerVisible; mboundView7 below follows
     * lastDividerVisible.
     */
    @NonNull
    private final android.view.View mboundView6;
    @NonNull
    private final android.view.View mboundView7;

    public ListItemStudentParentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view tree and fills an 11-entry array, indexed by tag number
        // or by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemStudentParentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 8 is the count of observable slots, matching localFieldIds 0–7 in onFieldChange. The
        // casts are ordered to match the base constructor's parameters (for example boundImage
        // from slot 5, deleteImage from slot 1).
        super(bindingComponent, root, 8
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.FrameLayout) bindings[10]
            , (android.widget.FrameLayout) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate each bound view, leaving the tag free for
        // other use.
        this.boundImage.setTag(null);
        this.deleteImage.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.view.View) bindings[7];
        this.mboundView7.setTag(null);
        this.phoneText.setTag(null);
        this.relationshipText.setTag(null);
        // Associates this binding with the root view so a later bind on the same view finds it.
        setRootTag(root);
        // Sets bit 8 so the first executeBindings reads and writes every field.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: bit 8 is part of every view mask, so any bits
                // pending before this call are covered anyway.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a change has been recorded but not yet applied to the views.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id that setItemViewModel also passes to notifyPropertyChanged; any
        // other id returns false and leaves the binding unchanged.
        if (12 == variableId) {
            setItemViewModel((com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel ItemViewModel) {
        // Moves the slot 1 listener from the old view model to the new one; passing null just
        // removes it. Whole-object changes on the view model then reach onFieldChange case 1.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 1 is in every field mask (0x103 through 0x182), so a new view model makes the
            // next pass re-read and re-register all seven fields.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that its itemViewModel property changed.
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true marks the binding
        // dirty so a rebind follows; an unknown slot returns false and is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelDeleteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModel((com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel) object, fieldId);
            case 2 :
                return onChangeItemViewModelRelationshipText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelOftenContactVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 4 :
                return onChangeItemViewModelUnbindVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelDividerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 6 :
                return onChangeItemViewModelLastDividerVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 7 :
                return onChangeItemViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelDeleteVisible(androidx.databinding.ObservableInt ItemViewModelDeleteVisible, int fieldId) {
        // ObservableInt and ObservableField report a set() as a change with field id 0; any other
        // id is ignored and does not trigger a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object change (id 0) on the view model sets bit 1. A notifyPropertyChanged
        // for a single property returns false here and triggers nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelRelationshipText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelRelationshipText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelOftenContactVisible(androidx.databinding.ObservableInt ItemViewModelOftenContactVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelUnbindVisible(androidx.databinding.ObservableInt ItemViewModelUnbindVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelDividerVisible(androidx.databinding.ObservableInt ItemViewModelDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelLastDividerVisible(androidx.databinding.ObservableInt ItemViewModelLastDividerVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPhoneText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshotting and clearing under the lock means a change that arrives mid-pass sets fresh
        // bits and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the view model or a field is null: visibility 0 is
        // View.VISIBLE and the text becomes null.
        int itemViewModelDeleteVisibleGet = 0;
        java.lang.String itemViewModelRelationshipTextGet = null;
        androidx.databinding.ObservableInt itemViewModelDeleteVisible = null;
        com.daldalio.cloudschool.face.ui.student.parent.StudentParentItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelUnbindVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelRelationshipText = null;
        int itemViewModelOftenContactVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelUnbindVisible = null;
        androidx.databinding.ObservableInt itemViewModelLastDividerVisible = null;
        int itemViewModelDividerVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPhoneText = null;
        androidx.databinding.ObservableInt itemViewModelOftenContactVisible = null;
        int itemViewModelLastDividerVisibleGet = 0;
        java.lang.String itemViewModelPhoneTextGet = null;
        androidx.databinding.ObservableInt itemViewModelDividerVisible = null;

        // 0x1ff covers bits 0–8, so any recorded change enters the read phase.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x103 means bit 0 (deleteVisible changed), bit 1 (view model replaced) or bit 8
            // (full invalidate). For example, after setItemViewModel the flags are 0x2, and 0x2 &
            // 0x103 is nonzero, so this block runs.
            if ((dirtyFlags & 0x103L) != 0) {
                        // read itemViewModel != null ? itemViewModel.deleteVisible : null
                        itemViewModelDeleteVisible = (itemViewModel != null) ? itemViewModel.deleteVisible : null;
                        // Re-registers slot 0 on the current ObservableInt so later set() calls on
                        // it mark bit 0; a replaced field loses its listener.
                        updateRegistration(0, itemViewModelDeleteVisible);
    
                        if (itemViewModelDeleteVisible != null) {
                            // read itemViewModel.deleteVisible.get()
                            itemViewModelDeleteVisibleGet = itemViewModelDeleteVisible.get();
                        }
            }
            // 0x106 means bits 1, 2 or 8: a new view model, a relationshipText change or a full
            // invalidate.
            if ((dirtyFlags & 0x106L) != 0) {
                        // read itemViewModel != null ? itemViewModel.relationshipText : null
                        itemViewModelRelationshipText = (itemViewModel != null) ? itemViewModel.relationshipText : null;
                        updateRegistration(2, itemViewModelRelationshipText);
    

                        if (itemViewModelRelationshipText != null) {
                            // read itemViewModel.relationshipText.get()
                            itemViewModelRelationshipTextGet = itemViewModelRelationshipText.get();
                        }
            }
            // 0x10a means bits 1, 3 or 8, for oftenContactVisible.
            if ((dirtyFlags & 0x10aL) != 0) {
                        // read itemViewModel != null ? itemViewModel.oftenContactVisible : null
                        itemViewModelOftenContactVisible = (itemViewModel != null) ? itemViewModel.oftenContactVisible : null;
                        updateRegistration(3, itemViewModelOftenContactVisible);
    
                        if (itemViewModelOftenContactVisible != null) {
                            // read itemViewModel.oftenContactVisible.get()
                            itemViewModelOftenContactVisibleGet = itemViewModelOftenContactVisible.get();
                        }
            }
            // 0x112 means bits 1, 4 or 8, for unbindVisible.
            if ((dirtyFlags & 0x112L) != 0) {
                        // read itemViewModel != null ? itemViewModel.unbindVisible : null
                        itemViewModelUnbindVisible = (itemViewModel != null) ? itemViewModel.unbindVisible : null;
                        updateRegistration(4, itemViewModelUnbindVisible);
    
                        if (itemViewModelUnbindVisible != null) {
                            // read itemViewModel.unbindVisible.get()
                            itemViewModelUnbindVisibleGet = itemViewModelUnbindVisible.get();
                        }
            }
            // 0x122 means bits 1, 5 or 8, for dividerVisible.
            if ((dirtyFlags & 0x122L) != 0) {
                        // read itemViewModel != null ? itemViewModel.dividerVisible : null
                        itemViewModelDividerVisible = (itemViewModel != null) ? itemViewModel.dividerVisible : null;
                        updateRegistration(5, itemViewModelDividerVisible);
    
                        if (itemViewModelDividerVisible != null) {
                            // read itemViewModel.dividerVisible.get()
                            itemViewModelDividerVisibleGet = itemViewModelDividerVisible.get();
                        }
            }
            // 0x142 means bits 1, 6 or 8, for lastDividerVisible.
            if ((dirtyFlags & 0x142L) != 0) {
                        // read itemViewModel != null ? itemViewModel.lastDividerVisible : null
                        itemViewModelLastDividerVisible = (itemViewModel != null) ? itemViewModel.lastDividerVisible : null;
                        updateRegistration(6, itemViewModelLastDividerVisible);
    
                        if (itemViewModelLastDividerVisible != null) {
                            // read itemViewModel.lastDividerVisible.get()
                            itemViewModelLastDividerVisibleGet = itemViewModelLastDividerVisible.get();
                        }
            }
            // 0x182 means bits 1, 7 or 8, for phoneText. A phoneText change alone (0x80) skips the
            // six other reads.
            if ((dirtyFlags & 0x182L) != 0) {
                        // read itemViewModel != null ? itemViewModel.phoneText : null
                        itemViewModelPhoneText = (itemViewModel != null) ? itemViewModel.phoneText : null;
                        updateRegistration(7, itemViewModelPhoneText);
    
                        if (itemViewModelPhoneText != null) {
                            // read itemViewModel.phoneText.get()
                            itemViewModelPhoneTextGet = itemViewModelPhoneText.get();
                        }
            }
        }
        // Each write uses the same mask as its read, so a view is updated only when its value was
        // read in this pass.
        if ((dirtyFlags & 0x112L) != 0) {

            // The int goes straight to setVisibility, so the view model must hold View.VISIBLE,
            // INVISIBLE or GONE.
            this.boundImage.setVisibility(itemViewModelUnbindVisibleGet);
        }
        if ((dirtyFlags & 0x103L) != 0) {

            this.deleteImage.setVisibility(itemViewModelDeleteVisibleGet);
        }
        if ((dirtyFlags & 0x10aL) != 0) {

            // mboundView2 shows or hides with oftenContactVisible, independently of
            // oftenContactCheckImage.
            this.mboundView2.setVisibility(itemViewModelOftenContactVisibleGet);
        }
        if ((dirtyFlags & 0x122L) != 0) {

            this.mboundView6.setVisibility(itemViewModelDividerVisibleGet);
        }
        if ((dirtyFlags & 0x142L) != 0) {

            this.mboundView7.setVisibility(itemViewModelLastDividerVisibleGet);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            // A null text is passed on when the view model or its phoneText is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemViewModelPhoneTextGet);
        }
        if ((dirtyFlags & 0x106L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.relationshipText, itemViewModelRelationshipTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.deleteVisible
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): itemViewModel.relationshipText
        flag 3 (0x8L): itemViewModel.oftenContactVisible
        flag 4 (0x10L): itemViewModel.unbindVisible
        flag 5 (0x20L): itemViewModel.dividerVisible
        flag 6 (0x40L): itemViewModel.lastDividerVisible
        flag 7 (0x80L): itemViewModel.phoneText
        flag 8 (0x100L): null
    flag mapping end*/
}
