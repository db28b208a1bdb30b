/*
 * Fills the seven views of the balance in/out list item from the observable fields of a
 * BalanceInOutItemViewModel, and refreshes them when the model or any of those fields changes.
 * Changes become bits in mDirtyFlags: setItemViewModel and the eight onChange handlers set bits
 * under the object lock, then requestRebind schedules executeBindings. executeBindings takes and
 * clears the bits and re-reads only the fields whose masks match. It re-registers listeners on the
 * current model's fields and writes text or visibility to the matching views. Listener slots 0 to
 * 7 and bits 0 to 8 follow the flag mapping at the end.
 */
package com.daldalio.cloudschool.face.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.balance.BalanceInOutItemViewModel;

public class ListItemBalanceInOutBindingImpl extends ListItemBalanceInOutBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Only dividerLine is found by its id, at index 7 of the bindings array; every other view is
   * reached through the tags it carries in the layout.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.dividerLine, 7);
  }
  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

  /**
   * mapBindings walks the root and fills an eight-slot array, one slot for each view the layout
   * exposes.
   */
  public ListItemBalanceInOutBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * Array positions map to views as 1 title, 2 amount, 3 user, 4 deadline, 5 deal time, 6 fee, 7
   * divider; the 8 passed to super is the number of observable slots, matching cases 0 to 7 in
   * onFieldChange.
   */
  private ListItemBalanceInOutBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 8
        , (android.widget.TextView) bindings[2]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[5]
        , (android.view.View) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[3]
        );
    // Lookup tags are cleared once the views are in hand, so the views carry no binding markers;
    // setRootTag then ties the root to this binding.
    this.amountText.setTag(null);
    this.deadLineText.setTag(null);
    this.dealTimeText.setTag(null);
    this.faceInFeeText.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.titleText.setTag(null);
    this.userText.setTag(null);
    setRootTag(root);
    // Marks everything dirty so the first pass writes every view, even before a view model is set.
    invalidateAll();
  }

  /**
   * Replaces the all-ones starting value with bit 8 alone (0x100); every mask in executeBindings
   * contains 0x100, so each read and write block runs on the next pass.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 0x100L;
    }
    requestRebind();
  }

  /**
   * Reports pending work while any bit is still set, that is, between a change and the
   * executeBindings that consumes it.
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
   * Only variable id 12 is accepted, the same id setItemViewModel announces; any other id returns
   * false and leaves the binding unchanged, and a value of the wrong type for id 12 fails at the
   * cast.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    if (12 == variableId) {
      setItemViewModel((BalanceInOutItemViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  /**
   * updateRegistration moves listener slot 1 onto the new model, so the old model stops causing
   * rebinds. Bit 0x2 is in every field mask, so all seven fields are re-read on the next pass;
   * notifyPropertyChanged(12) informs observers of this binding before the rebind is scheduled.
   */
  @Override
  public void setItemViewModel(@Nullable BalanceInOutItemViewModel ItemViewModel) {
    updateRegistration(1, ItemViewModel);
    this.mItemViewModel = ItemViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(12);
    super.requestRebind();
  }

  /**
   * Dispatches by the slot number given to updateRegistration; a true result means a bit was set
   * and a rebind is needed, while an unknown slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemViewModelFaceInFeeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 1 :
        return onChangeItemViewModel((BalanceInOutItemViewModel) object, fieldId);
      case 2 :
        return onChangeItemViewModelTitleText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 3 :
        return onChangeItemViewModelDeadLineText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 4 :
        return onChangeItemViewModelUserText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 5 :
        return onChangeItemViewModelAmountText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
      case 6 :
        return onChangeItemViewModelChargingVisible((androidx.databinding.ObservableInt) object, fieldId);
      case 7 :
        return onChangeItemViewModelDealTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
    }
    return false;
  }
  /**
   * Each handler marks its own bit only when fieldId is 0; any other field id returns false and
   * triggers no rebind.
   */
  private boolean onChangeItemViewModelFaceInFeeText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelFaceInFeeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModel(BalanceInOutItemViewModel ItemViewModel,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelTitleText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelTitleText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelDeadLineText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelDeadLineText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelUserText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelUserText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelAmountText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelAmountText, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelChargingVisible(
      androidx.databinding.ObservableInt ItemViewModelChargingVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeItemViewModelDealTimeText(
      androidx.databinding.ObservableField<java.lang.String> ItemViewModelDealTimeText,
      int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }

  /**
   * Bits are copied and cleared under the lock, so a change arriving during the pass sets fresh
   * bits and schedules another pass instead of being lost.
   */
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String itemViewModelTitleTextGet = null;
    java.lang.String itemViewModelDeadLineTextGet = null;
    java.lang.String itemViewModelDealTimeTextGet = null;
    java.lang.String itemViewModelAmountTextGet = null;
    java.lang.String itemViewModelUserTextGet = null;
    androidx.databinding.ObservableInt itemViewModelChargingVisible = null;
    java.lang.String itemViewModelFaceInFeeTextGet = null;
    int itemViewModelChargingVisibleGet = 0;
    com.daldalio.cloudschool.face.ui.balance.BalanceInOutItemViewModel itemViewModel = mItemViewModel;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelTitleText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelDeadLineText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelDealTimeText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelAmountText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelUserText = null;
    androidx.databinding.ObservableField<java.lang.String> itemViewModelFaceInFeeText = null;

    // 0x1ff covers all nine bits, so any change reads the seven field objects; with no model each
    // stays null and its text stays null.
    if ((dirtyFlags & 0x1ffL) != 0) {
      // read itemViewModel
      // read itemViewModel.titleText
      itemViewModelTitleText = itemViewModel != null ? itemViewModel.titleText : null;
      // read itemViewModel.deadLineText
      itemViewModelDeadLineText = itemViewModel != null ? itemViewModel.deadLineText : null;
      // read itemViewModel.dealTimeText
      itemViewModelDealTimeText = itemViewModel != null ? itemViewModel.dealTimeText : null;
      // read itemViewModel.amountText
      itemViewModelAmountText = itemViewModel != null ? itemViewModel.amountText : null;
      // read itemViewModel.userText
      itemViewModelUserText = itemViewModel != null ? itemViewModel.userText : null;
      // read itemViewModel.chargingVisible
      itemViewModelChargingVisible = itemViewModel != null ? itemViewModel.chargingVisible : null;
      // read itemViewModel.faceInFeeText
      itemViewModelFaceInFeeText = itemViewModel != null ? itemViewModel.faceInFeeText : null;

      // 0x103 is bit 0 (this field changed), bit 1 (new model) or bit 8 (invalidateAll).
      // Re-registering slot 0 points the listener at the current model's field object, so a
      // replaced model's field no longer reaches this binding.
      if ((dirtyFlags & 0x103L) != 0) {
        updateRegistration(0, itemViewModelFaceInFeeText);
        if (itemViewModelFaceInFeeText != null) {
          // read itemViewModel.faceInFeeText.get()
          itemViewModelFaceInFeeTextGet = itemViewModelFaceInFeeText.get();
        }
      }
      if ((dirtyFlags & 0x106L) != 0) {
        updateRegistration(2, itemViewModelTitleText);
        if (itemViewModelTitleText != null) {
          // read itemViewModel.titleText.get()
          itemViewModelTitleTextGet = itemViewModelTitleText.get();
        }
      }
      if ((dirtyFlags & 0x10aL) != 0) {
        updateRegistration(3, itemViewModelDeadLineText);
        if (itemViewModelDeadLineText != null) {
          // read itemViewModel.deadLineText.get()
          itemViewModelDeadLineTextGet = itemViewModelDeadLineText.get();
        }
      }
      // Worked case: if only amountText fires, mDirtyFlags is 0x20. Then 0x20 & 0x1ff is nonzero,
      // so the field objects are read, but among these blocks only 0x122 matches, so only
      // amountText is re-read and re-registered.
      if ((dirtyFlags & 0x112L) != 0) {
        updateRegistration(4, itemViewModelUserText);
        if (itemViewModelUserText != null) {
          // read itemViewModel.userText.get()
          itemViewModelUserTextGet = itemViewModelUserText.get();
        }
      }
      if ((dirtyFlags & 0x122L) != 0) {
        updateRegistration(5, itemViewModelAmountText);
        if (itemViewModelAmountText != null) {
          // read itemViewModel.amountText.get()
          itemViewModelAmountTextGet = itemViewModelAmountText.get();
        }
      }
      // chargingVisible is an ObservableInt; without a model or field its value stays at the
      // default 0.
      if ((dirtyFlags & 0x142L) != 0) {
        updateRegistration(6, itemViewModelChargingVisible);
        if (itemViewModelChargingVisible != null) {
          // read itemViewModel.chargingVisible.get()
          itemViewModelChargingVisibleGet = itemViewModelChargingVisible.get();
        }
      }
      if ((dirtyFlags & 0x182L) != 0) {
        updateRegistration(7, itemViewModelDealTimeText);
        if (itemViewModelDealTimeText != null) {
          // read itemViewModel.dealTimeText.get()
          itemViewModelDealTimeTextGet = itemViewModelDealTimeText.get();
        }
      }
    }
    // Writes happen after all reads and use the same masks, so a view is touched only when its own
    // bit, the model bit or the invalidate bit is set.
    if ((dirtyFlags & 0x122L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, itemViewModelAmountTextGet);
    }
    if ((dirtyFlags & 0x10aL) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deadLineText, itemViewModelDeadLineTextGet);
    }
    // One int drives the visibility of three views, passed straight to setVisibility; the default
    // 0 equals View.VISIBLE.
    if ((dirtyFlags & 0x142L) != 0) {

      this.deadLineText.setVisibility(itemViewModelChargingVisibleGet);
      this.faceInFeeText.setVisibility(itemViewModelChargingVisibleGet);
      this.userText.setVisibility(itemViewModelChargingVisibleGet);
    }
    if ((dirtyFlags & 0x182L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dealTimeText, itemViewModelDealTimeTextGet);
    }
    // Fee text and its visibility use different bits (0x1 versus 0x40), so one can change without
    // the other being rewritten.
    if ((dirtyFlags & 0x103L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.faceInFeeText, itemViewModelFaceInFeeTextGet);
    }
    if ((dirtyFlags & 0x106L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, itemViewModelTitleTextGet);
    }
    if ((dirtyFlags & 0x112L) != 0) {

      androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userText, itemViewModelUserTextGet);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): itemViewModel.faceInFeeText
      flag 1 (0x2L): itemViewModel
      flag 2 (0x4L): itemViewModel.titleText
      flag 3 (0x8L): itemViewModel.deadLineText
      flag 4 (0x10L): itemViewModel.userText
      flag 5 (0x20L): itemViewModel.amountText
      flag 6 (0x40L): itemViewModel.chargingVisible
      flag 7 (0x80L): itemViewModel.dealTimeText
      flag 8 (0x100L): null
    flag mapping end*/
}
