/*
 * Fills the avatar image and name text of the bound parent list item from a
 * BoundParentItemViewModel and keeps them current. Changes to the model reference or to its
 * nameText, avatarDefaultResId and avatarUrl fields set bits in mDirtyFlags under the object lock
 * and request a rebind. executeBindings then takes and clears the bits, re-registers listeners on
 * the current fields and updates only the views whose masks match. The avatar is drawn by one
 * bindUrl call fed by both avatar fields.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.ui.student.parent.BoundParentItemViewModel;

public class ListItemBoundParentBindingImpl extends ListItemBoundParentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * With no id map, all three views, root, avatar and name, are found through their layout tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * The 3 here is the number of views collected into the bindings array: index 0 root, 1 avatar, 2
   * name.
   */
  public ListItemBoundParentBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  /**
   * The 4 passed to super counts observable slots, not views: 0 model, 1 name, 2 default resource
   * id, 3 url, matching onFieldChange.
   */
  private ListItemBoundParentBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 4
        , (com.daldalio.cloudschool.face.widget.RoundImageView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    this.avatarImage.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.nameText.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
            // Sets only bit 4 (0x10), which every mask in executeBindings includes, so the next
            // pass rewrites both views.
            mDirtyFlags = 0x10L;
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
    // Accepts only variable id 12; any other id returns false and changes nothing.
    if (12 == variableId) {
      setItemViewModel((BoundParentItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setItemViewModel(@Nullable BoundParentItemViewModel ItemViewModel) {
    // Slot 0 follows the new model, and bit 0x1 lies in every mask, so name and avatar are both
    // re-read on the next pass.
    updateRegistration(0, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  /**
   * Routes a change to the handler for the slot the observable was registered under; an unknown
   * slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModel((BoundParentItemViewModel) object, fieldId);
      case 1 :
        return onChangeItemViewModelNameText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 2 :
        return onChangeItemViewModelAvatarDefaultResId((androidx.databinding.ObservableInt) object, fieldId);
      case 3 :
        return onChangeItemViewModelAvatarUrl((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Only field id 0 marks the bit; other field ids return false, so no rebind follows.
   */
  private boolean onChangeItemViewModel(BoundParentItemViewModel ItemViewModel, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelNameText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelNameText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelAvatarDefaultResId(
      androidx.databinding.ObservableInt ItemViewModelAvatarDefaultResId, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelAvatarUrl(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelAvatarUrl, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  /**
   * Taking and clearing the bits under the lock means changes made during the pass set new bits
   * and cause a later pass.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    androidx.databinding.ObservableInt itemViewModelAvatarDefaultResId = null;
    java.lang.String itemViewModelAvatarUrlGet = null;
    int itemViewModelAvatarDefaultResIdGet = 0;
    java.lang.String itemViewModelNameTextGet = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelNameText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelAvatarUrl = null;
    com.daldalio.cloudschool.face.ui.student.parent.BoundParentItemViewModel itemViewModel = mItemViewModel;

    // 0x1f is all five bits; the three field objects are read from the model, or stay null when
    // there is none.
    if ((dirtyFlags & 0x1fL) != 0) {
      // read itemViewModel
      // read itemViewModel.nameText
      itemViewModelNameText = itemViewModel != null ? itemViewModel.nameText : null;
      // read itemViewModel.avatarDefaultResId
      itemViewModelAvatarDefaultResId = itemViewModel != null ? itemViewModel.avatarDefaultResId : null;
      // read itemViewModel.avatarUrl
      itemViewModelAvatarUrl = itemViewModel != null ? itemViewModel.avatarUrl : null;

      // 0x13 is bit 4, bit 1 (nameText) or bit 0 (model); a changed avatar alone skips this block.
      if ((dirtyFlags & 0x13L) != 0) {
        updateRegistration(1, itemViewModelNameText);
        if (itemViewModelNameText != null) {
          // read itemViewModel.nameText.get()
          itemViewModelNameTextGet = itemViewModelNameText.get();
        }
      }
      // 0x1d is bits 4, 3, 2 and 0. Both avatar fields feed one call, so a change to only
      // avatarUrl (0x8) still re-reads avatarDefaultResId and re-registers both slots.
      if ((dirtyFlags & 0x1dL) != 0) {
        updateRegistration(2, itemViewModelAvatarDefaultResId);
        updateRegistration(3, itemViewModelAvatarUrl);
        if (itemViewModelAvatarDefaultResId != null) {
          // read itemViewModel.avatarDefaultResId.get()
          itemViewModelAvatarDefaultResIdGet = itemViewModelAvatarDefaultResId.get();
        }
        if (itemViewModelAvatarUrl != null) {
          // read itemViewModel.avatarUrl.get()
          itemViewModelAvatarUrlGet = itemViewModelAvatarUrl.get();
        }
      }
    }
    // With no model, bindUrl receives a null url and a default resource id of 0.
    if ((dirtyFlags & 0x1dL) != 0) {

      com.daldalio.cloudschool.face.binding.image.ViewAdapter.bindUrl(this.avatarImage, itemViewModelAvatarUrlGet, 0, 0, itemViewModelAvatarDefaultResIdGet);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, itemViewModelNameTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemViewModel
      flag 1 (0x2L): itemViewModel.nameText
      flag 2 (0x4L): itemViewModel.avatarDefaultResId
      flag 3 (0x8L): itemViewModel.avatarUrl
      flag 4 (0x10L): null
    flag mapping end*/
}
