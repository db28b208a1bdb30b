/*
 * Declares the binding type for the organization-choose layout. It holds final references to the
 * layout's two guidelines, its recycler view and its two text views, plus a bindable view model
 * slot that a subclass fills through the abstract setter. Every static inflate and bind helper
 * ends in ViewDataBinding with R.layout.activity_organization_choose, and the overloads without a
 * component supply DataBindingUtil's default one.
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
import androidx.recyclerview.widget.RecyclerView;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.organization.OrganizationChooseViewModel;

public abstract class ActivityOrganizationChooseBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView titleLabel;

  @NonNull
  public final TextView titleTip;

  @Bindable
  protected OrganizationChooseViewModel mOrganizationChooseViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass may watch; the view arguments
   * come from the subclass's mapped bindings array.
   */
  protected ActivityOrganizationChooseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Guideline guideLineLeftMargin, Guideline guideLineRightMargin,
      RecyclerView recyclerView, TextView titleLabel, TextView titleTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.recyclerView = recyclerView;
    this.titleLabel = titleLabel;
    this.titleTip = titleTip;
  }

  public abstract void setOrganizationChooseViewModel(
      @Nullable OrganizationChooseViewModel organizationChooseViewModel);

  @Nullable
  public OrganizationChooseViewModel getOrganizationChooseViewModel() {
    return mOrganizationChooseViewModel;
  }

  /**
   * Inflates with no parent, so the root is not attached anywhere.
   */
  @NonNull
  public static ActivityOrganizationChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component is passed untyped to ViewDataBinding; the non-deprecated overloads fill in the
    // default component.
    return ViewDataBinding.<ActivityOrganizationChooseBinding>inflateInternal(inflater, R.layout.activity_organization_choose, null, false, component);
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityOrganizationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationChooseBinding>inflateInternal(inflater, R.layout.activity_organization_choose, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationChooseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationChooseBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that is already inflated, and the layout id tells ViewDataBinding which binding
    // class to build for it.
    return (ActivityOrganizationChooseBinding)bind(component, view, R.layout.activity_organization_choose);
  }
}
