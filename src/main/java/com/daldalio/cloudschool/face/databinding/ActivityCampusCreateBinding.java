/*
 * Abstract binding for the campus creation form layout that exposes final references to its views:
 * an edit text, text views used as labels, symbols and the city field, plain views, an image view,
 * two guidelines and a title. It keeps a bindable CampusCreateViewModel whose setter the subclass
 * supplies. The static inflate and bind methods end in ViewDataBinding.inflateInternal or bind
 * with R.layout.activity_campus_create, using DataBindingUtil's default component when none is
 * passed.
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
import com.daldalio.cloudschool.face.ui.campus.CampusCreateViewModel;

public abstract class ActivityCampusCreateBinding extends ViewDataBinding {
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
   * Read by getCampusCreateViewModel; only the subclass setter writes it.
   */
  @Bindable
  protected CampusCreateViewModel mCampusCreateViewModel;

  /**
   * The view parameters are in alphabetical order of their names and are assigned one to one, so a
   * subclass must pass its views in exactly this order; most share the TextView or View type, so a
   * wrong order would still compile.
   */
  protected ActivityCampusCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText addressEdit, View addressEditLine, TextView addressLabel, ImageView cityArrowImage,
      TextView cityEdit, View cityEditLine, TextView cityLabel, TextView cityMustSymbol,
      View contactEditLine, TextView contactLabel, TextView contactMustSymbol,
      Guideline guideLineLeftMargin, Guideline guideLineRightMargin, View nameEditLine,
      TextView nameLabel, TextView nameMustSymbol, View telEditLine, TextView telLabel,
      TextView telMustSymbol, TextView titleLabel) {
    // Passes the listener slot count chosen by the subclass to the base class before the view
    // fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.addressEdit = addressEdit;
    this.addressEditLine = addressEditLine;
    this.addressLabel = addressLabel;
    this.cityArrowImage = cityArrowImage;
    // cityEdit is typed as a TextView, unlike addressEdit, which is an EditText.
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

  public abstract void setCampusCreateViewModel(@Nullable CampusCreateViewModel campusCreateViewModel);

  @Nullable
  public CampusCreateViewModel getCampusCreateViewModel() {
    return mCampusCreateViewModel;
  }

  @NonNull
  public static ActivityCampusCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument inflate with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCampusCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityCampusCreateBinding>inflateInternal(inflater, R.layout.activity_campus_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCampusCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument inflate with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityCampusCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must place the returned root
    // view itself.
    return ViewDataBinding.<ActivityCampusCreateBinding>inflateInternal(inflater, R.layout.activity_campus_create, null, false, component);
  }

  public static ActivityCampusCreateBinding bind(@NonNull View view) {
    // Delegates to the two-argument bind with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityCampusCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from activity_campus_create; the cast depends on the binding
    // returned for that layout id.
    return (ActivityCampusCreateBinding)bind(component, view, R.layout.activity_campus_create);
  }
}
