/*
 * Abstract binding holder for activity_permission_password_change. It exposes the old, new and
 * repeated password EditTexts plus two line views as final fields, and keeps the
 * PermissionPasswordChangeViewModel in a @Bindable field. The static inflate overloads build the
 * layout through ViewDataBinding.inflateInternal, and the bind overloads attach to an existing
 * view. Versions without a component fall back to DataBindingUtil.getDefaultComponent(). The
 * concrete subclass implements setPermissionPasswordChangeViewModel and performs the two-way
 * syncing between the text fields and the model.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordChangeViewModel;

public abstract class ActivityPermissionPasswordChangeBinding extends ViewDataBinding {
  @NonNull
  public final View newPasswordEditLine;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final View oldPasswordEditLine;

  @NonNull
  public final EditText oldPasswordEditText;

  @NonNull
  public final EditText rePasswordEditText;

  /**
   * Holds the current view model. It is null until the setter is called, and the getter returns it
   * as is.
   */
  @Bindable
  protected PermissionPasswordChangeViewModel mPermissionPasswordChangeViewModel;

  /**
   * Views arrive already resolved by the subclass. _localFieldCount is the number of observable
   * slots the base class tracks; the Impl shown passes three.
   */
  protected ActivityPermissionPasswordChangeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View newPasswordEditLine, EditText newPasswordEditText,
      View oldPasswordEditLine, EditText oldPasswordEditText, EditText rePasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.newPasswordEditLine = newPasswordEditLine;
    this.newPasswordEditText = newPasswordEditText;
    this.oldPasswordEditLine = oldPasswordEditLine;
    this.oldPasswordEditText = oldPasswordEditText;
    this.rePasswordEditText = rePasswordEditText;
  }

  /**
   * The Impl raises its model dirty bit and requests a rebind, so text, watchers and the click
   * command follow the new model.
   */
  public abstract void setPermissionPasswordChangeViewModel(
      @Nullable PermissionPasswordChangeViewModel permissionPasswordChangeViewModel);

  @Nullable
  public PermissionPasswordChangeViewModel getPermissionPasswordChangeViewModel() {
    return mPermissionPasswordChangeViewModel;
  }

  @NonNull
  public static ActivityPermissionPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // component is the DataBindingComponent that supplies binding adapters. The deprecated
    // overloads let a caller pass one explicitly instead of the default.
    return ViewDataBinding.<ActivityPermissionPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_permission_password_change, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPasswordChangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordChangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and attachToRoot false, so the returned root is detached and gets no parent
    // layout parameters.
    return ViewDataBinding.<ActivityPermissionPasswordChangeBinding>inflateInternal(inflater, R.layout.activity_permission_password_change, null, false, component);
  }

  public static ActivityPermissionPasswordChangeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionPasswordChangeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when view is the root of an activity_permission_password_change tree.
    return (ActivityPermissionPasswordChangeBinding)bind(component, view, R.layout.activity_permission_password_change);
  }
}
