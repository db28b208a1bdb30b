/*
 * Gives the sign-record screen a typed handle on its inflated layout. A concrete subclass passes
 * nine found views to final fields and implements setSignRecordViewModel. Every static factory
 * ends in ViewDataBinding's inflateInternal or bind with R.layout.activity_sign_record, and the
 * overloads without a component supply DataBindingUtil.getDefaultComponent().
 * getSignRecordViewModel returns mSignRecordViewModel as stored, which is null until a model is
 * set.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.sign.record.SignRecordViewModel;
import com.daldalio.cloudschool.face.widget.SearchEditText;

/**
 * Binding for R.layout.activity_sign_record. It exposes the views with ids: the filter rows,
 * search box, refresh layout and record list. The bound model is kept in mSignRecordViewModel.
 */
public abstract class ActivitySignRecordBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout campusFilterLayout;

  /**
   * Typed as plain View, so only View methods are reachable through this field.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final LinearLayout endDateFilterLayout;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Typed as the app module's SearchEditText wrapper, not the library class it extends.
   */
  @NonNull
  public final SearchEditText searchEdit;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  @NonNull
  public final LinearLayout startDateFilterLayout;

  @NonNull
  public final TextView toText;

  @NonNull
  public final LinearLayout topFilterLayout;

  @Bindable
  protected SignRecordViewModel mSignRecordViewModel;

  /**
   * The view arguments follow alphabetical field order. Swapping two LinearLayout arguments
   * (campus, endDate, startDate or top filter) still compiles but assigns the wrong rows.
   */
  protected ActivitySignRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout campusFilterLayout, View dividerLine, LinearLayout endDateFilterLayout,
      RecyclerView recyclerView, SearchEditText searchEdit, SmartRefreshLayout smartRefreshLayout,
      LinearLayout startDateFilterLayout, TextView toText, LinearLayout topFilterLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.campusFilterLayout = campusFilterLayout;
    this.dividerLine = dividerLine;
    this.endDateFilterLayout = endDateFilterLayout;
    this.recyclerView = recyclerView;
    this.searchEdit = searchEdit;
    this.smartRefreshLayout = smartRefreshLayout;
    this.startDateFilterLayout = startDateFilterLayout;
    this.toText = toText;
    this.topFilterLayout = topFilterLayout;
  }

  public abstract void setSignRecordViewModel(@Nullable SignRecordViewModel signRecordViewModel);

  @Nullable
  public SignRecordViewModel getSignRecordViewModel() {
    return mSignRecordViewModel;
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot true adds the inflated layout to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignRecordBinding>inflateInternal(inflater, R.layout.activity_sign_record, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to root null and attachToRoot false with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root means no layout params are taken from a parent, so the root view's layout
    // attributes wait until it is added.
    return ViewDataBinding.<ActivitySignRecordBinding>inflateInternal(inflater, R.layout.activity_sign_record, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_sign_record layout.
   */
  public static ActivitySignRecordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignRecordBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_sign_record; another layout's binding
    // type would make it fail.
    return (ActivitySignRecordBinding)bind(component, view, R.layout.activity_sign_record);
  }
}
