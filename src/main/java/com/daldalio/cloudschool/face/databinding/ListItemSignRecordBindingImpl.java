/*
 * Binds one sign-record list row to a SignRecordItemViewModel. The model is local field 0, and its
 * face photo URL, name, campus and time text fields are local fields 1–4. Each change sets one bit
 * in mDirtyFlags. executeBindings takes the bits, writes the image and three text views, and
 * attaches the model's onPhotoClicked command to the whole row. Bit 0x1 (model replaced) and bit
 * 0x20 (invalidateAll) are in every mask, so either one refreshes everything.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.binding.image.ViewAdapter;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;
import com.daldalio.common.mvvm.binding.command.BindingCommand;

public class ListItemSignRecordBindingImpl extends ListItemSignRecordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5–7 hold views with no bound expression; slots 0–4 hold the views this class
        // writes to.
        sViewsWithIds.put(R.id.signTypeImageView, 5);
        sViewsWithIds.put(R.id.textLayout, 6);
        sViewsWithIds.put(R.id.temperatureText, 7);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final TextView campusTextView;
    @NonNull
    private final TextView nameTextView;
    @NonNull
    private final TextView timeTextView;

    public ListItemSignRecordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots, indices 0–7, matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemSignRecordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 local observable fields: the model (0) and its four text or URL fields (1–4).
        super(bindingComponent, root, 5
            , (RoundImageView) bindings[4]
            , (ImageView) bindings[5]
            , (TextView) bindings[7]
            , (LinearLayout) bindings[6]
            );
        this.faceImageView.setTag(null);
        // The root layout and the three text views are private because only executeBindings writes
        // to them.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nameTextView = (TextView) bindings[1];
        this.nameTextView.setTag(null);
        this.campusTextView = (TextView) bindings[2];
        this.campusTextView.setTag(null);
        this.timeTextView = (TextView) bindings[3];
        this.timeTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every mask in executeBindings includes 0x20, so this bit alone forces a full
                // refresh.
                mDirtyFlags = 0x20L;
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
        // 12 is the variable id of itemViewModel; other ids return false.
        if (12 == variableId) {
            setItemViewModel((SignRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable SignRecordItemViewModel ItemViewModel) {
        // Here the model itself is local field 0, so its listener moves from the old model to the
        // new one, or is dropped on null.
        updateRegistration(0, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x1 is in every mask, so a new model re-reads all four fields and re-reads the click
            // command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModel((SignRecordItemViewModel) object, fieldId);
            case 1 :
                return onChangeItemViewModelFacePhotoUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelNameText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelCampusText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelTimeText((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModel(SignRecordItemViewModel ItemViewModel, int fieldId) {
        // Only the whole-object notification (fieldId 0) marks the model dirty; other property ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelFacePhotoUrl(ObservableField<String> ItemViewModelFacePhotoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(ObservableField<String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCampusText(ObservableField<String> ItemViewModelCampusText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelTimeText(ObservableField<String> ItemViewModelTimeText, int fieldId) {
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
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes made during this pass queue bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String itemViewModelFacePhotoUrlGet = null;
        String itemViewModelNameTextGet = null;
        SignRecordItemViewModel itemViewModel = mItemViewModel;
        BindingCommand itemViewModelOnPhotoClicked = null;
        String itemViewModelCampusTextGet = null;
        String itemViewModelTimeTextGet = null;

        // 0x3f covers all six flag bits.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x23 is facePhotoUrl (0x2) | model (0x1) | invalidate (0x20).
            if ((dirtyFlags & 0x23L) != 0) {
                    // read itemViewModel.facePhotoUrl
                    ObservableField<String> itemViewModelFacePhotoUrl = (itemViewModel != null) ? itemViewModel.facePhotoUrl : null;
                    updateRegistration(1, itemViewModelFacePhotoUrl);
                    itemViewModelFacePhotoUrlGet = (itemViewModelFacePhotoUrl != null) ? itemViewModelFacePhotoUrl.get() : null;
            }
            // onPhotoClicked is a plain field, not an observable one: it is re-read only when the
            // model changes or everything is invalidated (0x21), and nothing is registered for it.
            if ((dirtyFlags & 0x21L) != 0) {

                        // read itemViewModel.onPhotoClicked
                        itemViewModelOnPhotoClicked = (itemViewModel != null) ? itemViewModel.onPhotoClicked : null;
            }
            // 0x25 is nameText (0x4) | 0x1 | 0x20; the campus (0x29) and time (0x31) masks follow
            // the same pattern.
            if ((dirtyFlags & 0x25L) != 0) {
                    // read itemViewModel.nameText
                    ObservableField<String> itemViewModelNameText = (itemViewModel != null) ? itemViewModel.nameText : null;
                    updateRegistration(2, itemViewModelNameText);
                    itemViewModelNameTextGet = (itemViewModelNameText != null) ? itemViewModelNameText.get() : null;
            }
            if ((dirtyFlags & 0x29L) != 0) {
                    // read itemViewModel.campusText
                    ObservableField<String> itemViewModelCampusText = (itemViewModel != null) ? itemViewModel.campusText : null;
                    updateRegistration(3, itemViewModelCampusText);
                    itemViewModelCampusTextGet = (itemViewModelCampusText != null) ? itemViewModelCampusText.get() : null;
            }
            if ((dirtyFlags & 0x31L) != 0) {
                    // read itemViewModel.timeText
                    ObservableField<String> itemViewModelTimeText = (itemViewModel != null) ? itemViewModel.timeText : null;
                    updateRegistration(4, itemViewModelTimeText);
                    itemViewModelTimeTextGet = (itemViewModelTimeText != null) ? itemViewModelTimeText.get() : null;
            }
        }
        if ((dirtyFlags & 0x23L) != 0) {

            // The URL may be null when there is no model or no photo field, and it is passed on as
            // null.
            ViewAdapter.bindUrl(this.faceImageView, itemViewModelFacePhotoUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x21L) != 0) {

            // The command is attached to rootLayout, not to faceImageView, so a tap anywhere on
            // the row runs onPhotoClicked.
            com.daldalio.common.mvvm.binding.viewadapter.view.ViewAdapter.onClickCommand(this.rootLayout, itemViewModelOnPhotoClicked, false);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            // Each text view is written only when its own bit, 0x1 or 0x20 is set, so a timeText
            // change alone (0x10) rewrites only timeTextView.
            TextViewBindingAdapter.setText(this.nameTextView, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x29L) != 0) {

            TextViewBindingAdapter.setText(this.campusTextView, itemViewModelCampusTextGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            TextViewBindingAdapter.setText(this.timeTextView, itemViewModelTimeTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): itemViewModel.facePhotoUrl
        flag 2 (0x4L): itemViewModel.nameText
        flag 3 (0x8L): itemViewModel.campusText
        flag 4 (0x10L): itemViewModel.timeText
        flag 5 (0x20L): null
    flag mapping end*/
}
