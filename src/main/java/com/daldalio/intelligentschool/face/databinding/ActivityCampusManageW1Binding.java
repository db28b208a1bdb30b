/*
 * Defines the binding type for the campus management screen. It keeps the root RecyclerView and
 * the CampusManageViewModel variable, and its static inflate and bind methods create an instance
 * for the activity_campus_manage_w1 layout. The concrete subclass supplies
 * setCampusManageViewModel and the binding logic.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.campus.CampusManageViewModel;

/**
 * Binding for activity_campus_manage_w1, whose root is the campus RecyclerView.
 */
public abstract class ActivityCampusManageW1Binding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view that the subclass finds in the layout, and never
   * null.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected CampusManageViewModel mCampusManageViewModel;

  protected ActivityCampusManageW1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    // _localFieldCount tells the base class how many observable fields the subclass may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setCampusManageViewModel(
      @Nullable CampusManageViewModel campusManageViewModel);

  @Nullable
  public CampusManageViewModel getCampusManageViewModel() {
    return mCampusManageViewModel;
  }

  @NonNull
  public static ActivityCampusManageW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The overloads without a component use DataBindingUtil's default component and then share the
    // deprecated path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusManageW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding for it. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<ActivityCampusManageW1Binding>inflateInternal(inflater, R.layout.activity_campus_manage_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusManageW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCampusManageW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCampusManageW1Binding>inflateInternal(inflater, R.layout.activity_campus_manage_w1, null, false, component);
  }

  /**
   * bind wraps a view that is already inflated instead of inflating a new one. The cast holds only
   * when that view came from this layout.
   */
  public static ActivityCampusManageW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCampusManageW1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityCampusManageW1Binding)bind(component, view, R.layout.activity_campus_manage_w1);
  }
}
