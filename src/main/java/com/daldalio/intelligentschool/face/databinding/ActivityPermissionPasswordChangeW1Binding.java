/*
 * Abstract binding for the activity_permission_password_change_w1 layout, exposing three password
 * EditTexts, two edit-line views and a bindable PermissionPasswordChangeViewModel. The static
 * inflate and bind overloads all target that one layout id. Those without a component argument
 * pass DataBindingUtil's default component, and the deprecated ones call inflateInternal or bind
 * directly. The concrete binding supplies setPermissionPasswordChangeViewModel and the view
 * references.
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
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordChangeViewModel;

public abstract class ActivityPermissionPasswordChangeW1Binding extends ViewDataBinding {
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
   * Filled by the concrete setter and returned by the getter; null until set.
   */
  @Bindable
  protected PermissionPasswordChangeViewModel mPermissionPasswordChangeViewModel;

  /**
   * The views are final and assigned once here from the concrete binding's constructor; callers
   * use these fields directly.
   */
  protected ActivityPermissionPasswordChangeW1Binding(Object _bindingComponent, View _root,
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
   * Implemented by the concrete binding, which decides whether setting the model leads to a
   * rebind.
   */
  public abstract void setPermissionPasswordChangeViewModel(
      @Nullable PermissionPasswordChangeViewModel permissionPasswordChangeViewModel);

  @Nullable
  public PermissionPasswordChangeViewModel getPermissionPasswordChangeViewModel() {
    return mPermissionPasswordChangeViewModel;
  }

  /**
   * Uses the default component; with attachToRoot true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityPermissionPasswordChangeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes the layout id, parent, attach flag and component unchanged to inflateInternal.
   */
  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordChangeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionPasswordChangeW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_change_w1, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so layout params in the root XML element are
   * not resolved against a parent.
   */
  @NonNull
  public static ActivityPermissionPasswordChangeW1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordChangeW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionPasswordChangeW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_change_w1, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout rather than inflating a new one.
   */
  public static ActivityPermissionPasswordChangeW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts the base bind result for this layout id to this binding type.
   */
  @Deprecated
  public static ActivityPermissionPasswordChangeW1Binding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPermissionPasswordChangeW1Binding)bind(component, view, R.layout.activity_permission_password_change_w1);
  }
}
