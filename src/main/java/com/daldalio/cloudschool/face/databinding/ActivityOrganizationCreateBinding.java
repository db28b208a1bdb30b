/*
 * Declares the binding type for the organization-create layout. It holds final references to two
 * guidelines, the name EditText, the line view under it and the title TextView, plus a bindable
 * view model slot written by the subclass's setter. The static inflate and bind overloads forward
 * to ViewDataBinding with R.layout.activity_organization_create and fill in DataBindingUtil's
 * default component when none is given.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.organization.OrganizationCreateViewModel;

public abstract class ActivityOrganizationCreateBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final EditText nameEdit;

  @NonNull
  public final View nameEditLine;

  @NonNull
  public final TextView titleLabel;

  @Bindable
  protected OrganizationCreateViewModel mOrganizationCreateViewModel;

  /**
   * The argument order is the one the subclass follows when it hands over views from its bindings
   * array, so reordering parameters here would swap views.
   */
  protected ActivityOrganizationCreateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeftMargin, Guideline guideLineRightMargin,
      EditText nameEdit, View nameEditLine, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.nameEdit = nameEdit;
    this.nameEditLine = nameEditLine;
    this.titleLabel = titleLabel;
  }

  public abstract void setOrganizationCreateViewModel(
      @Nullable OrganizationCreateViewModel organizationCreateViewModel);

  @Nullable
  public OrganizationCreateViewModel getOrganizationCreateViewModel() {
    return mOrganizationCreateViewModel;
  }

  /**
   * Inflates without a parent and without attaching.
   */
  @NonNull
  public static ActivityOrganizationCreateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed untyped to ViewDataBinding; the non-deprecated overloads supply the
    // default one.
    return ViewDataBinding.<ActivityOrganizationCreateBinding>inflateInternal(inflater, R.layout.activity_organization_create, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root.
   */
  @NonNull
  public static ActivityOrganizationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationCreateBinding>inflateInternal(inflater, R.layout.activity_organization_create, root, attachToRoot, component);
  }

  /**
   * Wraps an already inflated view using the default component.
   */
  @NonNull
  public static ActivityOrganizationCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationCreateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id lets ViewDataBinding pick the binding class that belongs to this view.
    return (ActivityOrganizationCreateBinding)bind(component, view, R.layout.activity_organization_create);
  }
}
