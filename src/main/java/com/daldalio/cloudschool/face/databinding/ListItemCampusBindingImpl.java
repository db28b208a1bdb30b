/*
 * Binds a CampusItemViewModel's observable fields to the views of one campus list item. Each of
 * the nine observables has a local field id 0–8 and a matching dirty bit 1<<id. A change sets that
 * bit, and executeBindings later copies the bits, clears them, re-reads only the affected
 * observables, re-registers their listeners and writes the values into the views. Bit 0x20 stands
 * for the view model itself and 0x200 for a full refresh, so either one makes every view update.
 * mDirtyFlags is shared between change callbacks and the binding pass, so it is only read and
 * written under this object's lock.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.daldalio.cloudschool.face.R;

public class ListItemCampusBindingImpl extends ListItemCampusBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Only the container is found by its resource id here, and mapBindings puts it in slot 7 of
     * the bindings array.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.container, 7);
    }
    // views
    private final android.widget.FrameLayout mboundView0;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll replaces the value with 0x200.
     */
    private long mDirtyFlags = -1L;

    public ListItemCampusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the size of the bindings array that mapBindings fills; the private constructor
        // casts indices 0 to 7 out of it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ListItemCampusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the count of local observable fields, matching the ids 0–8 that onFieldChange
        // dispatches on; the array slots used are avatar 1, container 7, edit layout 2, icon 6,
        // invite text 5, name 3 and source 4.
        super(bindingComponent, root, 9
            , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Each view that mapBindings located has its tag cleared, apart from the container, which
        // was looked up by id.
        this.avatarImage.setTag(null);
        this.editLayout.setTag(null);
        this.iconView.setTag(null);
        this.inviteText.setTag(null);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.nameText.setTag(null);
        this.sourceText.setTag(null);
        // Links this binding to the root view so the library can later find it from that view.
        setRootTag(root);
        // Schedules the first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x200 sits just above the nine field bits (0x1 to 0x100), and every mask in
                // executeBindings includes it, so this single bit refreshes all views. Assigning
                // instead of OR-ing loses nothing, because 0x200 covers every other bit.
                mDirtyFlags = 0x200L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit counts as pending, including the initial all-ones value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 12 is the id of the itemViewModel variable
        if (12 == variableId) {
            setItemViewModel((com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel) variable);
        }
        else {
            // Other variable ids are not part of this layout; returning false tells the caller the
            // value was not applied.
            variableSet = false;
        }
            return variableSet;
    }

    public void setItemViewModel(@Nullable com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel ItemViewModel) {
        // Registers the new view model under local id 5 in place of any earlier one, so its
        // whole-object changes reach onChangeItemViewModel.
        updateRegistration(5, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            // 0x20 appears in every field mask (0x221, 0x222, 0x224 and so on), so a new view
            // model makes all nine fields be re-read and re-registered.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(12);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id passed to updateRegistration; each case sets bit 1<<id, for
        // example id 6 sets 0x40. Unknown ids return false, so no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeItemViewModelInviteVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeItemViewModelSourceText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeItemViewModelSourceVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 5 :
                return onChangeItemViewModel((com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel) object, fieldId);
            case 6 :
                return onChangeItemViewModelInviteText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeItemViewModelCheckIconVisible((androidx.databinding.ObservableInt) object, fieldId);
            case 8 :
                return onChangeItemViewModelEditVisible((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeItemViewModelInviteVisible(androidx.databinding.ObservableInt ItemViewModelInviteVisible, int fieldId) {
        // Only fieldId 0, the id that ObservableInt and ObservableField report when their value
        // changes, marks the bit; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelAvatarUrl(androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSourceText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelSourceText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelNameText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelSourceVisible(androidx.databinding.ObservableInt ItemViewModelSourceVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModel(com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel ItemViewModel, int fieldId) {
        // For the view model itself only a whole-object change (fieldId 0) counts, because no view
        // reads a single @Bindable property of it directly.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelInviteText(androidx.databinding.ObservableField<java.lang.String> ItemViewModelInviteText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelCheckIconVisible(androidx.databinding.ObservableInt ItemViewModelCheckIconVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemViewModelEditVisible(androidx.databinding.ObservableInt ItemViewModelEditVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking the bits and clearing them under the lock means a change that arrives during this
        // pass sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in place when the view model or one of its fields is null; for
        // example, a null view model leaves every visibility at 0, which is View.VISIBLE, and
        // every text at null.
        java.lang.String itemViewModelAvatarUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelSourceText = null;
        java.lang.String itemViewModelInviteTextGet = null;
        int itemViewModelSourceVisibleGet = 0;
        int itemViewModelInviteVisibleGet = 0;
        java.lang.String itemViewModelNameTextGet = null;
        java.lang.String itemViewModelSourceTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
        androidx.databinding.ObservableInt itemViewModelSourceVisible = null;
        int itemViewModelCheckIconVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelInviteVisible = null;
        int itemViewModelEditVisibleGet = 0;
        androidx.databinding.ObservableInt itemViewModelCheckIconVisible = null;
        androidx.databinding.ObservableField<java.lang.String> itemViewModelInviteText = null;
        androidx.databinding.ObservableInt itemViewModelEditVisible = null;
        com.daldalio.cloudschool.face.ui.campus.CampusItemViewModel itemViewModel = mItemViewModel;

        // 0x3ff covers all ten bits, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x3ffL) != 0) {


            // Each mask is 0x220 plus one field bit; here 0x221 = full refresh 0x200, new view
            // model 0x20 or inviteVisible change 0x1.
            if ((dirtyFlags & 0x221L) != 0) {
                    if (itemViewModel != null) {
                        // read itemViewModel.inviteVisible
                        itemViewModelInviteVisible = itemViewModel.inviteVisible;
                    }
                    // Called even with null, so the observer follows the current field object and
                    // is dropped when the view model is gone.
                    updateRegistration(0, itemViewModelInviteVisible);


                    if (itemViewModelInviteVisible != null) {
                        // read itemViewModel.inviteVisible.get()
                        itemViewModelInviteVisibleGet = itemViewModelInviteVisible.get();
                    }
            }
            if ((dirtyFlags & 0x222L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.avatarUrl
                        itemViewModelAvatarUrl = itemViewModel.avatarUrl;
                    }
                    updateRegistration(1, itemViewModelAvatarUrl);


                    if (itemViewModelAvatarUrl != null) {
                        // read itemViewModel.avatarUrl.get()
                        itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
                    }
            }
            if ((dirtyFlags & 0x224L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.sourceText
                        itemViewModelSourceText = itemViewModel.sourceText;
                    }
                    updateRegistration(2, itemViewModelSourceText);


                    if (itemViewModelSourceText != null) {
                        // read itemViewModel.sourceText.get()
                        itemViewModelSourceTextGet = itemViewModelSourceText.get();
                    }
            }
            if ((dirtyFlags & 0x228L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.nameText
                        itemViewModelNameText = itemViewModel.nameText;
                    }
                    updateRegistration(3, itemViewModelNameText);


                    if (itemViewModelNameText != null) {
                        // read itemViewModel.nameText.get()
                        itemViewModelNameTextGet = itemViewModelNameText.get();
                    }
            }
            // 0x230 = 0x200 | 0x20 | 0x10, the sourceVisible bit.
            if ((dirtyFlags & 0x230L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.sourceVisible
                        itemViewModelSourceVisible = itemViewModel.sourceVisible;
                    }
                    updateRegistration(4, itemViewModelSourceVisible);


                    if (itemViewModelSourceVisible != null) {
                        // read itemViewModel.sourceVisible.get()
                        itemViewModelSourceVisibleGet = itemViewModelSourceVisible.get();
                    }
            }
            if ((dirtyFlags & 0x260L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.inviteText
                        itemViewModelInviteText = itemViewModel.inviteText;
                    }
                    updateRegistration(6, itemViewModelInviteText);


                    if (itemViewModelInviteText != null) {
                        // read itemViewModel.inviteText.get()
                        itemViewModelInviteTextGet = itemViewModelInviteText.get();
                    }
            }
            // 0x2a0 = 0x200 | 0x80 (checkIconVisible) | 0x20.
            if ((dirtyFlags & 0x2a0L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.checkIconVisible
                        itemViewModelCheckIconVisible = itemViewModel.checkIconVisible;
                    }
                    updateRegistration(7, itemViewModelCheckIconVisible);


                    if (itemViewModelCheckIconVisible != null) {
                        // read itemViewModel.checkIconVisible.get()
                        itemViewModelCheckIconVisibleGet = itemViewModelCheckIconVisible.get();
                    }
            }
            // 0x320 = 0x200 | 0x100 (editVisible) | 0x20.
            if ((dirtyFlags & 0x320L) != 0) {

                    if (itemViewModel != null) {
                        // read itemViewModel.editVisible
                        itemViewModelEditVisible = itemViewModel.editVisible;
                    }
                    updateRegistration(8, itemViewModelEditVisible);


                    if (itemViewModelEditVisible != null) {
                        // read itemViewModel.editVisible.get()
                        itemViewModelEditVisibleGet = itemViewModelEditVisible.get();
                    }
            }
        }
        // The view updates reuse the read masks, so a view is written only when its value was read
        // above; otherwise the null or zero default would overwrite its current state.
        if ((dirtyFlags & 0x222L) != 0) {

            // A null view model or a null avatarUrl field passes a null URL to the app's image
            // adapter.
            com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, itemViewModelAvatarUrlGet, 0, 0, 0);
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.editLayout.setVisibility(itemViewModelEditVisibleGet);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.iconView.setVisibility(itemViewModelCheckIconVisibleGet);
        }
        if ((dirtyFlags & 0x260L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inviteText, itemViewModelInviteTextGet);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // inviteText takes its text and its visibility from two separate observables (bits
            // 0x40 and 0x1), so either one can update without the other; sourceText below works
            // the same way with 0x4 and 0x10.
            this.inviteText.setVisibility(itemViewModelInviteVisibleGet);
        }
        if ((dirtyFlags & 0x228L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceText, itemViewModelSourceTextGet);
        }
        if ((dirtyFlags & 0x230L) != 0) {

            this.sourceText.setVisibility(itemViewModelSourceVisibleGet);
        }
    }
}
