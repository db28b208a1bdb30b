/*
 * Binds one sign-record list row to a SignRecordItemViewModel. The constructor maps the layout's
 * eight views. setItemViewModel (or setVariable) stores the model and marks it dirty, and changes
 * to its observable fields set per-field bits in mDirtyFlags through onFieldChange.
 * executeBindings takes a snapshot of those bits, clears them under the lock, and reads only the
 * model members whose bit or the all-bit 0x20 is set. It then re-registers each ObservableField in
 * its slot and writes the values into the photo view, three text views and two click handlers.
 * mDirtyFlags is the only state shared between the change callbacks and the rebind pass.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.BR;
import com.daldalio.intelligentschool.face.R;

public class ListItemSignRecordW1BindingImpl extends ListItemSignRecordW1Binding  {

    /**
     * There are no included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that have an id but no bound expression get fixed slots 6 and 7, after the bound
        // views at 0 to 5. The constructor reads them back as bindings[6] and bindings[7].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.signTypeImageView, 6);
        sViewsWithIds.put(R.id.temperatureText, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;

    // dirty bits: 0x1 itemViewModel, 0x2 facePhotoUrl, 0x4 nameText, 0x8 campusText, 0x10 timeText, 0x20 all
    private long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * This is the number of observable registration slots, 0 through 4, used by updateRegistration
     * and onFieldChange: the model itself plus its four ObservableFields.
     */
    private static final int LAST_INDEX = 5;

    public ListItemSignRecordW1BindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array, covering indices 0 to 7 that are filled from the
        // tagged views and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSignRecordW1BindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the round face image, 6 and 7 are the id-only views and 1 is the clickable
        // text layout. The superclass holds these as fields, so the casts must match the layout's
        // view types.
        super(bindingComponent, root, LAST_INDEX
            , (com.daldalio.intelligentschool.face.widget.RoundImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            );
        this.faceImageView.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.textLayout.setTag(null);
        // After the root is linked to this binding, invalidateAll makes the first executeBindings
        // pass write every view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed because 0x20 alone means "everything".
                // Each mask in executeBindings (0x21, 0x23, 0x25, 0x29, 0x31) contains that bit.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one from a field change that has not yet
            // been rebound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the itemViewModel variable is accepted. Any other id returns false, so the caller
        // learns that the variable does not belong to this layout.
        if (BR.itemViewModel == variableId) {
            setItemViewModel((com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel ItemViewModel) {
        // Slot 0 observes the model itself, so its notifications reach onFieldChange as case 0.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // Bit 0x1 makes executeBindings re-read every field and both commands, because every
            // mask there includes 0x1.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.itemViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the model and 1 to 4 for
        // photo URL, name, campus and time. Any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelFacePhotoUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelCampusText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel ItemViewModel, int fieldId) {
        // Only a whole-object notification (BR._all) marks the model dirty. A notification for a
        // single property id returns false and is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFacePhotoUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelFacePhotoUrl, int fieldId) {
        // ObservableField.set notifies with BR._all, so each new photo URL value sets bit 0x2
        // here.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCampusText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelCampusText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The snapshot and clear happen under the lock, so a change arriving during this pass sets
        // a fresh bit and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.daldalio.common.mvvm.binding.command.BindingCommand ItemViewModelOnNickNameClickedAndroidxDatabindingViewDatabindingCommandBindingCommand = null;
        java.lang.String ItemViewModelFacePhotoUrlGet = null;
        com.daldalio.intelligentschool.face.ui.sign.record.SignRecordItemViewModel itemViewModel = mItemViewModel;
        java.lang.String ItemViewModelNameTextGet = null;
        java.lang.String ItemViewModelCampusTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelFacePhotoUrl = null;
        com.daldalio.common.mvvm.binding.command.BindingCommand ItemViewModelOnPhotoClickedAndroidxDatabindingViewDatabindingCommandBindingCommand = null;
        java.lang.String ItemViewModelTimeTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelTimeText = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> ItemViewModelCampusText = null;

        // 0x3f covers all six bits. If none is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fL) != 0) {

            // The commands are plain fields of the model, not observables, so they are refreshed
            // only when the model itself is replaced (0x1) or on a full invalidate (0x20).
            if ((dirtyFlags & 0x21L) != 0) {

                if (itemViewModel != null) {
                    // read itemViewModel.onNickNameClicked
                    ItemViewModelOnNickNameClickedAndroidxDatabindingViewDatabindingCommandBindingCommand = itemViewModel.onNickNameClicked;
                }
                if (itemViewModel != null) {
                    // read itemViewModel.onPhotoClicked
                    ItemViewModelOnPhotoClickedAndroidxDatabindingViewDatabindingCommandBindingCommand = itemViewModel.onPhotoClicked;
                }
            }
            // For example, a URL change alone gives dirtyFlags 0x2. Since 0x2 & 0x23 is nonzero,
            // only the photo is rebound, while the masks 0x21, 0x25, 0x29 and 0x31 all give zero
            // and leave the text views and click handlers untouched.
            if ((dirtyFlags & 0x23L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.facePhotoUrl
                        ItemViewModelFacePhotoUrl = itemViewModel.facePhotoUrl;
                    }
                    // Registering again on every pass moves the listener to the new model's field
                    // when the model is swapped. With a null model, slot 1 is given null.
                    updateRegistration(1, ItemViewModelFacePhotoUrl);


                    // A null model or a null field leaves the string null, and that null is still
                    // passed on to the view below.
                    if (ItemViewModelFacePhotoUrl != null) {
                        // read itemViewModel.facePhotoUrl.get()
                        ItemViewModelFacePhotoUrlGet = ItemViewModelFacePhotoUrl.get();
                    }
            }
            if ((dirtyFlags & 0x25L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        ItemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(2, ItemViewModelNameText);


                    if (ItemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        ItemViewModelNameTextGet = ItemViewModelNameText.get();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.campusText
                        ItemViewModelCampusText = itemViewModel.campusText;
                    }
                    updateRegistration(3, ItemViewModelCampusText);


                    if (ItemViewModelCampusText != null) {
                        // read itemViewModel.campusText.get()
                        ItemViewModelCampusTextGet = ItemViewModelCampusText.get();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.timeText
                        ItemViewModelTimeText = itemViewModel.timeText;
                    }
                    updateRegistration(4, ItemViewModelTimeText);


                    if (ItemViewModelTimeText != null) {
                        // read itemViewModel.timeText.get()
                        ItemViewModelTimeTextGet = ItemViewModelTimeText.get();
                    }
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            com.daldalio.intelligentschool.face.binding.image.ViewAdapter.bindUrl(this.faceImageView, ItemViewModelFacePhotoUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The whole row runs onPhotoClicked, and the text block runs onNickNameClicked. Both
            // are set together because they share the 0x21 mask.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, ItemViewModelOnPhotoClickedAndroidxDatabindingViewDatabindingCommandBindingCommand, false);
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.textLayout, ItemViewModelOnNickNameClickedAndroidxDatabindingViewDatabindingCommandBindingCommand, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // mboundView2, 3 and 4 show the name, campus and time. Each is rewritten only when its
            // own bit, the model bit or the all-bit is set.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, ItemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, ItemViewModelCampusTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, ItemViewModelTimeTextGet);
        }
    }
}
