/*
 * Keeps the staff-contact row's views in step with a StaffContactItemViewModel and its observable
 * fields. Each observable the row reads owns one bit in mDirtyFlags and one listener slot. A
 * change sets that bit, a rebind is requested, and executeBindings copies and clears the bits,
 * then rewrites only the views whose masks match. setItemViewModel sets 0x1 and invalidateAll sets
 * 0x80, and every mask includes both bits, so either call refreshes the whole row. Methods touch
 * mDirtyFlags only while holding the instance lock.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.BR;
import com.daldalio.cloudschool.face.R;
import com.daldalio.common.mvvm.binding.command.BindingCommand;
import com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter;

public class ListItemStaffContactBindingImpl extends ListItemStaffContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // avatarImage and dividerLine are found by id into slots 9 and 10 of the array that
        // mapBindings fills. The views with binding expressions fill slots 0 to 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.avatarImage, 9);
        sViewsWithIds.put(R.id.dividerLine, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * The row TextView at slot 1, which shows avatarText. It has no public field.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * The ImageView at slot 3, whose visibility follows superAdminVisible.
     */
    @NonNull
    private final android.widget.ImageView mboundView3;

    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * mapBindings fills an 11-slot array (indices 0 to 10) from the inflated tree, and the private
     * constructor unpacks it.
     */
    public ListItemStaffContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ListItemStaffContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 listener slots: slot 0 for the model and slots 1 to 6 for its observables, matching
        // the cases in onFieldChange. Each bindings index must be the slot mapBindings used for
        // that view; for example, nameText is slot 2 and joinTypeText is slot 7.
        super(bindingComponent, root, 7
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[9]
            , (android.view.View) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // Once held in fields, the views found by binding tag get their tags cleared. avatarImage
        // and dividerLine were found by id and are left alone.
        this.activationText.setTag(null);
        this.arrowImage.setTag(null);
        this.joinTimeText.setTag(null);
        this.joinTypeText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.nameText.setTag(null);
        this.phoneText.setTag(null);
        // Records this binding on the root view.
        setRootTag(root);
        // Sets the full-refresh bit and requests the first executeBindings pass, so the row is
        // filled before any model is set.
        invalidateAll();
    }

    /**
     * This replaces the flags rather than ORing into them. Because every mask in executeBindings
     * includes 0x80, the next pass still rereads and rewrites every view.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    /**
     * True from a change until the executeBindings pass that copies and clears the bits.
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
     * Only id 12 is accepted, the same id that setItemViewModel reports through
     * notifyPropertyChanged. An object of the wrong type fails the cast with ClassCastException.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (12 == variableId) {
            setItemViewModel((com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * updateRegistration(0, ...) moves the slot-0 listener from the old model to the new one, or
     * drops it for null, so a replaced model is no longer heard. With a null model, the next pass
     * sets all visibilities to 0, all texts to null and the arrow command to null.
     */
    public void setItemViewModel(@Nullable com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel ItemViewModel) {
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot given to updateRegistration. A true result makes ViewDataBinding
     * request a rebind. Each cast relies on the slot holding the type registered there in
     * executeBindings.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelJoinInfoVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeItemViewModelTipVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 3 :
                return onChangeItemViewModelAvatarText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelSuperAdminVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeItemViewModelPhoneText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only a BR._all notification from the model itself counts. It sets 0x1, which matches every
     * mask, so all fields are reread. Any other field id returns false, and no rebind follows.
     */
    private boolean onChangeItemViewModel(com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 matches only mask 0x83, which sets the visibility of both join texts.
     */
    private boolean onChangeItemViewModelJoinInfoVisible(androidx.databinding.ObservableInt ItemViewModelJoinInfoVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 matches only mask 0x85, which sets the visibility of activationText.
     */
    private boolean onChangeItemViewModelTipVisible(androidx.databinding.ObservableInt ItemViewModelTipVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 matches only mask 0x89, which sets the text of mboundView1.
     */
    private boolean onChangeItemViewModelAvatarText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 matches only mask 0x91, which sets the visibility of mboundView3.
     */
    private boolean onChangeItemViewModelSuperAdminVisible(androidx.databinding.ObservableInt ItemViewModelSuperAdminVisible, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Example: nameText reports BR._all, so 0x20 is set. In the next pass 0x20 & 0xa1 is nonzero
     * while every other mask gives 0, so only nameText is rewritten.
     */
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 matches only mask 0xc1, which rewrites phoneText.
     */
    private boolean onChangeItemViewModelPhoneText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelPhoneText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are copied and cleared under the lock before any reads. A change that arrives
     * during this pass therefore sets fresh bits for a later pass instead of being lost.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model or an observable is null: 0 for each visibility, and null
        // for each text and for the command.
        int itemViewModelJoinInfoVisibleGet = 0;
        com.daldalio.cloudschool.face.ui.staff.StaffContactItemViewModel itemViewModel = mItemViewModel;
        androidx.databinding.ObservableInt itemViewModelJoinInfoVisible = null;
        int itemViewModelTipVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelTipVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        java.lang.String itemViewModelNameTextGet = null;
        java.lang.String itemViewModelPhoneTextGet = null;
        BindingCommand itemViewModelOnArrowClicked = null;
        java.lang.String itemViewModelAvatarTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarText = null;
        androidx.databinding.ObservableInt itemViewModelSuperAdminVisible = null;
        int itemViewModelSuperAdminVisibleGet = 0;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelPhoneText = null;

        // 0xff covers all eight bits, so this skips every read when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // Each mask is the source's own bit plus 0x1 (model set or changed) plus 0x80
            // (invalidateAll); here 0x83 = 0x80 | 0x2 | 0x1.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.joinInfoVisible
                        itemViewModelJoinInfoVisible = itemViewModel.joinInfoVisible;
                    }
                    // Registering on each pass keeps slot 1 on the observable the current model
                    // holds. A null argument removes the listener.
                    updateRegistration(1, itemViewModelJoinInfoVisible);


                    if (itemViewModelJoinInfoVisible != null) {
                        // read itemViewModel.joinInfoVisible.get()
                        itemViewModelJoinInfoVisibleGet = itemViewModelJoinInfoVisible.get();
                    }
            }
            if ((dirtyFlags & 0x85L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.tipVisible
                        itemViewModelTipVisible = itemViewModel.tipVisible;
                    }
                    // Slot 2 follows tipVisible in the same way, under mask 0x85 = 0x80 | 0x4 |
                    // 0x1.
                    updateRegistration(2, itemViewModelTipVisible);


                    if (itemViewModelTipVisible != null) {
                        // read itemViewModel.tipVisible.get()
                        itemViewModelTipVisibleGet = itemViewModelTipVisible.get();
                    }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarText
                        itemViewModelAvatarText = itemViewModel.avatarText;
                    }
                    updateRegistration(3, itemViewModelAvatarText);


                    if (itemViewModelAvatarText != null) {
                        // read itemViewModel.avatarText.get()
                        itemViewModelAvatarTextGet = itemViewModelAvatarText.get();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.superAdminVisible
                        itemViewModelSuperAdminVisible = itemViewModel.superAdminVisible;
                    }
                    updateRegistration(4, itemViewModelSuperAdminVisible);


                    if (itemViewModelSuperAdminVisible != null) {
                        // read itemViewModel.superAdminVisible.get()
                        itemViewModelSuperAdminVisibleGet = itemViewModelSuperAdminVisible.get();
                    }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(5, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.phoneText
                        itemViewModelPhoneText = itemViewModel.phoneText;
                    }
                    updateRegistration(6, itemViewModelPhoneText);


                    if (itemViewModelPhoneText != null) {
                        // read itemViewModel.phoneText.get()
                        itemViewModelPhoneTextGet = itemViewModelPhoneText.get();
                    }
            }
            // onArrowClicked is a plain field, not an observable, so it has no bit of its own. It
            // is reread only when the model changes or on a full refresh (0x81).
            if ((dirtyFlags & 0x81L) != 0) {



                        if (itemViewModel != null) {
                            // read itemViewModel.onArrowClicked
                            itemViewModelOnArrowClicked = itemViewModel.onArrowClicked;
                        }
            }
        }
        // All view writes come after the reads, and each write uses the same mask as its read.
        if ((dirtyFlags & 0x85L) != 0) {

            this.activationText.setVisibility(itemViewModelTipVisibleGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            // Passes the command, which is null when there is no model, with false as the third
            // argument.
            ViewAdapter.onClickCommand(this.arrowImage, itemViewModelOnArrowClicked, false);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            // joinInfoVisible drives two views, so both update together under 0x83.
            this.joinTimeText.setVisibility(itemViewModelJoinInfoVisibleGet);
            this.joinTypeText.setVisibility(itemViewModelJoinInfoVisibleGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, itemViewModelAvatarTextGet);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            this.mboundView3.setVisibility(itemViewModelSuperAdminVisibleGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.phoneText, itemViewModelPhoneTextGet);
        }
    }
}
