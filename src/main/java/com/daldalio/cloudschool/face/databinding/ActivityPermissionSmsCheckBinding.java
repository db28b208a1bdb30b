/*
 * Abstract binding for the activity_permission_sms_check layout. It exposes that layout's views as
 * final fields and holds the bindable PermissionSmsCheckViewModel, whose setter a subclass must
 * implement. The static inflate and bind methods all pass this layout's id to ViewDataBinding. The
 * overloads without a component pass DataBindingUtil's default component.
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
import com.daldalio.cloudschool.face.ui.permission.PermissionSmsCheckViewModel;
import com.daldalio.cloudschool.face.widget.splitedittext.SplitEditTextView;

public abstract class ActivityPermissionSmsCheckBinding extends ViewDataBinding {
  @NonNull
  public final TextView getCodeBtn;

  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView phoneTip;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView titleLabel;

  /**
   * Written only by the subclass's setter and read back by getPermissionSmsCheckViewModel; it is
   * null until a view model is set.
   */
  @Bindable
  protected PermissionSmsCheckViewModel mPermissionSmsCheckViewModel;

  /**
   * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
   * will register. The views are handed in by the subclass from its mapped bindings array.
   */
  protected ActivityPermissionSmsCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView getCodeBtn, Guideline guideLineLeftMargin,
      Guideline guideLineRightMargin, TextView phoneText, TextView phoneTip,
      SplitEditTextView splitEdit, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.getCodeBtn = getCodeBtn;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.phoneText = phoneText;
    this.phoneTip = phoneTip;
    this.splitEdit = splitEdit;
    this.titleLabel = titleLabel;
  }

  public abstract void setPermissionSmsCheckViewModel(
      @Nullable PermissionSmsCheckViewModel permissionSmsCheckViewModel);

  @Nullable
  public PermissionSmsCheckViewModel getPermissionSmsCheckViewModel() {
    return mPermissionSmsCheckViewModel;
  }

  @NonNull
  public static ActivityPermissionSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component; whether the view is added to root follows attachToRoot,
    // as with LayoutInflater.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSmsCheckBinding>inflateInternal(inflater, R.layout.activity_permission_sms_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionSmsCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, leaving the caller to place the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionSmsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionSmsCheckBinding>inflateInternal(inflater, R.layout.activity_permission_sms_check, null, false, component);
  }

  public static ActivityPermissionSmsCheckBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; the cast in the two-argument overload expects
    // a binding for that layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionSmsCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPermissionSmsCheckBinding)bind(component, view, R.layout.activity_permission_sms_check);
  }
}
