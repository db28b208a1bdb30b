/*
 * Declares the typed view holder for the activity_permission_password_reset_w1 layout. It exposes
 * three EditTexts and two plain View fields as final references, and it holds a nullable
 * PermissionPasswordResetViewModel. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and every bind overload ends in ViewDataBinding.bind. The shorter forms
 * fill in DataBindingUtil.getDefaultComponent(). Setting the model is abstract so that the
 * concrete subclass can mark its views dirty and schedule a rebind.
 */
package com.daldalio.intelligentschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordResetViewModel;

public abstract class ActivityPermissionPasswordResetW1Binding extends ViewDataBinding {
  @NonNull
  public final EditText accountPasswordEditText;

  @NonNull
  public final View codeEditLine;

  @NonNull
  public final View newPasswordEditLine;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText rePasswordEditText;

  /**
   * Holds the current model and is null until a setter runs. The subclass's rebind and inverse
   * text listeners read it and skip the model entirely while it is null.
   */
  @Bindable
  protected PermissionPasswordResetViewModel mPermissionPasswordResetViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass will register.
   * The view references come from the subclass's mapped bindings array and are stored once, so
   * they stay fixed for the life of the binding.
   */
  protected ActivityPermissionPasswordResetW1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, EditText accountPasswordEditText, View codeEditLine,
      View newPasswordEditLine, EditText newPasswordEditText, EditText rePasswordEditText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountPasswordEditText = accountPasswordEditText;
    this.codeEditLine = codeEditLine;
    this.newPasswordEditLine = newPasswordEditLine;
    this.newPasswordEditText = newPasswordEditText;
    this.rePasswordEditText = rePasswordEditText;
  }

  /**
   * Implementations store the model and request a rebind. Passing null detaches the old model, and
   * the next pass pushes null text into the bound views.
   */
  public abstract void setPermissionPasswordResetViewModel(
      @Nullable PermissionPasswordResetViewModel permissionPasswordResetViewModel);

  @Nullable
  public PermissionPasswordResetViewModel getPermissionPasswordResetViewModel() {
    return mPermissionPasswordResetViewModel;
  }

  @NonNull
  public static ActivityPermissionPasswordResetW1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent, so any adapters registered on it apply to
    // this layout.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordResetW1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // The layout id fixes which binding inflateInternal builds, and the generic type only names
    // the expected result. The id and this class must therefore stay paired.
    return ViewDataBinding.<ActivityPermissionPasswordResetW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_reset_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPasswordResetW1Binding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordResetW1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given and attachToRoot is false, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<ActivityPermissionPasswordResetW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_reset_w1, null, false, component);
  }

  public static ActivityPermissionPasswordResetW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionPasswordResetW1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when the view is the root of activity_permission_password_reset_w1.
    return (ActivityPermissionPasswordResetW1Binding)bind(component, view, R.layout.activity_permission_password_reset_w1);
  }
}
