/*
 * Declares the binding for the balance in/out layout: it holds the date filter row, the list and
 * its refresh container, plus the bindable BalanceInOutViewModel. Static helpers inflate that
 * layout or attach to an existing view. Every inflate overload ends in inflateInternal with
 * R.layout.activity_balance_in_out, and the short forms fill in the default binding component.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.balance.BalanceInOutViewModel;

public abstract class ActivityBalanceInOutBinding extends ViewDataBinding {
  @Bindable
  protected BalanceInOutViewModel mBalanceInOutViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the concrete binding will
   * register.
   */
  protected ActivityBalanceInOutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout dateFilterLayout, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateFilterLayout = dateFilterLayout;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public final LinearLayout dateFilterLayout;

  public final RecyclerView recyclerView;

  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * The concrete binding stores the model, marks it dirty and schedules a rebind.
   */
  public abstract void setBalanceInOutViewModel(@Nullable BalanceInOutViewModel balanceInOutViewModel);

  @Nullable
  public BalanceInOutViewModel getBalanceInOutViewModel() {
    return mBalanceInOutViewModel;
  }

  @NonNull
  public static ActivityBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root.
    return ViewDataBinding.<ActivityBalanceInOutBinding>inflateInternal(inflater, R.layout.activity_balance_in_out, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBalanceInOutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBalanceInOutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBalanceInOutBinding>inflateInternal(inflater, R.layout.activity_balance_in_out, null, false, component);
  }

  public static ActivityBalanceInOutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBalanceInOutBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of an inflated activity_balance_in_out layout, because the result is
    // cast to this type.
    return (ActivityBalanceInOutBinding)bind(component, view, R.layout.activity_balance_in_out);
  }
}
