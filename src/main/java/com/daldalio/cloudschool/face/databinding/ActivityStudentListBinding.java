/*
 * Abstract binding for the activity_student_list layout. It holds four views and the
 * StudentListViewModel variable, and offers static inflate and bind factories. The overloads
 * without a component fill in DataBindingUtil's default component and delegate to the deprecated
 * overloads, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_student_list. A subclass must implement setStudentListViewModel, which stores
 * into mStudentListViewModel.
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
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.student.StudentListViewModel;
import com.daldalio.tool.indexbar.widget.IndexBar;

public abstract class ActivityStudentListBinding extends ViewDataBinding {
  @NonNull
  public final IndexBar indexBar;

  @NonNull
  public final TextView indexBarHint;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * Written by the subclass setter and returned by getStudentListViewModel; null until a view
   * model is set.
   */
  @Bindable
  protected StudentListViewModel mStudentListViewModel;

  protected ActivityStudentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IndexBar indexBar, TextView indexBarHint, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.indexBar = indexBar;
    this.indexBarHint = indexBarHint;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setStudentListViewModel(@Nullable StudentListViewModel studentListViewModel);

  @Nullable
  public StudentListViewModel getStudentListViewModel() {
    return mStudentListViewModel;
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Delegates to the deprecated overload with the default component, so both inflate paths end
    // in inflateInternal with this layout.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStudentListBinding>inflateInternal(inflater, R.layout.activity_student_list, parent, attachToParent, component);
  }

  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityStudentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToParent false returns the inflated root unattached.
    return ViewDataBinding.<ActivityStudentListBinding>inflateInternal(inflater, R.layout.activity_student_list, null, false, component);
  }

  public static ActivityStudentListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityStudentListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view as this layout and casts the result to this type.
    return (ActivityStudentListBinding)bind(component, view, R.layout.activity_student_list);
  }
}
