/*
 * Abstract binding holder for the activity_organization_manage layout: it exposes the layout's
 * labelled views as final fields and keeps the bound OrganizationManageViewModel in a @Bindable
 * field. Concrete subclasses supply the setter that stores the model. The static inflate methods
 * build the view tree from the layout resource through ViewDataBinding.inflateInternal, and the
 * bind methods wrap a view that is already inflated. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent(). Callers get an instance from one of these factories, then
 * set the view model so the subclass can push its values into the views.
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
import com.daldalio.cloudschool.face.ui.organization.OrganizationManageViewModel;

public abstract class ActivityOrganizationManageBinding extends ViewDataBinding {
  @NonNull
  public final TextView currentLabel;

  @NonNull
  public final RecyclerView currentRecyclerView;

  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final TextView otherLabel;

  @NonNull
  public final RecyclerView otherRecyclerView;

  /**
   * Holds the bound view model. It is null until setOrganizationManageViewModel runs, and the
   * getter returns it unchanged.
   */
  @Bindable
  protected OrganizationManageViewModel mOrganizationManageViewModel;

  /**
   * Receives views that the subclass has already located. _localFieldCount tells the base class
   * how many observable slots it tracks; the Impl shown passes 1.
   */
  protected ActivityOrganizationManageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView currentLabel, RecyclerView currentRecyclerView,
      Guideline guideLineLeftMargin, Guideline guideLineRightMargin, TextView otherLabel,
      RecyclerView otherRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.currentLabel = currentLabel;
    this.currentRecyclerView = currentRecyclerView;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.otherLabel = otherLabel;
    this.otherRecyclerView = otherRecyclerView;
  }

  /**
   * The Impl stores the model, raises its dirty bit and requests a rebind instead of touching the
   * views at once.
   */
  public abstract void setOrganizationManageViewModel(
      @Nullable OrganizationManageViewModel organizationManageViewModel);

  @Nullable
  public OrganizationManageViewModel getOrganizationManageViewModel() {
    return mOrganizationManageViewModel;
  }

  @NonNull
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root. Otherwise root is only used for
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationManageBinding>inflateInternal(inflater, R.layout.activity_organization_manage, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the returned root is detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<ActivityOrganizationManageBinding>inflateInternal(inflater, R.layout.activity_organization_manage, null, false, component);
  }

  public static ActivityOrganizationManageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationManageBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of an activity_organization_manage tree, because
    // ViewDataBinding.bind looks up the binding class by that layout id.
    return (ActivityOrganizationManageBinding)bind(component, view, R.layout.activity_organization_manage);
  }
}
