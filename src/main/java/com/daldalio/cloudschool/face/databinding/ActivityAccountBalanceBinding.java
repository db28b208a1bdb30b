/*
 * Describes the account balance screen for code that inflates or binds it. It holds final typed
 * references to seven views with ids, a slot for the AccountBalanceViewModel, and factories tied
 * to R.layout.activity_account_balance. Each inflate overload ends in inflateInternal, filling in
 * DataBindingUtil's default component when the caller passes none. bind casts the base result for
 * a view already inflated from that layout. A subclass resolves the views, hands them to the
 * constructor and implements setAccountBalanceViewModel.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.balance.AccountBalanceViewModel;

public abstract class ActivityAccountBalanceBinding extends ViewDataBinding {
  /**
   * All seven view fields are final and set once in the constructor, so they keep pointing to the
   * views of the root passed there.
   */
  @NonNull
  public final TextView cashOutBalanceText;

  @NonNull
  public final TextView cashOutBtn;

  @NonNull
  public final LinearLayout cashOutLayout;

  @NonNull
  public final TextView contactServiceText;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView tipIcon;

  @NonNull
  public final TextView totalBalanceText;

  /**
   * Holds whatever model a subclass stores through setAccountBalanceViewModel and is null before
   * that; the getter returns the field itself.
   */
  @Bindable
  protected AccountBalanceViewModel mAccountBalanceViewModel;

  /**
   * The argument order must match the assignments below; swapping two TextView or ImageView
   * arguments would still compile but would bind the wrong views.
   */
  protected ActivityAccountBalanceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView cashOutBalanceText, TextView cashOutBtn,
      LinearLayout cashOutLayout, TextView contactServiceText, ImageView iconView,
      ImageView tipIcon, TextView totalBalanceText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cashOutBalanceText = cashOutBalanceText;
    this.cashOutBtn = cashOutBtn;
    this.cashOutLayout = cashOutLayout;
    this.contactServiceText = contactServiceText;
    this.iconView = iconView;
    this.tipIcon = tipIcon;
    this.totalBalanceText = totalBalanceText;
  }

  public abstract void setAccountBalanceViewModel(
      @Nullable AccountBalanceViewModel accountBalanceViewModel);

  @Nullable
  public AccountBalanceViewModel getAccountBalanceViewModel() {
    return mAccountBalanceViewModel;
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root, yet the returned binding still
    // refers to the inflated layout rather than to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAccountBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so no layout params from a container are applied.
    return ViewDataBinding.<ActivityAccountBalanceBinding>inflateInternal(inflater, R.layout.activity_account_balance, null, false, component);
  }

  public static ActivityAccountBalanceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAccountBalanceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of the account balance layout for the cast to succeed.
    return (ActivityAccountBalanceBinding)bind(component, view, R.layout.activity_account_balance);
  }
}
