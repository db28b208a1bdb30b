/*
 * Gives typed access to the views of the temperature device connect screen and holds its view
 * model, so a screen can inflate or bind the layout and then hand over a view model. Each inflate
 * and bind overload without a component argument fetches DataBindingUtil's default component. It
 * then forwards to the overload that takes one, which inflates or binds
 * R.layout.activity_temperature_device_connect through ViewDataBinding. The view model is set
 * through the abstract setter and read back through the getter, both using one protected field.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.temperature.ui.TemperatureDeviceConnectViewModel;
import com.daldalio.cloudschool.face.widget.SwitchView;

public abstract class ActivityTemperatureDeviceConnectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout connectStatusLayout;

  @NonNull
  public final TextView connectTipContent1;

  @NonNull
  public final TextView connectTipContent2;

  @NonNull
  public final TextView connectTipTitle;

  @NonNull
  public final TextView purchaseTipText;

  @NonNull
  public final SwitchView switchView;

  /**
   * Stays null until the setter runs, so the getter may return null.
   */
  @Bindable
  protected TemperatureDeviceConnectViewModel mTemperatureDeviceConnectViewModel;

  protected ActivityTemperatureDeviceConnectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout connectStatusLayout, TextView connectTipContent1,
      TextView connectTipContent2, TextView connectTipTitle, TextView purchaseTipText,
      SwitchView switchView) {
    // _localFieldCount tells ViewDataBinding how many observables the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.connectStatusLayout = connectStatusLayout;
    this.connectTipContent1 = connectTipContent1;
    this.connectTipContent2 = connectTipContent2;
    this.connectTipTitle = connectTipTitle;
    this.purchaseTipText = purchaseTipText;
    this.switchView = switchView;
  }

  public abstract void setTemperatureDeviceConnectViewModel(
      @Nullable TemperatureDeviceConnectViewModel temperatureDeviceConnectViewModel);

  @Nullable
  public TemperatureDeviceConnectViewModel getTemperatureDeviceConnectViewModel() {
    return mTemperatureDeviceConnectViewModel;
  }

  @NonNull
  public static ActivityTemperatureDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the inflated view is left
    // detached.
    return ViewDataBinding.<ActivityTemperatureDeviceConnectBinding>inflateInternal(inflater, R.layout.activity_temperature_device_connect, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureDeviceConnectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureDeviceConnectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the inflated root has no parent layout parameters and is not
    // attached.
    return ViewDataBinding.<ActivityTemperatureDeviceConnectBinding>inflateInternal(inflater, R.layout.activity_temperature_device_connect, null, false, component);
  }

  public static ActivityTemperatureDeviceConnectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureDeviceConnectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view already inflated from this layout instead of creating new views; the result is
    // cast to this binding type.
    return (ActivityTemperatureDeviceConnectBinding)bind(component, view, R.layout.activity_temperature_device_connect);
  }
}
