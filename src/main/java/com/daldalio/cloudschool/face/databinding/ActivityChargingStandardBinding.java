/*
 * Connects the charging-standard screen's layout to a ChargingStandardViewModel. It keeps typed
 * references to the views with ids in R.layout.activity_charging_standard and holds the bound view
 * model. Its static factories either inflate that layout or attach to an already inflated view,
 * each returning an instance of this type through ViewDataBinding. Updating views is left to the
 * subclass that implements setChargingStandardViewModel. Callers obtain a binding first and then
 * set the view model so the views can be filled from it.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.charging.ChargingStandardViewModel;

public abstract class ActivityChargingStandardBinding extends ViewDataBinding {
  @NonNull
  public final TextView changeBtn;

  @NonNull
  public final EditText schoolFeeEditText;

  @NonNull
  public final LinearLayout schoolFeeLabel;

  @NonNull
  public final LinearLayout schoolFeeLayout;

  @NonNull
  public final View schoolFeeLine;

  @NonNull
  public final TextView schoolFeeResultTip;

  @NonNull
  public final TextView schoolFeeTip;

  @NonNull
  public final ImageView tipIcon;

  /**
   * The concrete subclass assigns this in its setter and reads it on every update pass. It stays
   * null until a view model is set, so the getter below may return null.
   */
  @Bindable
  protected ChargingStandardViewModel mChargingStandardViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
   * arrive already found in the inflated hierarchy, and the fields keep them for the binding's
   * lifetime.
   */
  protected ActivityChargingStandardBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView changeBtn, EditText schoolFeeEditText,
      LinearLayout schoolFeeLabel, LinearLayout schoolFeeLayout, View schoolFeeLine,
      TextView schoolFeeResultTip, TextView schoolFeeTip, ImageView tipIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.changeBtn = changeBtn;
    this.schoolFeeEditText = schoolFeeEditText;
    this.schoolFeeLabel = schoolFeeLabel;
    this.schoolFeeLayout = schoolFeeLayout;
    this.schoolFeeLine = schoolFeeLine;
    this.schoolFeeResultTip = schoolFeeResultTip;
    this.schoolFeeTip = schoolFeeTip;
    this.tipIcon = tipIcon;
  }

  public abstract void setChargingStandardViewModel(@Nullable ChargingStandardViewModel chargingStandardViewModel);

  @Nullable
  public ChargingStandardViewModel getChargingStandardViewModel() {
    return mChargingStandardViewModel;
  }

  @NonNull
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component, so callers need
    // not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id ties this binding to activity_charging_standard; inflateInternal inflates that
    // layout and returns its binding instance.
    return ViewDataBinding.<ActivityChargingStandardBinding>inflateInternal(inflater, R.layout.activity_charging_standard, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingStandardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the inflated view is not attached to anything. The caller
    // must add binding.getRoot() itself.
    return ViewDataBinding.<ActivityChargingStandardBinding>inflateInternal(inflater, R.layout.activity_charging_standard, null, false, component);
  }

  @NonNull
  public static ActivityChargingStandardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChargingStandardBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base class bind looks up the binding for a view inflated from this layout id. The cast
    // assumes the view really came from activity_charging_standard.
    return (ActivityChargingStandardBinding)bind(component, view, R.layout.activity_charging_standard);
  }
}
