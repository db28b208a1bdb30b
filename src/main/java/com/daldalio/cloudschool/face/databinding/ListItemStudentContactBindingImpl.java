/*
 * Keeps the student-contact row's views in step with a StudentContactItemViewModel and its
 * observable fields. Each observable owns one bit in mDirtyFlags and one listener slot. A change
 * sets that bit and requests a rebind; executeBindings then copies and clears the bits and
 * rewrites only the views whose masks match. setItemViewModel sets 0x1 and invalidateAll sets
 * 0x40, and every mask contains both bits, so either call refreshes the whole row.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;

public class ListItemStudentContactBindingImpl extends ListItemStudentContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // avatarImage, qrCodeIcon and dividerLine are found by id into slots 6, 7 and 8. The views
        // with binding expressions fill slots 0 to 5.
        sViewsWithIds.put(R.id.avatarImage, 6);
        sViewsWithIds.put(R.id.qrCodeIcon, 7);
        sViewsWithIds.put(R.id.dividerLine, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row TextView at slot 1, which shows avatarText. It has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills a 9-slot array (indices 0 to 8), and the private constructor unpacks it.
     */
    public ListItemStudentContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemStudentContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 listener slots: slot 0 for the model and slots 1 to 5 for its observables, matching
        // onFieldChange. Each index must be the slot mapBindings used for that view; for example,
        // iconUnCollection is slot 3 and iconUnBind is slot 4.
        super(bindingComponent, root, 6
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared only on the views found by binding tag. The three found by id keep
        // theirs.
        this.iconUnBind.setTag(null);
        this.iconUnCollection.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.nameText.setTag(null);
        this.sourceText.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit and requests the first executeBindings pass.
        invalidateAll();
    }

    /**
     * 0x40 replaces the flags, but every mask in executeBindings includes it, so the next pass
     * rewrites every bound view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * True from a change until the executeBindings pass that clears the bits.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 12 is accepted, and it is routed to setItemViewModel. A wrong object type fails the
     * cast. Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItemViewModel((com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener to the new model, or drops it for null.
     * Bit 0x1 is in every mask, so the next pass rereads every field. With null, both icons get
     * visibility 0 and all three texts become null.
     */
    public void setItemViewModel(@Nullable com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration, and returning true makes
     * ViewDataBinding request a rebind. Each cast relies on the type registered for that slot in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelUnBindTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelAvatarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelSourceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeItemViewModelUnCollectionTipVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    /**
     * Only BR._all from the model counts. It sets 0x1, which matches every mask. Other field ids
     * return false, and no rebind follows.
     */
    private boolean onChangeItemViewModel(com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x43, which sets the visibility of iconUnBind.
     */
    private boolean onChangeItemViewModelUnBindTipVisible(androidx.databinding.ObservableInt ItemViewModelUnBindTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x45, which sets the text of mboundView1.
     */
    private boolean onChangeItemViewModelAvatarText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: sourceText reports BR._all, so 0x8 is set. 0x8 & 0x49 is nonzero while 0x43, 0x45,
     * 0x51 and 0x61 all give 0, so only sourceText is rewritten.
     */
    private boolean onChangeItemViewModelSourceText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSourceText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x51, which rewrites nameText.
     */
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x20 matches only mask 0x61, which sets the visibility of iconUnCollection.
     */
    private boolean onChangeItemViewModelUnCollectionTipVisible(androidx.databinding.ObservableInt ItemViewModelUnCollectionTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any reads, so a change during the
     * pass sets new bits for a later pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null: 0 for visibilities and null for
        // texts.
        int itemViewModelUnBindTipVisibleGet = 0;
        com.daldalio.cloudschool.face.ui.student.StudentContactItemViewModel itemViewModel = mItemViewModel;
        int itemViewModelUnCollectionTipVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelUnBindTipVisible = null;
        java.lang.String itemViewModelSourceTextGet = null;
        java.lang.String itemViewModelNameTextGet = null;
        java.lang.String itemViewModelAvatarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSourceText = null;
        androidx.databinding.ObservableInt itemViewModelUnCollectionTipVisible = null;

        // 0x7f covers all seven bits, so no reads happen when nothing is dirty.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Each mask is the source's own bit plus 0x1 (model) plus 0x40 (invalidateAll); here
            // 0x43 = 0x40 | 0x2 | 0x1.
            if ((dirtyFlags & 0x43L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.unBindTipVisible
                        itemViewModelUnBindTipVisible = itemViewModel.unBindTipVisible;
                    }
                    // Registering on each pass keeps slot 1 on the observable the current model
                    // holds. Null removes the listener.
                    updateRegistration(1, itemViewModelUnBindTipVisible);


                    if (itemViewModelUnBindTipVisible != null) {
                        // read itemViewModel.unBindTipVisible.get()
                        itemViewModelUnBindTipVisibleGet = itemViewModelUnBindTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x45L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarText
                        itemViewModelAvatarText = itemViewModel.avatarText;
                    }
                    updateRegistration(2, itemViewModelAvatarText);


                    if (itemViewModelAvatarText != null) {
                        // read itemViewModel.avatarText.get()
                        itemViewModelAvatarTextGet = itemViewModelAvatarText.get();
                    }
            }
            if ((dirtyFlags & 0x49L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.sourceText
                        itemViewModelSourceText = itemViewModel.sourceText;
                    }
                    updateRegistration(3, itemViewModelSourceText);


                    if (itemViewModelSourceText != null) {
                        // read itemViewModel.sourceText.get()
                        itemViewModelSourceTextGet = itemViewModelSourceText.get();
                    }
            }
            if ((dirtyFlags & 0x51L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(4, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.unCollectionTipVisible
                        itemViewModelUnCollectionTipVisible = itemViewModel.unCollectionTipVisible;
                    }
                    updateRegistration(5, itemViewModelUnCollectionTipVisible);


                    if (itemViewModelUnCollectionTipVisible != null) {
                        // read itemViewModel.unCollectionTipVisible.get()
                        itemViewModelUnCollectionTipVisibleGet = itemViewModelUnCollectionTipVisible.get();
                    }
            }
        }
        // Writes follow all reads, and each write uses the same mask as its read. avatarImage,
        // qrCodeIcon and dividerLine are never written here.
        if ((dirtyFlags & 0x43L) != 0) {

            this.iconUnBind.setVisibility(itemViewModelUnBindTipVisibleGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.iconUnCollection.setVisibility(itemViewModelUnCollectionTipVisibleGet);
        }
        if ((dirtyFlags & 0x45L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelAvatarTextGet);
        }
        if ((dirtyFlags & 0x51L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x49L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemViewModelSourceTextGet);
        }
    }
}
