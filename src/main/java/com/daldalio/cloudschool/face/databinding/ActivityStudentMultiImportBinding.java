/*
 * Abstract binding for the activity_student_multi_import layout. It exposes two TextViews and the
 * StudentMultiImportViewModel variable. The static inflate and bind factories without a component
 * add DataBindingUtil's default component and delegate to the deprecated overloads, which load
 * R.layout.activity_student_multi_import through ViewDataBinding. A subclass provides
 * setStudentMultiImportViewModel.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentMultiImportViewModel;

public abstract class ActivityStudentMultiImportBinding extends ViewDataBinding {
  @NonNull
  public final TextView copyUrlText;

  @NonNull
  public final TextView shareUrlText;

  /**
   * Written by the subclass setter and returned by getStudentMultiImportViewModel; null until one
   * is set.
   */
  @Bindable
  protected StudentMultiImportViewModel mStudentMultiImportViewModel;

  protected ActivityStudentMultiImportBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView copyUrlText, TextView shareUrlText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.copyUrlText = copyUrlText;
    this.shareUrlText = shareUrlText;
  }

  public abstract void setStudentMultiImportViewModel(
      @Nullable StudentMultiImportViewModel studentMultiImportViewModel);

  @Nullable
  public StudentMultiImportViewModel getStudentMultiImportViewModel() {
    return mStudentMultiImportViewModel;
  }

  @NonNull
  public static ActivityStudentMultiImportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates with the default component, so every inflate path ends in inflateInternal for this
    // layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentMultiImportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentMultiImportBinding>inflateInternal(inflater, R.layout.activity_student_multi_import, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStudentMultiImportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentMultiImportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToParent false, the root is returned unattached.
    return ViewDataBinding.<ActivityStudentMultiImportBinding>inflateInternal(inflater, R.layout.activity_student_multi_import, null, false, component);
  }

  public static ActivityStudentMultiImportBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentMultiImportBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up the binding for view as this layout and casts the result to this type.
    return (ActivityStudentMultiImportBinding)bind(component, view, R.layout.activity_student_multi_import);
  }
}
