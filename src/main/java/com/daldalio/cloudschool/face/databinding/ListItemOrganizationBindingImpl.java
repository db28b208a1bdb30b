/*
 * Binds one organization list row to an OrganizationItemViewModel. The view model is local field 5
 * and its nine observable properties are local fields 0–4 and 6–9. Each change notification sets
 * one bit in mDirtyFlags. executeBindings takes those bits and re-reads and writes only the views
 * whose mask matches. Two bits match every mask: 0x20, set when the model itself is replaced or
 * notifies, and 0x400, set by invalidateAll, so either one refreshes the whole row. All access to
 * mDirtyFlags happens under synchronized(this).
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.binding.image.ViewAdapter;
import com.daldalio.cloudschool.face.ui.organization.OrganizationItemViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public class ListItemOrganizationBindingImpl extends ListItemOrganizationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Only the container gets a fixed slot (8) here, because it has no bound expression;
        // sIncludes is null because the layout includes no other layouts.
        sViewsWithIds.put(R.id.container, 8);
    }
    @NonNull
    private final FrameLayout rootFrame;

    public ListItemOrganizationBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array (indices 0–8), and the private constructor's casts rely
        // on each view sitting at exactly that index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ListItemOrganizationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 passed up is the number of local observable fields, ids 0–9, which must match the
        // ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10
            , (TextView) bindings[4]
            , (ImageView) bindings[3]
            , (RoundImageView) bindings[1]
            , (ConstraintLayout) bindings[8]
            , (ImageView) bindings[7]
            , (TextView) bindings[6]
            , (TextView) bindings[2]
            , (TextView) bindings[5]
            );
        // setTag(null) clears the tag markers mapBindings used to find each view, now that the
        // views are held in fields.
        this.addressText.setTag(null);
        this.arrowIcon.setTag(null);
        this.avatarImage.setTag(null);
        this.iconView.setTag(null);
        this.inviteText.setTag(null);
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.nameText.setTag(null);
        this.sourceText.setTag(null);
        // The root is tagged with this binding so it can later be looked up from the view.
        setRootTag(root);
        // Sets only the 0x400 bit, so the first executeBindings pass writes every view even before
        // a view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing is enough: every mask in executeBindings contains
                // 0x400, e.g. 0x400 & 0x421 is nonzero.
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts, even 0x400 alone from invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the variable id of itemViewModel; any other id returns false to report that this
        // layout does not use the variable.
        if (12 == variableId) {
            setItemViewModel((OrganizationItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable OrganizationItemViewModel ItemViewModel) {
        // Moves the local-field-5 listener from the previous model to this one, or drops it when
        // the new model is null.
        updateRegistration(5, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x20 is part of every read and write mask, so swapping the model re-reads all nine
            // properties on the next pass.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration; unknown ids return false and
        // schedule no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelInviteVisible((ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSourceText((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelSourceVisible((ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModel((OrganizationItemViewModel) object, fieldId);
            case 6 :
                return onChangeItemViewModelInviteText((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelAddressText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeItemViewModelCheckIconVisible((ObservableInt) object, fieldId);
            case 9 :
                return onChangeItemViewModelEditVisible((ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelInviteVisible(ObservableInt ItemViewModelInviteVisible, int fieldId) {
        // A field id of 0 is the whole-object notification that ObservableInt and ObservableField
        // send from set(); any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(ObservableField<String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSourceText(ObservableField<String> ItemViewModelSourceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(ObservableField<String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSourceVisible(ObservableInt ItemViewModelSourceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
                return true;
        }
        return false;
    }
    /**
     * Only a whole-model notification (fieldId 0) sets 0x20; other property ids on the model are
     * ignored, since the views read its observable members instead.
     */
    private boolean onChangeItemViewModel(OrganizationItemViewModel ItemViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelInviteText(ObservableField<String> ItemViewModelInviteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAddressText(ObservableField<String> ItemViewModelAddressText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCheckIconVisible(ObservableInt ItemViewModelCheckIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
                return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEditVisible(ObservableInt ItemViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass and is not lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int itemViewModelInviteVisibleGet = 0;
        String itemViewModelAvatarUrlGet = null;
        String itemViewModelSourceTextGet = null;
        String itemViewModelNameTextGet = null;
        int itemViewModelSourceVisibleGet = 0;
        OrganizationItemViewModel itemViewModel = mItemViewModel;
        String itemViewModelInviteTextGet = null;
        String itemViewModelAddressTextGet = null;
        int itemViewModelCheckIconVisibleGet = 0;
        int itemViewModelEditVisibleGet = 0;

        // 0x7ff covers all 11 flag bits, 0x1 through 0x400.
        if ((dirtyFlags & 0x7ffL) != 0) {


            // Each mask is the property's own bit plus 0x20 and 0x400: here 0x1 | 0x20 | 0x400 =
            // 0x421. After setItemViewModel, dirtyFlags is 0x20, and 0x20 & 0x421 is nonzero, so
            // inviteVisible is re-read.
            if ((dirtyFlags & 0x421L) != 0) {
                    // read itemViewModel.inviteVisible
                    ObservableInt itemViewModelInviteVisible = (itemViewModel != null) ? itemViewModel.inviteVisible : null;
                    // Re-registers field 0 on the current model's ObservableInt, which also
                    // detaches the listener from a previous model's field.
                    updateRegistration(0, itemViewModelInviteVisible);
                    // A null model or field leaves 0, which setVisibility treats as View.VISIBLE,
                    // so the invite text shows by default.
                    itemViewModelInviteVisibleGet = (itemViewModelInviteVisible != null) ? itemViewModelInviteVisible.get() : 0;
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    // read itemViewModel.avatarUrl
                    ObservableField<String> itemViewModelAvatarUrl = (itemViewModel != null) ? itemViewModel.avatarUrl : null;
                    updateRegistration(1, itemViewModelAvatarUrl);
                    // With no model or URL, null is passed on to bindUrl.
                    itemViewModelAvatarUrlGet = (itemViewModelAvatarUrl != null) ? itemViewModelAvatarUrl.get() : null;
            }
            if ((dirtyFlags & 0x424L) != 0) {
                    // read itemViewModel.sourceText
                    ObservableField<String> itemViewModelSourceText = (itemViewModel != null) ? itemViewModel.sourceText : null;
                    updateRegistration(2, itemViewModelSourceText);
                    itemViewModelSourceTextGet = (itemViewModelSourceText != null) ? itemViewModelSourceText.get() : null;
            }
            if ((dirtyFlags & 0x428L) != 0) {
                    // read itemViewModel.nameText
                    ObservableField<String> itemViewModelNameText = (itemViewModel != null) ? itemViewModel.nameText : null;
                    updateRegistration(3, itemViewModelNameText);
                    itemViewModelNameTextGet = (itemViewModelNameText != null) ? itemViewModelNameText.get() : null;
            }
            if ((dirtyFlags & 0x430L) != 0) {
                    // read itemViewModel.sourceVisible
                    ObservableInt itemViewModelSourceVisible = (itemViewModel != null) ? itemViewModel.sourceVisible : null;
                    updateRegistration(4, itemViewModelSourceVisible);
                    itemViewModelSourceVisibleGet = (itemViewModelSourceVisible != null) ? itemViewModelSourceVisible.get() : 0;
            }
            if ((dirtyFlags & 0x460L) != 0) {
                    // read itemViewModel.inviteText
                    ObservableField<String> itemViewModelInviteText = (itemViewModel != null) ? itemViewModel.inviteText : null;
                    updateRegistration(6, itemViewModelInviteText);
                    itemViewModelInviteTextGet = (itemViewModelInviteText != null) ? itemViewModelInviteText.get() : null;
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                    // read itemViewModel.addressText
                    ObservableField<String> itemViewModelAddressText = (itemViewModel != null) ? itemViewModel.addressText : null;
                    updateRegistration(7, itemViewModelAddressText);
                    itemViewModelAddressTextGet = (itemViewModelAddressText != null) ? itemViewModelAddressText.get() : null;
            }
            // 0x520 is checkIconVisible (0x100) | 0x20 | 0x400.
            if ((dirtyFlags & 0x520L) != 0) {
                    // read itemViewModel.checkIconVisible
                    ObservableInt itemViewModelCheckIconVisible = (itemViewModel != null) ? itemViewModel.checkIconVisible : null;
                    updateRegistration(8, itemViewModelCheckIconVisible);
                    itemViewModelCheckIconVisibleGet = (itemViewModelCheckIconVisible != null) ? itemViewModelCheckIconVisible.get() : 0;
            }
            // 0x620 is editVisible (0x200) | 0x20 | 0x400.
            if ((dirtyFlags & 0x620L) != 0) {
                    // read itemViewModel.editVisible
                    ObservableInt itemViewModelEditVisible = (itemViewModel != null) ? itemViewModel.editVisible : null;
                    updateRegistration(9, itemViewModelEditVisible);
                    itemViewModelEditVisibleGet = (itemViewModelEditVisible != null) ? itemViewModelEditVisible.get() : 0;
            }
        }
        // The write masks repeat the read masks, so a view is written only in a pass that re-read
        // its value; a change to nameText alone (0x8) touches only nameText.
        if ((dirtyFlags & 0x4a0L) != 0) {

            TextViewBindingAdapter.setText(this.addressText, itemViewModelAddressTextGet);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            // The int goes straight to setVisibility, so editVisible must hold VISIBLE, INVISIBLE
            // or GONE; it drives the arrow icon, not an edit view.
            this.arrowIcon.setVisibility(itemViewModelEditVisibleGet);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            ViewAdapter.bindUrl(this.avatarImage, itemViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            // checkIconVisible drives iconView's visibility.
            this.iconView.setVisibility(itemViewModelCheckIconVisibleGet);
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // inviteText takes its text from bit 0x40 and its visibility from bit 0x1, so each can
            // change without the other being rewritten.
            TextViewBindingAdapter.setText(this.inviteText, itemViewModelInviteTextGet);
        }
        if ((dirtyFlags & 0x421L) != 0) {

            this.inviteText.setVisibility(itemViewModelInviteVisibleGet);
        }
        if ((dirtyFlags & 0x428L) != 0) {

            TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            TextViewBindingAdapter.setText(this.sourceText, itemViewModelSourceTextGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            // sourceText likewise takes its text and its visibility from separate flags, 0x4 and
            // 0x10.
            this.sourceText.setVisibility(itemViewModelSourceVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel.inviteVisible
        flag 1 (0x2L): itemViewModel.avatarUrl
        flag 2 (0x4L): itemViewModel.sourceText
        flag 3 (0x8L): itemViewModel.nameText
        flag 4 (0x10L): itemViewModel.sourceVisible
        flag 5 (0x20L): itemViewModel
        flag 6 (0x40L): itemViewModel.inviteText
        flag 7 (0x80L): itemViewModel.addressText
        flag 8 (0x100L): itemViewModel.checkIconVisible
        flag 9 (0x200L): itemViewModel.editVisible
        flag 10 (0x400L): null
    flag mapping end*/
}
