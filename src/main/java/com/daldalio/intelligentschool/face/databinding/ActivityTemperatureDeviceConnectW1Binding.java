/*
 * Abstract binding for the device-connect layout, holding its six id'd views and the current
 * TemperatureDeviceConnectViewModel. Subclasses implement the model setter, and the getter returns
 * the field that setter writes. The inflate and bind factories without a component pass
 * DataBindingUtil.getDefaultComponent() to their deprecated overloads, which call inflateInternal
 * or bind with the fixed activity_temperature_device_connect_w1 layout.
 */
package com.daldalio.intelligentschool.face.databinding;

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

import com.daldalio.intelligentschool.face.R;
import com.daldalio.intelligentschool.face.temperature.ui.TemperatureDeviceConnectViewModel;
import com.daldalio.intelligentschool.face.widget.SwitchView;

public abstract class ActivityTemperatureDeviceConnectW1Binding extends ViewDataBinding {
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
   * Written by the subclass setter and read by getTemperatureDeviceConnectViewModel; null until a
   * model is set.
   */
  @Bindable
  protected TemperatureDeviceConnectViewModel mTemperatureDeviceConnectViewModel;

  protected ActivityTemperatureDeviceConnectW1Binding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout connectStatusLayout, TextView connectTipContent1,
      TextView connectTipContent2, TextView connectTipTitle, TextView purchaseTipText,
      SwitchView switchView) {
    // _localFieldCount is the number of observable slots the subclass tracks.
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
  public static ActivityTemperatureDeviceConnectW1Binding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the returned root
    // view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureDeviceConnectW1Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureDeviceConnectW1Binding>inflateInternal(inflater, R.layout.activity_temperature_device_connect_w1, null, false, component);
  }

  @NonNull
  public static ActivityTemperatureDeviceConnectW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureDeviceConnectW1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; when false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTemperatureDeviceConnectW1Binding>inflateInternal(inflater, R.layout.activity_temperature_device_connect_w1, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureDeviceConnectW1Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureDeviceConnectW1Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only when view is the root of this layout.
    return (ActivityTemperatureDeviceConnectW1Binding)bind(component, view, R.layout.activity_temperature_device_connect_w1);
  }
}
