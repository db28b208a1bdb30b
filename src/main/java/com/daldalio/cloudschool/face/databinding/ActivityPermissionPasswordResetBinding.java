/*
 * Gives an activity typed access to the views of the password-reset layout: code entry with its
 * get-code button, new password, repeated password and divider lines. It also holds the
 * PermissionPasswordResetViewModel that layout reads. Each static factory reaches one of two
 * paths. Creating views uses ViewDataBinding.inflateInternal with
 * R.layout.activity_permission_password_reset, and wrapping an existing view uses the inherited
 * bind(component, view, layoutId). Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Setting the view model is abstract and left to a
 * subclass.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.permission.PermissionPasswordResetViewModel;

/**
 * Declares seven view references and one view model slot. The binding logic belongs to a subclass.
 */
public abstract class ActivityPermissionPasswordResetBinding extends ViewDataBinding {
  @NonNull
  public final View codeEditLine;

  @NonNull
  public final EditText codeEditText;

  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final View newPasswordEditLine;

  @NonNull
  public final EditText newPasswordEditText;

  @NonNull
  public final EditText rePasswordEditText;

  @NonNull
  public final View verticalLine;

  /**
   * Returned by getPermissionPasswordResetViewModel. It is null until a subclass's setter stores a
   * model.
   */
  @Bindable
  protected PermissionPasswordResetViewModel mPermissionPasswordResetViewModel;

  /**
   * _localFieldCount is passed to the base class as the number of observable fields a subclass
   * will watch. Each view argument is stored unchanged, so a subclass must pass views taken from
   * this layout.
   */
  protected ActivityPermissionPasswordResetBinding(Object _bindingComponent, View _root,
      int _localFieldCount, View codeEditLine, EditText codeEditText, TextView getCodeBtn,
      View newPasswordEditLine, EditText newPasswordEditText, EditText rePasswordEditText,
      View verticalLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.codeEditLine = codeEditLine;
    this.codeEditText = codeEditText;
    this.getCodeBtn = getCodeBtn;
    this.newPasswordEditLine = newPasswordEditLine;
    this.newPasswordEditText = newPasswordEditText;
    this.rePasswordEditText = rePasswordEditText;
    this.verticalLine = verticalLine;
  }

  /**
   * The only way offered here to give the layout a view model. Without a call to it, the getter
   * returns null.
   */
  public abstract void setPermissionPasswordResetViewModel(
      PermissionPasswordResetViewModel permissionPasswordResetViewModel);

  public PermissionPasswordResetViewModel getPermissionPasswordResetViewModel() {
    return mPermissionPasswordResetViewModel;
  }

  @NonNull
  public static ActivityPermissionPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component and forwards to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use
   * DataBindingUtil.inflate(inflater, R.layout.activity_permission_password_reset, root,
   * attachToRoot, component)
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_permission_password_reset under root and returns its binding. The
    // new views join root only when attachToRoot is true.
    return ViewDataBinding.<ActivityPermissionPasswordResetBinding>inflateInternal(inflater, R.layout.activity_permission_password_reset, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPasswordResetBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent view, so the layout's root view gets no layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of type
   * DataBindingComponent. Use
   * DataBindingUtil.inflate(inflater, R.layout.activity_permission_password_reset, null, false,
   * component)
   * @deprecated use {@link DataBindingUtil#inflate(LayoutInflater, int, ViewGroup, boolean, DataBindingComponent)}.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordResetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionPasswordResetBinding>inflateInternal(inflater, R.layout.activity_permission_password_reset, null, false, component);
  }

  @NonNull
  public static ActivityPermissionPasswordResetBinding bind(@NonNull View view) {
    // Binds to a view that already exists rather than inflating a new one, again with the default
    // component.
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
  public static ActivityPermissionPasswordResetBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of activity_permission_password_reset, because the
    // base bind creates the binding for that layout id.
    return (ActivityPermissionPasswordResetBinding)bind(component, view, R.layout.activity_permission_password_reset);
  }
}
