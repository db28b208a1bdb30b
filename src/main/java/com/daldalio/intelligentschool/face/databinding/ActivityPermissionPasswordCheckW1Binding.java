/*
 * Abstract binding for the password-check layout. It holds the layout's two guidelines, the split
 * edit text and the two title text views, and keeps the bindable PermissionPasswordCheckViewModel
 * that a subclass sets. Its static inflate and bind factories all resolve to layout
 * activity_permission_password_check_w1. The overloads without a component use DataBindingUtil's
 * default component.
 */
package com.daldalio.intelligentschool.face.databinding;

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

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.ui.permission.PermissionPasswordCheckViewModel;
import com.daldalio.intelligentschool.face.widget.splitedittext.SplitEditTextView;

public abstract class ActivityPermissionPasswordCheckW1Binding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineLeftMargin;

  @NonNull
  public final androidx.constraintlayout.widget.Guideline guideLineRightMargin;

  @NonNull
  public final SplitEditTextView splitEdit;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTip;

  /**
   * Read by the getter and written by the subclass's setter, which also triggers a rebind.
   */
  @Bindable
  protected PermissionPasswordCheckViewModel mPermissionPasswordCheckViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass can register; the view
   * references are stored once and never reassigned.
   */
  protected ActivityPermissionPasswordCheckW1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeftMargin, Guideline guideLineRightMargin,
      SplitEditTextView splitEdit, TextView titleLabel, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.splitEdit = splitEdit;
    this.titleLabel = titleLabel;
    this.titleTip = titleTip;
  }

  public abstract void setPermissionPasswordCheckViewModel(
      @Nullable PermissionPasswordCheckViewModel permissionPasswordCheckViewModel);

  @Nullable
  public PermissionPasswordCheckViewModel getPermissionPasswordCheckViewModel() {
    return mPermissionPasswordCheckViewModel;
  }

  @NonNull
  public static ActivityPermissionPasswordCheckW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the inflated view is
    // added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordCheckW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPermissionPasswordCheckW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_check_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPermissionPasswordCheckW1Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPermissionPasswordCheckW1Binding inflate(LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the root view itself.
    return ViewDataBinding.<ActivityPermissionPasswordCheckW1Binding>inflateInternal(inflater, R.layout.activity_permission_password_check_w1, null, false, component);
  }

  public static ActivityPermissionPasswordCheckW1Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPermissionPasswordCheckW1Binding bind(View view, @Nullable Object component) {
    // Looks up the binding for this layout id on an already inflated view and casts it to this
    // type.
    return (ActivityPermissionPasswordCheckW1Binding)bind(component, view, R.layout.activity_permission_password_check_w1);
  }
}
