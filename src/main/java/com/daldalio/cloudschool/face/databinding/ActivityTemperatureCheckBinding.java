/*
 * Gives typed access to the views of the activity_temperature_check layout and holds a
 * TemperatureCheckViewModel for it. The inflate overloads build the view tree from that layout
 * through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that already
 * exists. The overloads that take no component pass DataBindingUtil.getDefaultComponent(). The
 * concrete subclass supplies setTemperatureCheckViewModel and the code that copies view model
 * values into these views.
 */
package com.daldalio.cloudschool.face.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.temperature.ui.TemperatureCheckViewModel;
import com.daldalio.cloudschool.face.widget.RoundImageView;

public abstract class ActivityTemperatureCheckBinding extends ViewDataBinding {

  @NonNull
  public final RoundImageView avatarImage;

  @NonNull
  public final ImageView backImageView;

  @NonNull
  public final TextView degreeCentigradeLabel;

  @NonNull
  public final LinearLayout deviceStatusLayout;

  @NonNull
  public final View temperatureBackgroundView;

  @NonNull
  public final TextView temperatureText;

  @NonNull
  public final ConstraintLayout topLayout;

  /**
   * Holds the view model that the layout reads from. The getter returns it unchanged, and only the
   * subclass setter writes it, so it stays null until a view model is set.
   */
  @Bindable
  protected TemperatureCheckViewModel mTemperatureCheckViewModel;

  /**
   * The subclass finds the views before calling this constructor. _localFieldCount tells the base
   * class how many observable slots it must keep listeners for.
   */
  protected ActivityTemperatureCheckBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RoundImageView avatarImage, ImageView backImageView,
      TextView degreeCentigradeLabel, LinearLayout deviceStatusLayout,
      View temperatureBackgroundView, TextView temperatureText, ConstraintLayout topLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.backImageView = backImageView;
    this.degreeCentigradeLabel = degreeCentigradeLabel;
    this.deviceStatusLayout = deviceStatusLayout;
    this.temperatureBackgroundView = temperatureBackgroundView;
    this.temperatureText = temperatureText;
    this.topLayout = topLayout;
  }

  public abstract void setTemperatureCheckViewModel(
      @Nullable TemperatureCheckViewModel temperatureCheckViewModel);

  @Nullable
  public TemperatureCheckViewModel getTemperatureCheckViewModel() {
    return mTemperatureCheckViewModel;
  }

  @NonNull
  public static ActivityTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Takes the same path as the deprecated overload, but with the default binding component in
    // place of a caller-supplied one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTemperatureCheckBinding>inflateInternal(inflater, R.layout.activity_temperature_check, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityTemperatureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a root view with no parent, so the caller must add
    // it to a container or set it as content itself.
    return ViewDataBinding.<ActivityTemperatureCheckBinding>inflateInternal(inflater, R.layout.activity_temperature_check, null, false, component);
  }

  public static ActivityTemperatureCheckBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTemperatureCheckBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast expects the view to be the root inflated from activity_temperature_check, since
    // bind looks the layout up by that resource id.
    return (ActivityTemperatureCheckBinding)bind(component, view, R.layout.activity_temperature_check);
  }
}
