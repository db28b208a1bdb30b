/*
 * Holds typed references to the views of the organization edit layout and to the bound
 * OrganizationEditViewModel, and offers static factories that inflate that layout or attach to a
 * view already inflated from it. The inflate and bind overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one. Those call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_organization_edit, so every
 * factory yields a binding over that one layout. The concrete subclass fills the view fields
 * through the protected constructor and implements setOrganizationEditViewModel, which stores into
 * the protected field returned by the getter.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.organization.OrganizationEditViewModel;

/**
 * Abstract so that the concrete subclass can keep the change-tracking state and the code that
 * moves values between views and model; the public fields expose only the views the layout gives
 * an id.
 */
public abstract class ActivityOrganizationEditBinding extends ViewDataBinding {
  @NonNull
  public final EditText addressEdit;

  @NonNull
  public final View addressEditLine;

  @NonNull
  public final TextView addressLabel;

  @NonNull
  public final ImageView cityArrowImage;

  @NonNull
  public final TextView cityEdit;

  @NonNull
  public final View cityEditLine;

  @NonNull
  public final TextView cityLabel;

  @NonNull
  public final TextView cityMustSymbol;

  @NonNull
  public final View contactEditLine;

  @NonNull
  public final TextView contactLabel;

  @NonNull
  public final TextView contactMustSymbol;

  @NonNull
  public final Guideline guideLineLeftMargin;

  @NonNull
  public final Guideline guideLineRightMargin;

  @NonNull
  public final View nameEditLine;

  @NonNull
  public final TextView nameLabel;

  @NonNull
  public final TextView nameMustSymbol;

  @NonNull
  public final View telEditLine;

  @NonNull
  public final TextView telLabel;

  @NonNull
  public final TextView telMustSymbol;

  @NonNull
  public final TextView titleLabel;

  /**
   * Read by the subclass both when pushing values into the views and when copying typed text back;
   * while it is null, no model values reach the views and typed text goes nowhere.
   */
  @Bindable
  protected OrganizationEditViewModel mOrganizationEditViewModel;

  /**
   * _localFieldCount is how many observable slots the base class tracks for this binding; the
   * subclass passes 6, one per view-model field it observes, and supplies each view from its
   * mapped bindings array.
   */
  protected ActivityOrganizationEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, View addressEditLine, TextView addressLabel, ImageView cityArrowImage,
      TextView cityEdit, View cityEditLine, TextView cityLabel, TextView cityMustSymbol,
      View contactEditLine, TextView contactLabel, TextView contactMustSymbol,
      Guideline guideLineLeftMargin, Guideline guideLineRightMargin, View nameEditLine,
      TextView nameLabel, TextView nameMustSymbol, View telEditLine, TextView telLabel,
      TextView telMustSymbol, TextView titleLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressEditLine = addressEditLine;
    this.addressLabel = addressLabel;
    this.cityArrowImage = cityArrowImage;
    this.cityEdit = cityEdit;
    this.cityEditLine = cityEditLine;
    this.cityLabel = cityLabel;
    this.cityMustSymbol = cityMustSymbol;
    this.contactEditLine = contactEditLine;
    this.contactLabel = contactLabel;
    this.contactMustSymbol = contactMustSymbol;
    this.guideLineLeftMargin = guideLineLeftMargin;
    this.guideLineRightMargin = guideLineRightMargin;
    this.nameEditLine = nameEditLine;
    this.nameLabel = nameLabel;
    this.nameMustSymbol = nameMustSymbol;
    this.telEditLine = telEditLine;
    this.telLabel = telLabel;
    this.telMustSymbol = telMustSymbol;
    this.titleLabel = titleLabel;
  }

  /**
   * Implemented by the subclass, which also flags the change and requests a rebind; passing null
   * detaches the model.
   */
  public abstract void setOrganizationEditViewModel(
      @Nullable OrganizationEditViewModel organizationEditViewModel);

  /**
   * Returns whatever the last setOrganizationEditViewModel call stored, or null if none was made.
   */
  @Nullable
  public OrganizationEditViewModel getOrganizationEditViewModel() {
    return mOrganizationEditViewModel;
  }

  /**
   * With attachToRoot false, root only supplies layout parameters and the caller adds the returned
   * root view itself.
   */
  @NonNull
  public static ActivityOrganizationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationEditBinding>inflateInternal(inflater, R.layout.activity_organization_edit, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so layout parameters come from nowhere until the caller attaches the
   * root.
   */
  @NonNull
  public static ActivityOrganizationEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrganizationEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrganizationEditBinding>inflateInternal(inflater, R.layout.activity_organization_edit, null, false, component);
  }

  /**
   * Wraps an existing view hierarchy instead of inflating a new one; the view should come from
   * activity_organization_edit, since the cast in the overload below assumes that layout's binding
   * class.
   */
  public static ActivityOrganizationEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrganizationEditBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrganizationEditBinding)bind(component, view, R.layout.activity_organization_edit);
  }
}
