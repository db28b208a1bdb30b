/*
 * Declares the typed binding for the settings layout. It exposes the two TextViews that the layout
 * identifies by id and holds the bound SettingsViewModel. Every inflate and bind entry point
 * reaches ViewDataBinding with R.layout.activity_settings. The concrete subclass wires every other
 * view and implements the setter.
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

import com.daldalio.cloudschool.face.R;
import com.daldalio.cloudschool.face.ui.settings.SettingsViewModel;

/**
 * Binding for R.layout.activity_settings. It exposes only the two sign-repeat texts the activity
 * sets by id. The other views are wired in ActivitySettingsBindingImpl.
 */
public abstract class ActivitySettingsBinding extends ViewDataBinding {
  /**
   * Filled from id-looked-up views by the subclass constructor. The binding passes never write to
   * this view or settingSignRepeatText, so callers set their content directly.
   */
  @NonNull
  public final TextView settingSignRepeat;

  @NonNull
  public final TextView settingSignRepeatText;

  /**
   * The last model passed to the setter. It is null until set and is read by the subclass on every
   * pass.
   */
  @Bindable
  protected SettingsViewModel mSettingsViewModel;

  /**
   * _localFieldCount reserves observable slots for the subclass's listeners. The two TextViews are
   * stored exactly as the subclass passes them.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView settingSignRepeat, TextView settingSignRepeatText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingSignRepeat = settingSignRepeat;
    this.settingSignRepeatText = settingSignRepeatText;
  }

  public abstract void setSettingsViewModel(@Nullable SettingsViewModel settingsViewModel);

  @Nullable
  public SettingsViewModel getSettingsViewModel() {
    return mSettingsViewModel;
  }

  /**
   * Uses the default binding component. When root is null, nothing is attached, regardless of
   * attachToRoot.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  /**
   * The lookup goes by this layout id, so the view must be the root of an activity_settings
   * inflation.
   */
  public static ActivitySettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
