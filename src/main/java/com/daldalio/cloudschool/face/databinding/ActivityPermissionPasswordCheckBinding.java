/*
 * Gives an activity typed access to the views of the password-check layout and to the view model
 * that layout reads. Each static inflate or bind overload resolves to one of two calls. Creating
 * views goes through ViewDataBinding.inflateInternal with
 * R.layout.activity_permission_password_check, and wrapping an existing view goes through the
 * inherited bind(component, view, layoutId). The overloads that take no component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the view fields through the constructor
 * and implements the view model setter that schedules rebinding.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordCheckViewModel;
import com.daldalio.cloudschool.face.widget.splitedittext.SplitEditTextView;

/**
 * Declares the view references and the view model slot, and leaves
 * setPermissionPasswordCheckViewModel and the binding work to a subclass.
 */
public abstract class ActivityPermissionPasswordCheckBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTip;

  /**
   * Read by getPermissionPasswordCheckViewModel. It stays null until the setter runs, and the
   * subclass writes it before it requests a rebind.
   */
  @Bindable
  protected PermissionPasswordCheckViewModel mPermissionPasswordCheckViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields the subclass will watch. The
   * view arguments are stored as given, so they must already come from the inflated layout.
   */
  protected ActivityPermissionPasswordCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeftMargin, Guideline guideLineRightMargin,
      SplitEditTextView splitEdit, TextView titleLabel, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.splitEdit = splitEdit;
    this.titleLabel = titleLabel;
    this.titleTip = titleTip;
  }

  /**
   * The subclass stores the model in mPermissionPasswordCheckViewModel and schedules a rebind, so
   * the views pick up the new model's values.
   */
  public abstract void setPermissionPasswordCheckViewModel(
      PermissionPasswordCheckViewModel permissionPasswordCheckViewModel);

  public PermissionPasswordCheckViewModel getPermissionPasswordCheckViewModel() {
    return mPermissionPasswordCheckViewModel;
  }

  @NonNull
  public static ActivityPermissionPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so a component
    // set through DataBindingUtil applies here too.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use
   * DataBindingUtil.inflate(inflater, R.layout.activity_permission_password_check, root,
   * attachToRoot, component)
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_permission_password_check and returns its binding. attachToRoot
    // decides whether the new views are added to root.
    return ViewDataBinding.<ActivityPermissionPasswordCheckBinding>inflateInternal(inflater, R.layout.activity_permission_password_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPasswordCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so layout params from a container are not
    // applied to the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use
   * DataBindingUtil.inflate(inflater, R.layout.activity_permission_password_check, null, false,
   * component)
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionPasswordCheckBinding>inflateInternal(inflater, R.layout.activity_permission_password_check, null, false, component);
  }

  @NonNull
  public static ActivityPermissionPasswordCheckBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of creating new views.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use
   * DataBindingUtil.bind(view, component)
   * @deprecated use {@link DataBindingUtil#bind(View, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_permission_password_check, because the
    // base bind builds the binding for that layout id.
    return (ActivityPermissionPasswordCheckBinding)bind(component, view, R.layout.activity_permission_password_check);
  }
}
