/*
 * Declares the typed view handles for the balance in/out list item layout and the slot holding its
 * BalanceInOutItemViewModel, with static factories that inflate that layout or attach to an
 * existing view. Each factory goes through ViewDataBinding, which builds the concrete subclass;
 * that subclass supplies setItemViewModel and pushes the model's values into these seven views.
 * Callers obtain an instance here, then hand it a view model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.balance.BalanceInOutItemViewModel;

public abstract class ListItemBalanceInOutBinding extends ViewDataBinding {
  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView deadLineText;

  @NonNull
  public final TextView dealTimeText;

  @NonNull
  public final View dividerLine;

  @NonNull
  public final TextView faceInFeeText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView userText;

  /**
   * Holds whatever was last passed to setItemViewModel and is null until then; the subclass reads
   * it during each binding pass and the getter returns it unchanged.
   */
  @Bindable
  protected BalanceInOutItemViewModel mItemViewModel;

  /**
   * The subclass looks up the views in the inflated layout and passes them in; the local field
   * count tells the base class how many observable listener slots to keep.
   */
  protected ListItemBalanceInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView amountText, TextView deadLineText, TextView dealTimeText, View dividerLine,
      TextView faceInFeeText, TextView titleText, TextView userText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.amountText = amountText;
    this.deadLineText = deadLineText;
    this.dealTimeText = dealTimeText;
    this.dividerLine = dividerLine;
    this.faceInFeeText = faceInFeeText;
    this.titleText = titleText;
    this.userText = userText;
  }

  public abstract void setItemViewModel(@Nullable BalanceInOutItemViewModel itemViewModel);

  @Nullable
  public BalanceInOutItemViewModel getItemViewModel() {
    return mItemViewModel;
  }

  /**
   * Uses the library's default binding component; as with LayoutInflater, root supplies layout
   * parameters and the view is added to it only when attachToRoot is true.
   */
  @NonNull
  public static ListItemBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ListItemBalanceInOutBinding>inflateInternal(inflater, R.layout.list_item_balance_in_out, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the root view to a
   * hierarchy itself.
   */
  @NonNull
  public static ListItemBalanceInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ListItemBalanceInOutBinding>inflateInternal(inflater, R.layout.list_item_balance_in_out, null, false, component);
  }

  /**
   * Wraps a view already inflated from list_item_balance_in_out; the cast holds only when the view
   * really came from that layout.
   */
  @NonNull
  public static ListItemBalanceInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemBalanceInOutBinding bind(@NonNull View view, @Nullable Object component) {
    return (ListItemBalanceInOutBinding)bind(component, view, R.layout.list_item_balance_in_out);
  }
}
